/*
 * Holds what a render step produced: a result bitmap and two string-keyed maps. The constructor
 * runs a switch-based state machine whose branches depend on static flags and counters of other
 * classes. On its main path it creates a HashMap for changedArgs, then a new one for values, and
 * returns. Depending on the path, changedArgs can stay null, and one state throws RuntimeException
 * so that construction fails.
 */
package app.dortavex;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.collection.SimpleArrayMap;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.R;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;

import kotlin.UIntKt;

import welsaren.effect.HueSaturationFilter;
import welsaren.effect3.Dispatcher;
import app.effect.transform.TransformEffect3;
import welsaren.program3.ColorBlendFilter;

public class RenderResult {
    /**
     * Gets the map built in state 1754151, or null if that state branched away before storing it.
     */
    public HashMap<String, Object> changedArgs;
    /**
     * The constructor does not set this, so it starts as null.
     */
    public Bitmap result;
    /**
     * The only normal exit assigns a new empty HashMap here, so a constructor that finishes always
     * leaves values non-null.
     */
    public HashMap<String, Object> values;

    // Fills changedArgs and values through a state machine.
    public RenderResult() {
        // Carries the new map from the state that creates it to the state that stores it in
        // changedArgs.
        HashMap<String, Object> map = null;
        int state = TextDelegate._ۤ۫ۛ("\u06e7\u06d8\u06d8");
        // Leaves only by the return in state 1748322 or the throw in state 1744090; every other
        // case picks a next state and loops.
        while (true) {
            String next;
            HashMap<String, Object> newMap;
            switch (state) {
                case 1738291:
                    next = AccessibilityNodeInfoCompat.RangeInfoCompat._ۧ۟ۛ <= 0 ? "\u06da\u06da\u06eb" : "\u06e0\u06df\u06e7";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1738713:
                    next = MediaMetadataCompatApi21.Builder._ۙۢۦ() <= 0 ? "\u06dc\u06e8\u06e6" : "\u06e4\u06e8\u06e7";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1740695:
                    next = HueSaturationFilter.Companion.getCount() >= 0 ? "\u06dc\u06e8\u06e6" : "\u06ec\u06d9\u06e0";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1741739:
                    R.style._ۤۡ۟();
                    ColorBlendFilter.Blender.update();
                    next = "\u06dc\u06e8\u06e6";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1742932:
                    if (UIntKt._ۤۛۧ != 0) {
                        next = "\u06e6\u06df\u06d7";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06df\u06e5\u06e2";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1744090:
                    FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ();
                    TransformEffect3.Companion.refresh();
                    // After two static calls, construction fails with an unchecked exception that
                    // has no message.
                    throw new RuntimeException();
                case 1746876:
                    next = SimpleArrayMap._ۛۢۘ >= 0 ? "\u06e6\u06d7\u06db" : "\u06d9\u06d8\u06d6";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1747656:
                    if (R.style._ۤ۫ۤ <= 0) {
                        next = "\u06e6\u06d7\u06db";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06e7\u06e1\u06dc";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1748322:
                    // Normal end of construction: values is created last, after changedArgs has
                    // had its chance to be set.
                    this.values = new HashMap<>();
                    return;
                case 1751779:
                    next = FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ() ? "\u06e8\u06d9\u06e4" : "\u06db\u06e2\u06db";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1753162:
                    next = PathInterpolatorCompat._ۡۚ۟ > 0 ? "\u06dc\u06e8\u06e6" : "\u06da\u06da\u06eb";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1754151:
                    // A fresh map is made on each visit but kept only when
                    // androidx.fragment.R.style._ۡۘۜ() returns false.
                    newMap = new HashMap<>();
                    if (androidx.fragment.R.style._ۡۘۜ()) {
                        next = "\u06e6\u06df\u06d7";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06d6\u06e7\u06e4";
                    state = TextDelegate._ۤ۫ۛ(next);
                    map = newMap;
                    break;
                case 1754434:
                    next = Dispatcher.Binder.priority >= 0 ? "\u06e6\u06d7\u06db" : "\u06d7\u06d6\u06d8";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1755155:
                    next = PathInterpolatorCompat._ۡۗۦ() == 0 ? "\u06dc\u06e8\u06e6" : "\u06e6\u06d7\u06db";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1758995:
                    // Stores whatever map holds at this point, including null; the branch that
                    // follows does not depend on it.
                    this.changedArgs = map;
                    if (androidx.vectordrawable.R.layout._ۤۧ۬ <= 0) {
                        next = "\u06e6\u06df\u06d7";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06e1\u06d6\u06d7";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                default:
                    next = Engine.LoadStatus._۫ۜۤ >= 0 ? "\u06dc\u06e8\u06e6" : "\u06e8\u06d9\u06e4";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
            }
        }
    }
}
