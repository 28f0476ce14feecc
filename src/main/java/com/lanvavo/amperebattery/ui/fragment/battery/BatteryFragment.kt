/*
 * Shows live battery readings by registering for the sticky battery-changed broadcast and writing
 * each extra into the data text view of a labelled row. The receiver is registered in onCreateView
 * and unregistered in onDestroyView, so rows refresh on every broadcast while the view exists.
 * Capacity is read through reflection instead of from the intent. For non-premium users a medium
 * rectangle ad is built alongside; it is shown only after it loads and is destroyed with the view.
 * The options menu opens system device-info and power-usage screens.
 */
package com.lanvavo.amperebattery.ui.fragment.battery

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.lanvavo.amperebattery.R
import com.lanvavo.amperebattery.databinding.FragmentBatteryBinding
import com.lanvavo.amperebattery.ui.activity.MainActivity
import com.safedk.android.utils.Logger
import logging.DebugLog.d
import premium.PremiumState
import java.math.RoundingMode
import java.text.DecimalFormat

class BatteryFragment : Fragment() {

    private lateinit var binding: FragmentBatteryBinding
    /**
     * Set up in onCreateView with pattern "#" and DOWN rounding, so capacity prints as a truncated
     * whole number, e.g. 3999.7 shows as 3999.
     */
    private lateinit var df: DecimalFormat
    /**
     * Assigned in onAttach; used to register and unregister the receiver and to construct the
     * reflective power profile.
     */
    private lateinit var _context: Context
    /**
     * Stays null for premium users, so the safe calls in onDestroyView skip the destroy.
     */
    private var mRecAdView: MaxAdView? = null
    /**
     * Rewritten on every broadcast from the plug extra alone: true for AC, USB or wireless, false
     * for anything else.
     */
    var isCharging = false


