/*
 * BlendConfigScreen sets up a blend filter on top of DelegatedFilter from a FilterModel. The
 * constructor passes a decoded title, a supplier that builds a PapEffect from the model's
 * preFilter, and five extra values. The init block then binds model parameters and fills the
 * Window and Offset parameter groups. Every label and key is a slice of ENCODED read with KEY, so
 * the offsets and the table must change together.
 */
package app.permission2

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import app.util.ValueSupplier
import app.core.filters.effects.color.ColorMatrixProgram
import welsaren.effect2.PapEffect
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect3.PatternGenerator
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class BlendConfigScreen(model: FilterModel) : DelegatedFilter(
	FileUtils.decodeString(ENCODED, 24, 5, KEY),
	object : ValueSupplier<EffectParams> {
		/**
		 * eval runs PapEffect.create on each call, so it reads model.preFilter at that time, with
		 * the fixed arguments 0, 0, 0.75, 0, 17 and false.
		 */
		override fun eval(): EffectParams =
			PapEffect.create(model.preFilter, 0.0f, 0.0f, 0.75f, 0.0f, 17.0f, false)
	},
	*arrayOf(
		androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
		FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
		Parameters.Utils.BLEND,
		PapProgram.Codec.decodeString(ENCODED, 6, 12, KEY),
		androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 18, 6, KEY)
	)
) {

	init {
		val paramName = ColorMatrixProgram.Codec.decodeString(ENCODED, 29, 5, KEY)
		// paramValue is decoded once and shared by the three bindings below.
		val paramValue = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 34, 4, KEY)
		Dispatcher.Bridge.bindModelParameter(this, model, paramName, paramValue)
		// This is the same binding call as the line above, with a different decoded name and the
		// same value.
		Dispatcher.Bridge.bindModelParameter(this, model, Boxing.`_ۜۡ۫`(ENCODED, 38, 5, KEY), paramValue)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PatternGenerator.Codec.decodeString(ENCODED, 43, 9, KEY), paramValue)

		val windowLabel = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 52, 7, KEY)
		// The Window group gets its label, a second decoded string, and the flag false.
		TextDelegate.`_۬ۥۙ`(this, FragmentMain.ParamGroup.Window, windowLabel, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 59, 7, KEY), false)
		MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.ParamGroup.Window, arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 66, 9, KEY)))

		// The Offset group is added with the flag true, between two decoded strings.
		PerPixelTimeEstimator.Bridge.addParameter(
			this,
			FragmentMain.ParamGroup.Offset,
			Dispatcher.Bridge.decodeString(ENCODED, 75, 5, KEY),
			DisplayImageOptions.`_ۨۡۨ`(ENCODED, 80, 5, KEY),
			true,
			PatternGenerator.Codec.decodeString(ENCODED, 85, 9, KEY)
		)
		MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.ParamGroup.Offset, arrayOf(DisplayImageOptions.`_ۨۡۨ`(ENCODED, 94, 11, KEY)))

		// This reads slice 18/6 a second time, the same string passed as the last constructor
		// value.
		ParallelFlowable.`_ۤۦۙ`(this, arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 18, 6, KEY)))
		// This call runs last and takes only this, after every parameter above is registered.
		androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
	}

	// The slices read here run back to back, from 6/12 (indices 6–17) to 94/11 (indices 94–104),
	// which is the last element of the 105-entry table.
	private companion object {
		// Key used with ENCODED by the string decoding calls.
		private const val KEY = 32843

		// Encoded string table; each call reads a slice of it by offset and length.
		private val ENCODED = shortArrayOf(4733, -32730, -32732, -32721, -32722, -32729, -32730, -32732, -32707,
			-32722, -32758, -32731, -32721, -32744, -32728, -32726, -32729, -32722, -32732, -32723, -32723, -32712,
			-32722, -32705, -32741, -32732, -32729, -32726, -32711, -32727, -32729, -32722, -32731, -32721, -32705,
			-32733, -32734, -32712, -32709, -32733, -32726, -32712, -32722, -32734, -32731, -32705, -32722, -32731,
			-32712, -32734, -32705, -32718, -32730, -32732, -32721, -32722, -32729, -32748, -32717, -32730, -32732,
			-32721, -32722, -32729, -32748, -32718, -32705, -32722, -32717, -32748, -32712, -32728, -32726, -32729,
			-32722, -32705, -32722, -32717, -32748, -32717, -32705, -32722, -32717, -32748, -32718, -32705, -32722,
			-32717, -32748, -32712, -32728, -32726, -32729, -32722, -32730, -32732, -32721, -32722, -32729, -32748,
			-32712, -32728, -32726, -32729, -32722)
	}
}
