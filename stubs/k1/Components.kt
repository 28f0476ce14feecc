// Stand-ins for obfuscated component-runtime types that coroutines.util.CoroutineUtils implements
// and uses (no registry serves them under these names).
package k1

/** Makes a component from a container. */
interface e {
    fun b(container: c_2): Any?
}

/** Hands out the components it holds by type. */
interface c_2 {
    fun <T> a(type: Class<T>): T
}
