// Stand-in for the AppLovin MAX native ads (the ad service can't be had here): the loader hands its
// view, which shows the binder's layout, with a blank ad to the listener.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.load

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, nativeAd: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(nativeAd: MaxAd) {}
}

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int, val viewIds: Map<String, Int>) {
    class Builder(private val layoutResourceId: Int) {
        private val viewIds = HashMap<String, Int>()

        fun setTitleTextViewId(id: Int) = apply { viewIds["title"] = id }
        fun setBodyTextViewId(id: Int) = apply { viewIds["body"] = id }
        fun setAdvertiserTextViewId(id: Int) = apply { viewIds["advertiser"] = id }
        fun setIconImageViewId(id: Int) = apply { viewIds["icon"] = id }
        fun setMediaContentViewGroupId(id: Int) = apply { viewIds["media"] = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { viewIds["options"] = id }
        fun setCallToActionButtonId(id: Int) = apply { viewIds["callToAction"] = id }
        fun build() = MaxNativeAdViewBinder(layoutResourceId, viewIds)
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }
}

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    /**
     * Hands the given view, or null, back unfilled; AppLovin's loader renders the ad's assets into
     * the binder's views.
     */
    fun loadAd(nativeAdView: MaxNativeAdView?) {
        load(adUnitId, { listener?.onNativeAdLoaded(nativeAdView, it) }, { unitId, error -> listener?.onNativeAdLoadFailed(unitId, error) })
    }

    /** A blank ad holds nothing to free. */
    fun destroy(nativeAd: MaxAd?) {}

    /** Drops the listener, so a load still on its way reports nothing. */
    fun destroy() {
        listener = null
    }
}
