/*
 * Signals the end of a gesture through one shared static instance, without coordinates.
 */
package app.geometry2;

public class ReleaseEvent extends MotionEvent2 {
    public static ReleaseEvent instance = new ReleaseEvent();
}
