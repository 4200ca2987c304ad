/*
 * Checks four effect types from the permission and filter4 packages. The first two are taken from
 * the running editor's bar and chosen through the effect selector; the test then reads the effect
 * each one delegates to, its constants, its parameter group and its control panels. The last two
 * are built on a bare FilterModel and checked without being chosen: the parameter editor's preview
 * filter is read directly, and the params presenter is checked for its parameter layout alone.
 */
package app.permission

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.DelegatedFilter
import app.filter2.MenuEntry
import app.filter4.FilterPreferences
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect6.BorderEffect
import welsaren.program3.BlendProgram
import welsaren.program3.IntensityBlend
import com.solrerex.prozs.ui.fromBar

/** The effect types of app/permission* and app/filter2 to app/filter5, chosen in the running editor. */
@RunWith(ProgramTestRunner::class)
class EffectTypesTest {

    /**
     * Unlike the constant-only helpers, this keeps raw arguments, nested filters included, so each
     * test unwraps ValueWrapper itself and can also compare the pre-filter by identity.
     */
    private fun values(effect: EffectParams) = (0 until effect.argCount).map { effect.getArg(effect.getArgName(it)) }


    /**
     * Selects the type with group index 0, then waits until slot 0 of its delegation filters is
     * filled and returns it. The delegation array itself must not be null, and the wait only ends
     * once the apply has stored the effect.
     */
    private fun choose(fragment: FragmentMain, activity: PapActivity, type: DelegatedFilter): EffectParams {
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, type)).modifyModel(activity.model, type, 0)
        waitFor { type.getDelegationFilters(null)!![0] != null }
        return type.getDelegationFilters(null)!![0]!!
    }

    @Test
    fun permissionPresenterSetsItsTwoColourEffectAndKeepsItsControls() {
        val (activity, fragment) = openEditor()
        // Taken from the fragment's bar, so it is the instance the editor uses.
        val presenter = fragment.fromBar<PermissionPresenter>()
        val effect = choose(fragment, activity, presenter)

        assertTrue(effect is BlendProgram)
        // White, black and 1.0f must be among the unwrapped constants; arguments that are not
        // constants turn into null and are ignored by containsAll.
        assertTrue(values(effect).map { (it as? ValueWrapper)?.value }.containsAll(listOf(Color.WHITE, Color.BLACK, 1.0f)))
        // Seven parameters in one group, a translation and a scaling in the window, the last preset hidden.
        assertEquals(7, presenter.parameters.size)
        assertEquals(1, presenter.parameters.values.toSet().size)
        // The window holds two control lists, one of four entries and one of one entry.
        assertEquals(listOf(4, 1), presenter.controls[FragmentMain.DisplayMode.Window]!!.map { it.size })
        assertEquals(listOf(presenter.presetNames.last()), presenter.hiddenParameters)
    }

    @Test
    fun filterPreferencesBorderThePreFilterAndKeepTheirPreferences() {
        val (activity, fragment) = openEditor()
        val preferences = fragment.fromBar<FilterPreferences>()
        val border = choose(fragment, activity, preferences)

        assertTrue(border is BorderEffect)
        // Identity check: the border must wrap the model's own pre-filter.
        assertTrue(values(border).any { it === activity.model.preFilter })
        assertTrue(values(border).map { (it as? ValueWrapper)?.value }.containsAll(listOf(Color.BLACK, 15.0f)))
        assertEquals(7, preferences.parameters.size)
        assertEquals(1, preferences.parameters.values.toSet().size)
        assertEquals(listOf(4, 1), preferences.controls[FragmentMain.DisplayMode.Window]!!.map { it.size })
        // The offset panel is checked too, and has the same four-and-one layout as the window.
        assertEquals(listOf(4, 1), preferences.controls[FragmentMain.DisplayMode.Offset]!!.map { it.size })
        assertEquals(listOf(preferences.presetNames.last()), preferences.hiddenParameters)
    }

    @Test
    fun parameterEditorsFlattenedStepsBindEveryNameAndBuildTheIntensityBlend() {
        // Built on a fresh model and never chosen, so the preview filter below comes from the
        // editor itself.
        val editor = ParameterEditor(app.usage.FilterModel())
        // Seven parameters in the group the header gives, the window's translation and scaling, the last preset hidden.
        assertEquals(7, editor.parameters.size)
        assertEquals(1, editor.parameters.values.toSet().size)
        assertEquals(listOf(4, 1), editor.controls[FragmentMain.DisplayMode.Window]!!.map { it.size })
        assertEquals(listOf(editor.presetNames.last()), editor.hiddenParameters)
        val blend = editor.getPreviewFilter()!!
        assertTrue(blend is IntensityBlend)
        // The 1 here is an Int, so containsAll only matches an integer constant and not 1.0f.
        assertTrue(values(blend).map { (it as? ValueWrapper)?.value }.containsAll(listOf(Color.BLACK, 10.0f, 1)))
    }

    @Test
    fun paramsPresentersFlattenedStepsBindSixNamesInOneGroup() {
        val presenter = ParamsPresenter(app.usage.FilterModel())
        // Six parameters, where the other types here have seven; the window layout and the hidden
        // last preset are the same.
        assertEquals(6, presenter.parameters.size)
        assertEquals(1, presenter.parameters.values.toSet().size)
        assertEquals(listOf(4, 1), presenter.controls[FragmentMain.DisplayMode.Window]!!.map { it.size })
        assertEquals(listOf(presenter.presetNames.last()), presenter.hiddenParameters)
    }
}
