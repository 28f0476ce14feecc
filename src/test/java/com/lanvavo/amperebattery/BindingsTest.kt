/*
 * Finds every generated view-binding class on the test classpath and inflates each one's layout.
 * It then calls bind on an empty view of the same root type and expects a NullPointerException
 * whose message names the absent view's full resource id. The expected count of twenty makes any
 * added or removed binding fail the test until the number is updated.
 */
package com.lanvavo.amperebattery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndNamesAMissingView() {
        Device.give()
        // An AppCompatActivity context lets layouts that use AppCompat widgets inflate.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        // Lists class files in the databinding package directory. This works only while the
        // classes sit on disk, because File cannot be built from a URI inside a jar.
        val names = File(javaClass.classLoader!!.getResource("com/lanvavo/amperebattery/databinding")!!.toURI()).list()!!
            .filter { it.endsWith("Binding.class") }
        // The count is checked before the loop, so an added or removed binding fails here rather
        // than passing unchecked.
        assertEquals(20, names.size)
        for (name in names) {
            val type = Class.forName("com.lanvavo.amperebattery.databinding." + name.removeSuffix(".class"))
            // ItemInfoLayoutBinding offers only the two-argument inflate, so it needs a real
            // parent. The others take a null parent with attachToParent false.
            val binding = if (name == "ItemInfoLayoutBinding.class") {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
            } else {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, null, false)
            } as ViewBinding
            // Uses the root's class and its one-argument constructor to make a childless view, so
            // bind finds none of the ids it requires.
            val empty = binding.root.javaClass.getConstructor(Context::class.java).newInstance(context)
            val missing = assertThrows(NullPointerException::class.java) {
                // Reflection wraps the thrown exception in InvocationTargetException; rethrowing
                // the cause lets assertThrows see the NullPointerException itself.
                try {
                    type.getMethod("bind", View::class.java).invoke(null, empty)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.cause!!
                }
            }
            // Passing the class file name as the message identifies which binding failed.
            assertTrue(name, missing.message!!.startsWith("Missing required view with ID: com.lanvavo.amperebattery:id/"))
        }
    }
}
