/*
 * A border filter: it turns side-size arguments into how far the border reaches past the image,
 * and fills a color-matrix program's uniforms from the same argument map. Every parameter name,
 * plus the filter's name and program file, is fetched from a companion short array by offset,
 * length and a per-method key. Side sizes read from the map fall back to one shared argument, and
 * that argument falls back to 5. The companion holds one program id for all instances and two
 * factories that fill a new instance's parameters in memory.
 */
package welsaren.effect6

import android.graphics.Color
import android.graphics.RectF
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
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
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Programs
import app.util.bn
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.DigestedValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import welsaren.effect.ef
import welsaren.effect.wa
import app.bookmarks.gh
import welsaren.effect3.s4
import welsaren.effect3.xj
import welsaren.program2.cq
import app.effect.transform.zb
import welsaren.effect5.zp
import app.effects.glow.fd
import app.effects.glow.rt
import welsaren.program3.au

/**
 * Declares no instance fields; its settings go through the parameter helpers used by the factories
 * and read back through the argument maps passed to each method.
 */
internal class BorderEffect2 : BaseFilter() {
    override fun getName(): String {
            // Offset 210, length 17 and key 19376 select the name inside STRING_DATA; each string
            // lookup in this class uses its own offset, length and key.
            return s4.rs.`_ۚ۠۠`(STRING_DATA, 210, 17, 19376)
        }
    override fun getProgramFileName(): String {
            // Uses slice 228 of length 14 with key 16756 from the same table as getName.
            return ef.be.`_۟ۜۛ`(STRING_DATA, 228, 14, 16756)
        }

    override fun copy(): EffectParams? {
        // A new instance is handed to a helper together with this one, and that same new object is
        // returned.
        val copy = BorderEffect2()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        // Always true, whatever the arguments hold.
        return true
    }

