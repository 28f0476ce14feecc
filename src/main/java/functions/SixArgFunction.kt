/*
 * Marks a six-parameter function type over R, with no invoke method.
 */
package functions

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : base.FunctionType<R>
