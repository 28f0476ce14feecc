/*
 * Sets up app-wide state once per process start. It installs multidex support, enables the global
 * config, plants a debug log tree and opens the private preferences file. It then starts ads
 * unless AdFreeCheck.isAdFree() returns true.
 */
package com.lanvavo.amperebattery

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.support.multidex.MultiDex

import ads.AdFreeCheck
import ads.AdStartup

import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import config.GlobalConfig

import timber.log.Timber

class ThisApp : Application() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate runs, so classes in them can be used from
        // then on.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/lanvavo/amperebattery/ThisApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        GlobalConfig.getInstance().setEnabled(true)
        Timber.plant(Timber.DebugTree())
        preferences = getSharedPreferences("app_preferences", MODE_PRIVATE)
         if (!AdFreeCheck.isAdFree()){
            AdStartup.start(this, false)
        }
    }
}
