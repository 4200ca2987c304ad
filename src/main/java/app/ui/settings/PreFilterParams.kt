/*
 * PreFilterParams builds a DelegatedFilter whose label, parameter supplier and three parameter
 * names come from the shared short table `encoded` and from the FilterModel. Both the supplier's
 * `eval` and the `init` block run a loop over an integer `state`. Each branch runs a check, may
 * store a value and picks the next state. `eval` can reach `model.preFilter` and wrap it through
 * ParamsFactory, or it can return null. `init` decodes separate slices of `encoded` with one key
 * and registers the decoded labels against the model and a group label, finishing with a single
 * Dispatcher bind.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.util.FileUtils
import app.util.ValueSupplier
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.filter.PatternEffect
import app.effect.transform.TransformEffect3
import app.effects.glow.GlowEffect
import app.filter2.DelegatedFilter
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import welsaren.effect.ColorMatrixProgram
import welsaren.effect3.Dispatcher
import welsaren.effect3.EffectState
import welsaren.params.ParamsFactory
import welsaren.program2.FilterProgram2
import welsaren.text.StringTable

/**
 * The super-constructor arguments can call `computeKey()`, `names()` and `encoded` because they
 * live in the companion object, which is ready before any instance exists. The first argument
 * decodes entries 6 to 11 of the table.
 */
