package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Runs the main looper until [done] holds, failing after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** A PNG picture of [width] × [height] in [color], written to a new file. */
fun writePicture(width: Int, height: Int, color: Int = Color.RED): File {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    val file = File.createTempFile("picture", ".png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

fun preferences() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

/** Starts PapActivity as the launcher does and waits for its intro screen. */
fun startActivity(): PapActivity {
    val activity = Robolectric.buildActivity(PapActivity::class.java).setup().get()
    waitFor { activity.findViewById<android.view.View?>(com.solrerex.prozs.R.id.big_load_image_button) != null }
    return activity
}

/** Starts PapActivity, opens a [width] × [height] picture in [color] from the intro and waits for the editor. */
fun openEditor(width: Int = 30, height: Int = 20, color: Int = android.graphics.Color.BLUE): Pair<PapActivity, FragmentMain> {
    val activity = startActivity()
    activity.openPicture(writePicture(width, height, color).path)
    waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
    return activity to activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
}

/** The entry of class [T] that the editor's bar offers: the one a tap on its cell in its group chooses. */
inline fun <reified T : app.filter2.TransformBuilder> FragmentMain.fromBar(): T =
    effectGroups.flatMap { it.effects!!.asList() }.first { it.javaClass == T::class.java } as T
