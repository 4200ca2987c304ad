/*
 * Runs a filter evaluation as a background task for a PapActivity. run registers a progress
 * listener, sets the priority under the activity's task mutex, and then passes the filter, a
 * decoded argument and a context carrying the interaction to the model's evaluator. Results arrive
 * through an EvalResultCallback. onCancel posts an out-of-memory alert when the cancel reason
 * matches a decoded string.
 */
package com.solrerex.prozs.ui

import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.util.FilterBasedProgressiveInteraction
import studio.engine.base.TextCodec
import studio.engine.core.filter.Filter
import studio.engine.core.filter.TextChecks
import studio.engine.core.filter.codec.StringCodec
import studio.engine.core.filter.res.ResourceText
import studio.engine.core.task.BackgroundTask
import studio.engine.core.task.TaskException

internal class FilterEvalTask(
    internal val outer: PapActivity,
    internal val interaction: FilterBasedProgressiveInteraction?,
    internal val filter: Filter
) : BackgroundTask() {
    internal var self: BackgroundTask = this
    internal val activity: PapActivity get() = outer

    override fun onCancel(s: String?) {
        // Key for the encoded strings in STRING_DATA
        val seed = STRING_DATA[0]
        // The key depends only on STRING_DATA[0], and entries 1 to 9 are decoded with it, so the
        // array layout and these offsets must change together.
        val key = if (seed * seed + 134861769 - seed * 23226 < 0) 11443 else 21825
        // Alert the user only when the cancel reason matches the encoded one
        if (TextChecks.Equality.matches(com.solrerex.app.R.decodeChars(STRING_DATA, 1, 9, key), s)) {
            outer.postAlert(ResourceText.Loader.load(outer, R.string.error_out_of_memory_text))
        }
    }

    override fun run() {
        // Key for the encoded strings in STRING_DATA
        val seed = STRING_DATA[10]
        val square = seed * seed + 327031056
        val shifted = seed + 18084
        // The same scheme is keyed on STRING_DATA[10]. run then reads entries 11 to 17, 18 to 21
        // and 22 to 25, ending exactly at the array's last index.
        val key = if (shifted * shifted - (square + square) <= 0) 11943 else 23435
        addListener(ProgressListener(this))
        // This runs under outer.taskMutex, so it is serialized with other code holding that lock.
        synchronized(outer.taskMutex) { setPriority(priority) }
        try {
            if (priority > 0) {
                PathInterpolatorCompat.`_ۤ۫ۡ`(
                    outer,
                    StringCodec.Decoder.decode(STRING_DATA, 11, 7, key),
                    TextCodec.Decoder.decode(STRING_DATA, 18, 4, key),
                    ""
                )
            }
            val ctx = outer.getDefaultEvalContext(this)
            // interaction may be null, and it is passed on to evaluation unchanged.
            ctx.interaction = interaction
            outer.model.mEvaluator.eval(
                filter, IntentCompat.`_۟ۖۙ`(STRING_DATA, 22, 4, key), ctx,
                EvalResultCallback(this, ctx)
            )
        } catch (ignore: TaskException) {
        }
    }

    companion object {
        private val STRING_DATA = shortArrayOf(
            4714, 21774, 21774, 21772, 21790, 21764, 21779, 21779, 21774, 21779, 7929,
            12001, 11982, 11979, 11987, 11970, 11989, 11988, 12010, 11974, 11980, 11970, 11978, 11974, 11982, 11977
        )
    }
}
