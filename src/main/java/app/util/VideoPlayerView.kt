/*
 * Plays a video from a Uri on a GL surface and uses playback to capture the frame closest to a
 * requested time. getFrame seeks the MediaPlayer, then stores the target time and the listener. On
 * each draw, the surface view's inOnDrawFrame compares the player's position with that target. If
 * the target is still ahead, it keeps the frame as a candidate and lets playback run; otherwise it
 * hands one bitmap, or noFrame, to the listener and clears the request. prevFrame and
 * prevFrameTimeInMs carry the last candidate between draw calls, and init must have created the
 * player for the other methods to work.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.legacy.v4.R
import app.util.fr.VideoSurfaceView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.effect3.vb
import app.effects.glow.fd
import java.io.IOException
import javax.microedition.khronos.opengles.GL10

/**
 * If container is null, the surface view is built but never attached to any layout.
 */
open class VideoPlayerView(
    context: Context,
    protected var container: ViewGroup?,
    protected var path: Uri
) {
    companion object {
        /**
         * Log tag shared by every log call here and inside the anonymous surface view.
         */
        val TAG = VideoPlayerView::class.java.simpleName

        /**
         * These short arrays are passed, each with three integers, to the message calls below.
         * They are used nowhere else.
         */
        private val GET_FRAME_TEXT = shortArrayOf(
            2011, 21673, 21675, 21670, 21670, 21738, 21694, 21669, 21738, 21677, 21679,
            21694, 21644, 21688, 21675, 21671, 21679, 21738, 21693, 21666, 21667, 21670, 21679, 21738, 21690, 21688,
            21679, 21692, 21667, 21669, 21695, 21689, 21738, 21673, 21675, 21670, 21670, 21738, 21666, 21675, 21689,
            21738, 21668, 21669, 21694, 21738, 21676, 21667, 21668, 21667, 21689, 21666, 21679, 21678, 21744, 21744,
            21744, 21744, 21744, 21744, 21744, 21744, 21744, 21677, 21679, 21694, 21644, 21688, 21675, 21671, 21679,
            21738, 21675, 21694, 21738, 21744, 21744, 21744, 21744, 21744, 21744, 21744, 21744, 21744, 21675, 21676,
            21694, 21679, 21688, 21738, 21689, 21679, 21679, 21665, 21662, 21669, 21744, 21738
        )

        private val SEEK_COMPLETE_TEXT = shortArrayOf(
            3362, 12739, 12739, 12739, 12739, 12739, 12739, 12739, 12739, 12739, 12682, 12700,
            12700, 12690, 12761, 12698, 12694, 12692, 12681, 12693, 12700, 12685, 12700, 12761, 12698, 12684, 12683,
            12683, 12700, 12695, 12685, 12713, 12694, 12682, 12740
        )

        private val FRAME_TEXT = shortArrayOf(
            8351, -6371, -6371, -6371,
            -6371, -6371, -6371, -6371, -6371, -6371, -6322, -6327,
            -6296, -6327, -6301, -6315, -6330, -6320, -6303, -6315,
            -6330, -6326, -6334, -6393, -6335, -6315, -6330, -6326,
            -6334, -6293, -6322, -6316, -6317, -6334, -6327, -6334,
            -6315, -6374, -6371, -6371, -6371, -6371, -6371, -6371,
            -6371, -6371, -6371, -6322, -6327, -6296, -6327, -6301,
            -6315, -6330, -6320, -6303, -6315, -6330, -6326, -6334,
            -6393, -6335, -6315, -6330, -6326, -6334, -6293, -6322,
            -6316, -6317, -6334, -6327, -6334, -6315, -6394, -6374,
            -6327, -6318, -6325, -6325, -6393, -6316, -6334, -6334,
            -6324, -6322, -6327, -6336, -6285, -6328, -6374, -6393,
            -6332, -6318, -6315, -6315, -6334, -6327, -6317, -6281,
            -6328, -6316, -6374, -6371, -6371, -6371, -6371, -6371,
            -6371, -6371, -6371, -6371, -6327, -6328, -6317, -6393,
            -6313, -6330, -6316, -6316, -6334, -6333, -6393, -6316,
            -6334, -6334, -6324, -6322, -6327, -6336, -6285, -6328,
            -6371, -6371, -6371, -6371, -6371, -6371, -6371, -6371,
            -6371, -6313, -6334, -6315, -6335, -6334, -6332, -6317,
            -6393, -6326, -6330, -6317, -6332, -6321, -6371, -6371,
            -6371, -6371, -6371, -6371, -6371, -6371, -6371, -6326,
            -6334, -6333, -6322, -6330, -6281, -6325, -6330, -6306,
            -6334, -6315, -6391, -6316, -6317, -6330, -6315, -6317,
            -6371, -6371, -6371, -6371, -6371, -6371, -6371, -6371,
            -6371, -6315, -6334, -6317, -6318, -6315, -6327, -6322,
            -6327, -6336, -6393, -6327, -6328, -6393, -6335, -6315,
            -6330, -6326, -6334, -6371, -6371, -6371, -6371, -6371,
            -6371, -6371, -6371, -6371, -6315, -6334, -6317, -6318,
            -6315, -6327, -6322, -6327, -6336, -6393, -6313, -6315,
            -6334, -6319, -6303, -6315, -6330, -6326, -6334, -6371,
            -6371, -6371, -6371, -6371, -6371, -6371, -6371, -6371,
            -6315, -6334, -6317, -6318, -6315, -6327, -6322, -6327,
            -6336, -6393, -6335, -6315, -6330, -6326, -6334
        )
    }

    /**
     * Last frame captured before the target was reached. It is recycled when replaced, unless it
     * is itself delivered to the listener.
     */
    protected var prevFrame
            : Bitmap? = null
    /**
     * Player position, in ms, at which prevFrame was captured. It is 0 whenever no candidate is
     * held.
     */
    protected var prevFrameTimeInMs: Int =
        0

    /**
     * Each request answered by the draw callback ends in exactly one of these two calls, made on
     * the thread that draws the surface.
     */
    interface FrameListener {
        fun gotFrame(frame: Bitmap?)
        fun noFrame()
    }

    /**
     * Stays null if MediaPlayer.create fails in init, since the resulting exception is caught
     * there.
     */
    protected var mediaPlayer
            : MediaPlayer? = null
    protected var videoSurfaceView
            : VideoSurfaceView? = null
    /**
     * Volatile because getFrame writes it on the caller's thread while inOnDrawFrame reads it on
     * the render thread.
     */
    @Volatile
    protected var seekingTo =
        0 // Target seek position
    /**
     * Non-null exactly while a request is pending. The draw callback clears it before notifying,
     * so a new getFrame is allowed from inside the callback.
     */
    @Volatile
    protected var frameListener: FrameListener? =
        null // The reference when getting frame

    /**
     * Needs a non-null container and player; it detaches the view first, then frees the player.
     */
    fun release() {
        container!!.removeView(videoSurfaceView)
        mediaPlayer!!.release()
    }

    /**
     * Returns at once; the frame arrives later through the listener. seekingTo is written before
     * frameListener, so by the time the draw callback sees a listener, the matching target is
     * already visible.
     */
    fun getFrame(
        seekingTo: Int,
        frameListener: FrameListener?
    ) {
        // Only one frame request may be pending at a time
        if (this.frameListener != null) {
            throw RuntimeException(SimpleArrayMap.`ۥۥۗ`(GET_FRAME_TEXT, 1, 53, 21706))
        }
        Log.d(TAG, fd.f7.`_ۚ۟۬`(GET_FRAME_TEXT, 54, 21, 21706) + seekingTo)
        mediaPlayer!!.seekTo(seekingTo)
        Log.i(TAG, DisplayImageOptions.`_ۨۡۨ`(GET_FRAME_TEXT, 75, 23, 21706) + mediaPlayer!!.currentPosition)
        this.seekingTo = seekingTo
        this.frameListener = frameListener
    }
    /**
     * Duration in milliseconds as reported by the player.
     */
    fun getDurationInMs(): Int {
        return mediaPlayer!!.duration
    }

    fun getSurfaceView(): GLSurfaceView? {
        return videoSurfaceView
    }

    /**
     * Any exception here, including a null player from create, is printed and swallowed. That
     * leaves mediaPlayer or videoSurfaceView null for later calls.
     */
    init {
        try {
            mediaPlayer = MediaPlayer.create(context, path)
            // Only logs the position reached; frame selection happens in the draw callback.
            mediaPlayer!!.setOnSeekCompleteListener {
                Log.i(TAG, ContractBuilderKt.`_ۚۙۗ`(SEEK_COMPLETE_TEXT, 1, 34, 12793) + mediaPlayer!!.currentPosition)
            }
            mediaPlayer!!.setOnCompletionListener {
            }
            // The anonymous subclass hooks into each draw with the GL context, so pixels can be
            // read from the current frame.
            videoSurfaceView = object : VideoSurfaceView(context, mediaPlayer!!) {
                override fun inOnDrawFrame(gl: GL10) {
                    Log.d(VideoPlayerView.TAG, ParallelFlowable.`ۥۥۧ`(FRAME_TEXT, 1, 37, 59175) + frameListener)
                    // With no pending request, nothing is captured or changed.
                    if (frameListener == null) {
                        return
                    }
                    val mediaPlayer = this@VideoPlayerView.mediaPlayer!!
                    val currentPosition = mediaPlayer.currentPosition
                    Log.i(
                        VideoPlayerView.TAG,
                        fd.f7.`_ۚ۟۬`(FRAME_TEXT, 38, 53, 59175) + seekingTo +
                                bn.`_۠ۗ۬`(FRAME_TEXT, 91, 12, 59175) + currentPosition
                    )
                    // The frame is read at full video size before branching, so every branch must
                    // either deliver or recycle this bitmap.
                    val bitmap: Bitmap? = VideoSurfaceView.createBitmapFromGLSurface(
                        0, 0, mediaPlayer.videoWidth,
                        mediaPlayer.videoHeight, gl
                    )
                    // Exact hit: the current frame is the answer, and any older candidate is
                    // discarded.
                    if (seekingTo == currentPosition) {
                        // A stopped MediaPlayer must be prepared again before it can be started
                        // for the next request.
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                            try {
                                mediaPlayer.prepare()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        Log.d(VideoPlayerView.TAG, R.color.`_ۙۗۦ`(FRAME_TEXT, 132, 22, 59175))
                        // The listener is copied before the field is cleared, so the notification
                        // still reaches this request.
                        val listener = frameListener
                        frameListener = null
                        prevFrame?.recycle()
                        prevFrame = null
                        prevFrameTimeInMs = 0
                        if (bitmap != null) {
                            listener!!.gotFrame(bitmap)
                        } else {
                            listener!!.noFrame()
                        }
                    } else if (seekingTo < currentPosition) {
                        // Passed the target: hand out whichever frame is closer to it
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                            try {
                                mediaPlayer.prepare()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        val listener = frameListener
                        frameListener = null
                        // The target was passed, so the closer of the two frames is chosen.
                        // Example: with target 1000, candidate at 980 and current at 1040, 20 < 40
                        // picks prevFrame. With the candidate at 960, 40 < 40 is false and the
                        // current bitmap wins, so ties go to the current frame.
                        if (prevFrame != null &&
                            (seekingTo - prevFrameTimeInMs < currentPosition - seekingTo || bitmap == null)
                        ) {
                            Log.d(VideoPlayerView.TAG, R.color.`_ۙۗۦ`(FRAME_TEXT, 207, 28, 59175))
                            // Only the unused current bitmap is recycled; prevFrame now belongs to
                            // the listener.
                            bitmap?.recycle()
                            listener!!.gotFrame(prevFrame)
                        } else if (bitmap != null &&
                            (seekingTo - prevFrameTimeInMs >= currentPosition - seekingTo || prevFrame == null)
                        ) {
                            Log.i(VideoPlayerView.TAG, Boxing.`_ۜۡ۫`(FRAME_TEXT, 235, 24, 59175))
                            // The older candidate loses and is freed before the current bitmap is
                            // delivered.
                            prevFrame?.recycle()
                            listener!!.gotFrame(bitmap)
                        } else {
                            // This branch is reached only when both prevFrame and bitmap are null.
                            Log.i(VideoPlayerView.TAG, bn.`_۠ۗ۬`(FRAME_TEXT, 180, 27, 59175))
                            listener!!.noFrame()
                        }
                        // The reference is dropped without recycling, since the frame was either
                        // delivered or already recycled above.
                        prevFrame = null
                        prevFrameTimeInMs = 0
                    } else {
                        // Target not reached yet: keep this frame and let playback continue
                        Log.i(VideoPlayerView.TAG, vb.bh.`_ۙۧۦ`(FRAME_TEXT, 103, 29, 59175))
                        // The target is still ahead, so this frame replaces the candidate. Its
                        // time is recorded for the closeness test once the target is passed.
                        prevFrame?.recycle()
                        prevFrame = bitmap
                        prevFrameTimeInMs = currentPosition
                        // Playback is started so later frames are drawn, and each draw repeats
                        // this comparison until the position reaches or passes seekingTo.
                        if (!mediaPlayer.isPlaying) {
                            Log.d(
                                VideoPlayerView.TAG,
                                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(FRAME_TEXT, 154, 26, 59175)
                            )
                            mediaPlayer.start()
                        }
                    }
                }
            }
            // The surface view is sized to the video's pixel dimensions.
            if (container != null) {
                val params = FrameLayout.LayoutParams(
                    mediaPlayer!!.videoWidth,
                    mediaPlayer!!.videoHeight
                )
                container!!.addView(videoSurfaceView, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
