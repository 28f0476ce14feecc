// Stand-in for an obfuscated interface that coroutines.util.CoroutineUtils implements (no registry
// serves it under this name): trims a stack trace.
package z1

interface c_2 {
    fun a(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
