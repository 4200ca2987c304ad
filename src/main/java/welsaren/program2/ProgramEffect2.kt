/*
 * Defines a GPU image effect that picks one of several shader programs by a one-based index, reads
 * its settings from an argument map, and uploads them and a 3D model matrix as uniforms. The host
 * asks getProgramUid which program to use and gets the source through the inner pass handler,
 * which loads a raw resource whose name ends in a separate index. It then calls completeProgram to
 * fill in uniforms. Every parameter key comes from a helper call over one of the companion's short
 * arrays. The create factory builds an instance with constant values for its parameters, and copy
 * duplicates parameters into a fresh instance.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.viewpager.R
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import java.io.IOException
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.Settings
import pap.lib.render.effects.ConstantParams
import app.bookmarks.EffectParams
import pap.lib.render.effects.EvalContext
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import pap.lib.render.effects.ParamUtils
import pap.lib.render.effects.ShaderFilter
import app.bookmarks.DigestValue as ValueWrapper
import pap.lib.render.effects.helpers.zb
import pap.lib.render.effects.internal.i2
import pap.lib.render.effects.misc.zp
import pap.lib.render.effects.support.ef
import pap.lib.render.effects.support.wa
import pap.lib.render.effects.tools.s4
import pap.lib.render.effects.tools.vb
import pap.lib.render.effects.util.au

/**
 * The class declares no fields, so the only per-instance values it touches are those read from
 * args and those written through setParam and setIntParam.
 */
class ProgramEffect2 : GpuImageTransform() {

