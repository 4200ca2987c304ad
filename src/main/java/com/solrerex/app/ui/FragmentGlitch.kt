package com.solrerex.app.ui

import com.solrerex.prozs.ui.FragmentMain

/** The editor screen of this app (GlitchScreenManager's): the main editor. */
class FragmentGlitch : FragmentMain() {

    companion object {
        @JvmStatic
        fun newInstance(): FragmentGlitch = FragmentGlitch()
    }
}
