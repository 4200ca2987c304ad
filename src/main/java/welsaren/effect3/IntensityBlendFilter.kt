/*
 * Sets up a blend filter that reads three values from its argument map and passes them to a shader
 * program as two float uniforms and one int uniform. The first of these values is squared before
 * it is passed. The static create factory builds an instance and passes the source, intensity,
 * scale and fixed starting values through helper calls. It then passes the filter to one last
 * helper before returning it. Every name and key is decoded when it is used, from slices of one of
 * the two companion short tables. Every instance reports the same program uid.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.jdk7.AutoCloseableKt
import pap.gl.Shader
import app.bookmarks.BaseFilter
import welsaren.EvalContext
import welsaren.Filter
import welsaren.FilterArgument
import app.bookmarks.FilterException
import welsaren.uniform.Uniforms

class IntensityBlendFilter : BaseFilter() {
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shader.Program,
        args: HashMap<String?, FilterArgument?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Each lookup passes a decoded slice of STRINGS, the args map and a fallback value. The
        // slices here sit back to back from offset 57 to 100, all with key 25680.
        val firstArg = PathInterpolatorCompat.`_۟ۛ۫`(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 57, 9, 25680), args, 0.0f
        )
        // Squaring drops the sign, so 5 and -5 both give 25, and the uniform below receives 0.01 *
        // 25 = 0.25. An input of 0 gives 0.
        val squared = firstArg * firstArg
        // uniform type 21 takes a float value, type 10 an int value
        Uniforms.Values.setUniform(
            program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 66, 11, 25680), 21, 0.01f * squared
        )
        val secondArg = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 77, 5, 25680), args, 0.0f
        )
        Uniforms.Values.setUniform(program, SimpleArrayMap.`ۥۥۗ`(STRINGS, 82, 7, 25680), 21, secondArg)
        // This fallback is the Int 4 rather than a Float, which suits the type-10 uniform it
        // feeds.
        val intArg = AutoCloseableKt.`_۟ۡۢ`(TextDelegate.`ۥ۠ۘ`(STRINGS, 89, 5, 25680), args, 4)
        Uniforms.Values.setUniform(program, androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 94, 7, 25680), 10, intArg)
    }

    override fun getName(): String? {
        // The name and the program file name use their own slices and keys, separate from the
        // slices read during program setup.
        return androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 102, 18, 38657)
    }

    override fun getProgramFileName(): String? =
        com.solrerex.app.R.decode(STRINGS, 121, 18, 40669)

    /**
     * Ignores args and returns the companion uid, so every instance shares one program id for any
     * argument set.
     */
    override fun getProgramUid(args: HashMap<String?, FilterArgument?>): Long {
        return uid
    }

    override fun mirrorTexture(): Boolean {
        return false
    }

    override fun copy(): Filter? {
        val copy: Filter = IntensityBlendFilter()
        // The new instance must exist before this helper runs, because the helper receives both
        // the source filter and the copy.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean =
        true

    companion object {
        // Encoded strings, decoded on use by offset, length and key
        private val STRINGS = shortArrayOf(
            4905, 32324, 32337, 32340, 32326, 32375, 32354, 32382, 32383, 32376, 32369,
            32300, 32300, 32373, 32378, 32375, 32357, 32357, 32312, 32380, 32375, 32352, 32375, 32312, 32354, 32377,
            32325, 32354, 32356, 32383, 32376, 32369, 32318, 32319, 2038, 25632, 25634, 25663, 25655, 25634, 25649,
            25661, 25649, 25634, 25655, 25635, 25653, 25638, 25649, 25660, 25619, 25663, 25662, 25636, 25653, 25640,
            25636, 25657, 25662, 25636, 25653, 25662, 25635, 25657, 25636, 25641, 25637, 25615, 25625, 25662, 25636,
            25653, 25662, 25635, 25657, 25636, 25641, 25632, 25656, 25649, 25635, 25653, 25637, 25615, 25600, 25656,
            25649, 25635, 25653, 25651, 25663, 25637, 25662, 25636, 25637, 25615, 25619, 25663, 25637, 25662, 25636,
            3463, -26778, -26771, -26776, -26763, -26782, -26775, -26786, -26765, -26778, -26781, -26786, -26767,
            -26784, -26763, -26775, -26776, -26769, -26778, 4998, -24902, -24911, -24908, -24919, -24898, -24907,
            -24958, -24913, -24902, -24897, -24958, -24915, -24900, -24919, -24907, -24908, -24909, -24902, 2599,
            -18938, -18923, -18944, -18924
        )

        /**
         * Read only by create, in slices from offset 1 to 61 with key 43824. Any offset plus
         * length must stay within the table's 62 entries.
         */
        private val CREATE_STRINGS = shortArrayOf(
            240, -21693, -21665, -21691, -21694, -21677, -21675, -21671, -21666,
            -21692, -21675, -21666, -21693, -21671, -21692, -21687, -21696, -21672, -21679, -21693, -21675, -21677,
            -21665, -21691, -21666, -21692, -21667, -21665, -21676, -21675, -21668, -21649, -21688, -21667, -21665,
            -21676, -21675, -21668, -21649, -21687, -21667, -21665, -21676, -21675, -21668, -21649, -21679, -21666,
            -21673, -21668, -21675, -21667, -21665, -21676, -21675, -21668, -21649, -21693, -21677, -21679, -21668,
            -21675
        )

        /**
         * Assigned once, when the companion is initialised. Because it is a var, reassigning it
         * changes the uid that every instance returns.
         */
        internal var uid: Long = Shader.Ids.nextUid()
        val TAG: String = IntensityBlendFilter::class.java.simpleName

        @JvmStatic
        fun create(source: Filter?, intensity: Float, scale: Float): Filter? {
            val filter = IntensityBlendFilter()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, SimpleArrayMap.`ۥۥۗ`(CREATE_STRINGS, 1, 6, 43824), source)
            GifHeader.`_۬ۢ۬`(filter, Uniforms.Values.decode(CREATE_STRINGS, 7, 9, 43824), intensity)
            // one boxed zero shared by the following parameters
            val zero: Any = 0.0f
            Params.Writer.put(filter, Strings.Table.decode(CREATE_STRINGS, 16, 5, 43824), zero)
            // Written as the Int 4, not the shared boxed Float zero.
            Params.Writer.put(filter, MemorySizeCalculator.`_ۧۗۨ`(CREATE_STRINGS, 21, 5, 43824), 4)
            Params.Writer.put(filter, com.solrerex.app.R.Lookup.decode(CREATE_STRINGS, 26, 7, 43824), zero)
            Params.Writer.put(filter, WheelOptions.`ۥۜ۠`(CREATE_STRINGS, 33, 7, 43824), zero)
            Params.Writer.put(filter, Labels.Reader.decode(CREATE_STRINGS, 40, 11, 43824), zero)
            GifHeader.`_۬ۢ۬`(filter, androidx.lifecycle.R.`_۬ۦ۬`(CREATE_STRINGS, 51, 11, 43824), scale)
            // Runs after every value has been written and before the filter is returned, so it
            // sees the fully configured filter.
            SimpleArrayMap.`_۟ۖۗ`(filter)
            return filter
        }
    }
}
