/*
 * Shows the intro screen: a title, a feature label, a background image and three buttons that open
 * the gallery, the camera or the most recent picture. Most of its choices come from the App object
 * that onCreateView takes from the hosting PapActivity, through open hook methods that subclasses
 * can override. onCreateView wires the buttons and starts three jobs: a thread that builds the
 * recent-picture icon, a label read from the default shared preferences, and a Volley request for
 * background info. When that info names a new url, the image is downloaded, written to external
 * storage, and its url and label are stored in the preferences. onResume and onPause flip the
 * paused and backgroundEmpty flags under the fragment's own monitor, so a random asset background
 * is loaded once per resume and its zoom animation stops on pause.
 */
package com.solrerex.prozs.ui

import android.app.Fragment
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.data.core.TextPool
import app.data.core.codec.CharPool
import app.data.core.text.StringPool
import app.data.model.BackgroundInfo
import app.util.AppLog
import app.util.BitmapUtils
import app.zoom.ZoomBounceAnimator
import com.airbnb.lottie.TextDelegate
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.google.gson.Gson
import com.solrerex.prozs.App
import com.solrerex.prozs.R
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import io.reactivex.parallel.ParallelFlowable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random

/**
 * Open so that subclasses can replace the hooks below, each of which forwards to app by default.
 * Every hook that reads app needs onCreateView to have run first, because app is assigned there.
 */
open class FragmentIntro : Fragment() {

    /**
     * Assigned in onCreateView from the hosting PapActivity. Reading it earlier throws
     * UninitializedPropertyAccessException, and so does every default hook.
     */
    protected lateinit var app: App
    protected var backgroundImage: ImageView? = null
    protected var titleImage: ImageView? = null
    protected var labelView: TextView? = null
    /**
     * The animator for the current background. setDrawableAsBackground stops it before replacing
     * it, and onPause stops it, both while holding the fragment's monitor.
     */
    protected var imageViewAnimation: ZoomBounceAnimator? = null
    /**
     * Read and written only inside synchronized(this). setDrawableAsBackground checks it to decide
     * whether to set up scaling and animation for a newly arrived drawable.
     */
    protected var paused = false
    /**
     * Starts true, so the first onResume loads a background. onPause sets it back to true, so
     * every later resume picks a new random asset.
     */
    protected var backgroundEmpty = true
    /**
     * Picks the index of the asset file that prepareBackground decodes.
     */
    protected var rnd = Random()
    /**
     * Stays null until onCreateView inflates the layout. The worker thread in prepareRecentIcon
     * checks it before touching views.
     */
    protected var rootView: View? = null

    /**
     * Read on the worker thread in prepareRecentIcon. A null value hides the recent button.
     */
    protected open val recentPicturePath: String?
        get() = app.getRecentPicturePath()

    /**
     * Maps the label stored in the preferences to the text shown in labelView.
     */
    protected open fun getBackgroundLabelString(label: String?): String? {
        return app.getBackgroundLabelString(label)
    }

    /**
     * setBackgroundImage's save thread locks the returned object around the file write and the
     * preference update. Saves exclude each other, and any other code locking it, only if every
     * call returns the same object.
     */
    protected open fun getBackgroundMutex(): Any {
        return app.getBackgroundMutex()
    }

    protected open fun onGallery() {
        app.onGallery()
    }

    protected open fun onCamera() {
        app.onCamera()
    }

    protected open fun onRecentPicture() {
        app.onRecentPicture()
    }

    protected open fun getRequestQueue(): RequestQueue {
        return app.getRequestQueue()
    }

    /**
     * A null result skips the background download entirely: preloadBackgroundImage returns before
     * reading the preferences.
     */
    protected open fun getBackgroundImageServer(): String? {
        return app.getBackgroundImageServer()
    }

    /**
     * When true, onCreateView sets labelView to GONE after the label text has been set.
     */
    protected open fun hideLabel(): Boolean {
        return app.hideIntroLabel()
    }

