/*
 * Configures an image transform from a set of per-call arguments. completeProgram reads float
 * values from the args map under keys taken from slices of ENCODED. It feeds five of them into a
 * Matrix4f and uploads that matrix. When a check on this instance passes, it also uploads an
 * inverted form, then uploads three more scalars. The create factory builds a new instance and
 * fills its parameters from CREATE_ENCODED keys, the caller's rx, ry and scale, and fixed
 * constants.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.util.TextPool
import welsaren.ConstantValue
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.base.NameTable
import welsaren.base.StringPool
import welsaren.core.KeyTable
import welsaren.core.ParamUtils
import welsaren.render.ShaderUtils
import welsaren.render.ValueUtils
import welsaren.support.ClassNames
import welsaren.tools.MatrixUtils

/**
 * A subclass of GpuImageTransform whose getName and getProgramFileName both come from slices of
 * ENCODED, and whose getProgramUid comes from the companion's uid.
 */
class MatrixProgram : GpuImageTransform() {

	/**
	 * Reads the 21 entries of ENCODED starting at index 208, so it ends at 228 and leaves 229
	 * between this slice and the file-name slice.
	 */
	override fun getName(): String {
		return ShaderUtils.Uniforms.decode(ENCODED, 208, 21, 11944)
	}

	/**
	 * Reads the 23 entries of ENCODED starting at 230, which is the last slice that
	 * completeProgram and getName do not use.
	 */
	override fun getProgramFileName(): String {
		return MatrixUtils.Ops.decode(ENCODED, 230, 23, 47203)
	}

