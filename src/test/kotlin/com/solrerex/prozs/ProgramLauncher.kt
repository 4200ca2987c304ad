package com.solrerex.prozs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import app.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program under Robolectric, as README shows: launches PapActivity, answers the gallery
 * pick with -Dpicture=FILE when it is given, prints the views on screen and saves a screenshot to
 * -Dscreenshot=FILE (target/screenshot.png by default). Not one of the tests: its name keeps it out of
 * the test run, and `mvn verify -Dtest=ProgramLauncher` runs it (see README).
 */
@RunWith(ProgramTestRunner::class)
class ProgramLauncher {

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(PapActivity::class.java).setup().get()
        settle()
        System.getProperty("picture")?.let { path ->
            activity.findViewById<View>(R.id.big_load_image_button).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            println("Asked Android: ${request.intent.action} ${request.intent.type}")
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                    Intent().setData(Uri.fromFile(File(path))))
            val picture = activity.picture
            println(if (picture == null) "Could not open $path" else "Opened $path: ${picture.width}x${picture.height}")
            settle()
        }
        val root = activity.window.decorView
        printView(root, 0)
        val screenshot = File(System.getProperty("screenshot", "target/screenshot.png"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(screenshot).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }

    /** Lets the worker threads and the main looper run for a while. */
    private fun settle() {
        val end = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > end }
    }

    private fun printView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) try { " #" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text +
                " [${view.left},${view.top} ${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }
}
