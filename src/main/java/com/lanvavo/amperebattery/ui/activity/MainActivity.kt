/*
 * Hosts the navigation graph under a toolbar and runs banner, interstitial and native ads around
 * it. None of the ads is created when AdFreeCheck reports ad-free. onCreate creates the banner and
 * interstitial at once and the native loader 10 seconds later. Destinations whose label contains
 * the app name show the banner and may show the interstitial; other destinations hide the banner.
 * Failed interstitial loads retry with growing delays. On the exit destination, back opens a
 * bottom sheet holding the native ad view, and an interstitial shown from its exit button finishes
 * the activity when closed.
 */
package com.lanvavo.amperebattery.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ads.AdFreeCheck

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.lanvavo.amperebattery.R
import com.lanvavo.amperebattery.databinding.MainActivityBinding
import com.lanvavo.amperebattery.ui.other.BottomSheetDialog
import com.safedk.android.utils.Logger

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.DebugLog

/**
 * One listener serves the banner and the interstitial, so each callback branches on the ad unit id
 * string resources; ids matching neither resource are ignored.
 */
@SuppressLint("StaticFieldLeak")
class MainActivity : AppCompatActivity(), BottomSheetDialog.BottomSheetListener, MaxAdViewAdListener {
    /* Banner Ad */
    private var adView: MaxAdView? = null

    /* Interstitial Ad */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts consecutive interstitial load failures for the backoff in onAdLoadFailed and returns
     * to 0 on a successful interstitial load.
     */
    private var retryAttempt = 0
    /**
     * Set by onExitClick so that onAdHidden finishes the activity when the exit interstitial
     * closes; onAdHidden clears it again.
     */
    private var isOnExitApp = false
    private lateinit var activityMainBinding: MainActivityBinding
    private lateinit var navController: NavController
    private var bottomSheet: BottomSheetDialog? = null

    /* Native Ad*/
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Native ad currently held; it is destroyed through the loader when a newer one replaces it,
     * or in onDestroy.
     */
    private var loadedNativeAd: MaxAd? = null
    private var retryAttemptNative = 0
    /**
     * Stays null until the delayed native loader succeeds, so the bottom sheet can be handed null.
     */
    var nAdView: MaxNativeAdView? = null
    companion object{
        /**
         * Lives in the companion, so one value is shared by all instances; showInterstitialAd
         * needs it true, and this class only ever sets it back to false after a show.
         */
        var isDetailsVisited = false
    }

