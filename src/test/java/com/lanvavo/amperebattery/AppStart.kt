/*
 * Drives a cold start under Robolectric on a 360x800 dp screen with native graphics, so views
 * really draw into bitmaps. The test seeds device state, turns the launcher intent into a running
 * activity, and prints and captures it. It then idles past the splash delay and builds whatever
 * activity the splash asked to start. Each capture walks the decor view for visible text and
 * renders the whole window to a PNG.
 */
package com.lanvavo.amperebattery

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone does: the host creates ThisApp, launches the manifest's launcher
 * activity and follows what it starts. Prints each screen's texts and writes its screenshot under
 * target/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppStart {

    @Test
    fun start() {
        // Device state must exist before the first activity is built, because the screens read the
        // sticky battery broadcast and settings as they start.
        Device.give()
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show("splash", splash)
        // Three idle seconds cover the splash's 3000 ms delay, which startOpensMainAfterSplash
        // pins down, so the splash has recorded its next intent by now.
        idle(3)
        // Robolectric records started intents but does not follow them, so launch builds the next
        // activity itself from the recorded intent.
        val home = launch(shadowOf(splash).nextStartedActivity)
        idle(6)
        show("home", home)
    }

    /**
     * Resolves the intent's component class name to a class and runs it through setup, which
     * creates, starts, resumes and makes the activity visible.
     */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        texts(root).forEach { println("  $it") }
        // setup has laid out the decor view, so its width and height are the window's; a zero size
        // would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screenshots on the first run, and later runs overwrite the same
        // file name.
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    /**
     * Collects non-blank texts depth-first in child order. A view that is not VISIBLE is skipped
     * along with its whole subtree, TextView subclasses such as buttons count as text, and any
     * other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
