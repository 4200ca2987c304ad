/*
 * Defines a render filter that, when its program is completed, reads one color and three float
 * values from the argument map, turns the color into floats and writes all four into the GL
 * program as uniforms. Every key and name it uses is decoded at run time from one of two short
 * arrays, by offset, length and a numeric key. The program id it reports is one companion value
 * shared by every instance and every argument map. The two static create overloads each build a
 * new instance preloaded with nine parameters.
 */
package welsaren.program3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.legacy.coreui.R

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import paint.kit.gl.Gl
import app.bookmarks.BaseFilter
import paint.kit.render.filter.EvalContext
import paint.kit.render.filter.Filter
import paint.kit.render.filter.FilterArg
import app.bookmarks.FilterException
import paint.kit.render.filter.Graphics
import paint.kit.render.filter.input.Inputs
import paint.kit.render.filter.param.Arguments
import paint.kit.render.filter.param.Parameters
import paint.kit.render.filter.pipeline.Pipelines
import paint.kit.render.filter.program.Programs
import paint.kit.render.filter.shader.Shaders
import paint.kit.render.filter.text.Texts
import paint.kit.render.filter.value.Values
import paint.kit.render.filter.value.Vectors

/**
 * Holds no fields of its own; it reads from the args map passed to completeProgram and from the
 * companion uid.
 */
class EffectFilter : BaseFilter() {
    /**
     * The name and the program file name come from the tail of STRINGS, at offsets 155 and 168,
     * past the slices completeProgram reads, which end at 154.
     */
    override fun getName(): String =
        Shaders.Strings.decode(STRINGS, 155, 12, 12323)

