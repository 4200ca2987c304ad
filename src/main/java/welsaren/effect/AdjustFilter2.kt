/*
 * Defines a GPU image adjustment whose settings come from a string-keyed map of DigestValue
 * entries. completeProgram turns several of those entries into float values that it writes to the
 * shader program, and postProcess may then blur the rendered bitmap. The pass handler reads a
 * capped setting at pass 0 to choose between one and two render passes, and uses it with its pass
 * counter to pick the program id and raw shader resource for each pass. Every instance shares two
 * companion-level ids. The companion's create function builds a filter by storing a source effect
 * and wrapped float arguments under keys.
 */
package welsaren.effect

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.min
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import welsaren.core.gpu.filters.k6.s4
import welsaren.core.gpu.filters.qm.zb
import welsaren.core.gpu.filters.sv.zp
import welsaren.core.gpu.filters.th.fd
import welsaren.core.gpu.filters.uniforms.Uniforms
import app.model.ProgressTask2
import app.util.BitmapScaler
import app.util.Settings
import app.util.Settings.Program
import app.util.ShaderCache
import welsaren.core.utils.bn
import java.io.IOException

internal class AdjustFilter2 : GpuImageTransform() {

	/**
	 * Ignores args and returns the companion uid, so every instance reports the same program id
	 * for its main program.
	 */
	override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
		return Companion.uid
	}

	/**
	 * Each value comes from a call that takes a key, args and 0.0f. It is scaled here and then
	 * written to the program together with the constant 21. The writes go through two different
	 * setters in a fixed sequence.
	 */
	override fun completeProgram(program: Program, args: HashMap<String, DigestValue>,
	                             outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
		val maxPercent = 100f
		val linearAmount = PathInterpolatorCompat.`_۟ۛ۫`(
				androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 61, 10, 1374), args, 0.0f)
		// Linear scaling by 100: a value of 25 becomes 0.25, and -50 becomes -0.5.
		UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(encodedStrings, 71, 12, 1374), 21, linearAmount / maxPercent)

		// negative values map linearly below 1, positive ones grow quadratically from 1
		val curveAmount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				Settings.IdGenerator.`_۬ۖۤ`(encodedStrings, 83, 10, 1374), args, 0.0f)
		// Worked values: -40 gives 60/100 = 0.6, 0 gives 1.0, 50 gives 2500/1000 + 1 = 3.5, and
		// 100 gives 11.0. The curve is continuous at 0 but rises much more steeply on the positive
		// side.
		val curved = if (curveAmount < 0) (curveAmount + maxPercent) / maxPercent
		else curveAmount * curveAmount / 1000 + 1
		UIntKt.`_ۗۘ۫`(program, Engine.LoadStatus.`_ۛ۠ۗ`(encodedStrings, 93, 12, 1374), 21, curved)

		val secondCurveAmount = PathInterpolatorCompat.`_۟ۛ۫`(bn.`_۠ۗ۬`(encodedStrings, 105, 8, 1374), args, 0.0f)
		// Uses the same two-branch curve as curved, applied to a different key, so -100 maps to
		// 0.0 and 100 maps to 11.0.
		val secondCurved = if (secondCurveAmount < 0) (secondCurveAmount + maxPercent) / maxPercent
		else secondCurveAmount * secondCurveAmount / 1000 + 1
		Uniforms.FloatSetter.setUniform(program, Settings.IdGenerator.`_۬ۖۤ`(encodedStrings, 113, 10, 1374), 21,
				secondCurved)

		val directValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedStrings, 123, 3, 1374), args, 0.0f)
		val directName = androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedStrings, 126, 10, 1374)
		// Unlike the other values, this one is written without dividing by maxPercent.
		UIntKt.`_ۗۘ۫`(program, directName, 21, directValue)

		// Only divided, never clamped, so 150 becomes 1.5 and -30 becomes -0.3.
		val percentAmount = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(encodedStrings, 136, 10, 1374), args,
				0.0f) / maxPercent
		UIntKt.`_ۗۘ۫`(program, zp.pu.`ۥۙۛ`(encodedStrings, 146, 12, 1374), 21, percentAmount)

		// Capped before scaling: 150 becomes 1.0 and 40 becomes 0.4. There is no lower bound, so
		// -20 becomes -0.2.
		val clampedAmount = min(PathInterpolatorCompat.`_۟ۛ۫`(UIntKt.`_ۨ۟۬`(encodedStrings, 158, 15, 1374), args,
				0.0f), maxPercent) / maxPercent
		Uniforms.FloatSetter.setUniform(program, androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 173, 16, 1374),
				21, clampedAmount)

		FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				com.solrerex.app.R.`_ۖۛۨ`(encodedStrings, 189, 1, 1374), args, 0.0f)
		FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				ContractBuilderKt.`_ۚۙۗ`(encodedStrings, 190, 1, 1374), args, 0.0f)
		min(FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(zb.dl.`_ۢۛۛ`(encodedStrings, 191, 4, 1374), args,
				0.0f), maxPercent)
	}

	/**
	 * A null source short-circuits to null. Otherwise the bitmap is either returned as the same
	 * instance or replaced by the result of BitmapScaler.rsAndResizeBlur.
	 */
	override fun postProcess(task: ProgressTask2?, source: Bitmap?, args: HashMap<String, DigestValue>,
	                         evalContext: ImageTransformTask): Bitmap? {
		if (source == null) return null
		// Capped at 100. Zero or negative amounts skip the blur entirely.
		val blur = min(PathInterpolatorCompat.`_۟ۛ۫`(ef.be.`_۟ۜۛ`(encodedStrings, 250, 4, 9530), args, 0.0f), 100.0f)
		if (blur > 0) {
			// blur radius grows with the image size and quadratically with the amount
			val baseRadius: Float = ((source.width + source.height) / 4).toFloat()
			return BitmapScaler.rsAndResizeBlur(source, baseRadius * blur * blur * 0.0001f)
		}
		return source
	}

	override fun supplyInverseModelTransform(): Boolean {
		return true
	}

	override fun getProgramFileName(): String =
		R.layout.`_ۤۚۙ`(encodedStrings, 212, 17, 41630)

	override fun isIntensityBlendable(): Boolean {
		return true
	}

	/**
	 * Each call creates a new handler with its own blurVignetting state. That state is set only
	 * during passReady at pass 0 and is then read by getProgramUid and getProgramString.
	 * Pass-dependent choices therefore depend on passReady running for pass 0 before the other two
	 * methods.
	 */
	override fun getPassHandler(): BaseFilter.PassHandler =
		object : BaseFilter.PassHandler() {
			private val passEncodedStrings = shortArrayOf(3646, -28308, -28289, -28310, -28290, 7326, 10684, 10671,
					10682, 10670, 10680, 10667, 10684, 10673, 10654, 10674, 10675, 10665, 10680, 10661, 10665, 10671,
					10684, 10666, 10680, 10667, 10684, 10673, 10654, 10674, 10675, 10665, 10680, 10661, 10665, 10739,
					10686, 10674, 10675, 10665, 10680, 10661, 10665, 10686, 10674, 10673, 10674, 10671, 10626, 10684,
					10681, 10679, 10664, 10670, 10665, 10672, 10680, 10675, 10665, 10670, 10676, 10683, 10749, 10741,
					10687, 10673, 10664, 10671, 10635, 10676, 10682, 10675, 10680, 10665, 10665, 10676, 10675, 10682,
					10748, 10720, 10733, 10683, 10749, 10747, 2555, 10680, 10661, 10665, 10739, 10686, 10674, 10675,
					10665, 10680, 10661, 10665, 10739, 10669, 10684, 10686, 10678, 10684, 10682, 10680, 10643, 10684,
					10672, 10680, 10740, 10740, 10686, 10674, 10673, 10674, 10671, 10626, 10687, 10673, 10664, 10671,
					10667, 10650, 10641, 10632, 10665, 10676, 10673, 10676, 10665, 10676, 10680, 10670, 10739, 10682,
					10680, 10665, 10654, 10674, 10681, 10680, 10651, 10671, 10674, 10672, 10644, 2555, 10665, 10638,
					10665, 10671, 10680, 10684, 10672, 10741, 10676, 10675, 10670, 10737, 10749, 10680, 10667, 10684,
					10673, 10654, 10674, 10675, 10665, 10680, 10661, 10665, 10740, 10654, 10674, 10664, 10673, 10681,
					10749, 10675, 10674, 10665, 10749, 10673, 10674, 10684, 10681, 10749, 10670, 10677, 10684, 10681,
					10680, 10671, 10749, 10669, 10671, 10674, 10682, 10671, 10684, 10672, 10749, 10683, 10674, 10671,
					10749, 5661, 15133, 15118, 15131, 15119, 9707, -8206, -8223, -8204, -8224, -8207, -8193, -8218,
					-8223, -8244, -8219, -8198, -8204, -8195, -8202, -8217, -8217, -8198, -8195, -8204)
			// Holds the pass-0 setting capped at 100 and divided by 100, so 30 becomes 0.3 and
			// anything above 100 becomes 1.0. Zero selects the single-pass path and any other
			// value the two-pass path.
			var blurVignetting = 0f

			override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
				// with blur vignetting active every pass but pass 1 uses the second program
				if (blurVignetting != 0f && pass != 1) {
					return Companion.uid2
				}
				return Companion.uid
			}

			override fun passReady(args: HashMap<String, DigestValue>): Boolean {
				if (pass == 0) {
					// Only refreshed when pass is 0, so pass 1 keeps the value read at the start
					// of the sequence.
					blurVignetting = min(PathInterpolatorCompat.`_۟ۛ۫`(
							s4.rs.`_ۚ۠۠`(passEncodedStrings, 215, 15, 57235), args, 0.0f), 100f) / 100
				}
				// without blur vignetting only the first pass runs
				if (blurVignetting == 0f) {
					return pass == 0
				}
				// With the two-pass path, pass 0 uses uid2 and the first resource name, while pass
				// 1 uses uid and the same resource as the single-pass case.
				return pass <= 1
			}

			override fun getProgramString(args: HashMap<String, DigestValue>,
			                              evalContext: ImageTransformTask): String {
				// The resource type passed to getIdentifier, shared by both resource names.
				val defType = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(passEncodedStrings, 21, 3, 10717)
				val resourceName = if (blurVignetting != 0f && pass == 0) {
					zb.dl.`_ۢۛۛ`(passEncodedStrings, 110, 11, 10717)
				} else {
					wa.ws.`_ۢۖۗ`(passEncodedStrings, 43, 17, 10717)
				}
				val context = evalContext.context
				val resources = context.resources
				// getIdentifier returns 0 when no resource matches, and openRawResource then
				// throws Resources.NotFoundException. The IOException handler below does not catch
				// that exception.
				val stream = resources.openRawResource(
						resources.getIdentifier(resourceName, defType, context.packageName))
				try {
					return ShaderCache.getCodeFromInputStream(stream, evalContext)
				} catch (e: IOException) {
					throw RuntimeException(androidx.vectordrawable.R.layout.`_ۤۚۛ`(passEncodedStrings, 171, 34, 10717)
							+ DisplayImageOptions.`_ۡ۬ۗ`(this@AdjustFilter2))
				}
			}

			// This is the only place the counter advances, so passReady, getProgramUid and
			// getProgramString see the next pass number only after endPass has been called.
			override fun endPass(args: HashMap<String, DigestValue>) {
				pass++
			}
		}

	override fun getName(): String {
		return GifHeader.`_۠ۜۡ`(encodedStrings, 196, 15, 51378)
	}

	/**
	 * Builds a fresh AdjustFilter2 and hands both this instance and the new one to a helper before
	 * returning the new one.
	 */
	override fun copy(): EffectParams {
		val copy = AdjustFilter2()
		SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
		return copy
	}

	companion object {
		/**
		 * Read by completeProgram, postProcess, getProgramFileName and getName, each of which
		 * passes it along with three further integers.
		 */
		private val encodedStrings = shortArrayOf(9581, -23294, -23250, -23251, -23250, -23245, -23296, -23259,
				-23253, -23244, -23246, -23243, -23290, -23283, -23181, -23173, -23173, -23262, -23251, -23264,
				-23246, -23246, -23185, -23253, -23264, -23241, -23264, -23185, -23243, -23250, -23278, -23243,
				-23245, -23256, -23249, -23258, -23191, -23192, 1215, 1326, 1324, 1329, 1337, 1324, 1343, 1331, 1343,
				1324, 1337, 1325, 1339, 1320, 1343, 1330, 1309, 1329, 1328, 1322, 1339, 1318, 1322, 1340, 1324, 1335,
				1337, 1334, 1322, 1328, 1339, 1325, 1325, 1323, 1281, 1308, 1324, 1335, 1337, 1334, 1322, 1328, 1339,
				1325, 1325, 1325, 1343, 1322, 1323, 1324, 1343, 1322, 1335, 1329, 1328, 1323, 1281, 1293, 1343, 1322,
				1323, 1324, 1343, 1322, 1335, 1329, 1328, 1341, 1329, 1328, 1322, 1324, 1343, 1325, 1322, 1323, 1281,
				1309, 1329, 1328, 1322, 1324, 1343, 1325, 1322, 1334, 1323, 1339, 1323, 1281, 1302, 1323, 1339, 1293,
				1334, 1335, 1336, 1322, 1320, 1335, 1337, 1328, 1339, 1322, 1322, 1335, 1328, 1337, 1323, 1281, 1288,
				1335, 1337, 1328, 1339, 1322, 1322, 1335, 1328, 1337, 1340, 1330, 1323, 1324, 1281, 1320, 1335, 1337,
				1328, 1339, 1322, 1322, 1335, 1328, 1337, 1323, 1281, 1308, 1330, 1323, 1324, 1288, 1335, 1337, 1328,
				1339, 1322, 1322, 1335, 1328, 1337, 1318, 1319, 1340, 1330, 1323, 1324, 2848, -14127, -14115, -14114,
				-14115, -14144, -14099, -14125, -14122, -14120, -14137, -14143, -14138, -14099, -14123, -14114, 6370,
				-23811, -23823, -23822, -23823, -23828, -23871, -23809, -23814, -23820, -23829, -23827, -23830, -23821,
				-23813, -23824, -23830, -23827, 1492, 3316, 3303, 3314, 3302, 311, 9563, 9544, 9565, 9549, 9567, 9548,
				9563, 9558, 9593, 9557, 9556, 9550, 9567, 9538, 9550, 9560, 9558, 9551, 9544)

		/**
		 * Read only by create, with the final integer 42983 in every call.
		 */
		private val paramEncodedStrings = shortArrayOf(5078, -22636, -22648, -22638, -22635, -22652, -22654,
				-22646, -22648, -22653, -22654, -22645, -22600, -22636, -22652, -22650, -22645, -22654, -22646, -22648,
				-22653, -22654, -22645, -22600, -22625, -22646, -22648, -22653, -22654, -22645, -22600, -22626, -22651,
				-22635, -22642, -22656, -22641, -22637, -22647, -22654, -22636, -22636, -22652, -22648, -22647, -22637,
				-22635, -22650, -22636, -22637, -22636, -22650, -22637, -22638, -22635, -22650, -22637, -22642, -22648,
				-22647, -22641, -22638, -22654, -22639, -22642, -22656, -22647, -22654, -22637, -22637, -22642, -22647,
				-22656, -22651, -22645, -22638, -22635, -22600, -22639, -22642, -22656, -22647, -22654, -22637, -22637,
				-22642, -22647, -22656, -22651, -22645, -22638, -22635)

		// program ids for the main pass and the blur vignetting pass
		internal var uid: Long = Settings.IdGenerator.nextId()
		/**
		 * Both ids are assigned once when the companion is initialized. All instances and all pass
		 * handlers therefore share them, and reassigning either one changes the id reported by
		 * every filter.
		 */
		internal var uid2: Long = Settings.IdGenerator.nextId()
		val TAG: String = AdjustFilter2::class.java.simpleName

		/**
		 * Every parameter is wrapped in a ValueWrapper and stored on the new filter under its own
		 * key, alternating between two storing helpers. One extra entry always holds 1.0f
		 * regardless of the arguments. The declared return type is nullable, but the function
		 * always returns the filter it constructed.
		 */
		@JvmStatic
		fun create(source: EffectParams?, tx: Float, ty: Float, brightness: Float, contrast: Float, saturation: Float,
		           hue: Float, vignetting: Float, blurVignetting: Float, blur: Float): EffectParams? {
			val filter = AdjustFilter2()
			androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
					MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(paramEncodedStrings, 1, 6, 42983), source)
			Engine.LoadStatus.`ۦۨۖ`(filter, ParallelFlowable.`ۥۥۧ`(paramEncodedStrings, 7, 11, 42983),
					ValueWrapper(1.0f))
			androidx.lifecycle.R.`_ۜ۠ۤ`(filter, fd.f7.`_ۚ۟۬`(paramEncodedStrings, 18, 7, 42983), ValueWrapper(tx))
			androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
					FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(paramEncodedStrings, 25, 7, 42983),
					ValueWrapper(ty))
			Engine.LoadStatus.`ۦۨۖ`(filter, androidx.lifecycle.R.`_۬ۦ۬`(paramEncodedStrings, 32, 10, 42983),
					ValueWrapper(brightness))
			androidx.lifecycle.R.`_ۜ۠ۤ`(filter, Uniforms.FloatSetter.`ۦ۬ۗ`(paramEncodedStrings, 42, 8, 42983),
					ValueWrapper(contrast))
			Engine.LoadStatus.`ۦۨۖ`(filter, s4.rs.`_ۚ۠۠`(paramEncodedStrings, 50, 10, 42983),
					ValueWrapper(saturation))
			Engine.LoadStatus.`ۦۨۖ`(filter, R.layout.`_ۤۚۙ`(paramEncodedStrings, 60, 3, 42983), ValueWrapper(hue))
			Engine.LoadStatus.`ۦۨۖ`(filter, WheelOptions.`ۥۜ۠`(paramEncodedStrings, 63, 10, 42983),
					ValueWrapper(vignetting))
			Engine.LoadStatus.`ۦۨۖ`(filter, androidx.legacy.v4.R.color.`_ۙۗۦ`(paramEncodedStrings, 73, 15, 42983),
					ValueWrapper(blurVignetting))
			androidx.lifecycle.R.`_ۜ۠ۤ`(filter, com.bumptech.glide.R.style.`_ۢۧۧ`(paramEncodedStrings, 88, 4, 42983),
					ValueWrapper(blur))
			return filter
		}
	}
}