	/**
	 * The args map is ignored, so every instance and every argument set reports the same uid.
	 */
	override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
		return uid
	}

	/**
	 * Must run its steps in this order: modelMatrix is finished before inverseMatrix is derived
	 * from it, and both matrix uploads happen before the three scalar uploads.
	 */
	override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>,
								 outWidth: Float, outHeight: Float,
								 evalContext: ImageTransformTask) {
		// Each key slice starts where the previous one ends: 60 for 7, then 67 for 7, 74 for 10,
		// 84 for 10, 94 for 11, 105 for 11. The later uploads continue this chain up to 182 for
		// 25, which ends at 206.
		val translateX = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				SimpleArrayMap.`ۥۥۗ`(ENCODED, 60, 7, 5688), args, 0.0f)
		val translateY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				MatrixUtils.Ops.decode(ENCODED, 67, 7, 5688), args, 0.0f)
		val rotationY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				StringPool.Entries.decode(ENCODED, 74, 10, 5688), args, 0.0f)
		val rotationX = PathInterpolatorCompat.`_۟ۛ۫`(
				com.solrerex.app.R.decode(ENCODED, 84, 10, 5688), args, 0.0f)
		// This read passes 1.0f as its last argument, where the other reads pass 0.0f.
		val translateZ = PathInterpolatorCompat.`_۟ۛ۫`(
				androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 94, 11, 5688), args, 1.0f)
		FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 105, 11, 5688), args, 0.0f)

		// Each of the next three calls receives this same modelMatrix object as its first
		// argument, in a fixed order.
		val modelMatrix = Matrix4f()
		// translateZ is negated before the call, so a read value of 1.0 arrives as -1.0.
		androidx.viewpager.R.integer.`_۠ۛۙ`(modelMatrix, translateX, translateY, -translateZ)
		// rotationY is scaled by 60 with axis (0, 1, 0); a value of 1.5 passes 90.0.
		MemorySizeCalculator.`ۦۜۖ`(modelMatrix, rotationY * 60.0f, 0.0f, 1.0f, 0.0f)
		// rotationX is negated and then scaled by 60 with axis (1, 0, 0); a value of 0.5 passes
		// -30.0.
		NotificationCompat.`_۬ۨۚ`(modelMatrix, -rotationX * 60.0f, 1.0f, 0.0f, 0.0f)

		// Built only after all three steps on modelMatrix, so the inverted matrix reflects the
		// finished model matrix.
		val inverseMatrix = Matrix4f(FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(modelMatrix))
		MatrixUtils.Ops.invert(inverseMatrix)

		// The model matrix is uploaded on every call, with the same 34 that the optional inverse
		// upload passes.
		ShaderUtils.Uniforms.setMatrix(program,
				FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 116, 18, 5688), 34,
				PathInterpolatorCompat.`ۥ۠ۘ`(modelMatrix))
		// The inverse model matrix is only uploaded when the program asks for it
		if (TextDelegate.`ۦۛ۠`(this)) {
			UIntKt.`_ۗۘ۫`(program, ValueUtils.Codec.decode(ENCODED, 182, 25, 5688), 34,
					PathInterpolatorCompat.`ۥ۠ۘ`(inverseMatrix))
		}

		// Each of these three scalars is read from args with 0.0f as the last argument, then
		// uploaded with 21.
		val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				ProgramKeys.Entries.decode(ENCODED, 134, 5, 5688), args, 0.0f)
		UIntKt.`_ۗۘ۫`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 139, 7, 5688), 21, firstValue)

		val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
				androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 146, 9, 5688), args, 0.0f)
		UIntKt.`_ۗۘ۫`(program, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 155, 11, 5688), 21, secondValue)

		val thirdValue = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED, 166, 7, 5688), args, 0.0f)
		UIntKt.`_ۗۘ۫`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 173, 9, 5688), 21, thirdValue)
	}

	/**
	 * Builds a new MatrixProgram, then passes this instance and the new one to a single call
	 * before returning the new one.
	 */
	override fun copy(): EffectParams {
		val copy = MatrixProgram()
		SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
		return copy
	}

	/**
	 * Returns true for every instance, whatever the arguments.
	 */
	override fun isIntensityBlendable(): Boolean {
		return true
	}

	/**
	 * Returns true for every instance; it has no link to any argument value.
	 */
	override fun supplyInverseModelTransform(): Boolean {
		return true
	}

	/**
	 * Holds the key arrays, the shared uid and TAG, plus the create factory that all callers
	 * share.
	 */
	companion object {

		/*
		 * encoded string pools
		 */
		private val ENCODED = shortArrayOf(3566, 214, 245, 237, 224, 247, 224, 194, 233, 234, 231, 224, 194, 201, 191,
				191, 230, 233, 228, 246, 246, 171, 239, 228, 243, 228, 171, 241, 234, 214, 241, 247, 236, 235, 226, 173,
				172, 8733, 5704, 5706, 5719, 5727, 5706, 5721, 5717, 5721, 5706, 5727, 5707, 5725, 5710, 5721, 5716, 5755,
				5719, 5718, 5708, 5725, 5696, 5708, 5717, 5719, 5724, 5725, 5716, 5735, 5696, 5717, 5719, 5724, 5725, 5716,
				5735, 5697, 5706, 5719, 5708, 5721, 5708, 5713, 5719, 5718, 5735, 5696, 5706, 5719, 5708, 5721, 5708, 5713,
				5719, 5718, 5735, 5697, 5717, 5719, 5724, 5725, 5716, 5735, 5707, 5723, 5721, 5716, 5725, 5717, 5719, 5724,
				5725, 5716, 5735, 5721, 5718, 5727, 5716, 5725, 5709, 5735, 5749, 5719, 5724, 5725, 5716, 5643, 5756, 5740,
				5706, 5721, 5718, 5707, 5726, 5719, 5706, 5717, 5723, 5719, 5709, 5718, 5708, 5709, 5735, 5755, 5719, 5709,
				5718, 5708, 5713, 5718, 5708, 5725, 5718, 5707, 5713, 5708, 5697, 5709, 5735, 5745, 5718, 5708, 5725, 5718,
				5707, 5713, 5708, 5697, 5722, 5721, 5716, 5721, 5718, 5723, 5725, 5709, 5735, 5754, 5721, 5716, 5721, 5718,
				5723, 5725, 5709, 5735, 5749, 5719, 5724, 5725, 5716, 5643, 5756, 5740, 5706, 5721, 5718, 5707, 5726, 5719,
				5706, 5717, 6523, 11992, 11981, 11994, 11995, 11992, 11981, 11979,
				11996, 11969, 11998, 11981, 12023, 11995, 11992, 11968, 11981, 11994, 11981, 12023, 11983, 11972, 8631,
				-18413, -18426, -18415, -18416, -18413, -18426, -18432, -18409, -18422, -18411, -18426, -18372, -18416,
				-18413, -18421, -18426, -18415, -18426, -18428, -18417, -18420, -18431, -18426, 5052, 22370, 22385,
				22372, 22384)

		/**
		 * create reads this array in back-to-back slices from index 1 to 114, for example 1 for 6,
		 * 7 for 11 and 18 for 10.
		 */
		private val CREATE_ENCODED = shortArrayOf(4350, 18082, 18110, 18084, 18083, 18098, 18100, 18108, 18110, 18101,
				18100, 18109, 18062, 18082, 18098, 18096, 18109, 18100, 18083, 18110, 18085, 18096, 18085, 18104, 18110,
				18111, 18062, 18089, 18083, 18110, 18085, 18096, 18085, 18104, 18110, 18111, 18062, 18088, 18083, 18110,
				18085, 18096, 18085, 18104, 18110, 18111, 18062, 18091, 18108, 18110, 18101, 18100, 18109, 18062, 18089,
				18108, 18110, 18101, 18100, 18109, 18062, 18088, 18087, 18104, 18100, 18086, 18062, 18082, 18098, 18096,
				18109, 18100, 18087, 18104, 18100, 18086, 18062, 18089, 18087, 18104, 18100, 18086, 18062, 18088, 18087,
				18104, 18100, 18086, 18062, 18096, 18111, 18102, 18109, 18100, 18098, 18110, 18084, 18111, 18085, 18104,
				18111, 18085, 18100, 18111, 18082, 18104, 18085, 18088, 18099, 18096, 18109, 18096, 18111, 18098, 18100)

		/**
		 * Program id shared by all instances, assigned once when the class is loaded.
		 */
		internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

		/**
		 * Built from the class object, so it does not change when instances are copied.
		 */
		val TAG: String = ClassNames.Lookup.nameOf(MatrixProgram::class.java)

		/**
		 * Sets fourteen parameters on a new instance and returns it. These are eleven value
		 * parameters, the source, one int and two doubles. For example, create(src, 0.5f, -0.2f,
		 * 2.0f) stores 0.5 and -0.2 under the third and fourth keys and 2.0 under the eighth key,
		 * while the other value slots get 1.0 or 0.0.
		 */
		@JvmStatic
		fun create(source: EffectParams?, rx: Float, ry: Float, scale: Float): EffectParams {
			val program = MatrixProgram()
			// One local holds 0.0 for the six value parameters that start at zero.
			val zero = 0.0f
			// source is handed on unchanged even when it is null.
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, MemorySizeCalculator.`_ۧۗۨ`(CREATE_ENCODED, 1, 6, 18129), source)
			Engine.LoadStatus.`ۦۨۖ`(program, ContractBuilderKt.`_ۚۙۗ`(CREATE_ENCODED, 7, 11, 18129),
					ConstantValue(1.0f))
			Engine.LoadStatus.`ۦۨۖ`(program, ParallelFlowable.`ۥۥۧ`(CREATE_ENCODED, 18, 10, 18129),
					ConstantValue(rx))
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, NameTable.Entries.decode(CREATE_ENCODED, 28, 10, 18129),
					ConstantValue(ry))
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, KeyTable.Entries.decode(CREATE_ENCODED, 38, 10, 18129),
					ConstantValue(zero))
			Engine.LoadStatus.`ۦۨۖ`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(CREATE_ENCODED, 48, 7, 18129),
					ConstantValue(zero))
			Engine.LoadStatus.`ۦۨۖ`(program, com.solrerex.app.R.decode(CREATE_ENCODED, 55, 7, 18129),
					ConstantValue(zero))
			Engine.LoadStatus.`ۦۨۖ`(program, SimpleArrayMap.`ۥۥۗ`(CREATE_ENCODED, 62, 10, 18129),
					ConstantValue(scale))
			Engine.LoadStatus.`ۦۨۖ`(program, R.layout.`_ۤۚۛ`(CREATE_ENCODED, 72, 6, 18129),
					ConstantValue(zero))
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, TextPool.decode(CREATE_ENCODED, 78, 6, 18129),
					ConstantValue(zero))
			androidx.lifecycle.R.`_ۜ۠ۤ`(program, KeyTable.Entries.decode(CREATE_ENCODED, 84, 10, 18129),
					ConstantValue(zero))
			// The three fixed settings come last: an int 1, then 50.0, then 30.0, each under its
			// own key slice.
			ParamUtils.Setters.setIntParam(program,
					androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CREATE_ENCODED, 94, 5, 18129), 1)
			ParamUtils.Setters.setDoubleParam(program,
					FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_ENCODED, 99, 9, 18129), 50.0)
			GifHeader.`_۬ۢ۬`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CREATE_ENCODED, 108, 7, 18129),
					30.0)
			return program
		}
	}
}
