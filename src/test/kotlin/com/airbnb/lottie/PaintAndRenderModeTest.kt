/*
 * Checks that LPaint's constructors apply the given flags and PorterDuff transfer mode, and that
 * lottie's RenderMode switch map gives HARDWARE, SOFTWARE and AUTOMATIC the cases 1, 2 and 3.
 */
package com.airbnb.lottie

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import app.ProgramTestRunner
import com.airbnb.lottie.animation.LPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class PaintAndRenderModeTest {

    /**
     * Reads Xfermode's private porterDuffMode field by reflection, so two modes are compared by
     * that value rather than as Xfermode objects.
     */
    private fun modeOf(xfermode: Any?): Any? =
        Xfermode::class.java.getDeclaredField("porterDuffMode").apply { isAccessible = true }.get(xfermode)

    private fun sameMode(mode: PorterDuff.Mode, paint: Paint) =
        assertEquals(modeOf(PorterDuffXfermode(mode)), modeOf(paint.xfermode as PorterDuffXfermode))

    @Test
    fun paintsTakeTheirFlagsAndTransferMode() {
        val both = LPaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_OUT)
        assertTrue(both.isAntiAlias)
        sameMode(PorterDuff.Mode.DST_OUT, both)
        val modeOnly = LPaint(PorterDuff.Mode.SRC_IN)
        sameMode(PorterDuff.Mode.SRC_IN, modeOnly)
        // With only a flag given, no transfer mode is set.
        assertNull(LPaint(Paint.DITHER_FLAG).xfermode)
    }

    @Test
    fun renderModesMapToTheirCases() {
        val map = RenderModeSwitchMap.`$SwitchMap$com$airbnb$lottie$RenderMode`
        // The map is indexed by each constant's ordinal.
        assertEquals(listOf(1, 2, 3), listOf(RenderMode.HARDWARE, RenderMode.SOFTWARE, RenderMode.AUTOMATIC).map { map[it.ordinal] })
    }
}
