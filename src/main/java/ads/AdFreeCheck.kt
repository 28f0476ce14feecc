/*
 * Reports ad-free exactly when PremiumState reports the user as premium.
 */
package ads

import premium.PremiumState

/**
 * Ad-free is the paid state that PremiumState reports.
 */
object AdFreeCheck {
    @JvmStatic
    fun isAdFree(): Boolean = PremiumState.isPremium()
}
