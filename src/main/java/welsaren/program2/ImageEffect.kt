/*
 * Defines a shader effect that positions its input in 3D through a model matrix and passes the
 * shader program its transform and tuning values. create builds an instance with a starting
 * parameter set. completeProgram reads those parameters back by name, falling back to a default
 * when one is absent, and uploads them as uniforms. copy clones an instance together with its
 * parameters. The parameter names, uniform names, program file name and effect name all come from
 * calls over the two short tables in the companion object, and every instance reports the same
 * program uid whatever its arguments.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.legacy.coreui.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Gl
import app.util.bn
import app.bookmarks.EvalContext
import app.bookmarks.EvalException
import app.bookmarks.Expression
import app.bookmarks.FloatConstant
import app.bookmarks.ShaderEffect
import app.bookmarks.Value
import welsaren.effect.ef
import app.panorama.MappingModes
import app.filter.i2
import welsaren.effect3.s4
import welsaren.effect3.vb
import welsaren.effect3.xj
import app.effect.transform.zb
import app.effects.glow.fd
import app.effects.glow.rt
import welsaren.program3.au
import welsaren.program3.c4
import java.util.HashMap

/**
 * Effect whose program setup derives a rotation-and-translation matrix, its inverse, several
 * rescaled scalars and a mapping-mode code from the effect's parameters.
 */
class ImageEffect : ShaderEffect() {

    /**
     * The file name is built from encodedChars alone, so it never depends on the arguments or on
     * instance state.
     */
    override fun getProgramFileName(): String =
        IntentCompat.`_۟ۖۙ`(encodedChars, 329, 20, 46089)

    /**
     * Returns the single companion uid for every instance and ignores args, so parameter values
     * never change which program id is reported.
     */
    override fun getProgramUid(args: HashMap<String, Value>): Long {
        return uid
    }

    /**
     * Called with the program to fill in; each value is fetched from args with a fixed fallback,
     * transformed, then uploaded. The same uniform type code is used throughout for each kind of
     * value: 34 for both matrices, 21 for every float and 10 for the two ints. An EvalException
     * from the base getters propagates unchanged.
     */
    @Throws(EvalException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, Value>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // x and y default to 0, so an effect without them stays centred. distance defaults to 1,
        // which places the plane one unit in front rather than at the origin.
        val x = getFloat(androidx.viewpager.R.integer.`_ۡ۬۟`(encodedChars, 57, 7, 47714), args, 0.0f)
        val y = getFloat(bn.`_۠ۗ۬`(encodedChars, 64, 7, 47714), args, 0.0f)
        val yaw = getFloat(s4.rs.`_ۚ۠۠`(encodedChars, 71, 10, 47714), args, 0.0f)
        val pitch = getFloat(androidx.viewpager.R.integer.`_ۡ۬۟`(encodedChars, 81, 10, 47714), args, 0.0f)
        val distance = getFloat(ContractBuilderKt.`_ۚۙۗ`(encodedChars, 91, 11, 47714), args, 1.0f)
        getFloat(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedChars, 102, 11, 47714), args, 0.0f)

        // Model transform: move by (x, y, -distance), then turn around the y and x axes
        val modelTransform = Matrix4f()
        // Matrix4f.translate and rotate multiply onto the right of the current matrix, so a point
        // is first turned by pitch about x, then by yaw about y, and then moved.
        modelTransform.translate(x, y, -distance)
        // Angles are scaled by 60 before rotating in degrees. For example, yaw 0.5 gives a 30°
        // turn about y, and pitch 0.5 gives −30° about x because of the sign flip on the next
        // line.
        modelTransform.rotate(yaw * 60.0f, 0.0f, 1.0f, 0.0f)
        modelTransform.rotate(-pitch * 60.0f, 1.0f, 0.0f, 0.0f)
        // inverse() works in place, so the inverse is taken on a second matrix built from
        // modelTransform's array, which leaves the matrix uploaded next unchanged.
        val inverseModelTransform = Matrix4f(modelTransform.array)
        inverseModelTransform.inverse()

