/*
 * Carries the touch point where a drawing gesture goes down, in a public field.
 */
package app.geometry2;

import android.graphics.PointF;

public class PointDownEvent extends MotionEvent2 {
    public PointF point;

    public PointDownEvent(PointF point) {
        this.point = point;
    }
}
