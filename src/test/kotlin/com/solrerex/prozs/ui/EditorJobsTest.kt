package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.editor.groups.BlackAndWhiteGroup
import app.editor.groups.ColorizeGroup
import app.filter.blur.LocusModeFragment
import app.filter.preview.PreviewFilterController
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.model.ProgressTask2
import app.permission.ColorSettingsPage
import app.ui.parameters.NoiseEffectEditor
import app.ui.settings.SettingsScreen
import app.util.Evaluator
import app.util.Evaluator2
import app.zoom.ButtonPanel
import com.solrerex.prozs.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.security.MessageDigest

/** The editor's jobs as PapActivity runs them, through a group of its bar, on a picture red on the left and blue on the right. */
@RunWith(ProgramTestRunner::class)
class EditorJobsTest {

    @Before
    fun giveTheDigest() {
        // The digest's algorithm name is a hidden string: the tests give it, as the effects' own tests do.
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
    }

    @After
    fun takeTheDigest() {
        DigestValue.mdSHA1 = null
    }

    private fun openEditor(): Pair<PapActivity, FragmentMain> {
        val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        for (x in 0 until 20) for (y in 0 until 40) picture.setPixel(x, y, Color.RED)
        val file = File.createTempFile("halves", ".png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = startActivity()
        activity.openPicture(file.path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity to activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
    }

    private fun shown(activity: PapActivity) = (activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap

    /** Whether the editor shows the picture as it was opened. */
    private fun opened(activity: PapActivity) = shown(activity).sameAs(activity.model.source)

    private fun tap(view: View, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    /** The selector shown over the picture. */
    private fun placed(fragment: FragmentMain) = fragment.view!!.findViewById<ViewGroup>(R.id.selector_place).getChildAt(0)

    /** Opens the group [type] from its button in the bar and taps its first free entry, or with [pro] its first pro one (cells of 120 px, the free ones first). */
    private fun choose(fragment: FragmentMain, type: Class<out MenuEntry>, pro: Boolean): TransformBuilder =
        choose(fragment, fragment.effectGroups.indexOfFirst { type.isInstance(it) }) { it.isPro == pro }

    /** Opens the group at [index] of the bar from its button and taps its first entry that [pick] accepts. */
    private fun choose(fragment: FragmentMain, index: Int, pick: (TransformBuilder) -> Boolean): TransformBuilder {
        val bar = fragment.view!!.findViewById<ViewGroup>(R.id.group_bar).getChildAt(0) as ViewGroup
        (bar.getChildAt(index) as Button).performClick()
        val entries = fragment.effectGroups[index].effects!!.sortedBy { it.isPro }
        val entry = entries.first(pick)
        tap(placed(fragment), 60f + 120 * entries.indexOf(entry))
        return entry
    }

    /** Applies [entry] in the editor, as a tap in its group's selector does, and waits for its controls [labels]. */
    private fun chooseAndSee(fragment: FragmentMain, entry: TransformBuilder, vararg labels: String) {
        fragment.EffectPreviewSelector(MenuEntry("Kinds", 0, null, entry)).modifyModel(fragment.model, entry, 0)
        waitFor { fragment.currentEffectType === entry && labels(fragment.controlBar) == labels.toList() }
    }

    private fun labels(panel: ViewGroup) = (0 until panel.childCount).map { (panel.getChildAt(it) as Button).text.toString() }

    /** Opens the control [label] of the chosen entry and taps its selector at [x] px, or at [x] of its width when below 1. */
    private fun control(fragment: FragmentMain, label: String, x: Float) {
        (0 until fragment.controlBar.childCount).map { fragment.controlBar.getChildAt(it) }.first { (it as Button).text == label }.performClick()
        placed(fragment).layout(0, 0, 1000, 100)
        tap(placed(fragment), if (x < 1) x * 1000 else x)
    }

    @Test
    fun aGroupOfTheBarShowsItsEntriesWithPreviewsAppliesAFreeOneAndKeepsAProOneLocked() {
        val (activity, fragment) = openEditor()
        val bar = fragment.view!!.findViewById<ViewGroup>(R.id.group_bar).getChildAt(0) as ViewGroup
        assertEquals(fragment.effectGroups.map { it.name }, labels(bar))
        // The black and white group's first entry greys the picture.
        val free = choose(fragment, BlackAndWhiteGroup::class.java, false)
        val cells = Bitmap.createBitmap(240, 70, Bitmap.Config.ARGB_8888)
        placed(fragment).draw(Canvas(cells))
        assertTrue(Color.alpha(cells.getPixel(60, 35)) > 0)
        waitFor { fragment.currentEffectType === free && !opened(activity) }
        // A pro entry opens the purchase screen while billing answers unpaid; the effect stays as it was.
        choose(fragment, ColorizeGroup::class.java, true)
        waitFor { activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        assertTrue(fragment.currentEffectType === free)
        assertTrue(free.filter === (activity.model.resultFilter.run { getArg(getArgName(0)) }))
    }

    @Test
    fun aGroupOfAFolderAfterTheTwelveShowsItsEntriesFromItsButtonAndATapAppliesOneWithItsControls() {
        val (activity, fragment) = openEditor()
        val index = fragment.effectGroups.indexOfFirst { it.name == "filter preview" }
        assertTrue(index >= 12)
        val entry = choose(fragment, index) { it is PreviewFilterController }
        // Every cell draws, the pro entry's too, whose preview can't be made.
        val count = fragment.effectGroups[index].effects!!.size
        placed(fragment).layout(0, 0, 120 * count, 70)
        placed(fragment).draw(Canvas(Bitmap.createBitmap(120 * count, 70, Bitmap.Config.ARGB_8888)))
        waitFor { fragment.currentEffectType === entry && labels(fragment.controlBar) == listOf("DEPTH_MAP") }
        assertTrue(entry.filter === activity.model.resultFilter.run { getArg(getArgName(0)) })
    }

    @Test
    fun eachKindOfTheChosenEntryGetsTheControlItNamesWhichSetsTheArgumentRegisteredAtItsPlace() {
        val (activity, fragment) = openEditor()
        val model = activity.model
        fun arg(i: Int) = fragment.currentEffectType!!.let { it.filter!!.getArg(it.registeredParameters[i]) }
        fun value(i: Int) = (arg(i) as? ValueWrapper)?.value
        // Seven kinds, four registrations: the first four kinds get their controls; an angle, then colours.
        chooseAndSee(fragment, fragment.fromBar<ColorSettingsPage>(), "ANGLE", "COLOR1A", "COLOR2A", "COLOR3A")
        control(fragment, "ANGLE", 0.25f)
        waitFor { value(0) == 90f }
        control(fragment, "COLOR1A", 100f)
        waitFor { value(1) == Color.rgb(0, 0, 85) }
        // The hidden kinds after the two named ones get none.
        chooseAndSee(fragment, SettingsScreen(model), "DAMPENING_RELATIVE", "COUNT_1_10")
        control(fragment, "COUNT_1_10", 0.5f)
        waitFor { value(1) == 6 }
        control(fragment, "DAMPENING_RELATIVE", 0.25f)
        waitFor { value(0) == 0.25f }
        chooseAndSee(fragment, NoiseEffectEditor(model), "DISPERSION", "PERTURBATION", "MODE_3", "POWER")
        control(fragment, "MODE_3", 300f)
        waitFor { value(3) == 2 }
        // An input kind offers the picture.
        chooseAndSee(fragment, fragment.fromBar<PreviewFilterController>(), "DEPTH_MAP")
        control(fragment, "DEPTH_MAP", 60f)
        waitFor { arg(3) === activity.model.preFilter }
        // A locus kind hands the drags to each locus the entry moves.
        chooseAndSee(fragment, fragment.fromBar<LocusModeFragment>())
        assertEquals((1..8).map { "ScaleAndPanLocus$it" }, labels(fragment.modeButtons))
        fragment.modeButtons.getChildAt(2).performClick()
        assertEquals(FragmentMain.DisplayMode.ScaleAndPanLocus3, fragment.locusDelegationMode)
    }

    @Test
    fun undoAndRedoFromTheEditorsButtonsBringBackThePictureAndThenTheEffect() {
        val (activity, fragment) = openEditor()
        choose(fragment, BlackAndWhiteGroup::class.java, false)
        waitFor { !opened(activity) }
        val actions = fragment.view!!.findViewById<ViewGroup>(R.id.action_bar).getChildAt(0) as ViewGroup
        fun press(id: Int) = (0 until actions.childCount).map { actions.getChildAt(it) }.first { (it as Button).text == activity.getString(id) }.performClick()
        press(R.string.undo)
        waitFor { opened(activity) }
        press(R.string.redo)
        waitFor { !opened(activity) }
    }

    /** An effect whose picture is filled with its "color" argument. */
    private class Fill : EffectParams() {
        override fun getName() = "fill"
        override fun copy() = Fill()
        override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?, ctx: ImageTransformTask?) =
            DigestValue.createWithSHA1(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(getInt("color", inputs, 0)) }, sha1)
    }

    @Test
    fun bookmarksAreChosenAsTheEffectsArgumentAndDeleted() {
        val (activity, fragment) = openEditor()
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val effect = Fill()
        val bookmarks = arrayListOf<EffectParams>(Fill(), Fill())
        fun choose(x: Float) {
            toolbar.getChildAt(0).performClick()
            placed[0]!!.layout(0, 0, 200, 48)
            tap(placed[0]!!, x)
        }
        BookmarkSelectorTask("bookmarks", fragment, toolbar, Evaluator2 { placed[0] = it }, "Bookmarks",
            Evaluator { bookmarks }, effect, "input", 0, false).run()
        choose(180f)
        waitFor { effect.getArg("input") === bookmarks[1] }
        bookmarks.add(Fill())
        choose(300f)
        waitFor { effect.getArg("input") === bookmarks[2] }
        BookmarksDeleteTask(fragment, bookmarks, listOf(bookmarks[0], bookmarks[2])).run()
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "2 bookmarks deleted" }
        assertEquals(1, bookmarks.size)
        choose(60f)
        waitFor { effect.getArg("input") === bookmarks[0] }
    }
}
