/*
 * Defines a GPU image transform that feeds three float values into its shader program, plus a
 * factory that builds a configured instance. When the program is completed, each value is obtained
 * by passing a decoded key, the args map and a fallback. Each value then goes to the program under
 * a name decoded from the shared encodedStrings table, always with the code 21. The program uid
 * ignores the arguments, so every instance reports the same companion value. The create factory
 * fills a fresh instance with a source and six numeric settings, wrapping five of them in
 * ValueWrapper.
 */
package app.effect.transform

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import welsaren.program3.ColorBlendFilter
import app.effects.glow.GlowEffect
import welsaren.program2.FilterProgram2
import welsaren.effect3.Dispatcher
import app.engine.util.Tuning
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions

class ShaderFilter : GpuImageTransform() {

	override fun getProgramFileName(): String? {
		return DisplayImageOptions.`_ۨۡۨ`(encodedStrings, 120, 15, 55349)
	}

	override fun getName(): String {
		return Dispatcher.Strings.decode(encodedStrings, 109, 10, 38420)
	}

	override fun supplyInverseModelTransform(): Boolean {
		return true
	}

	/**
	 * The args map is not read, so the result depends on no argument value, only on the shared
	 * companion uid.
	 */
	override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
		return uid
	}

	override fun completeProgram(
		program: Tuning.Program,
		args: HashMap<String, DigestValue>,
		outWidth: Float,
		outHeight: Float,
		evalContext: ImageTransformTask
	) {
		// One key is used for all six decodes below. Each decode takes a start offset and length
		// into encodedStrings, for example offset 56 with length 9 for the first value's key.
		val key = 47747
		// The fallbacks differ: the first value uses 0f, the third uses 20f, and the second uses a
		// value computed from this instance.
		val firstValue = PathInterpolatorCompat.`_۟ۛ۫`(
			MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedStrings, 56, 9, key),
			args,
			0f
		)
		val secondDefault = com.solrerex.app.R.defaultFloat(this)
		val secondKey = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedStrings, 65, 9, key)
		val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(secondKey, args, secondDefault)
		val thirdValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
			com.solrerex.app.R.decode(encodedStrings, 74, 5, key),
			args,
			20f
		)
		// The three values are set in the order first, second, third, each with the code 21 and a
		// name from offsets 79, 90 and 101.
		kotlin.UIntKt.`_ۗۘ۫`(program, Engine.LoadStatus.`_ۛ۠ۗ`(encodedStrings, 79, 11, key), 21, firstValue)
		ColorBlendFilter.Uniforms.setUniform(
			program,
			GlowEffect.Strings.decode(encodedStrings, 90, 11, key),
			21,
			secondValue
		)
		kotlin.UIntKt.`_ۗۘ۫`(
			program,
			kotlin.jdk7.AutoCloseableKt.`_ۖ۟ۛ`(encodedStrings, 101, 7, key),
			21,
			thirdValue
		)
	}

	/**
	 * A new instance receives this one's parameters through FilterProgram2.Support.copyParams, so
	 * the copy starts from the same settings.
	 */
	override fun copy(): EffectParams {
		val copy = ShaderFilter()
		FilterProgram2.Support.copyParams(this, copy)
		return copy
	}

	override fun isIntensityBlendable(): Boolean {
		return true
	}

	companion object {
		// Encoded string tables; entries are decoded where they are used.
		private val encodedStrings = shortArrayOf(
			2299, 17576, 17555, 17546, 17546, 17558, 17567, 17545, 17597, 17590, 17600,
			17600, 17561, 17558, 17563, 17545, 17545, 17620, 17552, 17563, 17548, 17563, 17620, 17550, 17557, 17577,
			17550, 17544, 17555, 17556, 17565, 17618, 17619, 1711, -17677, -17679, -17684, -17692, -17679, -17694,
			-17682, -17694, -17679, -17692, -17680, -17690, -17675, -17694, -17681, -17728, -17684, -17683, -17673,
			-17690, -17669, -17673, -17689, -17694, -17682, -17677, -17690, -17683, -17686, -17683, -17692, -17686,
			-17683, -17673, -17690, -17683, -17680, -17686, -17673, -17670, -17696, -17684, -17674, -17683, -17673,
			-17674, -17700, -17721, -17694, -17682, -17677, -17690, -17683, -17686, -17683, -17692, -17674, -17700,
			-17718, -17683, -17673, -17690, -17683, -17680, -17686, -17673, -17670, -17674, -17700, -17728, -17684,
			-17674, -17683, -17673, 9362, -27034, -27011, -27036, -27036, -27016, -27023, -27033, -27061, -27021,
			-27016, 7352, -10159, -10148, -10170, -10175, -10150, -10169, -10175, -10134, -10169, -10148, -10171,
			-10171, -10151, -10160, -10170, 9606, 5929, 5946, 5935, 5947
		)
		private val encodedNames = shortArrayOf(
			8809, 2476, 2480, 2474, 2477, 2492, 2490, 2492, 2480, 2474, 2481, 2475,
			2482, 2480, 2491, 2490, 2483, 2432, 2476, 2492, 2494, 2483, 2490, 2482, 2480, 2491, 2490, 2483, 2432,
			2471, 2482, 2480, 2491, 2490, 2483, 2432, 2470, 2486, 2481, 2475, 2490, 2481, 2476, 2486, 2475, 2470,
			2491, 2494, 2482, 2479, 2490, 2481, 2486, 2481, 2488
		)

		/**
		 * Shared by every instance and returned by getProgramUid. Because it is a var, reassigning
		 * it changes the uid that all instances report.
		 */
		internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
		val TAG: String = ShaderFilter::class.java.simpleName

		@JvmStatic
		fun create(
			source: EffectParams?,
			tx: Float,
			ty: Float,
			scale: Float,
			count: Float,
			intensity: Float,
			dampening: Float
		): EffectParams? {
			// Every name comes from encodedNames with this key. The slices sit back to back from
			// offset 1, each start being the previous start plus its length (1 plus 6 gives 7).
			val key = 2527
			val effect = ShaderFilter()
			// The source is attached first, before any numeric setting.
			Engine.LoadStatus.`ۦۨۖ`(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedNames, 1, 6, key), source)
			// count is passed as a raw Float, while scale, tx, ty, intensity and dampening are
			// each wrapped in ValueWrapper first.
			GifHeader.`_۬ۢ۬`(effect, kotlin.contracts.ContractBuilderKt.`_ۚۙۗ`(encodedNames, 7, 5, key), count)
			val scaleValue = ValueWrapper(scale)
			Engine.LoadStatus.`ۦۨۖ`(effect, FilterProgram2.Support.decode(encodedNames, 12, 11, key), scaleValue)
			val txValue = ValueWrapper(tx)
			androidx.lifecycle.R.`_ۜ۠ۤ`(effect, androidx.fragment.R.style.`_ۛۤۧ`(encodedNames, 23, 7, key), txValue)
			val tyValue = ValueWrapper(ty)
			androidx.lifecycle.R.`_ۜ۠ۤ`(
				effect,
				androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedNames, 30, 7, key),
				tyValue
			)
			val intensityValue = ValueWrapper(intensity)
			androidx.lifecycle.R.`_ۜ۠ۤ`(effect, FilterProgram2.Support.decode(encodedNames, 37, 9, key), intensityValue)
			val dampeningValue = ValueWrapper(dampening)
			Engine.LoadStatus.`ۦۨۖ`(effect, DisplayImageOptions.`_ۨۡۨ`(encodedNames, 46, 9, key), dampeningValue)
			return effect
		}
	}
}
