package app.filter.color

import android.view.View
import app.zoom.ViewAction
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.util.CircularManipulator

// The toggle actions of ViewHost's first and third colour buttons, which ManipulatorToggleTask sets
// and the first commit has nowhere: written from that caller and from its action for the second
// button, which registers the on-image scale and pan of its colour's circle (x, y and radius).

/** Registers the scale and pan of [manipulator]'s circle on [host], as the second button's action does. */
private fun addCircleGesture(host: ViewHost, manipulator: CircularManipulator) {
    host.addScaled2xTranslationAndScaling(FragmentMain.DisplayMode.ScaleAndPanShape, manipulator.centerX,
        manipulator.centerY, manipulator.radius, false, false)
}

/** The first colour button's action: the gesture moves and sizes the first colour's circle. */
internal class FirstColorAction(private val task: ManipulatorToggleTask) : ViewAction {
    override fun run(view: View, flag: Boolean) = addCircleGesture(task.viewHost, task.manipulator1)
}

/** The third colour button's action: the gesture moves and sizes the third colour's circle, once the view is next drawn. */
internal class DelayedViewActionPrimary(private val task: ManipulatorToggleTask) : ViewAction {
    override fun run(view: View, flag: Boolean) {
        view.post { addCircleGesture(task.viewHost, task.manipulator3) }
    }
}
