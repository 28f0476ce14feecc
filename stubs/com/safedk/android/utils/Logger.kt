// Stand-in for SafeDK's logger (an ad-monitoring SDK that no registry serves): logs the message.
package com.safedk.android.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun d(message: String) {
        Log.d("SafeDK", message)
    }
}
