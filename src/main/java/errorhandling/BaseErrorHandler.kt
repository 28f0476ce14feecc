/*
 * Attaches the suppressed throwable to the primary through addSuppressed unless a subclass
 * overrides handleSuppressed.
 */
package errorhandling

/**
 * Base of the error handlers. By default a suppressed error is kept on the primary one; subclasses
 * override handleSuppressed to act otherwise.
 */
open class BaseErrorHandler {

    open fun handleSuppressed(primary: Throwable, suppressed: Throwable) {
        primary.addSuppressed(suppressed)
    }
}
