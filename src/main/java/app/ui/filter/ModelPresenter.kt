/*
 * Builds a filter presenter on top of LocusHandler whose strings all come from one shared short
 * array. The public constructor derives a key from that array. The private constructors then use
 * the key to build a four-entry key list and a decoded text for the superclass, plus an Evaluator
 * that creates a ProgramFilter from the model's preFilter. Once the superclass is set up, init
 * decodes further slices with the same key, registers them with the model, and applies the fourth
 * key.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.fragment.app.FragmentManager
import app.core.runtime.Evaluator
import app.core.runtime.RuntimeBridge
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.core.ui.render.keys.KeyTable
import app.core.ui.render.params.ParamCodec
import app.core.ui.render.params.ParamKeys
import app.core.ui.render.shader.OptionBinder
import welsaren.effect3.ProgramFilter
import app.core.ui.render.text.TextSource
import app.core.ui.render.util.StringUtil
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt

class ModelPresenter private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    key: Int,
    keys: Array<String>
) : LocusHandler(
    model, fragment,
    TextSource.Decoder.decode(encoded, 31, 11, key),
    Evaluator { ProgramFilter.create(model.preFilter, 3, 0.0f) },
    keys
) {
    private constructor(model: FilterModel, fragment: FragmentMain, key: Int) :
        this(model, fragment, key, keysFor(key))

    // Because encoded never changes, decodeKey returns the same value on every call, so every
    // instance decodes with the same key.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, decodeKey())

    // The slices read here run back to back, 42+5, 47+4, 51+5, 56+5 and 61+9, and end exactly at
    // the array length of 70.
    init {
        // type is decoded once and passed to all four registrations below.
        val first = Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 42, 5, key)
        val type = StringUtil.Decoder.decode(encoded, 47, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, type)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 51, 5, key), type)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ContractBuilderKt.`_ۚۙۗ`(encoded, 56, 5, key), type)
        OptionBinder.Bridge.addOption(this, model, ParamCodec.Reader.decode(encoded, 61, 9, key), type)
        // This needs keysFor's order, since index 3 is the entry decoded from slice 14..31.
        RuntimeBridge.applyKeys(this, arrayOf(keys[3]))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        private val encoded: ShortArray = shortArrayOf(9329, -18111, -18109, -18104, -18103, -18112, -18102, -18082, -18099, -18101,
            -18111, -18103, -18110, -18088, -18111, -18109, -18086, -18103, -18067, -18110, -18104, -18049, -18097,
            -18099, -18112, -18103, -18080, -18109, -18097, -18087, -18081, -18065, -18103, -18112, -18112, -18164,
            -18049, -18088, -18082, -18103, -18099, -18105, -18097, -18109, -18087, -18110, -18088, -18088, -18108,
            -18107, -18081, -18084, -18108, -18099, -18081, -18103, -18097, -18109, -18112, -18109, -18082, -18088,
            -18108, -18107, -18097, -18105, -18110, -18103, -18081, -18081)

        // Derives the string decoding key from the first array element
        private fun decodeKey(): Int {
            val s = encoded[0]
            val i = s + 18528
            val i1 = s * s + 343286784
            // Element 0 is a Short that is promoted to Int. Whether this expression is positive
            // decides which of the two constants becomes the key.
            return if (i * i - (i1 + i1) > 0) 36534 else 47404
        }

        /**
         * This always has four entries, and their order matters because init reads keys[3].
         */
        private fun keysFor(key: Int): Array<String> = arrayOf(
            KeyTable.Accessor.firstKey(Parameters.Utils),
            StringUtil.Decoder.secondKey(Parameters.Utils),
            ParamKeys.Lookup.thirdKey(Parameters.Utils),
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 14, 17, key)
        )
    }
}
