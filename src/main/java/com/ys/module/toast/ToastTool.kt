/*
 * Shows a centered toast, short or long, from either a string resource or plain text, using the
 * application context of the given context. All four entry points follow the same steps: build the
 * toast, center it, store it in one shared field, set its text and show it. A null context makes
 * any call do nothing.
 */
package com.ys.module.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class ToastTool {

    companion object {

        /**
         * Replaced on every show call, so it refers to the toast created last.
         */
        private var mToast: Toast? = null

        /**
         * Lets Java callers write ToastTool.showNormalLong(...) without going through Companion.
         */
        @JvmStatic
        fun showNormalLong(mContext: Context?, resId: Int) {
            if (mContext != null) {
                // Built on the application context rather than the caller's own context.
                val toast = Toast.makeText(mContext.applicationContext, resId, Toast.LENGTH_LONG)
                // Zero x and y offsets keep it exactly at the screen center.
                toast.setGravity(Gravity.CENTER, 0, 0)
                mToast = toast
                mToast?.setText(resId)
                mToast?.show()
            }
        }

        @JvmStatic
        fun showNormalShort(mContext: Context?, text: String) {
            if (mContext != null) {
                val toast = Toast.makeText(mContext.applicationContext, text, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                mToast = toast
                mToast?.setText(text)
                mToast?.show()
            }
        }

        @JvmStatic
        fun showNormalLong(mContext: Context?, text: String) {
            if (mContext != null) {
                val toast = Toast.makeText(mContext.applicationContext, text, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                mToast = toast
                mToast?.setText(text)
                mToast?.show()
            }
        }

        @JvmStatic
        fun showNormalShort(mContext: Context?, resId: Int) {
            if (mContext != null) {
                val toast = Toast.makeText(mContext.applicationContext, resId, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                mToast = toast
                mToast?.setText(resId)
                mToast?.show()
            }
        }
    }
}
