/*
 * Declares a callable with no arguments returning R, extending base.FunctionType.
 */
package functions

interface ZeroArgFunction<R> : base.FunctionType<R> {
    fun invoke(): R
}
