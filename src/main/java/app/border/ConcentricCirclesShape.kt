/*
 * Builds the inside code for a concentric circles shape from a fixed short table, following the
 * same pattern as CircleShape with more checks and a longer final slice. getInsideCode tests
 * external state before and between its steps, and any tripped test routes control through the
 * private helpers, all of which end in finish and return null. When every test passes, a seed is
 * derived from table[0]. With that seed a key is decoded and passed with args, a second piece is
 * decoded and passed with evalContext, and the text of the slice starting at 16 is returned. The
 * helpers call each other in a chain, so a single early exit can emit a pulse, flush, tick and
 * read counters before returning.
 */
package app.border

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

import app.bookmarks.DigestValue
import app.bookmarks.EffectRuntime
import app.bookmarks.ImageTransformTask
import app.bookmarks.state.Counters
import app.bookmarks.state.Signals
import app.bookmarks.support.SupportState
import app.bookmarks.text.TextCodec
import app.effects.glow.GlowState
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeNames
import app.effects.glow.ShapeType

class ConcentricCirclesShape : ShaderCodeBuilder() {
    companion object {
        /**
         * Index 0 feeds only the seed computation; the decode calls read the slices starting at 1,
         * 5 and 16 with the same seed.
         */
        private val table = shortArrayOf(4165.toShort(), (-4653).toShort(), (-4672).toShort(), (-4651).toShort(), (-4671).toShort(), (-4649).toShort(), (-4668).toShort(), (-4653).toShort(), (-4642).toShort(), (-4623).toShort(), (-4643).toShort(),
            (-4644).toShort(), (-4666).toShort(), (-4649).toShort(), (-4662).toShort(), (-4666).toShort(), (-4680).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4652).toShort(), (-4642).toShort(), (-4643).toShort(), (-4653).toShort(), (-4666).toShort(), (-4718).toShort(), (-4642).toShort(), (-4649).toShort(), (-4644).toShort(), (-4718).toShort(), (-4721).toShort(), (-4718).toShort(),
            (-4642).toShort(), (-4649).toShort(), (-4644).toShort(), (-4651).toShort(), (-4666).toShort(), (-4646).toShort(), (-4710).toShort(), (-4665).toShort(), (-4709).toShort(), (-4727).toShort(), (-4680).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4652).toShort(), (-4642).toShort(), (-4643).toShort(), (-4653).toShort(), (-4666).toShort(), (-4718).toShort(), (-4645).toShort(),
            (-4644).toShort(), (-4650).toShort(), (-4649).toShort(), (-4662).toShort(), (-4718).toShort(), (-4721).toShort(), (-4718).toShort(), (-4652).toShort(), (-4642).toShort(), (-4643).toShort(), (-4643).toShort(), (-4672).toShort(), (-4710).toShort(), (-4642).toShort(), (-4649).toShort(),
            (-4644).toShort(), (-4707).toShort(), (-4736).toShort(), (-4708).toShort(), (-4734).toShort(), (-4709).toShort(), (-4727).toShort(), (-4680).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4652).toShort(), (-4642).toShort(), (-4643).toShort(), (-4653).toShort(), (-4666).toShort(), (-4718).toShort(), (-4668).toShort(), (-4653).toShort(), (-4672).toShort(), (-4718).toShort(),
            (-4721).toShort(), (-4718).toShort(), (-4665).toShort(), (-4627).toShort(), (-4636).toShort(), (-4653).toShort(), (-4672).toShort(), (-4645).toShort(), (-4653).toShort(), (-4656).toShort(), (-4645).toShort(), (-4642).toShort(), (-4645).toShort(), (-4666).toShort(), (-4661).toShort(),
            (-4712).toShort(), (-4734).toShort(), (-4708).toShort(), (-4734).toShort(), (-4733).toShort(), (-4718).toShort(), (-4712).toShort(), (-4718).toShort(), (-4672).toShort(), (-4653).toShort(), (-4644).toShort(), (-4650).toShort(), (-4736).toShort(), (-4672).toShort(), (-4649).toShort(),
            (-4642).toShort(), (-4639).toShort(), (-4649).toShort(), (-4649).toShort(), (-4650).toShort(), (-4649).toShort(), (-4650).toShort(), (-4710).toShort(), (-4668).toShort(), (-4649).toShort(), (-4655).toShort(), (-4736).toShort(), (-4710).toShort(), (-4645).toShort(), (-4644).toShort(),
            (-4650).toShort(), (-4649).toShort(), (-4662).toShort(), (-4706).toShort(), (-4718).toShort(), (-4645).toShort(), (-4644).toShort(), (-4650).toShort(), (-4649).toShort(), (-4662).toShort(), (-4709).toShort(), (-4706).toShort(), (-4718).toShort(), (-4665).toShort(), (-4627).toShort(),
            (-4639).toShort(), (-4649).toShort(), (-4649).toShort(), (-4650).toShort(), (-4709).toShort(), (-4708).toShort(), (-4662).toShort(), (-4718).toShort(), (-4712).toShort(), (-4718).toShort(), (-4736).toShort(), (-4708).toShort(), (-4734).toShort(), (-4727).toShort(), (-4680).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4652).toShort(), (-4642).toShort(), (-4643).toShort(),
            (-4653).toShort(), (-4666).toShort(), (-4718).toShort(), (-4645).toShort(), (-4644).toShort(), (-4671).toShort(), (-4645).toShort(), (-4650).toShort(), (-4649).toShort(), (-4718).toShort(), (-4721).toShort(), (-4718).toShort(), (-4710).toShort(), (-4652).toShort(), (-4641).toShort(),
            (-4643).toShort(), (-4650).toShort(), (-4710).toShort(), (-4642).toShort(), (-4649).toShort(), (-4644).toShort(), (-4706).toShort(), (-4718).toShort(), (-4736).toShort(), (-4708).toShort(), (-4734).toShort(), (-4709).toShort(), (-4718).toShort(), (-4722).toShort(), (-4718).toShort(),
            (-4733).toShort(), (-4708).toShort(), (-4734).toShort(), (-4711).toShort(), (-4668).toShort(), (-4653).toShort(), (-4672).toShort(), (-4709).toShort(), (-4718).toShort(), (-4723).toShort(), (-4718).toShort(), (-4733).toShort(), (-4708).toShort(), (-4734).toShort(), (-4718).toShort(),
            (-4728).toShort(), (-4718).toShort(), (-4734).toShort(), (-4708).toShort(), (-4734).toShort(), (-4727).toShort(), (-4680).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4672).toShort(), (-4649).toShort(), (-4666).toShort(), (-4665).toShort(), (-4672).toShort(), (-4644).toShort(), (-4718).toShort(), (-4668).toShort(), (-4649).toShort(), (-4655).toShort(), (-4730).toShort(),
            (-4710).toShort(), (-4734).toShort(), (-4708).toShort(), (-4734).toShort(), (-4706).toShort(), (-4718).toShort(), (-4734).toShort(), (-4708).toShort(), (-4734).toShort(), (-4706).toShort(), (-4718).toShort(), (-4734).toShort(), (-4708).toShort(), (-4734).toShort(), (-4706).toShort(),
            (-4718).toShort(), (-4645).toShort(), (-4644).toShort(), (-4671).toShort(), (-4645).toShort(), (-4650).toShort(), (-4649).toShort(), (-4709).toShort(), (-4727).toShort(), (-4680).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(),
            (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort(), (-4718).toShort())
    }

    override fun getName(): String {
        // The name comes from ShapeNames.Resolver for ShapeType.CONCENTRIC_CIRCLES, a different
        // resolver from the one CircleShape uses.
        return ShapeNames.Resolver.nameOf(ShapeType.CONCENTRIC_CIRCLES)
    }

    /**
     * Returns the decoded shader text, or null when any check along the way fails; no path throws
     * on its own, and no path returns a partial string.
     */
    override fun getInsideCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        // Three checks run before the table is read; each leads to a different helper, but all of
        // them end in null.
        if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
            return checkGuardAndFinish()
        }
        if (WheelOptions.`_ۤۚۤ`() != 0) {
            return finish()
        }
        if (TextDelegate.`_ۢۙۥ` != 0) {
            return pulseAndFinish()
        }
        // This value is read before the IntentCompat check, yet it is used only after that check
        // passes.
        val first = table[0]
        if (IntentCompat.`_ۚۜۚ`) {
            return flushAndFinish()
        }
        // With table[0] = 4165, scaled = 13986070 and squared = 17347225. Then 2819041 + 17347225
        // - 13986070 = 6180196 is not negative, so the seed below is 60850.
        val scaled = first * 3358
        val squared = first * first
        if (SupportState.Flags.level() >= 0) {
            return flushAndFinish()
        }
        // Seed used to decode the parts of the table
        val seed = if (2819041 + squared - scaled >= 0) 60850 else 32280
        if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
            return pulseAndFinish()
        }
        // The key slice starts at 1, and the seed must already be set because all three decodes
        // share it.
        val argKey = DisplayImageOptions.`_ۨۡۨ`(table, 1, 4, seed)
        if (ContractBuilderKt.`_ۙ۫ۖ`) {
            return tickAndFinish()
        }
        // args receives the decoded key; if a later check fails, null is returned with args
        // already modified.
        R.layout.`_۠ۗۦ`(args, argKey)
        if (!SupportState.Flags.enabled) {
            return pulseAndFinish()
        }
        // The second slice (start 5) is decoded with the same seed, and the result is passed with
        // evalContext to the same R.layout member used for args.
        R.layout.`_۠ۗۦ`(evalContext, Boxing.`_ۜۡ۫`(table, 5, 11, seed))
        // This reads the same guard field that checkGuardAndFinish tests, but here a non-positive
        // value leads to pulseAndFinish.
        if (com.solrerex.app.R.guard <= 0) {
            return pulseAndFinish()
        }
        if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) {
            return pulseAndFinish()
        }
        // The final slice starts at 16 with a third argument of 302, against 118 in CircleShape,
        // so this shape's text is read from a larger part of the table.
        return TextCodec.Decoder.decode(table, 16, 302, seed)
    }

    // Paths below end without producing shader code.
    private fun finish(): String? {
        // The counter read and the callback call run for their effects; their results are dropped
        // and null is returned.
        Counters.Primary.value()
        FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
        return null
    }

    private fun tickAndFinish(): String? {
        // Ticks the runtime hooks once before finishing, so every path through this helper adds
        // one tick.
        EffectRuntime.Hooks.tick()
        return finish()
    }

    private fun flushAndFinish(): String? {
        // The call result is ignored; the count check then picks finish directly when the count is
        // positive, or goes through a tick first.
        ParallelFlowable.`_ۛۤۚ`()
        if (GlowState.Tracker.count() > 0) {
            return finish()
        }
        return tickAndFinish()
    }

    private fun checkGuardAndFinish(): String? {
        // A positive guard goes straight to a tick; otherwise control moves on to flushAndFinish,
        // which may tick as well.
        if (com.solrerex.app.R.guard > 0) {
            return tickAndFinish()
        }
        return flushAndFinish()
    }

    private fun pulseAndFinish(): String? {
        // With a non-negative counter, guard <= 0 and count <= 0, the path runs pulse, checkGuard,
        // flush, tick and finish, the longest chain; it still ends in null.
        Signals.Pulse.emit()
        if (Counters.Primary.value() < 0) {
            return tickAndFinish()
        }
        return checkGuardAndFinish()
    }
}
