/*
 * Configures a GPU image transform that places its input on a plane in 3D space. completeProgram
 * reads float and string arguments from args, builds a model matrix from two translations, depth
 * and two rotations, and writes that matrix, its inverse, a level value, two inset-derived values
 * and a mode index as uniforms on the given program. Every instance shares one program uid,
 * created once in the companion, and the companion's create factory builds an instance with its
 * inputs and params already set. Argument keys and uniform names come from helper calls that take
 * STRING_DATA or FACTORY_STRING_DATA with an offset and a length.
 */
package wh.kz.zk.bc.pt

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.util.bn
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import welsaren.effect.ef
import app.panorama.ProjectionModes
import app.filter.i2
import welsaren.effect3.s4
import welsaren.effect3.xj
import welsaren.effect5.zp
import app.effects.glow.rt
import welsaren.program3.au

class PapProgram : GpuImageTransform() {
    override fun getProgramFileName(): String =
        androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 273, 24, 7218)

    /**
     * Ignores args and returns the companion-level uid, so every PapProgram instance reports the
     * same value whatever its arguments.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getName(): String? = IntentCompat.`_۟ۖۙ`(STRING_DATA, 245, 27, 63523)

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // The third argument of each getFloatArg call is 0.0 here, except for depth, which gets
        // 1.0.
        val translateX = GpuImageTransform.getFloatArg(
            DisplayImageOptions.`_ۨۡۨ`(STRING_DATA, 61, 7, 21077), args, 0.0f
        )
        val translateY = GpuImageTransform.getFloatArg(
            UIntKt.`_ۨ۟۬`(STRING_DATA, 68, 7, 21077), args, 0.0f
        )
        val rotateY = GpuImageTransform.getFloatArg(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRING_DATA, 75, 10, 21077), args, 0.0f
        )
        val rotateXKey = ef.be.`_۟ۜۛ`(STRING_DATA, 85, 10, 21077)
        val rotateX = GpuImageTransform.getFloatArg(rotateXKey, args, 0.0f)
        val depth = GpuImageTransform.getFloatArg(
            androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 95, 11, 21077), args, 1.0f
        )
        GpuImageTransform.getFloatArg(bn.`_۠ۗ۬`(STRING_DATA, 106, 11, 21077), args, 0.0f)

        val model = Matrix4f()
        // Matrix4f.translate and rotate each post-multiply, so model = T * Ry * Rx and a point is
        // rotated about X first, then about Y, then moved; depth is negated, so a depth of 2 gives
        // a Z offset of -2.
        model.translate(translateX, translateY, -depth)
        // Rotation arguments are scaled by 60 degrees per unit: rotateY = 0.5 turns the plane 30
        // degrees about the Y axis.
        model.rotate(rotateY * 60.0f, 0.0f, 1.0f, 0.0f)
        // rotateX is negated before scaling, so rotateX = 0.5 gives a turn of -30 degrees about
        // the X axis.
        model.rotate(-rotateX * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse is computed on a second Matrix4f built from model's array, so model keeps
        // the forward transform for its own uniform; because model holds only a translation and
        // rotations, it always has an inverse.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()

        // Both matrices are sent with the same type code, 34.
        program.setUniform(wh.kz.ww.zm.t8.`_۬ۖۤ`(STRING_DATA, 117, 18, 21077), 34, model.array)
        // supplyInverseModelTransform is overridden below to return true, and the class is final,
        // so this inverse uniform is always set.
        if (supplyInverseModelTransform()) {
            program.setUniform(i2.m1.`_۟۫ۢ`(STRING_DATA, 203, 25, 21077), 34, inverseModel.array)
        }

        // level is passed on unchanged with type code 21, the same code used for the two
        // inset-derived floats below.
        val level = GpuImageTransform.getFloatArg(UIntKt.`_ۨ۟۬`(STRING_DATA, 135, 5, 21077), args, 0.0f)
        program.setUniform(zp.pu.`ۥۙۛ`(STRING_DATA, 140, 7, 21077), 21, level)

        // The argument is doubled and then subtracted from 100: an argument of 10 yields 100 - 20
        // = 80 and 50 yields 0, while anything above 50 produces a negative value, which is passed
        // on as is.
        val firstInset = GpuImageTransform.getFloatArg(
            CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 147, 9, 21077), args, 0.0f
        ) * 2
        program.setUniform(xj.a0.`_ۚۤۡ`(STRING_DATA, 156, 11, 21077), 21, 100.0f - firstInset)

        val secondInsetKey = rt.jg.`_۟ۘۛ`(STRING_DATA, 167, 12, 21077)
        // Follows the same rule of 100 minus twice the argument, read under a second key: 12.5
        // gives 75.
        val secondValue = 100.0f - GpuImageTransform.getFloatArg(secondInsetKey, args, 0.0f) * 2
        program.setUniform(com.solrerex.app.R.or.`ۦۘۙ`(STRING_DATA, 179, 9, 21077), 21, secondValue)

        // ProjectionModes.DOUBLE_PLANE is given as the third argument; create also stores it as a
        // param.
        val mode = GpuImageTransform.getStringArg(
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 188, 15, 21077), args, ProjectionModes.DOUBLE_PLANE
        )
        // 1 for a double plane, 2 for a box map, 0 for anything else
        val modeIndex = if (mode == ProjectionModes.DOUBLE_PLANE) {
            1
        } else if (mode == ProjectionModes.BOX_MAP) {
            2
        } else {
            0
        }
        // The mode index goes out with type code 10, not the 21 used for the float uniforms.
        program.setUniform(ef.be.`_۟ۜۛ`(STRING_DATA, 228, 16, 21077), 10, modeIndex)
    }

    /**
     * Builds a fresh instance and lets copyParametersTo fill it; the copy reads the same companion
     * uid, so its program uid matches the original's.
     */
    override fun copy(): EffectParams? {
        val copy = PapProgram()
        copyParametersTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean = true

    /**
     * Because this returns true, completeProgram always uploads the inverse model matrix next to
     * the model matrix.
     */
    override fun supplyInverseModelTransform(): Boolean = true

    companion object {
        private val STRING_DATA: ShortArray = shortArrayOf(5125, 9282, 9326, 9313, 9323, 9322, 9315, 9325, 9341, 9312, 9339, 9276,
            9291, 9288, 9283, 9269, 9269, 9324, 9315, 9326, 9340, 9340, 9249, 9317, 9326, 9337, 9326, 9249, 9339, 9312,
            9308, 9339, 9341, 9318, 9313, 9320, 9255, 9254, 8438, 21029, 21031, 21050, 21042, 21031, 21044, 21048,
            21044, 21031, 21042, 21030, 21040, 21027, 21044, 21049, 21014, 21050, 21051, 21025, 21040, 21037, 21025,
            21048, 21050, 21041, 21040, 21049, 21002, 21037, 21048, 21050, 21041, 21040, 21049, 21002, 21036, 21031,
            21050, 21025, 21044, 21025, 21052, 21050, 21051, 21002, 21037, 21031, 21050, 21025, 21044, 21025, 21052,
            21050, 21051, 21002, 21036, 21048, 21050, 21041, 21040, 21049, 21002, 21030, 21046, 21044, 21049, 21040,
            21048, 21050, 21041, 21040, 21049, 21002, 21044, 21051, 21042, 21049, 21040, 21024, 21002, 21016, 21050,
            21041, 21040, 21049, 21094, 21009, 20993, 21031, 21044, 21051, 21030, 21043, 21050, 21031, 21048, 21046,
            21050, 21024, 21051, 21025, 21024, 21002, 21014, 21050, 21024, 21051, 21025, 21052, 21051, 21025, 21040,
            21051, 21030, 21052, 21025, 21036, 21024, 21002, 21020, 21051, 21025, 21040, 21051, 21030, 21052, 21025,
            21036, 21031, 21040, 21043, 21049, 21040, 21046, 21025, 21052, 21027, 21052, 21025, 21036, 21024, 21002,
            21015, 21044, 21049, 21044, 21051, 21046, 21040, 21047, 21044, 21046, 21054, 21042, 21031, 21050, 21024,
            21051, 21041, 21002, 21048, 21050, 21041, 21040, 21024, 21002, 21020, 21051, 21027, 21040, 21031, 21030,
            21040, 21016, 21050, 21041, 21040, 21049, 21094, 21009, 20993, 21031, 21044, 21051, 21030, 21043, 21050,
            21031, 21048, 21024, 21002, 21015, 21044, 21046, 21054, 21042, 21031, 21050, 21024, 21051, 21041, 21016,
            21050, 21041, 21040, 6896, -1965, -1978, -1967, -1968, -1965, -1978, -1984, -1961, -1974, -1963, -1978,
            -1924, -1970, -1982, -1971, -1977, -1978, -1969, -1983, -1967, -1972, -1961, -2032, -1977, -1924, -1980,
            -1969, 6777, 7234, 7255, 7232, 7233, 7234, 7255, 7249, 7238, 7259, 7236, 7255, 7277, 7263, 7251, 7260, 7254,
            7255, 7262, 7248, 7232, 7261, 7238, 7169, 7254, 4094, 11323, 11304, 11325, 11305)

        private val FACTORY_STRING_DATA: ShortArray = shortArrayOf(2638, -15108, -15136, -15110, -15107, -15124, -15126, -15123, -15122,
            -15124, -15132, -15128, -15107, -15136, -15110, -15135, -15125, -15152, -15134, -15136, -15125, -15126,
            -15134, -15136, -15125, -15126, -15133, -15152, -15108, -15124, -15122, -15133, -15126, -15107, -15136,
            -15109, -15122, -15109, -15130, -15136, -15135, -15152, -15113, -15107, -15136, -15109, -15122, -15109,
            -15130, -15136, -15135, -15152, -15114, -15107, -15136, -15109, -15122, -15109, -15130, -15136, -15135,
            -15152, -15115, -15134, -15136, -15125, -15126, -15133, -15152, -15113, -15134, -15136, -15125, -15126,
            -15133, -15152, -15114, -15111, -15130, -15126, -15112, -15152, -15108, -15124, -15122, -15133, -15126,
            -15111, -15130, -15126, -15112, -15152, -15113, -15111, -15130, -15126, -15112, -15152, -15114, -15111,
            -15130, -15126, -15112, -15152, -15122, -15135, -15128, -15133, -15126, -15124, -15136, -15110, -15135,
            -15109, -15130, -15135, -15109, -15126, -15135, -15108, -15130, -15109, -15114, -15107, -15126, -15127,
            -15133, -15126, -15124, -15109, -15130, -15111, -15130, -15109, -15114)

        /**
         * Assigned from newProgramUid once when the companion initialises, then read by
         * getProgramUid; as an internal var it can be reassigned within the module, which changes
         * the uid for every instance at once.
         */
        internal var uid: Long = GpuImageTransform.newProgramUid()

        val TAG: String = PapProgram::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, rx: Float, ry: Float, scale: Float): EffectParams? {
            // Builds a ready-to-use instance: source becomes an input, rx, ry and scale are each
            // wrapped in a ValueWrapper under their own keys, one input is fixed at 1.0 and the
            // others at 0.0.
            val program = PapProgram()
            // source is nullable and reaches setInput unchanged.
            program.setInput(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FACTORY_STRING_DATA, 1, 6, 50319), source)
            // This is set through setParam rather than setInput, so it is stored as a plain value
            // with no ValueWrapper.
            program.setParam(AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_STRING_DATA, 7, 15, 50319), ProjectionModes.DOUBLE_PLANE)
            // Every numeric input is wrapped in a ValueWrapper, including the constants 1.0 and
            // 0.0 as well as the caller's rx, ry and scale.
            program.setInput(ContractBuilderKt.`_ۚۙۗ`(FACTORY_STRING_DATA, 22, 11, 50319), ValueWrapper(1.0f))
            program.setInput(s4.rs.`_ۚ۠۠`(FACTORY_STRING_DATA, 33, 10, 50319), ValueWrapper(rx))
            program.setInput(GifHeader.`_۠ۜۡ`(FACTORY_STRING_DATA, 43, 10, 50319), ValueWrapper(ry))
            program.setInput(androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_STRING_DATA, 53, 10, 50319), ValueWrapper(0.0f))
            program.setInput(au.yd.`ۦ۬ۗ`(FACTORY_STRING_DATA, 63, 7, 50319), ValueWrapper(0.0f))
            program.setInput(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_STRING_DATA, 70, 7, 50319), ValueWrapper(0.0f))
            // scale is the only caller value besides rx and ry, and it goes in under its own key.
            program.setInput(zp.pu.`ۥۙۛ`(FACTORY_STRING_DATA, 77, 10, 50319), ValueWrapper(scale))
            program.setInput(GifHeader.`_۠ۜۡ`(FACTORY_STRING_DATA, 87, 6, 50319), ValueWrapper(0.0f))
            program.setInput(NotificationCompat.`_ۛۚۘ`(FACTORY_STRING_DATA, 93, 6, 50319), ValueWrapper(0.0f))
            program.setInput(bn.`_۠ۗ۬`(FACTORY_STRING_DATA, 99, 10, 50319), ValueWrapper(0.0f))
            // Three more params are stored as plain values: the integer 1 and the doubles 50.0 and
            // 35.0.
            program.setParam(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_STRING_DATA, 109, 5, 50319), 1)
            program.setParam(androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_STRING_DATA, 114, 9, 50319), 50.0)
            program.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRING_DATA, 123, 12, 50319), 35.0)
            // A new instance is returned on every call, never null, even though the declared type
            // allows null.
            return program
        }
    }
}
