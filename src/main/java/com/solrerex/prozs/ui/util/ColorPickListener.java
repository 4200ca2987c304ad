/*
 * Callback through which a color picker reports each newly chosen color as an int.
 */
package com.solrerex.prozs.ui.util;

public interface ColorPickListener {

    void onColorChanged(int color);
}
