/*
 * PatternDitherFilter is a ShaderFilter that builds an ordered dither from a palette bitmap and a
 * fixed offset table. Its name, program file and every uniform or parameter name come from slices
 * of STRING_DATA or CREATE_STRING_DATA, each given a start, a length and a key. completeProgram is
 * where the arguments become program inputs: the palette and its pixel count, the pattern, two
 * values of 4 and a dithering float. create fills a new instance with a source, a palette filter,
 * scale and dithering, and copy hands both instances to a helper.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import imaging.lib.effects.filters.Argument
import imaging.lib.effects.filters.EvalContext
import imaging.lib.effects.filters.Filter
import app.bookmarks.FilterException
import imaging.lib.effects.filters.ShaderFilter
import imaging.lib.effects.filters.support.ProgramSupport
import imaging.lib.gl.Gl
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import params.FilterParams
import welsaren.effect.ef
import welsaren.effect.wa
import app.bookmarks.gh
import app.filter.i2
import welsaren.program2.cq
import welsaren.program3.c4

/**
 * Dithers the input against a palette texture using an ordered pattern.
 */
class PatternDitherFilter : ShaderFilter() {
    override fun getName(): String {
        return cq.h3.`_ۚۥ۬`(STRING_DATA, 139, 15, 44458)
    }

    override fun getProgramFileName(): String {
        return i2.m1.`_۟۫ۢ`(STRING_DATA, 155, 15, 6002)
    }

