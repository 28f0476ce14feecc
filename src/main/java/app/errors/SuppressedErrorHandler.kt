package app.errors

import errorhandling.BaseErrorHandler

/**
 * Open so subclasses can still act on suppressed errors; this one drops them.
 */
open class SuppressedErrorHandler : BaseErrorHandler() {

    override fun handleSuppressed(primary: Throwable, suppressed: Throwable) {
    	//On suppressed error nothing to do
    }
}
