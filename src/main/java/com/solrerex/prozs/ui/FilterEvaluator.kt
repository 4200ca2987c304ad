package com.solrerex.prozs.ui

import com.solrerex.prozs.ui.util.FilterBasedProgressiveInteraction
import studio.engine.base.Evaluable

/**
 * Refreshes the filter priorities and recomputes the bitmap for the thread's filter,
 * passing the model's interaction when it is a [FilterBasedProgressiveInteraction].
 */
internal class FilterEvaluator(internal val thread: FilterChangeListener.FilterThread):Evaluable<Any>{

    /**
     * Always returns null; the result is the activity's recomputed bitmap.
     */
    override fun eval():Any?
    {
        val activity = thread.listener.activity
        // Priorities are refreshed before computing.
        activity.updateFilterPriorities()
        val model = activity.model
        if (model.interaction is FilterBasedProgressiveInteraction) {
            activity.computeBitmap(
                thread.filter,
                thread.arg,
                activity.model.interaction as FilterBasedProgressiveInteraction
            )
        } else {
            // Any other interaction, or none, passes null.
            activity.computeBitmap(thread.filter, thread.arg, null)
        }
        return null
    }
}