    /**
     * Returns a new ProgramEffect2 whose parameters are filled in by copyParamsTo; there are no
     * other fields to carry over.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect2()
        copyParamsTo(copy)
        return copy
    }

    override fun getName(): String {
        // The name is computed on each call, not stored; the inner handler's error message also
        // uses it.
        return Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 219, 17, 52993)
    }

    @Throws(FilterException::class)
    override fun getProgramUid(args: HashMap<String, ValueWrapper>): Long {
        // The index defaults to 1 when absent, which selects uids[0]; index 3 returns uids[2]. The
        // range is not checked here, so 0 or anything above 14 makes the array access throw
        // ArrayIndexOutOfBoundsException rather than FilterException.
        val index = ParamUtils.getInt(androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 256, 4, 32864), args, 1)
        // the parameter is a one-based index into uids
        return uids[index - 1]
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, ValueWrapper>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Each value falls back to a default when args lacks it: intensity uses getIntensity(),
        // count uses 100, distance uses 1, and the rest use 0. The middle setUniform argument is
        // 21 with floats, 10 with the int and 34 with matrix arrays, so it tracks the value's
        // type.
        val intensity = ParamUtils.getFloat(AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 62, 9, 57643), args, getIntensity())
        program.setUniform(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 71, 11, 57643), 21, intensity)
        val count = ParamUtils.getInt(R.integer.`_ۡ۬۟`(STRING_DATA, 82, 5, 57643), args, 100)
        program.setUniform(PathInterpolatorCompat.`_ۤۜۜ`(STRING_DATA, 87, 7, 57643), 10, count)
        val value = ParamUtils.getFloat(androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 94, 12, 57643), args, 0.0f)
        program.setUniform(zb.dl.`_ۢۛۛ`(STRING_DATA, 106, 13, 57643), 21, value)

        val offsetX = ParamUtils.getFloat(SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 119, 7, 57643), args, 0.0f)
        val offsetY = ParamUtils.getFloat(CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 126, 7, 57643), args, 0.0f)
        val angleY = ParamUtils.getFloat(i2.m1.`_۟۫ۢ`(STRING_DATA, 133, 10, 57643), args, 0.0f)
        val angleX = ParamUtils.getFloat(zb.dl.`_ۢۛۛ`(STRING_DATA, 143, 10, 57643), args, 0.0f)
        // With the default distance of 1 and zero offsets, the translate below moves geometry to z
        // = -1.
        val distance = ParamUtils.getFloat(Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 153, 11, 57643), args, 1.0f)
        // read, but its value is not used
        ParamUtils.getFloat(androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 164, 11, 57643), args, 0.0f)

        // model transform: move away by the distance, then rotate about Y and X
        val model = Matrix4f()
        // Matrix4f.translate and rotate each multiply onto the current matrix from the right, so
        // the result is T·Ry·Rx. A vertex is therefore rotated about X first, then about Y, then
        // moved.
        model.translate(offsetX, offsetY, -distance)
        // Angles are scaled by 60 degrees per unit: angleY 0.5 gives 30 degrees about Y. angleX is
        // negated, so angleX 0.5 gives -30 degrees about X.
        model.rotate(angleY * 60.0f, 0.0f, 1.0f, 0.0f)
        model.rotate(60.0f * -angleX, 1.0f, 0.0f, 0.0f)
        // The Matrix4f(float[]) constructor takes its own copy of the 16 values, so inverse(),
        // which works in place, leaves model untouched. A product of rotations and a translation
        // is always invertible, so inverse has no singular case to report here.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()

        program.setUniform(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 175, 18, 57643), 34, model.array)
        // The class is final and supplyInverseModelTransform returns true, so the inverse matrix
        // is always uploaded next to the model matrix.
        if (supplyInverseModelTransform()) {
            program.setUniform(
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 193, 25, 57643),
                34,
                inverseModel.array
            )
        }
    }

    @Throws(FilterException::class)
    fun getProgramFileName(args: HashMap<String, ValueWrapper>): String {
        // Unlike getProgramUid, this index defaults to 0. The file name is a fixed prefix with the
        // index appended as decimal text: index 7 gives the prefix followed by "7".
        val index = ParamUtils.getInt(ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 241, 4, 44210), args, 0)
        return AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 245, 6, 44210) + index
    }

    override fun getPassHandler(): ShaderFilter.PassHandler {
        // A new handler is returned on each call. As an inner class, it resolves file names
        // through this effect's getProgramFileName.
        return ShaderPassHandler()
    }

    override fun isIntensityBlendable(): Boolean {
        // Reports that the effect's intensity can be blended.
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Loads the program source from a raw resource named after [getProgramFileName].
     */
    inner class ShaderPassHandler : ShaderFilter.PassHandler() {
        /**
         * Resources.getIdentifier looks up the file name in this app's own package. It returns 0
         * for an unknown name, and openRawResource then throws Resources.NotFoundException, which
         * this method does not catch.
         */
        override fun getProgramString(args: HashMap<String, ValueWrapper>, evalContext: EvalContext): String {
            val stream = evalContext.context.resources.openRawResource(
                evalContext.context.resources.getIdentifier(
                    getProgramFileName(args),
                    R.integer.`_ۡ۬۟`(HANDLER_STRING_DATA, 35, 3, 48513),
                    evalContext.context.packageName
                )
            )
            // Only an IOException from reading the stream is turned into a RuntimeException, whose
            // message ends with the outer effect's getName().
            return try {
                FileUtils.getCodeFromInputStream(stream, evalContext)
            } catch (e: IOException) {
                throw RuntimeException(
                    au.yd.`ۦ۬ۗ`(HANDLER_STRING_DATA, 138, 34, 48513) + this@ProgramEffect2.getName()
                )
            }
        }
    }

