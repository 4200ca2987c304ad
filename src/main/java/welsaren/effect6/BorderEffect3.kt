/*
 * Configures a GPU image program for a frame effect and reports how far that frame extends past
 * each edge of the image. The two companion factories build a new effect and store parameters on
 * it: the caller's source and an int, a single thickness or four per-side widths, and fixed
 * numbers. When rendering, completeProgram reads these arguments back from a map, passes a colour
 * and six floats to the program as uniforms, and can also bind a bitmap texture fitted to the
 * output's aspect ratio. The two getExternalBorders overrides repeat the per-side reading and
 * scaling and return the result as a RectF. All key names come from offsets into the two short
 * arrays in the companion.
 */
package welsaren.effect6

import android.graphics.RectF
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.welsaren.gl.ArgValues
import app.welsaren.gl.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.DigestedValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.welsaren.image.filters.Glossary
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.welsaren.image.filters.TextureFit
import app.welsaren.image.filters.base.Catalog
import app.welsaren.image.filters.core.ArgKeys
import app.welsaren.image.filters.core.Phrasebook
import app.welsaren.image.filters.extra.ProgramBinder
import app.welsaren.image.filters.internal.Lexicon
import app.welsaren.image.filters.internal.NameTable
import app.welsaren.image.filters.render.TextureBinder
import app.welsaren.image.filters.shared.LabelTable
import app.welsaren.image.filters.support.MatrixUtils
import app.welsaren.image.filters.support.ParamWriter
import app.welsaren.image.filters.util.StringPool
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import java.util.HashMap

/**
 * Declares no instance fields of its own. The overrides read everything from the argument maps
 * they are given, plus the uid shared through the companion.
 */
