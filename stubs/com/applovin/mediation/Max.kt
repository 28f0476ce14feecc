// Stand-in for the AppLovin MAX ad types (the ad service can't be had here): an ad, an error, the
// ad formats and the listener of ad views and interstitials. load() delivers a plain blank ad.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper
import com.applovin.sdk.AppLovinSdk

class MaxAd(val adUnitId: String)

class MaxError(val code: Int) {
    companion object {
        const val SDK_NOT_STARTED = -1
    }
}

/**
 * Only banner and MREC exist here; AppLovin's MaxAdFormat also has leader, interstitial, rewarded
 * and native formats.
 */
enum class MaxAdFormat { BANNER, MREC }

interface MaxAdViewAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

/** Loads a blank ad of [adUnitId] and reports it on the main looper; it fails while the SDK is not started. */
internal fun load(adUnitId: String, onLoaded: (MaxAd) -> Unit, onFailed: (String, MaxError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (AppLovinSdk.isInitialized) {
            AppLovinSdk.log("loaded $adUnitId")
            onLoaded(MaxAd(adUnitId))
        } else {
            onFailed(adUnitId, MaxError(MaxError.SDK_NOT_STARTED))
        }
    }
}
