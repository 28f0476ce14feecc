/*
 * Shows live battery readings and fixed device and display details, and offers rating, sharing and
 * contact actions. onCreateView builds the handler and starts a runnable that reposts itself.
 * setViews then registers the battery-changed receiver and fills the device fields, and
 * onDestroyView undoes both, so the two must stay paired. The receiver updates the level, voltage,
 * temperature and power source, and a change of power source calls resetViews, which zeroes the
 * shared min and max fields. The timed check reads the instant current, sets its sign from the
 * isCharging flag the receiver keeps, and widens min and max from those zeros.
 */
package com.lanvavo.amperebattery.ui.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.BatteryManager.EXTRA_PLUGGED
import android.os.BatteryManager.EXTRA_TEMPERATURE
import android.os.BatteryManager.EXTRA_VOLTAGE
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanvavo.amperebattery.R
import com.lanvavo.amperebattery.ThisApp
import com.lanvavo.amperebattery.databinding.MainFragmentBinding
import com.lanvavo.amperebattery.ui.other.BottomSheetContactDialog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sqrt

class MainFragment : Fragment() {

    @SuppressLint("SetTextI18n")
    private val batteryInfoReceiver = object : BroadcastReceiver() {
        // Android delivers the sticky battery-changed intent as soon as the receiver is registered
        // in setViews, so these fields fill at once and then again on each battery update. A
        // missing extra shows as 0.
        override fun onReceive(context: Context, intent: Intent) {

            binding.apply {

                level.text = "${intent.getIntExtra("level", 0)} %"
                voltage.text = "${intent.getIntExtra(EXTRA_VOLTAGE, 0)} mV"
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius, which getTemperature
                // converts.
                temperature.text ="${getTemperature(intent.getIntExtra(EXTRA_TEMPERATURE, 0))}"
                // Any plug value other than AC, USB or wireless, including 0 for unplugged, counts
                // as discharging. The flag set here decides how check treats the sign of the
                // current.
                when (intent.getIntExtra(EXTRA_PLUGGED, 0)) {
                    BatteryManager.BATTERY_PLUGGED_AC -> isCharging =
                        setPowerSource("AC Charging", true)
                    BatteryManager.BATTERY_PLUGGED_USB -> isCharging =
                        setPowerSource("USB Charging", true)
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> isCharging =
                        setPowerSource("Wireless Charging", true)
                    else -> isCharging = setPowerSource("Discharging", false)
                }
            }
        }
    }

    /**
     * Written only by the receiver through setPowerSource and read by check. It stays false until
     * the first broadcast arrives.
     */
    private var isCharging = false
    /**
     * Running extremes of the shown current since the last reset. 0 means not yet seeded, and
     * check fills the other extreme from the first reading. While discharging the readings are
     * negative, so max ends up holding the most negative value.
     */
    var min = 0
    var max = 0

