package com.solrerex.prozs.ui;

import android.app.Fragment;

/** The screens the activity shows: the intro, and the editor once a picture is open. */
public class ScreenManager {

    public Fragment getIntro() {
        return FragmentIntro.newInstance();
    }

    public Fragment getMain() {
        return FragmentMain.newInstance();
    }
}
