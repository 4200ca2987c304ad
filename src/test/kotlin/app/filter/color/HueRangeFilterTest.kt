/*
 * Builds a HueRangeFilter entry on a model and checks several things: its HueAdjustFilter reads
 * the model's preFilter, its constant range values, and its preset and parameter counts. It then
 * renders a copy of the filter in preview mode. Finally it checks that previewFilter is built from
 * whatever source the model holds when it is read, while filter stays the same instance.
 */
package app.filter.color

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.model.ProgressTask2
import app.usage.FilterModel
import com.solrerex.prozs.ui.Parameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import welsaren.effect.HueAdjustFilter

@RunWith(ProgramTestRunner::class)
class HueRangeFilterTest {

    private fun picture(color: Int) = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun buildsAHueAdjustmentOnTheModelsPictureWithItsRangeAndRendersIt() {
        val model = FilterModel()
        model.setSource(picture(Color.BLUE))
        val entry = HueRangeFilter(model)

        val effect = entry.filter as HueAdjustFilter
        val args = (0 until effect.argCount).map { effect.getArg(effect.getArgName(it)) }
        // The filter is wired to the model's picture node, not a fixed bitmap.
        assertTrue(args.any { it === model.preFilter })
        // hue 0, brightness 20 in and -10 out, tolerance 20, hardness 30
        assertEquals(listOf(-10f, 0f, 20f, 20f, 30f), args.filter { it !== model.preFilter }.map { (it as ValueWrapper).value as Float }.sorted())
        assertEquals(Parameters.HUE, entry.presetNames[0])
        assertEquals(6, entry.presetNames.size)
        // Four controls, all in one group.
        assertEquals(4, entry.parameters.size)
        assertEquals(1, entry.parameters.values.toSet().size)

        // preview is set on the context before evaluation.
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()).apply { preview = true }
        // A copy is evaluated with no inputs; the !! fails the test on a null result.
        val out = (effect.copy() as HueAdjustFilter).eval(context.task, picture(Color.BLUE), 1f, 1f, HashMap(), "", context)!!
        assertEquals(8, out.width)
        // A blue picture comes out blue under these settings.
        assertEquals(Color.BLUE, out.getPixel(4, 3))

        // The preview is built from the model's picture as it stands when it is asked for.
        model.setSource(picture(Color.RED))
        val preview = entry.previewFilter!!
        assertTrue((0 until preview.argCount).any { preview.getArg(preview.getArgName(it)) === model.preFilter })
        // Reading the preview leaves the entry's own filter the same instance.
        assertSame(effect, entry.filter)
    }
}