    /**
     * A rating above 3 stars is saved and opens the store listing. A rating of 3 or less,
     * including 0, is saved and opens an email draft. The saved value is truncated, so 3.5 stars
     * take the store route but save 3.
     */
    private val ratingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { r, rating, _ ->
            if (rating > 3f) {
                setRating(rating.toInt())
                val appPackageName =
                    requireActivity().packageName // getPackageName() from Context or Activity object
                // The first store address comes from R.string.href_market. If no activity handles
                // it, the one from R.string.href_market_gp is tried, and a failure there is not
                // caught.
                try {
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.href_market) + appPackageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.href_market_gp) + appPackageName)
                        )
                    )
                }
                Toast.makeText(requireActivity(), "Rate this application", Toast.LENGTH_SHORT).show()
            } else {
                setRating(rating.toInt())
                val contactTo = requireActivity()
                val emailIntent =
                    Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email), null))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": Rating reason")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "hello, I am giving this rating because of ")
                contactTo.startActivity(Intent.createChooser(emailIntent, null))
            }
            // Runs after either branch has started its intent.
            previousRatingText(rating.toInt())
        }

    /**
     * Set in onCreateView before the receiver is registered or any check can run, since both of
     * them write to it.
     */
    private lateinit var binding: MainFragmentBinding
    /**
     * Captured in onAttach. Used to get the battery service and to register and unregister the
     * receiver.
     */
    private lateinit var attachedContext: Context
    /**
     * Used only for the capacity text on versions before Lollipop.
     */
    private lateinit var df: DecimalFormat
    private lateinit var handler: Handler
    private lateinit var display: Display
    /**
     * Initialized only on Lollipop and later, and check reads it only under the same version test.
     */
    private lateinit var batteryManager: BatteryManager
    private var filter: IntentFilter? = null
    /**
     * Drives the periodic current checks. Set to null in onDestroyView.
     */
    private var batteryCheck: Runnable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Matches the sticky ACTION_BATTERY_CHANGED broadcast. The registration itself happens in
        // setViews.
        filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            batteryManager = attachedContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        }
        binding = MainFragmentBinding.inflate(inflater, container, false)
        // A one-digit pattern with RoundingMode.DOWN drops the fraction, so a capacity of 3000.9
        // shows as 3000.
        df = DecimalFormat("#")
        df.roundingMode = RoundingMode.DOWN
        // Main-looper handler, so the delayed checks run on the thread that may touch views.
        handler = Handler(Looper.getMainLooper())


        // Removes pending posts of any earlier runnable before a new one replaces it.
        batteryCheck?.let { handler.removeCallbacks(it) }
        batteryCheck = Runnable {
            scheduleBatteryCheck()
        }

        // Running it now queues the first check 5 s out and the next repost 3 s out. It only
        // posts, so no view is touched before setViews.
        batteryCheck!!.run()
        setViews()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun checkBatteryCurrentNow() {
        // Only queues the check. scheduleBatteryCheck calls this on every repost.
        handler.postDelayed({ runBatteryCheck() }, 5000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and inflate the settings item.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setViews.
        attachedContext.unregisterReceiver(batteryInfoReceiver)
        // Passing null removes both the queued checks and the runnable's own repost, which stops
        // the loop before the views go away.
        handler.removeCallbacksAndMessages(null)
        batteryCheck = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings)
            findNavController().navigate(R.id.action_mainFragment_to_settingsFragment)
        // Returns true for every item, settings or not, so no other handler sees the selection.
        return true
    }

    private fun onShareClick(view: View){
        shareApp()
    }

    private fun onResetClick(view: View){
        resetViews()
    }

    private fun onContactClick(view: View){
        openContactDialog()
    }

    /**
     * Each action builds an intent for one channel, and the dialog is shown on the activity's
     * fragment manager.
     */
    private fun openContactDialog() {
        val bottomSheetDialog = BottomSheetContactDialog(
            object : BottomSheetContactDialog.ContactActions {

                override fun onMail() {
                    val context: Context = requireActivity()
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", context.getString(R.string.email), null)
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${context.getString(R.string.app_name)}: "
                    )
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            context.getString(R.string.send_email)
                        )
                    )
                }

                override fun onMessage() {
                    val activity: Activity = requireActivity()
                    // If no app can open the link, a toast is shown instead.
                    try {
                        val messengerUrl = "http://m.me/SampleDevStudio"
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(messengerUrl)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity,
                            "Facebook Messenger have not been installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onWhatsApp() {
                    val activity: Activity = requireActivity()
                    val mPackageManager = activity.packageManager
                    try {
                        // Throws NameNotFoundException when the package is absent, and the broad
                        // catch turns that into the toast before any link opens.
                        mPackageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                        // The format string has no specifiers, so the two extra arguments are
                        // ignored and the text passes through unchanged.
                        val url = String.format(
                            "https://chat.whatsapp.com/INVITE_CODE_PLACEHOLDER",
                            "+15550100000",
                            "Hello SampleDevStudio(Ampere)"
                        )
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        Toast.makeText(
                            activity,
                            "Whatsapp have not been installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFacebook() {
                    val activity = requireActivity()
                    try {
                        val facebookIntent = Intent(Intent.ACTION_VIEW)
                        val packageManager = activity.packageManager
                        // Falls back to the web page when the Facebook app is not installed
                        var facebookUrl = "https://www.facebook.com/sampledevstudio"
                        try {
                            // An installed app at or above this version code gets the in-app web
                            // view link, and an older one gets the page link.
                            // NameNotFoundException keeps the web page address.
                            facebookUrl = if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                                "fb://facewebmodal/f?href=https://www.facebook.com/sampledevstudio"
                            } else {
                                "fb://page/000000000000000"
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        facebookIntent.data = Uri.parse(facebookUrl)
                        activity.startActivity(facebookIntent)
                    } catch (e: Exception) {
                        // Covers any failure to start the activity.
                        Toast.makeText(activity, "Something wrong!", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onTelegram() {
                    val activity: Activity = requireActivity()
                    // Either of the two client packages counts as installed. The app link scheme
                    // is used then, and the web link otherwise.
                    val isTelegramInstalled: Boolean = try {
                        activity.packageManager.getPackageInfo("org.telegram.messenger", 0)
                        true
                    } catch (e: Exception) {
                        try {
                            activity.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                            true
                        } catch (e1: Exception) {
                            false
                        }
                    }
                    val intent: Intent = if (isTelegramInstalled) {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tg://resolve?domain=sample_devstudio")
                        )
                    } else {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.telegram.me/sample_devstudio")
                        )
                    }
                    // Started through the fragment, with no catch.
                    startActivity(intent)
                }

            }
        )

        bottomSheetDialog.show(requireActivity().supportFragmentManager, "BottomSheetContactDialog")
    }

    fun shareApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // trimIndent removes the blank first and last lines of this literal.
            val shareMessage = "\n            \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.lanvavo.amperebattery\n            ".trimIndent()
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Any exception, such as having no share target, is swallowed without notice.
            startActivity(Intent.createChooser(intent, "Choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * This runs on every battery broadcast, but only a change of power source clears min and max
     * and shows the progress bar until the next check.
     */
    private fun setPowerSource(text: String, charging: Boolean): Boolean {
        if (binding.status.text.toString() != text) resetViews()
        binding.status.text = text
        // The flag is returned so the receiver assigns isCharging in the same step that updates
        // the status text.
        return charging
    }

    @SuppressLint("SetTextI18n")
    private fun setViews() {
        // Registered here and unregistered in onDestroyView. setViews runs once per view creation.
        attachedContext.registerReceiver(batteryInfoReceiver, filter)
        display = requireActivity().windowManager.defaultDisplay

        // The constant name is the last field whose value is this release's API level. No match or
        // any other failure gives an empty name, shown as "()".
        val fields = Build.VERSION_CODES::class.java.fields
        val name: String = try {
            fields.last { it.getInt(null) == Build.VERSION.SDK_INT }.name
        } catch (e: Exception) {
            ""
        }

        binding.manufacturer.text = Build.MANUFACTURER
        binding.model.text = Build.MODEL
        binding.androidVersion.text = Build.VERSION.RELEASE + "(" + name + ")"
        binding.buildId.text = Build.ID
        binding.uptime.text = systemUpTimes()

        val displayMetrics = DisplayMetrics()

        // getRealMetrics needs API 17 and reports the full display size, including system bars. On
        // older versions the three screen fields keep their layout text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics)
            val mWidthPixels = displayMetrics.widthPixels
            val mHeightPixels = displayMetrics.heightPixels
            val x = Math.pow(mWidthPixels / displayMetrics.xdpi.toDouble(), 2.0)
            val y = Math.pow(mHeightPixels / displayMetrics.ydpi.toDouble(), 2.0)
            // The diagonal in inches, from each side's pixel count over its dpi. Example: 1080 by
            // 2400 at 400 dpi gives 2.7 and 6.0 inches, and sqrt(7.29 + 36) is about 6.58.
            val mScreenSize = sqrt(x + y)
            val xDensity = Math.pow(displayMetrics.widthPixels.toDouble(), 2.0)
            val yDensity = Math.pow(displayMetrics.heightPixels.toDouble(), 2.0)
            // Pixels along the diagonal per inch of diagonal. For the example that is about 2631.8
            // / 6.58, or 400 ppi.
            val mScreenDensity = sqrt(xDensity + yDensity) / mScreenSize

            val mDensity = mScreenDensity.roundToInt()

            binding.screenSize.text =
                DecimalFormat("##.#").format(mScreenSize) + " inches"
            binding.screenResolution.text = "${mWidthPixels}x${mHeightPixels} pixels"
            binding.screenDensity.text = "${DecimalFormat("###.#").format(mDensity)} ppi"
        }

        // Truncated, so 59.94 Hz shows as 59.
        binding.refresh.text = "${display.refreshRate.toInt()} Hz"
        // screen_off_timeout is in milliseconds, so 30000 shows as 00mins 30secs.
        binding.timeout.text = timeMinSec(
            Settings.System.getLong(
                requireActivity().contentResolver, "screen_off_timeout"
            )
        )

        // Both settings are read in one try. If either is missing, the brightness view keeps its
        // layout text.
        try {
            // Scales the 0 to 255 setting to a percentage and truncates it: 128 gives 50.
            val mScreenBrightness = (Settings.System.getInt(
                requireActivity().contentResolver,
                "screen_brightness"
            ).toFloat() / 255 * 100).toInt()

            val brightMode = if (Settings.System.getInt(
                    requireActivity().contentResolver,
                    "screen_brightness_mode"
                ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
            )
                "Automatic"
            else
                "Manual"

            binding.brightness.text = "$mScreenBrightness% ($brightMode)"
        } catch (ignored: Settings.SettingNotFoundException) {
        }

        // The saved rating is set before the listener is attached, so restoring it does not start
        // the store or email flow.
        binding.rating.rating = getRating().toFloat()
        binding.rating.onRatingBarChangeListener = ratingBarChangeListener
        binding.btnRecommend.setOnClickListener { onShareClick(it) }
        binding.iconReset.setOnClickListener { onResetClick(it) }
        binding.btnContactUs.setOnClickListener { onContactClick(it) }
    }

    /**
     * temp is in tenths of a degree. 305 gives 30.5°C, and 30.5 * 9 / 5 + 32 = 86.9 is truncated
     * to 86°F.
     */
    fun getTemperature(temp: Int): String {
        val c = "${temp / 10f}"
        return "$c°C (${(c.toFloat() * 9 / 5 + 32).toInt()}°F)"
    }

    private fun previousRatingText(i: Int) {
        if (i > 0)
            // Only a positive rating switches the prompt text. 0 leaves it as it is.
            binding.tvRateThisApp.text = getString(R.string.give_your_rating)
    }

    @SuppressLint("DefaultLocale")
    fun systemUpTimes(): String {
        // elapsedRealtime counts from boot and includes deep sleep.
        val uptimeMillis = SystemClock.elapsedRealtime()
        // Hours do not wrap at 24, and minutes are what remains after whole hours: 205 minutes
        // gives 03hrs 25mins.
        return String.format(
            "%02dhrs %02dmins",
            TimeUnit.MILLISECONDS.toHours(uptimeMillis),
            TimeUnit.MILLISECONDS.toMinutes(uptimeMillis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    uptimeMillis
                )
            )
        )
    }

    @SuppressLint("DefaultLocale")
    fun timeMinSec(milliSecond: Long): String {
        // Same split as systemUpTimes, applied to minutes and seconds: 125000 ms gives 02mins
        // 05secs.
        return String.format(
            "%02dmins %02dsecs",
            TimeUnit.MILLISECONDS.toMinutes(milliSecond),
            TimeUnit.MILLISECONDS.toSeconds(milliSecond) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    milliSecond
                )
            )
        )
    }

    private fun runBatteryCheck() {
        check()
    }

    private fun setRating(i: Int) {
        val mainActivity: Activity = requireActivity()
        val thisApp: ThisApp = mainActivity.application as ThisApp
        val sharedPreferences: SharedPreferences = thisApp.preferences
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putInt("RATING", i)
        // apply writes in the background. getRating reads the same RATING key and returns 0 when
        // it is absent.
        editor.apply()
    }

    private fun getRating() : Int{
        val mainActivity: Activity = requireActivity()
        val thisApp: ThisApp = mainActivity.application as ThisApp
        val sharedPreferences: SharedPreferences = thisApp.preferences
        return sharedPreferences.getInt("RATING", 0)
    }

    @SuppressLint("SetTextI18n")
    private fun check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            // While charging the value is made positive, and otherwise it is made zero or
            // negative. Example: charging -1500 becomes 1500, and discharging 1500 becomes -1500.
            current = if (isCharging) {
                if (current < 0) {
                    -current
                } else {
                    current
                }
            } else {
                if (-current > 0) {
                    current
                } else {
                    -current
                }
            }

            // Values longer than four characters are taken as microamps and divided into
            // milliamps: 1250000 becomes 1250.
            if (current.toString().length > 4) {
                current /= 1000
            }

            binding.currentNow.text = "$current mA"
            // The first reading after a reset hides the progress bar and shows the reset icon
            // again.
            binding.pb.visibility = View.GONE
            binding.iconReset.visibility = View.VISIBLE

            // Charging, starting from zeros: a first reading of 1200 sets max and then seeds min
            // to 1200, and a later 900 lowers min only.
            if (isCharging) {
                if (current > max) {
                    max = current
                    binding.homeMaxCurrent.text = "$max mA"
                    if (min == 0) {
                        min = current
                        binding.homeMinCurrent.text = "$min mA"
                    }
                }
                if (current < min) {
                    min = current
                    binding.homeMinCurrent.text = "$min mA"
                    if (max == 0) {
                        max = current
                        binding.homeMaxCurrent.text = "$max mA"
                    }
                }

            } else {
                // Discharging readings are zero or negative, so a larger draw is the smaller
                // number. From zeros, -800 sets max and seeds min. Then -1000 moves max, and -600
                // moves min.
                if (current < max && !isCharging) {
                    max = current
                    binding.homeMaxCurrent.text = "$max mA"
                    if (min == 0) {
                        min = current
                        binding.homeMinCurrent.text = "$min mA"
                    }
                }
                if (current > min && !isCharging) {
                    min = current
                    binding.homeMinCurrent.text = "$min mA"
                    if (max == 0) {
                        max = current
                        binding.homeMaxCurrent.text = "$max mA"
                    }
                }
            }

        } else {
            // Before Lollipop there is no current property, so the current row is hidden and the
            // field shows the design capacity instead.
            binding.top1.visibility = View.GONE

            run {
                var powerProfile: Any? = null
                var batteryCapacity = 0.0
                try {
                    // Reads the capacity through the internal PowerProfile class by reflection.
                    // Any failure prints the trace and leaves capacity at 0.0, so 0 mAh is shown.
                    powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context::class.java)
                        .newInstance(attachedContext.applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // If the constructor failed, powerProfile is null and invoke throws, which
                    // ends in the same 0.0.
                    batteryCapacity = Class
                        .forName("com.android.internal.os.PowerProfile")
                        .getMethod("getAveragePower", String::class.java)
                        .invoke(powerProfile, "battery.capacity")!! as Double
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.currentNow.text =
                    df.format(batteryCapacity) + " mAh"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetViews() {
        // check treats zeros as not yet seeded, so the next reading restarts both extremes.
        max = 0
        min = 0
        binding.currentNow.text = getString(R.string.na)
        binding.homeMaxCurrent.text = getString(R.string.null_space)
        binding.homeMinCurrent.text = getString(R.string.null_space)
        // The progress bar stays until the next check on Lollipop or later hides it.
        binding.pb.visibility = View.VISIBLE
        binding.iconReset.visibility = View.GONE
    }

    /**
     * Each run queues one check 5 s later and reposts itself 3 s later, so checks land at 5, 8, 11
     * s and so on.
     */
    private fun scheduleBatteryCheck() {
        try {
            checkBatteryCurrentNow()
        } finally {
            // This is in finally so the 3 s repost still happens if queueing the check throws.
            // onDestroyView removes the repost and the queued checks.
            handler.postDelayed(batteryCheck!!, 3000)
        }
    }

}
