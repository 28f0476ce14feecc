/*
 * Declares a three-parameter callable returning R, extending base.FunctionType.
 */
package functions

interface ThreeArgFunction<P1, P2, P3, R> : base.FunctionType<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
