/*
 * Defines a preview effect whose filter comes from the evaluator made by createProvider, which
 * wraps the model's pre-filter in a transform. The constructor gives the superclass an effect name
 * and eleven parameter names. Four of those names are Parameters.Utils fields, four come from
 * helpers given Parameters.Utils, and three are decoded from slices of SHORTS with KEY. The init
 * block then binds more model parameters, adds entries and parameter lists to the rotation,
 * scale/pan and window panels, and marks one parameter. getPreviewFilter later builds a filter
 * from this instance and sets fixed values on it, using names decoded with PREVIEW_KEY.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import app.engine.common.EffectParameters
import app.engine.common.Evaluator
import app.engine.common.Registry
import app.engine.render.filter.Filter
import app.engine.render.filter.GroupFilter
import app.engine.render.filter.adjust.AdjustFilter
import app.engine.render.filter.basic.BasicFilter
import app.engine.render.filter.blend.BlendFilter
import app.engine.render.filter.color.ColorAdjust
import app.engine.render.filter.color.ColorBalance
import app.engine.render.filter.param.FloatParameters
import app.engine.render.filter.param.ParameterBinding
import app.engine.render.filter.tone.ToneCurve
import app.engine.render.filter.tone.ToneFilter
import app.engine.render.filter.transform.TransformFilter
import app.usage.FilterModel
import app.engine.render.preview.PreviewEffect

/**
 * The superclass arguments are evaluated before any instance exists, so the provider has to come
 * from a companion function that takes model rather than from a member.
 */
