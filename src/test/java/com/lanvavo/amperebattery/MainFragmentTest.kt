/*
 * Covers the home screen: battery readings and power source from the broadcast, the polled current
 * meter with its min and max, device and display info, the rating bar, and the recommend and
 * contact actions. home seeds Device state and then launches MainActivity. Later readings change
 * through Device.current or new sticky broadcasts while the main looper is idled. Outgoing intents
 * are popped one per call from the application shadow's started-activity queue, so each check
 * consumes exactly the intent its own action produced.
 */
package com.lanvavo.amperebattery

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvavo.amperebattery.ui.activity.MainActivity
import com.lanvavo.amperebattery.ui.fragment.battery.BatteryFragment
import com.lanvavo.amperebattery.ui.fragment.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as ThisApp

    private fun home(battery: Intent = Device.battery(), currentMicroAmps: Int = -1_250_000): MainActivity {
        Device.give(battery, currentMicroAmps)
        return launchMain()
    }

    /**
     * Reads from the current screen fragment's view, so it follows whichever fragment is shown at
     * the time.
     */
    private fun MainActivity.text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    private fun MainActivity.minMax() = listOf(text(R.id.home_min_current), text(R.id.home_max_current))

    /**
     * Replaces the sticky broadcast and idles, so the registered receiver has run before any
     * assertion.
     */
    private fun broadcast(battery: Intent) {
        app.sendStickyBroadcast(battery)
        idle()
    }

    /**
     * Pops the next intent started through the application, or null when the queue is empty.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun batteryReadingsFollowTheBroadcast() {
        val activity = home()
        // With the default broadcast, USB plus the charging status read USB Charging, and 305
        // tenths of a degree read 30.5°C, with 86.9°F cut to 86.
        assertEquals(listOf("76 %", "4012 mV", "30.5°C (86°F)", "USB Charging"),
            listOf(R.id.level, R.id.voltage, R.id.temperature, R.id.status).map { activity.text(it) })
        // The status extra still says charging, yet plug 0 reads Discharging, so this text follows
        // the plug.
        broadcast(Device.battery(plugged = 0, level = 40))
        assertEquals(listOf("40 %", "Discharging"), listOf(activity.text(R.id.level), activity.text(R.id.status)))
    }

    @Test
    fun powerSourceTextFollowsThePlug() {
        val activity = home()
        for ((plug, text) in listOf(BatteryManager.BATTERY_PLUGGED_AC to "AC Charging",
                BatteryManager.BATTERY_PLUGGED_WIRELESS to "Wireless Charging", 0 to "Discharging")) {
            broadcast(Device.battery(plugged = plug))
            assertEquals(text, activity.text(R.id.status))
        }
    }

    @Test
    fun currentMeterPollsAfterFiveSecondsThenEveryThreeAndKeepsMinAndMax() {
        val activity = home(currentMicroAmps = -1_250_000)
        // The first poll comes five seconds after launch, so at four seconds the meter still reads
        // N/A.
        idle(4)
        assertEquals("N/A", activity.text(R.id.current_now))
        idle(1)
        // While charging the sign is dropped, so -1,250,000 µA reads 1250 mA, and min and max both
        // start at that first reading.
        assertEquals("1250 mA", activity.text(R.id.current_now))
        assertEquals(listOf("1250 mA", "1250 mA"), activity.minMax())
        assertEquals(View.VISIBLE, activity.screen.requireView().findViewById<View>(R.id.icon_reset).visibility)
        // 1,500,000 µA at the next three-second poll raises only the max.
        Device.current(1_500_000)
        idle(3)
        assertEquals(listOf("1250 mA", "1500 mA"), activity.minMax())
        // A reading of -950 is expected to show 950 mA and to become the new min.
        Device.current(-950)
        idle(3)
        assertEquals("950 mA", activity.text(R.id.current_now))
        assertEquals(listOf("950 mA", "1500 mA"), activity.minMax())
    }

    @Test
    fun dischargingReadingsAreNegativeAndMaxKeepsTheLargestDrain() {
        // While discharging, the shown value is always negative: 800,000 µA reads -800 mA.
        val activity = home(Device.battery(plugged = 0), currentMicroAmps = 800_000)
        idle(5)
        assertEquals("-800 mA", activity.text(R.id.current_now))
        // Min and max compare sizes of drain. After -800 and -900 the max is -900; a later 700,000
        // reads -700 and becomes the min.
        Device.current(-900_000)
        idle(3)
        assertEquals(listOf("-800 mA", "-900 mA"), activity.minMax())
        Device.current(700_000)
        idle(3)
        assertEquals(listOf("-700 mA", "-900 mA"), activity.minMax())
    }

    @Test
    fun resetIconAndPowerSourceChangeClearTheMeter() {
        val activity = home()
        idle(5)
        // Reset clears the current to N/A and min and max to dashes, and shows pb until the next
        // poll.
        activity.screen.requireView().findViewById<View>(R.id.icon_reset).performClick()
        assertEquals(listOf("N/A", "-", "-"), listOf(activity.text(R.id.current_now)) + activity.minMax())
        assertEquals(View.VISIBLE, activity.screen.requireView().findViewById<View>(R.id.pb).visibility)
        // Three seconds later one poll has run, so min and max both hold that single reading
        // again.
        idle(3)
        assertEquals(listOf("1250 mA", "1250 mA"), activity.minMax())
        // A level change keeps the meter's history, but a new plug value clears it just like
        // reset.
        broadcast(Device.battery(level = 77))
        assertEquals(listOf("1250 mA", "1250 mA"), activity.minMax())
        broadcast(Device.battery(plugged = BatteryManager.BATTERY_PLUGGED_AC))
        assertEquals(listOf("N/A", "-", "-"), listOf(activity.text(R.id.current_now)) + activity.minMax())
    }

    @Test
    fun deviceInfoShowsBuildAndScreen() {
        val activity = home()
        // The version text is the release followed by a codename in parentheses.
        assertEquals(listOf(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE + "(VANILLA_ICE_CREAM)", Build.ID),
            listOf(R.id.manufacturer, R.id.model, R.id.android_version, R.id.build_id).map { activity.text(it) })
        // Uptime and screen size depend on the run, so only their shapes are matched.
        assertTrue(activity.text(R.id.uptime).matches(Regex("\\d{2}hrs \\d{2}mins")))
        assertTrue(activity.text(R.id.screen_size).matches(Regex("[\\d.]+ inches")))
        val metrics = activity.resources.displayMetrics
        assertEquals("${metrics.widthPixels}x${metrics.heightPixels} pixels", activity.text(R.id.screen_resolution))
        assertEquals("${metrics.densityDpi} ppi", activity.text(R.id.screen_density))
        assertEquals("60 Hz", activity.text(R.id.refresh))
        // The 90,000 ms timeout from Device reads 01mins 30secs, and brightness 128 of 255 in
        // automatic mode reads 50% (Automatic).
        assertEquals("01mins 30secs", activity.text(R.id.timeout))
        assertEquals("50% (Automatic)", activity.text(R.id.brightness))
    }

    @Test
    fun temperatureTimeAndBrightnessFormats() {
        // -55 tenths is -5.5°C, which is 22.1°F and reads 22. Both fragments are expected to
        // format temperature the same way.
        assertEquals("31.5°C (88°F)", MainFragment().getTemperature(315))
        assertEquals("-5.5°C (22°F)", MainFragment().getTemperature(-55))
        assertEquals("31.5°C (88°F)", BatteryFragment().getTemperature(315))
        // Minutes and seconds are zero-padded, so 30,000 ms reads 00mins 30secs.
        assertEquals("00mins 30secs", MainFragment().timeMinSec(30_000))
        // Idling 26 h 2 min, given in seconds, makes uptime read 26hrs 02mins, so hours do not
        // wrap at 24.
        idle(Duration.ofHours(26).plusMinutes(2).seconds)
        assertTrue(MainFragment().systemUpTimes().startsWith("26hrs 02mins"))
        // These settings are written after give, because give sets automatic mode and 128. Manual
        // mode with 255 reads 100% (Manual).
        Device.give()
        Settings.System.putInt(app.contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        Settings.System.putInt(app.contentResolver, "screen_brightness", 255)
        assertEquals("100% (Manual)", launchMain().text(R.id.brightness))
    }

    @Test
    fun ratingIsRestoredAndHighRatingOpensTheStore() {
        // commit writes synchronously, so the stored rating is in place before the screen reads
        // it.
        app.preferences.edit().putInt("RATING", 2).commit()
        val activity = home()
        val bar = activity.screen.requireView().findViewById<RatingBar>(R.id.rating)
        assertEquals(2f, bar.rating)
        // Restoring the saved 2 into the bar must not start anything.
        assertNull(started())
        // Setting 5 saves it under RATING and opens the market URI for this package.
        bar.rating = 5f
        assertEquals(5, app.preferences.getInt("RATING", 0))
        assertEquals("market://details?id=${app.packageName}", started()!!.dataString)
        assertEquals(app.getString(R.string.give_your_rating), activity.text(R.id.tv_rate_this_app))
    }

    @Test
    fun storeFallsBackToWebLinkAndLowRatingOpensEmailChooser() {
        val bar = home().screen.requireView().findViewById<RatingBar>(R.id.rating)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.href_market_gp) + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // checkActivities(true) makes startActivity throw for intents nothing resolves. Only the
        // web URI is registered, so a rating of 4 falls back from the market link to the web link.
        shadowOf(app).checkActivities(true)
        bar.rating = 4f
        assertEquals(web.dataString, started()!!.dataString)
        shadowOf(app).checkActivities(false)
        // A rating of 3 opens a chooser that wraps an ACTION_SENDTO to the email string, and the
        // rating is still saved.
        bar.rating = 3f
        val email = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(app.getString(R.string.email), email.data!!.schemeSpecificPart)
        assertEquals(3, app.preferences.getInt("RATING", 0))
    }

    @Test
    fun recommendOpensShareChooser() {
        // Recommend wraps an ACTION_SEND carrying the recommendation text in a chooser.
        home().screen.requireView().findViewById<Button>(R.id.btn_recommend).performClick()
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Let me recommend you this application"))
    }

    /**
     * Opens the contact sheet, taps one button and checks that the sheet closed, whatever was
     * tapped. It returns the started intent or null.
     */
    private fun MainActivity.contact(button: Int): Intent? {
        screen.requireView().findViewById<Button>(R.id.btn_contact_us).performClick()
        idle()
        val sheet = supportFragmentManager.findFragmentByTag("BottomSheetContactDialog") as DialogFragment
        sheet.requireView().findViewById<Button>(button).performClick()
        idle()
        assertNull(supportFragmentManager.findFragmentByTag("BottomSheetContactDialog"))
        return started()
    }

    @Test
    fun contactSheetOpensEachLinkOrToast() {
        val activity = home()
        // With none of the chat apps installed, each button opens its web address.
        val mail = activity.contact(R.id.iv_mail)!!
        assertEquals(app.getString(R.string.send_email), mail.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(app.getString(R.string.email), mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.schemeSpecificPart)
        assertEquals("http://m.me/SampleDevStudio", activity.contact(R.id.iv_msg)!!.dataString)
        // The iv_wa button starts nothing and shows a toast instead, and cancel only closes the
        // sheet.
        assertNull(activity.contact(R.id.iv_wa))
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast())
        assertEquals("https://www.facebook.com/sampledevstudio", activity.contact(R.id.iv_fb)!!.dataString)
        assertEquals("http://www.telegram.me/sample_devstudio", activity.contact(R.id.iv_telegram)!!.dataString)
        assertNull(activity.contact(R.id.btn_cancel))
    }

    @Test
    fun contactSheetClosesWhenTheSystemRecreatesIt() {
        Device.give()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().screen.requireView().findViewById<Button>(R.id.btn_contact_us).performClick()
        idle()
        // Unlike the exit sheet, the contact sheet is gone after recreate and its dialog is no
        // longer showing.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("BottomSheetContactDialog"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun installedAppsGetTheirOwnLinks() {
        // Installing packages with these names and version codes switches each button from its web
        // link to its app-specific URI scheme.
        for ((name, version) in listOf("com.whatsapp" to 1, "com.facebook.katana" to 3002850, "org.thunderdog.challegram" to 1)) {
            @Suppress("DEPRECATION")
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; versionCode = version })
        }
        val activity = home()
        assertEquals("https://chat.whatsapp.com/INVITE_CODE_PLACEHOLDER", activity.contact(R.id.iv_wa)!!.dataString)
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/sampledevstudio", activity.contact(R.id.iv_fb)!!.dataString)
        assertEquals("tg://resolve?domain=sample_devstudio", activity.contact(R.id.iv_telegram)!!.dataString)
    }
}
