// Stand-in for an obfuscated platform helper that coroutines.util.CoroutineUtils calls (no registry
// serves it under this name): a(cause, exception) attaches exception to cause as suppressed.
package y3

open class b_2 {
    open fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    companion object {
        @JvmField
        val a = b_2()
    }
}
