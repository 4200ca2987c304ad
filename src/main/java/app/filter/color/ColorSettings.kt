/*
 * ColorSettings builds a delegated filter from a name, a supplier that yields a blend filter over
 * the model's pre-filter, and a red, green and blue channel parameter list. Constructor arguments
 * are evaluated before the init block, which then decodes further slices of the table and passes
 * them, with this filter and the model, to registration calls.
 */
package app.filter.color

import android.support.v4.media.MediaMetadataCompatApi21

import com.solrerex.prozs.ui.Parameters

import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.studio.editor.filter2.Filter
import app.studio.editor.filter2.blend.BlendFilter
import app.studio.editor.filter2.params.ParameterSets
import app.studio.editor.filter2.text.LabelStrings
import app.studio.editor.filter2.text.NameStrings
import app.usage.FilterModel

/**
 * The name decodes table entries 6 to 20.
 */
class ColorSettings(model: FilterModel) : DelegatedFilter(
	NameStrings.Codec.decode(encodedKeys, 6, 15, KEY),
	object : ValueSupplier<Filter> {
		/**
		 * Each eval builds a new blend filter from whatever model.preFilter holds at call time.
		 */
		override fun eval(): Filter =
			BlendFilter.create(model.preFilter, 100.0f, 0.0f, 20.0f, 100.0f, BlendFilter.UNBOUND)
	},
	*arrayOf(
		ParameterSets.Channels.leadingName(Parameters.Utils),
		Parameters.Utils.RED,
		Parameters.Utils.GREEN,
		Parameters.Utils.BLUE
	)
) {

	init {
		// The slices follow one another: 21..29 here, 30..33 next, and 34..38 below, which ends at
		// the table's last entry.
		val parameterName = LabelStrings.Codec.decode(encodedKeys, 21, 9, KEY)
		val channel = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedKeys, 30, 4, KEY)
		// The same channel value is passed here and in the next call.
		LabelStrings.Codec.attach(this, model, parameterName, channel)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
			this, model,
			androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedKeys, 34, 5, KEY),
			channel
		)
		androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
	}

	companion object {
		// Encoded string table; slices are decoded with KEY.
		private val encodedKeys = shortArrayOf(
			2472, 3258, 3256, 3251, 3250, 3259, 3220, 3263, 3254, 3257, 3257, 3250,
			3259, 3319, 3258, 3262, 3247, 3319, 3221, 3313, 3200, 3262, 3257, 3235, 3250, 3257, 3236, 3262, 3235, 3246,
			3235, 3263, 3262, 3236, 3252, 3256, 3259, 3256, 3237
		)
		private const val KEY = 3287
	}
}
