// Stand-in for an obfuscated ad-session class that coroutines.util.CoroutineUtils checks (no
// registry serves it under this name).
package x2

/** An ad session: [f] started, [g_3] finished, [b] its configuration. */
class l_2(@JvmField val b: SessionConfig) {
    @JvmField
    var f = false

    @JvmField
    var g_3 = false
}

/** b() tells whether the session expects native impressions. */
class SessionConfig(private val nativeImpressions: Boolean) {
    fun b(): Boolean = nativeImpressions
}