    companion object {
        /**
         * Read only by the helper calls in the outer class, each of which passes it together with
         * three numbers.
         */
        private val STRING_DATA = shortArrayOf(574, -3844, -3891, -3877, -3876, -3872, -3891, -3903, -3889, -3904, -3876,
            -3867, -3895, -3880, -3857, -3868, -3950, -3950, -3893, -3900, -3895, -3877, -3877, -3962, -3902, -3895,
            -3874, -3895, -3962, -3876, -3897, -3845, -3876, -3878, -3903, -3898, -3889, -3968, -3967, 1022, -7845,
            -7847, -7868, -7860, -7847, -7862, -7866, -7862, -7847, -7860, -7848, -7858, -7843, -7862, -7865, -7832,
            -7868, -7867, -7841, -7858, -7853, -7841, -7870, -7867, -7841, -7858, -7867, -7848, -7870, -7841, -7854,
            -7842, -7820, -7838, -7867, -7841, -7858, -7867, -7848, -7870, -7841, -7854, -7864, -7868, -7842, -7867,
            -7841, -7842, -7820, -7832, -7868, -7842, -7867, -7841, -7864, -7868, -7865, -7868, -7847, -7820, -7848,
            -7864, -7869, -7858, -7866, -7858, -7842, -7820, -7832, -7868, -7865, -7868, -7847, -7816, -7864, -7869,
            -7858, -7866, -7858, -7866, -7868, -7857, -7858, -7865, -7820, -7853, -7866, -7868, -7857, -7858, -7865,
            -7820, -7854, -7847, -7868, -7841, -7862, -7841, -7870, -7868, -7867, -7820, -7853, -7847, -7868, -7841,
            -7862, -7841, -7870, -7868, -7867, -7820, -7854, -7866, -7868, -7857, -7858, -7865, -7820, -7848, -7864,
            -7862, -7865, -7858, -7866, -7868, -7857, -7858, -7865, -7820, -7862, -7867, -7860, -7865, -7858, -7842,
            -7820, -7834, -7868, -7857, -7858, -7865, -7912, -7825, -7809, -7847, -7862, -7867, -7848, -7859, -7868,
            -7847, -7866, -7842, -7820, -7838, -7867, -7843, -7858, -7847, -7848, -7858, -7834, -7868, -7857, -7858,
            -7865, -7912, -7825, -7809, -7847, -7862, -7867, -7848, -7859, -7868, -7847, -7866, 6497, -12431, -12435,
            -12448, -12433, -12448, -12429, -12450, -12439, -12444, -12440, -12442, -12439, -12427, -12450, -12436,
            -12448, -12431, 9740, -21293, -21312, -21291, -21311, -21281, -21283, -21290, -21289, -21306, -21289,
            -21311, -21306, -21286, -21281, 1793, -32767, -32750, -32761, -32749, -32755, -32753, -32764, -32763)

        /**
         * Read only by the helper calls in ShaderPassHandler, which pass it together with three
         * numbers.
         */
        private val HANDLER_STRING_DATA = shortArrayOf(2700, -16928, -16909, -16922, -16910, -16924, -16905, -16928, -16915,
            -16958, -16914, -16913, -16907, -16924, -16903, -16907, -16924, -16905, -16928, -16915, -16958, -16914,
            -16913, -16907, -16924, -16903, -16907, -16977, -16926, -16914, -16913, -16907, -16924, -16903, -16907,
            -16909, -16928, -16906, -16924, -16905, -16928, -16915, -16958, -16914, -16913, -16907, -16924, -16903,
            -16907, -16977, -16926, -16914, -16913, -16907, -16924, -16903, -16907, -16977, -16909, -16924, -16910,
            -16914, -25177, -16924, -16903, -16907, -16977, -16926, -16914, -16913, -16907, -16924, -16903, -16907,
            -16977, -16911, -16928, -16926, -16918, -16928, -16922, -16924, -16945, -16928, -16916, -16924, -16984,
            -16984, -16954, -16947, -16940, -16907, -16920, -16915, -16920, -16907, -16920, -16924, -16910, -16977,
            -16922, -16924, -16907, -16958, -16914, -16923, -16924, -16953, -16909, -16914, -16916, -16952, -25177,
            -16907, -16942, -16907, -16909, -16924, -16928, -16916, -16983, -16920, -16913, -16910, -16979, -16991,
            -16924, -16905, -16928, -16915, -16958, -16914, -16913, -16907, -16924, -16903, -16907, -16984, -16958,
            -16914, -16908, -16915, -16923, -16991, -16913, -16914, -16907, -16991, -16915, -16914, -16928, -16923,
            -16991, -16910, -16919, -16928, -16923, -16924, -16909, -16991, -16911, -16909, -16914, -16922, -16909,
            -16928, -16916, -16991, -16921, -16914, -16909, -16991)

        /**
         * Read only by the helper calls in create, which pass it together with three numbers.
         */
        private val FACTORY_STRING_DATA = shortArrayOf(7599, 24022, 24010, 24016, 24023, 24006, 24000, 24008, 24010, 24001,
            24000, 24009, 24058, 24022, 24006, 24004, 24009, 24000, 24023, 24010, 24017, 24004, 24017, 24012, 24010,
            24011, 24058, 24029, 24023, 24010, 24017, 24004, 24017, 24012, 24010, 24011, 24058, 24028, 24023, 24010,
            24017, 24004, 24017, 24012, 24010, 24011, 24058, 24031, 24008, 24010, 24001, 24000, 24009, 24058, 24029,
            24008, 24010, 24001, 24000, 24009, 24058, 24028, 24019, 24012, 24000, 24018, 24058, 24022, 24006, 24004,
            24009, 24000, 24019, 24012, 24000, 24018, 24058, 24029, 24019, 24012, 24000, 24018, 24058, 24028, 24019,
            24012, 24000, 24018, 24058, 24004, 24011, 24002, 24009, 24000, 24012, 24011, 24017, 24000, 24011, 24022,
            24012, 24017, 24028, 24006, 24010, 24016, 24011, 24017, 24006, 24010, 24009, 24010, 24023, 24058, 24022,
            24006, 24013, 24000, 24008, 24000, 24008, 24010, 24001, 24000, 8568, 13455, 13504, 13526, 13511, 13470,
            13452, 13453)

        /**
         * Holds fourteen program ids, indexed by getProgramUid through its one-based parameter.
         * Ten come from Settings.Ids.next() and four from another call. All are evaluated once
         * when the companion is initialized and stay fixed unless the array is reassigned.
         */
        internal var uids: Array<Long> = arrayOf(
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            com.bumptech.glide.R.style.`_ۘۥۦ`(),
            com.bumptech.glide.R.style.`_ۘۥۦ`(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            Settings.Ids.next(),
            com.bumptech.glide.R.style.`_ۘۥۦ`(),
            com.bumptech.glide.R.style.`_ۘۥۦ`()
        )

        /**
         * Holds the class's simple name, "ProgramEffect2".
         */
        val TAG: String = ProgramEffect2::class.java.simpleName

        @JvmStatic
        fun create(
            source: EffectParams?,
            mode: Int,
            rx: Float,
            ry: Float,
            scale: Float,
            intensity: Float,
            count: Int
        ): EffectParams {
            // Each value is wrapped in ConstantParams except source, which is set as given, and
            // mode, which goes through setIntParam. rx, ry, scale, intensity and count pass
            // through unchanged; the other entries are fixed at 1 or 0.
            val effect = ProgramEffect2()
            // source is nullable, so a null argument is stored as a null parameter and is not
            // replaced here.
            effect.setParam(zp.pu.`ۥۙۛ`(FACTORY_STRING_DATA, 1, 6, 23973), source)
            effect.setParam(
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(FACTORY_STRING_DATA, 7, 11, 23973),
                ConstantParams(1.0f)
            )
            effect.setParam(Boxing.`_ۜۡ۫`(FACTORY_STRING_DATA, 18, 10, 23973), ConstantParams(rx))
            effect.setParam(MemorySizeCalculator.`_ۧۗۨ`(FACTORY_STRING_DATA, 28, 10, 23973), ConstantParams(ry))
            effect.setParam(
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(FACTORY_STRING_DATA, 38, 10, 23973),
                ConstantParams(0.0f)
            )
            effect.setParam(
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_STRING_DATA, 48, 7, 23973),
                ConstantParams(0.0f)
            )
            effect.setParam(
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FACTORY_STRING_DATA, 55, 7, 23973),
                ConstantParams(0.0f)
            )
            effect.setParam(CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_STRING_DATA, 62, 10, 23973), ConstantParams(scale))
            effect.setParam(
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_STRING_DATA, 72, 6, 23973),
                ConstantParams(0.0f)
            )
            effect.setParam(s4.rs.`_ۚ۠۠`(FACTORY_STRING_DATA, 78, 6, 23973), ConstantParams(0.0f))
            effect.setParam(ef.be.`_۟ۜۛ`(FACTORY_STRING_DATA, 84, 10, 23973), ConstantParams(0.0f))
            effect.setParam(vb.bh.`_ۙۧۦ`(FACTORY_STRING_DATA, 94, 9, 23973), ConstantParams(intensity))
            effect.setParam(
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_STRING_DATA, 103, 5, 23973),
                ConstantParams(count)
            )
            effect.setParam(CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_STRING_DATA, 108, 12, 23973), ConstantParams(0.0f))
            // mode is the only value stored as a plain int parameter, separate from the
            // ConstantParams entries set above.
            effect.setIntParam(wa.ws.`_ۢۖۗ`(FACTORY_STRING_DATA, 120, 4, 23973), mode)
            return effect
        }
    }
}
