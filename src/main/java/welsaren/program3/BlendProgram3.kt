/*
 * Declares a GPU image effect that feeds a shader program from a map of named values. The
 * companion's create() builds a new instance and stores four colours, three caller floats and
 * three fixed floats as named parameters through several helper calls. When the program is
 * prepared, completeProgram() reads four integers and one float from the argument map, falling
 * back to defaults for absent entries. It then sets five uniforms on the given program. Every key,
 * and the effect's name and program file name, comes from one of the two companion short arrays.
 */
package welsaren.program3

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.gl.GlSupport
import welsaren.core.gl.Shaders
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import welsaren.core.render.effect.support.ParamSupport
import welsaren.core.render.effect.support.ValueSupport
import welsaren.core.render.effect.text.TextCodec
import welsaren.core.render.effect.util.TextSupport
import app.bookmarks.ImageTransformTask as Task

/**
 * Instances hold no fields of their own; per-instance data lives in the parameters that create()
 * and copy() write through helpers.
 */
class BlendProgram3 : GpuImageTransform() {

    /**
     * Reads from ENCODED_NAMES with the arguments 136 and 19; getProgramFileName uses 156 and 19
     * on the same array.
     */
    override fun getName(): String {
        return TextDelegate.`ۥ۠ۘ`(ENCODED_NAMES, 136, 19, 16184)
    }

