/*
 * Holds one layer's settings (an EffectParams area, a negative flag and a FilterModel.BlendMode)
 * and can build a new Layer2 carrying the same three values. Each constructor and copy() runs an
 * endless loop that switches on an int state. The first state and each next state come from one of
 * two lookup helpers given a three-character string, and most moves also depend on static flags,
 * counters or method results read from other classes. A loop ends only by returning or by throwing
 * RuntimeException, so which fields are set depends on the states the loop visits. The fields are
 * public and mutable, so callers may change them after construction.
 */
package app.usage;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.IntentCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.R;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.SafePublicationLazyImpl;
import kotlin.UIntKt;
import kotlin.jdk7.AutoCloseableKt;

import app.util.Tuning;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.PaletteFilter;
import app.bookmarks.PerPixelTimeEstimator;
import welsaren.effect3.PatternGenerator;
import welsaren.effect3.SolrerexProgram;
import welsaren.effect3.Dispatcher;
import app.bookmarks.EffectParams;
import welsaren.program2.FilterProgram2;
import app.effects.glow.GlowEffect;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorBlendFilter;

public class Layer2 {
    
    /**
     * copy() does not clone this object: the new layer is handed this same EffectParams reference,
     * so a change to one layer's area is seen by the other.
     */
    public EffectParams area;
    /**
     * Starts false through Java's default, and both constructors also set it to false in one of
     * their steps.
     */
    public boolean negative;
    /**
     * Left null unless a constructor step assigns it; the no-argument constructor sets NORMAL in
     * the step where it returns.
     */
    public FilterModel.BlendMode blendMode;
    
