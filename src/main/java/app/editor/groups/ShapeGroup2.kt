/*
 * Assembles a shape group of 22 ShapeItem entries, each built from the shared EditorModel and
 * FragmentMain, a label from a call taking ENCODED, two numbers and key(), and a ShapeType. The
 * spread operator hands the array to ItemGroup's vararg, so the listed order is the order the
 * group receives. Named flags differ per entry, and entries that omit defaultValue or lockRatio
 * fall back to ShapeItem's own parameter defaults. The title and tip come from string resources,
 * and both lookups throw unless the fragment is attached to a context.
 */
package app.editor.groups

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import app.util.zm
import welsaren.effect.ef
import welsaren.effect.wa
import app.bookmarks.gh
import welsaren.effect3.xj
import welsaren.program2.cq
import app.effect.transform.zb
import app.effects.glow.ShapeType
import app.effects.glow.fd
import app.effects.glow.rt
import welsaren.program3.au
import wh.kz.zk.editor.EditorItem
import wh.kz.zk.editor.ItemGroup
import wh.kz.zk.editor.filters.ShapeItem
import wh.kz.zk.model.EditorModel

/**
 * shape 组
 */
class ShapeGroup2(model: EditorModel, fragmentMain: FragmentMain) : ItemGroup(
        fragmentMain.getString(R.string.group_shapes),
        R.drawable.ic_triangle,
        fragmentMain.requireContext().getString(R.string.tip_shapes_group),
        *arrayOf<EditorItem>(
                ShapeItem(model,         fragmentMain,    gh.jn.`_ۧۗ۬`(ENCODED, 14, 10, key()), ShapeType.EQ_TRIANGLE),
                ShapeItem(model,         fragmentMain,    wa.ws.`_ۢۖۗ`(ENCODED, 24, 10, key()), ShapeType.EQ_TRIANGLE_BORDER, hasStroke = true),
                ShapeItem(model,         fragmentMain,    rt.jg.`_۟ۘۛ`(ENCODED, 34, 10, key()), ShapeType.EQ_TRIANGLE_INSIDE_BORDER, hasStroke = true, hasInset = true),
                ShapeItem(model,         fragmentMain,    zb.dl.`_ۢۛۛ`(ENCODED, 44, 10, key()), ShapeType.EQ_TRIANGLE_SUBDIVIDED, hasStroke = true, hasInset = true),

                ShapeItem(model,         fragmentMain,    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 54, 8, key()), ShapeType.CIRCLE, lockRatio = false, defaultValue = 0.5f),
                ShapeItem(model,         fragmentMain,    fd.f7.`_ۚ۟۬`(ENCODED, 62, 8, key()), ShapeType.CIRCLE_BORDER, lockRatio = false, hasStroke = true, defaultValue = 0.5f),
                ShapeItem(model,         fragmentMain,    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 70, 8, key()), ShapeType.CIRCLE_INSIDE_BORDER, lockRatio = false, hasStroke = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 78, 8, key()), ShapeType.TRI_CIRCLE, hasInnerRadius = true, defaultValue = 0.5f, hasInset = true),

                ShapeItem(model,         fragmentMain,    cq.h3.`_ۚۥ۬`(ENCODED, 86, 11, key()), ShapeType.SQUARE_GRID, hasStroke = true, hasGrid = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    fd.f7.`_ۚ۟۬`(ENCODED, 97, 18, key()), ShapeType.CONCENTRIC_CIRCLES, hasCount = true, defaultValue = 0.1f),
                ShapeItem(model,         fragmentMain,    IntentCompat.`_۟ۖۙ`(ENCODED, 115, 9, key()), ShapeType.POLYGON, hasCount = true, hasRotation = true, defaultValue = 0.5f),
                ShapeItem(model,         fragmentMain,    zm.t8.`_۬ۖۤ`(ENCODED, 124, 9, key()), ShapeType.POLYGON_BORDER, hasCount = true, hasStroke = true, hasRotation = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    UIntKt.`_ۨ۟۬`(ENCODED, 133, 4, key()), ShapeType.STAR, hasCount = true, hasRotation = true, defaultValue = 0.5f),

                ShapeItem(model,         fragmentMain,    androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 137, 5, key()), ShapeType.LOTUS, hasCount = true, hasRotation = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 142, 6, key()), ShapeType.FLOWER, hasCount = true, hasRotation = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 148, 4, key()), ShapeType.GEAR, hasCount = true, hasRotation = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    au.yd.`ۦ۬ۗ`(ENCODED, 152, 11, key()), ShapeType.SMOOTH_STAR, hasCount = true, hasRotation = true, defaultValue = 0.5f, hasInset = true),
                ShapeItem(model,         fragmentMain,    AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 163, 6, key()), ShapeType.BORDER, hasStroke = true),

                ShapeItem(model,         fragmentMain,    xj.a0.`_ۚۤۡ`(ENCODED, 169, 7, key()), ShapeType.SPLIT1),
                ShapeItem(model,         fragmentMain,    ef.be.`_۟ۜۛ`(ENCODED, 176, 7, key()), ShapeType.SPLIT2, hasStroke = true, defaultValue = 0.025f),
                ShapeItem(model,         fragmentMain,    com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 183, 7, key()), ShapeType.SPLIT3, hasStroke = true, defaultValue = 0.2f, hasInset = true),
                ShapeItem(model,         fragmentMain,    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 190, 7, key()), ShapeType.SPLIT4, hasStroke = true, defaultValue = 0.05f, hasInset = true)
        )
) {

    // ENCODED has 197 values, and key() is computed again for each of the 22 label calls. The
    // calls' number pairs run back to back: every second argument equals the previous call's
    // second plus third, from 14 (14 + 10 = 24, 24 + 10 = 34, up to 183 + 7 = 190), and the last
    // pair gives 190 + 7 = 197, the array's size. So adding, removing or resizing one label means
    // shifting every later pair and editing this array to match.
    private companion object {
        /** Encoded text, read with the key from [key]. */
        private val ENCODED = shortArrayOf(6588, 694, 692, 703, 702, 695, 701, 681, 698, 700, 694, 702, 693, 687,
                655, 681, 690, 698, 693, 700, 695, 702, 763, 746, 655, 681, 690, 698, 693, 700, 695, 702, 763, 745, 655,
                681, 690, 698, 693, 700, 695, 702, 763, 744, 655, 681, 690, 698, 693, 700, 695, 702, 763, 751, 664, 690,
                681, 696, 695, 702, 763, 746, 664, 690, 681, 696, 695, 702, 763, 745, 664, 690, 681, 696, 695, 702, 763,
                744, 664, 690, 681, 696, 695, 702, 763, 751, 648, 682, 686, 698, 681, 702, 763, 668, 681, 690, 703, 664,
                692, 693, 696, 702, 693, 687, 681, 690, 696, 763, 696, 690, 681, 696, 695, 702, 680, 651, 692, 695, 674,
                700, 692, 693, 763, 746, 651, 692, 695, 674, 700, 692, 693, 763, 745, 648, 687, 698, 681, 663, 692, 687,
                686, 680, 669, 695, 692, 684, 702, 681, 668, 702, 698, 681, 648, 694, 692, 692, 687, 691, 763, 648, 687,
                698, 681, 665, 692, 681, 703, 702, 681, 648, 683, 695, 690, 687, 763, 746, 648, 683, 695, 690, 687, 763,
                745, 648, 683, 695, 690, 687, 763, 744, 648, 683, 695, 690, 687, 763, 751)

        // Derives the key for ENCODED from its first element
        private fun key(): Int {
            // Changing ENCODED[0] changes the key passed to every label call in the constructor.
            val seed = ENCODED[0].toInt()
            val sum = seed + 19258
            // For this seed, square is 414272308 and square + square is 828544616, both below
            // Int.MAX_VALUE, and sum * sum is 668015716, so none of these Int products overflow.
            val square = seed * seed + 370870564
            // With seed 6588, sum is 25846 and sum squared is 668015716; subtracting 828544616
            // gives −160528900, which is ≤ 0, so key() returns 731.
            return if (sum * sum - (square + square) <= 0) 731 else 56885
        }
    }

}