        program.setUniform(ParallelFlowable.`ۥۥۧ`(encodedChars, 113, 18, 47714), 34, modelTransform.array)
        // The inverse upload follows the supplyInverseModelTransform override, which this class
        // fixes at true, so both matrices are always sent.
        if (supplyInverseModelTransform()) {
            program.setUniform(
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedChars, 263, 25, 47714),
                34,
                inverseModelTransform.array
            )
        }

        // Passed through unchanged, with 0 when the parameter is missing.
        val first = getFloat(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedChars, 131, 5, 47714), args, 0.0f)
        program.setUniform(com.solrerex.app.R.or.`ۦۘۙ`(encodedChars, 136, 7, 47714), 21, first)

        // The value is doubled and then subtracted from 100. A value of 10 becomes 20 and uploads
        // 80, and the default of 0 uploads 100.
        val doubled = getFloat(rt.jg.`_۟ۘۛ`(encodedChars, 143, 9, 47714), args, 0.0f) * 2.0f
        program.setUniform(R.drawable.`_ۜ۬ۤ`(encodedChars, 152, 11, 47714), 21, 100.0f - doubled)

        // Same mapping as the previous uniform, computed in one expression. A value of 25 uploads
        // 50, and a missing parameter uploads 100.
        val second = 100.0f - getFloat(c4.km.`_۬۬ۛ`(encodedChars, 163, 12, 47714), args, 0.0f) * 2.0f
        program.setUniform(SimpleArrayMap.`ۥۥۗ`(encodedChars, 175, 9, 47714), 21, second)

        // Uploaded as read, defaulting to 0.
        val third = getFloat(TextDelegate.`ۥ۠ۘ`(encodedChars, 184, 6, 47714), args, 0.0f)
        program.setUniform(fd.f7.`_ۚ۟۬`(encodedChars, 190, 8, 47714), 21, third)

        // Reversed against 100 with a default of 100. A missing parameter therefore uploads 0, and
        // a value of 30 uploads 70.
        val inverted = 100.0 - getFloat(vb.bh.`_ۙۧۦ`(encodedChars, 198, 10, 47714), args, 100.0f)
        program.setUniform(androidx.viewpager.R.integer.`_ۡ۬۟`(encodedChars, 208, 13, 47714), 21, inverted)

        // Uploaded unchanged, defaulting to 0.
        val fourth = getFloat(GifHeader.`_۠ۜۡ`(encodedChars, 221, 11, 47714), args, 0.0f)
        program.setUniform(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedChars, 232, 6, 47714), 21, fourth)

        // The only integer read from args. It defaults to 0 and is uploaded with the int type
        // code.
        val count = getInt(AutoCloseableKt.`_ۖ۟ۛ`(encodedChars, 238, 4, 47714), args, 0)
        program.setUniform(xj.a0.`_ۚۤۡ`(encodedChars, 242, 6, 47714), 10, count)

        // Mapping mode: 1 = double plane, 2 = box map, 0 = anything else
        val mode = getString(
            androidx.lifecycle.R.`_۬ۦ۬`(encodedChars, 248, 15, 47714),
            args,
            MappingModes.DOUBLE_PLANE
        )
        // The string is matched against the MappingModes constants. Because the lookup above
        // defaults to DOUBLE_PLANE, a missing parameter yields 1, not 0.
        val mapping = when (mode) {
            MappingModes.DOUBLE_PLANE -> 1
            MappingModes.BOX_MAP -> 2
            else -> 0
        }
        // The mode code goes up as an int uniform, like the count above.
        program.setUniform(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedChars, 288, 16, 47714), 10, mapping)
    }

    /**
     * The display name is built from the same table as the uniform names, but with a different
     * final argument from every other lookup in completeProgram.
     */
    override fun getName(): String {
        return androidx.viewpager.R.integer.`_ۡ۬۟`(encodedChars, 305, 23, 49794)
    }

    /**
     * A fresh instance receives this one's parameters through copyParametersTo. It shares the
     * companion uid, so the copy reports the same program id.
     */
    override fun copy(): Expression {
        val copy: Expression = ImageEffect()
        copyParametersTo(copy)
        return copy
    }

    /**
     * Fixed at true for this final class, which makes completeProgram always upload
     * inverseModelTransform.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Reports unconditionally that this effect's intensity can be blended.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string table
        private val encodedChars: ShortArray = shortArrayOf(
            9209, 15781, 15746, 15754, 15749, 15746, 15749, 15768, 15753, 15787, 15776,
            15830, 15830, 15759, 15744, 15757, 15775, 15775, 15810, 15750, 15757, 15770, 15757, 15810, 15768, 15747,
            15807, 15768, 15774, 15749, 15746, 15755, 15812, 15813, 7745, -17902, -17904, -17907, -17915, -17904,
            -17917, -17905, -17917, -17904, -17915, -17903, -17913, -17900, -17917, -17906, -17887, -17907, -17908,
            -17898, -17913, -17894, -17898, -17905, -17907, -17914, -17913, -17906, -17859, -17894, -17905, -17907,
            -17914, -17913, -17906, -17859, -17893, -17904, -17907, -17898, -17917, -17898, -17909, -17907, -17908,
            -17859, -17894, -17904, -17907, -17898, -17917, -17898, -17909, -17907, -17908, -17859, -17893, -17905,
            -17907, -17914, -17913, -17906, -17859, -17903, -17919, -17917, -17906, -17913, -17905, -17907, -17914,
            -17913, -17906, -17859, -17917, -17908, -17915, -17906, -17913, -17897, -17859, -17873, -17907, -17914,
            -17913, -17906, -17839, -17882, -17866, -17904, -17917, -17908, -17903, -17916, -17907, -17904, -17905,
            -17919, -17907, -17897, -17908, -17898, -17897, -17859, -17887, -17907, -17897, -17908, -17898, -17909,
            -17908, -17898, -17913, -17908, -17903, -17909, -17898, -17893, -17897, -17859, -17877, -17908, -17898,
            -17913, -17908, -17903, -17909, -17898, -17893, -17904, -17913, -17916, -17906, -17913, -17919, -17898,
            -17909, -17900, -17909, -17898, -17893, -17897, -17859, -17888, -17917, -17906, -17917, -17908, -17919,
            -17913, -17904, -17917, -17914, -17909, -17897, -17903, -17897, -17859, -17872, -17917, -17914, -17909,
            -17897, -17903, -17904, -17913, -17915, -17897, -17906, -17917, -17904, -17909, -17898, -17893, -17897,
            -17859, -17868, -17917, -17904, -17909, -17917, -17920, -17909, -17906, -17909, -17898, -17893, -17904,
            -17917, -17908, -17914, -17907, -17905, -17859, -17903, -17913, -17913, -17914, -17897, -17859, -17871,
            -17913, -17913, -17914, -17905, -17907, -17914, -17913, -17897, -17859, -17873, -17907, -17914, -17913,
            -17920, -17917, -17919, -17911, -17915, -17904, -17907, -17897, -17908, -17914, -17859, -17905, -17907,
            -17914, -17913, -17897, -17859, -17877, -17908, -17900, -17913, -17904, -17903, -17913, -17873, -17907,
            -17914, -17913, -17906, -17839, -17882, -17866, -17904, -17917, -17908, -17903, -17916, -17907, -17904,
            -17905, -17897, -17859, -17888, -17917, -17919, -17911, -17915, -17904, -17907, -17897, -17908, -17914,
            -17873, -17907, -17914, -17913, 9264, -15630, -15641, -15632, -15631, -15630, -15641, -15647, -15626,
            -15637, -15628, -15641, -15651, -15637, -15636, -15644, -15637, -15636, -15637, -15626, -15641, -15651,
            -15643, -15634, 5615, -19335, -19348, -19333, -19334, -19335, -19348, -19350, -19331, -19360, -19329,
            -19348, -19370, -19360, -19353, -19345, -19360, -19353, -19360, -19331, -19348, 1380, 26026, 26041, 26028,
            26040,
        )

        // Encoded names of the parameters set up by create()
        private val encodedNames: ShortArray = shortArrayOf(
            9230, -16344, -16332, -16338, -16343, -16328, -16322, -16327, -16326,
            -16328, -16336, -16324, -16343, -16332, -16338, -16331, -16321, -16380, -16330, -16332, -16321, -16322,
            -16330, -16332, -16321, -16322, -16329, -16380, -16344, -16328, -16326, -16329, -16322, -16343, -16332,
            -16337, -16326, -16337, -16334, -16332, -16331, -16380, -16349, -16343, -16332, -16337, -16326, -16337,
            -16334, -16332, -16331, -16380, -16350, -16343, -16332, -16337, -16326, -16337, -16334, -16332, -16331,
            -16380, -16351, -16330, -16332, -16321, -16322, -16329, -16380, -16349, -16330, -16332, -16321, -16322,
            -16329, -16380, -16350, -16339, -16334, -16322, -16340, -16380, -16344, -16328, -16326, -16329, -16322,
            -16339, -16334, -16322, -16340, -16380, -16349, -16339, -16334, -16322, -16340, -16380, -16350, -16339,
            -16334, -16322, -16340, -16380, -16326, -16331, -16324, -16329, -16322, -16330, -16332, -16321, -16322,
            -16328, -16332, -16338, -16331, -16337, -16334, -16331, -16337, -16322, -16331, -16344, -16334, -16337,
            -16350, -16343, -16326, -16321, -16334, -16338, -16344, -16343, -16322, -16323, -16329, -16322, -16328,
            -16337, -16334, -16339, -16334, -16337, -16350, -16343, -16326, -16331, -16321, -16332, -16330, -16380,
            -16344, -16322, -16322, -16321, -16343, -16322, -16324, -16338, -16329, -16326, -16343, -16334, -16337,
            -16350,
        )

        // Unique id of this effect's shader program
        internal var uid: Long = Gl.UidGenerator.nextUid()

        /**
         * Simple class name, so it reads "ImageEffect".
         */
        val TAG: String = ImageEffect::class.java.simpleName

        /**
         * Builds an effect with a complete starting parameter set. source may be null and is
         * stored as given. rx, ry and scale are each wrapped in FloatConstant, and every other
         * value is a fixed constant.
         */
        @JvmStatic
        fun create(source: Expression?, rx: Float, ry: Float, scale: Float): Expression {
            val effect = ImageEffect()
            // The input expression is stored first, under its own name from encodedNames.
            effect.setParameter(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedNames, 1, 6, 49243), source)
            // The mapping mode starts as DOUBLE_PLANE, which completeProgram would turn into mode
            // code 1.
            effect.setParameter(
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedNames, 7, 15, 49243),
                MappingModes.DOUBLE_PLANE
            )
            // Float parameters are wrapped in FloatConstant so they are stored as Expression
            // values. The constant 2.0 here is set the same way as the caller's values.
            effect.setParameter(cq.h3.`_ۚۥ۬`(encodedNames, 22, 11, 49243), FloatConstant(2.0f))
            // The caller's rx and ry are stored as two separate float parameters.
            effect.setParameter(MemorySizeCalculator.`_ۧۗۨ`(encodedNames, 33, 10, 49243), FloatConstant(rx))
            effect.setParameter(zb.dl.`_ۢۛۛ`(encodedNames, 43, 10, 49243), FloatConstant(ry))
            effect.setParameter(androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedNames, 53, 10, 49243), FloatConstant(0.0f))
            effect.setParameter(s4.rs.`_ۚ۠۠`(encodedNames, 63, 7, 49243), FloatConstant(0.0f))
            effect.setParameter(com.solrerex.app.R.or.`ۦۘۙ`(encodedNames, 70, 7, 49243), FloatConstant(0.0f))
            // The caller's scale is stored here, and the following float parameters start at 0.
            effect.setParameter(i2.m1.`_۟۫ۢ`(encodedNames, 77, 10, 49243), FloatConstant(scale))
            effect.setParameter(com.bumptech.glide.R.style.`_ۢۧۧ`(encodedNames, 87, 6, 49243), FloatConstant(0.0f))
            effect.setParameter(androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedNames, 93, 6, 49243), FloatConstant(0.0f))
            effect.setParameter(com.solrerex.app.R.`_ۖۛۨ`(encodedNames, 99, 10, 49243), FloatConstant(0.0f))
            // These two parameters are set as plain Int values, 0 and 1, rather than wrapped
            // constants.
            effect.setParameter(au.yd.`ۦ۬ۗ`(encodedNames, 109, 4, 49243), 0)
            effect.setParameter(zb.dl.`_ۢۛۛ`(encodedNames, 113, 5, 49243), 1)
            // The remaining parameters are set as plain Double values: 50, 25, 35, 0 and 100.
            effect.setParameter(ef.be.`_۟ۜۛ`(encodedNames, 118, 9, 49243), 50.0)
            effect.setParameter(Boxing.`_ۜۡ۫`(encodedNames, 127, 6, 49243), 25.0)
            effect.setParameter(cq.h3.`_ۚۥ۬`(encodedNames, 133, 12, 49243), 35.0)
            effect.setParameter(com.solrerex.app.R.`_ۖۛۨ`(encodedNames, 145, 11, 49243), 0.0)
            effect.setParameter(i2.m1.`_۟۫ۢ`(encodedNames, 156, 10, 49243), 100.0)
            // The result is typed as Expression, so callers see only the base interface.
            return effect
        }
    }
}
