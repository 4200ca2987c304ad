package app.util;

/** Renders GL work off screen; [RunMode] says where a result lands. */
public class GLFrameBufferWorker {

    /** Into a frame buffer object, a bitmap, or a texture. */
    public enum RunMode { FBO, BITMAP, TEXTURE }
}
