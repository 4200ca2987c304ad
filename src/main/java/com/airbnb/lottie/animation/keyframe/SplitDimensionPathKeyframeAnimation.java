/*
 * Combines two independent float animations into one animated point, so x and y can follow
 * separate keyframe curves. The constructor stores both child animations and the shared point,
 * then calls setProgress once so the point already holds values for the current progress.
 * setProgress forwards the same progress to the x child and then the y child, reads both values,
 * writes them into the shared PointF and then notifies every registered listener. getValue does no
 * interpolation of its own and returns that shared point, so the order is always setProgress first
 * and reads after.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;
import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.R;

import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import java.util.Collections;

import kotlin.SafePublicationLazyImpl;
import kotlin.contracts.ContractBuilderKt;
import kotlin.jdk7.AutoCloseableKt;

import app.util.FileUtils;
import app.util.Settings;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.PaletteFilter;
import app.bookmarks.PerPixelTimeEstimator;
import app.filter.PatternEffect;
import welsaren.program2.FilterProgram2;
import app.effects.glow.GlowEffect;
import app.effects.glow.PapProgram;

/**
 * The base class receives no keyframes of its own, because every value comes from the two child
 * animations.
 */
public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * The one PointF instance returned by both getValue overloads. setProgress changes it in place
     * with set(), so a caller that keeps an earlier result sees it change on the next progress
     * update.
     */
    private PointF point;
    /**
     * Supplies the x coordinate. setProgress gets its progress first, and its value is unboxed to
     * a float before the point is written.
     */
    private BaseKeyframeAnimation<Float, Float> xAnimation;
    /**
     * Supplies the y coordinate. Its progress is set after the x animation's, and its value goes
     * through PatternEffect.Factory.scale before it is stored in the point.
     */
    private BaseKeyframeAnimation<Float, Float> yAnimation;

    /**
     * Both child animations are stored before the final setProgress call, because setProgress
     * dereferences both fields and would fail if either were still unset.
     */
    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
            BaseKeyframeAnimation<Float, Float> yAnimation) {
        // An empty keyframe list gives the base class nothing to interpolate; getValue(Keyframe,
        // float) below ignores its keyframe argument for this reason.
        super(Collections.emptyList());
        // Carries the PointF from the default case to the case that stores it in this.point,
        // because the two run in separate passes of the loop.
        PointF createdPoint = null;
        // Flattened dispatch: each state string is decoded to a case code.
        String state = "\u06e8\u06df\u06db";
        // The outer loop turns the current state string into an int code. The inner loop at the
        // next level switches on that code and can also be re-entered directly with a new code,
        // without going back through the string.
        dispatch: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                // Leaving a labeled block jumps past it to the assignment that follows it. Leaving
                // toFallback lands at the last state assignment. Leaving toLookup runs the
                // TextDelegate lookup on nextState. Leaving toMiddle sets a fixed nextState and
                // then does that lookup. Leaving toInner or toInnermost sets a state string and
                // exits to the outer loop.
                toFallback: {
                    String nextState;
                    toLookup: {
                        toMiddle: {
                            toInner: {
                                toInnermost: {
                                    // Each case does at most one field store or call and then
                                    // picks the next code, so the constructor's real work is
                                    // spread across several passes of the loop.
                                    switch (code) {
                                        case 1739250:
                                            {
                                                ContractBuilderKt._ۧۨۜ();
                                                AutoCloseableKt._ۛۜۙ();
                                                break toFallback;
                                            }
                                        case 1740152:
                                            // Stores the x child. The value of
                                            // ContractBuilderKt._ۧۨۜ() chooses whether the next
                                            // lookup comes from toMiddle's fixed string or from
                                            // this case's own string.
                                            this.xAnimation = xAnimation;
                                            if (ContractBuilderKt._ۧۨۜ() != 0) {
                                                break toMiddle;
                                            }
                                            nextState = "\u06e6\u06e6\u06ec";
                                            break toLookup;
                                        case 1740153:
                                            if (R.integer._ۘۨ۬() >= 0) {
                                                break toMiddle;
                                            }
                                            state = "\u06e6\u06d8\u06e2";
                                            continue dispatch;
                                        case 1740670:
                                            if (ParallelFlowable._ۨۖۥ < 0) {
                                                break toInnermost;
                                            }
                                            break toInner;
                                        case 1741163:
                                            if (PapProgram.enabled) {
                                                break toInner;
                                            }
                                            state = "\u06e4\u06d8\u06e7";
                                            continue dispatch;
                                        case 1742028:
                                            {
                                                androidx.asynclayoutinflater.R.color._ۧۗۘ();
                                                if (FilterProgram2.Factory.count <= 0) {
                                                    break toFallback;
                                                }
                                                break toInnermost;
                                            }
                                        case 1747052:
                                            if (TextDelegate._ۢ۫ۧ() != 0) {
                                                break toFallback;
                                            }
                                            nextState = "\u06d9\u06e7\u06d9";
                                            break toLookup;
                                        case 1747065:
                                            if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                                                break toInner;
                                            }
                                            nextState = "\u06e2\u06eb\u06e1";
                                            break toLookup;
                                        case 1748614:
                                            {
                                                PaletteFilter.Companion.reset();
                                                if (!androidx.vectordrawable.R.layout.ۥۡۙ()) {
                                                    break toFallback;
                                                }
                                                // An unlabeled break here leaves only the switch, so
                                                // control reaches the state assignment just after
                                                // it, inside toInnermost's enclosing block.
                                                break;
                                            }
                                        case 1749944:
                                            // Publishes whatever createdPoint holds at this
                                            // moment. It is non-null only if the default case took
                                            // its assigning branch on an earlier pass.
                                            this.point = createdPoint;
                                            if (!FragmentManager.FragmentLifecycleCallbacks._ۚۦۛ) {
                                                break toInner;
                                            }
                                            state = "\u06d8\u06e5\u06e5";
                                            continue dispatch;
                                        case 1751283:
                                            if (MediaMetadataCompatApi21.Builder._ۙۢۦ() <= 0) {
                                                break toMiddle;
                                            }
                                            nextState = "\u06df\u06eb\u06e5";
                                            break toLookup;
                                        case 1753200:
                                            if (!PerPixelTimeEstimator.Sample.isValid()) {
                                                break;
                                            }
                                            nextState = "\u06df\u06eb\u06d8";
                                            break toLookup;
                                        case 1753644:
                                            // The y child is stored last, just before setProgress,
                                            // so both fields are set by the time setProgress reads
                                            // them.
                                            this.yAnimation = yAnimation;
                                            // Replays the current progress through the override
                                            // below. The point therefore gets real coordinates at
                                            // construction, and listeners registered so far are
                                            // notified once.
                                            setProgress(getProgress());
                                            // This is the constructor's only normal exit. Every
                                            // other case either loops again or throws.
                                            return;
                                        case 1758255:
                                            {
                                                ((SafePublicationLazyImpl.Companion) null)._ۛ۟۬();
                                                throw new RuntimeException();
                                            }
                                        case 1759033:
                                            if (TextDelegate._ۢ۫ۧ() != 0) {
                                                break;
                                            }
                                            state = "\u06d8\u06e5\u06e6";
                                            continue dispatch;
                                        default:
                                            {
                                                // The PointF is allocated on every pass through this
                                                // case, but it reaches createdPoint only when
                                                // PaletteFilter.count is negative. In that branch
                                                // the continue re-enters the switch with a new code
                                                // and does not go back to the outer loop.
                                                PointF fresh = new PointF();
                                                if (PaletteFilter.count >= 0) {
                                                    break toMiddle;
                                                }
                                                code = DisplayImageOptions._۠ۙۘ("\u06ec\u06da\u06e7");
                                                createdPoint = fresh;
                                                continue;
                                            }
                                    }
                                    // Reached when the switch is left with an unlabeled break or
                                    // when toInnermost is left. The break after it ends the inner
                                    // loop, so this state is mapped again at the top of the
                                    // dispatch loop.
                                    state = "\u06d7\u06e7\u06e2";
                                    break;
                                }
                                state = "\u06e1\u06df\u06e4";
                                break;
                            }
                            state = "\u06da\u06e4\u06d6";
                            break;
                        }
                        nextState = "\u06d9\u06d7\u06dc";
                    }
                    // Every path out of toLookup, including toMiddle's fallthrough, lands here.
                    // The next code comes from TextDelegate._ۤ۫ۛ instead of from the mapping at
                    // the top of the dispatch loop.
                    code = TextDelegate._ۤ۫ۛ(nextState);
                    continue;
                }
                state = "\u06eb\u06e0\u06e4";
                break;
            }
        }
    }

    /**
     * The same progress f reaches both children and then the listeners. The x child is advanced
     * first, then the y child, then the point is written, and the listener loop runs last.
     */
    @Override
    public void setProgress(float f) {
        // Index into this.listeners. It is reset to 0 right after the point is written, so the
        // loop starts with the first listener on every call.
        int index = 0;
        // These locals carry values from one case to another, because each step of the update runs
        // in a separate pass of the dispatch loop.
        BaseKeyframeAnimation xForProgress = null;
        BaseKeyframeAnimation yForProgress = null;
        BaseKeyframeAnimation.AnimationListener listener = null;
        PointF target = null;
        BaseKeyframeAnimation xForValue = null;
        Object rawX = null;
        float x = 0.0F;
        BaseKeyframeAnimation yForValue = null;
        Object rawY = null;
        // Flattened dispatch: each state string is decoded to a case code.
        String state = "\u06e0\u06e5\u06d8";
        dispatch: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                toFallback: {
                    String nextState;
                    toLookup: {
                        toMiddle: {
                            toInner: {
                                switch (code) {
                                    case 1738217:
                                        {
                                            // Reads the x child again, this time to get its value
                                            // rather than to set its progress. The GifHeader field
                                            // decides whether that reference is kept for the wrap
                                            // step or control goes to the fallback state.
                                            BaseKeyframeAnimation<Float, Float> xAnimation = this.xAnimation;
                                            if (GifHeader._۠۟ۦ <= 0) {
                                                break toFallback;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06da\u06e1\u06d7");
                                            xForValue = xAnimation;
                                            continue;
                                        }
                                    case 1738286:
                                        if (R.integer._ۘۨ۬() >= 0) {
                                            nextState = "\u06e7\u06d7\u06e4";
                                            break toLookup;
                                        }
                                        break toMiddle;
                                    case 1741213:
                                        {
                                            FileUtils.init();
                                            if (NotificationCompat._ۢۦۛ() != 0) {
                                                nextState = "\u06e7\u06d7\u06e4";
                                                break toLookup;
                                            }
                                            break toFallback;
                                        }
                                    case 1741936:
                                        {
                                            Object value = PapProgram.Companion.wrap(xForValue);
                                            if (TextDelegate._ۢ۫ۧ() != 0) {
                                                break toInner;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06db\u06e1\u06df");
                                            rawX = value;
                                            continue;
                                        }
                                    case 1742657:
                                        // This is the loop test for listener notification. While
                                        // index is below the listener count, control goes on to
                                        // fetch and notify the next listener. Once index reaches
                                        // the count, for example 2 of 2, or at once when the list
                                        // is empty, control moves to the state that ends the
                                        // update.
                                        if (index < PapProgram.Companion.sizeOf(this.listeners)) {
                                            nextState = "\u06df\u06df\u06dc";
                                            break toLookup;
                                        }
                                        state = "\u06e6\u06df\u06df";
                                        continue dispatch;
                                    case 1742905:
                                        {
                                            // Casts rawX to Float and converts it to a primitive.
                                            // The float is then kept in x until the point is
                                            // written.
                                            float unboxed = androidx.vectordrawable.R.layout.ۦ۫ۨ((Float) rawX);
                                            if (!GlowEffect.Companion.ready) {
                                                break toInner;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06ec\u06da\u06da");
                                            x = unboxed;
                                            continue;
                                        }
                                    case 1743246:
                                        // Calls the listener fetched in the previous step and then
                                        // advances index. The lookup that follows leads back to
                                        // the bounds check, so each listener is called once per
                                        // setProgress.
                                        listener.onValueChanged();
                                        index++;
                                        nextState = "\u06db\u06d9\u06df";
                                        break toLookup;
                                    case 1746684:
                                        {
                                            // Fetches the listener at the current index. It is
                                            // stored in listener only when the glide style field
                                            // is positive; otherwise control takes the fallback
                                            // path.
                                            BaseKeyframeAnimation.AnimationListener fetched = (BaseKeyframeAnimation.AnimationListener) ColorMatrixProgram.Companion.get(this.listeners,
                                                    index);
                                            if (com.bumptech.glide.R.style._ۤ۫ۤ <= 0) {
                                                break toFallback;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06db\u06ec\u06df");
                                            listener = fetched;
                                            continue;
                                        }
                                    case 1747827:
                                        if (Settings.Flags.enabled) {
                                            break toMiddle;
                                        }
                                        state = "\u06e8\u06df\u06e2";
                                        continue dispatch;
                                    case 1748797:
                                        {
                                            GlowEffect.Companion.reset();
                                            welsaren.program3.ColorMatrixProgram.Factory.reset();
                                            nextState = "\u06e7\u06d7\u06e4";
                                            break toLookup;
                                        }
                                    case 1749006:
                                        {
                                            // Takes the y child's value as an Object. The Float
                                            // cast for this value happens later, inside the call
                                            // that writes the point.
                                            Object value = PapProgram.Companion.wrap(yForValue);
                                            if (DisplayImageOptions._ۢۚۡ >= 0) {
                                                break;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06e7\u06d9\u06e7");
                                            rawY = value;
                                            continue;
                                        }
                                    case 1751890:
                                        {
                                            // Advances the y child only after the x child, then
                                            // picks up the shared point that will receive both
                                            // coordinates.
                                            yForProgress.setProgress(f);
                                            PointF point = this.point;
                                            if (!ColorMatrixProgram.Companion.active) {
                                                break toInner;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06d6\u06e5\u06d8");
                                            target = point;
                                            continue;
                                        }
                                    case 1753414:
                                        // Ends the update. This is reached after the listener loop
                                        // has finished.
                                        return;
                                    case 1754132:
                                        {
                                            ParallelFlowable._ۛۤۚ();
                                            ContractBuilderKt._ۧۨۜ();
                                            return;
                                        }
                                    case 1754197:
                                        // Writes x and the scaled y into the shared point in one
                                        // set() call, so no reader sees one new coordinate and one
                                        // old one. The index reset starts the listener loop at 0.
                                        target.set(x, PatternEffect.Factory.scale((Float) rawY));
                                        index = 0;
                                        nextState = "\u06db\u06d9\u06df";
                                        break toLookup;
                                    case 1755339:
                                        {
                                            // Reads the x child to advance its progress. The
                                            // FragmentLifecycleCallbacks check chooses between
                                            // keeping it for the default case and the toMiddle
                                            // path.
                                            BaseKeyframeAnimation<Float, Float> xAnimation = this.xAnimation;
                                            if (FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ()) {
                                                break toMiddle;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06e2\u06da\u06e7");
                                            xForProgress = xAnimation;
                                            continue;
                                        }
                                    case 1757972:
                                        {
                                            PerPixelTimeEstimator.Sample.isValid();
                                            if (SimpleArrayMap._ۜۜۘ() < 0) {
                                                break toFallback;
                                            }
                                            break;
                                        }
                                    case 1759020:
                                        {
                                            BaseKeyframeAnimation<Float, Float> yAnimation = this.yAnimation;
                                            if (CursorWindowCompat._۫ۙۚ >= 0) {
                                                nextState = "\u06e7\u06d7\u06e4";
                                                break toLookup;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06e1\u06ec\u06d9");
                                            yForValue = yAnimation;
                                            continue;
                                        }
                                    default:
                                        {
                                            xForProgress.setProgress(f);
                                            BaseKeyframeAnimation<Float, Float> yAnimation = this.yAnimation;
                                            if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫()) {
                                                break toInner;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06e4\u06ec\u06da");
                                            yForProgress = yAnimation;
                                            continue;
                                        }
                                }
                                // Reached when the switch is left with an unlabeled break or when
                                // toInner is left. The state is set and the inner loop is exited,
                                // so the string is mapped again at the top.
                                state = "\u06d6\u06e7\u06df";
                                break;
                            }
                            state = "\u06eb\u06d7\u06e0";
                            break;
                        }
                        nextState = "\u06d9\u06e8\u06ec";
                    }
                    // This lookup is shared by every toLookup exit and by the toMiddle
                    // fallthrough. Its result is switched on directly in the next pass of the
                    // inner loop.
                    code = TextDelegate._ۤ۫ۛ(nextState);
                    continue;
                }
                state = "\u06e1\u06e5\u06e1";
                break;
            }
        }
    }

    /**
     * Because there are no keyframes, the null keyframe and zero progress passed on here are never
     * read. The result is the shared point.
     */
    @Override
    public PointF getValue() {
        return getValue(null, 0.0f);
    }

    /**
     * Ignores both arguments and returns the shared mutable point. Its contents are only as
     * current as the last setProgress call.
     */
    @Override
    PointF getValue(Keyframe<PointF> keyframe, float f) {
        return this.point;
    }
}
