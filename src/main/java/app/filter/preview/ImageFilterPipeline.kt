/*
 * Builds a preview filter from a FilterModel, decoding every string it uses at run time from the
 * two short tables in the companion object. Construction follows a fixed chain: the public
 * constructor picks a key with textKey, the middle constructor decodes the last vararg string with
 * that key, and the primary constructor passes the superclass a decoded string, a supplier that
 * builds a TransformFilter from model.preFilter, and a list of Parameters.Utils entries followed
 * by decoded strings. The init block then registers controls with the model and groups them under
 * FragmentMain panels. getPreviewFilter builds a separate filter from this object's own source.
 * Each decode-style call takes a table, a start index, a count and a key, and the slices of each
 * table follow one another without overlap.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.R
import app.core.common.FilterSources
import app.core.common.Registry
import app.util.ValueSupplier
import app.core.editor.filter.PreviewFilter
import app.core.editor.gpu.GpuFilter
import app.core.editor.gpu.GpuText
import app.core.editor.gpu.color.ColorText
import app.core.editor.gpu.input.InputText
import app.core.editor.gpu.params.ControlBinder
import app.core.editor.gpu.params.Uniforms
import app.core.editor.gpu.shader.ShaderLabels
import app.core.editor.gpu.shader.ShaderNames
import app.core.editor.gpu.shader.ShaderText
import app.core.editor.gpu.source.SourceText
import app.core.editor.gpu.texture.TextureGroups
import app.core.editor.gpu.transform.TransformFilter
import app.core.editor.gpu.transform.TransformStrings
import app.core.editor.gpu.util.Values
import app.usage.FilterModel
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * This constructor is private, so it is reached only through the model-only constructor. That
 * guarantees key is the textKey result and extraKey was decoded with that same key.
 */
