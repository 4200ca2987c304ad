/*
 * Configures a shader-program filter that writes a float level and a four-component color into its
 * GL program. The companion factories build an instance, attach the source filter as its input,
 * and store an intensity plus either an int value or a float hue as arguments. completeProgram
 * later reads those arguments back, applies defaults and sets the uniforms. Argument, uniform and
 * program names come from calls on the two short arrays at fixed offsets and lengths.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import com.welsaren.render.filter.EvalContext
import com.welsaren.render.filter.Filter
import com.welsaren.render.filter.FilterArg
import app.bookmarks.FilterException
import com.welsaren.render.filter.ProgramFilter
import com.welsaren.render.filter.floatArg
import com.welsaren.render.filter.gh
import com.welsaren.render.filter.gl.au
import com.welsaren.render.filter.intArg
import com.welsaren.render.filter.shader.zb
import com.welsaren.render.filter.text.rt
import com.welsaren.util.ColorConvert
import com.welsaren.util.Gl
import com.welsaren.util.bn
import com.welsaren.util.colorToVec4
import com.welsaren.util.generateUid
import java.util.HashMap

class HueIntensityFilter : ProgramFilter() {

    override fun getName(): String {
        return IntentCompat.`_۟ۖۙ`(`_ۤۘۧ`, 112, 24, 36733)
    }

    override fun getProgramFileName(): String {
        return SimpleArrayMap.`ۥۥۗ`(`_ۤۘۧ`, 137, 23, 46450)
    }

    /**
     * Ignores args and returns the companion's uid, so every instance reports the same value.
     */
    override fun getProgramUid(args: HashMap<String, FilterArg>): Long {
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Builds a fresh instance and copies this filter's arguments onto it with copyArgsTo.
     */
    override fun copy(): Filter {
        val filter = HueIntensityFilter()
        copyArgsTo(filter)
        return filter
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, FilterArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The five name lookups below share this key and differ only in their offset and length
        // into the same array.
        val key = 44042
        // A missing level argument defaults to 0.0f, and the value is sent unclamped.
        val level = floatArg(bn.`_۠ۗ۬`(`_ۤۘۧ`, 70, 9, key), args, 0.0f)
        program.setUniform(IntentCompat.`_۟ۖۙ`(`_ۤۘۧ`, 79, 11, key), 21, level)

        // Gray unless the argument is present; then its value is turned into a color.
        val argName = rt.jg.`_۟ۘۛ`(`_ۤۘۧ`, 90, 3, key)
        // Presence is tested by key, not by value, so an explicitly stored 0.0f still takes the
        // conversion branch with 100.0f and 50.0f.
        val fallbackColor = if (args.containsKey(argName)) {
            ColorConvert.toRGB(floatArg(argName, args, 0.0f), 100.0f, 50.0f)
        } else {
            -7829368
        }

        // Colors resolve in three layers: the int read here overrides fallbackColor, and the int
        // read on the next line overrides both. With neither int argument set, both reads return
        // fallbackColor unchanged.
        val color = intArg(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(`_ۤۘۧ`, 93, 6, key), args, fallbackColor)
        val vec = colorToVec4(intArg(androidx.legacy.v4.R.color.`_ۙۗۦ`(`_ۤۘۧ`, 99, 5, key), args, color))
        // colorToVec4 turns the chosen int color into the vector set as the second uniform.
        program.setUniform(rt.jg.`_۟ۘۛ`(`_ۤۘۧ`, 104, 7, key), 24, vec)
    }

    companion object {
        private val `_ۤۘۧ` = shortArrayOf(8485, -4036, -4055, -4052, -4056, -4089, -4094, -4070, -4085, -4068, -4054,
            -4085, -4067, -4081, -4070, -4069, -4068, -4081, -4070, -4089, -4095, -4096, -4055, -4062, -4012, -4012,
            -4083, -4094, -4081, -4067, -4067, -4032, -4092, -4081, -4072, -4081, -4032, -4070, -4095, -4035, -4070,
            -4068, -4089, -4096, -4087, -4026, -4025, 1086, -21382, -21384, -21403, -21395, -21384, -21397, -21401,
            -21397, -21384, -21395, -21383, -21393, -21380, -21397, -21402, -21431, -21403, -21404, -21378, -21393,
            -21390, -21378, -21405, -21404, -21378, -21393, -21404, -21383, -21405, -21378, -21389, -21377, -21419,
            -21437, -21404, -21378, -21393, -21404, -21383, -21405, -21378, -21389, -21406, -21377, -21393, -21399,
            -21403, -21402, -21403, -21384, -21445, -21399, -21403, -21402, -21403, -21384, -21377, -21419, -21431,
            -21403, -21402, -21403, -21384, 8636, -28913, -28902, -28897, -28894, -28901, -28908, -28911, -28919,
            -28904, -28913, -28894, -28903, -28904, -28914, -28900, -28919, -28920, -28913, -28900, -28919, -28904,
            -28894, -28902, -28911, 2333, -19183, -19171, -19170, -19171, -19200, -19155, -19184, -19195, -19155,
            -19183, -19171, -19170, -19171, -19200, -19155, -19180, -19173, -19170, -19194, -19177, -19200, -19177,
            -19178, 9912, 28489, 28506, 28495, 28507)

        private val `_۟۟ۙ` = shortArrayOf(3273, 23486, 23458, 23480, 23487, 23470, 23464, 23460, 23459, 23481,
            23464, 23459, 23486, 23460, 23481, 23476, 23470, 23458, 23457, 23458, 23487, 23548, 3381, -1618, -1614,
            -1624, -1617, -1602, -1608, -1612, -1613, -1623, -1608, -1613, -1618, -1612, -1623, -1628, -1611, -1624,
            -1608)

        /**
         * Generated once when the companion initializes; because it is a var, reassigning it
         * changes the uid every instance reports.
         */
        internal var uid: Long = generateUid()
        val TAG: String = HueIntensityFilter::class.java.simpleName

        @JvmStatic
        fun create(source: Filter?, intensity: Float, value: Int): Filter? {
            val filter = HueIntensityFilter()
            filter.setInput(gh.jn.`_ۧۗ۬`(`_۟۟ۙ`, 1, 6, 23501), source)
            filter.setArg(au.yd.`ۦ۬ۗ`(`_۟۟ۙ`, 7, 9, 23501), intensity)
            filter.setArg(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(`_۟۟ۙ`, 16, 6, 23501), value)
            return filter
        }

        @JvmStatic
        fun createWithHue(source: Filter?, intensity: Float, hue: Float): Filter? {
            val filter = HueIntensityFilter()
            filter.setInput(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(`_۟۟ۙ`, 23, 6, 63965), source)
            filter.setArg(zb.dl.`_ۢۛۛ`(`_۟۟ۙ`, 29, 9, 63965), intensity)
            filter.setArg(CursorWindowCompat.`_ۗ۠ۨ`(`_۟۟ۙ`, 38, 3, 63965), hue)
            return filter
        }
    }
}
