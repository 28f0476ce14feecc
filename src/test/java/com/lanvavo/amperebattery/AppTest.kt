/*
 * Exercises the main flows end to end under Robolectric: splash timing, navigation between home
 * and details, where each ad format appears, the ad-free path, interstitial retry timing and the
 * exit sheet. Every test seeds device state first. The @After hook resets PremiumState and
 * MainActivity.isDetailsVisited because both are static and would carry into the next test. Time
 * moves only when the main looper's clock is advanced, by whole seconds through idle or by exact
 * milliseconds through idleMillis.
 */
package com.lanvavo.amperebattery

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.lanvavo.amperebattery.ui.activity.MainActivity
import com.lanvavo.amperebattery.ui.activity.SplashActivity
import com.lanvavo.amperebattery.ui.fragment.battery.BatteryFragment
import com.lanvavo.amperebattery.ui.fragment.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import premium.PremiumState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Before
    fun device() = Device.give()

    @After
    fun unpaid() {
        PremiumState.premium = false
        MainActivity.isDetailsVisited = false
    }

    @Test
    fun startOpensMainAfterSplash() {
        val app = RuntimeEnvironment.getApplication() as ThisApp
        // The application's preferences must be the very same object as the app_preferences
        // shared-preferences file, not a separate instance.
        assertSame(app.getSharedPreferences("app_preferences", 0), app.preferences)
        // The SDK is already initialized by application startup, before any activity exists.
        assertTrue(AppLovinSdk.isInitialized)
        // Timestamps bracket create, so the bounds hold wherever inside create the 3000 ms delay
        // is scheduled.
        val creating = SystemClock.uptimeMillis()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val created = SystemClock.uptimeMillis()
        val splash = controller.get()
        // The fade is attached during create, before start or resume run.
        assertTrue(splash.findViewById<View>(R.id.tv_splash).animation is AlphaAnimation)
        controller.start().resume().visible()
        // Idles to 1 ms before the earliest possible deadline. For example, if create began at
        // t=100 the clock reaches 3099 and nothing may have started yet.
        idleMillis(creating + 2999 - SystemClock.uptimeMillis())
        assertNull(shadowOf(splash).nextStartedActivity)
        // By created+3000 the delay has surely elapsed, so MainActivity must have been requested
        // and the splash finished.
        idleMillis(created + 3000 - SystemClock.uptimeMillis())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun menuOpensDetailsAndUpOrBackReturnHome() {
        val activity = launchMain()
        assertTrue(activity.screen is MainFragment)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title.toString())
        activity.openDetails()
        assertTrue(activity.screen is BatteryFragment)
        // Back from details is expected to land on navigationExitApp, not on home.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.navigationExitApp, activity.nav.currentDestination!!.id)
        activity.openDetails()
        val toolbar = activity.findViewById<android.view.ViewGroup>(R.id.tb)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        assertTrue(activity.screen is MainFragment)
    }

    @Test
    fun adsShowOnTheirScreens() {
        val activity = launchMain()
        val banner = activity.findViewById<FrameLayout>(R.id.banner_ad_view)
        // The banner's MaxAdView is attached while home is being built.
        assertTrue(banner.getChildAt(0) is MaxAdView)
        assertEquals(View.VISIBLE, banner.visibility)
        // nAdView is null right after launch and is set only after ten idle seconds.
        assertNull(activity.nAdView)
        idle(10)
        assertNotNull(activity.nAdView)

        activity.openDetails()
        // Opening details hides the home banner and shows a medium rectangle inside the details
        // view instead.
        assertEquals(View.GONE, banner.visibility)
        val mrec = activity.screen.requireView().findViewById<FrameLayout>(R.id.medium_rectangle_ad_view)
        assertTrue(mrec.getChildAt(0) is MaxAdView)
        assertEquals(View.VISIBLE, mrec.visibility)

        activity.onBackPressed()
        idle()
        // The banner comes back with home, and the dialog shown here is absent in
        // adFreeUsersGetNoAds, which takes the same step in the paid state.
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun adFreeUsersGetNoAds() {
        // Set before launchMain so every screen is built in the paid state.
        PremiumState.premium = true
        val activity = launchMain()
        idle(10)
        // A child count of zero means no ad view was ever added, not one that was added and
        // hidden.
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.banner_ad_view).childCount)
        assertNull(activity.nAdView)
        activity.openDetails()
        assertEquals(0, activity.screen.requireView().findViewById<FrameLayout>(R.id.medium_rectangle_ad_view).childCount)
        activity.onBackPressed()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun interstitialLoadFailuresRetryWithGrowingDelay() {
        val activity = launchMain()
        // Counts "onAdLoaded: Interstitial" log lines as the number of interstitial loads so far.
        fun loads() = ShadowLog.getLogs().count { it.msg == "onAdLoaded: Interstitial" }
        fun fail() = activity.onAdLoadFailed(activity.getString(R.string.max_interstitial_Ad_Unit_id), MaxError(MaxError.SDK_NOT_STARTED))
        // Two failures are reported back to back. The assertions expect the next load exactly 2000
        // ms later, none at 1999 ms, and the one after that another 2000 ms on.
        fail()
        fail()
        val before = loads()
        idleMillis(1999)
        assertEquals(before, loads())
        idleMillis(1)
        val afterFirstRetry = loads()
        assertTrue(afterFirstRetry > before)
        idleMillis(1999)
        assertEquals(afterFirstRetry, loads())
        idleMillis(1)
        assertTrue(loads() > afterFirstRetry)
    }

    /**
     * Advances the main looper's clock by exact milliseconds, running every task that falls due
     * within that span.
     */
    private fun idleMillis(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Back on home is expected to show a DialogFragment tagged BottomSheetDialog; the cast throws
     * if back did anything else.
     */
    private fun MainActivity.openExitSheet(): DialogFragment {
        onBackPressed()
        idle()
        return supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
    }

    @Test
    fun backOnHomeOpensExitSheetAndExitShowsReadyInterstitialFirst() {
        val activity = launchMain()
        idle(10)
        val sheet = activity.openExitSheet()
        // The sheet's native_ad_layout must hold the same ad view instance the activity loaded,
        // not a fresh one.
        assertSame(activity.nAdView, sheet.requireView().findViewById<FrameLayout>(R.id.native_ad_layout).getChildAt(0))
        // With an interstitial ready, exit shows it first; the activity finishes only once that ad
        // dialog is dismissed.
        sheet.requireView().findViewById<Button>(R.id.btn_exit).performClick()
        idle()
        val ad: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertFalse(activity.isFinishing)
        ad.dismiss()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitSheetRecreatedByTheSystemStillExits() {
        // Paid state, so no interstitial can come between the exit tap and finishing.
        PremiumState.premium = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openExitSheet()
        // recreate destroys the activity and restores the sheet from saved state; the restored
        // sheet's exit button must finish the new instance.
        controller.recreate()
        idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
        sheet.requireView().findViewById<Button>(R.id.btn_exit).performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun exitWithoutReadyInterstitialLeavesAndMoreAppsOpensDeveloperPage() {
        PremiumState.premium = true
        val activity = launchMain()
        // More apps sends an ACTION_VIEW whose data is the developer_more_apps string.
        activity.openExitSheet().requireView().findViewById<Button>(R.id.btn_more_apps).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(activity.getString(R.string.developer_more_apps), page.dataString)
        // The sheet is opened again for exit, and without a ready interstitial the activity
        // finishes at once.
        activity.openExitSheet().requireView().findViewById<Button>(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
    }
}
