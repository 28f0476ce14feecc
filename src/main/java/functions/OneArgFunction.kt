/*
 * Declares a one-parameter callable returning R, extending base.FunctionType.
 */
package functions

interface OneArgFunction<P1, R> : base.FunctionType<R> {
    fun invoke(arg: P1): R
}
