package app.curve

import android.graphics.PointF
import app.util.Easings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.ProgramTestRunner

@RunWith(ProgramTestRunner::class)
class CurvesAndEasingsTest {

    private val line = object : FloatFunction {
        override fun get(x: Float) = 2 * x
    }
    private val constant = object : FloatFunction {
        override fun get(x: Float) = 10f
    }

    @Test
    fun curvesGiveTheirValues() {
        // At 2 the line gives 4 and the constant 10; a weight of 0.25 on the second gives 0.75 × 4
        // + 0.25 × 10 = 5.5.
        assertEquals(0.75f * 4f + 0.25f * 10f, BlendCurve(line, constant, 0.25f).get(2f), 1e-5f)
        // 2.5 lies a quarter of the way through 0..10, so the constant 10 gets weight 0.25 and the
        // line's 5 gets 0.75, giving 6.25.
        assertEquals(0.75f * 5f + 0.25f * 10f, SplitCurve(line, constant, 0f, 10f).get(2.5f), 1e-5f)
        // At x 0, 1 and 2 the values equal the y of the point with that x.
        val bezier = BezierEasing(PointF(0f, 1f), PointF(1f, 3f), PointF(2f, 2f))
        assertEquals(1f, bezier.get(0f), 1e-5f)
        assertEquals(3f, bezier.get(1f), 1e-5f)
        assertEquals(2f, bezier.get(2f), 1e-5f)
        // Halfway along x, at 1, the value is 4, halfway between the ends' 2 and 6.
        assertEquals(4f, CubicBezierInterpolator(PointF(0f, 2f), PointF(2f, 6f)).get(1f), 1e-5f)
        // 7 at 3 fits a slope of 2 with an offset of 1.
        assertEquals(7f, LinearFunction(1f, 2f).get(3f), 1e-5f)
    }

    @Test
    fun arraysInterpolateBetweenTheNearestTwo() {
        // With three arrays there are two gaps, so the fraction 0.75 puts the position at 0.75 × 2
        // = 1.5.
        val result = interpolateArrays(3, 0.75f, floatArrayOf(0f, 0f, 0f), floatArrayOf(2f, 4f), floatArrayOf(4f, 8f, 6f))
        // Position 1.5 mixes arrays 1 and 2 equally; the element array 1 lacks counts as 0.
        assertArrayEquals(floatArrayOf(3f, 6f, 3f), result, 1e-5f)
        // At 1 the last of the two arrays comes back whole.
        assertArrayEquals(floatArrayOf(4f, 8f), interpolateArrays(2, 1f, floatArrayOf(0f, 0f), floatArrayOf(4f, 8f)), 1e-5f)
        // fract takes the part above the floor even for negatives: −1.75 − (−2) = 0.25.
        assertEquals(0.25f, fract(-1.75f), 1e-5f)
    }

    @Test
    fun easingsRunFromStartToEndAndJoinAtTheMiddle() {
        for (ease in listOf(Easings::easeInOutQuart, Easings::easeInOutQuad, Easings::easeInQuad, Easings::easeOutQuad)) {
            // Every easing gives the start 2 at time 0 and the end 6 at the full duration 4.
            assertEquals(2f, ease(0f, 2f, 6f, 4f), 1e-4f)
            assertEquals(6f, ease(4f, 2f, 6f, 4f), 1e-4f)
        }
        // At half the duration both in-out easings give the midpoint 4.
        assertEquals(4f, Easings.easeInOutQuart(2f, 2f, 6f, 4f), 1e-4f)
        assertEquals(4f, Easings.easeInOutQuad(2f, 2f, 6f, 4f), 1e-4f)
        // Just either side of the middle the in-out quad agrees to within 0.01, so its two halves
        // meet without a jump.
        assertEquals(Easings.easeInOutQuad(1.999f, 2f, 6f, 4f), Easings.easeInOutQuad(2.001f, 2f, 6f, 4f), 1e-2f)
    }

    @Test
    fun acceleratedEasingIsLinearWithoutAccelerationAndJoinsItsPieces() {
        // With a fifth argument of 0 the easing is a straight line: 0.3 at 0.3.
        assertEquals(0.3f, Easings.easeInOutQuad(0.3f, 0f, 1f, 1f, 0f), 1e-5f)
        // 0.1667 and 0.8333 equal 4/3 × 0.125 and its mirror. A speed that rises over the first
        // quarter to 4/3, holds, then falls over the last quarter covers 4/3 × (0.125 + 0.5 +
        // 0.125) = 1.
        assertEquals(0.1667f, Easings.easeInOutQuad(0.25f, 0f, 1f, 1f, 0.25f), 1e-3f)
        assertEquals(0.5f, Easings.easeInOutQuad(0.5f, 0f, 1f, 1f, 0.25f), 1e-3f)
        assertEquals(0.8333f, Easings.easeInOutQuad(0.75f, 0f, 1f, 1f, 0.25f), 1e-3f)
        assertEquals(1f, Easings.easeInOutQuad(1f, 0f, 1f, 1f, 0.25f), 1e-5f)
        // Over a duration of 2 the same curve slows down before its end instead of overshooting it.
        assertEquals(0.9933f, Easings.easeInOutQuad(1.9f, 0f, 1f, 2f, 0.5f), 1e-3f)
    }
}
