/*
 * A Runnable that readies three CircularManipulator objects and then gives each of three color
 * buttons its own toggle action through the view host. The second button's callback binds the view
 * and hands the host, the ScaleAndPanShape edit mode and three slices of ENCODED_STRINGS to a
 * helper.
 */
package app.filter.color

import android.view.View

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator

import kotlin.SafePublicationLazyImpl

import app.zoom.ViewAction
import app.core.feature.base.manipulator.ManipulatorHelper
import app.core.feature.base.theme.ThemeColors
import app.core.feature.base.view.ViewSupport
import app.core.params.ColorParameters

// Encoded string data, decoded at runtime by offset, length and key
private val ENCODED_STRINGS = shortArrayOf(6960, 18755, 18780, 18768, 18754, 18765, 18695, 18764, 18695, 18758,
        18774, 18772, 18777, 18768, 18695)

internal class ManipulatorToggleTask(val viewHost: ViewHost, manipulator1: CircularManipulator, manipulator2: CircularManipulator, manipulator3: CircularManipulator, private val fragment: FragmentMain) : Runnable {

    val manipulator1 = manipulator1
    val manipulator2 = manipulator2
    val manipulator3 = manipulator3

    // Reaches the host through the task passed in, not through the enclosing instance.
    inner class ViewToggleCallback(private val task: ManipulatorToggleTask) : ViewAction {
        override fun run(view: View, state: Boolean) {
            // One key serves all four lookups; the slices (1–4, 5–6, 7–8, 9–14) run back to back
            // over the array, so entry 0 is never read here.
            val key = 18741
            ViewSupport.Factory.bind(view, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 1, 4, key))
            val host = task.viewHost

            SimpleArrayMap.`_ۨۨ۟`(host, FragmentMain.EditMode.ScaleAndPanShape,
                    WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 5, 2, key),
                    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 7, 2, key),
                    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 9, 6, key), false, false)
        }
    }

    // The manipulators are handled first, so they are set up before any button action can fire.
    override fun run() {
       // The first manipulator goes through a different call than the other two.
       WheelOptions.`ۥۙۚ`(manipulator1)
       ManipulatorHelper.Ops.prepare(manipulator2)
       ManipulatorHelper.Ops.prepare(manipulator3)
       viewHost.setToggleActionOnColorButton(
               fragment, ColorParameters.firstButtonColor(Parameters.Utils), FirstColorAction(this))
       viewHost.setToggleActionOnColorButton(
               fragment, ThemeColors.Getters.secondButtonColor(Parameters.Utils), ViewToggleCallback(this))
       // Unlike the first two buttons, the third takes its color straight from the COLOR3A field.
       viewHost.setToggleActionOnColorButton(
               fragment, Parameters.Utils.COLOR3A, DelayedViewActionPrimary(this))
    }
}
