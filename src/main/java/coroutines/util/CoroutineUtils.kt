package coroutines.util

import android.text.TextUtils
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import k4.k0_2
import k4.s_2
import k4.u0_2
import k4.y_2
import kotlinx.coroutines.CoroutineExceptionHandler
import p4.n_2
import p4.p_2
import p4.q_2
import x2.l_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class CoroutineUtils() : ComponentFactory<Any?>, z1.c_2
{
    constructor(ignored: Int) : this()

    companion object
    {
        @JvmField
        val INSTANCE: CoroutineUtils = CoroutineUtils()

        @JvmField
        val RESUME_TOKEN: p_2 = p_2("RESUME_TOKEN")

        @JvmField
        val COMPLETING_ALREADY: p_2 = p_2("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN: p_2 = p_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY: p_2 = p_2("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL: p_2 = p_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED: p_2 = p_2("SEALED")

        @JvmField
        val FALSE: k0_2 = k0_2(false)
        @JvmField
        val TRUE: k0_2 = k0_2(true)

        @JvmField
        val EMPTY_ARRAY: Array<Continuation<*>> = emptyArray()

        /**
         * Adds [exception] as suppressed to [cause] unless both are the same instance.
         */
        @JvmStatic
        fun addSuppressed(cause: Throwable, exception: Throwable)
        {
            // A throwable cannot suppress itself, so the identical-instance case is skipped.
            if (cause !== exception)
            {
                cause.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun checkStarted(adSession: l_2)
        {
            if (!adSession.f)
                throw IllegalStateException("AdSession is not started")

            if (adSession.g_3)
                throw IllegalStateException("AdSession is finished")
        }

        @JvmStatic
        fun checkNotFinished(adSession: l_2)
        {
            if (adSession.g_3)
                throw IllegalStateException("AdSession is finished")
        }


        @JvmStatic
        fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int
        {
            // An empty range is rejected before any comparison. For example, 15.coerceIn(0, 10) is
            // 10 and -3.coerceIn(0, 10) is 0.
            if (minimumValue > maximumValue)
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")

            if (this < minimumValue)
                return minimumValue

            return if (this > maximumValue) maximumValue
            else this
        }

        /**
         * Throws unless the ad session's configuration allows an impression event.
         */
        @JvmStatic
        fun checkNativeImpression(
            adSession: l_2
        )
        {
            if (!adSession.b.b())
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
        }

        /**
         * Returns the simple class name of the given instance.
         */
        @JvmStatic
        fun getSimpleClassName(instance: Any): String
        {
            return instance::class.java.simpleName
        }

        /**
         * Returns the identity hash code of the given instance as a hexadecimal string.
         */
        @JvmStatic
        fun getIdentityHash(instance: Any): String
        {
            return Integer.toHexString(System.identityHashCode(instance))
        }

        /**
         * Handles an exception in the given context.
         * It passes the exception to the [CoroutineExceptionHandler] of the context if there is one,
         * otherwise, or if that handler throws, it calls [y_2.a].
         */
        @JvmStatic
        fun handleCoroutineException2(context: CoroutineContext, exception: Throwable)
        {
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                // If the handler rethrows the same exception, it is passed on unchanged. Otherwise
                // the handler's failure is wrapped and the original attached as suppressed, so
                // neither is lost.
                y_2.a(context, if (t !== exception) {
                    RuntimeException("Exception while trying to handle coroutine exception", t).also { addSuppressed(it, exception) }
                } else {
                    exception
                })
                return
            }
            // Reached only when the context has no CoroutineExceptionHandler.
            y_2.a(context, exception)
        }

        /**
         * Interleaving the two strings.
         */
        @JvmStatic
        fun interleave(s1: String, s2: String): String
        {
            val lengthDifference = s1.length - s2.length
            // s1 must be the same length as s2 or exactly one longer. For example, "ace" and "bd"
            // give "abcde".
            if (lengthDifference !in listOf(0, 1))
                throw IllegalArgumentException("Invalid input received")

            val maxSize = s1.length + s2.length
            val sb = StringBuilder(maxSize)

            for (i in s1.indices)
            {
                sb.append(s1[i])

                // When s1 is one longer, its last character has no partner.
                if (s2.length > i)
                    sb.append(s2[i])
            }

            return sb.toString()
        }

        /**
         * Invokes [onCancellation] with [value] and [safeContinuation] and completes
         * [safeContinuation] with its result. Returns [COROUTINE_SUSPENDED] when the
         * block suspended or the completion waits for children.
         */
        @JvmStatic
        fun resumeSafely(
            safeContinuation: n_2,
            value: Any?,
            onCancellation: (Any?, n_2) -> Any?
        ): Any?
        {
            var state: Any? = try {
                onCancellation.invoke(value, safeContinuation)
            } catch (throwable: Throwable) {
                // A throwable from onCancellation becomes a state value. It still goes through
                // safeContinuation.F and is rethrown only afterwards.
                s_2(throwable)
            }

            if (state === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED

            state = safeContinuation.F(state)

            // Completion still waiting on children is reported to the caller as suspended.
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }

            return if (state is s_2)
                throw state.a
            else
                if (state is u0_2) state.a else state

        }

        /**
         * Parse the Property named [name] as a Long integer value clamped to
         * the range [minValue] to [maxValue] inclusive.
         *
         * @param name the name of the property to lookup.
         * @param defaultValue value that is returned when there is no such property.
         * @param minValue lower bound on the value of this property.
         * @param maxValue upper bound on the value of this property.
         */
        @JvmStatic
        fun getSystemLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long
        {
            // An absent or unreadable property returns defaultValue without checking it against
            // the range.
            val value = getSystemProperty(name) ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: error("System property '$name' has unrecognized value '$value'")

            // A present value outside the range throws IllegalStateException instead of being
            // clamped.
            if (parsed !in minValue..maxValue)
            {
                error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
            }

            return parsed
        }

        /**
         * Reads a system property or returns null if the caller does not have
         * corresponding [System.getProperty] permission.
         */
        @JvmStatic
        fun getSystemProperty(property: String): String?
        {
            // reading the field makes sure q_2 is initialized
            q_2.a
            return try {
                // A SecurityException yields null, so callers treat the property as absent.
                System.getProperty(property)
            } catch (e: SecurityException) {
                null
            }
        }


        /**
         * Int variant of [getSystemLongProperty]
         */
        @JvmStatic
        fun getSystemIntPropertyDefault(
            name: String,
            defaultValue: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE
        ): Int
        {
            // The bounds are Int values, so any accepted value fits and toInt() cannot truncate.
            return getSystemLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }



        /**
         * Long variant of [getSystemLongProperty]
         * with a default minimum of 1
         * and a default maximum of [Long.MAX_VALUE].
         */
        @JvmStatic
        fun getSystemLongPropertyDefault(name: String, defaultValue: Long, minValue: Long = 1L, maxValue: Long = Long.MAX_VALUE): Long
        {
            return getSystemLongProperty(
                name = name, defaultValue = defaultValue,
                minValue = minValue, maxValue = maxValue
            )
        }

        /**
         * Returns [toString] for a [p4.e], otherwise
         *
         * <instance> @ <hexadecimal identity hash>
         *
         * or, if the instance's own string conversion throws,
         * <class name> @ <hexadecimal identity hash>.
         */
        @JvmStatic
        fun Continuation<*>.toStringSafe(): String
        {
            return when(this is p4.e)
            {
                true -> toString()

                else -> {
                    // String interpolation calls the instance's own toString, which may throw.
                    val result = runCatching { "$this@${getIdentityHash(this)}" }

                    val failed = result.exceptionOrNull() != null

                    // The fallback uses only the class name and identity hash, never the
                    // instance's toString.
                    if (failed) this::class.java.name + "@" + getIdentityHash(this) else result.getOrThrow()
                }
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String)
        {
            require(value != null) { message }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?, message: String)
        {
             require(!TextUtils.isEmpty(value)) { message }
        }
    }

    /**
     * Drops repetitions of a recurring sequence of frames once it has occurred ten times in a row.
     * Returns the given array when nothing was dropped.
     */
    override fun a(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
    {
        val indices = HashMap<StackTraceElement?, Int>()
        val result = arrayOfNulls<StackTraceElement>(elements.size)

        var count = 0
        var repetitions = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]

            val previous = indices[element]
            var repeating = false
            if (previous != null) {
                // the frames since the previous occurrence must repeat right after this one
                val length = i - previous
                // A cycle counts only when a full copy of it fits before the end. Otherwise the
                // frame is kept on its own.
                if (i + length <= elements.size) {
                    repeating = true
                    for (offset in 0 until length) {
                        if (elements[previous + offset] != elements[i + offset]) {
                            repeating = false
                            break
                        }
                    }
                }
            }

            val next: Int
            if (previous != null && repeating) {
                val length = i - previous
                // The first occurrence already counts as one, so ten copies in all are kept and
                // later ones are dropped.
                if (repetitions < 10) {
                    System.arraycopy(elements, i, result, count, length)
                    count += length
                    repetitions++
                }
                // Jumps past the whole matched block, and the loop then adds one. For example,
                // matching A,B at index 2 continues at index 4.
                next = length - 1 + i
            } else {
                result[count] = elements[i]
                count++
                next = i
                // Any non-repeating frame restarts the count for the next cycle.
                repetitions = 1
            }

            // The start of the latest block is recorded, so the next match is compared against
            // this block.
            indices[element] = i
            i = next + 1
        }

        val trimmed = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(result, 0, trimmed, 0, count)
        return if (count < elements.size) trimmed else elements
    }

    override fun create(container: ComponentContainer): Any?
    {
        return FirebaseDynamicLinkRegistrar.`_lambda$getComponents$0`(container)
    }
}