    override fun isGeometricallyLinked(argScale: String, argPosition: String): Boolean {
        val key = 27953
        // The base class is asked first, so anything it treats as linked stays linked here.
        if (super.isGeometricallyLinked(argScale, argPosition)) {
            return true
        }
        // Past the base check, one scale name must match exactly, or the answer is false whatever
        // the position is.
        if (au.yd.`ۦ۬ۗ`(STRING_DATA, 267, 11, key) != argScale) {
            return false
        }
        // Either of two position names is accepted. For example, a matching scale with a position
        // that equals neither name gives false.
        return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 278, 8, key) == argPosition ||
            ef.be.`_۟ۜۛ`(STRING_DATA, 286, 8, key) == argPosition
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // Returns the companion's shared uid, so the result never depends on args and all
        // instances report the same value.
        return uid
    }

    override fun getExternalBorders(args: HashMap<String, DigestValue>): RectF? {
        val key = 60358
        // значение первого аргумента служит значением по умолчанию для остальных
        val fallback = PathInterpolatorCompat.`_۟ۛ۫`(rt.jg.`_۟ۘۛ`(STRING_DATA, 150, 9, key), args, 5.0f)
        // Each side becomes its value times 0.0025. With an empty map, every side is 5 × 0.0025 =
        // 0.0125. If the fallback is 20 and only this side is set, to 40, this side is 0.1 and the
        // rest are 0.05.
        val left = PathInterpolatorCompat.`_۟ۛ۫`(
            Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 159, 4, key), args, fallback
        ) * 0.0025f
        val right = PathInterpolatorCompat.`_۟ۛ۫`(
            UIntKt.`_ۨ۟۬`(STRING_DATA, 163, 5, key), args, fallback
        ) * 0.0025f
        val top = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            fd.f7.`_ۚ۟۬`(STRING_DATA, 168, 3, key), args, fallback
        ) * 0.0025f
        val bottom = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            zb.dl.`_ۢۛۛ`(STRING_DATA, 171, 6, key), args, fallback
        ) * 0.0025f
        // RectF takes left, top, right, bottom in that order, so top and bottom are passed ahead
        // of right here.
        return RectF(left, top, right, bottom)
    }

    /**
     * Does the same work as getExternalBorders over DigestedValue maps, with its own readers,
     * offsets and key 12562.
     */
    override fun getExternalBordersPre(args: HashMap<String, DigestedValue>): RectF? {
        val key = 12562
        // значение первого аргумента служит значением по умолчанию для остальных
        val fallback = ParallelFlowable.`_ۢۥ۟`(gh.jn.`_ۧۗ۬`(STRING_DATA, 182, 9, key), args, 5.0f)
        // The same 0.0025 scale and fallback rule as in getExternalBorders apply, so an empty map
        // again gives 0.0125 per side.
        val left = ParallelFlowable.`_ۢۥ۟`(bn.`_۠ۗ۬`(STRING_DATA, 191, 4, key), args, fallback) * 0.0025f
        val right = bn.readFloat(
            androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 195, 5, key), args, fallback
        ) * 0.0025f
        val top = ParallelFlowable.`_ۢۥ۟`(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 200, 3, key), args, fallback
        ) * 0.0025f
        val bottom = bn.readFloat(xj.a0.`_ۚۤۡ`(STRING_DATA, 203, 6, key), args, fallback) * 0.0025f
        // Built in the same left, top, right, bottom order as getExternalBorders.
        return RectF(left, top, right, bottom)
    }

    /**
     * Writes uniforms into the program passed in; the order is the color first, then the fallback
     * read, then five scalar values.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Programs.ColorMatrixProgram,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val key = 44651
        // The color argument defaults to Color.BLACK when missing, and is turned into float
        // components before it is stored.
        val colorValues = s4.rs.colorToFloats(
            AutoCloseableKt.`_۟ۡۢ`(xj.a0.`_ۚۤۡ`(STRING_DATA, 62, 6, key), args, Color.BLACK)
        )
        // Stores the color components under a name taken from the table, with the code 24 passed
        // as given.
        UIntKt.`_ۗۘ۫`(
            program,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 68, 7, key),
            24,
            colorValues
        )
        // значение первого аргумента служит значением по умолчанию для остальных
        val fallback = PathInterpolatorCompat.`_۟ۛ۫`(GifHeader.`_۠ۜۡ`(STRING_DATA, 75, 9, key), args, 5.0f)

        // With the default fallback 5, an unset argument here gives 5 × 0.01 = 0.05.
        var value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            gh.jn.`_ۧۗ۬`(STRING_DATA, 84, 4, key), args, fallback
        ) * 0.01f
        // The scaled value is written with code 21. The next three steps repeat this read, scale
        // and write pattern with other names.
        au.yd.setUniform(program, com.bumptech.glide.R.style.`_ۢۧۧ`(STRING_DATA, 88, 6, key), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(xj.a0.`_ۚۤۡ`(STRING_DATA, 94, 5, key), args, fallback) * 0.01f
        au.yd.setUniform(program, zp.pu.`ۥۙۛ`(STRING_DATA, 99, 7, key), 21, value)

        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            DisplayImageOptions.`_ۨۡۨ`(STRING_DATA, 106, 3, key), args, fallback
        ) * 0.01f
        au.yd.setUniform(program, cq.h3.`_ۚۥ۬`(STRING_DATA, 109, 5, key), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(
            com.bumptech.glide.R.style.`_ۢۧۧ`(STRING_DATA, 114, 6, key), args, fallback
        ) * 0.01f
        au.yd.setUniform(program, CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 120, 8, key), 21, value)

        // This last value uses the same fallback but is not scaled, so when it is unset the
        // uniform gets the raw fallback, 5.0 by default.
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            zb.dl.`_ۢۛۛ`(STRING_DATA, 128, 11, key), args, fallback
        )
        // Written with code 21 through the same helper that stored the color.
        UIntKt.`_ۗۘ۫`(program, ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 139, 6, key), 21, value)
    }

    companion object {
        // закодированные строки
        private val STRING_DATA = shortArrayOf(
            9198, -31772, -31787, -31794, -31788, -31789, -31802, -31797, -31771,
            -31800, -31787, -31805, -31806, -31787, -31776, -31765, -31843, -31843, -31804, -31797, -31802, -31788,
            -31788, -31863, -31795, -31802, -31791, -31802, -31863, -31789, -31800, -31756, -31789, -31787, -31794,
            -31799, -31808, -31857, -31858, 4100, -20965, -20967, -20988, -20980, -20967, -20982, -20986, -20982,
            -20967, -20980, -20968, -20978, -20963, -20982, -20985, -20952, -20988, -20987, -20961, -20978, -20973,
            -20961, -20984, -20988, -20985, -20988, -20967, -20902, -20962, -20940, -20952, -20988, -20985, -20988,
            -20967, -20961, -20989, -20990, -20984, -20992, -20987, -20978, -20968, -20968, -20985, -20978, -20979,
            -20961, -20962, -20940, -20953, -20978, -20979, -20961, -20967, -20990, -20980, -20989, -20961, -20962,
            -20940, -20935, -20990, -20980, -20989, -20961, -20961, -20988, -20965, -20962, -20940, -20929, -20988,
            -20965, -20983, -20988, -20961, -20961, -20988, -20986, -20962, -20940, -20951, -20988, -20961, -20961,
            -20988, -20986, -20967, -20982, -20987, -20977, -20988, -20986, -20940, -20968, -20978, -20978, -20977,
            -20962, -20940, -20936, -20978, -20978, -20977, 8365, -5209, -5196, -5215, -5195, -5198, -5202, -5201,
            -5211, -5203, -5208, -5213, -5195, -5195, -5206, -5213, -5216, -5198, -5196, -5201, -5215, -5202, -5198,
            -5198, -5207, -5194, -5212, -5207, -5198, -5198, -5207, -5205, 4916, 12659, 12640, 12661, 12641, 12646,
            12666, 12667, 12657, 12665, 12668, 12663, 12641, 12641, 12670, 12663, 12660, 12646, 12640, 12667, 12661,
            12666, 12646, 12646, 12669, 12642, 12656, 12669, 12646, 12646, 12669, 12671, 1768, 19411, 19394, 19417,
            19395, 19396, 19409, 19420, 19439, 19410, 19423, 19394, 19412, 19413, 19394, 19439, 19415, 19420, 5711,
            16662, 16667, 16646, 16656, 16657, 16646, 16683, 16663, 16646, 16669, 16647, 16640, 16661, 16664, 5655,
            31850, 31865, 31852, 31864, 9667, 27984, 27971, 27990, 28002, 27986, 27984, 27997, 27988, 27984, 27971,
            27990, 28001, 27998, 27970, 27992, 27973, 27992, 27998, 27999, 27996, 27998, 27989, 27988, 27997, 28014,
            27970, 27986, 27984, 27997, 27988, 27998, 27991, 27991, 27970, 27988, 27973, 28014, 27977, 27998, 27991,
            27991, 27970, 27988, 27973, 28014, 27976
        )

        // закодированные строки для create и createUneven
        private val CREATE_STRING_DATA = shortArrayOf(
            8361, 32253, 32225, 32251, 32252, 32237, 32235, 32237, 32225, 32226,
            32225, 32252, 32191, 32250, 32235, 32246, 32209, 32246, 32250, 32235, 32246, 32209, 32247, 32250, 32235,
            32246, 32209, 32253, 32237, 32239, 32226, 32235, 32227, 32225, 32234, 32235, 32226, 32209, 32246, 32227,
            32225, 32234, 32235, 32226, 32209, 32247, 32227, 32225, 32234, 32235, 32226, 32209, 32253, 32237, 32239,
            32226, 32235, 32250, 32230, 32231, 32237, 32229, 32224, 32235, 32253, 32253, 32252, 32239, 32224, 32234,
            32225, 32227, 32209, 32253, 32235, 32235, 32234, 1725, 2215, 2235, 2209, 2214, 2231, 2225, 2231, 2235,
            2232, 2235, 2214, 2277, 2208, 2225, 2220, 2187, 2220, 2208, 2225, 2220, 2187, 2221, 2208, 2225, 2220,
            2187, 2215, 2231, 2229, 2232, 2225, 2233, 2235, 2224, 2225, 2232, 2187, 2220, 2233, 2235, 2224, 2225,
            2232, 2187, 2221, 2233, 2235, 2224, 2225, 2232, 2187, 2215, 2231, 2229, 2232, 2225, 2232, 2225, 2226,
            2208, 2214, 2237, 2227, 2236, 2208, 2208, 2235, 2212, 2230, 2235, 2208, 2208, 2235, 2233, 2214, 2229,
            2234, 2224, 2235, 2233, 2187, 2215, 2225, 2225, 2224
        )

        /**
         * Drawn once, when the companion initializes. It is internal and mutable, and
         * getProgramUid reads it on every call.
         */
        internal var uid: Long = Programs.UidGenerator.next()

        /**
         * The simple class name, "BorderEffect2".
         */
        val TAG: String = BorderEffect2::class.java.simpleName

        /**
         * Создание и настройка эффекта прямо на месте, без сохранения его на диске
         */
        fun create(
            source: EffectParams?, color: Int, thickness: Float
        ): EffectParams? {
            // create reads slices between indices 1 and 76 of CREATE_STRING_DATA with key 32142;
            // createUneven reads slices from index 78 on with key 2260.
            val key = 32142
            val effect = BorderEffect2()
            // The source is stored as passed, including null, before any other parameter is set.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, bn.`_۠ۗ۬`(CREATE_STRING_DATA, 1, 6, key), source)
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(CREATE_STRING_DATA, 7, 6, key), color)
            // These parameters are fixed at 0.0, 0.0, 1.0, 0.0 and 0.0, then 50.0, whatever the
            // caller passes.
            s4.rs.setParam(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_STRING_DATA, 13, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_STRING_DATA, 18, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, IntentCompat.`_۟ۖۙ`(CREATE_STRING_DATA, 23, 9, key), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, ParallelFlowable.`ۥۥۧ`(CREATE_STRING_DATA, 32, 7, key), 0.0f)
            s4.rs.setParam(effect, gh.jn.`_ۧۗ۬`(CREATE_STRING_DATA, 39, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, R.color.`_ۖۖۤ`(CREATE_STRING_DATA, 46, 11, key), 50.0f)
            // The only caller-supplied size in create is thickness, stored under a single name; no
            // per-side values are set here.
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(CREATE_STRING_DATA, 57, 9, key), thickness)
            s4.rs.setParam(effect, rt.jg.`_۟ۘۛ`(CREATE_STRING_DATA, 66, 11, key), 0.0f)
            // The returned effect is never null, although the declared type allows it.
            return effect
        }

        /**
         * Создание и настройка эффекта прямо на месте, без сохранения его на диске
         */
        fun createUneven(
            source: EffectParams?, color: Int,
            left: Float, right: Float, top: Float, bottom: Float
        ): EffectParams? {
            val key = 2260
            val effect = BorderEffect2()
            // The source is stored first, as in create, but under a name read from this factory's
            // own part of the table.
            Engine.LoadStatus.`ۦۨۖ`(effect, WheelOptions.`ۥۜ۠`(CREATE_STRING_DATA, 78, 6, key), source)
            // The color Int is stored unchanged through setParam.
            s4.rs.setParam(effect, xj.a0.`_ۚۤۡ`(CREATE_STRING_DATA, 84, 6, key), color)
            s4.rs.setParam(
                effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CREATE_STRING_DATA, 90, 5, key), 0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(CREATE_STRING_DATA, 95, 5, key), 0.0f)
            s4.rs.setParam(effect, com.solrerex.app.R.`_ۖۛۨ`(CREATE_STRING_DATA, 100, 9, key), 1.0f)
            s4.rs.setParam(
                effect, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_STRING_DATA, 109, 7, key), 0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, wa.ws.`_ۢۖۗ`(CREATE_STRING_DATA, 116, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(CREATE_STRING_DATA, 123, 11, key),
                50.0f
            )
            // The four side values are stored as given, with no range check, so zero or negative
            // sizes are kept.
            GifHeader.`_۬ۢ۬`(effect, ef.be.`_۟ۜۛ`(CREATE_STRING_DATA, 134, 4, key), left)
            GifHeader.`_۬ۢ۬`(effect, s4.rs.`_ۚ۠۠`(CREATE_STRING_DATA, 138, 5, key), right)
            GifHeader.`_۬ۢ۬`(effect, PathInterpolatorCompat.`_ۤۜۜ`(CREATE_STRING_DATA, 143, 3, key), top)
            GifHeader.`_۬ۢ۬`(effect, ContractBuilderKt.`_ۚۙۗ`(CREATE_STRING_DATA, 146, 6, key), bottom)
            // A final parameter is set to 0.0 after the sides; create has no step after thickness
            // other than its own 0.0 setting.
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(CREATE_STRING_DATA, 152, 11, key), 0.0f)
            return effect
        }
    }
}
