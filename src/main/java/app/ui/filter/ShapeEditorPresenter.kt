/*
 * Sets up a shape-editing filter screen on top of LocusHandler. The base class receives the model,
 * the fragment, a string read from the table, a supplier that wraps the model's preFilter in a
 * RangedFilter, and a parameter-name array. The init block then registers parameters under one
 * shared group and sets up the ScaleAndPanShape tool mode. It finally links the last parameter
 * name. Every text value is read from slices of the companion's short table with KEY, so each
 * offset and length must stay inside that table.
 */
package app.ui.filter

import androidx.asynclayoutinflater.R
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt

import app.core.util.EditorSupport
import app.core.util.TextCodec
import app.util.ValueSupplier
import app.core.editor.engine.Filter
import app.core.editor.engine.filters.ParameterBinder
import app.core.editor.engine.filters.RangedFilter
import app.core.editor.engine.filters.ValueBinder
import app.core.editor.engine.layout.LayoutBinder
import app.core.editor.engine.params.ParameterKeys
import app.core.editor.engine.text.TextResources
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * Private, so the only way in is the secondary constructor, which always supplies the seven-entry
 * name array that init indexes into.
 */
class ShapeEditorPresenter private constructor(
        model: FilterModel,
        fragment: FragmentMain,
        parameterNames: Array<String>
) : LocusHandler(
        model,
        fragment,
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 48, 13, KEY),
        object : ValueSupplier<Filter> {
            /**
             * Reads model.preFilter each time eval runs, not once at construction, so a preFilter
             * replaced later is seen by the next evaluation.
             */
            override fun eval(): Filter = RangedFilter.Companion.create(model.preFilter, 0.0f, 10.0f, 100.0f)
        },
        parameterNames
) {
    // Entry order matters: init links parameterNames[6], the seventh entry, which is the string
    // read from table offset 31 with length 17.
    constructor(model: FilterModel, fragment: FragmentMain) : this(
            model,
            fragment,
            arrayOf(
                    DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils),
                    NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                    GifHeader.`_ۗۥۗ`(Parameters.Utils),
                    FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                    ParameterKeys.Accessor.keyOf(Parameters.Utils),
                    com.solrerex.app.R.text.decode(ENCODED, 14, 17, KEY),
                    androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 31, 17, KEY)
            )
    )

    // Runs after LocusHandler's constructor has finished, so the base state built from the
    // arguments above already exists when parameters are registered.
    init {
        val firstParameter = R.layout.`_ۤۚۙ`(ENCODED, 61, 5, KEY)
        // This one group value is passed to every registration below, so all of them land in the
        // same group.
        val group = TextCodec.Strings.decode(ENCODED, 66, 4, KEY)
        ParameterBinder.Bridge.addParameter(this, model, firstParameter, group)
        // Takes the same receiver, model, name and group arguments as addParameter, and is called
        // in sequence with it.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(ENCODED, 70, 4, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                com.solrerex.app.R.decodeText(ENCODED, 74, 5, KEY), group)
        ParameterBinder.Bridge.addParameter(this, model, ValueBinder.Strings.decode(ENCODED, 79, 7, KEY), group)
        ParameterBinder.Bridge.addParameter(this, model,
                com.solrerex.app.R.decodeText(ENCODED, 86, 5, KEY), group)
        ParameterBinder.Bridge.addParameter(this, model, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 91, 9, KEY), group)
        ParameterBinder.Bridge.addParameter(this, model,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 100, 6, KEY), group)
        // Registered after the other parameters; registration order follows the order of these
        // calls.
        val lastParameter = TextResources.Decoder.decode(ENCODED, 106, 10, KEY)
        ParameterBinder.Bridge.addParameter(this, model, lastParameter, group)

        val modeName = EditorSupport.decode(ENCODED, 116, 7, KEY)
        val modeTitle = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 123, 7, KEY)
        val modeFirstOption = androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 130, 11, KEY)
        // Passes the same ScaleAndPanShape mode that setToolMode receives below, together with
        // three table strings read at offsets 116, 123 and 130.
        ContractBuilderKt.`_۟ۨۤ`(this, FragmentMain.ToolMode.ScaleAndPanShape, modeName, modeTitle, true,
                modeFirstOption, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 141, 11, KEY))

        // A one-element array holding the string at table offset 152, length 11, which is the last
        // slice read from the table.
        val modeParameters = arrayOf(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 152, 11, KEY))
        LayoutBinder.Modes.setToolMode(this, FragmentMain.ToolMode.ScaleAndPanShape, modeParameters, true)
        // Index 6 is valid only because the secondary constructor always passes exactly seven
        // names; a shorter array would throw ArrayIndexOutOfBoundsException here.
        EditorSupport.setLinkedParameters(this, arrayOf(parameterNames[6]))
        // Called last, after every parameter and the tool mode have been set up.
        R.layout.`_۬ۢۙ`(this)
    }

    // Slices are read at offsets 14 through 162. Entry 0 is not read as text; it only seeds KEY.
    companion object {
        // Encoded string table; entries are decoded by offset and length with KEY.
        private val ENCODED = shortArrayOf(6171, -31530, -31532, -31521, -31522, -31529, -31523, -31543, -31526,
                -31524, -31530, -31522, -31531, -31537, -31530, -31532, -31539, -31522, -31494, -31531, -31521, -31512,
                -31528, -31526, -31529, -31522, -31497, -31532, -31528, -31538, -31544, -31530, -31532, -31539, -31522,
                -31494, -31531, -31521, -31512, -31528, -31526, -31529, -31522, -31512, -31533, -31526, -31541, -31522,
                -31505, -31534, -31529, -31522, -31521, -31589, -31512, -31537, -31543, -31522, -31526, -31536, -31544,
                -31528, -31532, -31529, -31532, -31543, -31537, -31533, -31534, -31544, -31530, -31532, -31521, -31522,
                -31541, -31533, -31526, -31544, -31522, -31527, -31526, -31529, -31526, -31531, -31528, -31522, -31528,
                -31532, -31538, -31531, -31537, -31537, -31533, -31534, -31528, -31536, -31531, -31522, -31544, -31544,
                -31543, -31526, -31531, -31521, -31532, -31530, -31543, -31522, -31524, -31538, -31529, -31526, -31543,
                -31534, -31537, -31550, -31530, -31532, -31521, -31522, -31529, -31516, -31549, -31530, -31532, -31521,
                -31522, -31529, -31516, -31550, -31530, -31532, -31521, -31522, -31529, -31516, -31544, -31528, -31526,
                -31529, -31522, -31530, -31532, -31521, -31522, -31529, -31516, -31526, -31531, -31524, -31529, -31522,
                -31530, -31532, -31521, -31522, -31529, -31516, -31544, -31528, -31526, -31529, -31522)

        // Decoding key derived from the first table entry.
        private val KEY: Int = ENCODED[0].toInt().let { seed ->
            if ((seed + 1) * (seed + 1) - (seed * 2 + 1) >= 0) 33979 else 32163
        }
    }
}
