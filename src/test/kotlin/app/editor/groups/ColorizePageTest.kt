/*
 * Opens the app and loads a picture through the load button and the activity-result shadow. It
 * waits for FragmentMain to show, then builds a ColorizePage on the activity's model and checks
 * its preview selector, icon and tip.
 */
package app.editor.groups

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ProgramTestRunner
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(ProgramTestRunner::class)
class ColorizePageTest {

    @Test
    fun theEditorsSelectorShowsThePageWithItsIconTipAndNoEffects() {
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        // The load button starts an activity for a result. The test answers that request itself
        // with a 30×20 picture file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(writePicture(30, 20))))
        // FragmentMain takes the content slot only after the result is handled, so the test polls
        // for it before casting.
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain

        val page = ColorizePage(activity.model, fragment)
        // The selector holds no values, so the page lists no effects.
        assertEquals(0, fragment.EffectPreviewSelector(page).getValueCount())
        assertEquals(R.drawable.ic_colors2, page.resId)
        assertEquals(activity.getString(R.string.tip_colorize_group), page.tip)
    }
}