class BorderEffect3 : GpuImageTransform() {
    /**
     * Builds a blank instance and hands it, together with this, to a helper before returning it,
     * so the result is always a different object from this.
     */
    override fun copy(): EffectParams {
        val copy = BorderEffect3()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Members here are shared by every BorderEffect3, so a change to uid is seen by all instances.
     */
    companion object {
        // Encoded string table read by the decoders of this class
        private val STRINGS = shortArrayOf(9040, 30931, 30974, 30948, 30951, 30971, 30966, 30964, 30962, 30963, 30933,
            30968, 30949, 30963, 30962, 30949, 30928, 30939, 30893, 30893, 30964, 30971, 30966, 30948, 30948, 30905,
            30973, 30966, 30945, 30966, 30905, 30947, 30968, 30916, 30947, 30949, 30974, 30969, 30960, 30911, 30910,
            1301, -13081, -13083, -13064, -13072, -13083, -13066, -13062, -13066, -13083, -13072, -13084, -13070,
            -13087, -13066, -13061, -13100, -13064, -13063, -13085, -13070, -13073, -13085, -13068, -13064, -13061,
            -13064, -13083, -13146, -13086, -13112, -13100, -13064, -13061, -13064, -13083, -13085, -13057, -13058,
            -13068, -13060, -13063, -13070, -13084, -13084, -13061, -13070, -13071, -13085, -13086, -13112, -13093,
            -13070, -13071, -13085, -13083, -13058, -13072, -13057, -13085, -13086, -13112, -13115, -13058, -13072,
            -13057, -13085, -13085, -13064, -13081, -13086, -13112, -13117, -13064, -13081, -13067, -13064, -13085,
            -13085, -13064, -13062, -13086, -13112, -13099, -13064, -13085, -13085, -13064, -13062, -13058, -13063,
            -13085, -13070, -13063, -13084, -13058, -13085, -13074, -13086, -13112, -13090, -13063, -13085, -13070,
            -13063, -13084, -13058, -13085, -13074, -13081, -13057, -13066, -13084, -13070, -13086, -13112, -13113,
            -13057, -13066, -13084, -13070, -13067, -13061, -13086, -13083, -13086, -13112, -13099, -13061, -13086,
            -13083, -13084, -13064, -13086, -13083, -13068, -13070, -13147, 4410, -7451, -7434, -7453, -7433, -7440,
            -7444, -7443, -7449, -7441, -7446, -7455, -7433, -7433, -7448, -7455, -7454, -7440, -7434, -7443, -7453,
            -7444, -7440, -7440, -7445, -7436, -7450, -7445, -7440, -7440, -7445, -7447, 854, -8700, -8681, -8702,
            -8682, -8687, -8691, -8692, -8698, -8690, -8693, -8704, -8682, -8682, -8695, -8704, -8701, -8687, -8681,
            -8692, -8702, -8691, -8687, -8687, -8694, -8683, -8697, -8694, -8687, -8687, -8694, -8696, 2612, 20858,
            20855, 20845, 20846, 20850, 20863, 20861, 20859, 20858, 20801, 20860, 20849, 20844, 20858, 20859, 20844,
            20801, 20857, 20850, 4384, 28017, 28028, 28001, 28023, 28022, 28001, 27980, 28023, 28026, 28000, 28003,
            28031, 28018, 28016, 28022, 28023, 7250, 32031, 32012, 32025, 32013, 8634, -2630, -2647, -2628, -2680,
            -2632, -2630, -2633, -2626, -2630, -2647, -2628, -2677, -2636, -2648, -2638, -2641, -2638, -2636, -2635,
            -2634, -2636, -2625, -2626, -2633, -2684, -2648, -2632, -2630, -2633, -2626, -2636, -2627, -2627, -2648,
            -2626, -2641, -2684, -2653, -2636, -2627, -2627, -2648, -2626, -2641, -2684, -2654)

        // Encoded string table read by the factory functions
        private val FACTORY_STRINGS = shortArrayOf(3769, 8105, 8117, 8111, 8104, 8121, 8127, 8105, 8117, 8111, 8104, 8121,
            8127, 8168, 8121, 8117, 8118, 8117, 8104, 8171, 8110, 8127, 8098, 8069, 8098, 8110, 8127, 8098, 8069,
            8099, 8110, 8127, 8098, 8069, 8105, 8121, 8123, 8118, 8127, 8110, 8114, 8115, 8121, 8113, 8116, 8127,
            8105, 8105, 8119, 8117, 8126, 8127, 8118, 8069, 8098, 8119, 8117, 8126, 8127, 8118, 8069, 8099, 8119,
            8117, 8126, 8127, 8118, 8069, 8105, 8121, 8123, 8118, 8127, 8119, 8117, 8126, 8127, 8118, 8069, 8123,
            8116, 8125, 8118, 8127, 8115, 8116, 8110, 8127, 8116, 8105, 8115, 8110, 8099, 8106, 8114, 8123, 8105,
            8127, 8120, 8118, 8111, 8104, 5215, -18596, -18624, -18598, -18595, -18612, -18614, -18596, -18624,
            -18598, -18595, -18612, -18614, -18659, -18612, -18624, -18621, -18624, -18595, -18658, -18597, -18614,
            -18601, -18576, -18601, -18597, -18614, -18601, -18576, -18602, -18597, -18614, -18601, -18576, -18596,
            -18612, -18610, -18621, -18614, -18621, -18614, -18615, -18597, -18595, -18618, -18616, -18617, -18597,
            -18597, -18624, -18593, -18611, -18624, -18597, -18597, -18624, -18622, -18622, -18624, -18613, -18614,
            -18621, -18576, -18601, -18622, -18624, -18613, -18614, -18621, -18576, -18602, -18622, -18624, -18613,
            -18614, -18621, -18576, -18596, -18612, -18610, -18621, -18614, -18622, -18624, -18613, -18614, -18621,
            -18576, -18610, -18623, -18616, -18621, -18614, -18618, -18623, -18597, -18614, -18623, -18596, -18618,
            -18597, -18602, -18593, -18617, -18610, -18596, -18614, -18611, -18621, -18598, -18595)

        /**
         * Set once when the companion is initialised. getProgramUid returns this value whatever
         * arguments it gets, so every instance and argument set reports the same program id until
         * the var is reassigned.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        /**
         * The JVM's fully qualified class name, here welsaren.effect6.BorderEffect3.
         */
        val TAG: String = BorderEffect3::class.java.getName()

        /**
         * Each call stores one value under a key decoded from a slice of FACTORY_STRINGS, given as
         * offset and length, with 8154 as the last argument. The slices run back to back from 1 to
         * 102: 1+6 ends at 7, 7+7 at 14, and so on up to 98+4 at 102. Moving a key therefore means
         * changing both its offset and the offsets after it.
         */
        fun create(source: EffectParams?, i: Int, thickness: Float): EffectParams {
            val effect = BorderEffect3()
            // The source effect is stored under two separate keys, here and on the next line.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_STRINGS, 1, 6, 8154), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 7, 7, 8154), source)
            GifHeader.`_۬ۢ۬`(effect, R.decodeString(FACTORY_STRINGS, 14, 6, 8154), i)
            GifHeader.`_۬ۢ۬`(effect, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_STRINGS, 20, 5, 8154), 0.0f)
            ParamWriter.Ops.setArg(effect, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(FACTORY_STRINGS, 25, 5, 8154), 0.0f)
            ParamWriter.Ops.setArg(effect, androidx.fragment.R.style.`_ۛۤۧ`(FACTORY_STRINGS, 30, 9, 8154), 1.0f)
            // thickness is the only float the caller controls. Every other float stored here is a
            // fixed 0, 1 or 30.
            ParamWriter.Ops.setArg(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_STRINGS, 39, 9, 8154), thickness)
            ParamWriter.Ops.setArg(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 48, 7, 8154), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.fragment.R.style.`_ۛۤۧ`(FACTORY_STRINGS, 55, 7, 8154), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, R.decodeString(FACTORY_STRINGS, 62, 11, 8154), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, LabelTable.Rows.decodeString(FACTORY_STRINGS, 73, 11, 8154), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, Lexicon.Words.decodeString(FACTORY_STRINGS, 84, 9, 8154), 30.0f)
            ParamWriter.Ops.setArg(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(FACTORY_STRINGS, 93, 5, 8154), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ParamWriter.Ops.decodeString(FACTORY_STRINGS, 98, 4, 8154), 0.0f)
            return effect
        }

        /**
         * Follows the same pattern as create, using a separate run of FACTORY_STRINGS that starts
         * at 103 and uses 46895 as the last argument. The slices are again back to back: 103+6
         * ends at 109, and the run reaches 209+4 at 213.
         */
        fun createUneven(source: EffectParams?, i: Int, left: Float, right: Float, top: Float, bottom: Float): EffectParams {
            val effect = BorderEffect3()
            Engine.LoadStatus.`ۦۨۖ`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(FACTORY_STRINGS, 103, 6, 46895), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Phrasebook.Phrases.decodeString(FACTORY_STRINGS, 109, 7, 46895), source)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_STRINGS, 116, 6, 46895), i)
            ParamWriter.Ops.setArg(effect, androidx.lifecycle.R.`_۬ۦ۬`(FACTORY_STRINGS, 122, 5, 46895), 0.0f)
            ParamWriter.Ops.setArg(effect, Tuning.Labels.decodeString(FACTORY_STRINGS, 127, 5, 46895), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_STRINGS, 132, 9, 46895), 1.0f)
            // Each of left, right, top and bottom gets its own key. The fixed 1, 0 and 30 values
            // that follow match the ones create stores near its end.
            ParamWriter.Ops.setArg(effect, Glossary.Terms.decodeString(FACTORY_STRINGS, 141, 4, 46895), left)
            GifHeader.`_۬ۢ۬`(effect, Phrasebook.Phrases.decodeString(FACTORY_STRINGS, 145, 5, 46895), right)
            ParamWriter.Ops.setArg(effect, ParamWriter.Ops.decodeString(FACTORY_STRINGS, 150, 3, 46895), top)
            GifHeader.`_۬ۢ۬`(effect, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FACTORY_STRINGS, 153, 6, 46895), bottom)
            ParamWriter.Ops.setArg(effect, MatrixUtils.Values.decodeString(FACTORY_STRINGS, 159, 7, 46895), 0.0f)
            ParamWriter.Ops.setArg(effect, Tuning.Labels.decodeString(FACTORY_STRINGS, 166, 7, 46895), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, Catalog.Items.decodeString(FACTORY_STRINGS, 173, 11, 46895), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_STRINGS, 184, 11, 46895), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, TextDelegate.`ۥ۠ۘ`(FACTORY_STRINGS, 195, 9, 46895), 30.0f)
            ParamWriter.Ops.setArg(effect, Phrasebook.Phrases.decodeString(FACTORY_STRINGS, 204, 5, 46895), 0.0f)
            ParamWriter.Ops.setArg(effect, Phrasebook.Phrases.decodeString(FACTORY_STRINGS, 209, 4, 46895), 0.0f)
            return effect
        }
    }

    /**
     * Returns a name decoded from STRINGS 264..279. It does not depend on any argument, so every
     * instance asks for the same program file.
     */
    override fun getProgramFileName(): String? {
            return androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 264, 16, 27923)
        }

    /**
     * Decoded from STRINGS 244..262, independent of any arguments.
     */
    override fun getName(): String? {
            return FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 244, 19, 20766)
        }

    /**
     * Unconditional. No argument value changes this answer.
     */
    override fun isIntensityBlendable(): Boolean {
            return true
        }

    /**
     * The args map is ignored, so no argument leads to a distinct program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Reads arguments and writes uniforms in a fixed order. The bitmap texture is bound last, and
     * only if a bitmap is present.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // -16777216 is the ARGB int 0xFF000000, which is opaque black. It is used when the map has
        // no colour entry.
        val color = GifHeader.`_ۛۜۘ`(
            R.ArgReader.getColorArg(Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 64, 6, 52375), args, -16777216)
        )
        // The colour goes in with type code 24, while every float uniform below uses 21.
        ProgramBinder.Uniforms.setUniform(program, R.ArgReader.decodeString(STRINGS, 70, 7, 52375), 24, color)
        // Used as the fallback for the four side values that follow, so a missing side inherits
        // the general size. If the size argument itself is missing, this is 5.
        val defaultSize = PathInterpolatorCompat.`_۟ۛ۫`(androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 77, 9, 52375), args, 5.0f)
        // Each side value is scaled by 0.0025. With no arguments, 5 × 0.0025 = 0.0125. A side
        // argument of 40 gives 0.1.
        UIntKt.`_ۗۘ۫`(
            program, ContractBuilderKt.`_ۚۙۗ`(STRINGS, 90, 6, 52375), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 86, 4, 52375), args, defaultSize
            ) * 0.0025f
        )
        ProgramBinder.Uniforms.setUniform(
            program, ArgKeys.Table.decodeString(STRINGS, 101, 7, 52375), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(ArgKeys.Table.decodeString(STRINGS, 96, 5, 52375), args, defaultSize) * 0.0025f
        )
        ProgramBinder.Uniforms.setUniform(
            program, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 111, 5, 52375), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 108, 3, 52375), args, defaultSize) * 0.0025f
        )
        UIntKt.`_ۗۘ۫`(
            program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 122, 8, 52375), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 116, 6, 52375), args, defaultSize) * 0.0025f
        )
        // Unlike the four side values, this one falls back to 15, not defaultSize, and is passed
        // to the program without scaling.
        ProgramBinder.Uniforms.setUniform(
            program, NameTable.Entries.decodeString(STRINGS, 139, 11, 52375), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(STRINGS, 130, 9, 52375), args, 15.0f)
        )
        // This value and the next both fall back to 0 and are passed through without scaling.
        UIntKt.`_ۗۘ۫`(
            program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 155, 7, 52375), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 150, 5, 52375), args, 0.0f)
        )
        ProgramBinder.Uniforms.setUniform(
            program, GifHeader.`_۠ۜۡ`(STRINGS, 166, 6, 52375), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(NameTable.Entries.decodeString(STRINGS, 162, 4, 52375), args, 0.0f)
        )
        // With no bitmap argument the method returns here. The uniforms above are already set, but
        // slot 1 receives no new texture.
        val bitmap = TextDelegate.`ۥۦۗ`(CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 172, 7, 52375), args, null) ?: return
        // This is float division, so an outHeight of 0 gives Infinity or NaN instead of an
        // exception. The same holds for a bitmap height of 0 on the next line. Example: a
        // 1920×1080 output gives about 1.778 and a 1000×1000 bitmap gives 1.0.
        val outRatio = outWidth / outHeight
        val bitmapRatio = bitmap.width.toFloat() / bitmap.height
        // The fit result for the two ratios is turned into a texture transform, and the bitmap is
        // bound to texture slot 1.
        TextureBinder.Slots.setTexture(
            program, 1, bitmap,
            MatrixUtils.Values.toTextureTransform(
                androidx.viewpager.R.integer.`_ۧۘۛ`(TextureFit.Companion, bitmapRatio, outRatio, 0.0f, 0.0f, 1.0f, 0.0f)
            )
        )
    }

    // Border widths read from the arguments, scaled by 0.0025.
    override fun getExternalBordersPre(args: HashMap<String, DigestedValue?>): RectF? {
        // Works on the DigestedValue map, which may hold null values. The size falls back to 5 and
        // each side falls back to the size. Example: only size = 20 gives 0.05 on all four sides.
        val size = ArgValues.getFloatArg(UIntKt.`_ۨ۟۬`(STRINGS, 216, 9, 56933), args, 5.0f)
        val left = ArgValues.getFloatArg(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 225, 4, 56933), args, size
        ) * 0.0025f
        val right = ArgValues.getFloatArg(MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 229, 5, 56933), args, size) * 0.0025f
        val top = ParallelFlowable.`_ۢۥ۟`(Tuning.Labels.decodeString(STRINGS, 234, 3, 56933), args, size) * 0.0025f
        val bottom = ParallelFlowable.`_ۢۥ۟`(Glossary.Terms.decodeString(STRINGS, 237, 6, 56933), args, size) * 0.0025f
        // RectF takes its values as left, top, right, bottom, which is not the order they are
        // computed above. Swapping these arguments would move widths between edges.
        return RectF(left, top, right, bottom)
    }

    override fun getExternalBorders(args: HashMap<String, DigestValue>): RectF? {
        // Mirrors getExternalBordersPre for the DigestValue map. Keys are decoded from a different
        // region of STRINGS, 184..210, with 57988 as the last argument. Defaults work the same
        // way: 5 for the size, then the size for each side.
        val size = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 184, 9, 57988), args, 5.0f
        )
        val left = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            StringPool.Entries.decodeString(STRINGS, 193, 4, 57988), args, size
        ) * 0.0025f
        val right = PathInterpolatorCompat.`_۟ۛ۫`(LabelTable.Rows.decodeString(STRINGS, 197, 5, 57988), args, size) * 0.0025f
        val top = PathInterpolatorCompat.`_۟ۛ۫`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 202, 3, 57988), args, size
        ) * 0.0025f
        val bottom = PathInterpolatorCompat.`_۟ۛ۫`(ContractBuilderKt.`_ۚۙۗ`(STRINGS, 205, 6, 57988), args, size) * 0.0025f
        // With no arguments, every edge of the returned rectangle is 0.0125.
        return RectF(left, top, right, bottom)
    }

    /**
     * Linked when the base class says so, or when the scale argument
     * is paired with one of two position arguments.
     */
    override fun isGeometricallyLinked(argScale: String, argPosition: String): Boolean {
        // Checking the base class first means any pairing it already treats as linked stays linked
        // here.
        if (super.isGeometricallyLinked(argScale, argPosition)) {
            return true
        }
        // Any scale argument other than the decoded one ends the check with false, whatever
        // argPosition is.
        if (R.ArgReader.decodeString(STRINGS, 305, 11, 62939) != argScale) {
            return false
        }
        // Kotlin's == on strings compares their contents, so an equal string passed in from
        // elsewhere matches, not only the same instance.
        return GifHeader.`_۠ۜۡ`(STRINGS, 316, 8, 62939) == argPosition ||
            PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 324, 8, 62939) == argPosition
    }
}
