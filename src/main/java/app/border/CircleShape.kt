/*
 * Builds the inside code for a circle shape by decoding pieces of a fixed short table rather than
 * holding the text directly. getInsideCode first runs a series of external state checks. Any check
 * that trips sends control through the private helpers, and every helper path ends in finish and
 * returns null. If no check trips, the method derives a seed from table[0] and decodes a key with
 * it. It hands args and that key to one call and a second decoded piece, together with
 * evalContext, to another. It then returns the decoded text from the table's largest slice.
 */
package app.border

import android.support.v4.media.MediaMetadataCompatApi21

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.drawerlayout.R

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import io.reactivex.parallel.ParallelFlowable

import kotlin.jdk7.AutoCloseableKt

import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.config.ConfigState
import app.bookmarks.context.ContextBridge
import app.bookmarks.naming.NameLookup
import app.bookmarks.state.Counters
import app.bookmarks.state.Signals
import app.bookmarks.state.StateCodec
import app.bookmarks.support.SupportCounters
import app.common.CommonState
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType

class CircleShape : ShaderCodeBuilder() {
    companion object {
        /**
         * Index 0 only feeds the seed; the decode calls read the slices starting at 1, 5 and 16,
         * and those starts match 1+4 and 5+11.
         */
        private val table = shortArrayOf(1018.toShort(), 7575.toShort(), 7556.toShort(), 7569.toShort(), 7557.toShort(), 7571.toShort(), 7552.toShort(), 7575.toShort(), 7578.toShort(), 7605.toShort(), 7577.toShort(), 7576.toShort(), 7554.toShort(), 7571.toShort(), 7566.toShort(), 7554.toShort(), 7676.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7568.toShort(), 7578.toShort(), 7577.toShort(), 7575.toShort(), 7554.toShort(), 7638.toShort(), 7583.toShort(), 7576.toShort(), 7557.toShort(), 7583.toShort(), 7570.toShort(), 7571.toShort(), 7638.toShort(), 7627.toShort(), 7638.toShort(), 7578.toShort(), 7571.toShort(), 7576.toShort(), 7569.toShort(), 7554.toShort(), 7582.toShort(), 7646.toShort(), 7555.toShort(), 7647.toShort(), 7638.toShort(), 7626.toShort(), 7627.toShort(), 7638.toShort(), 7623.toShort(), 7640.toShort(), 7622.toShort(), 7638.toShort(), 7625.toShort(), 7638.toShort(), 7623.toShort(), 7640.toShort(), 7622.toShort(), 7638.toShort(), 7628.toShort(), 7638.toShort(), 7622.toShort(), 7640.toShort(), 7622.toShort(), 7629.toShort(), 7676.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7556.toShort(), 7571.toShort(), 7554.toShort(), 7555.toShort(), 7556.toShort(), 7576.toShort(), 7638.toShort(), 7552.toShort(), 7571.toShort(), 7573.toShort(), 7618.toShort(), 7646.toShort(), 7622.toShort(), 7640.toShort(), 7622.toShort(), 7642.toShort(), 7638.toShort(), 7622.toShort(), 7640.toShort(), 7622.toShort(), 7642.toShort(), 7638.toShort(), 7622.toShort(), 7640.toShort(), 7622.toShort(), 7642.toShort(), 7638.toShort(), 7583.toShort(), 7576.toShort(), 7557.toShort(), 7583.toShort(), 7570.toShort(), 7571.toShort(), 7647.toShort(), 7629.toShort(), 7676.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort(), 7638.toShort())
    }

    override fun getName(): String {
        // The display name comes from the resolver's lookup for ShapeType.CIRCLE, not from a
        // literal in this class.
        return NameLookup.Resolver.nameOf(ShapeType.CIRCLE)
    }

    /**
     * Returns decoded text only when every check passes; any other path yields null, so callers
     * must handle a missing result.
     */
    override fun getInsideCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        // These checks run before the table is read, so a tripped check skips every decode and
        // never touches args or evalContext.
        if (NotificationCompat.`_ۢۦۛ`() != 0) {
            return finish()
        }
        if (ParallelFlowable.`_ۛۤۚ`() >= 0) {
            return checkAndFinish()
        }
        if (SupportCounters.Values.`ۥ۫۠`() >= 0) {
            return finish()
        }
        val first = table[0]
        if (!CommonState.isReady()) {
            return countAndFinish()
        }
        // With table[0] = 1018, shifted = 11313 and squared = 127983969, which fits in an Int.
        // squared - 41180 * 1018 = 86062729 is not negative, so the seed below is 7670.
        val shifted = first + 10295
        val squared = shifted * shifted
        if (StateCodec.Decoder.status() >= 0) {
            return checkAndFinish()
        }
        // Seed used to decode the parts of the table
        val seed = if (squared - 41180 * first < 0) 53114 else 7670
        if (Signals.Pulse.pending != 0) {
            return styleAndFinish()
        }
        // The first slice is decoded with the seed, so the seed line must run before this call and
        // the two decodes after it.
        val argKey = IntentCompat.`_۟ۖۙ`(table, 1, 4, seed)
        if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) {
            return checkAndFinish()
        }
        // args gets the decoded key before evalContext is touched; a check failing between these
        // steps returns null with args already changed.
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, argKey)
        if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
            return countAndFinish()
        }
        // The second slice (start 5) is decoded with the same seed and handed to the writer
        // together with evalContext.
        ContextBridge.Writer.apply(evalContext, AutoCloseableKt.`_ۖ۟ۛ`(table, 5, 11, seed))
        if (MemorySizeCalculator.`_ۡۨ۬`) {
            return finish()
        }
        if (IntentCompat.`_ۚۜۚ`) {
            return finish()
        }
        // The largest slice (start 16) is decoded last with the same seed and becomes the method's
        // only non-null result.
        return StateCodec.Decoder.decode(table, 16, 118, seed)
    }

    // Paths below end without producing shader code.
    private fun finish(): String? {
        // The counter value is read and discarded; null is returned whatever it is.
        Counters.Primary.value()
        return null
    }

    private fun styleAndFinish(): String? {
        // The style call's result is ignored before falling through to finish.
        androidx.fragment.R.style.`_ۡۘۜ`()
        return finish()
    }

    private fun checkAndFinish(): String? {
        // Both branches end in finish, directly or through styleAndFinish, so this helper always
        // returns null.
        if (R.string.`_۬ۚۗ`() != 0) {
            return finish()
        }
        return styleAndFinish()
    }

    private fun countAndFinish(): String? {
        // On the longest path, countAndFinish to checkAndFinish to styleAndFinish to finish, this
        // counter is read twice: once here and once in finish.
        Counters.Primary.value()
        if (SupportCounters.Values.threshold >= 0) {
            return checkAndFinish()
        }
        if (ConfigState.Values.limit <= 0) {
            return finish()
        }
        return checkAndFinish()
    }
}
