/*
 * A single-method callback that receives a View and a boolean flag.
 */
package app.zoom;

import android.view.View;

public interface ViewAction {
    void run(View view, boolean flag);
}
