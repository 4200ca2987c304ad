/*
 * Routes the outcomes of an evaluation engine run for a FilterEvalTask back to that task's
 * activity. Final results are dispatched by the type of their value: bitmaps and interaction
 * states are handed to the activity, and anything else is only logged. After a handled final
 * result, an error, or a partial result that is outranked by a waiting task, the callback calls
 * activity.taskNext(outer.self). Partial results also check the activity's nextTask under
 * taskMutex, so a higher-priority waiting task can cancel this one.
 */
package com.solrerex.prozs.ui

import android.graphics.Bitmap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.solrerex.app.R
import kotlin.jdk7.`_ۛۗۚ`
import lib.core.eval.engine.BitmapResult
import lib.core.eval.engine.EvalContext
import lib.core.eval.engine.EvalEngine
import lib.core.eval.engine.EvalResult
import app.bookmarks.Evaluator
import lib.core.eval.engine.access.ActivityAccess
import lib.core.eval.engine.interaction.InteractionState
import lib.core.eval.engine.text.StringCodec
import lib.core.eval.task.Task
import app.util.FileUtils

internal class EvalResultCallback(private val outer: FilterEvalTask, private val evalContext: EvalContext) : Evaluator.Callback() {

    override fun onEvalResult(engine: EvalEngine?, threadid: String, result: EvalResult) {
        val activity = outer.activity
        activity.model.usageStats.filterRun(activity)
        var bitmap: Bitmap? = null
        // The type checks run in order: Bitmap, then BitmapResult, then InteractionState only when
        // evalContext.interaction is non-null. An InteractionState arriving without an interaction
        // falls through to logging.
        if (R.ResultAccess.resultValue(result) is Bitmap) {
            val resultBitmap = `_ۛۗۚ`(result) as Bitmap
            androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).setResult(resultBitmap)
            activity.taskNext(outer.self)
            bitmap = resultBitmap
        } else if (R.ResultAccess.resultValue(result) is BitmapResult) {
            val resultBitmap = (`_ۛۗۚ`(result) as BitmapResult).bitmap
            ActivityAccess.Views.resultSink(activity).setResult(resultBitmap)
            activity.taskNext(outer.self)
            bitmap = resultBitmap
        } else if (`_ۛۗۚ`(result) is InteractionState && evalContext.interaction != null) {
            val state = R.ResultAccess.resultValue(result) as InteractionState
            outer.interaction!!.setState(state)
            if (state.result != null) {
                // Only a non-null state result is displayed, but taskNext runs in either case.
                androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).setResult(state.result)
            }
            activity.taskNext(outer.self)
        } else {
            // Any other result is only logged.
            val tag = Task.TAG
            val builder = StringBuilder()
            // The log text is a slice of ENCODED followed by the string form of the result value.
            builder.append(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 12, 63, 3303))
            builder.append(R.ResultAccess.resultValue(result))
            CursorWindowCompat.`_ۡ۬ۖ`(tag, builder.toString())
        }
        // bitmap stays null in the interaction and logging branches, so source properties are
        // computed only for the two bitmap cases.
        if (bitmap != null) {
            activity.model.computeSourceProperties(result.getSHA1(), bitmap)
        }
    }

    override fun onEvalError(engine: EvalEngine?, threadid: String, string: String?) {
        // Cancelling before taskNext stops this task before the next one is started.
        outer.cancel()
        val self = outer.self
        outer.activity.taskNext(self)
        // Only messages that start with a prefix taken from ENCODED are shown to the user. Other
        // errors are dropped silently.
        if (string!!.startsWith(StringCodec.Shorts.decode(ENCODED, 1, 10, 44548))) {
            FileUtils.showError(outer.activity, ErrorMessageRunnable(outer.activity, string))
        }
    }

    override fun onEvalPartialResult(engine: EvalEngine?, threadid: String, result: EvalResult) {
        val activity = outer.activity
        activity.model.usageStats.filterRun(activity)
        if (`_ۛۗۚ`(result) is BitmapResult) {
            androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).setResult((R.ResultAccess.resultValue(result) as BitmapResult).bitmap)
        }
        // Holding taskMutex keeps the read of nextTask and the cancel together. For example, a
        // waiting priority of 5 against this task's 3 cancels it. An equal priority lets it run
        // on.
        synchronized(activity.taskMutex) {
            if (activity.nextTask != null) {
                if (activity.nextTask.priority > outer.getPriority()) {
                    outer.cancel()
                    activity.taskNext(outer.self)
                }
            }
        }
    }

    /**
     * Both callbacks read text from this one array, each with its own offsets.
     */
    companion object {
        // Encoded text data
        private val ENCODED = shortArrayOf(297, -20911, -20886, -20895, -20868, -20876, -20895, -20889, -20880, -20895,
                -20896, 69, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270,
                3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3270, 3271, 3204, 3208, 3210, 3223,
                3218, 3219, 3202, 3271, 3203, 3214, 3203, 3271, 3209, 3208, 3219, 3271, 3221, 3202, 3219, 3218, 3221, 3209,
                3271, 3206, 3271, 3205, 3214, 3219, 3210, 3206, 3223, 3293, 3271)
    }

}
