package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talmevio.tithi.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command, not part of the test run (`mvn -q test -Dtest=StartApp`): starts the app from its
 * launcher entry under Robolectric, prints the texts of the first screen and writes its picture to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Idles so posted navigation and layout finish before the texts and picture are taken.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        fun texts(view: View): List<String> = when {
            // Hidden views and all their children are skipped, so only what is on screen is
            // printed.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        texts(root).filter { it.isNotBlank() }.forEach { println(it) }

        // Needs a laid-out decor view; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative path, resolved against the working directory, which must contain target/.
        val out = File("target/start-screen.png")
        // PNG is lossless, so the quality value 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
