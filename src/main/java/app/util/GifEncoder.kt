/*
 * Encodes a list of bitmaps into one in-memory animated GIF, giving every frame the same delay
 * derived from the frame rate.
 */
package app.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class GifEncoder {

    fun generateGIFData(frames: ArrayList<Bitmap>, fps: Float): ByteArray? {
        val baos = ByteArrayOutputStream()
        val encoder = GifFrameWriter()
        // Delay between frames in milliseconds
        val delayMs = Math.round(1000.0f / fps)
        // At 24 fps the delay is round(41.67) = 42 ms; at 0 fps, 1000/0 is Infinity, which rounds
        // to Int.MAX_VALUE.
        encoder.setDelay(delayMs)
        encoder.start(baos)
        frames.forEach { bitmap ->
            encoder.addFrame(bitmap)
        }
        encoder.finish()
        return baos.toByteArray()
    }

}
