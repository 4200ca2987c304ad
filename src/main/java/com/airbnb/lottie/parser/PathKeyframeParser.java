/*
 * Reads one path keyframe from a JsonReader and wraps it in a PathKeyframe tied to the
 * composition. parse runs a loop in which a string becomes an integer key that selects a case.
 * Separate cases compare a token with BEGIN_OBJECT, set hasTangents to true or false, and fetch a
 * float together with PathParser.INSTANCE. Another case passes these to KeyframeParser.parse, and
 * a last one builds the result. Other cases consult static flags in other classes to pick the next
 * string, and one path returns null instead of a keyframe.
 */
package com.airbnb.lottie.parser;

import android.graphics.PointF;
import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.core.app.NotificationCompat;
import androidx.core.content.IntentCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.vectordrawable.R;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.bigkoo.pickerview.view.WheelOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.IOException;

import guard.runtime.core.checks.Gate;
import guard.runtime.core.checks.counters.Counter;
import guard.runtime.core.checks.levels.Level;
import guard.runtime.core.checks.probes.Probe;
import guard.runtime.core.checks.state.EdgeState;
import guard.runtime.core.checks.switches.Switch;

/**
 * Has only the static parse and a private constructor, so it is never instantiated.
 */
public class PathKeyframeParser {
    /**
     * Returns a PathKeyframe built from whatever pathKeyframe holds when the return case runs, or
     * null from the case that trips the switch. IOException from the reader propagates unchanged.
     */
    public static PathKeyframe parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        // Passed as the float argument to KeyframeParser.parse. It stays 0.0F unless the case that
        // reads it runs before the parse case.
        float bright2 = 0.0F;
        // Stays null until that same case stores PathParser.INSTANCE, so the parse case relies on
        // that case having run first.
        PathParser pathParser = null;
        // Defaults to false, so if neither assigning case runs, KeyframeParser.parse is told there
        // are no tangents.
        boolean hasTangents = false;
        // If the return case runs before the parse case, PathKeyframe is constructed with null.
        Keyframe<PointF> pathKeyframe = null;

