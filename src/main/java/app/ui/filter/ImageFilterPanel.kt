/*
 * Builds an editor filter panel whose strings all come from slices of one short table in the
 * companion object, each read with an offset, a length and KEY. The primary constructor gives the
 * base panel a filter evaluator and a six-entry parameter array whose last entry comes either from
 * the caller or from the table. The init block registers inputs, then Window-mode controls, then
 * ScaleAndPanShape-mode controls, and finally passes lastParameter on again.
 */
package app.ui.filter

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

import app.core.util.Evaluator
import app.core.ui.model.EditorModel
import app.core.ui.panel.FilterPanel
import app.core.ui.render.Filter
import app.core.ui.render.effect.EffectInputs
import app.core.ui.render.effect.EffectText
import app.core.ui.render.effect.ParametricFilter
import app.core.ui.render.gl.GlAccess
import app.core.ui.render.param.ParamAccess
import app.core.ui.render.param.ParamGroups
import app.core.ui.render.support.SupportText

/**
 * The primary constructor is private, so outside callers reach it only through the secondary
 * constructor below.
 */
class ImageFilterPanel private constructor(
    model: EditorModel,
    fragment: FragmentMain,
    lastParameter: String
) : FilterPanel(
    model,
    fragment,
    com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 48, 8, KEY),
    object : Evaluator<Filter?> {
        /**
         * The filter is rebuilt from model.preFilter on each eval call, so later changes to
         * preFilter show up in the next result.
         */
        override fun eval(): Filter? = ParametricFilter.create(
            model.preFilter,
            25f,
            0f,
            0f,
            1f
        )
    },
    arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        ParamAccess.Fields.fieldOf(Parameters.Utils),
        GlAccess.Props.propertyOf(Parameters.Utils),
        Parameters.Utils.DISPLACEMENT_FIELD,
        EffectText.Decoder.decode(ENCODED, 14, 17, KEY),
        lastParameter
    )
) {

    // The table slice that starts at index 31 begins right where the slice for the fifth parameter
    // ends, since 14 + 17 = 31.
    constructor(model: EditorModel, fragment: FragmentMain) : this(
        model,
        fragment,
        androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 31, 17, KEY)
    )

    // Registration runs in a fixed order: inputs first, then Window controls, then
    // ScaleAndPanShape controls, and lastParameter last.
    init {
        val firstInput = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 56, 9, KEY)
        // All four inputs are paired with this one key, which is taken from the four entries at
        // indexes 65 to 68.
        val inputKey = IntentCompat.`_۟ۖۙ`(ENCODED, 65, 4, KEY)
        EffectInputs.Binder.bindInput(this, model, firstInput, inputKey)
        EffectInputs.Binder.bindInput(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 69, 6, KEY), inputKey)
        val thirdInput = SupportText.Reader.read(ENCODED, 75, 5, KEY)
        // The third and fourth inputs go through a different call than the first two, but they
        // receive the same panel, model and key.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdInput, inputKey)
        val fourthInput = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 80, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, fourthInput, inputKey)

        val windowFirst = com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 85, 6, KEY)
        val windowSecond = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 91, 6, KEY)
        val windowThird = ParamAccess.Fields.decodeName(ENCODED, 97, 10, KEY)
        // The true passed here and to addGroup below marks the Window controls, while the
        // ScaleAndPanShape calls pass false.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.ControlMode.Window,
            windowFirst,
            windowSecond,
            true,
            windowThird,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 107, 10, KEY)
        )
        // The group array holds a single name, taken from the ten entries at indexes 117 to 126.
        ParamGroups.Builder.addGroup(
            this,
            FragmentMain.ControlMode.Window,
            arrayOf(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 117, 10, KEY)),
            true
        )

        val shapeName = EffectText.Decoder.decode(ENCODED, 127, 7, KEY)
        DisplayImageOptions.`_ۚۨۡ`(
            this,
            FragmentMain.ControlMode.ScaleAndPanShape,
            shapeName,
            NotificationCompat.`_ۛۚۘ`(ENCODED, 134, 7, KEY),
            false
        )
        // This single-name group belongs to ScaleAndPanShape, the same mode as the shape control
        // above it.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.ControlMode.ScaleAndPanShape,
            arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 141, 11, KEY)),
            false
        )
        // lastParameter reaches this call as a one-element array, and it is also the sixth entry
        // of the base panel's parameter array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastParameter))
    }

    // ENCODED is declared before KEY because KEY reads ENCODED[0] while it is being set up.
    companion object {
        // Encoded string table; the first entry seeds the decoding key.
        private val ENCODED = shortArrayOf(7811, 1322, 1320, 1315, 1314, 1323, 1313, 1333, 1318, 1312, 1322, 1314,
            1321, 1331, 1322, 1320, 1329, 1314, 1286, 1321, 1315, 1300, 1316, 1318, 1323, 1314, 1291, 1320, 1316, 1330,
            1332, 1322, 1320, 1329, 1314, 1286, 1321, 1315, 1300, 1316, 1318, 1323, 1314, 1300, 1327, 1318, 1335, 1314,
            1283, 1326, 1332, 1335, 1323, 1318, 1316, 1314, 1326, 1321, 1331, 1314, 1321, 1332, 1326, 1331, 1342, 1331,
            1327, 1326, 1332, 1332, 1320, 1330, 1333, 1316, 1314, 1316, 1320, 1330, 1321, 1331, 1335, 1327, 1318, 1332,
            1314, 1329, 1326, 1314, 1328, 1304, 1343, 1329, 1326, 1314, 1328, 1304, 1342, 1329, 1326, 1314, 1328, 1304,
            1332, 1316, 1318, 1323, 1314, 1329, 1326, 1314, 1328, 1304, 1318, 1321, 1312, 1323, 1314, 1329, 1326, 1314,
            1328, 1304, 1332, 1316, 1318, 1323, 1314, 1322, 1320, 1315, 1314, 1323, 1304, 1343, 1322, 1320, 1315, 1314,
            1323, 1304, 1342, 1322, 1320, 1315, 1314, 1323, 1304, 1332, 1316, 1318, 1323, 1314)

        // Decoding key derived from the table's first entry.
        private val KEY: Int = ENCODED[0].toInt().let { s ->
            if (s * s + 344473600 - 37120 * s < 0) 27155 else 1351
        }
    }

}