    /**
     * The only return is in the step that sets blendMode to NORMAL, so an instance built here
     * always has blendMode NORMAL, negative false and area null. The other way out throws
     * RuntimeException, and then no instance is produced.
     */
    public Layer2() {
        // Flattened control flow: each state id selects the next step.
        for (int state = DisplayImageOptions._۠ۙۘ("\u06e6\u06d7\u06dc"); ; ) {
            switch (state) {
                // Final step: it sets the default blend mode and leaves the constructor.
                case 1738196:
                    blendMode = FilterModel.BlendMode.NORMAL;
                    return;
                case 1739403:
                    // The next state depends only on whether the isEnabled() check passes; nothing
                    // is assigned here.
                    if (SolrerexProgram.Creator.isEnabled()) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e7\u06ec\u06e1");
                    } else {
                        state = DisplayImageOptions._۠ۙۘ("\u06e6\u06e2\u06df");
                    }
                    break;
                case 1739738:
                    // A false result from the check sends the loop one way and a true result the
                    // other way; no field changes.
                    if (!FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ()) {
                        state = TextDelegate._ۤ۫ۛ("\u06e0\u06e6\u06dc");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06df\u06e6\u06df");
                    break;
                case 1740913:
                    // Branches on the sign of a static counter: a positive value picks one state,
                    // while zero or a negative value picks another.
                    if (WheelOptions._ۜۜۧ > 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06d6\u06e8\u06da");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06e7\u06e7\u06d7");
                    break;
                case 1746595:
                    // The size check sends a negative size to one state, and zero or more to
                    // another.
                    if (ColorMatrixProgram.Companion.size() < 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06d7\u06ec\u06e0");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06db\u06e2");
                    break;
                case 1746904:
                    // index() is called for its effect and its result is dropped; only the
                    // NotificationCompat result chooses the next state.
                    ColorBlendFilter.Factory.index();
                    if (NotificationCompat._ۢۦۛ() != 0) {
                        state = TextDelegate._ۤ۫ۛ("\u06e7\u06e7\u06d7");
                    } else {
                        state = TextDelegate._ۤ۫ۛ("\u06e0\u06d8\u06e6");
                    }
                    break;
                case 1747438:
                    if (!FragmentManager.FragmentLifecycleCallbacks._ۚۦۛ) {
                        state = TextDelegate._ۤ۫ۛ("\u06e7\u06e7\u06d7");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06db\u06e2");
                    break;
                case 1747862:
                    // Only a negative static value leads to the first target state; zero or more
                    // goes to the other.
                    if (Engine.LoadStatus._۫ۜۤ < 0) {
                        state = TextDelegate._ۤ۫ۛ("\u06e6\u06e5\u06e0");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06df\u06e6\u06df");
                    break;
                case 1749854:
                    // A nonzero mask leads to one state, and a zero mask to another.
                    if (SolrerexProgram.mask != 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e6\u06e2\u06df");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06d6\u06e4\u06e2");
                    break;
                case 1752332:
                    // Resets the shared tuning table before moving on, so any state set there by
                    // other code is cleared while this layer is built.
                    Tuning.TuningTable.reset();
                    state = TextDelegate._ۤ۫ۛ("\u06e7\u06e7\u06d7");
                    break;
                case 1753163:
                    // Stores the same false value the field already has by default.
                    negative = false;
                    if (((SafePublicationLazyImpl.Companion)null)._ۛ۟۬() != 0) {
                        state = TextDelegate._ۤ۫ۛ("\u06df\u06e6\u06df");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d8\u06da");
                    break;
                case 1753507:
                    SolrerexProgram.Creator.isEnabled();
                    if (R.style._ۤۡ۟()) {
                        state = TextDelegate._ۤ۫ۛ("\u06e0\u06d8\u06e6");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06df\u06e6\u06df");
                    break;
                case 1753601:
                    if (androidx.fragment.R.style._ۡۗ۠) {
                        state = TextDelegate._ۤ۫ۛ("\u06e0\u06d8\u06e6");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06df\u06dc\u06e0");
                    break;
                // Calls two helpers and then throws, so reaching this state always aborts
                // construction with RuntimeException.
                case 1754615:
                    androidx.asynclayoutinflater.R.color._ۧۗۘ();
                    PerPixelTimeEstimator.Sample.record();
                    throw new RuntimeException();
                case 1754780:
                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() > 0) {
                        state = TextDelegate._ۤ۫ۛ("\u06d9\u06df\u06d7");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06db\u06e2");
                    break;
                // Handles every state id not listed above, including any value returned by a
                // lookup helper that matches no case.
                default:
                    if (IntentCompat._ۤۛۢ() < 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e2\u06e8\u06e4");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06e0\u06d8\u06e6");
                    break;
            }
        }
    }
    
    /**
     * The only return is in the step that stores all three arguments, so a normal finish always
     * leaves the fields exactly as passed, null included, since no argument is checked. The other
     * way out throws RuntimeException, so callers get either a filled-in layer or an exception.
     */
    public Layer2(final EffectParams area, final boolean negative, final FilterModel.BlendMode blendMode) {
        // Flattened control flow: each state id selects the next step.
        for (int state = DisplayImageOptions._۠ۙۘ("\u06e0\u06d9\u06da"); ; ) {
            switch (state) {
                case 1743248:
                    // Two calls made for their effects, after which the loop always moves on to
                    // the same next state.
                    PaletteFilter.Companion.load();
                    GifHeader._۠۠۬();
                    state = DisplayImageOptions._۠ۙۘ("\u06db\u06e5\u06ec");
                    break;
                case 1737910:
                    final FilterModel.BlendMode defaultMode = FilterModel.BlendMode.NORMAL;
                    // An inactive config sends the loop to one state, and an active config to
                    // another.
                    if (!com.solrerex.app.R.config.active) {
                        state = TextDelegate._ۤ۫ۛ("\u06e0\u06d8\u06e4");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e4\u06e5\u06e1");
                    break;
                case 1743556:
                    if (R.style._ۤ۫ۤ <= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06e0\u06e7\u06e7");
                    break;
                // Reaching this state always aborts the constructor with RuntimeException before
                // any field is set.
                case 1743042:
                    UIntKt._ۢ۟ۧ();
                    throw new RuntimeException();
                case 1739748:
                    if (SimpleArrayMap._ۛۢۘ < 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e0\u06e7\u06e2");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                    break;
                case 1739874:
                    if (PapProgram.enabled) {
                        state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06d7\u06e2\u06d6");
                    break;
                case 1759546:
                    if (Tuning.TuningTable.active) {
                        state = TextDelegate._ۤ۫ۛ("\u06db\u06ec\u06e1");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d8\u06e4");
                    break;
                case 1758923:
                    androidx.asynclayoutinflater.R.layout._ۗۤۙ();
                    if (FilterProgram2.Factory.rank() == 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06db\u06e5\u06ec");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06db\u06ec\u06e1");
                    break;
                case 1751680:
                    // Stores the caller's EffectParams reference directly, with no copy, which is
                    // why copy() leaves two layers sharing one area.
                    this.area = area;
                    this.negative = negative;
                    this.blendMode = blendMode;
                    return;
                case 1751280:
                    if (DisplayImageOptions._ۢۚۡ >= 0) {
                        state = TextDelegate._ۤ۫ۛ("\u06db\u06ec\u06e1");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                    break;
                case 1748480:
                    if (DisplayImageOptions.ۦۚۘ()) {
                        state = DisplayImageOptions._۠ۙۘ("\u06db\u06e5\u06ec");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06d6\u06db\u06db");
                    break;
                case 1747904:
                    if (PerPixelTimeEstimator.Sample.samples <= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e4\u06d8\u06e4");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06d8\u06dc\u06e6");
                    break;
                case 1747899:
                    if (CursorWindowCompat._۟ۢۢ() != 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e4\u06d8\u06e4");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06dc\u06d7\u06df");
                    break;
                case 1747457:
                    // Any value stored here is overwritten by the assigning step if that step runs
                    // later.
                    this.negative = false;
                    if (AutoCloseableKt._ۛۜۙ() != 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                        break;
                    }
                    state = TextDelegate._ۤ۫ۛ("\u06ec\u06eb\u06d9");
                    break;
                case 1747436:
                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() > 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e4\u06d8\u06e4");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06ec\u06d7\u06d6");
                    break;
                default:
                    // The default step covers unlisted state ids and branches on whether
                    // GlowEffect reports itself active.
                    if (GlowEffect.Companion.isActive()) {
                        state = TextDelegate._ۤ۫ۛ("\u06e1\u06db\u06da");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e4\u06d8\u06e4");
                    break;
            }
        }
    }
    
    /**
     * The result is either a new Layer2 built from this layer's three fields or null from the
     * reset step, and it may also be a RuntimeException thrown by the constructor, so callers must
     * handle a null result.
     */
    public Layer2 copy() {
        // Flattened control flow: each state id selects the next step.
        for (int state = TextDelegate._ۤ۫ۛ("\u06e6\u06d7\u06eb"); ; ) {
            switch (state) {
                case 1739687:
                    MemorySizeCalculator._ۨ۫۟();
                    if (IntentCompat._ۤۛۢ() >= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06db\u06db\u06d9");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e7");
                    break;
                case 1752244:
                    // Clears the shared tuning table, calls index(), and then gives back null
                    // instead of a copy.
                    Tuning.TuningTable.reset();
                    ColorBlendFilter.Factory.index();
                    return null;
                case 1753178:
                    // This step runs a chain of checks, each of which can send the loop to another
                    // state. The copy is built only if all of them pass: _ۤۡ۟() must be true, _ۢۚۡ
                    // must be negative (for example -1 continues, while 0 jumps away), config must
                    // be active, index() must return 0 and level must be above 0, PapProgram must
                    // be disabled, both later calls must return 0, check() must be true and debug
                    // must be false.
                    if (!R.style._ۤۡ۟()) {
                        state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d6\u06e5");
                        break;
                    }
                    if (DisplayImageOptions._ۢۚۡ >= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06db\u06db\u06d9");
                        break;
                    }
                    if (!com.solrerex.app.R.config.active) {
                        state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d6\u06e5");
                        break;
                    }
                    // This combined test continues only when index() returns 0 and level is
                    // positive; if either part fails, the loop jumps to another state.
                    if (ColorBlendFilter.Factory.index() != 0 || FilterProgram2.Factory.level <= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e7");
                        break;
                    }
                    if (PapProgram.enabled) {
                        state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d6\u06e5");
                        break;
                    }
                    if (PathInterpolatorCompat._ۡۗۦ() != 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06db\u06db\u06d9");
                        break;
                    }
                    if (UIntKt._ۢ۟ۧ() != 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e7\u06eb\u06e6");
                        break;
                    }
                    if (com.solrerex.app.R.config.check()) {
                        // Takes the area reference itself, so the copy refers to the same
                        // EffectParams object.
                        final EffectParams area = this.area;
                        if (PatternGenerator.Companion.debug) {
                            state = TextDelegate._ۤ۫ۛ("\u06e1\u06e2\u06e5");
                            break;
                        }
                        // Passes the current flag and mode values into the three-argument
                        // constructor, which throws rather than returning if its own state loop
                        // reaches its throwing step.
                        return new Layer2(area, this.negative, this.blendMode);
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e7");
                    break;
                case 1748708:
                    if (PaletteFilter.threshold < 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e7\u06eb\u06e6");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06d8\u06d6\u06e5");
                    break;
                case 1742713:
                    // The cast gives a null receiver of type Companion, and the field read from it
                    // picks the next state.
                    if (((SafePublicationLazyImpl.Companion)null)._۬ۤۡ <= 0) {
                        state = DisplayImageOptions._۠ۙۘ("\u06e7\u06eb\u06e6");
                        break;
                    }
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e7");
                    break;
                default:
                    // Unlisted state ids, the first state among them unless it matches a case, run
                    // bind() and load() and then always go on to the same next state.
                    Dispatcher.Binder.bind();
                    PaletteFilter.Companion.load();
                    state = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e7");
                    break;
            }
        }
    }
}
