/*
 * Drives PapActivity under Robolectric from the intro into the editor and checks what the editor
 * shows and does. It covers the opened picture, the purchase screen, and saving with its success,
 * empty, out-of-memory and cancelled outcomes. It also covers tips, the action bar, the
 * manipulators drawn over the image, angle and colour selectors, preview crops and error alerts.
 * Every test starts with openEditor, which answers the gallery request with a picture file and
 * waits until FragmentMain holds the content area. Results that arrive later are awaited with
 * waitFor, and dialogs and toasts are read back through Robolectric's shadows.
 */
package com.solrerex.prozs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.ProgramTestRunner
import com.solrerex.prozs.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.solrerex.prozs.ui.util.BoxManipulator
import com.solrerex.prozs.ui.util.CircularManipulatorHalfRadius
import com.solrerex.prozs.ui.util.CircularManipulatorInverse
import com.solrerex.prozs.ui.util.EllipticalManipulator
import com.solrerex.prozs.ui.util.HueSelectionManipulator
import com.solrerex.prozs.ui.util.ColorChangeSelectionManipulator
import com.solrerex.prozs.ui.util.ValueManipulator
import app.usage.FilterModel
import app.zoom.ObjectLayerView
import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.BitmapFactory
import app.model.ProgressTask2
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor as PapActivity shows it, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class EditorTest {

    /** Picks a new [width] × [height] picture in [color] on the intro and waits for the editor. */
    private fun openEditor(width: Int = 30, height: Int = 20, color: Int = Color.BLUE): PapActivity {
        // Stores null under the background image server preference before the activity starts, so
        // each test opens with that preference cleared.
        preferences().edit().putString(com.solrerex.prozs.App.PREF_BACKGROUND_IMAGE_SERVER, null).commit()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        // The shadow records the intent the button started for a result. Answering it with
        // RESULT_OK and a file Uri acts as the user's pick of that file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(writePicture(width, height, color))))
        // Opening the picture does not finish at once, so the test polls until FragmentMain has
        // replaced the intro in the content area.
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity
    }

    @Test
    fun aPictureChosenOnTheIntroOpensTheEditorOnIt() {
        val activity = openEditor()
        val shown = (activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap
        // The default picture is 30 by 20 and all blue, so its width and any pixel show that the
        // chosen file is the one displayed.
        assertEquals(30, shown.width)
        assertEquals(Color.BLUE, shown.getPixel(4, 4))
        // The intro's load button must no longer exist once the editor has replaced the intro.
        assertNull(activity.findViewById(R.id.big_load_image_button))
    }

    @Test
    fun purchaseScreenOffersBothPacksWhileBillingAnswersUnpaid() {
        val activity = openEditor()
        activity.showPurchase()
        // The purchase views may not exist yet, so their presence is awaited before their
        // visibility is read.
        waitFor { activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.first_pack_purchase).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.second_pack_purchase).visibility)
        // With billing answering unpaid, both purchase buttons must show and neither owned marker
        // may.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.first_pack_owned).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.second_pack_owned).visibility)
    }

    /**
     * Sends only a release event at height 10. The tests rely on that single event being enough
     * for a selector to take the tap at x.
     */
    private fun tap(view: View, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    /** Opens the save dialog on [activity] and presses Save. */
    private fun save(activity: PapActivity) {
        // The dialog may not exist right after doSave returns, so it is awaited before its
        // positive button is pressed.
        activity.doSave()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Compares the latest toast with the application's string [id]. When there is no toast the
     * comparison is false.
     */
    private fun toastSays(id: Int) = ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun saveComputesTheImageAndWritesAFileAndroidDecodes() {
        val activity = openEditor()
        // An input that wraps the source picture gives the result filter a computed image to save.
        activity.model.resultFilter.addInput("effect", ValueWrapper(activity.model.source), EffectParams.PRIORITY_1)
        save(activity)
        // The success toast's text is the saved file's path, so its .jpg ending marks success, and
        // the same text is then decoded.
        waitFor { ShadowToast.getTextOfLatestToast()?.endsWith(".jpg") == true }
        val saved = BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast())
        assertEquals(30, saved.width)
        assertEquals(20, saved.height)
        // JPEG is lossy, so the blue picture is checked with thresholds rather than an exact
        // colour.
        assertTrue(Color.blue(saved.getPixel(5, 5)) > 200 && Color.red(saved.getPixel(5, 5)) < 50)
    }

    @Test
    fun saveWithNoEffectAppliedSaysThereIsNothingToSave() {
        // No input was added to the result filter, so there is no computed image and the save must
        // end with that error toast.
        val activity = openEditor()
        save(activity)
        waitFor { toastSays(R.string.error_no_computed_image_to_save) }
    }

    @Test
    fun saveThatRunsOutOfMemorySaysSo() {
        val activity = openEditor()
        // An effect whose eval always throws OutOfMemoryError, and whose copy returns the same
        // object. The save must report it with the out-of-memory message.
        activity.model.resultFilter.addInput("effect", object : EffectParams() {
            override fun getName() = "hungry"
            override fun copy() = this
            override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?,
                              ctx: ImageTransformTask?): DigestValue = throw OutOfMemoryError()
        }, EffectParams.PRIORITY_1)
        save(activity)
        waitFor { toastSays(R.string.error_out_of_memory_text) }
    }

    @Test
    fun cancellingTheProgressStopsTheSave() {
        val activity = openEditor()
        activity.model.resultFilter.addInput("effect", ValueWrapper(activity.model.source), EffectParams.PRIORITY_1)
        // The change computes the image for the editor; dropping it makes the save compute it anew.
        waitFor { activity.model.resultBitmap != null }
        activity.model.resultBitmap = null
        val hold = CountDownLatch(1)
        // A job queued on the evaluator blocks on the latch. The save's own computation waits
        // behind it, so the progress dialog stays up long enough to be cancelled.
        activity.model.mEvaluator.runOnQueue("hold") { hold.await() }
        save(activity)
        waitFor { ShadowDialog.getLatestDialog() is ProgressDialog }
        // Cancelling the progress dialog must bring the cancelled toast while the queue is still
        // held.
        ShadowDialog.getLatestDialog().cancel()
        waitFor { toastSays(R.string.info_save_cancelled) }
        // Releasing the latch lets the queued work finish, after which the dialog must be gone.
        hold.countDown()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // After a pause the latest toast must still be the cancelled one, showing that the resumed
        // work did not go on to report a result.
        Thread.sleep(300)
        waitFor { toastSays(R.string.info_save_cancelled) }
    }

    @Test
    fun aTipShowsOnceOverTheEditorAndATapClosesIt() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        // The same tip is shown twice. The editor must add it only once, which the child count of
        // 6 checks.
        fragment.tipDisplay.showTip("Pick an effect", IntArray(0))
        fragment.tipDisplay.showTip("Pick an effect", IntArray(0))
        waitFor { activity.findViewById<View?>(R.id.tip_container) != null }
        val root = fragment.view as android.view.ViewGroup
        assertEquals(6, root.childCount)
        val line = activity.findViewById<android.view.ViewGroup>(R.id.tip_container).getChildAt(0) as android.widget.TextView
        assertEquals("Pick an effect", line.text.toString())
        // The sixth child, at index 5, is the tip overlay over the editor's views. Clicking it
        // must remove the tip container.
        root.getChildAt(5).performClick()
        waitFor { activity.findViewById<View?>(R.id.tip_container) == null }
    }

    /** The editor's action button labelled with the string [id]. */
    private fun action(activity: PapActivity, id: Int) = activity.findViewById<android.view.ViewGroup>(R.id.action_bar).let { bar ->
        (bar.getChildAt(0) as android.view.ViewGroup).let { panel -> (0 until panel.childCount).map { panel.getChildAt(it) } }
            .first { (it as android.widget.Button).text == activity.getString(id) } }

    @Test
    fun savingAsksForItsPermissionAndOpensTheDialogOnceAnswered() {
        val activity = openEditor()
        // The save action first requests a permission, and no dialog may show before that request
        // is answered.
        action(activity, R.string.general_save).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // IntArray(1) holds a single 0, which is PackageManager.PERMISSION_GRANTED, so this
        // answers the recorded request as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(1))
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
    }

    @Test
    fun changeLogShowsInADialog() {
        val activity = openEditor()
        action(activity, R.string.change_log_title).performClick()
        // The change log dialog's message must be the change_log string.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.change_log), shadowOf(dialog).message.toString())
    }

    /** Whether the manipulators' layer shows something at the fractions [fx], [fy] of its size. */
    private fun ObjectLayerView.litAt(fx: Float, fy: Float): Boolean {
        // Draws the layer into a new bitmap of its own size and reads the alpha at the given
        // fractions. Any non-zero alpha counts as drawn.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return Color.alpha(bitmap.getPixel((fx * width).toInt(), (fy * height).toInt())) > 0
    }

    @Test
    fun onImageManipulatorsDrawTheirEffectsShapeAsItChanges() {
        val activity = openEditor()
        val layer = (activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain).objectLayerView2
        // The shape node holds the values the manipulators read. It sits under the arg "shape" of
        // the effect that the TransformBuilder returns. Each manipulator is given the layer, this
        // builder, the arg name and the value names.
        val shape = FilterModel.ResultNode()
        val effect = FilterModel.ResultNode().apply { setArg("shape", shape) }
        val type = object : TransformBuilder("shape") { override fun getFilter(): EffectParams = effect }
        // Each manipulator must draw at the point once it is started and its values are set, and
        // leave that point blank once stopped.
        fun check(start: () -> Unit, stop: () -> Unit, values: Map<String, Float>, fx: Float, fy: Float) {
            start()
            values.forEach { (name, value) -> shape.setParam(name, value) }
            assertTrue(layer.litAt(fx, fy))
            stop()
            assertTrue(!layer.litAt(fx, fy))
        }
        // A circle of radius 0.25 (of the width) round the middle, drawn from each one's own values.
        val inverse = CircularManipulatorInverse(layer, type, "shape", "x", "y", "r")
        // These values differ from the half-radius ones below, yet they must light the same point:
        // three quarters across, on the middle row.
        check({ inverse.start() }, { inverse.stop() }, mapOf("x" to -2f, "y" to -2f, "r" to 4f), 0.75f, 0.5f)
        val half = CircularManipulatorHalfRadius(layer, type, "shape", "x", "y", "r")
        check({ half.start() }, { half.stop() }, mapOf("x" to 0.5f, "y" to 0.5f, "r" to 0.5f), 0.75f, 0.5f)
        // A change flashes the circle, which then fades out a frame at a time.
        half.start()
        shape.setParam("r", 0.4f)
        // Clearing the invalidation flag first lets the test see that drawing the flashed circle
        // asks for another frame.
        shadowOf(layer).clearWasInvalidated()
        assertTrue(layer.litAt(0.7f, 0.5f) && shadowOf(layer).wasInvalidated())
        half.stop()
        // Without a radius value the circle keeps its own radius, 0.1.
        val noRadius = CircularManipulatorHalfRadius(layer, type, "shape", "x", "y", "unset")
        // Only x is set, and the lit point 0.6 across is the middle plus the 0.1 radius.
        check({ noRadius.start() }, { noRadius.stop() }, mapOf("x" to 0.5f), 0.6f, 0.5f)
        val box = BoxManipulator(layer, type, "shape", "x", "y", "r")
        check({ box.start() }, { box.stop() }, mapOf("x" to 0.5f, "y" to 0.5f, "r" to 0.25f), 0.75f, 0.5f)
        // Starting a box manipulator must leave zoom enabled on the layer.
        assertTrue(layer.isZoomEnabled())
        val hue = HueSelectionManipulator(layer, type, "shape", "x", "y", "r")
        check({ hue.start() }, { hue.stop() }, mapOf("x" to 0.5f, "y" to 0.5f, "r" to 0.25f), 0.75f, 0.5f)
        val colour = ColorChangeSelectionManipulator(layer, type, "shape", "x", "y", "r")
        check({ colour.start() }, { colour.stop() }, mapOf("x" to 0.5f, "y" to 0.5f, "r" to 0.25f), 0.75f, 0.5f)
        // The colour-selecting manipulators must leave selection and the layer itself enabled.
        assertTrue(layer.isSelectionEnabled() && layer.isEnabled)
        val ellipse = EllipticalManipulator(layer, type, "shape", "x", "y", "s", "a", "q")
        check({ ellipse.start() }, { ellipse.stop() },
                mapOf("x" to 0.5f, "y" to 0.5f, "s" to 0.25f, "a" to 0f, "q" to 0f), 0.75f, 0.5f)
        // The value bar runs from the middle of the bottom edge, here a quarter of the width long.
        val value = ValueManipulator(layer, type, "shape", "x", "y", "r")
        // The point checked lies 0.7 across, between the middle and 0.75, inside that bar, and 3
        // px above the bottom edge.
        check({ value.start() }, { value.stop() }, mapOf("x" to 0.25f, "y" to 0.75f), 0.7f, (layer.height - 3f) / layer.height)
        assertTrue(layer.isTouchEnabled())
    }

    @Test
    fun angleSelectorsSetTheirEffectsAngleAndShowItInDegrees() {
        val activity = openEditor()
        val effect = FilterModel.ResultNode()
        val range = AngleRangeSelector(effect, "angle", 0f, 0f, "range", 100f, 0f, Math.PI.toFloat(), "a", "b")
        val selector = SelectorBuilder.newFloatBuilder<Any>(range).create(activity).build()!!
        selector.layout(0, 0, 200, 48)
        // A tap at 100 px of the 200 px width, half way, must set π/2, and the value text must
        // start with 90.
        tap(selector, 100f)
        waitFor { effect.getFloat("angle") != null }
        assertEquals(Math.PI / 2, effect.getFloat("angle")!!.toDouble(), 1e-5)
        assertTrue(range.getValueText(effect.getFloat("angle")!!).startsWith("90"))
        val angle = AngleSelector(effect, "turn", 0f, 0f, "angle", 100f, 0f, Math.PI.toFloat(), "a", "b")
        val second = SelectorBuilder.newFloatBuilder<Any>(angle).create(activity).build()!!
        second.layout(0, 0, 200, 48)
        // A tap a quarter across, at 50 px of 200 px, must set π/4, and the value text must start
        // with 45.
        tap(second, 50f)
        waitFor { effect.getFloat("turn") != null }
        assertEquals(Math.PI / 4, effect.getFloat("turn")!!.toDouble(), 1e-5)
        assertTrue(angle.getValueText(Math.PI.toFloat() / 4)!!.startsWith("45"))
    }

    @Test
    fun colourSelectorSetsTheTappedColourAndPalettesShowTheirColours() {
        val activity = openEditor()
        val effect = FilterModel.ResultNode()
        val colours = arrayListOf(Color.RED, Color.GREEN, Color.BLUE)
        val selector = SelectorBuilder.newColorBuilder(FilterArgSelector(effect, "colour", colours, colours))
                .create(activity).build()!!
        // The selector is not laid out here, and the test expects a tap at x 105 to pick the
        // second colour, green.
        tap(selector, 105f)
        waitFor { effect.get<Int>("colour") != null }
        assertEquals(Color.GREEN, effect.get<Int>("colour"))
        val palette = ColorSelectorFunction("warm", intArrayOf(Color.RED, Color.YELLOW)).vignette!!
        // The vignette must show the palette's colours side by side: red at x 50 and yellow at x
        // 150.
        assertEquals(Color.RED, palette.getPixel(50, 50))
        assertEquals(Color.YELLOW, palette.getPixel(150, 50))
        // A colour picked for a colour change sets its hue.
        ColorChangeListener(effect, "hue").colorChanged(Color.GREEN)
        // Green's hue is 120 degrees.
        assertEquals(120f, effect.getFloat("hue")!!, 0.01f)
        // A colour picked on a colour button shows on it and reaches the effect.
        val button = editor.core.widget.ColorButton(activity)
        ColorSelectorListener(button, effect, "tint").colorChanged(Color.CYAN)
        assertEquals(Color.CYAN, button.color)
        assertEquals(Color.CYAN, effect.get<Int>("tint"))
    }

    @Test
    fun previewCropsComeFromThePictureOrElseTheDefaultArt() {
        val activity = openEditor()
        val cropper = com.solrerex.prozs.ui.util.PreviewCropper(activity)
        // Asks for a 10 by 10 crop, and the blue picture must give a blue crop.
        val crop = cropper.getPreviewCrop(activity.model.source, 10, 10, 10)!!
        assertEquals(10, crop.width)
        assertEquals(Color.BLUE, crop.getPixel(5, 5))
        // The same request must return the same bitmap object, so crops are reused.
        assertTrue(crop === cropper.getPreviewCrop(activity.model.source, 10, 10, 10))
        // With no picture the crop comes from the default art, which must be grey 128 at its
        // centre.
        assertEquals(Color.rgb(128, 128, 128), cropper.getPreviewCrop(null, 10, 10, 10)!!.getPixel(5, 5))
    }

    @Test
    fun anErrorIsShownUnlessAnAlertIsAlreadyUp() {
        val activity = openEditor()
        ErrorMessageRunnable(activity, "first").run()
        waitFor { activity.isAlertShown() }
        val first = ShadowAlertDialog.getLatestAlertDialog()
        // The second error is raised while the first alert is up, so the latest alert must still
        // be the first one, with its own message.
        ErrorMessageRunnable(activity, "second").run()
        waitFor { true }
        assertTrue(first === ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("first", shadowOf(first).message.toString())
    }
}
