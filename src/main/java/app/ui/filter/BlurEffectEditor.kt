/*
 * Builds a blur filter editor on top of LocusHandler. The base constructor gets the model, the
 * fragment, a decoded name, a supplier of default EffectParams and a list of field names. The init
 * block then links parameters and registers controls for the Window and ScaleAndPanShape shape
 * types. Every name comes from one shared short table in the companion, read through calls of the
 * form (table, first number, second number, key).
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.legacy.v4.R

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

import app.bookmarks.EffectParams
import app.effects.EffectSupport
import app.effects.blend.BlendKeys
import app.effects.field.FieldKeys
import app.effects.pattern.PatternSupport
import app.effects.program.ProgramBindings
import welsaren.effect3.ProgramEffect8
import app.effects.shape.ShapeKeys
import app.effects.tool.ToolBindings
import app.effects.tool.ToolText
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.Helpers
import app.util.ValueSupplier

/**
 * The number pairs line up end to end, for instance 14+17=31, 31+12=43, 43+17=60 and 60+8=68,
 * running on to 153+11=164, the table's size, so they read as a start index and a length.
 */
class BlurEffectEditor(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    PathInterpolatorCompat.`_ۤۜۜ`(encoded, 60, 8, key),
    object : ValueSupplier<EffectParams> {
        override fun eval(): EffectParams {
            // This runs on each eval call, so it reads model.preFilter as it is at that moment,
            // not as it was at construction; the four float constants are passed unchanged.
            return ProgramEffect8.create(model.preFilter, 25.0f, 0.0f, 0.0f, 1.0f)
        }
    },
    arrayOf(
        FieldKeys.Bridge.fieldName(Parameters.Utils),
        ShapeKeys.Bridge.fieldName(Parameters.Utils),
        BlendKeys.Bridge.fieldName(Parameters.Utils),
        Parameters.Utils.DISPLACEMENT_FIELD,
        R.color.`_ۙۗۦ`(encoded, 14, 17, key),
        SimpleArrayMap.`ۥۥۗ`(encoded, 31, 12, key),
        PatternSupport.Bridge.decode(encoded, 43, 17, key)
    )
) {
    // Runs after the LocusHandler constructor has received all the arguments above, so this is
    // already a fully built base when it is handed to each helper below.
    init {
        val firstName = DisplayImageOptions.`_ۨۡۨ`(encoded, 68, 9, key)
        // Decoded once and shared by all four parameter links below, so each of them links to the
        // same target.
        val targetKey = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encoded, 77, 4, key)
        ProgramBindings.Bridge.linkParameter(this, model, firstName, targetKey)
        ProgramBindings.Bridge.linkParameter(
            this,
            model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 81, 6, key),
            targetKey
        )
        val thirdName = MemorySizeCalculator.`_ۧۗۨ`(encoded, 87, 5, key)
        // Takes the same four arguments as the linkParameter calls around it.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName, targetKey)
        ProgramBindings.Bridge.linkParameter(this, model, SimpleArrayMap.`ۥۥۗ`(encoded, 92, 5, key), targetKey)
        // Window controls take a true flag here and in the next call, while the ScaleAndPanShape
        // pair below passes false.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.ShapeType.Window,
            EffectSupport.Bridge.decode(encoded, 97, 6, key),
            AutoCloseableKt.`_ۖ۟ۛ`(encoded, 103, 6, key),
            true,
            PathInterpolatorCompat.`_ۤۜۜ`(encoded, 109, 10, key),
            com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 119, 10, key)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.ShapeType.Window,
            arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(encoded, 129, 10, key)),
            true
        )
        DisplayImageOptions.`_ۚۨۡ`(
            this,
            FragmentMain.ShapeType.ScaleAndPanShape,
            ToolText.Bridge.decode(encoded, 139, 7, key),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 146, 7, key),
            false
        )
        // Mirrors the earlier single-name Window selector call, but with ScaleAndPanShape and
        // false.
        ToolBindings.Bridge.addSelector(
            this,
            FragmentMain.ShapeType.ScaleAndPanShape,
            arrayOf(Helpers.decode(encoded, 153, 11, key)),
            false
        )
        // Same name as the last entry of the field list handed to the base class
        Helpers.bindFields(this, arrayOf(PatternSupport.Bridge.decode(encoded, 43, 17, key)))
        // Called last, after every link, control and field binding above has been applied to this.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Initialized once on first access and shared by every instance; the constructor arguments
    // already read from it.
    companion object {
        /**
         * Index 0 is read only by the key computation; the decode calls shown read indices 14
         * through 163.
         */
        private val encoded: ShortArray = shortArrayOf(9450, -16855, -16853, -16864, -16863, -16856, -16862, -16842, -16859,
            -16861, -16855, -16863, -16854, -16848, -16855, -16853, -16846, -16863, -16891, -16854, -16864, -16873,
            -16857, -16859, -16856, -16863, -16888, -16853, -16857, -16847, -16841, -16855, -16853, -16846, -16863,
            -16891, -16854, -16864, -16873, -16857, -16859, -16856, -16863, -16855, -16853, -16846, -16863, -16891,
            -16854, -16864, -16873, -16857, -16859, -16856, -16863, -16873, -16852, -16859, -16844, -16863, -16889,
            -16853, -16855, -16844, -16842, -16863, -16841, -16841, -16851, -16854, -16848, -16863, -16854, -16841,
            -16851, -16848, -16835, -16848, -16852, -16851, -16841, -16841, -16853, -16847, -16842, -16857, -16863,
            -16857, -16853, -16847, -16854, -16848, -16844, -16852, -16859, -16841, -16863, -16846, -16851, -16863,
            -16845, -16869, -16836, -16846, -16851, -16863, -16845, -16869, -16835, -16846, -16851, -16863, -16845,
            -16869, -16841, -16857, -16859, -16856, -16863, -16846, -16851, -16863, -16845, -16869, -16859, -16854,
            -16861, -16856, -16863, -16846, -16851, -16863, -16845, -16869, -16841, -16857, -16859, -16856, -16863,
            -16855, -16853, -16864, -16863, -16856, -16869, -16836, -16855, -16853, -16864, -16863, -16856, -16869,
            -16835, -16855, -16853, -16864, -16863, -16856, -16869, -16841, -16857, -16859, -16856, -16863)

        // Key for decoding entries of [encoded], derived from its first value
        private val key: Int = run {
            // Must stay below encoded, since companion properties initialize in declaration order
            // and key reads encoded here.
            val first = encoded[0]
            val shifted = first + 13613
            // With first = 9450, shifted is 23063; 9450*54452 = 514571400 and 23063*23063 =
            // 531901969, both within Int, so the difference is negative and key is 48708.
            if (first * 54452 - shifted * shifted > 0) 45444 else 48708
        }
    }
}
