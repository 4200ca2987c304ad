package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import app.core.engine.action.Action
import app.core.engine.eval.EvalContext
import app.bookmarks.Evaluator
import app.core.engine.eval.Filter
import app.core.engine.eval.host.Hosts
import app.core.engine.eval.logging.Logs
import app.core.engine.eval.progress.ProgressState
import app.core.engine.eval.progress.ProgressiveFilter
import app.core.engine.eval.text.Texts
import app.core.engine.eval.work.Workers
import com.solrerex.prozs.ui.PapActivity
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * Feeds progress arguments to a ProgressiveFilter on one low-priority worker thread at a time.
 * Callers queue deltas without waiting while the worker drains the queue into the shared
 * ProgressState. Subclasses that return true from hasMergeableArgs and override mergeArgs can
 * collapse up to 200 queued arguments into a single applyProgress call.
 */
open class FilterBasedProgressiveInteraction : ProgressiveInteraction {
    @JvmField
    var preventFlicker : Boolean = false

    /**
     * This form leaves preventFlicker false. Both constructors start with an empty delta queue, no
     * registered worker and cancelled cleared.
     */
    constructor(filter: ProgressiveFilter?) {
        preventFlicker = false
        this.filter = filter
        this.interactionThread = null
        deltas = LinkedBlockingQueue()
        cancelled = false
    }

    constructor(filter: ProgressiveFilter?, preventFlicker: Boolean) {
        this.filter = filter
        this.preventFlicker = preventFlicker
        this.interactionThread = null
        deltas = LinkedBlockingQueue()
        cancelled = false
    }

