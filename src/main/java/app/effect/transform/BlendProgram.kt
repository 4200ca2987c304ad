/*
 * A GPU image transform whose companion factory builds an instance and attaches its arguments,
 * most as ConstantEvaluator wrappers of the caller's numbers. At render time completeProgram reads
 * four arguments back from the args map, each with a default. It derives a tilt from one of them
 * and a remainder from another, then writes four float uniforms into the program. Every argument
 * key, the name and the program file name come from calls on slices of the two short tables in the
 * companion.
 */
package app.effect.transform

import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.effect.ConstantEvaluator
import app.bookmarks.DigestValue
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.effect.codec.KeyCodec
import app.effect.codec.NameCodec
import app.effect.program.ProgramCopier
import app.effect.text.TextSource
import app.effect.text.TextStore
import app.effect.uniform.UniformValues
import app.effect.uniform.UniformWriter
import app.shader.Tuning
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt

/**
 * プログラムを重ね合わせる
 */
class BlendProgram : GpuImageTransform() {
    companion object{
        val TAG: String = BlendProgram::class.java.simpleName
        /**
         * Shared by every instance and returned by getProgramUid whatever the arguments, so
         * reassigning it changes the uid every instance reports.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        /**
         * Returns a new program on each call. source is attached as given, possibly null; scale,
         * tx, ty and intensity become ConstantEvaluator entries, and three further entries start
         * at 0f.
         */
        fun create(
            source: ProgramEvaluator?,
            tx: Float,
            ty: Float,
            scale: Float,
            intensity: Float,
        ): ProgramEvaluator{
            val program = BlendProgram()
            // Key slices of table run back to back: offsets 1, 7, 18, 29, 36, 43, 52 and 63 with
            // lengths 6, 11, 11, 7, 7, 9, 11 and 5. Each slice starts where the last ends (1+6=7,
            // 7+11=18), and index 0 is never part of a key.
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, LabelCodec.Table.decode(table, 1, 6, 62387), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, androidx.fragment.R.style.`_ۛۤۧ`(table, 7, 11, 62387), ConstantEvaluator(scale))
            GifHeader.`_۬ۢ۬`(program, TextSource.Table.decode(table, 18, 11, 62387), 0f)
            Engine.LoadStatus.`ۦۨۖ`(program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(table, 29, 7, 62387), ConstantEvaluator(tx))
            Engine.LoadStatus.`ۦۨۖ`(program, KeyCodec.Table.decode(table, 36, 7, 62387), ConstantEvaluator(ty))
            Engine.LoadStatus.`ۦۨۖ`(program, TextStore.Table.decode(table, 43, 9, 62387), ConstantEvaluator(intensity))
            GifHeader.`_۬ۢ۬`(program, DisplayImageOptions.`_ۨۡۨ`(table, 52, 11, 62387), 0f)
            GifHeader.`_۬ۢ۬`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(table, 63, 5, 62387), 0f)
            return program
        }
        // Encoded argument names used by create()
        private val table= shortArrayOf(8604,-3136,-3108,-3130,-3135,-3120,-3114,-3106,-3108,-3113,-3114,-3105,-3092,-3136,-3120,-3118,-3105,
            -3114,-3106,-3108,-3113,-3114,-3105,-3092,-3118,-3107,-3116,-3105,-3114,-3106,-3108,-3113,-3114,-3105,-3092,-3125,-3106,
            -3108,-3113,-3114,-3105,-3092,-3126,-3110,-3107,-3129,-3114,-3107,-3136,-3110,-3129,-3126,-3133,-3114,-3135,-3136,-3133,
            -3114,-3120,-3129,-3110,-3131,-3114,-3133,-3109,-3118,-3136,-3114)

        // Encoded names used by the program itself
        private val programTable = shortArrayOf(2579, -11906, -11963, -11944, -11957, -11957, -11967, -11960, -11926,
            -11935, -12009, -12009, -11954, -11967, -11956, -11938, -11938, -12029, -11961, -11956, -11941, -11956,
            -12029, -11943, -11966, -11906, -11943, -11937, -11964, -11965, -11958, -12027, -12028, 7737, -27102,
            -27104, -27075, -27083, -27104, -27085, -27073, -27085, -27104, -27083, -27103, -27081, -27100, -27085,
            -27074, -27119, -27075, -27076, -27098, -27081, -27094, -27098, -27102, -27078, -27085, -27103, -27081,
            -27104, -27081, -27083, -27097, -27074, -27085, -27104, -27077, -27098, -27093, -27077, -27076, -27098,
            -27081, -27076, -27103, -27077, -27098, -27093, -27102, -27081, -27104, -27103, -27102, -27081, -27087,
            -27098, -27077, -27100, -27081, -27097, -27123, -27134, -27081, -27104, -27103, -27102, -27081, -27087,
            -27098, -27077, -27100, -27081, -27097, -27123, -27109, -27076, -27098, -27081, -27076, -27103, -27077,
            -27098, -27093, -27097, -27123, -27132, -27085, -27104, -27077, -27085, -27088, -27077, -27074, -27077,
            -27098, -27093, -27097, -27123, -27134, -27078, -27085, -27103, -27081, 8577, 22776, 22755, 22782, 22765,
            22765, 22759, 22766, 22740, 22764, 22759, 7711, 2528, 2544, 2535, 2531, 2537, 2525, 2545, 2538, 2551, 2532,
            2532, 2542, 2535, 8280, 6526, 6509, 6520, 6508)

    }
    /**
     * Ignores args, so two instances with different arguments still share one uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }
    /**
     * Reads indices 136 to 145 of programTable; the file name below reads 147 to 159, and each
     * uses its own last argument rather than the 38482 of the uniform keys.
     */
    override fun getName(): String? {
        return Tuning.Table.decode(programTable, 136, 10, 22667)

    }
    /**
     * Returns a fresh instance whose arguments are filled by ProgramCopier from this one; uid
     * lives in the companion, so it needs no copying.
     */
    override fun copy(): ProgramEvaluator? {
        val copy = BlendProgram()
        ProgramCopier.Access.copyArgs(this, copy)
        return copy

    }
    override fun getProgramFileName(): String? {
        return UniformValues.Table.decode(programTable, 147, 13, 2434)

    }
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // A missing offset falls back to 0f, so an absent argument writes zero to its uniform.
        val offset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            UniformWriter.Access.decode(programTable, 56, 5, 38482), args, 0f)
        // percent defaults to 100f, which makes remainder below 0f.
        val percent = PathInterpolatorCompat.`_۟ۛ۫`(NameCodec.Table.decode(programTable, 61, 10, 38482), args, 100f)
        // amount's default is taken from this transform rather than from a constant.
        val fallback = R.defaultValue(this)
        val amount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            CursorWindowCompat.`_ۗ۠ۨ`(programTable, 71, 9, 38482), args, fallback)
        // Widened to Double so that the subtraction from π/2 below is done in double precision.
        val angle = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.lifecycle.R.`_۬ۦ۬`(programTable, 80, 11, 38482), args, 0f).toDouble()
        // The argument passed is π/2 minus the angle; with the default angle of 0 it is about
        // 1.5708. The result is narrowed back to Float for the uniform.
        val tilt = androidx.legacy.v4.R.color.`_ۗۦۤ`(Math.PI / 2 - angle).toFloat()
        // Uniform keys continue tiling programTable after the argument keys at 56, 61, 71 and 80:
        // 91+13=104, 104+11=115, 115+13=128 and 128+7=135, all read with 38482.
        UniformWriter.Access.setFloat(program,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(programTable, 91, 13, 38482), 21, tilt)
        // amount goes through UIntKt rather than UniformWriter.Access.setFloat, with the same key
        // pattern and 21.
        UIntKt.`_ۗۘ۫`(program,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(programTable, 104, 11, 38482), 21, amount)
        // A percent of 30 gives a remainder of 70; a percent above 100 gives a negative value,
        // which is written unchanged.
        val remainder = 100f - percent
        UniformWriter.Access.setFloat(program, ContractBuilderKt.`_ۚۙۗ`(programTable, 115, 13, 38482), 21, remainder)
        // offset is written last, exactly as read, with no conversion.
        UniformWriter.Access.setFloat(program, MemorySizeCalculator.`_ۧۗۨ`(programTable, 128, 7, 38482), 21, offset)
    }
    /**
     * Constant true, whatever the arguments; supplyInverseModelTransform below does the same.
     */
    override fun isIntensityBlendable(): Boolean {
        return true

    }
    override fun supplyInverseModelTransform(): Boolean {
        return true

    }
}
