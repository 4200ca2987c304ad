/*
 * Manages a group of panels that slide in from the bottom, where at most one is the selected view,
 * and each panel may have a top view that slides in from the top and show/hide callbacks.
 * makeVisible starts the hide animation on every shown panel, shows the target, runs its onShow
 * callback and records it in selectedView. When the shared hide animation ends, its listener makes
 * every view except selectedView GONE, along with their top views.
 */
package app.zoom

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.common.Texts
import app.support.text.StringCodec
import com.solrerex.prozs.R

open class SlideViewController(activity: Activity, vararg views: View) {

    companion object {
        private val TAG = SlideViewController::class.java.simpleName

        // Encoded text pieces of the log message written in makeVisible
        private val ENCODED_MESSAGE = shortArrayOf(
            3123, -6308, -6308, -6308, -6308, -6308, -6308, -6308, -6308, -6308, -6308,
            -6308, -6308, -6308, -6308, -6308, -6308, -6308, -6308, -6340, -6340, -6367, -6366, -6340, -6326, -6315,
            -6321, -6315, -6306, -6320, -6311
        )
    }

    // Array List
    protected val views = ArrayList<View>()

    // Map between a View and View to hide
    protected val attachedTopViews = HashMap<View, View>()

    // Map between a View and things (Runnable) to do upon displayed or hidden
    protected val viewToOnHide = HashMap<View, Runnable>()

    protected val viewToOnShow = HashMap<View, Runnable>()

    /**
     * The view last shown by makeVisible, or null after hideAll or makeInvisible. The hide
     * animation's end listener leaves only this view shown.
     */
    protected var selectedView: View? = null

    /**
     * Loaded once in init and reused for every view, so one Animation instance can run on several
     * views at the same time.
     */
    protected var makeVisibleAnimation: Animation
    protected var makeInvisibleTopAnimation: Animation
    protected var makeVisibleTopAnimation: Animation
    protected var makeInvisibleAnimation: Animation

    init {

        val applicationContext = activity.applicationContext

        this.views.addAll(views)

        makeVisibleAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_from_bottom)
        makeInvisibleAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_to_bottom)

        makeVisibleTopAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_from_top)
        makeInvisibleTopAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_to_top)

        // Only the hide animation gets a listener, because makeVisible leaves outgoing views
        // VISIBLE; they become GONE here, with their top views, once the slide ends. It reads the
        // live list, so views added later are covered too.
        makeInvisibleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                for (view in this@SlideViewController.views) {
                    if (view !== selectedView) {
                        view.visibility = View.GONE
                        attachedTopViews[view]?.visibility = View.GONE
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Each view keeps one top view, and attaching again replaces the earlier one.
     */
    open fun attachTopView(view: View, viewToHide: View) {
        attachedTopViews[view] = viewToHide
    }

    open fun add(vararg views: View) {
        for (view in views)
            add(view)
    }

    open fun add(view: View) {
        views.add(view)
    }

    open fun addBehavior(view: View, onShow: Runnable, onHide: Runnable) {
        viewToOnShow[view] = onShow
        viewToOnHide[view] = onHide
    }

    open fun hideAll() {
        for (view in views) {
            // Checked before hiding, otherwise the view could never count as visible below
            val wasVisible = view.visibility == View.VISIBLE

            view.visibility = View.GONE

            if (wasVisible) {
                view.startAnimation(makeInvisibleAnimation)

                if (viewToOnHide.containsKey(view)) {
                    viewToOnHide[view]?.run()
                }
            }

            attachedTopViews[view]?.visibility = View.GONE
        }

        selectedView = null
    }

    open fun toggle(view: View) {
        // Only GONE counts as hidden, so a View.INVISIBLE view is passed to makeInvisible rather
        // than shown.
        if (view.visibility == View.GONE) {
            makeVisible(view)
        } else {
            makeInvisible(view)
        }
    }

    open fun makeInvisible(view: View) {
        view.visibility = View.GONE

        viewToOnHide[view]?.run()

        attachedTopViews[view]?.let { topView -> topView.startAnimation(makeInvisibleTopAnimation) }

        ((view)).startAnimation(makeInvisibleAnimation)

        // Cleared so that the end listener of makeInvisibleAnimation makes every view GONE,
        // including this view's top view.
        selectedView = null
    }

    open fun makeVisible(view: View) {
        // Hiding the views that are currently shown
        for (viewTemp in views)
            // The target is still GONE here unless it was already shown, so only the other shown
            // views get the hide animation and onHide. They stay VISIBLE until that animation
            // ends.
            if (viewTemp.visibility == View.VISIBLE) {
                viewTemp.startAnimation(makeInvisibleAnimation)
                viewToOnHide[viewTemp]?.run()
                attachedTopViews[viewTemp]?.startAnimation(makeInvisibleTopAnimation)
            }

        view.visibility = View.VISIBLE

        // Debug line built from two pieces of ENCODED_MESSAGE, with the view's string form between
        // them.
        Log.d(
            TAG,
            StringCodec.ShortDecoder.decode(ENCODED_MESSAGE, 1, 19, 59164) + view +
                Texts.ShortDecoder.decode(ENCODED_MESSAGE, 20, 11, 59164)
        )

        viewToOnShow[view]?.run()

        attachedTopViews[view]?.let { topView ->
            topView.visibility = View.VISIBLE
            topView.startAnimation(makeVisibleTopAnimation)
        }

        // Set in the same pass that starts the hide animations, so when they end the listener
        // leaves this view and its top view shown.
        selectedView = view

        (view).startAnimation(makeVisibleAnimation)
    }
}
