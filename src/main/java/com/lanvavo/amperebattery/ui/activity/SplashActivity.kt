/*
 * Shows a full-screen splash whose text fades in, then opens MainActivity after 3 seconds and
 * finishes itself. The window settings run before setContentView, because a window feature can
 * only be requested before content is added. The delayed launch is posted to a main-looper
 * Handler, and onDestroy clears that Handler.
 */
package com.lanvavo.amperebattery.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.lanvavo.amperebattery.R
import com.lanvavo.amperebattery.databinding.ActivitySplashBinding
import com.safedk.android.utils.Logger

class SplashActivity : AppCompatActivity() {
    companion object {
        /**
         * Written as a SplashActivity extension so it can call startActivity and finish on the
         * receiver; finishing keeps the splash off the back stack.
         */
        private fun SplashActivity.openMainActivity() {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    private lateinit var binding: ActivitySplashBinding
    private var animFadeIn: Animation? = null
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because requestWindowFeature throws
        // AndroidRuntimeException once content has been added.
        removeStatusBar()
        fullScreenCall()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animFadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        binding.tvSplash.startAnimation(animFadeIn)

        splashScreen()
    }

    private fun fullScreenCall() {
        val deviceVersion = Build.VERSION.SDK_INT
        if (deviceVersion < Build.VERSION_CODES.KITKAT) {
            val decorview = window.decorView
            decorview.systemUiVisibility = View.GONE
        } else if (deviceVersion >= Build.VERSION_CODES.KITKAT) {//if 19 or higher

            val decorview = window.decorView
            // Sticky immersive mode hides the navigation bar; a swipe reveals it briefly before it
            // hides again.
            decorview.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun removeStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun splashScreen() {
        // Opens MainActivity 3000 ms after onCreate on the main thread, unless the splash is
        // destroyed first.
        handler.postDelayed({
            openMainActivity()
        }, 3000)

    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so openMainActivity cannot run
        // after the splash is gone, for example after a back press.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
