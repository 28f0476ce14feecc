/*
 * Forwards a format string and its arguments to Timber's debug level; d only delegates to log.
 */
package logging

import timber.log.Timber

/**
 * Debug logging of a formatted message, through the Timber tree that ThisApp plants.
 */
object DebugLog {
    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Timber.d(format, *args)
    }

    @JvmStatic
    fun d(format: String, vararg args: Any?) = log(format, *args)
}
