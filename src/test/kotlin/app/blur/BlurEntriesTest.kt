/*
 * Drives the editor's blur entries on a test picture and checks the effect graphs they set. The
 * first test applies each entry in turn. For each entry it expects a given effect class, a path
 * through the effect's arguments to the model's pre-filter and a given number of controls, then
 * looks inside two graphs. The second test checks that two blur tools change the object layer when
 * applied and restore it when cancelled.
 */
package app.blur

import android.view.View
import app.EditorEntries
import app.ProgramTestRunner
import app.args
import app.blur.ui.BlurEffectTool
import app.blur.ui.CircularBlurEffect
import app.blur.ui.FilterFragmentInitializer
import app.blur.ui.ManipulatorScreen
import app.blur.ui.ParamsFilterEditor
import app.blur.ui.PickerPresenter
import app.effect.transform.BlendFilter2
import app.filter2.DelegatedFilter
import app.graph.params.InputNode
import app.reaches
import com.solrerex.prozs.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect.BlendEffect
import welsaren.effect.ProgramFilter
import welsaren.effect3.ProgramEffect13
import welsaren.effect5.BlendFilter
import com.solrerex.prozs.ui.fromBar

@RunWith(ProgramTestRunner::class)
class BlurEntriesTest {

    @Test
    fun eachBlurEntrySetsItsEffectOverThePictureWithItsParameters() {
        val editor = EditorEntries()
        val model = editor.model
        // Each triple is an entry, the class of the effect it must set and the number of controls
        // it must offer.
        val entries: List<Triple<DelegatedFilter, Class<*>, Int>> = listOf(
            Triple(editor.fragment.fromBar<AngleRotateFilter>(), BlendEffect::class.java, 3),
            Triple(BlurFilter(model), BlendEffect::class.java, 2),
            Triple(editor.fragment.fromBar<BlurFilterTask>(), BlendEffect::class.java, 1),
            Triple(editor.fragment.fromBar<ImageFilterTask>(), ProgramFilter::class.java, 2),
            Triple(editor.fragment.fromBar<ShapeLayer>(), BlendEffect::class.java, 3),
            Triple(editor.fragment.fromBar<BlurEffectTool>(), BlendFilter2::class.java, 5),
            Triple(editor.fragment.fromBar<FilterFragmentInitializer>(), ProgramFilter::class.java, 1),
            Triple(editor.fragment.fromBar<ParamsFilterEditor>(), BlendFilter2::class.java, 6),
            Triple(editor.fragment.fromBar<PickerPresenter>(), BlendFilter::class.java, 1),
        )
        // The entry's name is each assertion's message, so a failure names the entry.
        for ((entry, type, parameters) in entries) {
            val effect = editor.apply(entry)
            assertEquals(entry.name, type, effect.javaClass)
            // reaches walks the arguments recursively, so the pre-filter may sit at any depth.
            assertTrue(entry.name, effect.reaches(model.preFilter))
            assertEquals(entry.name, parameters, entry.parameters.size)
        }
        // The graphs: the blend's sources are the pre-filter and its blur, whose radius a named input feeds.
        val blur = editor.apply(BlurFilter(model))
        assertTrue(blur.args().any { it === model.preFilter })
        assertTrue(blur.args().any { it is welsaren.effect5.BlurFilter && it.reaches(model.preFilter) })
        assertTrue(blur.args().any { it is InputNode })
        val task = editor.apply(editor.fragment.fromBar<BlurFilterTask>())
        // distinct collapses equal arguments, so this expects two different ProgramEffect13
        // sources, not one used twice.
        assertEquals(2, task.args().filterIsInstance<ProgramEffect13>().distinct().size)
    }

    @Test
    fun theBlurToolsShowTheirShapeWhenAppliedAndGiveTheLayerBackWhenCancelled() {
        val editor = EditorEntries()
        val layer = editor.fragment.objectLayerView2
        val circular = CircularBlurEffect(editor.model, editor.fragment)
        editor.apply(circular)
        // Applying the circular tool must take touch from the layer and show it; waitFor allows
        // for the change coming after apply returns.
        waitFor { !layer.isTouchEnabled() && layer.visibility == View.VISIBLE }
        circular.cancel()
        assertTrue(layer.isTouchEnabled())

        val elliptical = ManipulatorScreen(editor.model, editor.fragment)
        // Set beforehand so that the switch to drawing, and back again on cancel, can be seen.
        layer.setWillNotDraw(true)
        editor.apply(elliptical)
        waitFor { !layer.willNotDraw() }
        elliptical.cancel()
        assertTrue(layer.willNotDraw())
        assertEquals(app.usage.Dimension.HEIGHT2, elliptical.panelHeight)
    }
}
