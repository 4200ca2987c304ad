/*
 * Marks a cancelled gesture through one shared static instance, carrying no coordinates.
 */
package app.geometry2;

public class CancelEvent extends MotionEvent2 {
    public static CancelEvent instance = new CancelEvent();
}
