/*
 * start builds a RenderResult from named DigestValue inputs for a task and may throw
 * FilterException; applyProgress feeds a later value into that result.
 */
package app.dortavex;

import java.util.HashMap;

import app.bookmarks.DigestValue;
import app.bookmarks.FilterException;
import app.bookmarks.ImageTransformTask;

public interface RenderStep {
    void applyProgress(RenderResult renderResult, Object obj, ImageTransformTask imageTransformTask);

    RenderResult start(HashMap<String, DigestValue> hashMap, ImageTransformTask imageTransformTask) throws FilterException;
}
