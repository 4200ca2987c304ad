/*
 * Exercises the intro screen that PapActivity shows at start: its gallery, camera and
 * recent-picture buttons, and its fetch of a background image from a server named in the
 * preferences. Each test first sets or clears preferences and only then calls startActivity,
 * because the activity reads them while it starts. Picture requests go through Robolectric's
 * shadow of the activity, which records each started request and delivers a result back to it. The
 * outcome is read from activity.picture, the app's recent picture path, stored preferences and
 * written files. waitFor runs the main looper for work that finishes later.
 */
package com.solrerex.prozs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import backgroundserver.BackgroundImageServer
import com.solrerex.prozs.App
import com.solrerex.prozs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(ProgramTestRunner::class)
class FragmentIntroTest {

    /**
     * Clearing the server preference means the intro makes no network request. commit writes
     * synchronously, so the value is in place before startActivity reads it.
     */
    private fun noServer() = preferences().edit().putString(App.PREF_BACKGROUND_IMAGE_SERVER, null).commit()

    @Test
    fun introShowsItsButtonsAndNoRecentPictureWithoutOne() {
        noServer()
        val activity = startActivity()
        assertTrue(activity.fragmentManager.findFragmentById(android.R.id.content) is com.solrerex.app.ui.FragmentIntro)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.big_load_image_button).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.big_camera_button).visibility)
        val recent = activity.findViewById<ImageButton>(R.id.big_recent_button)
        // The layout's icon gives way to the empty recent picture.
        waitFor { (recent.drawable as? BitmapDrawable)?.bitmap == null && recent.drawable is BitmapDrawable }
    }

    @Test
    fun galleryAsksForAPictureAndOpensTheAnswer() {
        noServer()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        // nextStartedActivityForResult pops the request the click made. Passing its own intent to
        // receiveResult makes the shadow deliver the answer to that same request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The answer is a file URI to a 30×20 PNG. The width of 30 then shows the picture was
        // decoded from that file.
        val picture = writePicture(30, 20)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(30, activity.picture!!.width)
        // For a gallery pick, the recent path is the picked file's own path.
        assertEquals(picture.path, activity.app.recentPicturePath)
    }

    @Test
    fun cameraAsksForAPictureAndOpensTheShot() {
        noServer()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_camera_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val shot = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888)
        // The camera answers with the shot as the "data" extra of the result intent, not as a file
        // URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", shot))
        assertEquals(16, activity.picture!!.width)
        // The shot has no file of its own, yet the recent path decodes to height 12, so it was
        // written to a file whose path was then recorded.
        assertEquals(12, BitmapFactory.decodeFile(activity.app.recentPicturePath).height)
    }

    @Test
    fun cancelledPickOpensNothing() {
        noServer()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with null data must leave both the picture and the recent path unset.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(activity.picture)
        assertNull(activity.app.recentPicturePath)
    }

    @Test
    fun recentShowsTheLastPictureAndOpensIt() {
        noServer()
        val picture = writePicture(40, 24)
        // The path is stored before the activity starts, so the intro sees it on its first load.
        preferences().edit().putString(App.PREF_RECENT_PICTURE_PATH, picture.path).commit()
        val activity = startActivity()
        val recent = activity.findViewById<ImageButton>(R.id.big_recent_button)
        // The thumbnail arrives asynchronously; a width of 40 shows it came from the stored file
        // rather than from the layout's icon.
        waitFor { (recent.drawable as? BitmapDrawable)?.bitmap?.width == 40 }
        recent.performClick()
        assertEquals(40, activity.picture!!.width)
        assertEquals(24, activity.picture!!.height)
        // The tap opens the picture at its full 40×24 size, and the glitch fragment then replaces
        // the intro in the content frame.
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is com.solrerex.app.ui.FragmentGlitch }
    }

    @Test
    fun backgroundImageIsFetchedFromTheServerAndStored() {
        val image = writePicture(64, 48)
        // Port 0 lets the server pick a free port, which is read back from server.port. The server
        // serves the one given file.
        val server = BackgroundImageServer.start(0, listOf(image.toPath()))
        try {
            val address = "http://127.0.0.1:${server.port}"
            preferences().edit().putString(App.PREF_BACKGROUND_IMAGE_SERVER, "$address/background").commit()
            startActivity()
            // The image's address is remembered once the image is stored.
            waitFor { preferences().all.values.contains("$address/images/0") }
            // The stored file's base name is also kept among the preferences, next to its address.
            assertTrue(preferences().all.values.contains(image.nameWithoutExtension))
            assertEquals("/background", server.requests.first())
            // The listing at /background is asked first, and /images/0 (the single served image)
            // is the only other path requested.
            assertEquals(setOf("/background", "/images/0"), server.requests.toSet())
            // The stored copy is found by decoding every file under external storage and looking
            // for the 64×48 size.
            val stored = Environment.getExternalStorageDirectory().listFiles()!!
                    .mapNotNull { BitmapFactory.decodeFile(it.path) }
            assertTrue(stored.any { it.width == 64 && it.height == 48 })
        } finally {
            // The server is stopped in finally, so its port is released even when an assertion
            // fails.
            server.stop()
        }
    }

    @Test
    fun introStillShowsWhenTheServerIsDown() {
        val server = BackgroundImageServer.start(0, emptyList())
        val address = "http://127.0.0.1:${server.port}/background"
        // Starting and at once stopping the server leaves an address with nothing serving it, so
        // the intro's request fails.
        server.stop()
        preferences().edit().putString(App.PREF_BACKGROUND_IMAGE_SERVER, address).commit()
        val activity = startActivity()
        val tag = FragmentIntro::class.java.simpleName
        // The failure is visible only as an error log under FragmentIntro's simple class name, so
        // the test waits for that log before checking that the screen stayed up.
        waitFor { ShadowLog.getLogsForTag(tag).any { it.type == Log.ERROR } }
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById(R.id.big_load_image_button))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.big_camera_button).visibility)
    }
}
