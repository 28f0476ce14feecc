/*
 * Initializes the AppLovin SDK, passing the context and the verbose-logging flag straight through.
 */
package ads

import android.content.Context
import com.applovin.sdk.AppLovinSdk

/**
 * Starts the ad SDK, after which ads load.
 */
object AdStartup {
    @JvmStatic
    fun start(context: Context, verboseLogging: Boolean) {
        AppLovinSdk.initialize(context, verboseLogging)
    }
}
