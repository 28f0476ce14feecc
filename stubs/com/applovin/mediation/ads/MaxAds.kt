// Stand-in for the AppLovin MAX banner or MREC view and interstitial (the ad service can't be had
// here). The banner view shows a blank ad and reloads it while auto refresh is on; the interstitial
// shows a blank full-screen ad that closes with its button or back.
package com.applovin.mediation.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.load

class MaxAdView(private val adUnitId: String, val format: MaxAdFormat, context: Context) : FrameLayout(context) {
    constructor(adUnitId: String, context: Context) : this(adUnitId, MaxAdFormat.BANNER, context)

    private var listener: MaxAdViewAdListener? = null
    private var autoRefresh = true
    private val handler = Handler(Looper.getMainLooper())
    private val refresh = Runnable { loadAd() }

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        handler.removeCallbacks(refresh)
        load(adUnitId, {
            listener?.onAdLoaded(it)
            if (autoRefresh) handler.postDelayed(refresh, REFRESH_MILLIS)
        }, { unitId, error -> listener?.onAdLoadFailed(unitId, error) })
    }

    fun startAutoRefresh() {
        if (!autoRefresh) {
            autoRefresh = true
            handler.postDelayed(refresh, REFRESH_MILLIS)
        }
    }

    fun stopAutoRefresh() {
        autoRefresh = false
        handler.removeCallbacks(refresh)
    }

    fun destroy() {
        stopAutoRefresh()
        listener = null
    }

    private companion object {
        const val REFRESH_MILLIS = 30_000L
    }
}

class MaxInterstitialAd(private val adUnitId: String, private val activity: Activity) {
    private var listener: MaxAdViewAdListener? = null
    private var ad: MaxAd? = null

    val isReady: Boolean
        get() = ad != null

    /**
     * Takes a view-ad listener in this stub, whereas AppLovin's interstitial takes a
     * MaxAdListener, which MaxAdViewAdListener extends there.
     */
    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        load(adUnitId, { ad = it; listener?.onAdLoaded(it) }, { unitId, error -> listener?.onAdLoadFailed(unitId, error) })
    }

    fun showAd() {
        val shown = ad ?: return
        ad = null
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(Button(activity).apply {
            text = "Close ad"
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setOnDismissListener { listener?.onAdHidden(shown) }
        dialog.show()
        listener?.onAdDisplayed(shown)
    }

    fun destroy() {
        listener = null
        ad = null
    }
}
