/*
 * Checks that the task built on a model holding a blue picture puts the model's pre-filter object
 * among its program's arguments, and that evaluating a copy of that program gives back a picture
 * of the same size and colour.
 */
package app.prefilter

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.model.ProgressTask2
import app.usage.FilterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class PreFilterTaskTest {

    @Test
    fun buildsItsProgramOnTheModelsPictureAndRendersIt() {
        val picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.BLUE)
        val model = FilterModel()
        model.setSource(picture)

        // The cast throws ClassCastException, failing the test, if the task's filter is not a
        // ProgramEvaluator.
        val effect = PreFilterTask(model).filter as ProgramEvaluator
        val sources = (0 until effect.argCount).map { effect.getArg(effect.getArgName(it)) }
        // Identity (===), not equality: the program must hold the model's own pre-filter object.
        assertTrue(sources.any { it === model.preFilter })

        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()).apply { preview = true }
        // A copy is evaluated, not the task's filter itself; the !! fails the test on a null
        // result.
        val out = (effect.copy() as ProgramEvaluator).eval(context.task, picture, 1f, 1f, HashMap(), "", context)!!
        assertEquals(8, out.width)
        assertEquals(6, out.height)
        // Pixel (4, 3) is the centre of the 8 by 6 picture and must still be pure blue.
        assertEquals(Color.BLUE, out.getPixel(4, 3))
    }
}
