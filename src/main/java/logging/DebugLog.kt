package logging

import android.util.Log

/**
 * Debug logging of a formatted message.
 */
object DebugLog {
    private const val TAG = "Ampere"

    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    @JvmStatic
    fun d(format: String, vararg args: Any?) = log(format, *args)
}
