/*
 * Holds the four animatable values that style text: fill color, stroke color, stroke width and
 * tracking. The constructor stores its arguments from inside a loop in which a key string is
 * turned into an integer state, and a switch on that state picks the next step. Keys written to
 * key are converted by TextDelegate._ۤ۫ۛ at the top of the outer loop. Keys written to nextKey are
 * converted by DisplayImageOptions._۠ۙۘ at the bottom of the inner loop. Color and stroke are
 * stored in one state and the other two in the state that returns, so an object has all four set
 * only when both states ran.
 */
package com.airbnb.lottie.model.animatable;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.R;

import com.airbnb.lottie.TextDelegate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;

import app.util.FileUtils;
import app.util.Settings;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.HueSaturationFilter;
import welsaren.effect.PaletteFilter;
import app.bookmarks.PerPixelTimeEstimator;
import welsaren.effect3.PatternGenerator;
import app.effects.glow.GlowEffect;

public class AnimatableTextProperties {
    /**
     * Public and mutable; color and stroke are assigned together in state 1748322 of the
     * constructor.
     */
    public AnimatableColorValue color;
    public AnimatableColorValue stroke;
    /**
     * Assigned in state 1741724, immediately before the constructor returns.
     */
    public AnimatableFloatValue strokeWidth;
    public AnimatableFloatValue tracking;

    /**
     * Arguments are stored as given, with no null checks, so a null argument leaves that field
     * null.
     */
    public AnimatableTextProperties(AnimatableColorValue color, AnimatableColorValue stroke, AnimatableFloatValue strokeWidth, AnimatableFloatValue tracking) {
        // State machine: each key selects the next step until the fields are set.
        String key = "\u06e1\u06d6\u06d7";
        outer:
        while (true) {
            int state = TextDelegate._ۤ۫ۛ(key);
            // Runs switch steps until one leaves by continue outer, a plain break or break
            // fallbackA or fallbackB; only break resolveNext stays in this loop.
            while (true) {
                String nextKey;
                // break resolveNext skips the fixed-key assignments and goes to the
                // DisplayImageOptions._۠ۙۘ conversion, while break fallbackA and break fallbackB
                // each land on their own fixed key.
                resolveNext: {
                    fallbackA: {
                        fallbackB: {
                            switch (state) {
                                case 1738189:
                                    // A static value of zero or below takes the fallbackA key;
                                    // above zero the step goes on by nextKey.
                                    if (PathInterpolatorCompat._ۡۚ۟ <= 0) {
                                        break fallbackA;
                                    }
                                    nextKey = "\u06e6\u06db\u06d6";
                                    break resolveNext;
                                case 1741171:
                                    if (!FileUtils.isReady()) {
                                        nextKey = "\u06e1\u06e5\u06d9";
                                        break resolveNext;
                                    }
                                    key = "\u06da\u06e7\u06d9";
                                    continue outer;
                                case 1741668:
                                    if (R.layout._ۤۧ۬ <= 0) {
                                        break fallbackB;
                                    }
                                    key = "\u06da\u06da\u06dc";
                                    continue outer;
                                case 1741672:
                                    FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                                    // A non-negative threshold takes the plain break to the shared
                                    // key after the switch; a negative one writes its own key.
                                    if (HueSaturationFilter.threshold >= 0) {
                                        break;
                                    }
                                    key = "\u06dc\u06df\u06e2";
                                    continue outer;
                                case 1741724:
                                    // The only return in the loop; color and stroke are set only
                                    // if state 1748322 ran before this.
                                    this.strokeWidth = strokeWidth;
                                    this.tracking = tracking;
                                    return;
                                case 1742124:
                                    if (Settings.Flags.isEnabled()) {
                                        nextKey = "\u06e1\u06e5\u06d9";
                                        break resolveNext;
                                    }
                                    key = "\u06e2\u06e8\u06e6";
                                    continue outer;
                                case 1743029:
                                    if (PatternGenerator.Companion.score() >= 0) {
                                        break fallbackB;
                                    }
                                    key = "\u06da\u06d8\u06e2";
                                    continue outer;
                                case 1743547:
                                    if (androidx.viewpager.R.integer._ۤۤۖ) {
                                        nextKey = "\u06e1\u06e5\u06d9";
                                        break resolveNext;
                                    }
                                    key = "\u06d9\u06e7\u06e1";
                                    continue outer;
                                case 1743807:
                                    if (PathInterpolatorCompat._ۡۚ۟ > 0) {
                                        break;
                                    }
                                    nextKey = "\u06e1\u06e5\u06d9";
                                    break resolveNext;
                                case 1748322:
                                    // Both colors are stored before the Glide check, so they are
                                    // set whichever key that check picks next.
                                    this.color = color;
                                    this.stroke = stroke;
                                    if (!com.bumptech.glide.R.style._ۤۡ۟()) {
                                        nextKey = "\u06e1\u06e5\u06d9";
                                        break resolveNext;
                                    }
                                    nextKey = "\u06e7\u06e5\u06ec";
                                    break resolveNext;
                                case 1748789:
                                    PaletteFilter.Companion.reset();
                                    if (GlowEffect.Companion.isActive()) {
                                        break;
                                    }
                                    break fallbackA;
                                case 1749856:
                                    if (ContractBuilderKt._ۧۨۜ() != 0) {
                                        break;
                                    }
                                    nextKey = "\u06db\u06e5\u06df";
                                    break resolveNext;
                                case 1753281:
                                    if (Settings.Flags.isEnabled()) {
                                        break fallbackB;
                                    }
                                    nextKey = "\u06dc\u06d7\u06d6";
                                    break resolveNext;
                                case 1754135:
                                    // Reaching this state ends construction with a
                                    // RuntimeException, so no object is produced.
                                    DisplayImageOptions.ۦۚۘ();
                                    throw new RuntimeException();
                                case 1754574:
                                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() <= 0) {
                                        break;
                                    }
                                    nextKey = "\u06d6\u06e4\u06db";
                                    break resolveNext;
                                default:
                                    // Any state number not listed runs these two calls and then
                                    // takes the plain break to the shared key.
                                    ColorMatrixProgram.Companion.setup();
                                    PerPixelTimeEstimator.Sample.release();
                                    break;
                            }
                            // Reached by a plain break from the switch; leaving the inner loop
                            // makes the outer loop convert this key with TextDelegate._ۤ۫ۛ.
                            key = "\u06e7\u06d7\u06e7";
                            break;
                        }
                        // Target of break fallbackB.
                        key = "\u06da\u06d8\u06e6";
                        break;
                    }
                    // Target of break fallbackA, which skips the two fixed keys above.
                    key = "\u06e6\u06e2\u06d6";
                    break;
                }
                // Reached only by break resolveNext; the new state is taken without leaving the
                // inner loop.
                state = DisplayImageOptions._۠ۙۘ(nextKey);
            }
        }
    }
}
