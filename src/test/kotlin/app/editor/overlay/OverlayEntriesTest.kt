/*
 * Checks the overlay entries of the editor. Each applied entry must put an effect of the expected
 * class into the model's chain, reaching the pre-filter, and register a set number of parameters
 * that share one value. The tests also check the gesture specs entries keep per display mode, and
 * that tapping a pro TransformSetup in a preview selector opens the purchase screen instead of
 * applying it. A last test checks how a RangeSpec turns a drag by the effect's angle before moving
 * the point.
 */
package app.editor.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.EditorEntries
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.composite.ScalingTranslationFilter
import app.composite.TranslationScaler
import app.editor.core.filter.spec.RangeSpec
import app.effect.transform.BlendFilter2
import app.filter2.DelegatedFilter
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.reaches
import app.usage.FilterModel
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain.DisplayMode
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.solrerex.prozs.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect.ProgramFilter
import welsaren.effect4.FlameVariation
import welsaren.program.DistortionEffect
import welsaren.program.ImageEffect
import wh.kz.zk.bc.pj.PapProgram
import com.solrerex.prozs.ui.fromBar

@RunWith(ProgramTestRunner::class)
class OverlayEntriesTest {

    @Test
    fun eachOverlayEntrySetsItsEffectOverThePictureAndRegistersItsControls() {
        val editor = EditorEntries()
        val model = editor.model
        // Each triple gives an entry, the class its applied effect must have, and how many
        // parameters it registers.
        val entries: List<Triple<DelegatedFilter, Class<*>, Int>> = listOf(
            Triple(EditorScreen(model), PapProgram::class.java, 6),
            Triple(EffectSettingsFragment(model), ImageEffect::class.java, 6),
            Triple(EffectsFilterPage(model), DistortionEffect::class.java, 6),
            Triple(ParameterDialog(model), BlendFilter2::class.java, 6),
            Triple(editor.fragment.fromBar<TextOverlayTask>(), ProgramFilter::class.java, 4),
            Triple(editor.fragment.fromBar<TransformSetup>(), FlameVariation::class.java, 6),
        )
        for ((entry, type, parameters) in entries) {
            // editor.apply returns the effect the entry set, which must then be reachable from the
            // model's preFilter.
            val effect = editor.apply(entry)
            assertEquals(entry.name, type, effect.javaClass)
            assertTrue(entry.name, effect.reaches(model.preFilter))
            assertEquals(entry.name, parameters, entry.parameters.size)
            // All parameters of one entry map to the same value, so the set of values has exactly
            // one member.
            assertEquals(entry.name, 1, entry.parameters.values.toSet().size)
        }
        // The gesture controls: a turned translation for the window, the offset's own in the others.
        assertTrue(entries[3].first.entries[DisplayMode.Window]!!.single() is RangeSpec)
        assertTrue(entries[4].first.entries[DisplayMode.Window]!!.single() is RangeSpec)
        assertTrue(entries[4].first.entries[DisplayMode.ScaleAndPanShape]!!.single() is TranslationScaler)
        val transform = entries[5].first
        assertTrue(transform.entries[DisplayMode.Window]!!.single() is ScalingTranslationFilter)
        assertTrue(transform.entries[DisplayMode.ScaleAndPanShape]!!.single() is ScalingTranslationFilter)
        // Its name ends in one less than its iterations.
        assertTrue(transform.name.endsWith("0"))
    }

    @Test
    fun aProTransformSetupStaysLockedWhileBillingAnswersUnpaid() {
        val editor = EditorEntries()
        // Of the two setups only the first is built with true, and only it is reported as needing
        // pro.
        val pro = TransformSetup(editor.model, 3, true)
        val free = TransformSetup(editor.model, 2, false)
        val group = MenuEntry("group", 0, null, pro, free)
        val previews = editor.fragment.EffectPreviewSelector(group)
        assertTrue(previews.requiresPro(pro))
        assertFalse(previews.requiresPro(free))
        // The selector is drawn at 240×70 before the tap. Since the free setup comes first, the
        // tap at x = 180 is aimed at the pro one.
        val selector = SelectorBuilder.newVignetteBuilder(previews)!!.create(editor.activity).build()!!
        selector.draw(Canvas(Bitmap.createBitmap(240, 70, Bitmap.Config.ARGB_8888)))
        // The free effect comes first; a tap on the pro one opens the purchase screen instead.
        val now = SystemClock.uptimeMillis()
        selector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 180f, 10f, 0))
        // The purchase screen may appear only after queued work runs, so the test polls for its
        // view.
        waitFor { editor.activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        // Neither the current effect type nor the result chain takes the pro setup after the tap.
        assertTrue(editor.fragment.currentEffectType !== pro)
        assertFalse(editor.model.resultFilter.reaches(pro.filter!!))
    }

    @Test
    fun aRangeSpecTurnsTheGestureByItsAngleArgumentBeforeMovingThePoint() {
        // The effect's point starts at the centre (0.5, 0.5), turned a quarter turn by angle π/2.
        val effect = ImageEffect.create(null, 0f, 0f, 1f)!!
        effect.setParam("x", 0.5f)
        effect.setParam("y", 0.5f)
        effect.setParam("angle", (Math.PI / 2).toFloat())
        val builder = object : TransformBuilder("turned") {
            override fun getFilter(): EffectParams = effect
        }
        val model = FilterModel().apply { setSource(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) }
        // The spec reads x, y and the angle argument from the effect; the gesture values passed
        // hold a step of 0.1 along x only.
        RangeSpec("x", "y", false, null, "angle").setTranslationMultipliers(1f)
            .apply(builder, DisplayMode.Window, model, 0f, 0f, 0.1f, 0f, 0.1f, 0f)
        // A drag to the right on an effect turned a quarter turns by minus the angle (as
        // ScalingTranslationFilter's rotation field): the point moves back along its own y.
        assertEquals(0.5f, effect.getFloat("x")!!, 1e-5f)
        // Worked: (0.1, 0) turned by −π/2 is (0, −0.1), so x stays 0.5 and y becomes 0.5 − 0.1 =
        // 0.4.
        assertEquals(0.4f, effect.getFloat("y")!!, 1e-5f)
    }
}
