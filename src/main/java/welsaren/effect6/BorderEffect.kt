/*
 * Builds a border image filter whose settings live in a map of named arguments. The two companion
 * factories create a fresh instance and fill it with arguments. completeProgram reads those
 * arguments back and sends them to a GL program as uniforms, while the two border methods turn the
 * same per-side values into an outer margin rectangle. Every argument name, the display name and
 * the program file name are produced at the point of use by passing a slice of one of the two
 * short arrays, plus an integer key, to a helper, rather than by writing string literals. One uid
 * is drawn for the whole class and reported for every argument map.
 */
package welsaren.effect6

import android.graphics.Color
import android.graphics.RectF
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import pap.lib.gl.GlArgs
import pap.lib.gl.GlPrograms
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.effect.transform.TransformEffect3
import pap.lib.image.filter.base.BaseText
import pap.lib.image.filter.effect.EffectText
import pap.lib.image.filter.tools.ToolStrings
import pap.lib.image.filter.tools.ToolText
import pap.lib.image.filter.uniform.UniformOps
import pap.lib.image.filter.uniform.UniformText
import pap.lib.image.filter.util.UtilOps
import pap.lib.image.filter.util.UtilText
import java.util.HashMap

class BorderEffect : BaseFilter() {

    /**
     * Makes a new BorderEffect and passes both the source and the new instance to a shared helper
     * before returning it; the result is never null here, even though the return type allows it.
     */
    override fun copy(): EffectParams? {
        val copy = BorderEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Holds the two encoded tables, the shared program uid and both factories, so they exist once
     * per class and not once per instance.
     */
    companion object BorderFactory {
        // Encoded string constants, decoded where they are used.
        private val ENCODED: ShortArray = shortArrayOf(
            9350, 20761, 20782, 20793, 20793, 20791, 20798, 20761, 20788, 20777, 20799,
            20798, 20777, 20764, 20759, 20833, 20833, 20792, 20791, 20794, 20776, 20776, 20853, 20785, 20794, 20781,
            20794, 20853, 20783, 20788, 20744, 20783, 20777, 20786, 20789, 20796, 20851, 20850, 87, -22438, -22440,
            -22459, -22451, -22440, -22453, -22457, -22453, -22440, -22451, -22439, -22449, -22436, -22453, -22458,
            -22423, -22459, -22460, -22434, -22449, -22446, -22434, -22455, -22459, -22458, -22459, -22440, -22501,
            -22433, -22411, -22423, -22459, -22458, -22459, -22440, -22434, -22462, -22461, -22455, -22463, -22460,
            -22449, -22439, -22439, -22458, -22449, -22452, -22434, -22433, -22411, -22426, -22449, -22452, -22434,
            -22440, -22461, -22451, -22462, -22434, -22433, -22411, -22408, -22461, -22451, -22462, -22434, -22434,
            -22459, -22438, -22433, -22411, -22402, -22459, -22438, -22456, -22459, -22434, -22434, -22459, -22457,
            -22433, -22411, -22424, -22459, -22434, -22434, -22459, -22457, -22440, -22453, -22460, -22450, -22459,
            -22457, -22411, -22439, -22449, -22449, -22450, 851, 5616,
            5603, 5622, 5602, 5605, 5625, 5624, 5618, 5626, 5631, 5620, 5602, 5602, 5629, 5620, 5623, 5605, 5603, 5624,
            5622, 5625, 5605, 5605, 5630, 5601, 5619, 5630, 5605, 5605, 5630, 5628, 277, -4161, -4180, -4167, -4179,
            -4182, -4170, -4169, -4163, -4171, -4176, -4165, -4179, -4179, -4174, -4165, -4168, -4182, -4180, -4169,
            -4167, -4170, -4182, -4182, -4175, -4178, -4164, -4175, -4182, -4182, -4175, -4173, 7558, 28979, 28964,
            28979, 28979, 28989, 28980, 28942, 28979, 28990, 28963, 28981, 28980, 28963, 28942, 28982, 28989, 7803, -9,
            -6, -25, -15, -16, -25, -54, -9, -32, -9, -9, -7, -16, -26, 8784, -18491, -18474, -18493, -18473, 5500,
            -27895, -27878, -27889, -27845, -27893, -27895, -27900, -27891, -27895, -27878, -27889, -27848, -27897,
            -27877, -27903, -27876, -27903, -27897, -27898, -27899, -27897, -27892, -27891, -27900, -27849, -27877,
            -27893, -27895, -27900, -27891, -27897, -27890, -27890, -27877, -27891, -27876, -27849, -27888, -27897,
            -27890, -27890, -27877, -27891, -27876, -27849, -27887
        )

        // Encoded string constants for the factory methods.
        private val FACTORY_ENCODED: ShortArray = shortArrayOf(
            5225, 7414, 7402, 7408, 7415, 7398, 7392, 7398, 7402, 7401, 7402, 7415,
            7348, 7409, 7392, 7421, 7386, 7421, 7409, 7392, 7421, 7386, 7420, 7409, 7392, 7421, 7386, 7414, 7398,
            7396, 7401, 7392, 7400, 7402, 7393, 7392, 7401, 7386, 7421, 7400, 7402, 7393, 7392, 7401, 7386, 7420,
            7400, 7402, 7393, 7392, 7401, 7386, 7414, 7398, 7396, 7401, 7392, 7409, 7405, 7404, 7398, 7406, 7403,
            7392, 7414, 7414, 7415, 7396, 7403, 7393, 7402, 7400, 7386, 7414, 7392, 7392, 7393, 9017, 15150, 15154,
            15144, 15151, 15166, 15160, 15166, 15154, 15153, 15154, 15151, 15212, 15145, 15160, 15141, 15106, 15141,
            15145, 15160, 15141, 15106, 15140, 15145, 15160, 15141, 15106, 15150, 15166, 15164, 15153, 15160, 15152,
            15154, 15161, 15160, 15153, 15106, 15141, 15152, 15154, 15161, 15160, 15153, 15106, 15140, 15152, 15154,
            15161, 15160, 15153, 15106, 15150, 15166, 15164, 15153, 15160, 15153, 15160, 15163, 15145, 15151, 15156,
            15162, 15157, 15145, 15145, 15154, 15149, 15167, 15154, 15145, 15145, 15154, 15152, 15151, 15164, 15155,
            15161, 15154, 15152, 15106, 15150, 15160, 15160, 15161
        )

        /**
         * Drawn once, when the companion is first initialized. Because it is an internal var, code
         * in the same module can replace it, and getProgramUid returns whatever value is current
         * at call time.
         */
        internal var uid: Long = GlPrograms.Ids.nextUid()

        val TAG: String = BorderEffect::class.java.simpleName

        /**
         * Returns a new effect holding ten arguments in this order: source, i, five fixed defaults
         * (0, 0, 1, 0, 0), a fixed 50, thickness, and a trailing 0. Each name call starts at the
         * sum of the previous call's two numbers (1+6=7, 7+6=13, and so on up to 66+11=77), so the
         * names come from back-to-back runs of FACTORY_ENCODED, all with key 7301. Values go
         * through two setter calls that both take (effect, name, value).
         */
        fun create(source: EffectParams, i: Int, thickness: Float): EffectParams? {
            val effect = BorderEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, UniformText.Decoder.decode(FACTORY_ENCODED, 1, 6, 7301), source)
            GifHeader.`_۬ۢ۬`(effect, ToolText.Decoder.decode(FACTORY_ENCODED, 7, 6, 7301), i)
            UtilOps.Args.putArg(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(FACTORY_ENCODED, 13, 5, 7301), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_ENCODED, 18, 5, 7301), 0.0f)
            UtilOps.Args.putArg(effect, GifHeader.`_۠ۜۡ`(FACTORY_ENCODED, 23, 9, 7301), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_ENCODED, 32, 7, 7301), 0.0f)
            GifHeader.`_۬ۢ۬`(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_ENCODED, 39, 7, 7301),
                0.0f
            )
            UtilOps.Args.putArg(
                effect,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_ENCODED, 46, 11, 7301),
                50.0f
            )
            UtilOps.Args.putArg(effect, PathInterpolatorCompat.`_ۤۜۜ`(FACTORY_ENCODED, 57, 9, 7301), thickness)
            UtilOps.Args.putArg(effect, EffectText.Decoder.decode(FACTORY_ENCODED, 66, 11, 7301), 0.0f)
            return effect
        }

        /**
         * Follows the same layout as create, but in place of the single thickness it stores four
         * separate values: left, right, top, bottom. That gives thirteen arguments. Its names come
         * from the next runs of FACTORY_ENCODED, from 78 up to 152+11=163, all with key 15197. So
         * changing a length in create would shift the slices that this method reads.
         */
        fun createUneven(source: EffectParams, i: Int, left: Float, right: Float, top: Float, bottom: Float): EffectParams? {
            val effect = BorderEffect()
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(FACTORY_ENCODED, 78, 6, 15197),
                source
            )
            UtilOps.Args.putArg(
                effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(FACTORY_ENCODED, 84, 6, 15197),
                i
            )
            UtilOps.Args.putArg(effect, TextDelegate.`ۥ۠ۘ`(FACTORY_ENCODED, 90, 5, 15197), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ToolStrings.Decoder.decode(FACTORY_ENCODED, 95, 5, 15197), 0.0f)
            UtilOps.Args.putArg(effect, BaseText.Decoder.decode(FACTORY_ENCODED, 100, 9, 15197), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, UniformOps.Setter.decode(FACTORY_ENCODED, 109, 7, 15197), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ToolStrings.Decoder.decode(FACTORY_ENCODED, 116, 7, 15197), 0.0f)
            UtilOps.Args.putArg(effect, Boxing.`_ۜۡ۫`(FACTORY_ENCODED, 123, 11, 15197), 50.0f)
            GifHeader.`_۬ۢ۬`(effect, UtilOps.Args.decode(FACTORY_ENCODED, 134, 4, 15197), left)
            UtilOps.Args.putArg(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_ENCODED, 138, 5, 15197), right)
            GifHeader.`_۬ۢ۬`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(FACTORY_ENCODED, 143, 3, 15197),
                top
            )
            GifHeader.`_۬ۢ۬`(effect, ContractBuilderKt.`_ۚۙۗ`(FACTORY_ENCODED, 146, 6, 15197), bottom)
            UtilOps.Args.putArg(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_ENCODED, 152, 11, 15197), 0.0f)
            return effect
        }
    }

    /**
     * Decodes a fixed slice of ENCODED on every call; nothing is cached.
     */
    override fun getName(): String? =
        R.layout.`_ۤۚۛ`(ENCODED, 209, 16, 29009)

    /**
     * Fills the program's uniforms from args in a fixed sequence, computing each value just before
     * it is set. The color is read with Color.BLACK as its third argument, converted to an array,
     * and set with the integer 24; every float uniform below is set with 21.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: GlPrograms.FilterProgram2,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val color = UtilOps.Args.colorToArray(
            com.solrerex.app.R.Lookup.readColor(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 61, 6, 43050), args, Color.BLACK)
        )
        UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 67, 7, 43050), 24, color)
        // The result is passed as the third argument to each of the four side reads that follow,
        // so a change to this default reaches all four sides.
        val base = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            GifHeader.`_۠ۜۡ`(ENCODED, 74, 9, 43050), args, 5.0f
        )
        // The following values are read as percentages.
        val firstPercent = PathInterpolatorCompat.`_۟ۛ۫`(
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 83, 4, 43050), args, base
        ) * 0.01f
        UIntKt.`_ۗۘ۫`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 87, 6, 43050), 21, firstPercent)
        val secondPercent = PathInterpolatorCompat.`_۟ۛ۫`(
            UtilOps.Args.decode(ENCODED, 93, 5, 43050), args, base
        ) * 0.01f
        UniformOps.Setter.setUniform(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 98, 7, 43050), 21, secondPercent)
        val thirdPercent = PathInterpolatorCompat.`_۟ۛ۫`(
            Boxing.`_ۜۡ۫`(ENCODED, 105, 3, 43050), args, base
        ) * 0.01f
        UniformOps.Setter.setUniform(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 108, 5, 43050), 21, thirdPercent)
        val fourthPercent = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            com.solrerex.app.R.decode(ENCODED, 113, 6, 43050), args, base
        ) * 0.01f
        UIntKt.`_ۗۘ۫`(program, SimpleArrayMap.`ۥۥۗ`(ENCODED, 119, 8, 43050), 21, fourthPercent)
        // Unlike the four sides, this value is set exactly as read, with no 0.01 scaling, and it
        // falls back to base rather than to its own constant.
        val lastValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            GifHeader.`_۠ۜۡ`(ENCODED, 127, 11, 43050), args, base
        )
        UIntKt.`_ۗۘ۫`(program, ToolText.Decoder.decode(ENCODED, 138, 6, 43050), 21, lastValue)
    }

    /**
     * Uses its own key, 65429, which differs from the one used for the uniform names, so the two
     * slices cannot share a key if edited.
     */
    override fun getProgramFileName(): String? = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 226, 14, 65429)

    /**
     * True whenever the parent already reports a link. Otherwise it is true only when argScale
     * equals one decoded name and argPosition equals either of two others. Kotlin's == calls
     * equals and handles null, so a null argument simply does not match.
     */
    override fun isGeometricallyLinked(argScale: String, argPosition: String): Boolean =
        super.isGeometricallyLinked(argScale, argPosition) ||
            (BaseText.Decoder.decode(ENCODED, 265, 11, 37736) == argScale &&
                (com.solrerex.app.R.Lookup.decode(ENCODED, 276, 8, 37736) == argPosition ||
                    ParallelFlowable.`ۥۥۧ`(ENCODED, 284, 8, 37736) == argPosition))

    /**
     * Ignores args entirely, so every argument map, and every instance, reports the same program
     * uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    /**
     * Always true, whatever the arguments are.
     */
    override fun isIntensityBlendable(): Boolean =
        true

    /**
     * Reads a base value with fallback 5.0, then reads four side values that each use base as
     * their third argument. Each side is multiplied by 0.0025, a quarter of the 0.01 that
     * completeProgram applies, so a stored 40.0 gives a 0.1 margin. The reads happen in the order
     * left, right, top, bottom, but RectF takes (left, top, right, bottom). The constructor does
     * not sort its values, so these margins keep their own sides even when right is smaller than
     * left.
     */
    override fun getExternalBorders(args: HashMap<String, DigestValue>): RectF? {
        val base = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            com.solrerex.app.R.decode(ENCODED, 149, 9, 5521), args, 5.0f
        )
        val left = PathInterpolatorCompat.`_۟ۛ۫`(
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 158, 4, 5521), args, base
        ) * 0.0025f
        val right = PathInterpolatorCompat.`_۟ۛ۫`(
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 162, 5, 5521), args, base
        ) * 0.0025f
        val top = PathInterpolatorCompat.`_۟ۛ۫`(UtilText.Decoder.decode(ENCODED, 167, 3, 5521), args, base) * 0.0025f
        val bottom = PathInterpolatorCompat.`_۟ۛ۫`(GlArgs.decode(ENCODED, 170, 6, 5521), args, base) * 0.0025f
        return RectF(left, top, right, bottom)
    }

    /**
     * Performs the same calculation as getExternalBorders, but over a map whose values may be
     * null, through other reader calls and with key 61406. Its name slices run from 181 to 208,
     * which is separate from the 149 to 175 range used above, so a key renamed in one method must
     * be renamed in the other to keep the two results equal.
     */
    override fun getExternalBordersPre(args: HashMap<String, app.bookmarks.DigestedValue?>): RectF? {
        val base = GlArgs.readFloat(SimpleArrayMap.`ۥۥۗ`(ENCODED, 181, 9, 61406), args, 5.0f)
        val left = ParallelFlowable.`_ۢۥ۟`(
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 190, 4, 61406), args, base
        ) * 0.0025f
        val right = GlArgs.readFloat(
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 194, 5, 61406), args, base
        ) * 0.0025f
        val top = ParallelFlowable.`_ۢۥ۟`(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 199, 3, 61406), args, base) * 0.0025f
        val bottom = ParallelFlowable.`_ۢۥ۟`(SimpleArrayMap.`ۥۥۗ`(ENCODED, 202, 6, 61406), args, base) * 0.0025f
        return RectF(left, top, right, bottom)
    }
}