    override fun getProgramFileName(): String =
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 168, 19, 62982)

    /**
     * Follows one pattern throughout: read a value from args with a literal passed beside it, then
     * hand it to a uniform write under a decoded name. The keys are back-to-back slices of STRINGS
     * under the same key 47876: 58+6=64, 64+14=78, 78+8=86, and so on up to 148+6=154. Changing
     * one slice's length therefore shifts every later offset.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, FilterArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        val color = AutoCloseableKt.`_۟ۡۢ`(Arguments.Strings.decode(STRINGS, 58, 6, 47876), args, -7829368)
        val level = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Uniforms.Writer.decode(STRINGS, 64, 14, 47876), args, 256.0f)
        // Only color goes through colorToFloats; the three float reads reach their writes
        // unchanged.
        val colorValues = Values.Params.colorToFloats(color)
        // This is the only write that passes 24; the three scalar writes below all pass 21.
        UIntKt.`_ۗۘ۫`(program, MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 78, 8, 47876), 24, colorValues)
        UIntKt.`_ۗۘ۫`(program, Gl.Strings.decode(STRINGS, 86, 16, 47876), 21, level)
        // first and second are read with 0.0f beside them and level with 256.0f; the same 256.0f
        // appears in both create overloads.
        val first = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Inputs.Strings.decode(STRINGS, 102, 17, 47876), args, 0.0f)
        // The scalar writes go through two different helpers, UIntKt and
        // Uniforms.Writer.setUniform, with the same argument shape of program, name, 21 and value.
        Uniforms.Writer.setUniform(program, NotificationCompat.`_ۛۚۘ`(STRINGS, 119, 18, 47876), 21, first)
        val second = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(STRINGS, 137, 11, 47876), args, 0.0f)
        Uniforms.Writer.setUniform(program, Programs.Strings.decode(STRINGS, 148, 6, 47876), 21, second)
    }

    /**
     * Ignores args, so every argument map on every instance yields the same id, the companion's
     * uid.
     */
    override fun getProgramUid(args: HashMap<String, FilterArg>): Long = uid

    /**
     * Builds a fresh instance, then passes the source and the new one, in that order, to the
     * helper before returning it, so the result is never this object.
     */
    override fun copy(): Filter {
        val copy = EffectFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Answers false unconditionally, whatever the args or state.
     */
    override fun requiresSourceBitmap(): Boolean = false

    companion object {
        // Encoded string data, read by the decode calls of the filter's members.
        private val STRINGS = shortArrayOf(2661, -1590, -1537, -1556, -1559, -1564, -1560, -1565, -1543, -1538, -1590,
            -1599, -1609, -1609, -1554, -1567, -1556, -1538, -1538, -1629, -1561, -1556, -1541, -1556, -1629, -1543,
            -1566, -1570, -1543, -1537, -1564, -1565, -1558, -1627, -1628, 2897, -17548, -17546, -17557, -17565, -17546,
            -17563, -17559, -17563, -17546, -17565, -17545, -17567, -17550, -17563, -17560, -17593, -17557, -17558,
            -17552, -17567, -17540, -17552, -17561, -17557, -17560, -17557, -17546, -17611, -17548, -17557, -17545,
            -17552, -17567, -17546, -17555, -17538, -17567, -17573, -17561, -17557, -17551, -17552, -17551, -17573,
            -17593, -17557, -17560, -17557, -17546, -17611, -17551, -17573, -17580, -17557, -17545, -17552, -17567,
            -17546, -17555, -17538, -17567, -17593, -17557, -17551, -17558, -17552, -17561, -17557, -17560, -17557,
            -17546, -17573, -17550, -17563, -17546, -17555, -17563, -17562, -17555, -17560, -17555, -17552, -17539,
            -17551, -17573, -17593, -17557, -17560, -17557, -17546, -17582, -17563, -17546, -17555, -17563, -17562,
            -17555, -17560, -17555, -17552, -17539, -17546, -17563, -17558, -17568, -17557, -17559, -17573, -17545,
            -17567, -17567, -17568, -17551, -17573, -17577, -17567, -17567, -17568, 8304, 12356, 12369, 12354, 12359,
            12362, 12358, 12365, 12375, 12368, 12412, 12356, 12367, 6509, -2463, -2461, -2456, -2461, -2444, -2457,
            -2446, -2455, -2444, -2471, -2463, -2444, -2457, -2462, -2449, -2461, -2456, -2446, -2443, 270, 2932, 2919,
            2930, 2918)

        // Encoded string data, read by the decode calls of the factory methods.
        private val FACTORY_STRINGS = shortArrayOf(210, -30312, -30316, -30313, -30316, -30327, -30262, -30312, -30316,
            -30313, -30316, -30327, -30300, -30323, -30310, -30327, -30318, -30310, -30311, -30318, -30313, -30318,
            -30321, -30334, -30314, -30316, -30305, -30306, -30313, -30300, -30333, -30314, -30316, -30305, -30306,
            -30313, -30300, -30334, -30314, -30316, -30305, -30306, -30313, -30300, -30328, -30312, -30310, -30313,
            -30306, -30314, -30316, -30305, -30306, -30313, -30300, -30310, -30315, -30308, -30313, -30306, -30310,
            -30328, -30325, -30306, -30312, -30321, -30300, -30327, -30310, -30321, -30318, -30316, -30325, -30316,
            -30328, -30321, -30306, -30327, -30318, -30335, -30306, -30300, -30312, -30316, -30322, -30321, -30327,
            -30310, -30315, -30305, -30316, -30314, -30300, -30328, -30306, -30306, -30305, 1925, 29487, 29475,
            29472, 29475, 29502, 29565, 29487, 29475, 29472, 29475, 29502, 29459, 29498, 29485, 29502, 29477, 29485,
            29486, 29477, 29472, 29477, 29496, 29493, 29473, 29475, 29480, 29481, 29472, 29459, 29492, 29473, 29475,
            29480, 29481, 29472, 29459, 29493, 29473, 29475, 29480, 29481, 29472, 29459, 29503, 29487, 29485, 29472,
            29481, 29473, 29475, 29480, 29481, 29472, 29459, 29485, 29474, 29483, 29472, 29481, 29485, 29503, 29500,
            29481, 29487, 29496, 29459, 29502, 29485, 29496, 29477, 29475, 29500, 29475, 29503, 29496, 29481, 29502,
            29477, 29494, 29481, 29459, 29487, 29475, 29497, 29496, 29502, 29485, 29474, 29480, 29475, 29473, 29459,
            29503, 29481, 29481, 29480)

        /**
         * Mutable and internal, so code in the same module can replace at once the value
         * getProgramUid returns for all instances; it starts from a call made when the companion
         * is initialized.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Holds the simple class name, "EffectFilter".
         */
        val TAG: String = EffectFilter::class.java.simpleName

        /**
         * Sets nine parameters on a fresh instance in fixed order: color1, 100.0f, 0.0f, 0.0f,
         * 1.0f, angle, 1.0f, 256.0f, 0.0f. The keys are back-to-back slices of FACTORY_STRINGS
         * under key 35323, running from offset 1 to 96 (1+6=7, 7+17=24, and so on to 86+11=97).
         * The writes mix Values.Params.setParam with the GifHeader helper.
         */
        @JvmStatic
        fun create(color1: Int, angle: Float): Filter {
            val filter = EffectFilter()
            Values.Params.setParam(filter, Parameters.Strings.decode(FACTORY_STRINGS, 1, 6, 35323), color1)
            Values.Params.setParam(filter, R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 7, 17, 35323), 100.0f)
            Values.Params.setParam(filter, Texts.Strings.decode(FACTORY_STRINGS, 24, 7, 35323), 0.0f)
            Values.Params.setParam(filter, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(FACTORY_STRINGS, 31, 7, 35323), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, androidx.lifecycle.R.`_۬ۦ۬`(FACTORY_STRINGS, 38, 11, 35323), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, Graphics.Strings.decode(FACTORY_STRINGS, 49, 11, 35323), angle)
            GifHeader.`_۬ۢ۬`(filter, Vectors.Strings.decode(FACTORY_STRINGS, 60, 12, 35323), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(FACTORY_STRINGS, 72, 14, 35323), 256.0f)
            Values.Params.setParam(filter, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FACTORY_STRINGS, 86, 11, 35323), 0.0f)
            return filter
        }

        /**
         * Uses the same slice lengths in the same order as the other overload (6, 17, 7, 7, 11,
         * 11, 12, 14, 11), read from offsets 98 to 193 under key 29516. Its values match that
         * overload position by position except the fifth, where scale takes the place of 1.0f;
         * angle stays sixth.
         */
        @JvmStatic
        fun create(color1: Int, angle: Float, scale: Float): Filter {
            val filter = EffectFilter()
            GifHeader.`_۬ۢ۬`(filter, Arguments.Strings.decode(FACTORY_STRINGS, 98, 6, 29516), color1)
            Values.Params.setParam(filter, Values.Params.decode(FACTORY_STRINGS, 104, 17, 29516), 100.0f)
            Values.Params.setParam(filter, Programs.Strings.decode(FACTORY_STRINGS, 121, 7, 29516), 0.0f)
            Values.Params.setParam(filter, Pipelines.Strings.decode(FACTORY_STRINGS, 128, 7, 29516), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_STRINGS, 135, 11, 29516), scale)
            Values.Params.setParam(filter, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_STRINGS, 146, 11, 29516), angle)
            Values.Params.setParam(filter, androidx.lifecycle.R.`_۬ۦ۬`(FACTORY_STRINGS, 157, 12, 29516), 1.0f)
            Values.Params.setParam(filter, com.solrerex.app.R.Text.decode(FACTORY_STRINGS, 169, 14, 29516), 256.0f)
            GifHeader.`_۬ۢ۬`(filter, CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_STRINGS, 183, 11, 29516), 0.0f)
            return filter
        }
    }

    /**
     * Returns true for every instance, with no dependence on args or state.
     */
    override fun isIntensityBlendable(): Boolean = true

}