    /**
     * When false, a new background is shown with CENTER_CROP and no animator is created.
     */
    protected open fun isBackgroundAnimated(): Boolean {
        return app.isIntroBackgroundAnimated()
    }

    /**
     * Returning 0 keeps whatever image the layout gives the title view.
     */
    protected open fun getTitleResId(): Int {
        return app.getIntroTitleResId()
    }

    /**
     * With a null container, this returns null and does none of the setup below, so app and
     * rootView stay unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (container == null)
            return null

        rootView = inflater.inflate(R.layout.fragment_pap_intro, container, false)
        // The cast throws ClassCastException for any other host activity. It must come before the
        // hook calls below, since they all read app.
        app = (activity as PapActivity).getApp()

        // Each button only forwards to its open hook, so subclasses change the actions without
        // touching the listeners.
        rootView!!.findViewById<View?>(R.id.big_load_image_button).setOnClickListener { onGallery() }
        rootView!!.findViewById<View?>(R.id.big_camera_button).setOnClickListener { onCamera() }
        rootView!!.findViewById<View?>(R.id.big_recent_button).setOnClickListener { onRecentPicture() }

        titleImage = rootView!!.findViewById<View>(R.id.app_title) as ImageView
        val titleResId = getTitleResId()
        // Zero means no title resource, and the layout's own image stays in place.
        if (titleResId != 0)
            titleImage!!.setImageResource(titleResId)

        labelView = rootView!!.findViewById<View>(R.id.intro_feature_text) as TextView
        backgroundImage = rootView!!.findViewById<View>(R.id.background) as ImageView
        // labelView has to be assigned before setBackgroundLabel, whose runnable dereferences it
        // with !!. prepareRecentIcon's thread relies on rootView, which is assigned above.
        prepareRecentIcon()
        setBackgroundLabel()
        preloadBackgroundImage()

        // Done after setBackgroundLabel, so the text is still set but the view takes no space.
        if (hideLabel())
            labelView!!.visibility = View.GONE

        return rootView
    }

    /**
     * rootView!! requires the view to exist already. Any orientation other than landscape,
     * including ORIENTATION_UNDEFINED, gives the vertical layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FRAGMENT_STRINGS, 24, 56, 5998))

        // Actions are laid out side by side in landscape and stacked otherwise
        val actions = rootView!!.findViewById<View>(R.id.new_actions_container) as LinearLayout
        actions.orientation = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            LinearLayout.HORIZONTAL
        else
            LinearLayout.VERTICAL
    }

    /**
     * Reads a stored label string and shows its mapped form. A null or empty stored value leaves
     * the layout's text unchanged. Because it is called from onCreateView on the main thread,
     * runOnUiThread runs the block at once.
     */
    private fun setBackgroundLabel() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val label = preferences.getString(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FRAGMENT_STRINGS, 1, 22, 39998), null)
        activity.runOnUiThread {
            if (label != null && !label.isEmpty())
                labelView!!.text = getBackgroundLabelString(label)
        }
    }

    /**
     * The recent icon is rebuilt on each resume, because the recent picture may have changed while
     * the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        prepareRecentIcon()
        Log.d(TAG, StringPool.Decoder.decode(FRAGMENT_STRINGS, 238, 55, 33186))

        // Shares the fragment's monitor with onPause and setDrawableAsBackground, so a drawable
        // that arrives concurrently sees a consistent paused flag.
        synchronized(this) {
            Log.d(TAG, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FRAGMENT_STRINGS, 293, 46, 33186))
            paused = false

            // Checking and clearing the flag under the lock makes sure prepareBackground starts at
            // most once per resume.
            if (backgroundEmpty) {
                backgroundEmpty = false
                prepareBackground()
            }
        }
    }

    /**
     * After pause, a drawable that still arrives is set on the view, but scaling and animation are
     * skipped because paused is true.
     */
    override fun onPause() {
        super.onPause()
        Log.i(TAG, StringPool.Decoder.decode(FRAGMENT_STRINGS, 81, 54, 21609))

        synchronized(this) {
            Log.i(TAG, androidx.vectordrawable.R.layout.`_ۤۚۛ`(FRAGMENT_STRINGS, 135, 45, 21609))
            paused = true
            backgroundEmpty = true
            // The animator reference is kept after it is stopped. The next setDrawableAsBackground
            // stops it again before replacing it.
            if (imageViewAnimation != null) {
                Log.i(TAG, CursorWindowCompat.`_ۗ۠ۨ`(FRAGMENT_STRINGS, 180, 57, 21609))
                imageViewAnimation!!.stop()
            }
        }
    }

    /**
     * Sends a GET to the server returned by getBackgroundImageServer and parses the body as
     * BackgroundInfo. If its url differs from the one stored in the preferences, the image is
     * loaded and then saved on a separate thread. Only after the file is written are the url and
     * label stored, so the next call skips a url that is already saved. Errors are logged and
     * nothing else is done.
     */
    protected open fun preloadBackgroundImage() {
        val server = getBackgroundImageServer() ?: return

        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Captured once, when the request is built. The response is compared against this value,
        // not against a fresh read.
        val currentUrl = preferences.getString(WheelOptions.`ۥۜ۠`(FRAGMENT_STRINGS, 340, 20, 52449), null)

        val listener = object : Response.Listener<String> {
            override fun onResponse(response: String?) {
                try {
                    Log.i(TAG, WheelOptions.`ۥۜ۠`(RESPONSE_LISTENER_STRINGS, 1, 30, 16912) + response)
                    // For a null body Gson returns null, and the info.url access below then
                    // throws. That exception, like a malformed body, ends in the outer catch with
                    // nothing done.
                    val info = Gson().fromJson(response, BackgroundInfo::class.java)
                    Log.i(TAG, TextPool.Decoder.decode(RESPONSE_LISTENER_STRINGS, 31, 37, 16912) + info)

                    // TextUtils.equals treats two nulls as equal. For example, a stored url that
                    // equals info.url returns here without any download.
                    if (TextUtils.equals(currentUrl, info.url)) {
                        Log.d(TAG, CharPool.Decoder.decode(RESPONSE_LISTENER_STRINGS, 68, 36, 16912))
                        return
                    }

                    // loadImage works asynchronously and passes the decoded Bitmap to
                    // onLoadingComplete.
                    ImageLoader.getInstance().loadImage(info.url, object : SimpleImageLoadingListener() {
                        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                            Log.i(TAG, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(
                                    LOADING_LISTENER_STRINGS, 1, 46, 28197) + loadedImage)

                            // The loaded image is stored on external storage and remembered in the preferences
                            object : Thread() {
                                override fun run() {
                                    // Holding the shared mutex keeps the file write and the
                                    // preference update of one save from interleaving with another
                                    // save.
                                    synchronized(getBackgroundMutex()) {
                                        try {
                                            val stream = ByteArrayOutputStream()
                                            // The whole image is encoded into memory first. PNG is
                                            // lossless, so the quality value has no effect on it.
                                            loadedImage!!.compress(Bitmap.CompressFormat.PNG, 95, stream)
                                            // The file sits directly under the external storage
                                            // root. Its name comes from SAVE_THREAD_STRINGS.
                                            val path = Environment.getExternalStorageDirectory().toString() +
                                                    File.separator +
                                                    CursorWindowCompat.`_ۗ۠ۨ`(SAVE_THREAD_STRINGS, 1, 19, 43427)
                                            val file = File(path)
                                            var output: FileOutputStream? = null
                                            try {
                                                // createNewFile returns false when the file already
                                                // exists, but FileOutputStream truncates it anyway,
                                                // so an older image is overwritten.
                                                file.createNewFile()
                                                output = FileOutputStream(file)
                                                output.write(stream.toByteArray())
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                                // Returning here skips the preference update, so a
                                                // url is never recorded for a file that failed to
                                                // write. The finally block still closes the stream.
                                                return
                                            } finally {
                                                if (output != null) {
                                                    try {
                                                        output.close()
                                                    } catch (e: IOException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }

                                            Log.d(TAG, IntentCompat.`_۟ۖۙ`(SAVE_THREAD_STRINGS, 20, 42, 43427) +
                                                    file.absolutePath)
                                            // commit writes synchronously on this worker thread.
                                            // The saved url is what later preloadBackgroundImage
                                            // calls compare against.
                                            preferences.edit()
                                                    .putString(androidx.lifecycle.R.`_۬ۦ۬`(SAVE_THREAD_STRINGS, 62, 20, 43427),
                                                            info.url)
                                                    .putString(androidx.drawerlayout.R.string.`_۟ۥ۟`(SAVE_THREAD_STRINGS, 82, 22, 43427),
                                                            info.label)
                                                    .commit()
                                        } catch (e: Throwable) {
                                        }
                                    }
                                }
                            }.start()
                        }
                    })
                } catch (e: Throwable) {
                }
            }
        }

        // Failures are only logged. There is no retry, and the current background stays.
        val errorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                AppLog.e(TAG, TextDelegate.`ۥ۠ۘ`(ERROR_LISTENER_STRINGS, 1, 31, 9547) + error)
            }
        }

        // The server string is used unchanged as the request URL. The response body arrives as a
        // String.
        val request = StringRequest(Request.Method.GET, server, listener, errorListener)
        getRequestQueue().add(request)
    }

    /**
     * Called from the worker thread in prepareBackground. isAdded is checked twice because the
     * fragment can detach between posting the runnable and running it. The drawable is always set;
     * scale type and animation are applied only while not paused.
     */
    private fun setDrawableAsBackground(d: Drawable?) {
        if (!isAdded)
            return

        activity.runOnUiThread {
            if (!isAdded)
                return@runOnUiThread

            backgroundImage!!.setImageDrawable(d)
            Log.i(TAG, GifHeader.`_۠ۜۡ`(BACKGROUND_RUNNABLE_STRINGS, 1, 50, 53335))
            // Locks the fragment itself, not the lambda, which is the same monitor onResume and
            // onPause use.
            synchronized(this@FragmentIntro) {
                Log.d(TAG, ParallelFlowable.`ۥۥۧ`(BACKGROUND_RUNNABLE_STRINGS, 51, 61, 53335))
                if (!paused) {
                    Log.i(TAG, androidx.fragment.R.style.`_ۛۤۧ`(BACKGROUND_RUNNABLE_STRINGS, 112, 71, 53335))
                    // MATRIX is set first. The non-animated branch below replaces it with
                    // CENTER_CROP.
                    backgroundImage!!.scaleType = ImageView.ScaleType.MATRIX
                    if (imageViewAnimation != null)
                        imageViewAnimation!!.stop()

                    if (isBackgroundAnimated()) {
                        // The new animator replaces the stopped one. onPause and the next
                        // background stop it.
                        imageViewAnimation = ZoomBounceAnimator(backgroundImage!!)
                    } else {
                        backgroundImage!!.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
        }
    }

    /**
     * Draws the recent picture into a circle on copies of both the normal and the pressed recent
     * icons, then installs them as a state list. The circle is centred on the icon with a radius
     * of 0.3 of its width: a 200-pixel icon gets centre (100, 100) and radius 60. A missing path
     * hides the button. Any failure hides it as well, while the fragment is still attached.
     */
    protected open fun prepareRecentIcon() {
        object : Thread() {
            override fun run() {
                if (!isAdded || rootView == null)
                    return  // If app was shut down between callback and running the thread, this will be null

                val recentButton = rootView!!.findViewById<View>(R.id.big_recent_button) as ImageButton
                try {
                    val filename = recentPicturePath
                    if (filename == null) {
                        recentButton.visibility = View.GONE
                        return
                    }

                    // decodeFile returns null for a missing or undecodable file. Returning then
                    // keeps the button's default icon and visibility.
                    val bitmap = BitmapFactory.decodeFile(filename) ?: return

                    val pressedSource = BitmapFactory.decodeResource(resources, R.drawable.ic_recent_large_pressed)
                    // The resource bitmap is copied as mutable, because drawBitmapInCircle draws
                    // onto it and decoded resources are immutable by default.
                    val pressed = pressedSource.copy(pressedSource.config, true)
                    BitmapUtils.drawBitmapInCircle(bitmap, pressed, pressed.width / 2.0f,
                            pressed.height / 2.0f, pressed.width * 0.3f)
                    val pressedDrawable = BitmapDrawable(resources, pressed)

                    val normalSource = BitmapFactory.decodeResource(resources, R.drawable.ic_recent_large)
                    val normal = normalSource.copy(normalSource.config, true)
                    BitmapUtils.drawBitmapInCircle(bitmap, normal, normal.width / 2.0f,
                            normal.height / 2.0f, normal.width * 0.3f)
                    val normalDrawable = BitmapDrawable(resources, normal)

                    // The first matching state wins, and the empty state set matches everything,
                    // so the pressed state has to be added before it.
                    val states = StateListDrawable()
                    states.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                    states.addState(IntArray(0), normalDrawable)

                    // Only the final drawable swap is posted to the main thread. All decoding and
                    // drawing stays on this thread.
                    activity.runOnUiThread { recentButton.setImageDrawable(states) }
                } catch (e: Throwable) {
                    if (isAdded && rootView != null)
                        activity.runOnUiThread { recentButton.visibility = View.GONE }
                }
            }
        }.start()
    }

    /**
     * Lists an asset folder, decodes one randomly chosen file as a Drawable and hands it to
     * setDrawableAsBackground. Any exception, including a null listing or a null drawable, is
     * reported through sendGoogleAnalyticsException. Errors from that report, for example when the
     * fragment is already detached, are swallowed.
     */
    protected open fun prepareBackground() {
        object : Thread() {
            override fun run() {
                if (!isAdded)
                    return

                try {
                    val names = activity.assets.list(
                            PathInterpolatorCompat.`_ۤۜۜ`(BACKGROUND_THREAD_STRINGS, 1, 10, 43285))
                    // An empty folder loads nothing, and the view keeps its current image. With
                    // five names, nextInt(5) picks an index from 0 to 4.
                    if (names!!.size > 0) {
                        val assetManager = activity.assets
                        val drawable = assetManager.open(
                                SimpleArrayMap.`ۥۥۗ`(BACKGROUND_THREAD_STRINGS, 11, 11, 43285) +
                                        names[rnd.nextInt(names.size)]).use { Drawable.createFromStream(it, null) }
                        // Turns off bitmap filtering when the drawable is scaled. createFromStream
                        // can return null, and the resulting exception reaches the catch below.
                        drawable!!.setFilterBitmap(false)
                        setDrawableAsBackground(drawable)
                    }
                } catch (e: Throwable) {
                    try {
                        (activity as PapActivity).sendGoogleAnalyticsException(e, false)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }.start()
    }

    /**
     * The short arrays are passed only to decoding helpers. Their results are used as log text,
     * preference keys, a file name and asset paths.
     */
    companion object {
        /**
         * Taken from FragmentIntro itself, so subclasses log under this same tag.
         */
        private val TAG = FragmentIntro::class.java.simpleName

        private val FRAGMENT_STRINGS = shortArrayOf(9271, -25507, -25525, -25524, -25524, -25509, -25520, -25526, -25476,
                -25505, -25507, -25515, -25511, -25524, -25519, -25525, -25520, -25510, -25486, -25505, -25508, -25509,
                -25518, 4677, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968, 5968,
                5968, 5968, 5968, 5968, 5966, 5928, 5916, 5903, 5897, 5891, 5899, 5888, 5914, 5927, 5888, 5914, 5916, 5889,
                5952, 5889, 5888, 5933, 5889, 5888, 5896, 5895, 5897, 5915, 5916, 5903, 5914, 5895, 5889, 5888, 5933, 5894,
                5903, 5888, 5897, 5899, 5898, 2792, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578,
                21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21577, 21582, 21582, 21582, 21582, 21582,
                21582, 21582, 21582, 21582, 21582, 21577, 21551, 21531, 21512, 21518, 21508, 21516, 21511, 21533, 21536,
                21511, 21533, 21531, 21510, 21575, 21510, 21511, 21561, 21512, 21532, 21530, 21516, 21569, 21568, 21578,
                21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578,
                21578, 21578, 21578, 21577, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21577,
                21529, 21512, 21532, 21530, 21516, 21517, 21577, 21588, 21577, 21533, 21531, 21532, 21516, 21586, 21578,
                21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578, 21578,
                21578, 21578, 21578, 21577, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21582, 21577,
                21504, 21508, 21512, 21518, 21516, 21567, 21504, 21516, 21534, 21544, 21511, 21504, 21508, 21512, 21533,
                21504, 21510, 21511, 21575, 21530, 21533, 21510, 21529, 21569, 21568, 21586, 9117, -32383, -32383, -32383,
                -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383,
                -32383, -32383, -32383, -32382, -32379, -32379, -32379, -32379, -32379, -32379, -32379, -32379, -32379,
                -32379, -32382, -32284, -32304, -32317, -32315, -32305, -32313, -32308, -32298, -32277, -32308, -32298,
                -32304, -32307, -32372, -32307, -32308, -32272, -32313, -32303, -32297, -32305, -32313, -32374, -32373,
                -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383, -32383,
                -32383, -32383, -32383, -32383, -32383, -32383, -32382, -32379, -32379, -32379, -32379, -32379, -32379,
                -32379, -32379, -32379, -32379, -32382, -32302, -32317, -32297, -32303, -32313, -32314, -32382, -32353,
                -32382, -32316, -32317, -32306, -32303, -32313, -32359, 2302, -13182, -13164, -13165, -13165, -13180,
                -13169, -13163, -13149, -13184, -13182, -13174, -13178, -13165, -13170, -13164, -13169, -13179, -13132,
                -13165, -13171)

        private val RESPONSE_LISTENER_STRINGS = shortArrayOf(167, 17056, 17056, 17056, 17056,
                17056, 17056, 17056, 17056, 17056, 17056, 17056, 17056, 16944,
                16985, 17022, 16996, 16994, 17023, 16944, 17017, 17021, 17009,
                17015, 17013, 16944, 17017, 16995, 16944, 16938, 16944, 17056,
                17056, 17056, 17056, 17056, 17056, 17056, 17056, 17056, 17056,
                17056, 17056, 16944, 16985, 17022, 16996, 16994, 17023, 16944,
                17017, 17021, 17009, 17015, 17013, 16944, 17023, 17010, 17018,
                17013, 17011, 16996, 16944, 17017, 16995, 16944, 16938, 16944,
                17056, 17056, 17056, 17056, 17056, 17056, 17056, 17056, 17056,
                17056, 17056, 17056, 16944, 17017, 17021, 17009, 17015, 17013,
                16944, 17017, 16995, 16944, 17009, 17020, 16994, 17013, 17009,
                17012, 17001, 16944, 17020, 17023, 17009, 17012, 17013, 17012)

        private val LOADING_LISTENER_STRINGS = shortArrayOf(679,
                28309, 28309, 28309, 28309, 28309,
                28309, 28309, 28309, 28309, 28309,
                28309, 28309, 28309, 28165, 28226,
                28234, 28241, 28165, 28231, 28228,
                28230, 28238, 28226, 28247, 28234,
                28240, 28235, 28225, 28165, 28236,
                28232, 28228, 28226, 28224, 28165,
                28227, 28247, 28234, 28232, 28165,
                28242, 28224, 28231, 28165, 28191,
                28165)

        private val SAVE_THREAD_STRINGS = shortArrayOf(1136,
                -22117, -22079, -22070, -22057, -22020,
                -22079, -22078, -22080, -22072, -22076,
                -22063, -22068, -22058, -22067, -22073,
                -22131, -22061, -22067, -22076, -22253,
                -22253, -22253, -22253, -22253, -22253,
                -22253, -22253, -22253, -22253, -22253,
                -22253, -22253, -22141, -22079, -22078,
                -22080, -22072, -22076, -22063, -22068,
                -22058, -22067, -22073, -22141, -22060,
                -22078, -22064, -22141, -22060, -22063,
                -22070, -22057, -22057, -22074, -22067,
                -22141, -22057, -22068, -22141, -22119,
                -22141, -22080, -22058, -22063, -22063,
                -22074, -22067, -22057, -22047, -22078,
                -22080, -22072, -22076, -22063, -22068,
                -22058, -22067, -22073, -22026, -22063,
                -22065, -22080, -22058, -22063, -22063,
                -22074, -22067, -22057, -22047, -22078,
                -22080, -22072, -22076, -22063, -22068,
                -22058, -22067, -22073, -22033, -22078,
                -22079, -22074, -22065)

        private val ERROR_LISTENER_STRINGS = shortArrayOf(8055, 9480, 9508, 9534,
                9509, 9519, 9509, 9580, 9535, 9579, 9516, 9518, 9535, 9482,
                9509, 9519, 9479, 9508, 9512, 9504, 9579, 9506, 9510, 9514,
                9516, 9518, 9579, 9534, 9529, 9511, 9585, 9579)

        private val BACKGROUND_RUNNABLE_STRINGS = shortArrayOf(1983, -12172, -12172, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12172,
                -12169, -12176, -12176, -12176, -12176, -12176, -12176, -12176,
                -12176, -12176, -12176, -12169, -12249, -12251, -12238, -12249,
                -12234, -12251, -12238, -12267, -12234, -12236, -12228, -12240,
                -12251, -12232, -12254, -12231, -12237, -12161, -12162, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12172,
                -12172, -12172, -12169, -12176, -12176, -12176, -12176, -12176,
                -12176, -12176, -12176, -12176, -12176, -12169, -12249, -12251,
                -12238, -12249, -12234, -12251, -12238, -12267, -12234, -12236,
                -12228, -12240, -12251, -12232, -12254, -12231, -12237, -12168,
                -12252, -12242, -12231, -12236, -12225, -12251, -12232, -12231,
                -12226, -12243, -12238, -12237, -12172, -12172, -12172, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12172,
                -12172, -12172, -12172, -12172, -12172, -12172, -12172, -12169,
                -12176, -12176, -12176, -12176, -12176, -12176, -12176, -12176,
                -12176, -12176, -12169, -12249, -12251, -12238, -12249, -12234,
                -12251, -12238, -12267, -12234, -12236, -12228, -12240, -12251,
                -12232, -12254, -12231, -12237, -12168, -12231, -12238, -12256,
                -12169, -12258, -12230, -12234, -12240, -12238, -12287, -12226,
                -12238, -12256, -12266, -12231, -12226, -12230, -12234, -12253,
                -12226, -12232, -12231)

        private val BACKGROUND_THREAD_STRINGS = shortArrayOf(6269, -22153, -22156, -22154, -22146, -22158, -22169, -22150,
                -22176, -22149, -22159, -22153, -22156, -22154, -22146, -22158, -22169, -22150, -22176, -22149,
                -22159, -22214)

        /**
         * Creates an instance with no arguments. A subclass needs its own factory to return its
         * own type.
         */
        @JvmStatic
        fun newInstance(): FragmentIntro {
            return FragmentIntro()
        }
    }
}