class ImageFilterPipeline private constructor(
        model: FilterModel,
        key: Int,
        extraKey: String
) : PreviewFilter(
        ShaderNames.Lookup.decode(CODES, 48, 15, key),
        object : ValueSupplier<GpuFilter> {
            /**
             * Each call builds and configures a new TransformFilter. None of the code here stores
             * the result between calls.
             */
            override fun eval(): GpuFilter {
                // Decoding key derived from the string table
                val seed = SUPPLIER_CODES[0]
                // SUPPLIER_CODES[0] is 4517, so the expression is 136314026 - 248081210 =
                // -111767184, which equals -(4517 - 15089)². That is not positive, so supplierKey
                // is 8500 and decodes slices 1 through 66 of SUPPLIER_CODES.
                val supplierKey = if (seed * 30178 - (seed * seed + 227677921) <= 0) 8500 else 23687
                // derived is computed once because the same value is passed to two separate calls
                // on filter, one just below and one just before the return.
                val derived = FilterSources.Factory.derive(model, model.preFilter, 25.0F)
                // Every call below mutates this same filter instance. The order of those calls is
                // the order in which the decoded strings are applied.
                val filter = TransformFilter.create(model.preFilter, 0.0F, 0.0F, 1.0F, 5.0F, 30.0F)
                androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                        PathInterpolatorCompat.`_ۤۜۜ`(SUPPLIER_CODES, 1, 7, supplierKey), derived)
                Engine.LoadStatus.`ۦۨۖ`(filter,
                        androidx.drawerlayout.R.string.`_۟ۥ۟`(SUPPLIER_CODES, 8, 7, supplierKey), model.preFilter)
                // The six put calls pair consecutive SUPPLIER_CODES slices, starting at 15, 27,
                // 33, 43, 50 and 54, with one value each. Changing a start index or count shifts
                // which string each value is paired with.
                Uniforms.Writer.put(filter, GpuText.Strings.decode(SUPPLIER_CODES, 15, 12, supplierKey),
                        Values.Boxes.boxed(13.0F))
                Uniforms.Writer.put(filter, IntentCompat.`_۟ۖۙ`(SUPPLIER_CODES, 27, 6, supplierKey),
                        androidx.asynclayoutinflater.R.layout.`_ۛۦ۫`(-16777216))
                Uniforms.Writer.put(filter, ColorText.Table.decode(SUPPLIER_CODES, 33, 10, supplierKey),
                        R.integer.`_ۢۖۘ`(-1.7F))
                Uniforms.Writer.put(filter, PathInterpolatorCompat.`_ۤۜۜ`(SUPPLIER_CODES, 43, 7, supplierKey),
                        Values.Boxes.boxed(0.2F))
                Uniforms.Writer.put(filter, Registry.decode(SUPPLIER_CODES, 50, 4, supplierKey),
                        R.integer.`_ۢۖۘ`(5.0F))
                Uniforms.Writer.put(filter, AutoCloseableKt.`_ۖ۟ۛ`(SUPPLIER_CODES, 54, 9, supplierKey),
                        Values.Boxes.boxed(4.0F))
                AutoCloseableKt.`_ۘ۟۟`(filter,
                        androidx.vectordrawable.R.layout.`_ۤۚۛ`(SUPPLIER_CODES, 63, 4, supplierKey), derived)
                // The returned filter carries every setting applied above, because all of those
                // calls received the same object.
                return filter
            }
        },
        *arrayOf(
                Values.Boxes.firstParameter(Parameters.Utils),
                Values.Boxes.secondParameter(Parameters.Utils),
                ControlBinder.Links.thirdParameter(Parameters.Utils),
                androidx.fragment.R.style.`_ۧۙ۬`(Parameters.Utils),
                Parameters.Utils.NORMAL_SMOOTHING,
                ControlBinder.Links.sixthParameter(Parameters.Utils),
                FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
                Parameters.Utils.DEPTH_MAP2,
                DisplayImageOptions.`_ۛۜۗ`(Parameters.Utils),
                FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
                Registry.eleventhParameter(Parameters.Utils),
                Parameters.Utils.OBJECT_COLOR,
                androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
                Registry.fourteenthParameter(Parameters.Utils),
                Parameters.Utils.RESOLUTION_AS_COUNT,
                Parameters.Utils.BACKGROUND_MODE_EXT,
                com.solrerex.app.R.`_ۖۛۨ`(CODES, 6, 12, key),
                androidx.drawerlayout.R.string.`_۟ۥ۟`(CODES, 18, 17, key),
                extraKey
        )
) {

    // This is the only public way to build the pipeline. textKey runs before anything else, and
    // with CODES[0] = 3378 it yields 29596, the key for slices 6 through 261 of CODES.
    constructor(model: FilterModel) : this(model, textKey())

    // extraKey comes from slice 35..47. It is decoded in this delegating constructor so the single
    // value can be used as the last superclass vararg and also reach the init block, where it is
    // registered again.
    private constructor(model: FilterModel, key: Int) :
            this(model, key, SourceText.Codec.decode(CODES, 35, 13, key))

    // init runs after the superclass constructor has finished, so every registration below
    // receives an already-constructed PreviewFilter as this. The calls run in slice order, from 63
    // through 261.
    init {
        // ownerKey is decoded once and passed as the last argument of most registrations, so they
        // all share one identical string.
        val ownerKey = AutoCloseableKt.`_ۖ۟ۛ`(CODES, 69, 4, key)
        ControlBinder.Links.addControl(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(CODES, 63, 6, key), ownerKey)
        // sharedKey is passed as both the third and fourth arguments in the next call, and as the
        // fourth in the call after that. This pairs two entries with it instead of with ownerKey.
        val sharedKey = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CODES, 73, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedKey, sharedKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ControlBinder.Links.decode(CODES, 77, 5, key), sharedKey)
        ControlBinder.Links.addControl(this, model, androidx.fragment.R.style.`_ۛۤۧ`(CODES, 82, 9, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ContractBuilderKt.`_ۚۙۗ`(CODES, 91, 10, key), ownerKey)
        ControlBinder.Links.addControl(this, model, TextureGroups.Grouping.decode(CODES, 101, 12, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShaderLabels.Tagger.decode(CODES, 113, 5, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShaderText.Decoder.decode(CODES, 118, 8, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(CODES, 126, 5, key), ownerKey)
        ControlBinder.Links.addControl(this, model, InputText.Cipher.decode(CODES, 131, 5, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, SourceText.Codec.decode(CODES, 136, 5, key), ownerKey)
        ControlBinder.Links.addControl(this, model,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CODES, 141, 9, key), ownerKey)
        ControlBinder.Links.addControl(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(CODES, 150, 12, key), ownerKey)
        ControlBinder.Links.addControl(this, model, TextureGroups.Grouping.decode(CODES, 162, 4, key), ownerKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShaderLabels.Tagger.decode(CODES, 166, 7, key), ownerKey)
        ControlBinder.Links.addControl(this, model, DisplayImageOptions.`_ۨۡۨ`(CODES, 173, 12, key), ownerKey)
        // The ModelRotation panel is given two decoded strings here. It is then grouped with
        // shapeKey below.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Panel.ModelRotation,
                com.solrerex.app.R.`_ۖۛۨ`(CODES, 185, 10, key),
                AutoCloseableKt.`_ۖ۟ۛ`(CODES, 195, 10, key))
        // shapeKey is decoded once so that ModelRotation and ScaleAndPanShape are grouped under
        // the same string.
        val shapeKey = TransformStrings.Entries.decode(CODES, 205, 11, key)
        TextureGroups.Grouping.group(this, FragmentMain.Panel.ModelRotation, arrayOf(shapeKey), true)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Panel.ScaleAndPanShape,
                MemorySizeCalculator.`_ۧۗۨ`(CODES, 216, 7, key),
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CODES, 223, 7, key))
        TextureGroups.Grouping.group(this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(shapeKey), true)
        // The Window panel receives three decoded strings and a true flag. It is then grouped with
        // one more string, from slice 252..261, which is the last slice decoded with the textKey
        // key.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Panel.Window, UIntKt.`_ۨ۟۬`(CODES, 230, 6, key),
                Registry.decode(CODES, 236, 6, key), true, WheelOptions.`ۥۜ۠`(CODES, 242, 10, key))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Panel.Window,
                arrayOf(ShaderLabels.Tagger.decode(CODES, 252, 10, key)), true)
        // This is the same extraKey string that ends the superclass vararg list, decoded from
        // slice 35..47.
        Registry.register(this, arrayOf(extraKey))
        // This call comes after every registration and grouping, so it runs once they are all in
        // place.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Each call builds a new filter from this pipeline's source. The values set here use their own
    // key, which decodes slices 263 through 305 of CODES.
    override fun getPreviewFilter(): GpuFilter {
        // Decoding key derived from the string table
        val seed = CODES[262]
        // With seed = CODES[262] = 953: squared is 364801985 and shifted is 20029. The test
        // evaluates 729603970 - 401160841 = 328443129, which equals (953 - 19076)². That is not
        // negative, so key is 53440.
        val squared = seed * seed + 363893776
        val shifted = seed + 19076
        val key = if (squared + squared - shifted * shifted >= 0) 53440 else 24195
        val filter = Boxing.`_ۖۛۙ`(FilterSources.Factory.sourceOf(this))
        GifHeader.`_۬ۢ۬`(filter, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CODES, 263, 10, key),
                R.integer.`_ۢۖۘ`(0.1F))
        // Setup alternates between GifHeader calls and Uniforms.Writer.put. Each call pairs the
        // next consecutive slice (273, 283, 293) with one value.
        GifHeader.`_۬ۢ۬`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(CODES, 273, 10, key), Values.Boxes.boxed(-0.4F))
        Uniforms.Writer.put(filter, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CODES, 283, 10, key),
                Values.Boxes.boxed(2.1F))
        GifHeader.`_۬ۢ۬`(filter, SourceText.Codec.decode(CODES, 293, 9, key), R.integer.`_ۢۖۘ`(20.0F))
        // Slice 302..305 is the last range of CODES, so extending the table means moving this
        // start index.
        ShaderLabels.Tagger.label(filter, Values.Boxes.decode(CODES, 302, 4, key))
        return filter
    }

    // Holds both code tables and the key function. Nothing in the code shown writes to the tables;
    // they are only read by index. Index 0 of each table and index 262 of CODES act as seeds and
    // lie outside every decoded slice.
    companion object {
        // Encoded string table for this filter
        private val CODES = shortArrayOf(3378, 29681, 29683, 29688, 29689, 29680, 29681, 29683, 29674, 29689, 29661,
                29682, 29688, 29647, 29695, 29693, 29680, 29689, 29681, 29683, 29674, 29689, 29661, 29682, 29688, 29647,
                29695, 29693, 29680, 29689, 29647, 29684, 29693, 29676, 29689, 29681, 29683, 29688, 29689, 29680, 29646,
                29683, 29672, 29693, 29672, 29685, 29683, 29682, 29646, 29689, 29690, 29680, 29689, 29695, 29672, 29685,
                29674, 29689, 29628, 29649, 29689, 29679, 29684, 29679, 29683, 29673, 29678, 29695, 29689, 29672, 29684,
                29685, 29679, 29694, 29680, 29673, 29678, 29688, 29689, 29676, 29672, 29684, 29685, 29682, 29672, 29689,
                29682, 29679, 29685, 29672, 29669, 29694, 29693, 29695, 29687, 29691, 29678, 29683, 29673, 29682, 29688,
                29695, 29683, 29680, 29683, 29678, 29635, 29679, 29695, 29684, 29689, 29681, 29689, 29695, 29683, 29680,
                29683, 29678, 29679, 29676, 29689, 29695, 29673, 29680, 29693, 29678, 29695, 29683, 29673, 29682, 29672,
                29691, 29693, 29681, 29681, 29693, 29676, 29684, 29693, 29679, 29689, 29672, 29684, 29685, 29695, 29687,
                29682, 29689, 29679, 29679, 29678, 29689, 29690, 29680, 29689, 29695, 29672, 29685, 29674, 29685, 29672,
                29669, 29691, 29680, 29683, 29675, 29679, 29684, 29693, 29688, 29683, 29675, 29679, 29693, 29679, 29676,
                29689, 29695, 29672, 29635, 29678, 29693, 29672, 29685, 29683, 29678, 29683, 29672, 29693, 29672, 29685,
                29683, 29682, 29635, 29668, 29678, 29683, 29672, 29693, 29672, 29685, 29683, 29682, 29635, 29669, 29681,
                29683, 29688, 29689, 29680, 29635, 29679, 29695, 29693, 29680, 29689, 29681, 29683, 29688, 29689, 29680,
                29635, 29668, 29681, 29683, 29688, 29689, 29680, 29635, 29669, 29674, 29685, 29689, 29675, 29635, 29668,
                29674, 29685, 29689, 29675, 29635, 29669, 29674, 29685, 29689, 29675, 29635, 29679, 29695, 29693, 29680,
                29689, 29674, 29685, 29689, 29675, 29635, 29679, 29695, 29693, 29680, 29689, 953, -12110, -12113, -12108,
                -12127, -12108, -12119, -12113, -12114, -12129, -12104, -12110, -12113, -12108, -12127, -12108, -12119,
                -12113, -12114, -12129, -12103, -12106, -12119, -12123, -12105, -12129, -12109, -12125, -12127, -12116,
                -12123, -12119, -12114, -12108, -12123, -12114, -12109, -12119, -12108, -12103, -12112, -12110, -12123,
                -12106)

        // Encoded string table for the preview supplier
        private val SUPPLIER_CODES = shortArrayOf(4517, 8519, 8539, 8513, 8518, 8535, 8529, 8454, 8519, 8539, 8513,
                8518, 8535, 8529, 8455, 8518, 8529, 8530, 8536, 8529, 8535, 8512, 8541, 8514, 8541, 8512, 8525,
                8535, 8539, 8536, 8539, 8518, 8455, 8518, 8539, 8512, 8533, 8512, 8541, 8539, 8538, 8555, 8525,
                8537, 8539, 8528, 8529, 8536, 8555, 8525, 8531, 8536, 8539, 8515, 8512, 8540, 8541, 8535, 8543,
                8538, 8529, 8519, 8519, 8534, 8536, 8513, 8518)

        // Decoding key derived from the string table
        private fun textKey(): Int {
            // Reading CODES[0] means the key depends only on the table, not on the model.
            val seed = CODES[0]
            val shifted = seed + 13409
            // shifted² - 53636·seed expands to (seed - 13409)². Every Short seed keeps this within
            // Int range and not negative, so the result is 29596. For the stored 3378, the value
            // is 100620961.
            return if (shifted * shifted - seed * 53636 < 0) 42967 else 29596
        }
    }
}
