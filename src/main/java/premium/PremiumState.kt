/*
 * Keeps the premium flag in one mutable field that tests set and isPremium reads.
 */
package premium

import androidx.annotation.VisibleForTesting

/**
 * The user's purchase state. The app has no billing code, so it stays unpaid unless a test sets it.
 */
object PremiumState {
    @VisibleForTesting
    internal var premium = false

    @JvmStatic
    fun isPremium(): Boolean = premium
}