class PreviewFilterProvider2(
    model: FilterModel
) : PreviewEffect(
    GroupFilter.Support.decodeString(SHORTS, 48, 7, KEY),
    createProvider(model),
    *arrayOf(
        ToneFilter.Support.parameterName(Parameters.Utils),
        ColorAdjust.Support.parameterName(Parameters.Utils),
        Parameters.Utils.BACKGROUND_MODE,
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.Utils.OBJECT_COLOR,
        Parameters.Utils.GLOW_COLOR,
        Parameters.Utils.BACKGROUND_COLOR,
        BlendFilter.Support.decodeString(SHORTS, 6, 12, KEY),
        AdjustFilter.Support.decodeString(SHORTS, 18, 17, KEY),
        UIntKt.`_ۨ۟۬`(SHORTS, 35, 13, KEY)
    )
) {

    /**
     * Runs after the PreviewEffect constructor has received the name list and the provider, so
     * every registration below acts on an effect the superclass has already set up.
     */
    init {
        // The constructor strings are consecutive offset/length slices of SHORTS, each decoded
        // with KEY: this one covers indices 55–60, the next 61–64, then 65–69, and so on up to
        // 199; lengthening one slice means shifting every offset after it.
        val firstName = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(SHORTS, 55, 6, KEY)
        // every model parameter below is bound with this same group string
        val group = androidx.vectordrawable.R.layout.`_ۤۚۛ`(SHORTS, 61, 4, KEY)
        // Four names go through this helper and four through
        // ParameterBinding.Support.bindParameter; both take the same (effect, model, name, group)
        // arguments, and each name keeps the helper it is given here.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, group)
        val secondName = AdjustFilter.Support.decodeString(SHORTS, 65, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, group)
        ParameterBinding.Support.bindParameter(
            this,
            model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(SHORTS, 70, 9, KEY),
            group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(SHORTS, 79, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            com.solrerex.app.R.decodeString(SHORTS, 91, 10, KEY),
            group
        )
        ParameterBinding.Support.bindParameter(
            this,
            model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(SHORTS, 101, 5, KEY),
            group
        )
        val boundName = Registry.Support.decodeString(SHORTS, 106, 12, KEY)
        ParameterBinding.Support.bindParameter(this, model, boundName, group)
        ParameterBinding.Support.bindParameter(
            this,
            model,
            AdjustFilter.Support.decodeString(SHORTS, 118, 5, KEY),
            group
        )

        // Each of the first two panels gets an addPanelEntry call with an entry string and a
        // second decoded string, followed by a parameter list; the rotation panel uses indices
        // 123–132 and 133–142.
        val rotationEntry = TextDelegate.`ۥ۠ۘ`(SHORTS, 123, 10, KEY)
        Registry.Support.addPanelEntry(
            this,
            FragmentMain.Panel.ModelRotation,
            rotationEntry,
            MemorySizeCalculator.`_ۧۗۨ`(SHORTS, 133, 10, KEY)
        )
        // the same parameter is shown on both the rotation and the scale/pan panel
        val sharedParameter = Engine.LoadStatus.`_ۛ۠ۗ`(SHORTS, 143, 11, KEY)
        // Passes sharedParameter as a one-element array together with true; the scale/pan call
        // below reuses the same decoded value, so the slice at offset 143 (11 shorts) is decoded
        // once and feeds both panels.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Panel.ModelRotation,
            arrayOf(sharedParameter),
            true
        )

        // The scale/pan entry and its second string come from indices 154–160 and 161–167; they
        // are decoded by different helpers but with the same KEY.
        val scaleEntry = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SHORTS, 154, 7, KEY)
        Registry.Support.addPanelEntry(
            this,
            FragmentMain.Panel.ScaleAndPanShape,
            scaleEntry,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(SHORTS, 161, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Panel.ScaleAndPanShape,
            arrayOf(sharedParameter),
            true
        )

        // The window panel is built differently from the other two: it uses addPanelOption, which
        // takes an option string, a label, true and a third decoded string (indices 180–189),
        // instead of addPanelEntry.
        val windowOption = ParameterBinding.Support.decodeString(SHORTS, 168, 6, KEY)
        val windowLabel = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(SHORTS, 174, 6, KEY)
        GroupFilter.Support.addPanelOption(
            this,
            FragmentMain.Panel.Window,
            windowOption,
            windowLabel,
            true,
            ColorBalance.Support.decodeString(SHORTS, 180, 10, KEY)
        )
        // The window panel's parameter list is decoded inline from indices 190–199, the last slice
        // read with KEY.
        ToneCurve.Support.addPanelParameters(
            this,
            FragmentMain.Panel.Window,
            arrayOf(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(SHORTS, 190, 10, KEY)),
            true
        )
        // Decodes the same slice (offset 18, length 17) that was already passed to the superclass
        // in the name list, so that one parameter both belongs to the effect and is marked here.
        EffectParameters.markParameters(this, arrayOf(AdjustFilter.Support.decodeString(SHORTS, 18, 17, KEY)))
    }

    /**
     * Builds the preview filter from this effect through two helper calls, applies fixed settings,
     * and returns it. Its names are decoded with PREVIEW_KEY from indices 201–234, the tail of
     * SHORTS, rather than with KEY.
     */
    override fun getPreviewFilter(): Filter? {
        val previewFilter = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        // Two of the three numeric values go through FloatParameters.Support.setFloat (0.1f here
        // and 2.1f below); the -0.4f between them uses a different helper.
        FloatParameters.Support.setFloat(
            previewFilter,
            DisplayImageOptions.`_ۨۡۨ`(SHORTS, 201, 10, PREVIEW_KEY),
            0.1f
        )
        GifHeader.`_۬ۢ۬`(
            previewFilter,
            DisplayImageOptions.`_ۨۡۨ`(SHORTS, 211, 10, PREVIEW_KEY),
            -0.4f
        )
        FloatParameters.Support.setFloat(
            previewFilter,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(SHORTS, 221, 10, PREVIEW_KEY),
            2.1f
        )
        // Sets a string option with no numeric value, taken from indices 231–234, the last four
        // shorts of the array.
        BasicFilter.Support.setOption(
            previewFilter,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SHORTS, 231, 4, PREVIEW_KEY)
        )
        return previewFilter
    }

    /**
     * Members here are read while the superclass arguments are evaluated, so the companion is
     * initialised on first access, before the first instance finishes constructing.
     */
    companion object {

        // key for the encoded strings used by the constructor
        private const val KEY = 9209

        // key for the encoded strings used by the preview filter
        private const val PREVIEW_KEY = 33603

        /**
         * Returns an [Evaluator] that wraps the model's pre-filter in a transform filter.
         */
        private fun createProvider(model: FilterModel): Evaluator<Filter> = object : Evaluator<Filter> {
            // model.preFilter is read on each eval call rather than captured at construction, so a
            // pre-filter replaced later is the one the next evaluation wraps.
            override fun eval(): Filter = TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
        }

        /**
         * Single backing store for every decoded name: the constructor reads slices within indices
         * 6–199 and getPreviewFilter reads 201–234. The array must therefore hold at least 235
         * entries, and inserting or removing a value shifts all later offsets.
         */
        private val SHORTS = shortArrayOf(7597, 9108, 9110, 9117, 9116, 9109, 9108, 9110, 9103, 9116, 9144, 9111, 9117, 9130, 9114, 9112, 9109, 9116, 9108, 9110, 9103, 9116, 9144, 9111, 9117, 9130, 9114, 9112, 9109, 9116, 9130, 9105, 9112, 9097, 9116, 9108, 9110, 9117, 9116, 9109, 9131, 9110, 9101, 9112, 9101, 9104, 9110, 9111, 9146, 9100, 9115, 9116, 9177, 9162, 9149, 9098, 9110, 9100, 9099, 9114, 9116, 9101, 9105, 9104, 9098, 9114, 9110, 9100, 9111, 9101, 9104, 9111, 9101, 9116, 9111, 9098, 9104, 9101, 9088, 9099, 9116, 9119, 9109, 9116, 9114, 9101, 9104, 9103, 9104, 9101, 9088, 9115, 9112, 9114, 9106, 9118, 9099, 9110, 9100, 9111, 9117, 9097, 9105, 9112, 9098, 9116, 9112, 9098, 9097, 9116, 9114, 9101, 9126, 9099, 9112, 9101, 9104, 9110, 9114, 9110, 9109, 9110, 9099, 9099, 9110, 9101, 9112, 9101, 9104, 9110, 9111, 9126, 9089, 9099, 9110, 9101, 9112, 9101, 9104, 9110, 9111, 9126, 9088, 9108, 9110, 9117, 9116, 9109, 9126, 9098, 9114, 9112, 9109, 9116, 9108, 9110, 9117, 9116, 9109, 9126, 9089, 9108, 9110, 9117, 9116, 9109, 9126, 9088, 9103, 9104, 9116, 9102, 9126, 9089, 9103, 9104, 9116, 9102, 9126, 9088, 9103, 9104, 9116, 9102, 9126, 9098, 9114, 9112, 9109, 9116, 9103, 9104, 9116, 9102, 9126, 9098, 9114, 9112, 9109, 9116, 8538.toShort(), (-31951).toShort(), (-31956).toShort(), (-31945).toShort(), (-31966).toShort(), (-31945).toShort(), (-31958).toShort(), (-31956).toShort(), (-31955).toShort(), (-31972).toShort(), (-31941).toShort(), (-31951).toShort(), (-31956).toShort(), (-31945).toShort(), (-31966).toShort(), (-31945).toShort(), (-31958).toShort(), (-31956).toShort(), (-31955).toShort(), (-31972).toShort(), (-31942).toShort(), (-31947).toShort(), (-31958).toShort(), (-31962).toShort(), (-31948).toShort(), (-31972).toShort(), (-31952).toShort(), (-31968).toShort(), (-31966).toShort(), (-31953).toShort(), (-31962).toShort(), (-31949).toShort(), (-31951).toShort(), (-31962).toShort(), (-31947).toShort())
    }
}