    /**
     * Keeps the activity for later lookups, then asks it to compute the filter's bitmap at
     * PRIORITY_1 with this interaction as the callback.
     */
    override fun start(activity: PapActivity) {
        com.solrerex.app.R.log(TAG, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 6, 41, 63673))
        this.activity = activity
        activity.computeBitmap(filter as Filter?, Filter.PRIORITY_1, this)
    }

    /**
     * cancelled is set only when cleanCache is false. A cancelled interaction makes
     * runProgressiveInteraction return at once and makes a running worker stop after its current
     * pass.
     */
    override fun stop(cleanCache: Boolean) {
        if (!cleanCache) {
            cancelled = true
        }
        // A worker that is already running keeps the state it captured. Interactions started after
        // this point capture null instead.
        this.state = null
    }

    open fun getFilter(): Filter? {
        return filter as Filter?
    }

    open fun getState(): ProgressState? {
        return state
    }

    open fun setState(state: ProgressState?) {
        this.state = state
    }

    /**
     * hasMergeableArgs is a hook. Returning false keeps the worker on the path that applies one
     * delta per pass.
     */
    open fun swap() {}
    open fun hasMergeableArgs(): Boolean {
        return false
    }

    /**
     * The state is read once here, so a worker keeps applying to the state that was current when
     * it was created, even if setState changes it later.
     */
    protected open fun runProgressiveInteraction(
        activity: PapActivity?,
        args: Any?
    ) {

        if (cancelled) return

        val backend: ProgressState? = state

        // The buffer exists only when merging is supported. If allocating it throws
        // OutOfMemoryError, argBuffer stays null and the worker falls back to one delta per pass.
        var argBuffer: ArrayList<Any?>? = null
        if (hasMergeableArgs()) {
            try {
                argBuffer = ArrayList(200)
            } catch (oom: OutOfMemoryError) {
            }
        }

        // The context is built before locking and is captured by the worker for every
        // applyProgress call.
        val context = EvalContext()
        context.memoryManager = activity!!.getMemoryManager()
        context.interaction = this

        synchronized(this) {

            // LinkedBlockingQueue rejects null, so args must be non-null. A null from poll is how
            // the worker detects an empty queue.
            deltas!!.offer(args)

            // A new worker starts only when none is registered. While one runs, later calls just
            // add to the queue.
            if (interactionThread == null) {

                val currentDeltas = argBuffer

                interactionThread = object : Thread() {

                    // Holds the last non-null result seen after a pass that applied something. It
                    // is published at the end when the final result is missing or the interaction
                    // was cancelled.
                    private var backup: Bitmap? = null

                    override fun run() {

                        Workers.Startup.onWorkerStart()

                        var d: Any?
                        var applied = false
                        var shouldReturn = false

                        // applies queued deltas until none are left, or the interaction is cancelled or replaced
                        while (true) {

                            // Reset on every pass, because the exit check below treats a pass that
                            // applied nothing as the end of the work.
                            applied = false

                            synchronized(this@FilterBasedProgressiveInteraction) {

                                // Batched path. With 350 deltas queued, the first pass collects
                                // 200 and the next pass collects the remaining 150.
                                if (currentDeltas != null) {

                                    currentDeltas.clear()

                                    // collect at most 200 pending deltas
                                    do {
                                        d = deltas!!.poll()
                                        if (d != null) {
                                            currentDeltas.add(d)
                                        }
                                    } while (d != null && currentDeltas.size < 200)

                                    if (!currentDeltas.isEmpty()) {
                                        val merged: Any? =
                                            try {
                                                mergeArgs(currentDeltas)
                                            } catch (oom: OutOfMemoryError) {
                                                null
                                            }

                                        // A null from mergeArgs, which is the default, or an
                                        // OutOfMemoryError while merging means each collected
                                        // delta is applied on its own, in queue order.
                                        if (merged == null) {
                                            for (arg in currentDeltas) {
                                                (getFilter() as ProgressiveFilter).applyProgress(backend, arg, context)
                                                applied = true
                                            }
                                        }
                                        else {
                                            (getFilter() as ProgressiveFilter).applyProgress(backend, merged, context)
                                            applied = true
                                        }
                                    }
                                }
                                else {
                                    d = deltas!!.poll()
                                    if (d != null) {
                                        (getFilter() as ProgressiveFilter).applyProgress(backend, d, context)
                                        applied = true
                                    }
                                }
                            }

                            if (applied) {
                                if (backend != null && backend.result != null) {
                                    backup = backend.result
                                }
                            }

                            synchronized(this@FilterBasedProgressiveInteraction) {
                                // The worker stops when cancelled, when a pass found nothing to
                                // apply, or when another thread has replaced it as
                                // interactionThread. It clears the field only if it is still the
                                // registered worker, so it never unregisters its successor.
                                shouldReturn = cancelled || !applied || this !== interactionThread
                                if (shouldReturn && this === interactionThread) {
                                    interactionThread = null
                                }
                            }

                            // A pass with nothing applied always ends the loop, so this short
                            // pause happens only just before the worker exits.
                            if (!applied) {
                                try {
                                    sleep(1)
                                }
                                catch (ie: InterruptedException) {
                                }
                            }

                            if (shouldReturn) {
                                break
                            }
                        }

                        // If the run was not cancelled and the state ends with a bitmap, that
                        // bitmap is published. Otherwise the last bitmap recorded in backup, if
                        // any, is published instead.
                        val result: Bitmap? = if (backend != null) backend!!.result else null

                        if (!cancelled && result != null) {
                            Hosts.Lookup.of(activity).setResult(result!!)
                        }
                        else {
                            if (backup != null) {
                                Hosts.Lookup.of(activity).setResult(backup!!)
                            }
                        }
                    }
                }
                .apply {
                    // Minimum priority lets the UI thread and other work take precedence over
                    // progress updates.
                    priority = Thread.MIN_PRIORITY
                }
                interactionThread!!.start()
            }
        }
    }
    /**
     * Applies one argument as an Evaluator.Task on the evaluator's queue instead of the local
     * worker, with no batching, merging or cancelled check. The task dereferences the captured
     * state with !!, so state must be set when this is called.
     */
    protected open fun runProgressiveInteractionOnMultithreadedEvaluator(
        activity: PapActivity,
        args: Any?
    ) {
        // The default eval context is requested with an action whose run does nothing.
        val newContext : EvalContext = activity.getDefaultEvalContext(object : Action() {
            override fun run() {}
        })
        val currentState: ProgressState? = state
        val evaluator : Evaluator = Hosts.Lookup.of(activity).mEvaluator
        // the task is an inner class of the evaluator, so it is created with the evaluator as receiver
        val task = with(evaluator) {
            object : Evaluator.Task(newContext, null) {
                /**
                 * Runs the filter on the task's own evalContext rather than the context built in
                 * runProgressiveInteraction.
                 */
                override fun run(queue: BlockingQueue<Evaluator.Task>) {
                    (this@FilterBasedProgressiveInteraction.getFilter() as ProgressiveFilter)
                        .applyProgress(currentState, args, evalContext)
                    val result: Bitmap? = currentState!!.result
                    if (result != null) {
                        androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).setResult(result)
                    }
                }
            }
        }
        androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).mEvaluator
            .runOnQueue(Texts.Codec.decode(STRING_DATA, 1, 4, 6666), task)
    }
    /**
     * The default returns null, which the worker treats as "cannot merge" and applies each
     * buffered argument separately.
     */
    open fun mergeArgs(buffer: ArrayList<Any?>): Any? {
        return null
    }
    @JvmField
    protected var activity: PapActivity? = null
    @JvmField
    protected var filter: ProgressiveFilter? = null
    @JvmField
    protected var state: ProgressState? = null

    /**
     * Identifies the registered worker. It is read and replaced only while holding this instance's
     * lock, which is how a worker can tell that it has been superseded.
     */
    @JvmField
    protected var interactionThread: Thread? = null
    @JvmField
    protected var cancelled: Boolean = false
    /**
     * An unbounded FIFO queue. Callers of runProgressiveInteraction offer to it, and only the
     * registered worker polls from it.
     */
    @JvmField
    protected var deltas: BlockingQueue<Any?>? = null

    companion object {
        @JvmField
        val TAG = Logs.Tags.tagFor(FilterBasedProgressiveInteraction::class.java) // for logging
        const val OOM = 10001
        private val STRING_DATA = shortArrayOf(9868, 6759, 6763, 6755, 6756, 2834, -1913, -1913, -1913, -1913, -1913,
            -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913, -1913,
            -1913, -1913, -1913, -1895, -1815, -1813, -1802, -1794, -1815, -1796, -1814, -1814, -1808, -1809, -1796,
            -1895, -1814, -1811, -1800, -1813, -1811)
    }
}
