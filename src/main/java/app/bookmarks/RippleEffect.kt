/*
 * Renders a bitmap through a program whose source text is read from a raw app resource, with
 * settings supplied as uniforms. create builds a RippleEffect carrying a renderer and five float
 * settings, each stored under a name read from DATA. eval hands off to evalRipple3, which reads
 * amount, point and intensity from the parameter map, builds a texture matrix from the bitmap's
 * proportions and runs the program through ProgramRunner at the output size. Every instance shares
 * the companion's uid, and LOG decides whether timing is logged under TAG.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.renderscript.Matrix3f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.core.gl.Evaluator
import app.core.gl.FrameBuffer
import app.core.gl.ProgramRunner
import app.core.gl.StreamUtils
import app.core.gl.TimeLogger
import app.core.image.filter.text.Codec
import app.core.image.input.Source
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import java.io.IOException
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.math.max

/**
 * Open, so a subclass can replace evalRipple3 or defaultIntensity and thereby change what eval
 * returns.
 */
open class RippleEffect : BitmapTransform() {

    companion object Creator {

        // Encoded string table, decoded with a per-call key
        private val DATA = shortArrayOf(
            8552, 12989, 12961, 12987, 12988, 12973, 12971, 12989, 12967, 12980, 12971,
            12982, 12983, 12967, 12960, 12986, 12971, 12960, 12989, 12967, 12986, 12983, 12970, 12975, 12963, 12990,
            12971, 12960, 12967, 12960, 12969, 8884, -9553, -9564, -9540, -9567, -9563, -9555, -9528, -9531, -9531,
            -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531,
            -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531, -9531,
            -9574, -9599, -9576, -9576, -9596, -9587, -9518, -9576, -9574, -9587, -9576, -9573, -9599, -9582, -9587,
            -9584, -9583, -9599, -9594, -9572, -9587, -9594, -9573, -9599, -9572, -9583, -9571, -9545, -9561, -9586,
            -9586, -9573, -9587, -9572, -9571, -9545, -9541, -9589, -9591, -9596, -9587, -9571, -9545, -9567, -9594,
            -9572, -9587, -9594, -9573, -9599, -9572, -9583, -9553, -9564, -9540, -9567, -9563, -9555, -9528, -9574,
            -9599, -9576, -9576, -9596, -9587, -9518, -9574, -9571, -9594, -9544, -9574, -9593, -9585, -9574, -9591,
            -9595, 8759, 17026, 17081, 17056, 17056, 17084, 17077, 17059, 17047, 17052
        )

        /**
         * Simple class name, used as the log tag for both the start message and the timing dump.
         */
        @JvmField
        val TAG: String = RippleEffect::class.java.simpleName

        /**
         * Created once when the companion initializes and shared by every instance; it is nullable
         * and can be reassigned within the module.
         */
        @JvmField
        internal var glFrameBuffer: FrameBuffer? = FrameBuffer()

        /**
         * Clock time in milliseconds, taken once when the companion initializes; every program
         * built by evalRipple3 gets this same uid, whichever instance runs it.
         */
        @JvmField
        internal var uid: Long = System.currentTimeMillis()

        @JvmStatic
        fun create(
            uRenderer: Filter,
            uSpiralDense: Float,
            uDistortion: Float,
            uBrightnessOffset: Float,
            uRotation: Float,
            uAreaFactor: Float
        ): Filter {
            // Every DATA slice in this method uses this one key; each call passes the table, an
            // offset, a length and the key, for example offset 1 and length 6 for the renderer's
            // name.
            val key = 13006
            val effect = RippleEffect()
            // The renderer goes on first, then the floats in the order brightness offset, spiral
            // density, distortion, rotation, area factor, which is not the order of the
            // parameters.
            Engine.LoadStatus.`ۦۨۖ`(effect, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(DATA, 1, 6, key), uRenderer)
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(DATA, 7, 4, key),
                FloatParam(uBrightnessOffset)
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, StreamUtils.decode(DATA, 11, 1, key), FloatParam(uSpiralDense))
            Engine.LoadStatus.`ۦۨۖ`(effect, R.decode(DATA, 12, 1, key), FloatParam(uDistortion))
            Engine.LoadStatus.`ۦۨۖ`(effect, WheelOptions.`ۥۜ۠`(DATA, 13, 9, key), FloatParam(uRotation))
            Engine.LoadStatus.`ۦۨۖ`(effect, Labels.Decoder.decode(DATA, 22, 9, key), FloatParam(uAreaFactor))
            return effect
        }
    }

    @JvmField
    internal var LOG : Boolean = true


    /**
     * Delegates entirely, so an override of evalRipple3 in a subclass also changes this result.
     */
    @Throws(FilterException::class)
    override fun eval(
        source: Source,
        bitmap: Bitmap,
        width : Float,
        height : Float,
        parameters: HashMap<String, Param>,
        expression: String,
        evaluator: EvalContext
    ): Bitmap? {
        return evalRipple3(source, bitmap, width, height, parameters, expression, evaluator)
    }

    @Throws(FilterException::class)
    open fun evalRipple3(
        source: Source,
        bitmap: Bitmap,
        width  : Float,
        height : Float,
        parameters: HashMap<String, Param>,
        expression: String,
        evalContext: EvalContext
    ): Bitmap? {
        val key = 56040
        if (LOG) {
            CursorWindowCompat.`_ۡ۬ۖ`(TAG, Boxing.`_ۜۡ۫`(DATA, 32, 39, key))
        }
        // logger is non-null only when LOG was true here; the later !! uses rely on LOG not
        // switching from false to true during the call.
        var logger: TimeLogger? = null
        if (LOG) {
            logger = TimeLogger(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(DATA, 71, 11, key))
        }
        if (LOG) {
            logger!!.setPrefix(androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 123, 7, key))
        }

        // Missing entries fall back to defaults: amount 0.75, both point coordinates 0, and
        // intensity from defaultIntensity.
        val amount = getFloat(Codec.ShortTable.decode(DATA, 82, 4, key), parameters, 0.75f)
        val pointXName = Codec.ShortTable.decode(DATA, 86, 1, key)
        val pointX = getFloat(pointXName, parameters, 0.0f)
        val pointY = getFloat(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 87, 1, key), parameters, 0.0f)
        val intensityDefault = defaultIntensity
        val intensity = getFloat(CursorWindowCompat.`_ۗ۠ۨ`(DATA, 88, 9, key), parameters, intensityDefault)

        val outputWidth = androidx.fragment.R.style.`ۦۡۧ`(bitmap)
        val outputHeight = androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap)
        val sourceWidth = IntentCompat.`_ۧۥ۫`(bitmap)
        // Float division, so a 1920 by 1080 bitmap gives about 1.78 rather than 1.
        val aspect = sourceWidth.toFloat() / bitmap.height

        // Texture transform: aspect correction, then scale to cover the output
        val matrix = Matrix3f()
        val ratio = outputWidth.toFloat() / outputHeight
        matrix.scale(0.5f / aspect, 0.5f)
        matrix.translate(aspect, 1.0f)
        // scale never drops below 1: aspect 2 with ratio 1 gives 2, while aspect 1 with ratio 2
        // gives 0.5, which is raised to 1.
        val scale = max(1.0f, aspect / ratio)
        // Each Matrix3f call multiplies into the current matrix, so reordering these four steps
        // changes the mapping.
        matrix.scale(scale, scale)
        val matrixValues = matrix.array

        // The program's source comes from this Evaluator rather than a string passed in directly;
        // when eval runs is up to Program.
        val program = ProgramRunner.Program(object : Evaluator<String> {
            // Encoded strings for the shader resource lookup
            private val RESOURCE_DATA = shortArrayOf(
                6244, -23029, -23034, -23012,
                -23013, -23040, -23011, -23013, -22992, -23011, -23034, -23009,
                -23009, -23037, -23030, -23012, -23011, -23026, -23016, -22996,
                -23040, -23014, -23037, -23029, -22961, -23039, -23040, -23013,
                -22961, -23037, -23040, -23026, -23029, -22961, -23012, -23033,
                -23026, -23029, -23030, -23011, -22961, -23009, -23011, -23040,
                -23032, -23011, -23026, -23038, -22961, -23031, -23040, -23011,
                -22961
            )

            // Reads the shader source from a raw resource of the app
            override fun eval(): String {
                val resourceKey = 42607
                // getIdentifier returns 0 when no resource matches, and openRawResource then
                // throws Resources.NotFoundException, which is not caught here.
                val resources = evalContext.context.resources
                val packageName = evalContext.context.packageName
                val name = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(RESOURCE_DATA, 1, 15, resourceKey)
                val stream = resources.openRawResource(
                    resources.getIdentifier(name, IntentCompat.`_۟ۖۙ`(RESOURCE_DATA, 16, 3, resourceKey), packageName)
                )
                try {
                    return StreamUtils.inputStreamToString(stream)
                } catch (e: IOException) {
                    // Only an IOException while reading is wrapped; the message joins a DATA slice
                    // with a value built from the enclosing effect.
                    throw RuntimeException(
                        ParallelFlowable.`ۥۥۧ`(RESOURCE_DATA, 19, 34, resourceKey) +
                            TextDelegate.`ۦۘ۠`(this@RippleEffect)
                    )
                }
            }
        })
        program.setUid(uid)
        // The bitmap is bound to texture slot 0 together with the matrix built above.
        program.setTexture(0, bitmap, matrixValues)
        // pointX and pointY go in as one two-element array, defaulting to (0, 0).
        program.setUniform(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(DATA, 97, 8, key),
            22,
            floatArrayOf(pointX, pointY)
        )
        program.setUniform(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(DATA, 105, 7, key), 21, amount)
        program.setUniform(IntentCompat.`_۟ۖۙ`(DATA, 112, 11, key), 21, intensity)

        if (LOG) {
            logger!!.start(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(DATA, 130, 17, key))
        }
        // The output is rendered at outputWidth by outputHeight, not at the source bitmap's size.
        val result = ProgramRunner.runProgram(evalContext.task, javaClass.name, program, outputWidth, outputHeight)
        if (LOG) {
            logger!!.start()
        }
        if (LOG) {
            logger!!.logAll(TAG)
        }
        // A FilterException from the run is rethrown as it is; any other throwable is replaced by
        // a new FilterException built with no arguments.
        if (result.throwable != null) {
            if (result.throwable is FilterException) {
                throw result.throwable as FilterException
            }
            throw FilterException()
        }
        return result.bitmap
    }

    override fun getName(): String {
        // Uses its own key and a slice starting at offset 148, separate from the slices read in
        // create and evalRipple3.
        return TextDelegate.`ۥ۠ۘ`(DATA, 148, 9, 17104)
    }

    /**
     * Default intensity of 50, used when the parameter map lacks that entry; subclasses may
     * override it.
     */
    open val defaultIntensity: Float
        get() = 50f

    /**
     * Builds a fresh RippleEffect and passes this and the new instance to a helper before
     * returning the new one.
     */
    override fun copy(): Filter {
        val obj = RippleEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, obj)
        return obj
    }

    override fun isBlendable(): Boolean {
        return true
    }
}