    /**
     * Inner so that load results can update the activity's native ad fields directly.
     */
    inner class MainNativeAdListener : MaxNativeAdListener() {

        override fun onNativeAdLoaded(
            nativeAdView: MaxNativeAdView?,
            nativeAd: MaxAd
        ) {
            DebugLog.log("onNativeAdLoaded ${nativeAd.adUnitId}")
            retryAttemptNative = 0
            // Free up native ad slot if another ad is loaded into it.
            if (loadedNativeAd != null) {
                nativeAdLoader?.destroy(loadedNativeAd)
            }
            loadedNativeAd = nativeAd
            // Kept for onBackPressed, which passes it to the bottom sheet.
            nAdView = nativeAdView
        }
        /**
         * A failed native load keeps any earlier ad and view and schedules no retry.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {

        }

        override fun onNativeAdClicked(nativeAd: MaxAd) {
            DebugLog.log("onNativeAdClicked ${nativeAd.adUnitId}")
        }
    }
    /* Create a banner Ad */
    private fun createBannerAd() {
        if (!AdFreeCheck.isAdFree()){
            // The activity itself receives this banner's callbacks through MaxAdViewAdListener.
            adView = MaxAdView(getString(R.string.max_banner_ad_unit_id), this).apply { setListener(this@MainActivity) }
            // Set the width
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // Full parent width with a fixed height from the 50sdp dimension resource.
            val heightPx = resources.getDimensionPixelSize(R.dimen._50sdp)
            adView!!.layoutParams = FrameLayout.LayoutParams(width, heightPx)
            adView!!.setBackgroundColor(resources.getColor(R.color.white))
            // The view is in the container before loadAd; later visibility changes come from
            // showBannerAd and hideBannerAd.
            activityMainBinding.bannerAdView.addView(adView)
            adView!!.loadAd()
        }
    }

    /* Show banner Ad */
    private fun showBannerAd() {
        // Pairs with stopAutoRefresh in hideBannerAd, so the banner refreshes only while a
        // matching destination is shown; with adView null only the container is made visible.
        adView?.startAutoRefresh()
        adView?.visibility = View.VISIBLE
        activityMainBinding.bannerAdView.visibility = View.VISIBLE
    }

    /* Hide banner Ad */
    private fun hideBannerAd() {
        adView?.stopAutoRefresh()
        adView?.visibility = View.GONE
        activityMainBinding.bannerAdView.visibility = View.GONE
    }

    /* Create a Interstitial Ad */
    private fun createInterstitialAd() {
    if (!AdFreeCheck.isAdFree()){
        interstitialAd = MaxInterstitialAd(getString(R.string.max_interstitial_Ad_Unit_id), this)
            .apply { setListener(this@MainActivity) }
        /* Load The InterstitialAd*/
        interstitialAd?.loadAd()
    }
    }

    /* Show Interstitial Ad */
    private fun showInterstitialAd() {
        interstitialAd?.let {
            // Needs a loaded ad and the shared flag; clearing the flag after showing means one set
            // of the flag allows at most one show.
            if (it.isReady && isDetailsVisited) {
                interstitialAd?.showAd()
                isDetailsVisited = false
            }
        }
    }

    /* Native Ad Loader*/
    private fun createNativeAdLoader() {
        if (!AdFreeCheck.isAdFree()){
        nativeAdLoader =
            MaxNativeAdLoader(getString(R.string.max_native_Ad_Unit_id), this).apply {
                // Native load results go to MainNativeAdListener rather than to the activity's
                // banner and interstitial callbacks.
                setNativeAdListener(MainNativeAdListener())
            }
        nativeAdLoader?.let { nativeAdLoader ->
            val binder =
                MaxNativeAdViewBinder.Builder(R.layout.layout_max_native_ad).setTitleTextViewId(R.id.ad_headline)
                    .setBodyTextViewId(R.id.ad_body).setAdvertiserTextViewId(R.id.ad_advertiser)
                    .setIconImageViewId(R.id.ad_app_icon).setMediaContentViewGroupId(R.id.ad_media)
                    .setOptionsContentViewGroupId(R.id.options_view)
                    .setCallToActionButtonId(R.id.ad_call_to_action).build()
            // Requests one load into a freshly built view, which comes back as nativeAdView in
            // onNativeAdLoaded.
            nativeAdLoader.loadAd(MaxNativeAdView(binder, this))
        }
    }
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        // Each branch calls getString to compare the id, so the ids must match the string
        // resources used when the ads were created.
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdLoaded: Interstitial")
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
                // Reset retry attempt
                retryAttempt = 0
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdLoaded: Banner")

            }
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdLoadFailed: Interstitial %s", error.code)
                // Interstitial ad failed to load. We recommend retrying with exponentially higher delays up to a maximum delay.
                retryAttempt++
                val delayMillis =
                    TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                // Delay is 2^min(6, attempts) seconds: attempt 1 waits 2000 ms, attempt 3 waits
                // 8000 ms, attempt 6 and later wait 64000 ms. The coroutine runs in
                // lifecycleScope, so it is cancelled if the activity is destroyed first.
                lifecycleScope.launch { delay(delayMillis); interstitialAd?.loadAd() }
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdLoadFailed: Banner %s", error.code)
            }
        }
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdDisplayFailed: Interstitial %s", error.code)
                // Interstitial ad failed to show. We recommend loading the next ad.
                interstitialAd?.loadAd()
            }
            // Banner display failures are only logged; the banner's own refresh is left unchanged.
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdDisplayFailed: Banner %s", error.code)
            }
        }
    }

    /**
     * Displayed, clicked, expanded and collapsed callbacks only log and change no state.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdDisplayed: Interstitial")
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdDisplayed: Banner")
            }
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdClicked: Interstitial")
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdClicked: Banner")
            }
        }
    }

    override fun onAdHidden(maxAd: MaxAd) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdHidden: Interstitial")
                // Only onExitClick sets this flag, so closing any other interstitial keeps the
                // user in the app.
                if (isOnExitApp) {
                    isOnExitApp = false
                    finish()
                }
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdHidden: Banner")
            }
        }
    }

    /**
     * Expand and collapse apply to either format here but only write a log line.
     */
    override fun onAdExpanded(maxAd: MaxAd) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdExpanded: Interstitial")
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdExpanded: Banner")
            }
        }
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
        when (maxAd.adUnitId) {
            getString(R.string.max_interstitial_Ad_Unit_id) -> {
                DebugLog.log("onAdCollapsed: Interstitial")
            }
            getString(R.string.max_banner_ad_unit_id) -> {
                DebugLog.log("onAdCollapsed: Banner")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        setSupportActionBar(activityMainBinding.tb)
        // Must follow setContentView, because the NavHostFragment in fragmentContainer has to
        // exist first.
        navController = findNavController(R.id.fragmentContainer)
        setupActionBarWithNavController(navController)
        NavigationUI.setupWithNavController(activityMainBinding.tb, navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val appName = getString(R.string.app_name)
            DebugLog.log("destination: %s", destination.label)
            // A label containing the app name shows the ads; a null label makes the let yield
            // null, which is not == true, so the banner is hidden.
            if (destination.label?.let { it.contains(appName) } == true) {
                showBannerAd()
                // Runs on every matching destination change, so returning to such a screen with
                // isDetailsVisited set can show the interstitial.
                showInterstitialAd()
            } else {
                hideBannerAd()
            }
        }
        // Banner and interstitial start loading at once; the native loader is only created after
        // the delay below.
        createBannerAd()
        createInterstitialAd()
        /* Native Ad*/
        lifecycleScope.launch {
            // 10000 ms; if the activity is destroyed first, the coroutine is cancelled and no
            // native loader is created.
            delay(10000)
            createNativeAdLoader()
        }

    }

    @SuppressLint("ResourceAsColor")
    override fun onBackPressed() {
        // Only the exit destination is intercepted; any other destination gets the default back
        // handling.
        val destination = findNavController(R.id.fragmentContainer).currentDestination?.id
        if (destination == R.id.navigationExitApp) {
            try {
                // Any exception thrown while building or showing the sheet falls back to the
                // default back handling.
                bottomSheet = BottomSheetDialog(this, nAdView)
                bottomSheet!!.show(supportFragmentManager, "BottomSheetDialog")
            } catch (e: Exception) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        interstitialAd?.destroy()
        adView?.destroy()
        // The held native ad is destroyed through its loader before the loader itself is
        // destroyed.
        loadedNativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        super.onDestroy()
    }

    /**
     * Called from the bottom sheet. With a ready interstitial, leaving waits for onAdHidden to
     * finish the activity; otherwise default back handling runs at once and isOnExitApp stays
     * true.
     */
    override fun onExitClick() {
        isOnExitApp = true
        // Check If InterstitialAd is Loaded
        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        } else super.onBackPressed()
    }

    override fun onMoreClick() {
        // ACTION_VIEW on the developer_more_apps URI; startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_more_apps)))
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        startActivity(intent)
    }
}
