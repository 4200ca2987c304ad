/*
 * Defines an image filter whose shader parameters are handled by name. create() fills a new
 * instance with starting values, and completeProgram() later reads each value from the args map,
 * falling back to a per-parameter default, and writes it into the shader program as a uniform.
 * Every parameter and uniform name is a String built from a slice of one of the two companion
 * short arrays, chosen by offset, length and key. All instances share one program uid held in the
 * companion.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.BaseFilter
import welsaren.EvalContext
import welsaren.Filter
import welsaren.Param
import welsaren.ProgramException
import welsaren.Texts
import welsaren.gl.Shader
import welsaren.kit.KitTexts
import welsaren.kit.ParamBinding
import welsaren.query.QueryTexts
import welsaren.support.SupportTexts
import welsaren.text.TextTables
import welsaren.utils.UniformBinding

class ImageFilterProgram : BaseFilter() {
    /**
     * Ignores args and returns the shared companion uid, so every instance reports the same
     * program id whatever its parameter values.
     */
    override fun getProgramUid(args: HashMap<String, Param>): Long {
        return uid
    }

    override fun getName(): String {
        // The name slice is ENCODED_TEXT offset 175, length 11, with key 24033, which differs from
        // the key used for the uniform names in completeProgram.
        return androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_TEXT, 175, 11, 24033)
    }

    override fun getProgramFileName(): String {
        // This slice starts at 187, although the name slice ends at 175 + 11 - 1 = 185, so index
        // 186 is not read by this file; key 9028 is used.
        return FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_TEXT, 187, 11, 9028)
    }

    override fun copy(): Filter {
        // The result is always a new ImageFilterProgram, never this; the new instance and this are
        // both passed to `_ۢۗۗ` before it is returned.
        val copy = ImageFilterProgram()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Nothing here catches exceptions, so a failure partway through leaves the uniforms set before
     * it already written.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(program: Shader.Program, args: HashMap<String, Param>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // One key serves all twelve name slices read here, and the slices sit back to back: the
        // first covers 57 to 65, and the next starts at 57 + 9 = 66. Changing one length means
        // moving every later offset.
        val key = 26692
        // Every float uniform below is written with this type; only the final, array-valued one
        // uses 24.
        val type = 21
        // Unlike the other parameters, the intensity default comes from this instance rather than
        // a constant.
        val defaultIntensity = CursorWindowCompat.`ۥۤۛ`(this)
        val intensity: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(SupportTexts.Decoder.decode(ENCODED_TEXT, 57, 9, key), args, defaultIntensity)
        UniformBinding.Writer.setUniform(program, GifHeader.`_۠ۜۡ`(ENCODED_TEXT, 66, 11, key), type, intensity)

        // Each parameter is looked up in args by name, and its default is used when the name is
        // absent; here the default is 0.
        val secondValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_TEXT, 77, 11, key), args, 0.0f)
        UniformBinding.Writer.setUniform(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_TEXT, 88, 6, key), type, secondValue)

        val thirdName = TextTables.Decoder.decode(ENCODED_TEXT, 94, 10, key)
        // Falls back to 30 when args lacks this name.
        val thirdValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(thirdName, args, 30.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_TEXT, 104, 12, key), type, thirdValue)

        val fourthName = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_TEXT, 116, 10, key)
        // Falls back to 10 when args lacks this name.
        val fourthValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(fourthName, args, 10.0f)
        UniformBinding.Writer.setUniform(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED_TEXT, 126, 12, key), type, fourthValue)

        // Read through the same reader as intensity, with a default of 0.
        val fifthValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_TEXT, 138, 10, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_TEXT, 148, 12, key), type, fifthValue)

        // An integer parameter (default -1) turned into a float array uniform.
        val color = GifHeader.`_ۛۜۘ`(com.solrerex.app.R.ParamReader.readInt(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_TEXT, 160, 6, key), args, -1))
        // Written with type 24 and the converted array, unlike the scalar uniforms above.
        UIntKt.`_ۗۘ۫`(program, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_TEXT, 166, 8, key), 24, color)
    }

    companion object {
        // Encoded names used by the filter, decoded at each use.
        private val ENCODED_TEXT = shortArrayOf(7137, 737, 706, 731, 734, 734, 766, 731, 725, 730, 710, 648, 648, 721, 734,
                723, 705, 705, 668, 728, 723, 708, 723, 668, 710, 733, 737, 710, 704, 731, 732, 725, 666, 667, 7655, 26676,
                26678, 26667, 26659, 26678, 26661, 26665, 26661, 26678, 26659, 26679, 26657, 26674, 26661, 26664, 26631,
                26667, 26666, 26672, 26657, 26684, 26672, 26669, 26666, 26672, 26657, 26666, 26679, 26669, 26672, 26685,
                26673, 26651, 26637, 26666, 26672, 26657, 26666, 26679, 26669, 26672, 26685, 26678, 26661, 26666, 26656,
                26667, 26665, 26651, 26679, 26657, 26657, 26656, 26673, 26651, 26647, 26657, 26657, 26656, 26656, 26669,
                26679, 26676, 26657, 26678, 26679, 26669, 26667, 26666, 26673, 26651, 26624, 26669, 26679, 26676, 26657,
                26678, 26679, 26669, 26667, 26666, 26678, 26657, 26659, 26673, 26664, 26661, 26678, 26669, 26672, 26685,
                26673, 26651, 26646, 26657, 26659, 26673, 26664, 26661, 26678, 26669, 26672, 26685, 26674, 26669, 26659,
                26666, 26657, 26672, 26672, 26669, 26666, 26659, 26673, 26651, 26642, 26669, 26659, 26666, 26657, 26672,
                26672, 26669, 26666, 26659, 26663, 26667, 26664, 26667, 26678, 26741, 26673, 26651, 26631, 26667, 26664,
                26667, 26678, 26741, 5412, 23949, 23944, 23942, 23945, 23957, 23998, 23954, 23953, 23944, 23949, 23949,
                2857, 9000, 9005, 8995, 9004, 9008, 8987, 9015, 9012, 9005, 9000, 9000, 3469, -24605, -24592, -24603,
                -24591)

        // Encoded names used by create(), decoded at each use.
        private val ENCODED_CREATE_TEXT = shortArrayOf(3379, -18094, -18098, -18092, -18093, -18110, -18108, -18104, -18097,
                -18091, -18108, -18097, -18094, -18104, -18091, -18088, -18100, -18098, -18107, -18108, -18099, -18050,
                -18087, -18100, -18098, -18107, -18108, -18099, -18050, -18088, -18100, -18098, -18107, -18108, -18099,
                -18050, -18094, -18110, -18112, -18099, -18108, -18100, -18098, -18107, -18108, -18099, -18050, -18112,
                -18097, -18106, -18099, -18108, -18093, -18112, -18097, -18107, -18098, -18100, -18050, -18094, -18108,
                -18108, -18107, -18093, -18108, -18106, -18092, -18099, -18112, -18093, -18104, -18091, -18088, -18107,
                -18104, -18094, -18095, -18108, -18093, -18094, -18104, -18098, -18097, -18089, -18104, -18106, -18097,
                -18108, -18091, -18091, -18104, -18097, -18106, -18110, -18098, -18099, -18098, -18093, -18160)

        /**
         * Set once when the companion is initialized; because it is a var, reassigning it changes
         * the id that every instance reports.
         */
        internal var uid: Long = Shader.Ids.nextUid()
        /**
         * Holds the simple class name, ImageFilterProgram.
         */
        val TAG: String = ImageFilterProgram::class.java.simpleName

        @JvmStatic
        fun create(source: Filter?, intensity: Float, scale: Float): Filter {
            // Slices of ENCODED_CREATE_TEXT start at index 1 and run back to back, for example 1 +
            // 6 = 7 and 7 + 9 = 16, ending at 93 + 6 = 99.
            val key = 47393
            val filter = ImageFilterProgram()
            val inputName = Texts.Decoder.decode(ENCODED_CREATE_TEXT, 1, 6, key)
            // source may be null, and it is passed on unchanged under the first name.
            Engine.LoadStatus.`ۦۨۖ`(filter, inputName, source)
            GifHeader.`_۬ۢ۬`(filter, EffectTexts.Decoder.decode(ENCODED_CREATE_TEXT, 7, 9, key), intensity)
            val zero = 0.0f
            // Values go through two setters, ParamBinding.Setter.setParam and GifHeader.`_۬ۢ۬`,
            // both called as (filter, name, value).
            ParamBinding.Setter.setParam(filter, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_CREATE_TEXT, 16, 7, key), zero)
            GifHeader.`_۬ۢ۬`(filter, KitTexts.Decoder.decode(ENCODED_CREATE_TEXT, 23, 7, key), zero)
            GifHeader.`_۬ۢ۬`(filter, com.solrerex.app.R.decode(ENCODED_CREATE_TEXT, 30, 11, key), scale)
            GifHeader.`_۬ۢ۬`(filter, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_CREATE_TEXT, 41, 11, key), zero)
            ParamBinding.Setter.setParam(filter, TextTables.Decoder.decode(ENCODED_CREATE_TEXT, 52, 11, key), zero)
            GifHeader.`_۬ۢ۬`(filter, QueryTexts.Decoder.decode(ENCODED_CREATE_TEXT, 63, 10, key), 50.0f)
            ParamBinding.Setter.setParam(filter, ContractBuilderKt.`_ۚۙۗ`(ENCODED_CREATE_TEXT, 73, 10, key), 100.0f)
            GifHeader.`_۬ۢ۬`(filter, EffectTexts.Decoder.decode(ENCODED_CREATE_TEXT, 83, 10, key), zero)
            // This slot gets an int -1, the same value completeProgram uses as the default for its
            // integer parameter.
            GifHeader.`_۬ۢ۬`(filter, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_CREATE_TEXT, 93, 6, key), -1)
            return filter
        }
    }
}
