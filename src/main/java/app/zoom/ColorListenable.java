/*
 * Declares a readable, settable color plus registration for color listeners.
 */
package app.zoom;

public interface ColorListenable {

    void addListener(ColorListener listener);

    void removeListener(ColorListener decayFrameHandler);

    void setColor(final int mColor);

    int getColor();
}
