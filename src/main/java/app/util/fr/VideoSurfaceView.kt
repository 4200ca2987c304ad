/*
 * Plays a MediaPlayer's video through OpenGL ES 2.0. The player writes into a SurfaceTexture over
 * an external-OES texture, and each draw paints that texture on a quad covering the whole view.
 * The frame callback only raises a flag under the renderer's lock. The GL thread consumes that
 * flag, latching the frame and its transform before drawing. A static helper reads the drawn
 * pixels back as an ARGB bitmap.
 */
package app.util.fr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLException
import android.opengl.GLSurfaceView
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * A GL surface that shows the frames of [mediaPlayer]: the player decodes into an external
 * texture, each draw paints that texture over the whole view and then calls [inOnDrawFrame],
 * where subclasses may read the frame back with [createBitmapFromGLSurface].
 */
open class VideoSurfaceView(context: Context, protected val mediaPlayer: MediaPlayer) : GLSurfaceView(context) {

    /**
     * Declared before init so it is already set when init hands it to setRenderer.
     */
    private val renderer = VideoRenderer()

    init {
        // GLSurfaceView requires the client version to be set before setRenderer.
        setEGLContextClientVersion(2)
        // No render mode is set, so the view draws continuously and onDrawFrame repeats even when
        // no new video frame has arrived.
        setRenderer(renderer)
    }

    /** Called on the GL thread after each frame has been drawn. */
    open fun inOnDrawFrame(gl: GL10) {
    }

    private inner class VideoRenderer : Renderer, SurfaceTexture.OnFrameAvailableListener {
        /**
         * A direct, native-order buffer as glVertexAttribPointer needs: 16 floats of 4 bytes is 64
         * bytes, rewound after the put.
         */
        private val vertices: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD).also { it.position(0) }
        /**
         * Filled from the SurfaceTexture on each new frame; it holds zeros until the first one.
         */
        private val textureMatrix = FloatArray(16)
        private var surfaceTexture: SurfaceTexture? = null
        private var program = 0
        private var textureId = 0
        /**
         * Raised by onFrameAvailable and cleared by onDrawFrame, both under this renderer's lock.
         */
        private var frameAvailable = false

        override fun onSurfaceCreated(gl: GL10, config: EGLConfig?) {
            program = buildProgram()
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            // A texture left from an earlier GL context is released before it is replaced.
            surfaceTexture?.release()
            val texture = SurfaceTexture(textureId)
            // The listener is attached before the player gets the surface, so the player's first
            // frame already raises the flag.
            texture.setOnFrameAvailableListener(this)
            surfaceTexture = texture
            val surface = Surface(texture)
            mediaPlayer.setSurface(surface)
            surface.release()
        }

        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
        }

        override fun onDrawFrame(gl: GL10) {
            synchronized(this) {
                if (frameAvailable) {
                    // Runs on the GL thread, which owns the texture's context, and latches the
                    // newest frame into textureId.
                    surfaceTexture!!.updateTexImage()
                    surfaceTexture!!.getTransformMatrix(textureMatrix)
                    // Cleared inside the same lock, so a frame signalled meanwhile waits for the
                    // lock and raises the flag again rather than being lost.
                    frameAvailable = false
                }
            }
            // Without a new frame, the texture's last contents are drawn again.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glUseProgram(program)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            val position = GLES20.glGetAttribLocation(program, "aPosition")
            val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
            vertices.position(0)
            // Stride 16 is four floats of 4 bytes per vertex: position starts at float 0, texture
            // coordinates at float 2.
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
            GLES20.glEnableVertexAttribArray(position)
            vertices.position(2)
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, vertices)
            GLES20.glEnableVertexAttribArray(texCoord)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0)
            // Four strip vertices make two triangles covering clip space from -1 to 1, the whole
            // viewport.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            // Called after the draw, so a read-back there sees this frame.
            inOnDrawFrame(gl)
        }

        @Synchronized
        override fun onFrameAvailable(texture: SurfaceTexture?) {
            frameAvailable = true
        }

        private fun buildProgram(): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
            GLES20.glLinkProgram(program)
            return program
        }

        private fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            return shader
        }
    }

    companion object {
        /** x, y, s, t of the four corners, as a triangle strip. */
        private val QUAD = floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f
        )

        /**
         * aTexCoord gets two floats per vertex, so GL fills z with 0 and w with 1 and the matrix's
         * translation applies.
         */
        private const val VERTEX_SHADER = "attribute vec4 aPosition;\n" +
            "attribute vec4 aTexCoord;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
            "}\n"

        private const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
            "}\n"

        /**
         * The pixels of the rectangle (x, y, w, h) of the current GL surface as a bitmap, top row
         * first; null when GL cannot read them.
         */
        @JvmStatic
        fun createBitmapFromGLSurface(x: Int, y: Int, w: Int, h: Int, gl: GL10): Bitmap? {
            val buffer = IntArray(w * h)
            val pixels = IntArray(w * h)
            val intBuffer = IntBuffer.wrap(buffer)
            intBuffer.position(0)
            try {
                // GL reads from the window origin at the bottom left, so y counts up from the
                // bottom.
                gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer)
                // GL rows run bottom to top and each pixel is RGBA in memory (ABGR as a
                // little-endian int); the bitmap wants ARGB, top row first.
                for (i in 0 until h) {
                    val offset = i * w
                    val flipped = (h - i - 1) * w
                    for (j in 0 until w) {
                        val pixel = buffer[offset + j]
                        val blue = (pixel shr 16) and 0xff
                        val red = (pixel shl 16) and 0x00ff0000
                        // An opaque red pixel reads as 0xFF0000FF: alpha and green give
                        // 0xFF000000, red 0xFF moves to bits 16 to 23, and the result is
                        // 0xFFFF0000.
                        pixels[flipped + j] = (pixel and 0xff00ff00.toInt()) or red or blue
                    }
                }
            } catch (e: GLException) {
                return null
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
