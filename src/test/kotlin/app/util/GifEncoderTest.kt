/*
 * Encodes solid-colour bitmaps with GifEncoder.generateGIFData and checks the bytes in two ways:
 * by decoding them back with BitmapFactory, and by walking the GIF89a block layout by hand to
 * count image descriptors and read each frame's delay.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.ProgramTestRunner
import kotlin.math.abs

@RunWith(ProgramTestRunner::class)
class GifEncoderTest {

    private fun solid(w: Int, h: Int, color: Int) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun decode(bytes: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!

    /**
     * Compares red, green and blue only (bits 16, 8 and 0), each within the tolerance; alpha is
     * ignored.
     */
    private fun assertClose(expected: Int, actual: Int, tolerance: Int) {
        for (shift in intArrayOf(16, 8, 0)) {
            val e = (expected shr shift) and 0xFF
            val a = (actual shr shift) and 0xFF
            assertTrue("channel $e vs $a", abs(e - a) <= tolerance)
        }
    }

    @Test
    fun twoSolidFramesDecodeToTheFirstFrame() {
        val first = Color.rgb(200, 40, 30)
        val frames = arrayListOf(solid(40, 30, first), solid(40, 30, Color.rgb(10, 90, 220)))
        val gif = decode(GifEncoder().generateGIFData(frames, 10f)!!)
        assertEquals(40, gif.width)
        assertEquals(30, gif.height)
        // The decoded bitmap shows the first frame, checked at two opposite corners.
        assertClose(first, gif.getPixel(0, 0), 2)
        assertClose(first, gif.getPixel(39, 29), 2)
    }

    @Test
    fun delayFollowsFpsAndEveryFrameIsWritten() {
        val frames = arrayListOf(solid(8, 8, Color.RED), solid(8, 8, Color.GREEN))
        // GIF delays are in hundredths of a second, so 4 fps gives 100 / 4 = 25 per frame.
        val bytes = GifEncoder().generateGIFData(frames, 4f)!!
        val delays = ArrayList<Int>()
        var images = 0
        fun u8(i: Int) = bytes[i].toInt() and 0xFF
        fun skipSubBlocks(start: Int): Int {
            var p = start
            // Each sub-block starts with its length byte; a zero length ends the chain, and the
            // index after that zero is returned.
            while (u8(p) != 0) p += u8(p) + 1
            return p + 1
        }
        assertEquals("GIF89a", String(bytes, 0, 6, Charsets.US_ASCII))
        // Skips the 6-byte signature and the 7-byte screen descriptor; if bit 0x80 of byte 10 is
        // set, a global colour table of 3 shl (n + 1) bytes follows, n being the low three bits,
        // so n = 7 gives 768.
        var p = 13 + if (u8(10) and 0x80 != 0) 3 shl ((u8(10) and 7) + 1) else 0
        while (u8(p) != 0x3B) {
            when (u8(p)) {
                0x21 -> {
                    // In a graphic control extension, the delay is the little-endian pair at p + 4
                    // and p + 5.
                    if (u8(p + 1) == 0xF9) delays += u8(p + 4) or (u8(p + 5) shl 8)
                    p = skipSubBlocks(p + 2)
                }
                0x2C -> {
                    images++
                    val packed = u8(p + 9)
                    // The image descriptor is 10 bytes, and its packed byte at p + 9 says whether
                    // a local table follows; p + 1 then skips the LZW code size byte.
                    p += 10 + if (packed and 0x80 != 0) 3 shl ((packed and 7) + 1) else 0
                    p = skipSubBlocks(p + 1)
                }
                else -> throw AssertionError("unexpected block ${u8(p)} at $p")
            }
        }
        // The trailer must be the very last byte.
        assertEquals(bytes.size - 1, p)
        assertEquals(2, images)
        assertEquals(listOf(25, 25), delays)
    }
}
