/*
 * Renders a filter whose GPU program receives scalar inputs and a 4x4 model matrix. The matrix is
 * built from offset, angle and depth inputs, and its inverse is also uploaded when a check on the
 * instance passes. Data flows through completeProgram: each input name is decoded from the shared
 * data array, passed with the args map and a default to a helper, and the result is uploaded to
 * the program. The create factory builds a ready instance by binding a source filter and
 * ConstantFilter values to named inputs. Every instance reports the same companion uid.
 */
package welsaren.engine.filter.core.programs

import android.renderscript.Matrix4f
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.engine.render.Gl
import welsaren.engine.filter.core.ConstantFilter
import welsaren.engine.filter.core.EvalContext
import welsaren.engine.filter.core.Filter
import welsaren.engine.filter.core.FilterArg
import welsaren.engine.filter.core.Names
import welsaren.engine.filter.core.ProgramException
import welsaren.engine.filter.core.ProgramFilter
import welsaren.engine.filter.core.common.Bridge
import welsaren.engine.filter.core.math.Vectors
import welsaren.engine.filter.core.support.Codec
import welsaren.engine.filter.core.support.Keys
import welsaren.engine.filter.core.text.Labels
import welsaren.engine.filter.core.util.Texts

/**
 * Program filter that uploads a model transform built from its inputs and, on request, its inverse.
 */
class Rotate3dFilter constructor() : ProgramFilter() {

    override fun getName(): String {
        // The name is decoded from the data slice 226..260 with its own key, separate from the one
        // used in completeProgram.
        return GifHeader.`_۠ۜۡ`(data, 226, 35, 61044)
    }

    override fun getProgramFileName(): String {
        // The program file name comes from the slice starting at 262 for 35 entries, that is
        // 262..296, under a different key again.
        return androidx.lifecycle.R.`_۬ۦ۬`(data, 262, 35, 31831)
    }

