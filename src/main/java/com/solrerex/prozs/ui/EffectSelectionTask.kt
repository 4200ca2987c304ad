package com.solrerex.prozs.ui

import android.app.Activity
import app.bookmarks.EffectParams
import app.core.tasks.ActivityTasks
import app.filter2.TransformBuilder

/**
 * Applies the effect chosen in [selector] to the activity's model, as the model's current effect
 * with the higher priority.
 */
class EffectSelectionTask(
    private val selector: FragmentMain.EffectPreviewSelector,
    private val effect: TransformBuilder,
) : ActivityTasks.Task {
    override fun run(activity: Activity) {
        effect.apply((activity as PapActivity).model, EffectParams.PRIORITY_1)
        activity.runOnUiThread { selector.fragment.showControls(effect) }
    }
}
