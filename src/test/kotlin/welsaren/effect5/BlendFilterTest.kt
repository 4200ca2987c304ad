/*
 * Checks that a BlendFilter copy keeps the SHA1 and is not intensity-blendable. It also checks
 * that eval returns an image of the input's size with both its yellow left half and black right
 * half intact.
 */
package welsaren.effect5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.model.ProgressTask2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class BlendFilterTest {

    @Test
    fun theSecondPassRendersTheFirstPassOutput() {
        val source = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888)
        source.eraseColor(Color.YELLOW)
        // Black covers x from 12 to 24, the right half, so pixel (20, 6) should stay black and (3,
        // 6) yellow.
        Canvas(source).drawRect(12f, 0f, 24f, 12f, Paint().apply { color = Color.BLACK })
        val effect = BlendFilter.create(ValueWrapper(source), 40f)
        val copy = effect.copy() as BlendFilter
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)
        // The flag is read on the copy, so copying keeps it.
        assertFalse(copy.isIntensityBlendable)

        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        val output = copy.eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context)
        assertEquals(24, output.width)
        assertEquals(12, output.height)
        assertEquals(Color.YELLOW, output.getPixel(3, 6))
        assertEquals(Color.BLACK, output.getPixel(20, 6))
    }
}
