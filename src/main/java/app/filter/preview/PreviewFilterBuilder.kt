/*
 * Builds a preview filter on top of DelegatedFilter. The superclass call gets a decoded name, a
 * producer that wraps model.preFilter in a TransformFilter, and a list of parameters. The init
 * block then registers model parameters under one decoded group, adds the rotation, scale-and-pan
 * and window controls, hides one parameter and calls initControls last. getPreviewFilter evaluates
 * the filter generator and applies fixed preview values. Every name comes from decode, so each
 * offset, length and key must match the pattern table.
 */
package app.filter.preview

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import welsaren.program2.FilterProgram2
import app.core.engine.program.params.ParamAccess
import app.core.engine.program.transform.TransformFilter
import app.core.engine.program.values.ValueAccess
import app.core.util.Accessors
import app.core.util.Producer
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

/**
 * These superclass arguments are evaluated before the instance exists, which works because decode
 * and pattern sit in the companion object and need no instance.
 */
class PreviewFilterBuilder(model: FilterModel) : DelegatedFilter(
    decode(48, 13, KEY),
    object : Producer<EffectParams> {
        /**
         * The anonymous producer captures model, so model.preFilter is read on each eval call
         * rather than once at construction, and TransformFilter.create always receives the fixed
         * arguments 0.0f, 0.0f and 1.0f.
         */
        override fun eval(): EffectParams = TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
    },
    *arrayOf(
        Parameters.Utils.COUNT_1_10,
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.Utils.MODE_0_4095,
        ValueAccess.Names.parameterName(Parameters.Utils),
        Accessors.parameterName(Parameters.Utils),
        Parameters.Utils.VARIABILITY,
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        ParamAccess.Names.parameterName(Parameters.Utils),
        Parameters.Utils.FOG,
        Parameters.Utils.GLOW_COLOR,
        Parameters.Utils.AMBIENT_COLOR,
        androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
        Parameters.Utils.TEXTURE_SCALE,
        DisplayImageOptions.`_ۛۜۗ`(Parameters.Utils),
        Parameters.Utils.BACKGROUND_MODE,
        Parameters.Utils.BACKGROUND_STYLE,
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
        Parameters.Utils.GAMMA,
        decode(6, 12, KEY),
        decode(18, 17, KEY),
        decode(35, 13, KEY)
    )
) {

    init {
        // The group name is decoded once and shared by every addParameter call below.
        val group = decode(67, 4, KEY)
        addParameter(model, decode(61, 6, KEY), group)
        addParameter(model, decode(71, 5, KEY), group)
        addParameter(model, decode(76, 9, KEY), group)
        // This name is kept in a variable because it is passed to addParameter a second time
        // further down, as laterName is.
        val repeatedName = decode(85, 5, KEY)
        addParameter(model, repeatedName, group)
        addParameter(model, decode(90, 12, KEY), group)
        val laterName = decode(102, 10, KEY)
        addParameter(model, laterName, group)
        addParameter(model, decode(112, 9, KEY), group)
        addParameter(model, decode(121, 7, KEY), group)
        addParameter(model, decode(128, 6, KEY), group)
        addParameter(model, decode(134, 5, KEY), group)
        addParameter(model, repeatedName, group)
        addParameter(model, decode(139, 12, KEY), group)
        addParameter(model, decode(151, 6, KEY), group)
        addParameter(model, decode(157, 5, KEY), group)
        addParameter(model, decode(162, 5, KEY), group)
        addParameter(model, decode(167, 5, KEY), group)
        addParameter(model, decode(172, 12, KEY), group)
        addParameter(model, decode(184, 6, KEY), group)
        addParameter(model, decode(190, 11, KEY), group)
        addParameter(model, decode(201, 8, KEY), group)
        addParameter(model, laterName, group)
        addParameter(model, decode(209, 4, KEY), group)
        addParameter(model, decode(213, 4, KEY), group)
        addParameter(model, decode(217, 3, KEY), group)
        addParameter(model, decode(220, 7, KEY), group)

        // Each section gets a control built from two decoded names and then a scaling entry.
        // sharedName serves the scaling of both ModelRotation and ScaleAndPanShape, while Window
        // scales a name of its own.
        addControl(FragmentMain.Section.ModelRotation, decode(227, 10, KEY), decode(237, 10, KEY))
        val sharedName = decode(247, 11, KEY)
        addScaling(FragmentMain.Section.ModelRotation, arrayOf(sharedName), true)
        addControl(FragmentMain.Section.ScaleAndPanShape, decode(258, 7, KEY), decode(265, 7, KEY))
        addScaling(FragmentMain.Section.ScaleAndPanShape, arrayOf(sharedName), true)
        // Besides the two translation names and the flag, add2xTranslation takes a fifth decoded
        // name from offsets 284 to 293.
        add2xTranslation(FragmentMain.Section.Window, decode(272, 6, KEY), decode(278, 6, KEY), true, decode(284, 10, KEY))
        addScaling(FragmentMain.Section.Window, arrayOf(decode(294, 10, KEY)), true)
        // decode(35, 13, KEY) yields the same string as the last vararg entry, so a parameter
        // handed to the superclass is hidden here.
        hideParameters(arrayOf(decode(35, 13, KEY)))
        // initControls runs only after every parameter, control, scaling and hidden name above has
        // been registered.
        initControls()
    }

    override fun getPreviewFilter(): EffectParams? {
            // Both !! operators throw a NullPointerException if filterGenerator is null or if its
            // eval returns null.
            val filter = filterGenerator!!.eval()!!
            // The preview names come from the second block and must be decoded with PREVIEW_KEY.
            // Decoding these offsets with KEY would produce different characters.
            filter.setParameter(decode(305, 10, PREVIEW_KEY), 0.1f)
            filter.setParameter(decode(315, 10, PREVIEW_KEY), -0.4f)
            filter.setParameter(decode(325, 10, PREVIEW_KEY), 2.1f)
            // The option name is the run at offsets 335 to 338, which ends the second block.
            filter.enableOption(decode(335, 4, PREVIEW_KEY))
            return filter
        }

    companion object {
        // Keys for the two encoded blocks of [pattern]: indices 1..303 and 305..338.
        private const val KEY = 7085
        /**
         * Each decode call must stay inside one block, because a run that crossed offset 304 would
         * apply one key to values meant for the other.
         */
        private const val PREVIEW_KEY = 43366

        private val pattern = shortArrayOf(9663, 7104, 7106, 7113, 7112, 7105, 7104, 7106, 7131, 7112, 7148, 7107,
                7113, 7166, 7118, 7116, 7105, 7112, 7104, 7106, 7131, 7112, 7148, 7107, 7113, 7166, 7118, 7116, 7105, 7112,
                7166, 7109, 7116, 7133, 7112, 7104, 7106, 7113, 7112, 7105, 7167, 7106, 7129, 7116, 7129, 7108, 7106, 7107,
                7147, 7135, 7116, 7118, 7129, 7116, 7105, 7053, 7166, 7106, 7105, 7108, 7113, 7134, 7106, 7128, 7135, 7118,
                7112, 7129, 7109, 7108, 7134, 7118, 7106, 7128, 7107, 7129, 7108, 7107, 7129, 7112, 7107, 7134, 7108, 7129,
                7124, 7133, 7109, 7116, 7134, 7112, 7135, 7112, 7115, 7105, 7112, 7118, 7129, 7108, 7131, 7108, 7129, 7124,
                7119, 7116, 7118, 7110, 7114, 7135, 7106, 7128, 7107, 7113, 7129, 7109, 7108, 7118, 7110, 7107, 7112, 7134,
                7134, 7119, 7116, 7105, 7116, 7107, 7118, 7112, 7113, 7112, 7129, 7116, 7108, 7105, 7114, 7116, 7104, 7104,
                7116, 7116, 7134, 7133, 7112, 7118, 7129, 7154, 7135, 7116, 7129, 7108, 7106, 7135, 7116, 7113, 7108, 7128,
                7134, 7134, 7118, 7116, 7105, 7112, 7105, 7108, 7114, 7109, 7129, 7118, 7106, 7105, 7106, 7135, 7118, 7106,
                7105, 7106, 7135, 7154, 7134, 7118, 7109, 7112, 7104, 7112, 7135, 7116, 7107, 7113, 7106, 7104, 7131, 7116,
                7135, 7108, 7116, 7119, 7108, 7105, 7108, 7129, 7124, 7134, 7133, 7112, 7118, 7128, 7105, 7116, 7135, 7104,
                7106, 7113, 7112, 7114, 7105, 7106, 7130, 7115, 7106, 7114, 7134, 7109, 7116, 7113, 7106, 7130, 7134, 7135,
                7106, 7129, 7116, 7129, 7108, 7106, 7107, 7154, 7125, 7135, 7106, 7129, 7116, 7129, 7108, 7106, 7107, 7154,
                7124, 7104, 7106, 7113, 7112, 7105, 7154, 7134, 7118, 7116, 7105, 7112, 7104, 7106, 7113, 7112, 7105, 7154,
                7125, 7104, 7106, 7113, 7112, 7105, 7154, 7124, 7131, 7108, 7112, 7130, 7154, 7125, 7131, 7108, 7112, 7130,
                7154, 7124, 7131, 7108, 7112, 7130, 7154, 7134, 7118, 7116, 7105, 7112, 7131, 7108, 7112, 7130, 7154, 7134,
                7118, 7116, 7105, 7112, 261, -22252, -22263, -22254, -22265, -22254, -22257, -22263, -22264, -22215, -22242,
                -22252, -22263, -22254, -22265, -22254, -22257, -22263, -22264, -22215, -22241, -22256, -22257, -22269,
                -22255, -22215, -22251, -22267, -22265, -22262, -22269, -22250, -22252, -22269, -22256)

        // Strings are kept XOR-encoded in [pattern] and decoded on use.
        private fun decode(offset: Int, length: Int, key: Int): String {
            // Each short is widened to Int with its sign kept, XORed with the key, and then cut to
            // 16 bits by toChar. For example, decode(61, 6, KEY) reads pattern[61] through
            // pattern[66]. A run that goes past the end of pattern throws
            // ArrayIndexOutOfBoundsException.
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (pattern[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
