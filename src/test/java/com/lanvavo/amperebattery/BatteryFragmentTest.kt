/*
 * Checks the details screen against sticky ACTION_BATTERY_CHANGED broadcasts built by Device: each
 * row's value, the mapping of health, status and plug codes to names, the menu's system-settings
 * shortcuts, and how an info row shows its title, description and icon. Row ids name ItemInfoView
 * containers, and the value sits in each container's tvDataTxtView child. New broadcasts go to the
 * same running activity, and the main looper is idled after each so the receiver has updated the
 * rows before they are read.
 */
package com.lanvavo.amperebattery

import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvavo.amperebattery.ui.activity.MainActivity
import com.lanvavo.amperebattery.ui.other.ItemInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun details(): MainActivity {
        // Seeds the default broadcast before launch, so the details screen's first read sees known
        // values.
        Device.give()
        return launchMain().apply { openDetails() }
    }

    /**
     * Looks up the row container first, then its tvDataTxtView child, because the value text ids
     * repeat in every row.
     */
    private fun MainActivity.row(id: Int): String =
        screen.requireView().findViewById<View>(id).findViewById<TextView>(R.id.tvDataTxtView).text.toString()

    @Test
    fun detailsShowTheBroadcast() {
        val activity = details()
        // With the default broadcast, level 76 of scale 100 reads 76 %, voltage reads 4012 mV, and
        // 305 tenths of a degree reads 30.5°C. Fahrenheit is shown as a whole number: 30.5°C is
        // 86.9°F and reads 86.
        assertEquals(listOf("Good", "Charging", "USB", "Li-ion", "76 %", "4012 mV", "30.5°C (86°F)", "No", "Yes", "100"),
            listOf(R.id.tv_battery_health, R.id.tv_battery_status, R.id.tv_battery_power_plug, R.id.tv_battery_technology,
                R.id.tv_battery_level, R.id.tv_battery_voltage, R.id.tv_battery_temperature, R.id.tv_battery_low,
                R.id.tv_battery_present, R.id.tv_battery_scale).map { activity.row(it) })
        // Capacity is not in the broadcast, so only its shape is checked: digits followed by mAh.
        assertTrue(activity.row(R.id.tv_battery_capacity).matches(Regex("\\d+ mAh")))
    }

    @Test
    fun healthStatusAndPlugMapToTheirNames() {
        val activity = details()
        // The three lists are read at the same index, so health[i], status[i] and plug[i] travel
        // in one broadcast. The loop runs over health's six entries, which is why status and plug
        // also hold six. A plug code of 0 means no power source and reads Battery.
        val health = listOf(BatteryManager.BATTERY_HEALTH_COLD to "Cold", BatteryManager.BATTERY_HEALTH_DEAD to "Dead",
            BatteryManager.BATTERY_HEALTH_OVERHEAT to "Overheat", BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE to "Over Voltage",
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Unspecified Failure",
            BatteryManager.BATTERY_HEALTH_UNKNOWN to "Unknown")
        val status = listOf(BatteryManager.BATTERY_STATUS_FULL to "Full", BatteryManager.BATTERY_STATUS_DISCHARGING to "Discharging",
            BatteryManager.BATTERY_STATUS_NOT_CHARGING to "Not Charging", BatteryManager.BATTERY_STATUS_UNKNOWN to "Unknown",
            BatteryManager.BATTERY_STATUS_CHARGING to "Charging", BatteryManager.BATTERY_STATUS_FULL to "Full")
        val plug = listOf(BatteryManager.BATTERY_PLUGGED_AC to "AC", BatteryManager.BATTERY_PLUGGED_WIRELESS to "Wireless",
            0 to "Battery", BatteryManager.BATTERY_PLUGGED_USB to "USB", BatteryManager.BATTERY_PLUGGED_AC to "AC", 0 to "Battery")
        for (i in health.indices) {
            app.sendStickyBroadcast(Device.battery(health = health[i].first, status = status[i].first, plugged = plug[i].first))
            idle()
            assertEquals(listOf(health[i].second, status[i].second, plug[i].second),
                listOf(R.id.tv_battery_health, R.id.tv_battery_status, R.id.tv_battery_power_plug).map { activity.row(it) })
        }
        // Without the extras the health and status keep their text and the plug reads as battery.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
        idle()
        // The USB-only broadcast first moves the plug text away from Battery, so the bare
        // broadcast must actively set it back. The expected Unknown and Full are the values left
        // by the loop's last entry.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        idle()
        assertEquals(listOf("Unknown", "Full", "Battery"),
            listOf(R.id.tv_battery_health, R.id.tv_battery_status, R.id.tv_battery_power_plug).map { activity.row(it) })
    }

    @Test
    fun menuOpensDeviceInfoAndPowerUsage() {
        val activity = details()
        // Each menu item starts a system settings screen, and the intent is taken from the
        // application shadow's queue.
        shadowOf(activity).clickMenuItem(R.id.lanvavo_more)
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(activity).clickMenuItem(R.id.machine_usage)
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun rowsShowTheirTitleDescriptionAndIcon() {
        // A row in the details layout shows its configured title, description and icon.
        val row = details().screen.requireView().findViewById<View>(R.id.tv_battery_health)
        assertEquals("Health", row.findViewById<TextView>(R.id.item_titleV).text.toString())
        assertEquals("Condition of the battery", row.findViewById<TextView>(R.id.item_descriptionV).text.toString())
        assertNotNull(row.findViewById<ImageView>(R.id.ic_item_iconV).drawable)
        // An ItemInfoView built with only a context is expected to have an empty title and no
        // drawable.
        val bare = ItemInfoView(app)
        assertEquals("", bare.findViewById<TextView>(R.id.item_titleV).text.toString())
        assertNull(bare.findViewById<ImageView>(R.id.ic_item_iconV).drawable)
    }
}
