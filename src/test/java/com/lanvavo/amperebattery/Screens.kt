/*
 * Helpers for Robolectric tests of MainActivity screens: they launch the activity, drain the main
 * looper, and reach its NavController and the fragment currently shown in the container.
 */
package com.lanvavo.amperebattery

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lanvavo.amperebattery.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launches MainActivity as the splash does and lets the main looper run. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * idleFor moves the paused main looper's clock ahead by the given seconds and runs everything then
 * due. idle(30) also fires work posted with 30-second delays, while the default 0 runs only what
 * is due now.
 */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

val MainActivity.nav: NavController get() = findNavController(R.id.fragmentContainer)

/** The fragment of the current destination. */
val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

/**
 * Clicks the action_settings menu item through the activity shadow, then idles so the navigation
 * it starts has completed.
 */
fun MainActivity.openDetails() {
    shadowOf(this).clickMenuItem(R.id.action_settings)
    idle()
}
