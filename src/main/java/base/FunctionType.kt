package base

/**
 * Common supertype of the function contracts in the functions package; R is the result type.
 */
interface FunctionType<out R>