class PreFilterParams(model: FilterModel) : DelegatedFilter(
    TransformEffect3.Companion.decode(encoded, 6, 6, computeKey()),
    object : ValueSupplier<EffectParams?> {
        /**
         * `res` is filled only through `source`, so the branch that reads `source!!.preFilter`
         * needs the branch that copies `model` into `source` to have run first. Otherwise the `!!`
         * throws a NullPointerException.
         */
        override fun eval(): EffectParams? {
            var source: FilterModel? = null
            var res: EffectParams? = null
            // State machine driven by hashed marker strings.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e6\u06d9")
            while (true) {
                when (state) {
                    1738249 -> if (!GlowEffect.Companion.active) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e5")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06e2")
                        source = model
                    }
                    1738790 -> {
                        // The pre-filter is read on every pass through this state but is kept in
                        // `res` only on the else path.
                        val preFilter = source!!.preFilter
                        if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06ec\u06df")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e1\u06df")
                            res = preFilter
                        }
                    }
                    1739064 -> state = if (!GlowEffect.Companion.active) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e5\u06d6")
                    1740928 -> state = if (!com.solrerex.app.R.or.`_ۤ۟ۡ`) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06dc")
                    // This exit yields null params instead of going through ParamsFactory.
                    1742102 -> {
                        NotificationCompat.`_ۢۦۛ`()
                        return null
                    }
                    1744181 -> {
                        PathInterpolatorCompat.`_ۡۗۦ`()
                        ContractBuilderKt.`_ۧۨۜ`()
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2")
                    }
                    1746864 -> state = if (androidx.viewpager.R.integer.`_ۘۨ۬`() >= 0) DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06e4") else TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d8\u06e7")
                    1747644 -> state = if (!ColorMatrixProgram.Companion.isAvailable()) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06df\u06e6")
                    // `res` can still be null here if the pre-filter branch never stored it. The
                    // value is passed to ParamsFactory together with 6, and the result is cast to
                    // the nullable type.
                    1748671 -> return ParamsFactory.create(res, 6) as EffectParams?
                    1748699 -> state = if (CursorWindowCompat.`_۫ۙۚ` >= 0) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06d6\u06e5")
                    1749012 -> {
                        PathInterpolatorCompat.`_ۡۗۦ`()
                        state = if (!IntentCompat.`_ۚۜۚ`) DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06e4") else TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e6\u06eb")
                    }
                    1752180 -> state = if (GifHeader.`_۠۠۬`() <= 0) TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e6\u06eb") else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06e7")
                    1754604 -> state = if (WheelOptions.`_ۤۚۤ`() != 0) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e5")
                    1755434 -> state = if (FilterProgram2.Factory.level <= 0) TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e5") else TextDelegate.`_ۤ۫ۛ`("\u06e0\u06df\u06db")
                    1759062 -> state = if (CursorWindowCompat.`_۟ۢۢ`() == 0) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06e4")
                    else -> state = if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2") else TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e2\u06e4")
                }
            }
        }
    },
    *names()
) {
    companion object {
        /**
         * Index 0 feeds only the key. The decode calls read entries 6–11 (super call), 12–16,
         * 17–20, 21–25 and 26–30, which are disjoint and end at the last of the 31 entries.
         */
        private val encoded = shortArrayOf(8527, -16782, -16784, -16773, -16774, -16781, -16817, -16774, -16787, -16781, -16778, -16783, -16772, -16784, -16790, -16783, -16789, -16789, -16777, -16778, -16788, -16771, -16781, -16774, -16783, -16773, -16785, -16777, -16770, -16788, -16774)

        // Key for the encoded string table, derived from its first entry.
        private fun computeKey(): Int =
            when (((encoded[0] + 7425) * (encoded[0] + 7425) - (encoded[0] * 29700)) < 0) {
                false -> 48671
                else -> 10153
            }

        /**
         * The three parameter names are spread into DelegatedFilter's vararg parameter, in this
         * order.
         */
        private fun names(): Array<String> = arrayOf(Parameters.Utils.COUNT_1_10, Parameters.Utils.BLEND, Parameters.Utils.ANGLE_PRO)
    }

    init {
        // The key is recomputed from the same table, so it matches the key used by the
        // super-constructor decode.
        val k = computeKey()
        // Each table variable ends up referring to `encoded`. Together with its offset and length
        // it picks one slice, and each slice is set in its own branch before the decode that uses
        // it.
        var firstTable: ShortArray? = null
        var firstLabel: String? = null
        var secondTable: ShortArray? = null
        var secondOffset = 0
        var secondLength = 0
        var thirdTable: ShortArray? = null
        var thirdOffset = 0
        var firstOffset = 0
        var groupLabel: String? = null
        var secondLabel: String? = null
        var fourthTable: ShortArray? = null
        var firstLength = 0
        // State machine driven by hashed marker strings.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d9\u06e0")

        loop@ while (true) {
            when (state) {
                1737824 -> state = if (!androidx.fragment.R.style.`_ۡۘۜ`()) TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5") else TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e8\u06e8")
                // The offset of 12 set here pairs with the length of 5 set in a later branch,
                // which selects entries 12–16.
                1739775 -> if (IntentCompat.`_ۤۛۢ`() >= 0) {
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06e2")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06df\u06df")
                    secondOffset = 12
                    secondTable = encoded
                }
                1740148 -> if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e5\u06eb")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e8\u06e2")
                    firstTable = encoded
                }
                1742839 -> {
                    // This branch never finishes normally: after the guard check, construction is
                    // aborted with a RuntimeException.
                    EffectState.Guard.check()
                    throw RuntimeException()
                }
                1743836 -> {
                    // `firstTable` is assigned only in the branch that also requires
                    // `PathInterpolatorCompat._ۡۚ۟` to be positive. Offset 21 and length 5 cover
                    // entries 21–25.
                    val decoded = StringTable.Reader.decode(firstTable, firstOffset, firstLength, k)
                    if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06da\u06e4")
                        firstLabel = decoded
                    }
                }
                // The length of 5 is stored only when `FileUtils.counter` is positive. Otherwise
                // the loop moves on without it.
                1746687 -> if (FileUtils.counter <= 0) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06ec")
                    secondLength = 5
                }
                1748498 -> {
                    // The `!!` throws if the branch that assigns `secondTable` has not run earlier
                    // on this path.
                    val decoded = TransformEffect3.Companion.decode(secondTable!!, secondOffset, secondLength, k)
                    if (com.bumptech.glide.R.style.`_ۤ۫ۤ` <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e1\u06dc")
                        secondLabel = decoded
                    }
                }
                1748891 -> if (!TransformEffect3.Companion.isEnabled()) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e0\u06e0")
                    // Both values for the first slice are set together here, while its table is
                    // assigned in a different branch.
                    firstOffset = 21
                    firstLength = 5
                }
                1751551 -> if (WheelOptions.`_ۜۜۧ` <= 0) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e6\u06d9")
                    // The third slice has a fixed length of 4, given at the decode call, so it
                    // covers entries 17–20. That decoded text becomes `groupLabel`.
                    thirdOffset = 17
                    thirdTable = encoded
                }
                1752741 -> {
                    androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`()
                    state = if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06db\u06df\u06db") else TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5")
                }
                1753172 -> {
                    androidx.viewpager.R.integer.`_ۘۨ۬`()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06df\u06db")
                }
                1753264 -> {
                    // `firstLabel` and `groupLabel` are passed here. Either can still be null if
                    // their decode branches did not store a value.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstLabel, groupLabel)
                    if (GifHeader.`_۠۟ۦ` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e8\u06e8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e0\u06e7")
                        // `fourthTable` must be set before the final bind state, which decodes
                        // from it.
                        fourthTable = encoded
                    }
                }
                1755331 -> {
                    // This registers `secondLabel` in the same way as `firstLabel`, with the same
                    // group label.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondLabel, groupLabel)
                    state = if (PatternEffect.Factory.count >= 0) TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e5\u06eb") else TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e5\u06e1")
                }
                1755375 -> {
                    // This is the loop's only normal exit. It decodes the last five entries
                    // (26–30) and binds them with `groupLabel`.
                    Dispatcher.Binder.bind(this, model, ContractBuilderKt.`_ۚۙۗ`(fourthTable, 26, 5, k), groupLabel)
                    break@loop
                }
                1755534 -> state = if (androidx.asynclayoutinflater.R.layout.`_ۗۡۚ` < 0) TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d7\u06e5") else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06e2")
                else -> {
                    // Any state not listed above lands here. The decoded text is kept as
                    // `groupLabel` only when the flag is true.
                    val decoded = com.bumptech.glide.R.style.`_ۢۧۧ`(thirdTable, thirdOffset, 4, k)
                    if (!androidx.asynclayoutinflater.R.color.`_ۖۧۡ`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06df\u06da")
                        groupLabel = decoded
                    }
                }
            }
        }
    }
}
