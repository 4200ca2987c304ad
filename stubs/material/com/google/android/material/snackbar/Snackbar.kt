package com.google.android.material.snackbar

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Replacement for the Material components' Snackbar, which no registry here serves: a bar with a
 * message and an optional action at the foot of [parent], gone after its duration or once the
 * action is pressed. Only the members the program calls.
 */
class Snackbar private constructor(private val parent: FrameLayout, text: CharSequence, private val duration: Int) {
    /** The bar as it is shown. */
    val view = LinearLayout(parent.context)
    private val action = Button(parent.context)

    init {
        view.addView(TextView(parent.context).apply { this.text = text })
        action.visibility = View.GONE
        view.addView(action)
    }

    /** Adds the action labelled by the string [resId]; pressing it runs [listener] and dismisses the bar. */
    fun setAction(resId: Int, listener: View.OnClickListener): Snackbar {
        action.setText(resId)
        action.visibility = View.VISIBLE
        action.setOnClickListener { listener.onClick(it); dismiss() }
        return this
    }

    fun show() {
        parent.post {
            parent.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            parent.postDelayed({ dismiss() }, if (duration == LENGTH_LONG) 2750L else 1500L)
        }
    }

    fun dismiss() {
        parent.removeView(view)
    }

    companion object {
        const val LENGTH_LONG = 0

        /** A bar showing [text] for [duration] in the frame [view] is, or is in. */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): Snackbar {
            var frame: View = view
            while (frame !is FrameLayout) frame = frame.parent as View
            return Snackbar(frame, text, duration)
        }
    }
}
