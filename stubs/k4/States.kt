// Stand-ins for obfuscated coroutine library internals that coroutines.util.CoroutineUtils uses
// (no registry serves them under these names): job states and the last-resort exception handler.
package k4

import kotlin.coroutines.CoroutineContext

/** A state made from a Boolean: whether the job is active. */
class k0_2(@JvmField val a: Boolean)

/** A failed state; [a] is the throwable it failed with. */
open class s_2(@JvmField val a: Throwable)

/** A box around a state that must not be taken for an incomplete one; [a] is the state inside. */
class u0_2(@JvmField val a: Any?)

/** Last-resort handling of a coroutine exception: the current thread's uncaught exception handler. */
object y_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
