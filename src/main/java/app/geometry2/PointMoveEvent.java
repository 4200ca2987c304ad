/*
 * Carries the current touch point as a drawing gesture moves, in a public field.
 */
package app.geometry2;

import android.graphics.PointF;

public class PointMoveEvent extends MotionEvent2 {
    public PointF point;

    public PointMoveEvent(PointF point) {
        this.point = point;
    }
}
