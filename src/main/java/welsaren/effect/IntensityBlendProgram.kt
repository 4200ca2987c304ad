/*
 * Supplies an intensity-blendable effect program. create builds an instance from explicit
 * parameters, and completeProgram later reads values back from an args map, scales some of them,
 * and writes them into a Tuning.Program. Every parameter and uniform name comes from a slice of
 * one of the companion's short tables, addressed by start offset and length. The program id is a
 * single companion value shared by all instances.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import welsaren.core.util.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.bookmarks.ValueWrapper
import welsaren.core.render.effect.color.ColorSupport
import welsaren.core.render.effect.params.ParamSetters
import welsaren.core.render.effect.params.ParamStrings
import welsaren.core.render.effect.program.ProgramSupport
import welsaren.core.render.effect.support.SupportUtils
import welsaren.core.render.effect.tools.ToolStrings
import java.util.HashMap

class IntensityBlendProgram : ProgramEvaluator() {
	override fun isIntensityBlendable(): Boolean {
			return true
		}

	/**
	 * Ignores args, so every instance and every argument map yield the same companion uid.
	 */
	override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
		return uid
	}

	/**
	 * Reads five floats and one string from args, passing 0.0f alongside args for each float, then
	 * writes six program values. The name slices in STRINGS run back to back from 83 (length 9) to
	 * 137 (length 6), ending at 143, so changing one length shifts every later offset. The first
	 * float is written unscaled, while the next three are multiplied by scale; for example, an arg
	 * of 50 is written as 1.0.
	 */
	@Throws(FilterException::class)
	override fun completeProgram(
		program: Tuning.Program,
		args: HashMap<String, DigestValue>,
		outWidth: Float, outHeight: Float,
		evalContext: ImageTransformTask,
	) {
		val key = 49655
		val scale = 0.02f
		val baseValue = PathInterpolatorCompat.`_۟ۛ۫`(GifHeader.`_۠ۜۡ`(STRINGS, 83, 9, key), args, 0.0f)
		ColorSupport.Helpers.setProgramValue(program, BlendStrings.Helpers.decodeString(STRINGS, 92, 11, key), 21, baseValue)
		val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
			UIntKt.`_ۨ۟۬`(STRINGS, 103, 3, key),
			args,
			0.0f
		) * scale
		ColorSupport.Helpers.setProgramValue(
			program,
			androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 106, 5, key),
			21,
			secondValue
		)
		val thirdValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
			androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 111, 5, key),
			args,
			0.0f
		) * scale
		UIntKt.`_ۗۘ۫`(program, ParamStrings.Helpers.decodeString(STRINGS, 116, 7, key), 21, thirdValue)
		val fourthValue = PathInterpolatorCompat.`_۟ۛ۫`(
			androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 123, 4, key),
			args,
			0.0f
		) * scale
		ColorSupport.Helpers.setProgramValue(
			program,
			androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 127, 6, key),
			21,
			fourthValue
		)
		// Only inequality with UNBOUND sets the flag. An arg holding exactly the UNBOUND text
		// therefore behaves like a missing one and writes 0.
		val mode = BlendArgs.Helpers.getString(
			MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 133, 4, key),
			args,
			UNBOUND
		)
		// Flag is set whenever a mode other than the unbound default was supplied
		ColorSupport.Helpers.setProgramValue(
			program,
			BlendNames.Helpers.decodeString(STRINGS, 137, 6, key),
			10,
			if (mode != UNBOUND) 1 else 0
		)
	}

	/**
	 * Name and file name come from STRINGS slices 144 to 165 and 166 to 185. Each slice is read
	 * with its own numeric argument, which must stay paired with it.
	 */
	override fun getName(): String =
		WheelOptions.`ۥۜ۠`(STRINGS, 144, 21, 29655)
	override fun getProgramFileName(): String =
		Tuning.Helpers.decodeString(STRINGS, 166, 19, 31712)

	/**
	 * Builds a fresh instance and lets ProgramSupport.copyInto fill it from this one, so the copy
	 * holds only what that helper carries over.
	 */
	override fun copy(): EffectParams {
		val copy = IntensityBlendProgram()
		ProgramSupport.Helpers.copyInto(this, copy)
		return copy
	}

	companion object {
		// Encoded string table read by the decode helpers
		private val STRINGS: ShortArray = shortArrayOf(
			4469, 29343, 29316, 29320, 29317, 29343, 29316, 29326, 29316, 29317, 29336,
			29319, 29323, 29318, 29315, 29328, 29327, 29326, 29321, 29346, 29355, 29348, 29348, 29359, 29350, 29326,
			29359, 29369, 29355, 29374, 29375, 29368, 29355, 29374, 29359, 29325, 29318, 29424, 29424, 29353, 29350,
			29355, 29369, 29369, 29412, 29344, 29355, 29372, 29355, 29412, 29374, 29349, 29337, 29374, 29368, 29347,
			29348, 29357, 29410, 29411, 1973, -15993, -15995, -15976, -15984, -15995, -15978, -15974, -15978, -15995,
			-15984, -15996, -15982, -15999, -15978, -15973, -15948, -15976, -15975, -15997, -15982, -15985, -15997,
			-15970, -15975, -15997, -15982, -15975, -15996, -15970, -15997, -15986, -15998, -15960, -15938, -15975,
			-15997, -15982, -15975, -15996, -15970, -15997, -15986, -15995, -15982, -15981, -15998, -15960, -15963,
			-15982, -15981, -15984, -15995, -15982, -15982, -15975, -15998, -15960, -15952, -15995, -15982, -15982,
			-15975, -15979, -15973, -15998, -15982, -15998, -15960, -15947, -15973, -15998, -15982, -15974, -15976,
			-15981, -15982, -15998, -15960, -15942, -15976, -15981, -15982, 3328, 29620, 29631, 29622, 29625, 29625,
			29618, 29627, 29576, 29619, 29618, 29604, 29622, 29603, 29602, 29605, 29622, 29603, 29618, 29576, 29616,
			29627, 3088, 31619, 31631, 31628, 31631, 31634, 31679, 31618, 31639, 31679, 31619, 31624, 31617, 31630,
			31630, 31621, 31628, 31629, 31625, 31640, 3165, 22255, 22268, 22249, 22269
		)

		// Encoded string table used by create
		private val CREATE_STRINGS: ShortArray = shortArrayOf(
			1528,
			8821,
			8823,
			8828,
			8829,
			8811,
			8823,
			8813,
			8810,
			8827,
			8829,
			8821,
			8823,
			8828,
			8829,
			8820,
			8775,
			8811,
			8827,
			8825,
			8820,
			8829,
			8821,
			8823,
			8828,
			8829,
			8820,
			8775,
			8800,
			8821,
			8823,
			8828,
			8829,
			8820,
			8775,
			8801,
			8817,
			8822,
			8812,
			8829,
			8822,
			8811,
			8817,
			8812,
			8801,
			8810,
			8829,
			8828,
			8831,
			8810,
			8829,
			8829,
			8822,
			8826,
			8820,
			8813,
			8829
		)

		/**
		 * UNBOUND is the STRINGS slice at 1 (length 7), and NORMALIZED is the next slice at 8
		 * (length 10). UNBOUND is also the fallback mode in completeProgram.
		 */
		@JvmStatic
		val UNBOUND: String = ColorSupport.Helpers.decodeString(STRINGS, 1, 7, 29386)

		@JvmStatic
		val NORMALIZED: String = Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 8, 10, 29386)

		/**
		 * Computed once when the companion initialises and returned by getProgramUid for every
		 * instance.
		 */
		internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
		internal var uid2: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

		val TAG: String = SupportUtils.ClassNames.nameOf(IntensityBlendProgram::class.java)

		/**
		 * Stores source, a 1.0 wrapper, two 0.0 wrappers, intensity, the three colour channels and
		 * mode under names taken from CREATE_STRINGS. Its slices run contiguously over indices 1
		 * through 56 of the 57-entry table, so none of them reads index 0. mode is stored as
		 * given, and completeProgram later compares it with UNBOUND.
		 */
		@JvmStatic
		fun create(
			source: EffectParams?,
			intensity: Float,
			red: Float,
			green: Float,
			blue: Float,
			mode: String,
		): EffectParams {
			val key = 8728
			// The mode name is read first but stored last, after all the numeric values.
			val modeName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CREATE_STRINGS, 1, 4, key)
			val program = IntensityBlendProgram()
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, ParamStrings.Helpers.decodeString(CREATE_STRINGS, 5, 6, key), source)
			val fullValue = ValueWrapper(1.0f)
			Engine.LoadStatus.`ۦۨۖ`(
				program,
				FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_STRINGS, 11, 11, key),
				fullValue
			)
			// Each zero gets its own ValueWrapper, so the two entries never share one object.
			val zeroValue = ValueWrapper(0.0f)
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, ParallelFlowable.`ۥۥۧ`(CREATE_STRINGS, 22, 7, key), zeroValue)
			androidx.lifecycle.R.`_ۜ۠ۤ`(
				program,
				ToolStrings.Helpers.decodeString(CREATE_STRINGS, 29, 7, key),
				ValueWrapper(0.0f)
			)
			GifHeader.`_۬ۢ۬`(program, Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_STRINGS, 36, 9, key), intensity)
			ParamSetters.Helpers.setParam(program, androidx.fragment.R.style.`_ۛۤۧ`(CREATE_STRINGS, 45, 3, key), red)
			ParamSetters.Helpers.setParam(
				program,
				FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_STRINGS, 48, 5, key),
				green
			)
			GifHeader.`_۬ۢ۬`(program, androidx.fragment.R.style.`_ۛۤۧ`(CREATE_STRINGS, 53, 4, key), blue)
			ParamSetters.Helpers.setParam(program, modeName, mode)
			return program
		}
	}
}
