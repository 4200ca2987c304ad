/*
 * Checks that BlurFragment sets a blur of the model's current pre-filter as the result and that
 * the blur really mixes colours. One test evaluates the blur directly on a half-red, half-blue
 * picture. The other applies the same fragment again after the source changes and expects a fresh
 * effect on the new pre-filter.
 */
package app.blur.ui

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.model.ProgressTask2
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class BlurFragmentTest {

    @Test
    fun appliedBlurTakesTheModelsPictureAndBlursIt() {
        // Red on the left, blue on the right: a blur mixes them along the edge.
        val picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.RED)
        for (x in 20 until 40) for (y in 0 until 20) picture.setPixel(x, y, Color.BLUE)
        val model = FilterModel()
        model.setSource(picture)

        BlurFragment(model, FragmentMain()).apply(model, 0)
        val blur = model.resultFilter.getArg(model.resultFilter.getArgName(0)) as BitmapTransform
        assertTrue((0 until blur.argCount).any { blur.getArg(blur.getArgName(it)) === model.preFilter })

        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        // Its constant arguments as their evaluation hands them on.
        val args = HashMap<String, DigestValue>()
        // Only constant (ValueWrapper) arguments are passed on; the pre-filter is not evaluated,
        // and the picture goes to eval directly.
        for (i in 0 until blur.argCount) (blur.getArg(blur.getArgName(i)) as? ValueWrapper)
            ?.let { args[blur.getArgName(i)] = DigestValue.createWithSHA1(it.value, "") }
        val out = blur.eval(context.task, picture, 1f, 1f, args, "", context)!!
        // Column 19 is the last red one, next to blue at 20, so both channels must be strictly
        // mixed.
        val edge = out.getPixel(19, 10)
        assertTrue(Color.red(edge) in 1..254 && Color.blue(edge) in 1..254)
        // Column 2 lies 18 pixels from the colour edge and must stay pure red.
        assertEquals(Color.RED, out.getPixel(2, 10))
    }

    @Test
    fun eachApplyBlursThePictureTheModelHoldsThen() {
        val model = FilterModel()
        model.setSource(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val blur = BlurFragment(model, FragmentMain())
        blur.apply(model, 0)
        val first = model.resultFilter.getArg(model.resultFilter.getArgName(0))
        model.setSource(Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888))
        blur.apply(model, 0)
        val second = model.resultFilter.getArg(model.resultFilter.getArgName(0))
        assertTrue(second !== first)
        // model.preFilter is read after the second setSource, so the new effect must be built on
        // the pre-filter as it stands now.
        assertTrue((0 until second.argCount).any { second.getArg(second.getArgName(it)) === model.preFilter })
    }
}
