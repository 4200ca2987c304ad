package com.solrerex.app.ui

import android.widget.ImageView
import com.solrerex.prozs.R

/**
 * The intro screen of this app (GlitchScreenManager's): the intro whose recent-picture button,
 * [recentImage], shows the last picture as it is, loaded by a [RecentImageThread].
 */
class FragmentIntro : com.solrerex.prozs.ui.FragmentIntro() {

    var recentImage: ImageView? = null

    override fun prepareRecentIcon() {
        recentImage = rootView?.findViewById(R.id.big_recent_button)
        RecentImageThread(this, recentPicturePath).start()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentIntro = FragmentIntro()
    }
}
