package app.bookmarks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.model.ProgressTask2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.ProgramTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class EffectModelTest {

    /** Red above, green below. */
    private fun picture(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        Canvas(bitmap).drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), Paint().apply { color = Color.GREEN })
        return bitmap
    }

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    @Test
    fun mirrorEffectIsCreatedCopiedAndEvaluatedOnABitmap() {
        val source = picture(60, 30)
        val effect = TransformFilter.create(ValueWrapper(source), 1.0f, false)
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.argCount, copy.argCount)
        assertEquals(effect.SHA1, copy.SHA1)

        val output = (copy as TransformFilter).eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context())!!
        // A landscape picture is stacked with its mirror image: the output is symmetric top to
        // bottom, and shows both colours.
        for (x in intArrayOf(1, output.width / 2, output.width - 2))
            for (y in intArrayOf(1, output.height / 4))
                assertEquals(output.getPixel(x, y), output.getPixel(x, output.height - 1 - y))
        val column = (0 until output.height).map { output.getPixel(output.width / 2, it) }
        assertTrue(column.contains(Color.RED) && column.contains(Color.GREEN))

        // A scaling below 1 draws as scaling 1, with the translation kept inside its bounds. The
        // scaling's (hidden) name is read as eval reads it.
        val data = TransformFilter::class.java.getDeclaredField("STRING_DATA").apply { isAccessible = true }.get(null)
        val scaling = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(data as ShortArray, 119, 5, 25039)
        val shrunk = copy.eval(ProgressTask2(), source, 1f, 1f, hashMapOf(scaling to DigestValue.createWithSHA1(0.5f, "half")), "sig", context())!!
        assertTrue(shrunk.sameAs(copy.eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context())))
        // The check of the stored arguments keeps to the same bounds: it moves the scaling alone.
        val checked = TransformFilter()
        val checkedScaling = kotlin.contracts.ContractBuilderKt.`_ۚۙۗ`(data, 223, 5, 34040)
        assertTrue(checked.validateArgs(60, 30, 1000, hashMapOf(checkedScaling to DigestedValue(0.5f, "half"))))
        assertEquals(1, checked.argCount)
    }

    @Test
    fun evaluationWithoutItsSourceFailsWithTheProjectsException() {
        val effect = TransformFilter()
        val error = runCatching { effect.eval(ProgressTask2(), HashMap(), "sig", context()) }.exceptionOrNull()
        assertTrue(error is NamedValue)
        assertTrue(error is FilterException)
    }

    @Test
    fun signatureFollowsTheArguments() {
        val effect = TransformFilter()
        effect.setParam("a", 1.0f)
        val first = effect.SHA1
        effect.setParam("a", 2.0f)
        assertNotEquals(first, effect.SHA1)
        effect.setParam("a", 1.0f)
        assertEquals(first, effect.SHA1)
        val changes = ArrayList<Any?>()
        effect.addListener { _, extra -> changes.add(extra) }
        effect.setArg("b", ValueWrapper(3), EffectParams.PRIORITY_1)
        assertEquals(listOf<Any?>(EffectParams.PRIORITY_1), changes)
        assertEquals(3, effect.get<Int>("b"))
        // The intensity, which effects fall back to, signs the node too, and a change is told.
        val signed = effect.SHA1
        effect.intensity = 50f
        assertNotEquals(signed, effect.SHA1)
        assertEquals(2, changes.size)
    }
}
