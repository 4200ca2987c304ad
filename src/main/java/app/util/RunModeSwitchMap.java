/*
 * Builds a lookup array once, when the class loads, that turns each run mode's ordinal into a
 * small case number for switching.
 */
package app.util;

// Maps GLFrameBufferWorker.RunMode constants to the case indices used by switch statements.
class RunModeSwitchMap {

    static final int[] $SwitchMap$com$ilixa$util$GLFrameBufferWorker$RunMode;

    static {
        // The array is sized to the enum's value count so every ordinal is a valid index; modes
        // not set below stay 0.
        $SwitchMap$com$ilixa$util$GLFrameBufferWorker$RunMode = new int[GLFrameBufferWorker.RunMode.values().length];

        // Each entry is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed, and the others are still set.
        try {
            $SwitchMap$com$ilixa$util$GLFrameBufferWorker$RunMode[GLFrameBufferWorker.RunMode.FBO.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$ilixa$util$GLFrameBufferWorker$RunMode[GLFrameBufferWorker.RunMode.BITMAP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$ilixa$util$GLFrameBufferWorker$RunMode[GLFrameBufferWorker.RunMode.TEXTURE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