    /**
     * Returns the companion uid for any args, so every instance reports the same value unless uid
     * is reassigned.
     */
    override fun getProgramUid(args: HashMap<String, Argument>): Long {
        return uid
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, Argument>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // One key, 22210, is used for every name lookup in this method.
        val key = 22210
        val palette = Filter.getBitmap(ef.be.`_۟ۜۛ`(STRING_DATA, 55, 7, key), args)
        val paletteSizeName = xj.a0.`_ۚۤۡ`(STRING_DATA, 62, 12, key)
        // A missing palette still sets the size, to 0, so the program gets a value in both
        // branches; a 16x1 palette would give 16.
        if (palette != null) {
            program.add(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 74, 9, key), 101, 1, palette)
            UIntKt.`_ۗۘ۫`(program, paletteSizeName, 10, palette.width * palette.height)
        } else {
            UIntKt.`_ۗۘ۫`(program, paletteSizeName, 10, 0)
        }
        // Passes the 16 values of pattern4x4, not pattern3x3.
        UIntKt.`_ۗۘ۫`(program, SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 83, 8, key), 210, pattern4x4)
        // The value 4 matches the row length of pattern4x4, whose 16 entries form four rows of
        // four.
        ProgramSupport.Uniforms.setUniform(
            program,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 91, 13, key),
            10,
            4
        )
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(STRING_DATA, 104, 14, key), 10, 4)
        // Reads the dithering value from args, with 0.0f passed as the third argument.
        val dithering = PathInterpolatorCompat.`_۟ۛ۫`(ef.be.`_۟ۜۛ`(STRING_DATA, 118, 9, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, R.style.`_ۢۧۧ`(STRING_DATA, 127, 11, key), 21, dithering)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * A fresh instance is created, and this and the copy are then both passed to a helper before
     * the copy is returned.
     */
    override fun copy(): Filter {
        val copy = PatternDitherFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    companion object {
        /**
         * Slices are contiguous: completeProgram reads from 55 up to 138, getName reads 139 to 153
         * and getProgramFileName reads 155 to 169. Changing the array's layout would shift every
         * offset.
         */
        private val STRING_DATA = shortArrayOf(
            4017, 5540, 5533, 5516, 5521, 5528, 5525, 5504, 5521, 5582, 5582, 5527,
            5528, 5525, 5511, 5511, 5594, 5534, 5525, 5506, 5525, 5594, 5504, 5531, 5543, 5504, 5510, 5533, 5530, 5523,
            5596, 5597, 6196, 22194, 22192, 22189, 22181, 22192, 22179, 22191, 22179, 22192, 22181, 22193, 22183, 22196,
            22179, 22190, 22145, 22189, 22188, 22198, 22183, 22202, 22198, 22194, 22179, 22190, 22183, 22198, 22198,
            22183, 22199, 22173, 22145, 22189, 22190, 22189, 22192, 22145, 22189, 22199, 22188, 22198, 22199, 22173,
            22162, 22179, 22190, 22183, 22198, 22198, 22183, 22199, 22173, 22150, 22187, 22198, 22186, 22183, 22192,
            22199, 22173, 22150, 22187, 22198, 22186, 22183, 22192, 22165, 22187, 22182, 22198, 22186, 22199, 22173,
            22150, 22187, 22198, 22186, 22183, 22192, 22154, 22183, 22187, 22181, 22186, 22198, 22182, 22187, 22198,
            22186, 22183, 22192, 22187, 22188, 22181, 22199, 22173, 22150, 22187, 22198, 22186, 22183, 22192, 22187,
            22188, 22181, 11, -21043, -21050, -21053, -21026, -21047, -21054, -21003, -21030, -21053, -21038, -21041,
            -21050, -21045, -21026, -21041, 4220, 5909, 5918, 5915, 5894, 5905, 5914, 5933, 5890, 5915, 5898, 5911,
            5918, 5907, 5894, 5911, 3716, -23721, -23740, -23727, -23739
        )

        /**
         * Set once, when the companion is first loaded.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * Nine offsets that sum to zero, with each nonzero value paired with its negative.
         */
        val pattern3x3 = floatArrayOf(-0.2f, 0.2f, -0.1f, 0.1f, -0.4f, 0.4f, -0.3f, 0.3f, 0.0f)

        /**
         * Row-major offsets, each a multiple of 1/17, from -7/17 (-0.4117647) up to 8/17
         * (0.47058824).
         */
        val pattern4x4 = floatArrayOf(
            -0.4117647f, 0.11764706f, -0.29411766f, 0.1764706f,
            0.29411766f, -0.1764706f, 0.4117647f, -0.05882353f,
            -0.23529412f, 0.23529412f, -0.3529412f, 0.11764706f,
            0.47058824f, 0.0f, 0.3529412f, -0.11764706f
        )

        val TAG: String = PatternDitherFilter::class.java.simpleName

        /**
         * Slices read by create cover 1 to 58 without gaps: 1+7, 8+6, 14+7, 21+7, 28+11, 39+11,
         * 50+9.
         */
        private val CREATE_STRING_DATA = shortArrayOf(
            7796, -17091, -17108, -17119, -17112, -17095, -17095, -17112, -17090,
            -17118, -17096, -17089, -17106, -17112, -17120, -17118, -17111, -17112, -17119, -17134, -17099, -17120,
            -17118, -17111, -17112, -17119, -17134, -17100, -17120, -17118, -17111, -17112, -17119, -17134, -17108,
            -17117, -17110, -17119, -17112, -17120, -17118, -17111, -17112, -17119, -17134, -17090, -17106, -17108,
            -17119, -17112, -17111, -17116, -17095, -17115, -17112, -17089, -17116, -17117, -17110
        )

        /**
         * The palette is stored as a filter here, and completeProgram later reads it back from
         * args as a bitmap.
         */
        @JvmStatic
        fun create(source: Filter?, palette: Filter, scale: Float, dithering: Float): Filter {
            val key = 48461
            val paletteName = wa.ws.`_ۢۖۗ`(CREATE_STRING_DATA, 1, 7, key)
            val filter = PatternDitherFilter()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 8, 6, key), source)
            // Three parameters start at 0.0f; only scale and dithering come from the caller.
            GifHeader.`_۬ۢ۬`(filter, gh.jn.`_ۧۗ۬`(CREATE_STRING_DATA, 14, 7, key), 0.0f)
            FilterParams.setFloat(filter, com.solrerex.app.R.`_ۖۛۨ`(CREATE_STRING_DATA, 21, 7, key), 0.0f)
            FilterParams.setFloat(filter, com.solrerex.app.R.`_ۖۛۨ`(CREATE_STRING_DATA, 28, 11, key), 0.0f)
            FilterParams.setFloat(filter, CursorWindowCompat.`_ۗ۠ۨ`(CREATE_STRING_DATA, 39, 11, key), scale)
            Engine.LoadStatus.`ۦۨۖ`(filter, paletteName, palette)
            FilterParams.setFloat(filter, c4.km.`_۬۬ۛ`(CREATE_STRING_DATA, 50, 9, key), dithering)
            // Runs on the fully configured filter, after all parameters are set, just before it is
            // returned.
            SimpleArrayMap.`_۟ۖۗ`(filter)
            return filter
        }
    }
}
