/*
 * Covers three pieces of the permission package on a bare FilterModel, without the editor.
 * ColorSettingsPage is applied once, and its gradient constants and control layout are read back.
 * GradientSupplier and ParamsFactory are called directly, to check the effect type and constants
 * each returns, and that GradientSupplier returns a new effect on each call.
 */
package app.permission

import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import android.graphics.Color
import welsaren.program3.ArtEffect
import welsaren.program3.EffectFilter
import welsaren.program3.GradientBlend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class ColorPagesTest {

    /**
     * Casts every argument to ValueWrapper, so any effect checked here must hold only constants; a
     * nested filter argument would make the cast throw.
     */
    private fun values(effect: EffectParams) =
        (0 until effect.argCount).map { (effect.getArg(effect.getArgName(it)) as ValueWrapper).value }

    @Test
    fun colorSettingsPageAppliesItsFourColourGradientAndKeepsItsControls() {
        val model = FilterModel()
        val page = ColorSettingsPage(model)
        page.apply(model, 0)

        // The first argument of the result filter is what the page's apply put there.
        val gradient = model.resultFilter.getArg(model.resultFilter.getArgName(0))
        assertTrue(gradient is GradientBlend)
        // Four opaque colours and one float constant; containsAll ignores their order and any
        // other arguments.
        assertTrue(values(gradient).containsAll(listOf(0xFF0000FF.toInt(), 0xFFFF0000.toInt(),
            0xFF00FFFF.toInt(), 0xFFFFFF00.toInt(), 1.5707964f)))
        assertEquals(4, page.parameters.size)
        assertEquals(1, page.parameters.values.toSet().size)
        // The translation (name, value, prefix, postfix) and the scaling names, in the window.
        assertEquals(listOf(4, 1), page.controls[FragmentMain.DisplayMode.Window]!!.map { it.size })
        // Exactly one parameter is hidden, and it is the last preset name.
        assertEquals(listOf(page.presetNames.last()), page.hiddenParameters)
    }

    @Test
    fun gradientSupplierGivesANewGreyGradientEachTime() {
        val first = GradientSupplier.eval()
        assertTrue(first is EffectFilter)
        assertTrue(values(first).containsAll(listOf(-7829368, 0.0f, 5.0f)))
        // A second call returns a different object.
        assertNotSame(first, GradientSupplier.eval())
    }

    @Test
    fun paramsFactoryBuildsTheBlackAndWhiteArtEffect() {
        val effect = ParamsFactory.eval()!!
        assertTrue(effect is ArtEffect)
        // The effect is an ArtEffect that holds black, white, 10 and 0 among its constants.
        assertTrue(values(effect).containsAll(listOf(Color.BLACK, Color.WHITE, 10.0f, 0.0f)))
    }
}