    /**
     * Runs on each battery broadcast and overwrites every row, so a row shows only the latest
     * value.
     */
    private val batteryInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        @SuppressLint("SetTextI18n")
        override fun onReceive(ctx: Context, intent: Intent) {

            // A health value matching none of these constants hits the empty else, leaving the
            // row's previous text in place.
            when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                BatteryManager.BATTERY_HEALTH_GOOD -> {
                    setBatteryHealth("Good")
                }
                BatteryManager.BATTERY_HEALTH_COLD -> {
                    setBatteryHealth("Cold")
                }
                BatteryManager.BATTERY_HEALTH_DEAD -> {
                    setBatteryHealth("Dead")
                }
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                    setBatteryHealth("Overheat")
                }
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                    setBatteryHealth("Over Voltage")
                }
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                    setBatteryHealth("Unspecified Failure")
                }
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> {
                    setBatteryHealth("Unknown")
                }
                else -> {}
            }

            // No else branch here either, so an unlisted status also keeps the old text.
            when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                BatteryManager.BATTERY_STATUS_FULL -> {
                    setBatteryStatus("Full")
                }
                BatteryManager.BATTERY_STATUS_CHARGING -> {
                    setBatteryStatus("Charging")
                }
                BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                    setBatteryStatus("Discharging")
                }
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                    setBatteryStatus("Not Charging")
                }
                BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                    setBatteryStatus("Unknown")
                }
            }

            // Any value other than the three plug types, including the 0 default for a missing
            // extra, is reported as "Battery".
            when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                BatteryManager.BATTERY_PLUGGED_AC -> {
                    setPowerSource("AC")
                    isCharging = true
                }
                BatteryManager.BATTERY_PLUGGED_USB -> {
                    setPowerSource("USB")
                    isCharging = true
                }
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                    setPowerSource("Wireless")
                    isCharging = true
                }
                else -> {
                    setPowerSource("Battery")
                    isCharging = false
                }
            }

            // Each row is an included layout whose inner tvDataTxtView holds the value.
            binding.tvBatteryTechnology.findViewById<TextView>(R.id.tvDataTxtView)
                .text = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // Level is printed as the raw extra with a percent sign; it is not divided by the
            // scale extra.
            binding.tvBatteryLevel.findViewById<TextView>(R.id.tvDataTxtView).text =
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0).toString() + " %"
            binding.tvBatteryVoltage.findViewById<TextView>(R.id.tvDataTxtView).text =
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toString() + " mV"
            // The temperature extra is in tenths of a degree Celsius, and getTemperature converts
            // it.
            binding.tvBatteryTemperature.findViewById<TextView>(R.id.tvDataTxtView).text =
                getTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0))
            // Capacity is looked up again on every broadcast, and 0.0 prints as "0 mAh".
            binding.tvBatteryCapacity.findViewById<TextView>(R.id.tvDataTxtView).text =
                df.format(getBatteryCapacity()) + " mAh"
            // Missing boolean extras default to false and so display the "no" string.
            binding.tvBatteryLow.findViewById<TextView>(R.id.tvDataTxtView).setText(
                if (intent.getBooleanExtra(
                        BatteryManager.EXTRA_BATTERY_LOW, false
                    )
                ) R.string.yes else R.string.no
            )
            binding.tvBatteryPresent.findViewById<TextView>(R.id.tvDataTxtView).setText(
                if (intent.getBooleanExtra(
                        BatteryManager.EXTRA_PRESENT, false
                    )
                ) R.string.yes else R.string.no
            )
            binding.tvBatteryScale.findViewById<TextView>(R.id.tvDataTxtView).text =
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0).toString()
        }
    }

    /**
     * Creates the ad view for the resource-defined unit, sizes it, adds it to the container and
     * starts loading. It needs binding to be inflated first, so it is only called from
     * onCreateView.
     */
    private fun createMRec() {

        mRecAdView = MaxAdView(getString(R.string.applovin_mrec), MaxAdFormat.MREC, requireActivity())
        mRecAdView?.setListener(mRecAdListener)

        // MRECs are sized to 300x250 on phones and tablets
        val widthPx = AppLovinSdkUtils.dpToPx(requireActivity(), 300)
        val heightPx = AppLovinSdkUtils.dpToPx(requireActivity(), 250)

        mRecAdView?.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)
        mRecAdView?.setBackgroundColor(resources.getColor(R.color.theme))

        binding.mediumRectangleAdView.addView(mRecAdView)
        mRecAdView?.loadAd()
    }

    /**
     * Only the loaded and load-failed callbacks change the UI, by showing or hiding the container;
     * the others just log.
     */
    private val mRecAdListener: MaxAdViewAdListener = object : MaxAdViewAdListener {
        override fun onAdExpanded(ad: MaxAd) {
            d("onAdExpanded")
        }

        override fun onAdCollapsed(ad: MaxAd) {
            d("onAdCollapsed")
        }

        override fun onAdLoaded(ad: MaxAd) {
            binding.mediumRectangleAdView.visibility = View.VISIBLE
        }

        override fun onAdDisplayed(ad: MaxAd) {
            d("onAdDisplayed")
        }

        override fun onAdHidden(ad: MaxAd) {
            d("onAdHidden")
        }

        override fun onAdClicked(ad: MaxAd) {
            d("onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            d("onAdLoadFailed: %s", error.code)
            // Hiding the container on failure removes the space reserved for the ad.
            binding.mediumRectangleAdView.visibility = View.GONE
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            d("onAdDisplayFailed: %s", error.code)
        }
    }


    /**
     * This setter and the two below write one receiver-chosen label into their row.
     */
    private fun setBatteryHealth(health: String) {
        binding.tvBatteryHealth.findViewById<TextView>(R.id.tvDataTxtView).text = health
    }

    private fun setBatteryStatus(status: String) {
        binding.tvBatteryStatus.findViewById<TextView>(R.id.tvDataTxtView).text = status
    }

    private fun setPowerSource(powerSource: String) {
        binding.tvBatteryPowerPlug.findViewById<TextView>(R.id.tvDataTxtView).text = powerSource
    }

    // Reads the design capacity through the hidden PowerProfile class; 0.0 when unavailable
    private fun getBatteryCapacity(): Double {
        var batteryCapacity = 0.0
        // Stays null if construction fails; the later invoke on a null receiver then throws and is
        // caught, giving 0.0.
        var mPowerProfile: Any? = null
        try {
            mPowerProfile = Class.forName(POWER_PROFILE_CLASS)
                .getConstructor(Context::class.java)
                .newInstance(_context.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Any reflective failure, such as a missing method or a non-Double result, is caught
            // and leaves batteryCapacity at 0.0.
            batteryCapacity = Class
                .forName(POWER_PROFILE_CLASS)
                .getMethod("getAveragePower", String::class.java)
                .invoke(mPowerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity
    }

    fun getTemperature(temp_i: Int): String {
        // Example: 315 becomes 31.5 °C, then (31.5*9+160)/5 = 88.7, truncated to 88 °F. (9C+160)/5
        // is the same as C*9/5+32.
        val temp = temp_i.toFloat() / 10
        return "" + temp + "°C (" + ((temp * 9 + 160) / 5).toInt() + "°F)"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView, which relies on _context to register the receiver.
        _context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        // The slide transitions are only inflated and applied on Lollipop or later; older devices
        // get none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            enterTransition = inflater.inflateTransition(android.R.transition.slide_right)
            exitTransition = inflater.inflateTransition(android.R.transition.slide_left)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_details_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for every item, including unmatched ones, so no item selection falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.lanvavo_more -> {
                val intent = Intent()
                intent.action = Settings.ACTION_DEVICE_INFO_SETTINGS
                startActivityLogged(this, intent)
            }
            R.id.machine_usage -> {
                startActivityLogged(this, Intent(Intent.ACTION_POWER_USAGE_SUMMARY))
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the menu built in onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding and df must both be ready before registration, because onReceive uses both.
        binding = FragmentBatteryBinding.inflate(inflater, container, false)
        df = DecimalFormat("#")
        df.roundingMode = RoundingMode.DOWN
        // Registration here is paired with the unregister in onDestroyView, so each created view
        // holds exactly one registration.
        _context.registerReceiver(
            batteryInfoReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // Sets a static flag on MainActivity that records this screen was opened.
        MainActivity.isDetailsVisited = true

        if (!PremiumState.isPremium())
            createMRec()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The ad is destroyed before the receiver is removed; both are tied to the view's
        // lifetime, not the fragment's.
        mRecAdView?.destroy()
        _context.unregisterReceiver(batteryInfoReceiver)
    }

    companion object {
        private const val POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile"

        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
