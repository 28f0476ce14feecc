/*
 * Pins down the behaviour of bundled helpers: the error handlers, the function-contract
 * interfaces, and CoroutineUtils with its suppression, system-property parsing, ad-session checks,
 * clamping, exception routing, string interleaving, coroutine resumption, safe toString,
 * stack-trace trimming, small checks and a Firebase component factory. Each test calls a helper
 * directly with hand-built inputs, and no activity is launched. Robolectric matters only where
 * Android or Firebase classes are touched.
 */
package com.lanvavo.amperebattery

import app.errors.SuppressedErrorHandler
import base.FunctionType
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import coroutines.util.CoroutineUtils
import errorhandling.BaseErrorHandler
import functions.FourArgFunction
import functions.OneArgFunction
import functions.SixArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import functions.ZeroArgFunction
import k4.k0_2
import k4.s_2
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p4.n_2
import x2.SessionConfig
import x2.l_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Test
    fun suppressedErrorHandlerDropsSuppressedErrors() {
        val primary = Exception("primary")
        // Typed as BaseErrorHandler so the call dispatches to the override; the base method would
        // leave one suppressed entry instead of zero.
        val handler: BaseErrorHandler = SuppressedErrorHandler()
        handler.handleSuppressed(primary, Exception("suppressed"))
        assertEquals(0, primary.suppressed.size)
    }

    @Test
    fun functionContractsTakeArgumentsInOrder() {
        // Each contract is implemented by concatenating its arguments, so any swap of argument
        // positions changes the joined string.
        val zero = object : ZeroArgFunction<String> { override fun invoke() = "" }
        val one = object : OneArgFunction<String, String> { override fun invoke(arg: String) = arg }
        val two = object : TwoArgFunction<String, String, String> { override fun invoke(arg1: String, arg2: String) = arg1 + arg2 }
        val three = object : ThreeArgFunction<String, String, String, String> {
            override fun invoke(arg1: String, arg2: String, arg3: String) = arg1 + arg2 + arg3
        }
        val four = object : FourArgFunction<String, String, String, String, String> {
            override fun invoke(arg1: String, arg2: String, arg3: String, arg4: String) = arg1 + arg2 + arg3 + arg4
        }
        // SixArgFunction needs no override. The list typed FunctionType<String> compiles only
        // because each contract extends FunctionType with its own result type.
        val six: FunctionType<Unit> = object : SixArgFunction<Int, Int, Int, Int, Int, Int, Unit> {}
        val typed: List<FunctionType<String>> = listOf(zero, one, two, three, four)
        assertEquals(listOf("", "a", "ab", "abc", "abcd"),
            listOf(zero.invoke(), one.invoke("a"), two.invoke("a", "b"), three.invoke("a", "b", "c"), four.invoke("a", "b", "c", "d")))
        assertEquals(5, typed.size)
        assertTrue(six is SixArgFunction<*, *, *, *, *, *, *>)
    }

    @Test
    fun addSuppressedSkipsTheSameInstance() {
        val cause = Exception()
        val other = Exception()
        // Throwable.addSuppressed would throw IllegalArgumentException when a throwable suppresses
        // itself; the helper must skip that call, leaving only other.
        CoroutineUtils.addSuppressed(cause, other)
        CoroutineUtils.addSuppressed(cause, cause)
        assertArrayEquals(arrayOf(other), cause.suppressed)
    }

    @Test
    fun systemPropertiesParseWithinTheirRange() {
        // The finally block clears the property, so a failed assertion cannot leave it set for
        // other tests.
        try {
            System.setProperty("ampere.test", "42")
            // 42 lies inside 0..100, so it is returned as is, and the Int variant parses the same
            // text.
            assertEquals(42L, CoroutineUtils.getSystemLongProperty("ampere.test", 1, 0, 100))
            assertEquals(42, CoroutineUtils.getSystemIntPropertyDefault("ampere.test", 1))
            // An absent property yields the default 7 even though 7 lies outside 10..20, so the
            // range applies only to values that are set.
            assertEquals(7L, CoroutineUtils.getSystemLongProperty("ampere.absent", 7, 10, 20))
            System.setProperty("ampere.test", "0")
            // The Default variant checks against 1..Long.MAX_VALUE, so 0 is rejected and that
            // range appears in the message.
            assertEquals("System property 'ampere.test' should be in range 1..9223372036854775807, but is '0'",
                assertThrows(IllegalStateException::class.java) { CoroutineUtils.getSystemLongPropertyDefault("ampere.test", 5) }.message)
            System.setProperty("ampere.test", "many")
            // Non-numeric text fails with its own IllegalStateException message rather than a
            // NumberFormatException.
            assertEquals("System property 'ampere.test' has unrecognized value 'many'",
                assertThrows(IllegalStateException::class.java) { CoroutineUtils.getSystemIntPropertyDefault("ampere.test", 5) }.message)
        } finally {
            System.clearProperty("ampere.test")
        }
    }

    @Test
    fun adSessionChecks() {
        // checkStarted fails with not started until f is set to true. Once g_3 is also set, both
        // checkStarted and checkNotFinished report finished, so that message takes precedence.
        val session = l_2(SessionConfig(false))
        fun failure(check: (l_2) -> Unit) = assertThrows(IllegalStateException::class.java) { check(session) }.message
        assertEquals("AdSession is not started", failure(CoroutineUtils::checkStarted))
        session.f = true
        CoroutineUtils.checkStarted(session)
        CoroutineUtils.checkNotFinished(session)
        session.g_3 = true
        assertEquals("AdSession is finished", failure(CoroutineUtils::checkStarted))
        assertEquals("AdSession is finished", failure(CoroutineUtils::checkNotFinished))
        // checkNativeImpression rejects the session built with SessionConfig(false) and accepts
        // one built with SessionConfig(true).
        assertEquals("Impression event is not expected from the Native AdSession", failure(CoroutineUtils::checkNativeImpression))
        CoroutineUtils.checkNativeImpression(l_2(SessionConfig(true)))
    }

    @Test
    fun coerceInClampsAndRejectsAnEmptyRange() = with(CoroutineUtils) {
        // 15 clamps to 10, -3 clamps to 0, and 5 stays. A range whose minimum 6 is above its
        // maximum 5 is rejected rather than clamped.
        assertEquals(listOf(10, 0, 5), listOf(15.coerceIn(0, 10), (-3).coerceIn(0, 10), 5.coerceIn(0, 10)))
        assertThrows(IllegalArgumentException::class.java) { 5.coerceIn(6, 5) }
        // The with block must end in Unit, so the expression-bodied test method returns void as
        // JUnit requires.
        Unit
    }

    @Test
    fun exceptionsGoToTheContextHandlerElseToTheLastResort() {
        val delivered = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Swapping the current thread's uncaught-exception handler captures whatever reaches the
        // last resort; finally puts the previous handler back.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> delivered += e }
        try {
            val boom = IllegalStateException("boom")
            val handled = mutableListOf<Throwable>()
            // A context handler that returns normally consumes the exception, so nothing reaches
            // the thread.
            CoroutineUtils.handleCoroutineException2(CoroutineExceptionHandler { _, e -> handled += e }, boom)
            assertEquals(listOf(boom), handled)
            assertEquals(0, delivered.size)
            // With no handler in the context, and with a handler that rethrows the same exception,
            // boom reaches the thread unchanged, once each.
            CoroutineUtils.handleCoroutineException2(EmptyCoroutineContext, boom)
            CoroutineUtils.handleCoroutineException2(CoroutineExceptionHandler { _, e -> throw e }, boom)
            assertEquals(listOf(boom, boom), delivered)
            val failure = RuntimeException("handler failed")
            // When the handler fails with a different exception, the thread receives a new
            // RuntimeException whose cause is that failure and which carries the original as
            // suppressed.
            CoroutineUtils.handleCoroutineException2(CoroutineExceptionHandler { _, _ -> throw failure }, boom)
            val wrapped = delivered.last()
            assertEquals("Exception while trying to handle coroutine exception", wrapped.message)
            assertSame(failure, wrapped.cause)
            assertArrayEquals(arrayOf(boom), wrapped.suppressed)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    @Test
    fun interleaveNeedsTheFirstEqualOrOneLonger() {
        // Characters alternate starting with the first string, so ace and bd give a, b, c, d, e.
        // The first string may be as long as the second or one longer; one shorter or two longer
        // is rejected.
        assertEquals("abcde", CoroutineUtils.interleave("ace", "bd"))
        assertEquals("abcd", CoroutineUtils.interleave("ac", "bd"))
        assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.interleave("a", "bc") }
        assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.interleave("abc", "a") }
    }

    @Test
    fun resumeSafelyReturnsTheCompletedStateOrSuspends() {
        // A plain value comes back as the result, and a k0_2 passed in comes back as the same
        // instance.
        assertEquals("done", CoroutineUtils.resumeSafely(n_2(), "done") { value, _ -> value })
        val incomplete = k0_2(false)
        assertSame(incomplete, CoroutineUtils.resumeSafely(n_2(), incomplete) { value, _ -> value })
        val suspended = n_2()
        // When the block returns COROUTINE_SUSPENDED, that marker is returned and the state
        // afterwards is a k0_2.
        assertSame(COROUTINE_SUSPENDED, CoroutineUtils.resumeSafely(suspended, 1) { _, _ -> COROUTINE_SUSPENDED })
        assertTrue(suspended.state is k0_2)
        // With activeChildren at 1, the call suspends even though the block returned a value.
        val waiting = n_2().apply { activeChildren = 1 }
        assertSame(COROUTINE_SUSPENDED, CoroutineUtils.resumeSafely(waiting, 1) { value, _ -> value })
        val failure = IllegalStateException()
        val failed = n_2()
        // A throwing block rethrows the very same exception, and the failed state keeps it for
        // later readers.
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            CoroutineUtils.resumeSafely(failed, 1) { _, _ -> throw failure }
        })
        assertSame(failure, (failed.state as s_2).a)
    }

    /**
     * The continuation's toString runs the supplied lambda, so a test can make it return text or
     * throw.
     */
    private open class Plain(private val text: () -> String) : Continuation<Unit> {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) {}
        override fun toString() = text()
    }

    @Test
    fun toStringSafeFallsBackWhenToStringThrows() = with(CoroutineUtils) {
        val plain = Plain { "plain" }
        // For an ordinary continuation the expected result is its toString, then @, then the hex
        // identity hash. When toString throws, the class name takes the text's place.
        assertEquals("plain@" + getIdentityHash(plain), plain.toStringSafe())
        val broken = Plain { throw IllegalStateException() }
        assertEquals(broken.javaClass.name + "@" + getIdentityHash(broken), broken.toStringSafe())
        val safe = object : p4.e() {
            override val context: CoroutineContext = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        // For the object extending p4.e, the expected result is its own toString, unchanged.
        assertEquals(safe.toString(), safe.toStringSafe())
    }

    @Test
    fun stackTraceKeepsTenRepeatsOfACycle() {
        val top = StackTraceElement("Top", "run", "Top.kt", 1)
        val a = StackTraceElement("A", "a", "A.kt", 2)
        val b = StackTraceElement("B", "b", "B.kt", 3)
        // The trace is top followed by 24 frames alternating a and b, which is twelve a,b pairs.
        // The expected result is top plus only ten pairs.
        val trace = arrayOf<StackTraceElement?>(top) + Array(24) { if (it % 2 == 0) a else b }
        assertEquals(listOf(top) + List(10) { listOf(a, b) }.flatten(), CoroutineUtils().a(trace).toList())
        val short = arrayOf<StackTraceElement?>(top, a, b, a, b, top)
        // A trace with no long repeat comes back as the very same array, not a copy.
        assertSame(short, CoroutineUtils().a(short))
    }

    @Test
    fun smallUtilitiesNameAndCheck() {
        // getSimpleClassName drops the package, and getIdentityHash is System.identityHashCode
        // written in hex.
        assertEquals("LibraryTest", CoroutineUtils.getSimpleClassName(this))
        assertEquals(Integer.toHexString(System.identityHashCode(this)), CoroutineUtils.getIdentityHash(this))
        CoroutineUtils.checkNotNullWithMessage(1, "needed")
        CoroutineUtils.checkNotEmpty("x", "empty")
        // Each check throws IllegalArgumentException carrying the given message, on null for one
        // and on an empty string for the other.
        assertEquals("needed", assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.checkNotNullWithMessage(null, "needed") }.message)
        assertEquals("empty", assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.checkNotEmpty("", "empty") }.message)
    }

    @Test
    fun componentFactoryMakesDynamicLinksFromTheContainersApp() {
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("ampere").build()
        // FirebaseApp names must be unique within a process, so a nanoTime suffix keeps this app
        // from clashing with apps from other runs or tests.
        val app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, "test-" + System.nanoTime())
        // The container exposes only that FirebaseApp, and the factory's DynamicLinks must hold
        // that same instance.
        val container = ComponentRuntime(Runnable::run, emptyList(), Component.of(app, FirebaseApp::class.java))
        assertSame(app, (CoroutineUtils().create(container) as FirebaseDynamicLinkRegistrar.DynamicLinks).app)
    }
}