    @Throws(ProgramException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, FilterArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // One key, 23134, serves every decode in this method, and the slices it reads follow each
        // other without gaps. For example, 69 for 9 covers 69..77 and the next read starts at 78,
        // running on up to 200 for 25, which ends at 224.
        val key = 23134
        // The fallback for this first value is computed from this instance. The other scalars use
        // fixed fallbacks: 100 for steps, 0.0f for blend, offsets and angles, and 1.0f for depth.
        val amount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                com.bumptech.glide.R.style.`_ۢۧۧ`(data, 69, 9, key), args, com.solrerex.app.R.defaultFloat(this))
        // Each upload pairs a code with one kind of value: 21 with floats, 10 with the Int steps
        // value, and 34 with the matrix arrays further down.
        UIntKt.`_ۗۘ۫`(program, NotificationCompat.`_ۛۚۘ`(data, 78, 11, key), 21, amount)
        val steps = com.solrerex.app.R.Support.intArg(Codec.Strings.decode(data, 89, 5, key), args, 100)
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(data, 94, 7, key), 10, steps)
        val blend = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Texts.Decoder.decode(data, 101, 12, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, UIntKt.`_ۨ۟۬`(data, 113, 13, key), 21, blend)

        // Offsets and angles go through a different helper than amount, blend and depth, though
        // each call still takes a name, the args map and a 0.0f fallback.
        val offsetX = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(data, 126, 7, key), args, 0.0f)
        val offsetY = PathInterpolatorCompat.`_۟ۛ۫`(Symbols.Decoder.decode(data, 133, 7, key), args, 0.0f)
        val angleY = PathInterpolatorCompat.`_۟ۛ۫`(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(data, 140, 10, key), args, 0.0f)
        val angleX = PathInterpolatorCompat.`_۟ۛ۫`(MemorySizeCalculator.`_ۧۗۨ`(data, 150, 10, key), args, 0.0f)
        // Depth defaults to 1.0f and is negated when handed to transformMatrix, so with the
        // default the third value passed there is -1.0.
        val depth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Vectors.Ops.decode(data, 160, 11, key), args, 1.0f)
        PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(data, 171, 11, key), args, 0.0f)

        // An android.renderscript Matrix4f starts as identity, so the transform and rotation calls
        // below act on a clean matrix each time completeProgram runs.
        val model = Matrix4f()
        Vectors.Ops.transformMatrix(model, offsetX, offsetY, -depth)
        // Angles are scaled by 60 first, so an angleY of 0.5 passes 30.0 with the (0,1,0) triple.
        // The X angle is also negated, so an angleX of 0.5 passes -30.0 with the (1,0,0) triple.
        // The Y step runs before the X step.
        NotificationCompat.`_۬ۨۚ`(model, angleY * 60.0f, 0.0f, 1.0f, 0.0f)
        NotificationCompat.`_۬ۨۚ`(model, 60.0f * -angleX, 1.0f, 0.0f, 0.0f)
        // The inverse is a second Matrix4f built from model's values, and invertMatrix runs on
        // that instance. Model itself is read afterwards for the first matrix upload.
        val inverse = Matrix4f(FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(model))
        Bridge.Calls.invertMatrix(inverse)
        val modelValues = PathInterpolatorCompat.`ۥ۠ۘ`(model)
        UIntKt.`_ۗۘ۫`(program, com.solrerex.app.R.Support.decode(data, 182, 18, key), 34, modelValues)
        // The inverse upload depends on a check run against this instance. When the check returns
        // false, only the model matrix reaches the program.
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            val inverseValues = FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(inverse)
            UIntKt.`_ۗۘ۫`(program, com.solrerex.app.R.Support.decode(data, 200, 25, key), 34, inverseValues)
        }
    }

    override fun copy(): Filter {
        // The no-arg constructor takes no inputs, so anything the copy shares with this instance
        // must come from the helper call that receives both.
        val copy: Filter = Rotate3dFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun getProgramUid(args: HashMap<String, FilterArg>): Long {
        // Args is ignored, so every instance and every argument set yields the same companion uid.
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        /**
         * Holds the encoded strings decoded outside create. Each reader passes a start, a length
         * and a key, and the slices read here start at 69 and end at 296.
         */
        private val data = shortArrayOf(9845, -17450, -17430, -17433, -17432, -17433, -17420, -17458, -17437, -17425, -17439, -17426, -17422, -17461, -17433, -17418, -17462, -17425, -17439, -17426, -17422, -17471, -17462, -17476, -17476, -17435, -17430, -17433, -17419, -17419, -17496, -17428, -17433, -17424, -17433, -17496, -17422, -17431, -17451, -17422, -17420, -17425, -17432, -17439, -17490, -17489, 9935, 23086, 23084, 23089, 23097, 23084, 23103, 23091, 23103, 23084, 23097, 23085, 23099, 23080, 23103, 23090, 23069, 23089, 23088, 23082, 23099, 23078, 23082, 23095, 23088, 23082, 23099, 23088, 23085, 23095, 23082, 23079, 23083, 23041, 23063, 23088, 23082, 23099, 23088, 23085, 23095, 23082, 23079, 23101, 23089, 23083, 23088, 23082, 23083, 23041, 23069, 23089, 23083, 23088, 23082, 23101, 23089, 23090, 23089, 23084, 23041, 23085, 23101, 23094, 23099, 23091, 23099, 23083, 23041, 23069, 23089, 23090, 23089, 23084, 23053, 23101, 23094, 23099, 23091, 23099, 23091, 23089, 23098, 23099, 23090, 23041, 23078, 23091, 23089, 23098, 23099, 23090, 23041, 23079, 23084, 23089, 23082, 23103, 23082, 23095, 23089, 23088, 23041, 23078, 23084, 23089, 23082, 23103, 23082, 23095, 23089, 23088, 23041, 23079, 23091, 23089, 23098, 23099, 23090, 23041, 23085, 23101, 23103, 23090, 23099, 23091, 23089, 23098, 23099, 23090, 23041, 23103, 23088, 23097, 23090, 23099, 23083, 23041, 23059, 23089, 23098, 23099, 23090, 23149, 23066, 23050, 23084, 23103, 23088, 23085, 23096, 23089, 23084, 23091, 23083, 23041, 23063, 23088, 23080, 23099, 23084, 23085, 23099, 23059, 23089, 23098, 23099, 23090, 23149, 23066, 23050, 23084, 23103, 23088, 23085, 23096, 23089, 23084, 23091, 3773, -4604, -4591, -4602, -4601, -4604, -4591, -4585, -4608, -4579, -4606, -4591, -4565, -4604, -4584, -4587, -4582, -4587, -4602, -4565, -4580, -4591, -4579, -4589, -4580, -4608, -4565, -4583, -4587, -4604, -4565, -4584, -4579, -4589, -4580, -4608, 2154, 31783, 31794, 31781, 31780, 31783, 31794, 31796, 31779, 31806, 31777, 31794, 31752, 31783, 31803, 31798, 31801, 31798, 31781, 31752, 31807, 31794, 31806, 31792, 31807, 31779, 31752, 31802, 31798, 31783, 31752, 31803, 31806, 31792, 31807, 31779, 7267, -19038, -19023, -19036, -19024)

        /**
         * Read only by create. Its slices run from index 1 to 119 and are all decoded with key
         * 52095.
         */
        private val createData = shortArrayOf(5032, -13556, -13552, -13558, -13555, -13540, -13542, -13550, -13552, -13541, -13542, -13549, -13536, -13556, -13540, -13538, -13549, -13542, -13555, -13552, -13557, -13538, -13557, -13546, -13552, -13551, -13536, -13561, -13555, -13552, -13557, -13538, -13557, -13546, -13552, -13551, -13536, -13562, -13555, -13552, -13557, -13538, -13557, -13546, -13552, -13551, -13536, -13563, -13550, -13552, -13541, -13542, -13549, -13536, -13561, -13550, -13552, -13541, -13542, -13549, -13536, -13562, -13559, -13546, -13542, -13560, -13536, -13556, -13540, -13538, -13549, -13542, -13559, -13546, -13542, -13560, -13536, -13561, -13559, -13546, -13542, -13560, -13536, -13562, -13559, -13546, -13542, -13560, -13536, -13538, -13551, -13544, -13549, -13542, -13546, -13551, -13557, -13542, -13551, -13556, -13546, -13557, -13562, -13540, -13552, -13558, -13551, -13557, -13540, -13552, -13549, -13552, -13555, -13536, -13556, -13540, -13545, -13542, -13550, -13542)

        /**
         * Set when the companion initialises, from Gl.Ids.nextUid(). Because it is an internal
         * var, code in the same module can reassign it, which changes the uid reported by all
         * instances at once.
         */
        internal var uid: Long = Gl.Ids.nextUid()

        val TAG: String = Bridge.Calls.className(Rotate3dFilter::class.java)

        /**
         * Creates a filter on [source] whose other inputs are bound to constant values.
         */
        @JvmStatic
        fun create(source: Filter, rx: Float, ry: Float, scale: Float, intensity: Float, count: Int): Filter {
            // Thirteen named inputs receive ConstantFilter values and one receives source. Of the
            // constants, rx, ry, scale, intensity and count come from the parameters, one is fixed
            // at 1.0f and seven at 0.0f. Two different helpers perform the bindings, interleaved
            // in the order shown.
            val key = 52095
            val filter = Rotate3dFilter()
            // Source is bound directly rather than wrapped, so it stays an upstream filter while
            // every other input is a constant.
            Engine.LoadStatus.`ۦۨۖ`(filter, IntentCompat.`_۟ۖۙ`(createData, 1, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(filter, UIntKt.`_ۨ۟۬`(createData, 7, 11, key), ConstantFilter(1.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(createData, 18, 10, key), ConstantFilter(rx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, Codec.Strings.decode(createData, 28, 10, key), ConstantFilter(ry))
            Engine.LoadStatus.`ۦۨۖ`(filter, Names.Decoder.decode(createData, 38, 10, key), ConstantFilter(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, MemorySizeCalculator.`_ۧۗۨ`(createData, 48, 7, key), ConstantFilter(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(createData, 55, 7, key), ConstantFilter(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter, androidx.legacy.v4.R.color.`_ۙۗۦ`(createData, 62, 10, key), ConstantFilter(scale))
            Engine.LoadStatus.`ۦۨۖ`(filter, GifHeader.`_۠ۜۡ`(createData, 72, 6, key), ConstantFilter(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter, PathInterpolatorCompat.`_ۤۜۜ`(createData, 78, 6, key), ConstantFilter(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter, WheelOptions.`ۥۜ۠`(createData, 84, 10, key), ConstantFilter(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter, Labels.Decoder.decode(createData, 94, 9, key), ConstantFilter(intensity))
            // Count is an Int and goes to ConstantFilter unconverted, unlike the Float parameters.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, Keys.Decoder.decode(createData, 103, 5, key), ConstantFilter(count))
            Engine.LoadStatus.`ۦۨۖ`(filter, PathInterpolatorCompat.`_ۤۜۜ`(createData, 108, 12, key), ConstantFilter(0.0f))
            return filter
        }
    }
}
