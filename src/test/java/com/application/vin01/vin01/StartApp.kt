/*
 * Renders the started MainActivity with native graphics and writes its window to a PNG file.
 */
package com.application.vin01.vin01

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.application.vin01.vin01.presentation.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's start command: MainActivity on the backend stand-in, its screen saved to target/screenshots/home.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        Backend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the work queued on the main looper, so layout and composition finish before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The size comes from layout at the configured qualifiers: 360x800dp at xhdpi (2x) gives
        // 720x1600 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and mkdirs creates any missing
        // folders.
        val out = File("target/screenshots/home.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so Android ignores the quality value of 100.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
