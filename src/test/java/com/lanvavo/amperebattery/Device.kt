/*
 * Builds a USB-charging battery broadcast with fixed readings and plants it into Robolectric's
 * application. It also writes screen timeout, brightness and brightness mode settings and sets the
 * BatteryManager shadow's current reading. Tests call give before launching any screen, then call
 * current or send new broadcasts to change readings mid-test.
 */
package com.lanvavo.amperebattery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device state a phone gives the app: the sticky battery broadcast, display settings and a current reading. */
object Device {
    /**
     * Only plug, health, status and level vary. Scale 100, 4012 mV, temperature 305 in tenths of a
     * degree (30.5°C), Li-ion, present and not low stay fixed, so screens can be checked against
     * exact strings.
     */
    fun battery(
        plugged: Int = BatteryManager.BATTERY_PLUGGED_USB,
        health: Int = BatteryManager.BATTERY_HEALTH_GOOD,
        status: Int = BatteryManager.BATTERY_STATUS_CHARGING,
        level: Int = 76,
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        .putExtra(BatteryManager.EXTRA_HEALTH, health)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        .putExtra(BatteryManager.EXTRA_PRESENT, true)
        .putExtra(BatteryManager.EXTRA_BATTERY_LOW, false)

    /** Sends [battery] as the sticky broadcast and sets the display settings and the current in microamperes. */
    fun give(battery: Intent = battery(), currentMicroAmps: Int = -1_250_000) {
        val app = RuntimeEnvironment.getApplication()
        // The broadcast is sticky, so a receiver registered later still gets it at once, and each
        // later sticky send replaces it.
        app.sendStickyBroadcast(battery)
        // A 90,000 ms timeout is expected to read 01mins 30secs, and brightness 128 of 255 to read
        // 50%.
        Settings.System.putInt(app.contentResolver, "screen_off_timeout", 90_000)
        Settings.System.putInt(app.contentResolver, "screen_brightness", 128)
        Settings.System.putInt(app.contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        current(currentMicroAmps)
    }

    fun current(microAmps: Int) {
        val batteryManager = RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // The shadow returns this value for CURRENT_NOW until it is set again. The default of
        // -1,250,000 µA shows as 1250 mA while charging.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmps)
    }
}
