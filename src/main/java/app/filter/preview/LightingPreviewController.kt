/*
 * Sets up a delegated lighting filter for a filter model. The superclass gets three things: a
 * name, a list of parameters, and a supplier that builds a LightingSimulationFilter from the
 * model's pre-filter with the fixed arguments 0, 0, 1 and 5 each time it is invoked. The init
 * block then binds named model values to this filter under one shared category, registers settings
 * for three display modes and ends with one more call that uses a parameter name. getPreviewFilter
 * separately sets fixed values on a filter and returns it. Every string comes from the companion's
 * encoded table, read by offset, length and key.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.common.ModeSettings
import app.common.ParameterNames
import app.util.ValueSupplier
import app.core.Filter
import app.core.Strings
import app.core.binding.FloatValues
import app.core.binding.ParameterBinding
import app.core.labels.Labels
import app.core.lighting.LightingSimulationFilter
import app.core.names.Names
import app.core.numbers.NumberText
import app.core.numbers.PreviewText
import app.core.text.TextResources
import app.core.text.TextTable
import app.core.values.StringValues
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

/**
 * Delegated filter whose values come from a [LightingSimulationFilter] built on the model's pre-filter.
 */
class LightingPreviewController(model: FilterModel) : DelegatedFilter(
		androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 48, 13, STRING_KEY),
		ValueSupplier { LightingSimulationFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f) },
		*arrayOf(
				androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
				UIntKt.`_ۤۜۡ`(Parameters.Utils),
				FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
				Parameters.Utils.DEPTH_MAP,
				DisplayImageOptions.`_ۛۜۗ`(Parameters.Utils),
				FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
				Parameters.Utils.AMBIENT_COLOR,
				androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
				Parameters.Utils.GAMMA,
				Parameters.Utils.SURFACE_SMOOTHNESS,
				Parameters.Utils.NORMAL_SMOOTHING,
				MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
				ParameterNames.nameOf(Parameters.Utils),
				Parameters.Utils.LIGHT_SOURCE_DISTANCE,
				Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
				Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
				Names.Table.decode(ENCODED_STRINGS, 6, 12, STRING_KEY),
				Labels.Table.decode(ENCODED_STRINGS, 18, 17, STRING_KEY),
				com.solrerex.app.R.text.decode(ENCODED_STRINGS, 35, 13, STRING_KEY),
		),
) {

	// Runs after the superclass constructor has received the supplier and parameter list. The
	// reads here walk the table back to back, each offset being the previous offset plus its
	// length: 61 plus 6 gives 67, and 67 plus 4 gives 71. Resizing one entry therefore means
	// adjusting every offset after it.
	init {
		// Read from offsets 61 to 66, right after the 13-character name the superclass received
		// from offset 48.
		val firstName = ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 61, 6, STRING_KEY)
		// Passed along with every model binding below.
		val category = ParameterBinding.Binder.decode(ENCODED_STRINGS, 67, 4, STRING_KEY)
		// The bindings alternate between two helpers, but every one passes this filter, the model,
		// a decoded name and the same category.
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, category)
		ParameterBinding.Binder.bind(this, model, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 71, 9, STRING_KEY), category)
		ParameterBinding.Binder.bind(this, model, com.solrerex.app.R.decode(ENCODED_STRINGS, 80, 12, STRING_KEY), category)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NumberText.Reader.decode(ENCODED_STRINGS, 92, 5, STRING_KEY), category)
		ParameterBinding.Binder.bind(this, model, StringValues.Setter.decode(ENCODED_STRINGS, 97, 5, STRING_KEY), category)
		ParameterBinding.Binder.bind(
				this,
				model,
				FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 102, 5, STRING_KEY),
				category,
		)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextTable.Reader.decode(ENCODED_STRINGS, 107, 7, STRING_KEY), category)
		ParameterBinding.Binder.bind(this, model, Strings.Table.decode(ENCODED_STRINGS, 114, 8, STRING_KEY), category)
		// This is the last model binding; the bound names together occupy offsets 61 through 133
		// of the table.
		ParameterBinding.Binder.bind(
				this,
				model,
				SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 122, 12, STRING_KEY),
				category,
		)

		// Each of the three display modes is registered first and then given its option array. The
		// first two modes use the registry with two decoded strings each.
		ModeSettings.Registry.register(
				this,
				FragmentMain.DisplayMode.ModelRotation,
				com.solrerex.app.R.decode(ENCODED_STRINGS, 134, 10, STRING_KEY),
				androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 144, 10, STRING_KEY),
		)
		// Shared by the model rotation and the scale and pan modes.
		val sharedOption = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 154, 11, STRING_KEY)
		// The same decoded string object goes into both option arrays, so both modes receive an
		// identical value.
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ModelRotation, arrayOf(sharedOption), true)

		ModeSettings.Registry.register(
				this,
				FragmentMain.DisplayMode.ScaleAndPanShape,
				ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 165, 7, STRING_KEY),
				TextResources.Reader.decode(ENCODED_STRINGS, 172, 7, STRING_KEY),
		)
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(sharedOption), true)

		// The window mode is registered through a different helper that also takes a flag and a
		// third decoded string. It then gets its own one-element option array instead of the
		// shared one.
		SimpleArrayMap.`_ۗ۬۠`(
				this,
				FragmentMain.DisplayMode.Window,
				StringValues.Setter.decode(ENCODED_STRINGS, 179, 6, STRING_KEY),
				ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 185, 6, STRING_KEY),
				true,
				MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 191, 10, STRING_KEY),
		)
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
				this,
				FragmentMain.DisplayMode.Window,
				arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 201, 10, STRING_KEY)),
				true,
		)

		// Reuses the entry at offset 35, length 13, which is also the last item of the
		// constructor's parameter list, so both places get the same text.
		ParallelFlowable.`_ۤۦۙ`(this, arrayOf(com.solrerex.app.R.text.decode(ENCODED_STRINGS, 35, 13, STRING_KEY)))
	}

	// Sets fixed numbers rather than reading anything from the model. Its names are read from
	// offsets 212 to 254 with the second key.
	override fun getPreviewFilter(): Filter? {
		val filter = ContractBuilderKt.`_ۗۨۜ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
		// Names and values are paired in order: 0.1, -0.4, 2.1 and 20.0, each set under its own
		// decoded name. The first goes through the float setter, and the next three go through
		// another helper that takes the same kind of arguments.
		FloatValues.Setter.setFloat(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 212, 10, PREVIEW_STRING_KEY), 0.1f)
		GifHeader.`_۬ۢ۬`(filter, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 222, 10, PREVIEW_STRING_KEY), -0.4f)
		GifHeader.`_۬ۢ۬`(filter, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 232, 10, PREVIEW_STRING_KEY), 2.1f)
		GifHeader.`_۬ۢ۬`(filter, PreviewText.Reader.decode(ENCODED_STRINGS, 242, 9, PREVIEW_STRING_KEY), 20.0f)
		// Unlike the calls above, only a decoded string is passed here, with no separate name or
		// number.
		StringValues.Setter.setString(
				filter,
				AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 251, 4, PREVIEW_STRING_KEY),
		)
		// The object obtained at the start is returned after all five settings are applied to it.
		return filter
	}

	// The keys and table are private to this class, so every offset above refers to this table
	// alone. Reads with the first key fall between offsets 6 and 211, and those with the second
	// key between 212 and 254.
	companion object {
		// Key for the strings read in the constructor.
		private const val STRING_KEY = 40147

		// Key for the strings read in getPreviewFilter.
		private const val PREVIEW_STRING_KEY = 58049

		// Encoded string table; entries are read by offset, length and key.
		private val ENCODED_STRINGS = shortArrayOf(
				6398, -25410, -25412, -25417, -25418, -25409, -25410, -25412, -25435,
				-25418, -25454, -25411, -25417, -25472, -25424, -25422, -25409, -25418, -25410, -25412, -25435, -25418,
				-25454, -25411, -25417, -25472, -25424, -25422, -25409, -25418, -25472, -25413, -25422, -25437, -25418,
				-25410, -25412, -25417, -25418, -25409, -25471, -25412, -25433, -25422, -25433, -25414, -25412, -25411,
				-25445, -25418, -25414, -25420, -25413, -25433, -25357, -25442, -25422, -25437, -25357, -25376, -25449,
				-25440, -25412, -25434, -25439, -25424, -25418, -25433, -25413, -25414, -25440, -25414, -25411, -25433,
				-25418, -25411, -25440, -25414, -25433, -25430, -25424, -25412, -25409, -25412, -25439, -25460, -25440,
				-25424, -25413, -25418, -25410, -25418, -25424, -25412, -25409, -25412, -25439, -25420, -25422, -25410,
				-25410, -25422, -25437, -25413, -25422, -25440, -25418, -25440, -25413, -25422, -25417, -25412, -25436,
				-25440, -25440, -25437, -25418, -25424, -25434, -25409, -25422, -25439, -25422, -25440, -25437, -25418,
				-25424, -25433, -25460, -25439, -25422, -25433, -25414, -25412, -25439, -25412, -25433, -25422, -25433,
				-25414, -25412, -25411, -25460, -25429, -25439, -25412, -25433, -25422, -25433, -25414, -25412, -25411,
				-25460, -25430, -25410, -25412, -25417, -25418, -25409, -25460, -25440, -25424, -25422, -25409, -25418,
				-25410, -25412, -25417, -25418, -25409, -25460, -25429, -25410, -25412, -25417, -25418, -25409, -25460,
				-25430, -25435, -25414, -25418, -25436, -25460, -25429, -25435, -25414, -25418, -25436, -25460, -25430,
				-25435, -25414, -25418, -25436, -25460, -25440, -25424, -25422, -25409, -25418, -25435, -25414, -25418,
				-25436, -25460, -25440, -25424, -25422, -25409, -25418, 4318, -7501, -7506, -7499, -7520, -7499, -7512,
				-7506, -7505, -7522, -7495, -7501, -7506, -7499, -7520, -7499, -7512, -7506, -7505, -7522, -7496, -7497,
				-7512, -7516, -7498, -7522, -7502, -7518, -7520, -7507, -7516, -7512, -7505, -7499, -7516, -7505, -7502,
				-7512, -7499, -7496, -7503, -7501, -7516, -7497,
		)
	}
}
