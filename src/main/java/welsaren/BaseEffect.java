package welsaren;

import app.bookmarks.BaseFilter;
import app.bookmarks.DigestValue;
import app.bookmarks.EffectParams;
import app.bookmarks.ProgramEvaluator;
import java.util.HashMap;

/** Base of the welsaren shader effects: a program effect, with the argument reader and uid source they call by its name. */
public abstract class BaseEffect extends ProgramEvaluator {

    public static float getFloatArg(String name, HashMap<String, DigestValue> args, float defaultValue) {
        return EffectParams.getFloat(name, args, defaultValue);
    }

    public static long nextUid() {
        return BaseFilter.nextProgramUid();
    }
}
