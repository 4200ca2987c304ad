/*
 * Drives the app's custom views with synthetic touches built by touch and checks their state
 * directly. It covers panning and two-finger zoom with its glide, dragging and aspect ratio of the
 * crop box, picking from swatches, clamping in the value bar, colour listeners and interpolation,
 * toggle groups, tap detection and bar layout. Each view is built on the Robolectric activity of
 * the test instance and, where it needs a size, laid out by hand before it is touched.
 */
package app.zoom

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.MotionEvent.PointerProperties
import app.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ProgramTestRunner::class)
class ZoomViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes x, y pairs, one per pointer, with ids counting up from 0; the times, meta and button
     * state, device, edge flags, source and flags are all zero.
     */
    private fun touch(action: Int, vararg xy: Float): MotionEvent {
        val n = xy.size / 2
        val props = Array(n) { PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(0L, 0L, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun zoomImageViewPansWithOneFingerAndZoomsAroundTheMidpointOfTwo() {
        val view = ZoomImageView(activity)
        // Dragging from (100, 100) to (130, 80) moves the picture by 30 and -20.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f, 100f))
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 130f, 80f))
        assertEquals(30f, view.currentTranslationX, 0f)
        assertEquals(-20f, view.currentTranslationY, 0f)

        // The second finger joins; the picture point under their midpoint stays there while they spread.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 130f, 80f, 230f, 80f))
        // The fingers' midpoint is (130 + 230) / 2 = 180, and this is the picture x under it.
        val pictureX = (view.mid.x - view.currentTranslationX) / view.currentScale
        // The gap between the fingers widens from 100 to 200 about the same midpoint of 180, so
        // the scale doubles.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 80f, 80f, 280f, 80f))
        assertEquals(2f, view.currentScale, 0.001f)
        assertEquals(pictureX, (view.mid.x - view.currentTranslationX) / view.currentScale, 0.001f)
        assertEquals(ZoomImageView.ZOOM, view.mode)

        // Lifting a finger lets the zoom glide on around the same point, easing to a stop.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80f, 80f, 280f, 80f))
        // Waits at most 5 seconds for the glide to slow down, then a little longer for its last
        // step.
        val end = System.currentTimeMillis() + 5000
        while (view.currentZoomSpeed > 1.001f && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
        assertEquals(1f, view.currentZoomSpeed, 0.001f)
        // The scale ends above 2 because the glide kept zooming after the finger left.
        assertTrue(view.currentScale > 2f)
        assertEquals(pictureX, (view.mid.x - view.currentTranslationX) / view.currentScale, 0.01f)

        // In a themed context, as in a dialog, the glide repaints too.
        val themed = ZoomImageView(ContextThemeWrapper(activity, android.R.style.Theme_Dialog))
        themed.currentZoomSpeed = 2f
        // run is called on the test thread, so the glide finishes before the next assertion.
        themed.ZoomAnimationThread().run()
        assertEquals(1f, themed.currentZoomSpeed, 0.001f)
    }

    @Test
    fun cropViewCropsByItsDraggedEdgeAndKeepsItsAspectRatio() {
        val view = CropView(activity)
        view.layout(0, 0, 400, 300)
        // Right and bottom are the last pixels, at width - 1 and height - 1.
        assertEquals(android.graphics.RectF(0f, 0f, 399f, 299f), view.cropBounds)

        // Grabbing the left edge in the middle moves only that edge.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0f, 150f))
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50f, 150f))
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 50f, 150f))
        assertEquals(android.graphics.RectF(50f, 0f, 399f, 299f), view.cropBounds)

        // A square ratio shrinks the wider side about the centre.
        view.setAspectRatio(1f)
        assertEquals(android.graphics.RectF(75f, 0f, 374f, 299f), view.cropBounds)

        // Dragging the box as a whole stops at the view's edge.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 200f, 150f))
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 300f, 150f))
        assertEquals(android.graphics.RectF(101f, 0f, 400f, 299f), view.cropBounds)
    }

    @Test
    fun colourSwatchesReportTheTouchedColour() {
        val view = ColorSwatchView2(activity)
        val changed = ArrayList<Int>()
        var unselected = 0
        view.addListener(object : ColorSwatchView2.ColorListener {
            override fun colorChanged(color: Int) { changed.add(color) }
            override fun colorUnselected() { unselected++ }
        })
        view.layout(0, 0, 400, 400)
        view.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        // 64 even colours in an 8 by 8 grid of 50 px cells; the second is the darkest blue.
        view.onTouch(view, touch(MotionEvent.ACTION_DOWN, 75f, 25f))
        assertEquals(listOf(Color.rgb(0, 0, 85)), changed)
        // A drag past the right edge picks nothing from the next row.
        view.onTouch(view, touch(MotionEvent.ACTION_MOVE, 425f, 25f))
        assertEquals(1, changed.size)

        // Selecting a colour also reports it through colorChanged.
        view.selectColor(Color.rgb(255, 255, 255))
        assertEquals(Color.WHITE, changed.last())
        // Fewer new colours keep the selected one where they hold it.
        view.setColors(intArrayOf(Color.BLACK, Color.WHITE))
        // White is in the new set, so the selection stays and is reported again.
        assertEquals(listOf(Color.WHITE, Color.WHITE), changed.takeLast(2))
        view.selectColor(Color.rgb(1, 2, 3))
        // A colour not in the set calls colorUnselected once.
        assertEquals(1, unselected)
    }

    @Test
    fun valueBarReportsTheTouchedFractionOfItsWidthWithinZeroToOne() {
        val view = object : ValueBarView(activity) {
            override fun drawBackground(canvas: Canvas) {}
        }
        android.widget.FrameLayout(activity).addView(view)
        view.layout(0, 0, 200, 20)
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50f, 10f))
        // 50 of 200 pixels is a quarter.
        assertEquals(0.25f, view.getValue(), 0f)
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 300f, 10f))
        // 300 is past the 200-pixel width and clamps to 1; below, -10 clamps to 0.
        assertEquals(1f, view.getValue(), 0f)
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, -10f, 10f))
        assertEquals(0f, view.getValue(), 0f)
    }

    @Test
    fun observableColourTellsOnlyRealChangesAndHueKeepsSaturationAndValue() {
        val color = ObservableColor(Color.RED)
        val told = ArrayList<Int>()
        val listener = ColorListener { told.add(it) }
        color.addListener(listener)
        // The same listener added twice is still told only once per change.
        color.addListener(listener)
        // Red is already set, so nothing is told.
        color.setColor(Color.RED)
        // Red has saturation and value 1; hue 240 keeps both and gives blue.
        color.setHue(240f)
        assertEquals(listOf(Color.BLUE), told)
        color.removeListener(listener)
        color.setColor(Color.GREEN)
        // One removeListener call stops further calls, even though the listener was added twice.
        assertEquals(1, told.size)
    }

    @Test
    fun colourStatesAverageHuesTheShortWayRoundAndChannelsRoundingDown() {
        // Yellow (60°) and magenta (300°) meet at red (0°), not at cyan (180°).
        val hsv = ColorState.interpolateHSL(ColorState(Color.YELLOW, true), ColorState(Color.MAGENTA, false))
        assertEquals(Color.RED, hsv.color)
        // One input is unselected, and so is the result.
        assertTrue(!hsv.selected)
        val rgb = ColorState.interpolateRGB(ColorState(0x00FF0000, true), ColorState(Color.BLUE, true))
        // The red and blue channels, 255 and 0, average to 127.5, which is rounded down to 127.
        assertEquals(Color.rgb(127, 0, 127), rgb.color)
        // A ColorState equals both a one-argument ColorState and the bare Int of the same colour.
        assertTrue(rgb.selected && rgb == ColorState(Color.rgb(127, 0, 127)) && rgb.equals(Color.rgb(127, 0, 127)))
    }

    @Test
    fun toggleGroupKeepsOneButtonOnUnlessItsAutomaticModeIsOff() {
        val buttons = Array(3) { android.widget.ToggleButton(activity) }
        val group = ToggleGroup(*buttons)
        buttons[0].isChecked = true
        buttons[2].isChecked = true
        // Checking the third button unchecks the first, which was on.
        assertEquals(listOf(false, false, true), buttons.map { it.isChecked })
        assertTrue(group.selected === buttons[2])
        buttons[2].isChecked = false
        // Unchecking the selected button leaves no button selected.
        assertEquals(null, group.selected)

        val free = Array(2) { android.widget.ToggleButton(activity) }
        // false turns automatic mode off, so both buttons can stay checked.
        ToggleGroup(false, *free)
        free.forEach { it.isChecked = true }
        assertEquals(listOf(true, true), free.map { it.isChecked })
    }

    @Test
    fun tapScrollViewRunsItsTapOnlyForAShortStillTouch() {
        val view = TapScrollView(activity)
        var taps = 0
        view.setOnTap(Runnable { taps++ })
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        // A one-pixel move between down and up still counts as a tap.
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 11f, 10f))
        assertEquals(1, taps)
        // Two centimetres of travel make it a scroll.
        val twoCm = UnitConverter.cmToPixels(activity, 2f)
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10f, 10f + twoCm))
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 10f, 10f + twoCm))
        assertEquals(1, taps)
    }

    @Test
    fun layoutHelperPutsFullWidthBarsAtTheBottomOrAboveAnAnchor() {
        val layout = android.widget.RelativeLayout(activity)
        val anchor = android.view.View(activity).apply { id = 7 }
        val bar = android.view.View(activity)
        val lifted = android.view.View(activity)
        val above = android.view.View(activity)
        LayoutHelper.bottom(layout, bar, 120)
        LayoutHelper.bottom(layout, lifted, 120, 40)
        LayoutHelper.above(layout, anchor, above, 60)
        // The anchor is only referenced by its id, 7, and is not added to the layout.
        assertEquals(3, layout.childCount)
        for (v in listOf(bar, lifted, above))
            assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, v.layoutParams.width)
        val rules = { v: android.view.View -> (v.layoutParams as android.widget.RelativeLayout.LayoutParams).rules }
        assertEquals(android.widget.RelativeLayout.TRUE, rules(bar)[android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM])
        assertEquals(40, (lifted.layoutParams as android.widget.RelativeLayout.LayoutParams).bottomMargin)
        // The ABOVE rule holds the anchor's id.
        assertEquals(7, rules(above)[android.widget.RelativeLayout.ABOVE])
        assertEquals(60, above.layoutParams.height)
    }
}
