/*
 * Declares a two-parameter callable returning R, extending base.FunctionType.
 */
package functions

interface TwoArgFunction<P1, P2, R> : base.FunctionType<R> {
    fun invoke(arg1: P1, arg2: P2): R
}
