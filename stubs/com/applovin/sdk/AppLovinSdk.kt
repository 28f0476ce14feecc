// Stand-in for the AppLovin ad SDK's start-up and utilities: the ad service can't be had here. Once
// started, the stand-in ad objects load plain blank ads; before that their loads fail.
package com.applovin.sdk

import android.content.Context
import android.util.Log
import kotlin.math.roundToInt

object AppLovinSdk {
    @Volatile
    var isInitialized = false
        private set
    private var verboseLogging = false

    /**
     * Starts at once with no completion callback, unlike AppLovin's SDK start-up, which reports
     * through a listener.
     */
    fun initialize(context: Context, verboseLogging: Boolean) {
        this.verboseLogging = verboseLogging
        isInitialized = true
        log("started for ${context.packageName}")
    }

    internal fun log(message: String) {
        if (verboseLogging) Log.v("AppLovinSdk", message)
    }
}

object AppLovinSdkUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
