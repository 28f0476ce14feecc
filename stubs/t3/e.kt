// Stand-in for an obfuscated result helper that coroutines.util.CoroutineUtils calls (no registry
// serves it under this name): a(value) gives the throwable of a failure value, else null.
package t3

object e {
    @JvmStatic
    fun a(value: Any?): Throwable? = (value as? Result<*>)?.exceptionOrNull()
}
