/*
 * Holds a background and foreground color pair, plus a static table of preset pairs that is filled
 * once when the class loads.
 */
package com.solrerex.app.model;

import android.graphics.Color;

import androidx.core.content.IntentCompat;

/** Bundle two colors together */
public class TwoColors {
    /**
     * Set once in the static initializer; the array and its entries are public and mutable, so any
     * change is seen by every user of presets.
     */
    public static TwoColors[] presets;
    /**
     * Packed color int, in the same form as the Color constants used in presets.
     */
    public int background;
    public int foreground;

    static {
        // Each preset is (background, foreground)
        presets = new TwoColors[] {
                new TwoColors(Color.WHITE, Color.BLACK),
                new TwoColors(Color.BLACK, Color.WHITE),
                new TwoColors(Color.WHITE, Color.BLACK),
                new TwoColors(Color.BLACK, Color.YELLOW),
                new TwoColors(Color.BLACK, Color.CYAN),
                new TwoColors(androidx.fragment.R.style._ۧۖۢ(0, 10, 40), androidx.fragment.R.style._ۧۖۢ(255, 20, 0)),
                new TwoColors(IntentCompat._ۢۖۦ(40, 0, 40), androidx.fragment.R.style._ۧۖۢ(255, 255, 120)),
                new TwoColors(IntentCompat._ۢۖۦ(40, 0, 0), androidx.fragment.R.style._ۧۖۢ(255, 200, 200))
        };
    }

    public TwoColors(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }
}