        String str = "\u06d8\u06ec\u06da";
        l1: while (true) {
            // Each pass of the outer loop converts str into the key for the next case. The inner
            // loop lets a case set key directly and skip this step.
            int key = TextDelegate._ۤ۫ۛ(str);
            while (true) {
                String next;
                l3: {
                    l4: {
                        switch (key) {
                            case 1739156:
                                if (EdgeState.Holder.threshold >= 0) {
                                    break l4;
                                }
                                str = "\u06dc\u06dc\u06d9";
                                continue l1;
                            case 1739407:
                                {
                                    AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫();
                                    next = "\u06eb\u06e6\u06eb";
                                    break l3;
                                }
                            case 1740358:
                                if (R.layout._ۤۧ۬ <= 0) {
                                    next = "\u06eb\u06e1\u06e5";
                                    break l3;
                                }
                                next = "\u06d7\u06e4\u06e1";
                                break l3;
                            case 1743024:
                                {
                                    androidx.viewpager.R.integer._ۘۨ۬();
                                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() <= 0) {
                                        next = "\u06eb\u06e6\u06eb";
                                        break l3;
                                    }
                                    next = "\u06d7\u06ec\u06e4";
                                    break l3;
                                }
                            case 1743114:
                                {
                                    // Both values are computed before the counter test, but they
                                    // are only stored on the path that continues, just before the
                                    // next key is used.
                                    float readFloatValue = androidx.viewpager.R.integer._۬ۗ۫();
                                    PathParser instance = PathParser.INSTANCE;
                                    if (Counter.Holder.current() != 0) {
                                        next = "\u06eb\u06e6\u06eb";
                                        break l3;
                                    }
                                    key = DisplayImageOptions._۠ۙۘ("\u06e4\u06e6\u06d8");
                                    pathParser = instance;
                                    bright2 = readFloatValue;
                                    continue;
                                }
                            case 1743228:
                                if (!Gate.Holder.isOpen()) {
                                    break l4;
                                }
                                next = "\u06e6\u06e5\u06df";
                                break l3;
                            case 1743705:
                                if (!NotificationCompat._ۧۚۛ) {
                                    next = "\u06eb\u06e6\u06eb";
                                    break l3;
                                }
                                next = "\u06e7\u06d8\u06da";
                                break l3;
                            case 1743995:
                                // Builds the result from the composition and the keyframe parsed
                                // earlier. This and the null return below are the only ways out of
                                // the loop besides an exception.
                                return new PathKeyframe(composition, pathKeyframe);
                            case 1746441:
                                if (Level.Holder.value >= 0) {
                                    next = "\u06eb\u06e6\u06eb";
                                    break l3;
                                }
                                break l4;
                            case 1746445:
                                // Set here and in the case below, so the last of the two to run
                                // decides the flag passed to KeyframeParser.parse.
                                hasTangents = true;
                                next = "\u06db\u06e8\u06d7";
                                break l3;
                            case 1747804:
                                if (com.bumptech.glide.R.style._ۤ۫ۤ <= 0) {
                                    break l4;
                                }
                                next = "\u06e6\u06d9\u06d7";
                                break l3;
                            case 1751702:
                                {
                                    // The last argument is always false here. The result is kept
                                    // only on the path where Probe.Holder.check() passes;
                                    // otherwise it is discarded and the next string is chosen.
                                    Keyframe<PointF> parsed = KeyframeParser.parse(reader, composition, bright2, pathParser, hasTangents, false);
                                    if (!Probe.Holder.check()) {
                                        next = "\u06eb\u06e1\u06e5";
                                        break l3;
                                    }
                                    key = TextDelegate._ۤ۫ۛ("\u06dc\u06e5\u06e4");
                                    pathKeyframe = parsed;
                                    continue;
                                }
                            case 1751715:
                                hasTangents = false;
                                next = "\u06db\u06e8\u06d7";
                                break l3;
                            case 1753220:
                                if (IntentCompat._ۚۜۚ) {
                                    next = "\u06d7\u06ec\u06e4";
                                    break l3;
                                }
                                str = "\u06e7\u06d8\u06e0";
                                continue l1;
                            case 1753600:
                                if (!com.solrerex.app.R.flags.ready) {
                                    break;
                                }
                                str = "\u06e0\u06e4\u06e0";
                                continue l1;
                            case 1754153:
                                if (WheelOptions._ۤۚۤ() != 0) {
                                    break;
                                }
                                next = "\u06db\u06eb\u06ec";
                                break l3;
                            case 1758287:
                                if (!androidx.legacy.v4.R.color._۠۬ۡ) {
                                    break l4;
                                }
                                break;
                            case 1758448:
                                {
                                    // Returns null instead of a keyframe, so callers get no
                                    // PathKeyframe from this path.
                                    Switch.Holder.trip();
                                    return null;
                                }
                            default:
                                // Runs for any unlisted key, which includes the key produced from
                                // the starting string if it matches no case. It chooses the next
                                // string by whether the token for the reader is BEGIN_OBJECT.
                                if (MediaMetadataCompatApi21.Builder._ۛۨۡ(reader) == JsonReader.Token.BEGIN_OBJECT) {
                                    next = "\u06df\u06d7\u06e5";
                                    break l3;
                                }
                                str = "\u06e4\u06e6\u06e5";
                                continue l1;
                        }
                        str = "\u06df\u06d7\u06e1";
                        break;
                    }
                    // Reached by break l4, which sets this fixed next string before it goes
                    // through DisplayImageOptions._۠ۙۘ.
                    next = "\u06db\u06e5\u06da";
                }
                key = DisplayImageOptions._۠ۙۘ(next);
            }
        }
    }

    /**
     * Private so that parse is used only through the class.
     */
    private PathKeyframeParser() {
    }
}
