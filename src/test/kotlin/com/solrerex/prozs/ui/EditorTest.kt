package com.solrerex.prozs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.ProgramTestRunner
import com.solrerex.prozs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The editor as PapActivity shows it, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class EditorTest {

    /** Picks a new [width] × [height] picture in [color] on the intro and waits for the editor. */
    private fun openEditor(width: Int = 30, height: Int = 20, color: Int = Color.BLUE): PapActivity {
        preferences().edit().putString(com.solrerex.prozs.App.PREF_BACKGROUND_IMAGE_SERVER, null).commit()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(writePicture(width, height, color))))
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity
    }

    @Test
    fun aPictureChosenOnTheIntroOpensTheEditorOnIt() {
        val activity = openEditor()
        val shown = (activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap
        assertEquals(30, shown.width)
        assertEquals(Color.BLUE, shown.getPixel(4, 4))
        assertNull(activity.findViewById(R.id.big_load_image_button))
    }

    @Test
    fun purchaseScreenOffersBothPacksWhileBillingAnswersUnpaid() {
        val activity = openEditor()
        activity.showPurchase()
        waitFor { activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.first_pack_purchase).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.second_pack_purchase).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.first_pack_owned).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.second_pack_owned).visibility)
    }
}
