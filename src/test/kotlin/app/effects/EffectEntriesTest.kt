/*
 * Checks, under ProgramTestRunner, that editor entries build their effects over the model's
 * picture and that single effect nodes compute the expected values and pixels. The first two tests
 * hand an entry to EditorEntries.apply and then inspect three things: the returned effect's class,
 * its link back to model.preFilter, and the entry's parameter, preset and control counts. The
 * later tests go through the private eval helper. It gives a node its constant ValueWrapper
 * arguments plus any named inputs as digested values, and runs it in a fresh ImageTransformTask.
 */
package app.effects

import android.graphics.Bitmap
import android.graphics.Color
import app.EditorEntries
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.bookmarks.ValueWrapper
import app.core.engine.graphics.displacement.DisplacementFilters
import app.core.engine.graphics.displacement.DisplacementMode
import app.core.filter.ops.shape.RadialBlend
import app.core.image.filter.blend.ModeFilter
import app.effect.transform.PatternProgram
import app.effect.transform.ShaderFilter
import app.graph.params.InputNode
import app.model.ProgressTask2
import app.reaches
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ProgramTestRunner::class)
class EffectEntriesTest {

    @Test
    fun theEffectMenuImageEffectAndDisplacementShapeSetTheirEffectsOverThePicture() {
        val editor = EditorEntries()
        val model = editor.model
        val menu = EffectMenu(model)
        assertEquals(ShaderFilter::class.java, editor.apply(menu).javaClass)
        // shown() is forced non-null, so the test fails if applying the entry left nothing shown;
        // the shown effect must reach the model's preFilter.
        assertTrue(editor.shown()!!.reaches(model.preFilter))
        assertEquals(9, menu.parameters.size)
        // The nine parameters map to a single shared value, so they all fall in one group.
        assertEquals(1, menu.parameters.values.toSet().size)
        assertEquals(2, menu.controls[FragmentMain.DisplayMode.Window]!!.size)

        val image = ImageEffect(model, "swirl", "SWIRL")
        val imageEffect = editor.apply(image)
        assertEquals(ShaderFilter::class.java, imageEffect.javaClass)
        assertEquals("SWIRL", imageEffect.get<String>(ModeFilter.MODE))
        assertEquals(8, image.parameters.size)

        // showRegularityParam = true adds both regularity presets checked below; the last
        // assertion shows the default leaves REGULARITY out.
        val shape = DisplacementShape(model, "sierpinski", DisplacementMode.SIERPINSKI, showRegularityParam = true)
        val displacement = editor.apply(shape)
        assertTrue(displacement is DisplacementFilters && displacement.reaches(model.preFilter))
        assertEquals("SIERPINSKI", displacement.get<String>(DisplacementFilters.MODE))
        assertEquals(6, shape.parameters.size)
        assertTrue(shape.presetNames.containsAll(listOf(Parameters.Utils.REGULARITY, Parameters.Utils.REGULARITY_RANGE)))
        assertFalse(DisplacementShape(model, "plain", DisplacementMode.SIERPINSKI).presetNames.contains(Parameters.Utils.REGULARITY))
    }

    @Test
    fun thePermissionRequestEntrySetsItsPatternAndAsksAndroidNothing() {
        val editor = EditorEntries()
        val request = PermissionRequest(editor.model)
        val effect = editor.apply(request)
        assertTrue(effect is PatternProgram && effect.reaches(editor.model.preFilter))
        assertEquals(3, request.parameters.size)
        // A null last request means applying the entry asked Android for no runtime permission.
        assertNull(shadowOf(editor.activity).lastRequestedPermission)
    }

    /**
     * A solid colour square, so any pixel read shows which source reached it.
     */
    private fun picture(color: Int) = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Evaluates [node] with its constant arguments and the given [inputs] for the others. */
    private fun eval(node: EffectParams, vararg inputs: Pair<String, Any>): Any? {
        val values = HashMap<String, DigestValue>()
        // Only ValueWrapper arguments count as constants; node arguments are skipped and must
        // arrive through inputs.
        for (i in 0 until node.argCount) (node.getArg(node.getArgName(i)) as? ValueWrapper)
            ?.let { values[node.getArgName(i)] = DigestValue.createWithSHA1(it.value, "") }
        // Inputs go in after the constants, so an input overrides a constant of the same name;
        // this is how 35 replaces the stored 20 for "radius".
        for ((name, value) in inputs) values[name] = DigestValue.createWithSHA1(value, "")
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        // The result is unwrapped from the node's evaluated value; a node with a missing input
        // throws instead.
        return node.eval(context.task, values, "", context).value
    }

    @Test
    fun aNamedInputPassesItsValueOnAndStopsTheEvaluationWithoutIt() {
        val input = InputNode.create("radius", ValueWrapper(20f))
        assertEquals(20f, eval(input))
        assertEquals(35f, eval(input, "radius" to 35f))
        // missing holds the thrown exception or null, and the !! then fails the test if evaluation
        // did not throw.
        val missing = try { eval(InputNode.create("radius", null)); null } catch (e: MissingInputException) { e }
        assertEquals("radius", missing!!.argName)
    }

    @Test
    fun theRadialBlendIsSharpInsideItsCircleAndTakesTheOuterSourceOutsideIt() {
        // Source and outer are left null so eval supplies them as the named inputs below.
        val blend = RadialBlend.create(null, null, 50f, 50f, 40f, 0.5f)
        val out = eval(blend, RadialBlend.SOURCE to picture(Color.RED), RadialBlend.OUTER to picture(Color.BLUE)) as Bitmap
        assertEquals(Color.RED, out.getPixel(10, 10))
        assertEquals(Color.BLUE, out.getPixel(0, 0))
        // Between half the radius and the radius, the two mix.
        val ramp = out.getPixel(16, 10)
        // Both channels strictly between 0 and 255 show a mix rather than either pure colour.
        assertTrue(Color.red(ramp) in 1..254 && Color.blue(ramp) in 1..254)
    }

    @Test
    fun theSierpinskiDisplacementMovesOnlyThePatternsCellsAndAnUnknownModeNothing() {
        val source = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        // Red and green carry each pixel's own x and y, so a moved pixel shows where it was taken
        // from.
        for (x in 0 until 64) for (y in 0 until 64) source.setPixel(x, y, Color.rgb(x, y, 0))
        // An amount of 0.25 on a 64-pixel picture gives the 16-pixel shift checked below.
        val moved = eval(DisplacementFilters.createDisplacement(null, "SIERPINSKI", 0.25f, 0f, 0f),
            DisplacementFilters.SOURCE to source) as Bitmap
        // Cell (1, 2) shares no bit: taken 16 pixels on; cell (3, 1) does: it stays.
        assertEquals(Color.rgb(17, 18, 0), moved.getPixel(1, 2))
        // 3 and 1 share their lowest bit, so this cell keeps its own colour; 1 and 2 share none,
        // so (1, 2) reads from (17, 18).
        assertEquals(Color.rgb(3, 1, 0), moved.getPixel(3, 1))
        // The same call with a mode it does not know, "NONE", must leave pixel (1, 2) unchanged.
        val still = eval(DisplacementFilters.createDisplacement(null, "NONE", 0.25f, 0f, 0f),
            DisplacementFilters.SOURCE to source) as Bitmap
        assertEquals(Color.rgb(1, 2, 0), still.getPixel(1, 2))
    }
}
