/*
 * Defines a GPU image-transform effect whose parameter and program names are read from encoded
 * short tables at fixed offsets. The companion `create` builds an instance, attaches a source
 * effect as input and sets seven parameters, mixing caller values with fixed constants. At render
 * time `completeProgram` reads float arguments from the argument map and writes three values into
 * the program. All instances share one companion `uid`, so `getProgramUid` does not depend on the
 * instance or its arguments.
 */
package welsaren.effect3

import androidx.asynclayoutinflater.R
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import app.util.FileUtils
import app.util.Settings
import app.bookmarks.GpuImageTransform
import app.bookmarks.EffectParams
import app.bookmarks.ConfigHolder
import app.bookmarks.ImageTransformTask
import app.bookmarks.DigestValue
import welsaren.program2.FilterProgram2
import welsaren.program3.ColorBlendFilter
import welsaren.effect.PaletteFilter
import java.util.HashMap

class ChromaticAberration : GpuImageTransform()
{
    /**
     * The name is decoded again from `STRINGS` on every call, from the 20 entries starting at
     * offset 119, using key 50395.
     */
    override fun getName(): String = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 119, 20, 50395)
    override fun getProgramFileName(): String = ColorBlendFilter.Strings.decode(STRINGS, 140, 20, 41567)
    /**
     * The args map is ignored, so every instance and every argument set returns the same companion
     * value.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid
    override fun isIntensityBlendable() = true
    override fun supplyInverseModelTransform() = true

    override fun copy(): EffectParams
    {
        // A fresh instance starts empty, and `copyParamsTo` fills it, so the copy reports the same
        // name, program file and uid.
        val effect = ChromaticAberration()
        copyParamsTo(effect)
        return effect
    }

    // Passes three float arguments to the program; the first one is squared and scaled by 0.01.
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask)
    {
        // A missing argument yields 0.0f, which makes the first program value 0. Because the
        // factor is squared, its sign is lost: both 5 and -5 give 25 * 0.01 = 0.25.
        val factor = getFloatArg(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 59, 9, 12230), args, 0.0f)
        program.setParameter(Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 68, 11, 12230), 21, factor * factor * 0.01f)

        // The argument key and the program parameter key are decoded from different slices (offset
        // 79 and offset 90), both with key 12230. A missing argument sends 0.0f.
        program.setParameter(StringTable.Decoder.decode(STRINGS, 90, 6, 12230), 21,
            getFloatArg(StringTable.Decoder.decode(STRINGS, 79, 11, 12230), args, 0.0f))

        // Unlike the other two values, a missing argument here falls back to the inherited
        // `defaultValue` rather than 0.0f.
        program.setParameter(GifHeader.`_۠ۜۡ`(STRINGS, 106, 12, 12230), 21,
            getFloatArg(PaletteFilter.Codec.decode(STRINGS, 96, 10, 12230), args, defaultValue))
    }

    companion object
    {
        // Encoded string data for the instance methods, decoded where used.
        private val STRINGS = shortArrayOf(1328, 12232, 12285, 12262, 12267, 12235, 12262, 12284, 12287, 12259, 12270,
            12268, 12266, 12213, 12213, 12268, 12259, 12270, 12284, 12284, 12193, 12261, 12270, 12281, 12270, 12193,
            12283, 12256, 12252, 12283, 12285, 12262, 12257, 12264, 12199, 12198, 8606, 12214, 12212, 12201, 12193,
            12212, 12199, 12203, 12199, 12212, 12193, 12213, 12195, 12208, 12199, 12202, 12165, 12201, 12200, 12210,
            12195, 12222, 12210, 12207, 12200, 12210, 12195, 12200, 12213, 12207, 12210, 12223, 12211, 12185, 12175,
            12200, 12210, 12195, 12200, 12213, 12207, 12210, 12223, 12212, 12199, 12200, 12194, 12201, 12203, 12185,
            12213, 12195, 12195, 12194, 12211, 12185, 12181, 12195, 12195, 12194, 12194, 12207, 12213, 12214, 12195,
            12212, 12213, 12207, 12201, 12200, 12211, 12185, 12162, 12207, 12213, 12214, 12195, 12212, 12213, 12207,
            12201, 12200, 7198, -15172, -15177, -15182, -15185, -15176, -15181, -15228, -15172, -15191, -15182, -15169,
            -15228, -15169, -15182, -15192, -15189, -15177, -15174, -15176, -15170, 5053, -24008, -24013, -24010,
            -24021, -24004, -24009, -24064, -24008, -24019, -24010, -24005, -24064, -24005, -24010, -24020, -24017,
            -24013, -24002, -24004, -24006, 7648, -20561, -20548, -20567, -20547)

        // Encoded string data for create, decoded where used.
        private val CREATE_STRINGS = shortArrayOf(1051, 2334, 2306, 2328, 2335, 2318, 2312, 2308, 2307, 2329, 2312, 2307,
            2334, 2308, 2329, 2324, 2313, 2308, 2334, 2333, 2312, 2335, 2334, 2308, 2306, 2307, 2304, 2306, 2313,
            2312, 2305, 2354, 2325, 2304, 2306, 2313, 2312, 2305, 2354, 2324, 2304, 2306, 2313, 2312, 2305, 2354,
            2316, 2307, 2314, 2305, 2312, 2304, 2306, 2313, 2312, 2305, 2354, 2334, 2318, 2316, 2305, 2312, 2335,
            2316, 2307, 2313, 2306, 2304, 2354, 2334, 2312, 2312, 2313)

        // This is read once when the companion initializes. Because it is an internal var, code in
        // the same module can reassign it, which changes what `getProgramUid` returns for every
        // instance.
        internal var uid: Long = ConfigHolder.getRandomId()
        val TAG: String = ChromaticAberration::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, intensity: Float, dispersion: Float, scale: Float): EffectParams
        {
            // The source effect is registered under the key decoded from entries 1 to 6 of
            // `CREATE_STRINGS`.
            val sourceKey = FileUtils.decode(CREATE_STRINGS, 1, 6, 2413)
            val effect = ChromaticAberration()
            effect.setInput(sourceKey, source)
            effect.setParameter(TextTable.Reader.decode(CREATE_STRINGS, 7, 9, 2413), intensity)
            effect.setParameter(R.layout.`_ۤۚۙ`(CREATE_STRINGS, 16, 10, 2413), dispersion)
            // The next two parameters are always 1000.0f, and two later ones are always 0.0f. Only
            // `intensity`, `dispersion` and `scale` come from the caller.
            effect.setParameter(androidx.fragment.R.style.`_ۛۤۧ`(CREATE_STRINGS, 26, 7, 2413), 1000.0f)
            effect.setParameter(IntentCompat.`_۟ۖۙ`(CREATE_STRINGS, 33, 7, 2413), 1000.0f)
            effect.setParameter(androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_STRINGS, 40, 11, 2413), 0.0f)
            effect.setParameter(FilterProgram2.Text.decode(CREATE_STRINGS, 51, 11, 2413), scale)
            effect.setParameter(com.solrerex.app.R.decode(CREATE_STRINGS, 62, 11, 2413), 0.0f)
            return effect
        }
    }
}
