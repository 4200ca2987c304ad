/*
 * Covers helpers from a shared module: deleting a file with a broadcast about it, writing log
 * lines to a file, centred toasts, turning a drawable into a bitmap and scaling it, generated
 * build and config values, and a picker's wheel adapter. Each test calls the helper directly with
 * the Robolectric application and inspects what it left behind: sent broadcasts, shown toasts,
 * written files or returned values.
 */
package com.ys.module

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import app.ProgramTestRunner
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.ys.module.log.LogUtils
import com.ys.module.log.WriteLogUtils
import com.ys.module.toast.ToastTool
import com.ys.module.utils.FileUtils
import com.ys.module.view.editText.DrawbleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(ProgramTestRunner::class)
class ModuleHelpersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deletedFileIsRescanned() {
        val file = File.createTempFile("pic", ".png").apply { writeText("x") }
        FileUtils.deleteFile(app, file.path)
        assertFalse(file.exists())
        // single also checks that exactly one broadcast was sent. Its data path is the deleted
        // file's path.
        val broadcast = shadowOf(app).broadcastIntents.single()
        assertEquals(file.path, broadcast.data!!.path)
        // A directory is left alone and nothing is broadcast for it.
        FileUtils.deleteFile(app, file.parent!!)
        assertTrue(File(file.parent!!).exists())
        // The count stays at one, so deleting the directory path sent nothing.
        assertEquals(1, shadowOf(app).broadcastIntents.size)
    }

    @Test
    fun logLinesGoToTheFileWhileWarningsAreOn() {
        // Creating and then deleting the file gives an unused path, so the log file starts absent
        // and holds only what the logger writes.
        val log = File.createTempFile("log", ".txt").apply { delete() }
        WriteLogUtils.logFile = log
        LogUtils.setLog(true)
        LogUtils.e("first")
        LogUtils.v("verbose only to logcat")
        LogUtils.setLog(false)
        LogUtils.e("dropped")
        // Only the error line written while logging was on reaches the file; the verbose line and
        // the error after setLog(false) do not.
        assertEquals(1, log.readLines().size)
        // The line ends with " first", so the logger puts a prefix before the message.
        assertTrue(log.readLines()[0].endsWith(" first"))
    }

    @Test
    fun toastIsCentredAndANullContextShowsNothing() {
        // A null context shows no toast and does not throw.
        ToastTool.showNormalShort(null, "none")
        assertEquals(0, ShadowToast.shownToastCount())
        ToastTool.showNormalLong(app, "hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }

    @Test
    fun drawableBecomesABitmapAndScales() {
        val source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val drawable = BitmapDrawable(app.resources, source)
        val bitmap = DrawbleUtils.drawableToBitmap(drawable)!!
        assertEquals(listOf(4, 3), listOf(bitmap.width, bitmap.height))
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.config)
        assertEquals(Color.RED, bitmap.getPixel(1, 1))
        // zoomDrawable is asked for 8×6, twice each side of the 4×3 source.
        val zoomed = (DrawbleUtils.zoomDrawable(drawable, 8, 6) as BitmapDrawable).bitmap
        assertEquals(listOf(8, 6), listOf(zoomed.width, zoomed.height))
    }

    @Test
    fun configurationsSetUpTheirTexts() {
        // The texts are hidden slices; setting up each class runs its switch to its one end.
        assertEquals(listOf(7, 13), listOf(BuildConfig.BUILD_TYPE.length, BuildConfig.LIBRARY_PACKAGE_NAME.length))
        assertEquals(listOf(16, 16), listOf(Config.AESPassword.length, Config.VIPARA.length))
        assertEquals(1, Config.DBVERSION)
    }

    @Test
    fun wheelAdapterListsItsItems() {
        // itemsCount and indexOf follow the list's zero-based order.
        val adapter = ArrayWheelAdapter(listOf("a", "b", "c"))
        assertEquals(3, adapter.itemsCount)
        assertEquals("b", adapter.getItem(1))
        assertEquals(2, adapter.indexOf("c"))
        // Outside the list an empty text stands in.
        assertEquals("", adapter.getItem(3))
        assertEquals("", adapter.getItem(-1))
    }
}
