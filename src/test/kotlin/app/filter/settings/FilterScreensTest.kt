/*
 * Opens a 6 x 4 blue picture in the editor, chooses five filter screens through the effect
 * selector, and checks what each one builds: a filter that takes the model's pre-filter as an
 * argument, with its parameters gathered into groups. The first two screens are then checked for
 * their filter type and constants. The filters of the third and fifth screens are run straight
 * through render on small hand-made bitmaps, so their pixel results are checked without the
 * editor's evaluator. The later checks index the screens list by position, so its order must stay
 * as written.
 */
package app.filter.settings

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.editor.render.blend.CombinedFilter
import app.effect.transform.BlendFilter2
import app.effects.glow.ShadowFilter
import app.filter.color.FilterScreen
import app.filter.color.FilterSettingsPage
import app.filter.model.StartScreen
import app.filter.model.StatePage
import app.filter2.MenuEntry
import app.model.ProgressTask2
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import welsaren.effect.ImageFilterProgram
import com.solrerex.prozs.ui.fromBar

/** The filter screens and settings pages, opened in the running editor. */
@RunWith(ProgramTestRunner::class)
class FilterScreensTest {

    /**
     * Gives each argument in index order, exactly as getArg returns it under the name at that
     * index, so nested filters such as the pre-filter are kept and can be compared by identity.
     */
    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }

    /**
     * Keeps only the constants: ValueWrapper arguments give their wrapped value, and every other
     * argument is dropped.
     */
    private fun values(filter: EffectParams) = args(filter).mapNotNull { (it as? ValueWrapper)?.value }

    /** [filter] run on [picture] with its own constant arguments. */
    private fun render(filter: EffectParams, picture: Bitmap, inputs: Map<String, Any?> = emptyMap()): Bitmap {
        // A fresh evaluation context on the test application; its task is what eval receives as
        // its first argument.
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        // Every constant of the filter is passed again by name as a digest value, because eval
        // takes its arguments from this map and not from the filter.
        val args = HashMap<String, DigestValue>()
        for (i in 0 until filter.argCount) (filter.getArg(filter.getArgName(i)) as? ValueWrapper)
            ?.let { args[filter.getArgName(i)] = DigestValue.createWithSHA1(it.value, "") }
        // Extra inputs are put in after the constants, so an input whose name matches a constant
        // replaces that constant.
        inputs.forEach { (name, value) -> args[name] = DigestValue.createWithSHA1(value, "") }
        // Fails the test if the filter is not a BitmapTransform or if eval returns null.
        return (filter as BitmapTransform).eval(context.task, picture, 1f, 1f, args, "", context)!!
    }

    /**
     * Runs the whole editor, so each screen is applied the way the effect selector applies it.
     */
    @Test
    fun theScreensOpenOnThePictureAndKeepTheirValues() {
        val activity = startActivity()
        activity.openPicture(writePicture(6, 4, Color.BLUE).path)
        // The fragment is only looked up once FragmentMain has replaced the content, which happens
        // after the picture has been opened.
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val model = activity.model
        val screens = listOf(FilterScreen(model), FilterSettingsPage(model), fragment.fromBar<SettingsPage>(), fragment.fromBar<StartScreen>(),
            StatePage(model))
        for (screen in screens) {
            // Group index 0 of a one-entry menu; the chosen screen's filter is only set once the
            // apply has run, hence the wait below.
            fragment.EffectPreviewSelector(MenuEntry("group", 0, null, screen)).modifyModel(model, screen, 0)
            waitFor { screen.filter != null }
            val filter = screen.filter!!
            // Uses ===, so the filter must hold the model's own pre-filter and not an equal copy
            // of it.
            assertTrue(screen.javaClass.simpleName, args(filter).any { it === model.preFilter })
            // Their parameters in one group each, but for the settings page's second one.
            assertEquals(if (screen is SettingsPage) 2 else 1, screen.parameters.values.toSet().size)
        }
        // The filter screen builds an ImageFilterProgram among whose constants are 20 and 1.
        assertTrue(screens[0].filter is ImageFilterProgram && values(screens[0].filter!!).containsAll(listOf(20f, 1f)))
        // The settings page from the constructor builds a BlendFilter2 that holds the constant 75.
        assertTrue(screens[1].filter is BlendFilter2 && values(screens[1].filter!!).contains(75f))

        // The settings page sets the picture against its blur in three steps from black to white.
        val combined = screens[2].filter as CombinedFilter
        // The three settings are read back by key: the step count is 3, the light end is white and
        // the dark end is black.
        assertEquals(listOf(3, Color.WHITE, Color.BLACK), listOf(CombinedFilter.COUNT, CombinedFilter.LIGHT, CombinedFilter.DARK)
            .map { combined.get<Any>(it) })
        // Worked case: the stripes black, white, black are set against a flat grey of 85, one
        // third of 255, and are expected to come out unchanged.
        val stripes = Bitmap.createBitmap(intArrayOf(Color.BLACK, Color.WHITE, Color.BLACK), 3, 1, Bitmap.Config.ARGB_8888)
        val grey = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(85, 85, 85)) }
        val out = render(combined, stripes, mapOf(CombinedFilter.SECOND to grey))
        assertEquals(listOf(Color.BLACK, Color.WHITE, Color.BLACK), (0 until 3).map { out.getPixel(it, 0) })

        // The state page shows the picture's shadow, in black.
        val shadow = screens[4].filter as ShadowFilter
        // An opaque red pixel next to a white pixel at alpha 0x40; the shadow keeps each alpha and
        // turns the colour black, giving opaque black and then 0x40000000.
        val half = Bitmap.createBitmap(intArrayOf(Color.RED, 0x40FFFFFF), 2, 1, Bitmap.Config.ARGB_8888)
        val dark = render(shadow, half)
        assertEquals(listOf(Color.BLACK, 0x40000000), listOf(dark.getPixel(0, 0), dark.getPixel(1, 0)))
    }
}
