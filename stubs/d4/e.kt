// Stand-in for an obfuscated result helper that coroutines.util.CoroutineUtils calls (no registry
// serves it under this name): t(throwable) makes a failure value.
package d4

object e {
    @JvmStatic
    fun t(exception: Throwable): Any = Result.failure<Any?>(exception)
}