    override fun getProgramFileName(): String {
        return androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_NAMES, 156, 19, 1634)
    }

    /**
     * Each key lookup passes 27936 as its last argument, and the start values step by the previous
     * count. For example, 59+6 gives 65, and 83+8 gives 91. Editing one key therefore means
     * checking the lookups after it.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: Task
    ) {
        // Four integer values are read from args (defaults 0xFF000000 and 0xFFFFFFFF)
        val value1 = AutoCloseableKt.`_۟ۡۢ`(
            WheelOptions.`ۥۜ۠`(ENCODED_NAMES, 59, 6, 27936), args, -16777216
        )
        // Uses a different reader from value1, value3 and value4 but the same array, key argument
        // and -1 default.
        val value2 = com.solrerex.app.R.bridge.readInt(
            TextSupport.Strings.decode(ENCODED_NAMES, 65, 6, 27936), args, -1
        )
        val value3 = AutoCloseableKt.`_۟ۡۢ`(
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_NAMES, 71, 6, 27936), args, -16777216
        )
        val value4 = AutoCloseableKt.`_۟ۡۢ`(
            ParamSupport.Values.decode(ENCODED_NAMES, 77, 6, 27936), args, -1
        )

        // Only value1 is converted through GifHeader; the other three colours go through
        // ParamSupport.Values.colorToFloats before upload.
        ShaderBridge.Uniforms.setUniform(
            program,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_NAMES, 83, 8, 27936),
            24,
            GifHeader.`_ۛۜۘ`(value1)
        )
        // All four colour uniforms pass 24 as the third argument, while the float uniform below
        // passes 21.
        UIntKt.`_ۗۘ۫`(
            program,
            ShaderBridge.Uniforms.decode(ENCODED_NAMES, 91, 8, 27936),
            24,
            ParamSupport.Values.colorToFloats(value2)
        )
        ShaderBridge.Uniforms.setUniform(
            program,
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_NAMES, 99, 8, 27936),
            24,
            ParamSupport.Values.colorToFloats(value3)
        )
        UIntKt.`_ۗۘ۫`(
            program,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_NAMES, 107, 8, 27936),
            24,
            ParamSupport.Values.colorToFloats(value4)
        )

        // A missing entry yields 0.0F, so the uniform at 124 is still set on every call.
        val floatValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_NAMES, 115, 9, 27936), args, 0.0F
        )
        ShaderBridge.Uniforms.setUniform(
            program,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_NAMES, 124, 11, 27936),
            21,
            floatValue
        )
    }


    /**
     * Always true for this effect, whatever the arguments.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }


    /**
     * Always false; nothing here reads the source image.
     */
    override fun requiresSourceBitmap(): Boolean {
        return false
    }

    /**
     * Ignores args and returns the companion uid, so every instance reports the same value at any
     * moment.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Starts from an empty instance and passes both the current object and the new one to a
     * helper; what that helper carries over is decided there.
     */
    override fun copy(): EffectParams {
        val copy = BlendProgram3()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Holds the key arrays, the shared uid and the factory, all shared by every instance.
     */
    companion object Builder {

        // Encoded key strings used by the program methods
        private val ENCODED_NAMES = shortArrayOf(
            7038, -7800, -7766, -7775, -7801, -7766, -7753, -7796, -7750, -7763, -7766,
            -7800, -7805, -7691, -7691, -7764, -7773, -7762, -7748, -7748, -7711, -7771, -7762, -7751, -7762, -7711,
            -7749, -7776, -7780, -7749, -7747, -7770, -7775, -7768, -7705, -7706, 4485, 27984, 27986, 27983, 27975,
            27986, 27969, 27981, 27969, 27986, 27975, 27987, 27973, 27990, 27969, 27980, 28003, 27983, 27982, 27988,
            27973, 27992, 27988, 27971, 27983, 27980, 27983, 27986, 27921, 27971, 27983, 27980, 27983, 27986, 27922,
            27971, 27983, 27980, 27983, 27986, 27923, 27971, 27983, 27980, 27983, 27986, 27924, 27989, 28031, 28003,
            27983, 27980, 27983, 27986, 27921, 27989, 28031, 28003, 27983, 27980, 27983, 27986, 27922, 27989, 28031,
            28003, 27983, 27980, 27983, 27986, 27923, 27989, 28031, 28003, 27983, 27980, 27983, 27986, 27924, 27988,
            27976, 27977, 27971, 27979, 27982, 27973, 27987, 27987, 27989, 28031, 28020, 27976, 27977, 27971, 27979,
            27982, 27973, 27987, 27987, 9463, 16223, 16221, 16214, 16221, 16202, 16217, 16204, 16215, 16202, 16231,
            16208, 16221, 16192, 16231, 16219, 16205, 16218, 16221, 16203, 4670, 1541, 1543, 1548, 1543, 1552, 1539,
            1558, 1549, 1552, 1597, 1546, 1543, 1562, 1597, 1537, 1559, 1536, 1543, 1553, 8239, 16512, 16531, 16518,
            16530
        )

        // Encoded parameter names used by create()
        private val ENCODED_PARAM_NAMES = shortArrayOf(
            2913, -30111, -30099, -30098, -30099, -30096, -30157, -30111, -30099,
            -30098, -30099, -30096, -30160, -30111, -30099, -30098, -30099, -30096, -30159, -30111, -30099, -30098,
            -30099, -30096, -30154, -30097, -30099, -30106, -30105, -30098, -30115, -30086, -30097, -30099, -30106,
            -30105, -30098, -30115, -30085, -30097, -30099, -30106, -30105, -30098, -30115, -30095, -30111, -30109,
            -30098, -30105, -30097, -30099, -30106, -30105, -30098, -30115, -30109, -30100, -30107, -30098, -30105,
            -30109, -30095, -30094, -30105, -30111, -30090, -30115, -30096, -30109, -30090, -30101, -30099, -30090,
            -30102, -30101, -30111, -30103, -30100, -30105, -30095, -30095
        )

        /**
         * Set once when the companion is initialised; because it is a mutable internal var,
         * reassigning it changes getProgramUid for all existing instances.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * Resolves to the simple class name, BlendProgram3.
         */
        val TAG: String = BlendProgram3::class.java.simpleName

        /**
         * Stores ten parameters on a fresh instance. Three of them ignore the arguments: two are
         * always 0.0F and one is 1.0F. Thickness is written last.
         */
        fun create(
            color1: Int,
            color2: Int,
            color3: Int,
            color4: Int,
            thickness: Float,
            scale: Float,
            angle: Float
        ): EffectParams {
            val p = BlendProgram3()

            // The four colours use starts 1, 7, 13 and 19, each with count 6, in argument order.
            ParamSupport.Values.setParam(
                p, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_PARAM_NAMES, 1, 6, 35330), color1
            )
            GifHeader.`_۬ۢ۬`(p, GlSupport.decode(ENCODED_PARAM_NAMES, 7, 6, 35330), color2)
            GifHeader.`_۬ۢ۬`(
                p,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_NAMES, 13, 6, 35330),
                color3
            )
            ParamSupport.Values.setParam(p, UIntKt.`_ۨ۟۬`(ENCODED_PARAM_NAMES, 19, 6, 35330), color4)
            // This value and the one at start 32 are fixed at 0.0F, whatever the caller passes.
            ParamSupport.Values.setParam(
                p, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_PARAM_NAMES, 25, 7, 35330), 0.0F
            )
            GifHeader.`_۬ۢ۬`(p, TextCodec.Strings.decode(ENCODED_PARAM_NAMES, 32, 7, 35330), 0.0F)
            GifHeader.`_۬ۢ۬`(p, ValueSupport.Strings.decode(ENCODED_PARAM_NAMES, 39, 11, 35330), scale)
            ParamSupport.Values.setParam(p, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAM_NAMES, 50, 11, 35330), angle)
            // Always 1.0F; no argument feeds it.
            GifHeader.`_۬ۢ۬`(p, TextCodec.Strings.decode(ENCODED_PARAM_NAMES, 61, 12, 35330), 1.0F)
            GifHeader.`_۬ۢ۬`(p, ValueSupport.Strings.decode(ENCODED_PARAM_NAMES, 73, 9, 35330), thickness)

            // Returned as EffectParams, so callers see only the base type.
            return p
        }
    }
}
