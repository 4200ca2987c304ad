/*
 * Configures a GPU image transform from a source node, an optional bitmap, scalar settings, two
 * colors and several 4x4 matrices. create builds an instance, attaches the source and stores a
 * named default for each setting. Later the host calls completeProgram with the current argument
 * map and output size. It reads each argument, falling back to a default when it is absent, and
 * pushes the result into the program. Parameter names come from keyed lookups into two short
 * tables, and every instance reports the same uid.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.zm
import app.bookmarks.ConstantNode
import app.bookmarks.EvalContext
import app.bookmarks.FilterNode
import app.bookmarks.GpuImageTransform
import app.bookmarks.ProgramArg
import app.bookmarks.ProgramException
import app.bookmarks.TextureTransform
import welsaren.effect.ef
import welsaren.effect.qm
import app.filter.i2
import welsaren.effect3.s4
import welsaren.effect3.vb
import welsaren.effect3.xj
import app.effect.transform.zb
import welsaren.effect5.zp
import app.effects.glow.fd
import app.effects.glow.rt
import welsaren.program3.au
import welsaren.program3.c4

/**
 * Program whose per-render parameters are derived in completeProgram from the argument map rather
 * than stored as fields on the instance.
 */
class FilterProgram3 : GpuImageTransform() {


    companion object {
        /**
         * Name table for getName, getProgramFileName and completeProgram; each lookup passes an
         * offset, a length and a key, e.g. getName reads 26 entries from offset 473 with key
         * 22671, while completeProgram uses key 6036 for all of its reads.
         */
        private val encodedStrings: ShortArray = shortArrayOf(7267, 9157, 9192, 9188, 9194, 9189, 9209, 9152, 9196, 9213, 9153, 9188,
            9194, 9189, 9209, 9188, 9187, 9194, 9162, 9153, 9177, 9192, 9214, 9209, 9148, 9143, 9143, 9198, 9185, 9196,
            9214, 9214, 9123, 9191, 9196, 9211, 9196, 9123, 9209, 9186, 9182, 9209, 9215, 9188, 9187, 9194, 9125, 9124,
            4552, 6116, 6118, 6139, 6131, 6118, 6133, 6137, 6133, 6118, 6131, 6119, 6129, 6114, 6133, 6136, 6103, 6139,
            6138, 6112, 6129, 6124, 6112, 6141, 6138, 6112, 6129, 6138, 6119, 6141, 6112, 6125, 6113, 6091, 6109, 6138,
            6112, 6129, 6138, 6119, 6141, 6112, 6125, 6135, 6139, 6136, 6139, 6118, 6091, 6119, 6135, 6140, 6129, 6137,
            6129, 6113, 6091, 6103, 6139, 6136, 6139, 6118, 6087, 6135, 6140, 6129, 6137, 6129, 6119, 6139, 6113, 6118,
            6135, 6129, 6055, 6137, 6139, 6128, 6129, 6136, 6091, 6124, 6137, 6139, 6128, 6129, 6136, 6091, 6125, 6118,
            6139, 6112, 6133, 6112, 6141, 6139, 6138, 6091, 6124, 6118, 6139, 6112, 6133, 6112, 6141, 6139, 6138, 6091,
            6125, 6137, 6139, 6128, 6129, 6136, 6091, 6119, 6135, 6133, 6136, 6129, 6137, 6139, 6128, 6129, 6136, 6091,
            6133, 6138, 6131, 6136, 6129, 6113, 6091, 6105, 6139, 6128, 6129, 6136, 6055, 6096, 6080, 6118, 6133, 6138,
            6119, 6130, 6139, 6118, 6137, 6119, 6140, 6133, 6128, 6139, 6115, 6119, 6113, 6091, 6087, 6140, 6133, 6128,
            6139, 6115, 6119, 6136, 6141, 6131, 6140, 6112, 6091, 6119, 6139, 6113, 6118, 6135, 6129, 6091, 6128, 6141,
            6119, 6112, 6133, 6138, 6135, 6129, 6113, 6091, 6104, 6087, 6096, 6141, 6119, 6112, 6133, 6138, 6135, 6129,
            6136, 6141, 6131, 6140, 6112, 6091, 6119, 6139, 6113, 6118, 6135, 6129, 6091, 6133, 6138, 6131, 6136, 6129,
            6091, 6124, 6136, 6141, 6131, 6140, 6112, 6091, 6119, 6139, 6113, 6118, 6135, 6129, 6091, 6133, 6138, 6131,
            6136, 6129, 6091, 6125, 6113, 6091, 6104, 6141, 6131, 6140, 6112, 6087, 6139, 6113, 6118, 6135, 6129, 6080,
            6118, 6133, 6138, 6119, 6130, 6139, 6118, 6137, 6135, 6139, 6136, 6139, 6118, 6053, 6113, 6091, 6101, 6137,
            6134, 6141, 6129, 6138, 6112, 6103, 6139, 6136, 6139, 6118, 6135, 6139, 6136, 6139, 6118, 6054, 6113, 6091,
            6087, 6139, 6113, 6118, 6135, 6129, 6103, 6139, 6136, 6139, 6118, 6131, 6133, 6137, 6137, 6133, 6113, 6091,
            6099, 6133, 6137, 6137, 6133, 6119, 6116, 6129, 6135, 6113, 6136, 6133, 6118, 6113, 6091, 6087, 6116, 6129,
            6135, 6113, 6136, 6133, 6118, 6119, 6113, 6118, 6130, 6133, 6135, 6129, 6091, 6119, 6137, 6139, 6139, 6112,
            6140, 6138, 6129, 6119, 6119, 6113, 6091, 6087, 6113, 6118, 6130, 6133, 6135, 6129, 6087, 6137, 6139, 6139,
            6112, 6140, 6138, 6129, 6119, 6119, 6138, 6139, 6118, 6137, 6133, 6136, 6091, 6119, 6137, 6139, 6139, 6112,
            6140, 6141, 6138, 6131, 6113, 6091, 6106, 6139, 6118, 6137, 6133, 6136, 6087, 6137, 6139, 6139, 6112, 6140,
            6141, 6138, 6131, 6113, 6091, 6109, 6138, 6114, 6129, 6118, 6119, 6129, 6105, 6139, 6128, 6129, 6136, 6055,
            6096, 6080, 6118, 6133, 6138, 6119, 6130, 6139, 6118, 6137, 8922, 22783, 22755, 22766, 22753, 22766, 22781,
            22736, 22759, 22762, 22758, 22760, 22759, 22779, 22736, 22754, 22766, 22783, 22736, 22755, 22758, 22760,
            22759, 22779, 22758, 22753, 22760, 1898, -19134, -19113, -19136, -19135, -19134, -19113, -19119, -19130,
            -19109, -19132, -19113, -19091, -19119, -19107, -19108, -19130, -19109, -19108, -19129, -19107, -19129,
            -19135, -19091, -19110, -19113, -19109, -19115, -19110, -19130, -19091, -19105, -19117, -19134, -19091,
            -19106, -19109, -19115, -19110, -19130, -19109, -19108, -19115, -19091, -19130, -19113, -19135, -19130,
            -19197, 4282, -16249, -16236, -16255, -16235)

        /**
         * Name table read only by create, always with key 35261; the slices sit back to back
         * (1+6=7, 7+11=18, 18+10=28, up to 222+20=242), so changing one length shifts every later
         * offset.
         */
        private val createStrings: ShortArray = shortArrayOf(1207, -30258, -30254, -30264, -30257, -30242, -30248, -30256, -30254,
            -30247, -30248, -30255, -30238, -30258, -30242, -30244, -30255, -30248, -30257, -30254, -30263, -30244,
            -30263, -30252, -30254, -30253, -30238, -30267, -30257, -30254, -30263, -30244, -30263, -30252, -30254,
            -30253, -30238, -30268, -30257, -30254, -30263, -30244, -30263, -30252, -30254, -30253, -30238, -30265,
            -30256, -30254, -30247, -30248, -30255, -30238, -30267, -30256, -30254, -30247, -30248, -30255, -30238,
            -30268, -30261, -30252, -30248, -30262, -30238, -30258, -30242, -30244, -30255, -30248, -30261, -30252,
            -30248, -30262, -30238, -30267, -30261, -30252, -30248, -30262, -30238, -30268, -30261, -30252, -30248,
            -30262, -30238, -30244, -30253, -30246, -30255, -30248, -30252, -30253, -30263, -30248, -30253, -30258,
            -30252, -30263, -30268, -30242, -30254, -30255, -30254, -30257, -30238, -30258, -30242, -30251, -30248,
            -30256, -30248, -30242, -30254, -30255, -30254, -30257, -30324, -30242, -30254, -30255, -30254, -30257,
            -30321, -30246, -30244, -30256, -30256, -30244, -30258, -30259, -30248, -30242, -30264, -30255, -30244,
            -30257, -30258, -30264, -30257, -30245, -30244, -30242, -30248, -30238, -30258, -30256, -30254, -30254,
            -30263, -30251, -30253, -30248, -30258, -30258, -30253, -30254, -30257, -30256, -30244, -30255, -30238,
            -30258, -30256, -30254, -30254, -30263, -30251, -30252, -30253, -30246, -30258, -30251, -30244, -30247,
            -30254, -30262, -30258, -30255, -30252, -30246, -30251, -30263, -30238, -30258, -30254, -30264, -30257,
            -30242, -30248, -30238, -30247, -30252, -30258, -30263, -30244, -30253, -30242, -30248, -30255, -30252,
            -30246, -30251, -30263, -30238, -30258, -30254, -30264, -30257, -30242, -30248, -30238, -30244, -30253,
            -30246, -30255, -30248, -30238, -30267, -30255, -30252, -30246, -30251, -30263, -30238, -30258, -30254,
            -30264, -30257, -30242, -30248, -30238, -30244, -30253, -30246, -30255, -30248, -30238, -30268)

        /**
         * Assigned once when the companion is initialised and returned by getProgramUid for every
         * instance, whatever the arguments; since it is a var, reassigning it changes the uid of
         * all instances at once.
         */
        internal var uid: Long = zm.t8.`_ۘۡ۬`()
        val TAG: String = zp.pu.`_ۧۜ۟`(FilterProgram3::class.java)

        /**
         * Entry point for building the filter: the source node is attached first, then every
         * setting gets an initial value. rx, ry, scale and intensity are wrapped as constant
         * nodes, and the remaining settings are fixed numbers.
         */
        @JvmStatic
        fun create(source: FilterNode, rx: Float, ry: Float, scale: Float, intensity: Float): FilterNode {
            // One key for every createStrings lookup below; it differs from the 6036 used in
            // completeProgram because the tables differ.
            val key = 35261
            // Shared literal for the many settings that start at zero.
            val zero = 0.0F
            val program = FilterProgram3()
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, rt.jg.`_۟ۘۛ`(createStrings, 1, 6, key), source)
            // Unlike rx and ry, this setting is fixed at 1.0 and does not come from a parameter.
            Engine.LoadStatus.`ۦۨۖ`(program, rt.jg.`_۟ۘۛ`(createStrings, 7, 11, key), ConstantNode(1.0F))
            Engine.LoadStatus.`ۦۨۖ`(program, PathInterpolatorCompat.`_ۤۜۜ`(createStrings, 18, 10, key), ConstantNode(rx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(createStrings, 28, 10, key), ConstantNode(ry))
            Engine.LoadStatus.`ۦۨۖ`(program, c4.km.`_۬۬ۛ`(createStrings, 38, 10, key), ConstantNode(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(createStrings, 48, 7, key), ConstantNode(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, ef.be.`_۟ۜۛ`(createStrings, 55, 7, key), ConstantNode(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, GifHeader.`_۠ۜۡ`(createStrings, 62, 10, key), ConstantNode(scale))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, s4.rs.`_ۚ۠۠`(createStrings, 72, 6, key), ConstantNode(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, i2.m1.`_۟۫ۢ`(createStrings, 78, 6, key), ConstantNode(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, SimpleArrayMap.`ۥۥۗ`(createStrings, 84, 10, key), ConstantNode(zero))
            // intensity is the only caller value stored under this name; isIntensityBlendable
            // returning true applies to the program as a whole.
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, DisplayImageOptions.`_ۨۡۨ`(createStrings, 94, 9, key), ConstantNode(intensity))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, rt.jg.`_۟ۘۛ`(createStrings, 103, 12, key), ConstantNode(zero))
            // -7829368 is also the fallback used for both color reads in completeProgram, so a
            // missing color argument and this default agree.
            GifHeader.`_۬ۢ۬`(program, NotificationCompat.`_ۛۚۘ`(createStrings, 115, 6, key), -7829368)
            GifHeader.`_۬ۢ۬`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(createStrings, 121, 6, key), -16777216)
            s4.rs.`_۫ۗۚ`(program, zb.dl.`_ۢۛۛ`(createStrings, 127, 5, key), zero)
            GifHeader.`_۬ۢ۬`(program, qm.k0.`_ۨۙۙ`(createStrings, 132, 8, key), zero)
            // 100.0 equals the fallback in the call that starts at encodedStrings offset 377 in
            // completeProgram.
            GifHeader.`_۬ۢ۬`(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(createStrings, 140, 18, key), 100.0F)
            GifHeader.`_۬ۢ۬`(program, SimpleArrayMap.`ۥۥۗ`(createStrings, 158, 16, key), zero)
            GifHeader.`_۬ۢ۬`(program, ef.be.`_۟ۜۛ`(createStrings, 174, 7, key), zero)
            // 10.0 equals the fallback used for distance in completeProgram.
            GifHeader.`_۬ۢ۬`(program, ContractBuilderKt.`_ۚۙۗ`(createStrings, 181, 21, key), 10.0F)
            // Two names share 0.4; they come from consecutive slices of equal length 20, at
            // offsets 202 and 222.
            s4.rs.`_۫ۗۚ`(program, AutoCloseableKt.`_ۖ۟ۛ`(createStrings, 202, 20, key), 0.4F)
            s4.rs.`_۫ۗۚ`(program, AutoCloseableKt.`_ۖ۟ۛ`(createStrings, 222, 20, key), 0.4F)
            return program
        }
    }

    override fun getName(): String {
        return Boxing.`_ۜۡ۫`(encodedStrings, 473, 26, 22671)
    }

    override fun getProgramFileName(): String {
        return s4.rs.`_ۚ۠۠`(encodedStrings, 500, 48, 46386)
    }

    @Throws(ProgramException::class)
    override fun completeProgram(
        program: app.util.Program,
        args: HashMap<String, ProgramArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Every name lookup in this method uses this key with a different offset and length into
        // encodedStrings.
        val key = 6036
        // The fallback for this value comes from the program itself, via R.`_ۗۗۚ`(this), rather
        // than from a literal.
        UIntKt.`_ۗۘ۫`(program, androidx.fragment.R.style.`_ۛۤۧ`(encodedStrings, 80, 11, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(ParallelFlowable.`ۥۥۧ`(encodedStrings, 71, 9, key), args, R.`_ۗۗۚ`(this)))
        au.yd.`_۫ۗۖ`(program, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedStrings, 103, 13, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(IntentCompat.`_۟ۖۙ`(encodedStrings, 91, 12, key), args, 0.0F))

        // The fallback is null, so a missing bitmap argument skips the whole texture step below
        // rather than failing.
        val bitmap = DisplayImageOptions.`_ۗ۟ۡ`(WheelOptions.`ۥۜ۠`(encodedStrings, 116, 7, key), args, null)
        if (bitmap != null) {
            // With a 1920x1080 output this is about 1.78; a zero outHeight gives Infinity or NaN
            // under float division instead of throwing.
            val outAspect = outWidth / outHeight
            // Converting to Float before dividing avoids integer division; a 1000x500 bitmap
            // yields 2.0 here rather than a truncated whole number.
            val bitmapAspect = androidx.fragment.R.style.`ۦۡۧ`(bitmap).toFloat() / zb.dl.`_ۡ۬۬`(bitmap)
            // Both aspect ratios feed the TextureTransform construction, so the bitmap is bound
            // with a transform that depends on how its shape differs from the output's.
            zp.pu.`_ۤۙۗ`(program, 2, bitmap,
                vb.bh.`_ۧۨ۟`(c4.km.`_۟ۧ۬`(TextureTransform, bitmapAspect, outAspect, 0.0F, 0.0F, 1.0F, 0.0F)))
        }

        val translateX = PathInterpolatorCompat.`_۟ۛ۫`(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 123, 7, key), args, 0.0F)
        val translateY = PathInterpolatorCompat.`_۟ۛ۫`(zp.pu.`ۥۙۛ`(encodedStrings, 130, 7, key), args, 0.0F)
        val yaw = PathInterpolatorCompat.`_۟ۛ۫`(vb.bh.`_ۙۧۦ`(encodedStrings, 137, 10, key), args, 0.0F)
        val pitch = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(IntentCompat.`_۟ۖۙ`(encodedStrings, 147, 10, key), args, 0.0F)
        // depth falls back to 1.0, while the other pose values fall back to 0.0; it is passed
        // negated below, so a depth of 1 gives -1.
        val depth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Boxing.`_ۜۡ۫`(encodedStrings, 157, 11, key), args, 1.0F)
        // The value read here is not used.
        FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(UIntKt.`_ۨ۟۬`(encodedStrings, 168, 11, key), args, 0.0F)

        val modelMatrix = Matrix4f()
        // The matrix is built in order: first the translation from translateX, translateY and
        // -depth, then the yaw step, then the pitch step; reordering these calls changes the
        // result.
        androidx.viewpager.R.integer.`_۠ۛۙ`(modelMatrix, translateX, translateY, -depth)
        // yaw is scaled by 60 before use, so a yaw argument of 0.5 gives 30; pitch on the next
        // line is also negated, so 0.5 gives -30.
        MemorySizeCalculator.`ۦۜۖ`(modelMatrix, yaw * 60.0F, 0.0F, 1.0F, 0.0F)
        MemorySizeCalculator.`ۦۜۖ`(modelMatrix, -pitch * 60.0F, 1.0F, 0.0F, 0.0F)
        // Built as a second Matrix4f from modelMatrix, so the call on the next line works on this
        // object and not on the matrix sent below.
        val inverseModelMatrix = Matrix4f(FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(modelMatrix))
        zp.pu.`ۦۤ۠`(inverseModelMatrix)
        // The model matrix is always sent, while the inverse matrix that follows is sent only when
        // the check on this instance passes.
        UIntKt.`_ۗۘ۫`(program, fd.f7.`_ۚ۟۬`(encodedStrings, 179, 18, key), 34, PathInterpolatorCompat.`ۥ۠ۘ`(modelMatrix))
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            UIntKt.`_ۗۘ۫`(program, CursorWindowCompat.`_ۗ۠ۨ`(encodedStrings, 447, 25, key), 34,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(inverseModelMatrix))
        }

