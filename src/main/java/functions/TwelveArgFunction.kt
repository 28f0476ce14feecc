/*
 * Marks a twelve-parameter function type over R, with no invoke method.
 */
package functions

interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : base.FunctionType<R>
