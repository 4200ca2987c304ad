/*
 * Animates text documents between keyframes without interpolating between them. For any progress,
 * the value comes from the start of the current keyframe. The list passed to the constructor goes
 * straight to KeyframeAnimation, which chooses the keyframe and fraction. getValue never reads the
 * fraction or the keyframe's end value, so the text changes only when the next keyframe begins.
 */
package com.airbnb.lottie.animation.keyframe;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.fragment.app.FragmentManager;
import androidx.legacy.coreui.R;

import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import kotlin.UIntKt;

import app.filter.PatternEffect;
import welsaren.effect3.PatternGenerator;
import welsaren.program2.FilterProgram2;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
    /**
     * The list goes unchanged to the superclass, which owns keyframe selection. This class
     * supplies only the per-keyframe value rule.
     */
    public TextKeyframeAnimation(List<Keyframe<DocumentData>> list) {
        super(list);
    }

    /**
     * The progress f is never read. For a keyframe that runs from document A to document B, every
     * fraction from 0 to just below 1 yields A. The path through the switch ends in one of two
     * returns: keyframe.startValue or null.
     */
    @Override
    DocumentData getValue(Keyframe<DocumentData> keyframe, float f) {
        // Flattened dispatch: each state string is decoded to a case code.
        String state = "\u06d9\u06e7\u06d7";
        // The outer loop maps the state string to a case code. The inner loop switches on that
        // code and is re-entered directly whenever a case computes the next code itself.
        dispatch: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                // Leaving toInner, toOuter or toFallback jumps to the state assignment after that
                // block. An unlabeled break inside the switch lands on the first of those
                // assignments. Each assignment ends the inner loop so the new state is mapped
                // again.
                toFallback: {
                    toOuter: {
                        toInner: {
                            String nextState;
                            switch (code) {
                                case 1739766:
                                    // If R.drawable._ۜ۟۠() is false, control goes to the outermost
                                    // fallback state. If it is true, a fixed state string is
                                    // chosen and the outer loop maps it again.
                                    if (!R.drawable._ۜ۟۠()) {
                                        break toFallback;
                                    }
                                    state = "\u06e6\u06e8\u06eb";
                                    continue dispatch;
                                case 1741161:
                                    if (UIntKt._ۢ۟ۧ() != 0) {
                                        break toOuter;
                                    }
                                    nextState = "\u06e5\u06df\u06db";
                                    // Unlike the state assignments below the switch, this case
                                    // builds the next code itself through TextDelegate._ۤ۫ۛ. The
                                    // continue therefore skips the string mapping at the top of
                                    // the outer loop.
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                                case 1741662:
                                    {
                                        com.solrerex.app.R.prepare();
                                        if (com.solrerex.app.R.flags.check()) {
                                            break toInner;
                                        }
                                        break toFallback;
                                    }
                                case 1742298:
                                    {
                                        DisplayImageOptions.ۦۚۘ();
                                        // A null result is returned here after the call. Callers
                                        // that read the text should allow for a null document.
                                        return null;
                                    }
                                case 1742855:
                                    if (com.solrerex.app.R.limit <= 0) {
                                        break toOuter;
                                    }
                                    state = "\u06e1\u06db\u06e1";
                                    continue dispatch;
                                case 1743900:
                                    if (PatternGenerator.Companion.enabled) {
                                        break;
                                    }
                                    nextState = "\u06e6\u06e5\u06e6";
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                                case 1747456:
                                    if (com.bumptech.glide.R.style._ۤۡ۟()) {
                                        nextState = "\u06da\u06ec\u06ec";
                                        code = TextDelegate._ۤ۫ۛ(nextState);
                                        continue;
                                    }
                                    break toInner;
                                case 1748487:
                                    // Returns the document the keyframe starts with, not one
                                    // blended toward endValue. The keyframe must be non-null,
                                    // because its field is read directly.
                                    return keyframe.startValue;
                                case 1748860:
                                    if (!FragmentManager.FragmentLifecycleCallbacks._ۚۦۛ) {
                                        break;
                                    }
                                    nextState = "\u06e8\u06e8\u06d7";
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                                case 1749982:
                                    {
                                        FilterProgram2.Factory.init();
                                        welsaren.program3.ColorMatrixProgram.Factory.reset();
                                        nextState = "\u06da\u06ec\u06ec";
                                        code = TextDelegate._ۤ۫ۛ(nextState);
                                        continue;
                                    }
                                case 1751485:
                                    {
                                        UIntKt._ۢ۟ۧ();
                                        // The androidx.lifecycle flag decides whether this case
                                        // goes straight to the next code or breaks out of the
                                        // switch to the state after it.
                                        if (androidx.lifecycle.R._ۘ۠ۜ) {
                                            nextState = "\u06da\u06ec\u06ec";
                                            code = TextDelegate._ۤ۫ۛ(nextState);
                                            continue;
                                        }
                                        break;
                                    }
                                case 1753607:
                                    if (!R.drawable._ۜ۟۠()) {
                                        break toOuter;
                                    }
                                    state = "\u06d8\u06d9\u06d7";
                                    continue dispatch;
                                case 1753705:
                                    if (androidx.legacy.v4.R.color._۠۬ۡ) {
                                        break toFallback;
                                    }
                                    nextState = "\u06e1\u06e7\u06e2";
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                                case 1755177:
                                    if (PatternEffect.Factory.level >= 0) {
                                        break toOuter;
                                    }
                                    nextState = "\u06dc\u06e2\u06e2";
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                                case 1755607:
                                    if (TextDelegate._ۢ۫ۧ() != 0) {
                                        break;
                                    }
                                    state = "\u06db\u06df\u06eb";
                                    continue dispatch;
                                default:
                                    // The default case runs for any code not listed above. The
                                    // sign of MediaMetadataCompatApi21.Builder._۬ۗۦ chooses which
                                    // of two strings supplies the next code.
                                    if (MediaMetadataCompatApi21.Builder._۬ۗۦ <= 0) {
                                        nextState = "\u06da\u06ec\u06ec";
                                        code = TextDelegate._ۤ۫ۛ(nextState);
                                        continue;
                                    }
                                    nextState = "\u06e8\u06da\u06db";
                                    code = TextDelegate._ۤ۫ۛ(nextState);
                                    continue;
                            }
                            // Reached only by an unlabeled break from the switch. It sets the
                            // state and ends the inner loop, so the string is mapped again.
                            state = "\u06da\u06d8\u06dc";
                            break;
                        }
                        state = "\u06e2\u06ec\u06e8";
                        break;
                    }
                    state = "\u06e4\u06df\u06d8";
                    break;
                }
                // Reached by breaking out of toFallback. Like the other assignments, it sends
                // control back to the top of the outer loop.
                state = "\u06e0\u06d9\u06d9";
                break;
            }
        }
    }
}
