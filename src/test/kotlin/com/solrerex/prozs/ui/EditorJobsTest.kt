package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import com.solrerex.prozs.R
import org.junit.Test
import org.junit.runner.RunWith

/** The editor's jobs as PapActivity runs them, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class EditorJobsTest {

    private fun openEditor(): PapActivity {
        val activity = startActivity()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity
    }

    private fun shownPixel(activity: PapActivity) =
        ((activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap).getPixel(1, 1)

    /** An effect whose picture is filled with its "color" argument. */
    private class Fill : EffectParams() {
        override fun getName() = "fill"
        override fun copy() = Fill()
        override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?, ctx: ImageTransformTask?) =
            DigestValue.createWithSHA1(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(getInt("color", inputs, 0)) }, sha1)
    }

    @Test
    fun changingTheShownEffectsParametersRecomputesTheShownPicture() {
        val activity = openEditor()
        val fill = Fill().apply { setParam("color", Color.RED) }
        activity.model.resultFilter.addInput("effect", fill, EffectParams.PRIORITY_1)
        waitFor { shownPixel(activity) == Color.RED }
        fill.setParam("color", Color.GREEN)
        waitFor { shownPixel(activity) == Color.GREEN }
    }
}
