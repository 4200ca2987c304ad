/*
 * Each filter change starts a worker thread that hands a FilterEvaluator and an alert runnable to
 * the activity's memory manager.
 */
package com.solrerex.prozs.ui

import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.bookmarks.res.ResourceStrings
import com.solrerex.prozs.R

class FilterChangeListener(internal var activity: PapActivity) : ChangeListener {
    override fun onChange(filter: EffectParams, arg: Any?) {
        // A fresh thread per call, so onChange returns without waiting for evaluation.
        val ft: FilterThread = FilterThread(filter, arg)
        ft.start()
    }

    inner class FilterThread(internal val filter: EffectParams, internal val arg: Any?) :
        Thread() {
        /**
         * Gives code holding this thread a path back to the enclosing listener.
         */
        internal val listener get() = this@FilterChangeListener
        override fun run() {
            val manager = activity.memoryManager
            // The evaluator receives this thread, so it can read filter, arg and listener.
            manager.attempt(FilterEvaluator(this), 2, PostAlertRunnable())
        }

        // Reports an unrecoverable out-of-memory error to the user.
        inner class PostAlertRunnable : Runnable {
            override fun run() {
                activity.postAlert(
                    ResourceStrings.Loader.load(activity, R.string.error_out_of_memory_unrecoverable)
                )
            }
        }
    }
}
