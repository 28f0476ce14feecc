// Stand-in for SafeDK's start-up hook (an ad-monitoring SDK that no registry serves). Its service is
// not rebuilt: the hook only logs that the app is starting.
package com.safedk.android.internal

import android.app.Application
import com.safedk.android.utils.Logger

object DexBridge {
    @JvmStatic
    fun appClassOnCreateBefore(application: Application) {
        Logger.d("appClassOnCreateBefore ${application.packageName}")
    }
}