        // Follows the same pattern as the rest: the first lookup names the program parameter, and
        // the inner lookup names the argument read with a fallback.
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedStrings, 204, 9, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.fragment.R.style.`_ۛۤۧ`(encodedStrings, 197, 7, key), args, 0.0F))
        // Kept in a local because it is both sent as its own parameter and used as the translation
        // of cameraMatrix.
        val distance = PathInterpolatorCompat.`_۟ۛ۫`(WheelOptions.`ۥۜ۠`(encodedStrings, 213, 21, key), args, 10.0F)
        au.yd.`_۫ۗۖ`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedStrings, 234, 12, key), 21, distance)
        val cameraPitch = PathInterpolatorCompat.`_۟ۛ۫`(zm.t8.`_۬ۖۤ`(encodedStrings, 246, 20, key), args, 0.0F)
        val cameraYaw = PathInterpolatorCompat.`_۟ۛ۫`(androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedStrings, 266, 20, key), args, 0.0F)

        // Angles are converted from radians to degrees.
        val pi = Math.PI.toFloat()
        val cameraMatrix = Matrix4f()
        // With cameraYaw = pi/2, this step receives 90; pitch is converted the same way on the
        // next line.
        NotificationCompat.`_۬ۨۚ`(cameraMatrix, cameraYaw * 180.0F / pi, 0.0F, 1.0F, 0.0F)
        MemorySizeCalculator.`ۦۜۖ`(cameraMatrix, cameraPitch * 180.0F / pi, 1.0F, 0.0F, 0.0F)
        // The camera translation uses only distance, so the default 10.0 applies when the argument
        // is missing.
        androidx.viewpager.R.integer.`_۠ۛۙ`(cameraMatrix, 0.0F, 0.0F, distance)
        UIntKt.`_ۗۘ۫`(program, qm.k0.`_ۨۙۙ`(encodedStrings, 286, 22, key), 34,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(cameraMatrix))

        // Both colors fall back to -7829368 and pass through the same s4.rs.`_ۤۘۨ` conversion
        // before being sent. The first is converted when it is read, the second when it is sent.
        val color = s4.rs.`_ۤۘۨ`(R.or.`_ۛۜ۫`(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedStrings, 308, 6, key), args, -7829368))
        UIntKt.`_ۗۘ۫`(program, vb.bh.`_ۙۧۦ`(encodedStrings, 314, 14, key), 24, color)
        val otherColor = AutoCloseableKt.`_۟ۡۢ`(ParallelFlowable.`ۥۥۧ`(encodedStrings, 328, 6, key), args, -7829368)
        au.yd.`_۫ۗۖ`(program, i2.m1.`_۟۫ۢ`(encodedStrings, 334, 13, key), 24, s4.rs.`_ۤۘۨ`(otherColor))

        // The four calls that follow each forward one scalar argument under a separately looked-up
        // program name. Their fallbacks are 0.0, 0.0, 100.0 and 0.0.
        UIntKt.`_ۗۘ۫`(program, i2.m1.`_۟۫ۢ`(encodedStrings, 352, 7, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(zb.dl.`_ۢۛۛ`(encodedStrings, 347, 5, key), args, 0.0F))
        UIntKt.`_ۗۘ۫`(program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 367, 10, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(qm.k0.`_ۨۙۙ`(encodedStrings, 359, 8, key), args, 0.0F))
        UIntKt.`_ۗۘ۫`(program, UIntKt.`_ۨ۟۬`(encodedStrings, 395, 19, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(GifHeader.`_۠ۜۡ`(encodedStrings, 377, 18, key), args, 100.0F))
        au.yd.`_۫ۗۖ`(program, xj.a0.`_ۚۤۡ`(encodedStrings, 430, 17, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedStrings, 414, 16, key), args, 0.0F))
    }

    /**
     * Ignores args: every FilterProgram3 reports the companion uid, so argument changes never
     * produce a different id here.
     */
    override fun getProgramUid(args: HashMap<String, ProgramArg>): Long {
        return uid
    }

    /**
     * Fixed at 256 for every instance, regardless of the output size passed to completeProgram.
     */
    override fun getTileSize(): Int {
        return 256
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Returns a new instance after passing both the original and the new one to cq.h3.`_ۡۛۚ`;
     * create is not run, so this method does not apply create's defaults itself.
     */
    override fun copy(): FilterNode {
        val copy = FilterProgram3()
        cq.h3.`_ۡۛۚ`(this, copy)
        return copy
    }


}
