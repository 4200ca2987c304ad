/*
 * Supplies the ScreenManager with this app's two screens, building a new FragmentIntro for the
 * intro and a new FragmentGlitch for the main screen.
 */
package com.solrerex.app;

import android.app.Fragment;

import com.solrerex.app.ui.FragmentGlitch;
import com.solrerex.app.ui.FragmentIntro;
import com.solrerex.prozs.ui.ScreenManager;

public class GlitchScreenManager extends ScreenManager {

    @Override
    public Fragment getIntro() {
        return FragmentIntro.newInstance();
    }

    @Override
    public Fragment getMain() {
        return FragmentGlitch.newInstance();
    }
}
