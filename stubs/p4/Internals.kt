// Stand-ins for obfuscated coroutine library internals that coroutines.util.CoroutineUtils uses
// (no registry serves them under these names): marker tokens, the coroutine being resumed, the
// system-properties holder and the continuation type with a safe toString.
package p4

import coroutines.util.CoroutineUtils
import k4.k0_2
import k4.u0_2
import kotlin.coroutines.Continuation

/** A named marker token. */
class p_2(val name: String)

/** A coroutine that completes once with a proposed state. */
open class n_2 {
    /** Children still running; completion waits for them. */
    @JvmField
    var activeChildren = 0

    /** Active until completed; an incomplete state proposed as final is boxed. */
    @JvmField
    var state: Any? = k0_2(true)

    fun F(proposed: Any?): Any? {
        if (state !is k0_2) return CoroutineUtils.COMPLETING_ALREADY
        if (activeChildren > 0) return CoroutineUtils.COMPLETING_WAITING_CHILDREN
        state = if (proposed is k0_2) u0_2(proposed) else proposed
        return state
    }
}

/** Holds system-derived values; reading [a] initializes it. */
object q_2 {
    @JvmField
    val a: Int = Runtime.getRuntime().availableProcessors()
}

/** A continuation whose toString never calls into other code. */
abstract class e : Continuation<Any?> {
    override fun toString(): String = javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))
}
