/*
 * Defines a settings filter that wraps a displacement effect built on the model's pre-filter and
 * connects model values and on-screen controls to it. The superclass receives a decoded name, a
 * supplier that produces the effect parameters on demand, and six parameter descriptors. The init
 * block then binds model fields and registers Window and ScaleAndPanShape controls on this
 * instance. Every text it passes is read from STRINGS by offset and length with KEY, except one
 * parameter name read from SUPPLIER_STRINGS with SUPPLIER_KEY.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.vectordrawable.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt
import kotlin.math.PI
import app.core.util.ParameterBindings
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.render.effect.controls.ControlText
import app.core.render.effect.controls.ModelBindings
import app.core.render.effect.controls.ParameterSetter
import app.core.render.effect.displace.ControlRegistry
import app.core.render.effect.displace.DisplacementEffect
import app.core.render.effect.displace.PatternResources
import app.core.render.effect.displace.PatternType
import app.core.render.effect.state.StateSupport
import app.core.render.effect.support.NameSupport
import app.core.render.effect.support.SchemaSupport
import app.core.render.effect.support.TextSupport
import app.core.render.model.FeatureFlags
import app.filter2.DelegatedFilter

/**
 * The primary constructor is private, so callers must use the one-argument constructor, which
 * supplies the preset name.
 */
class SettingsScreen private constructor(model: FeatureFlags, presetName: String) : DelegatedFilter(
	NameSupport.Codec.decodeName(STRINGS, 35, 10, KEY),
	// Builds a Sierpinski displacement around the model's pre-filter.
	object : ValueSupplier<EffectParams?> {
		/**
		 * Each evaluation calls createDisplacement again with the model's current preFilter, so
		 * the supplier reflects the pre-filter as it stands at each call.
		 */
		override fun eval(): EffectParams? {
			val pattern = PatternResources.Lookup.nameOf(PatternType.SIERPINSKI)
			val params = DisplacementEffect.createDisplacement(model.preFilter, pattern, 1.33f, 0.0f, 0.0f)
			val angle = androidx.viewpager.R.integer.`_ۢۖۘ`(PI.toFloat())
			// The parameter name is the SUPPLIER_STRINGS slice at offset 1 with length 10, which
			// covers all eleven entries except the first. It is decoded with SUPPLIER_KEY rather
			// than KEY.
			ParameterSetter.Setter.setFloat(params, com.bumptech.glide.R.style.`_ۢۧۧ`(SUPPLIER_STRINGS, 1, 10, SUPPLIER_KEY), angle)
			return params
		}
	},
	*arrayOf(
		Parameters.DAMPENING_RELATIVE,
		Parameters.COUNT_1_10,
		ParameterBindings.parameterName(Parameters.Utils),
		SchemaSupport.Accessors.parameterLabel(Parameters.Utils),
		presetName,
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 18, 17, KEY)
	)
) {

	// The preset name is the STRINGS slice at offset 6 with length 12. It is passed to the
	// superclass as the fifth descriptor and is bound again by the final bindParameters call in
	// init.
	constructor(model: FeatureFlags) : this(model, SchemaSupport.Accessors.decodeString(STRINGS, 6, 12, KEY))

	init {
		// The slices in this block run back to back through STRINGS, each starting where the last
		// ended: 45 plus 5 gives 50, 50 plus 4 gives 54, and so on. The last slice starts at 140
		// with length 10 and ends at 150.
		val firstField = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 45, 5, KEY)
		// The five model fields bound below all share this one target.
		val target = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 50, 4, KEY)
		ModelBindings.Binder.bindModelValue(this, model, firstField, target)
		ModelBindings.Binder.bindModelValue(this, model, SimpleArrayMap.`ۥۥۗ`(STRINGS, 54, 6, KEY), target)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NameSupport.Codec.decodeName(STRINGS, 60, 9, KEY), target)
		ModelBindings.Binder.bindModelValue(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 69, 9, KEY), target)
		ModelBindings.Binder.bindModelValue(this, model, NotificationCompat.`_ۛۚۘ`(STRINGS, 78, 5, KEY), target)

		val windowLabel = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 83, 7, KEY)
		val windowParameter = com.solrerex.app.R.Decoder.decode(STRINGS, 90, 7, KEY)
		// The Window control is set up here before its extra entry is added by addControl. Both
		// Window calls pass false, while both ScaleAndPanShape calls below pass true.
		DisplayImageOptions.`_ۚۨۡ`(this, FragmentMain.ControlType.Window, windowLabel, windowParameter, false)
		ControlRegistry.Adder.addControl(
			this,
			FragmentMain.ControlType.Window,
			arrayOf(R.layout.`_ۤۚۛ`(STRINGS, 97, 11, KEY)),
			false
		)

		ContractBuilderKt.`_۟ۨۤ`(
			this,
			FragmentMain.ControlType.ScaleAndPanShape,
			TextSupport.Codec.decodeText(STRINGS, 108, 6, KEY),
			StateSupport.Codec.decodeLabel(STRINGS, 114, 6, KEY),
			true,
			com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 120, 10, KEY),
			ControlText.Codec.decodeHint(STRINGS, 130, 10, KEY)
		)
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
			this,
			FragmentMain.ControlType.ScaleAndPanShape,
			arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 140, 10, KEY)),
			true
		)
		ParameterBindings.bindParameters(this, arrayOf(presetName))
	}

	companion object {
		/**
		 * KEY decodes every STRINGS slice. SUPPLIER_KEY is used only inside the supplier's eval,
		 * for SUPPLIER_STRINGS.
		 */
		private const val KEY = 32423
		private const val SUPPLIER_KEY = 47521

		private val STRINGS = shortArrayOf(6379, 32458, 32456, 32451, 32450, 32459, 32458, 32456, 32465, 32450, 32486,
			32457, 32451, 32500, 32452, 32454, 32459, 32450, 32458, 32456, 32465, 32450, 32486, 32457, 32451, 32500,
			32452, 32454, 32459, 32450, 32500, 32463, 32454, 32471, 32450, 32500, 32462, 32450, 32469, 32471, 32462,
			32457, 32468, 32460, 32462, 32471, 32463, 32454, 32468, 32450, 32467, 32463, 32462, 32468, 32468, 32456,
			32466, 32469, 32452, 32450, 32462, 32457, 32467, 32450, 32457, 32468, 32462, 32467, 32478, 32451, 32454,
			32458, 32471, 32450, 32457, 32462, 32457, 32448, 32452, 32456, 32466, 32457, 32467, 32458, 32456, 32451,
			32450, 32459, 32504, 32479, 32458, 32456, 32451, 32450, 32459, 32504, 32478, 32458, 32456, 32451, 32450,
			32459, 32504, 32468, 32452, 32454, 32459, 32450, 32465, 32462, 32450, 32464, 32504, 32479, 32465, 32462,
			32450, 32464, 32504, 32478, 32465, 32462, 32450, 32464, 32504, 32468, 32452, 32454, 32459, 32450, 32465,
			32462, 32450, 32464, 32504, 32454, 32457, 32448, 32459, 32450, 32465, 32462, 32450, 32464, 32504, 32468,
			32452, 32454, 32459, 32450)

		private val SUPPLIER_STRINGS = shortArrayOf(2227, -17961, -17976, -17980, -17962, -17922, -17984, -17969, -17978,
			-17971, -17980)
	}
}
