/*
 * Attaches a child view to a RelativeLayout as a full-width bar of a given height. The bar is
 * pinned to the parent's bottom edge, pinned to the bottom with a bottom margin, or placed
 * directly above an anchor view. Each static method loops over a switch on an integer key. Each
 * case reads or calls a static member elsewhere and takes its next key from a string lookup, so
 * the path taken depends on static state outside this class. Only one case per method builds
 * LayoutParams and calls addView. Other returning cases exit without attaching anything, and the
 * class keeps no state between calls.
 */
package app.zoom;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.collection.SimpleArrayMap;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.legacy.coreui.R;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.SafePublicationLazyImpl;

import app.util.FileUtils;
import app.util.Settings;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.PaletteFilter;
import app.filter.PatternEffect;
import welsaren.effect3.SolrerexProgram;
import welsaren.effect3.Dispatcher;
import app.effect.transform.TransformEffect3;
import app.effects.glow.GlowEffect;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorBlendFilter;

/**
 * Holds only static helpers with no fields, so each call works solely from its arguments and
 * outside static state.
 */
public class LayoutHelper {

    /**
     * Adds child as a bar with width -1 (MATCH_PARENT) and height barHeight aligned to the
     * parent's bottom, but only once the loop reaches the case where FileUtils.isReady() is true;
     * barHeight is passed through unchecked, in the pixel units LayoutParams expects.
     */
    public static void bottom(RelativeLayout layout, View child, int barHeight) {
        // Each state key leads to the next one until the view is added or the method returns.
        int key = TextDelegate._ۤ۫ۛ("\u06e4\u06d8\u06d7");
        // The loop ends only through a return; every break just leaves the switch carrying a new
        // key.
        while (true) {
            switch (key) {
                case 1737764:
                    // Only picks the next key from the MemorySizeCalculator result; no layout work
                    // happens on either branch.
                    if (!MemorySizeCalculator._ۨ۫۟()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e7\u06d7");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e2\u06d7\u06e8");
                        break;
                    }
                case 1742989:
                    // The call's result is discarded, and the key moves on unconditionally
                    // afterward.
                    com.bumptech.glide.R.style._ۤۡ۟();
                    key = TextDelegate._ۤ۫ۛ("\u06e1\u06e7\u06e6");
                    break;
                case 1743594:
                    if (androidx.asynclayoutinflater.R.color._ۧۗۘ()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e5\u06db\u06db");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06d6\u06d6\u06e4");
                        break;
                    }
                case 1744061:
                    if (!R.drawable._ۜ۟۠()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e1\u06e7\u06e6");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e7\u06e6\u06e5");
                        break;
                    }
                case 1746855:
                    // Compares a static field against zero; zero or below and above zero lead to
                    // different next keys.
                    if (androidx.vectordrawable.R.layout._ۤۧ۬ <= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e5\u06d9");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e0\u06eb\u06e7");
                        break;
                    }
                case 1746865:
                    if (Engine.LoadStatus._۫ۜۤ >= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e5\u06d9");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06dc\u06d8\u06e6");
                        break;
                    }
                case 1747828:
                    if (PathInterpolatorCompat._ۡۚ۟ > 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e1\u06e7\u06e6");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06e4\u06d6");
                        break;
                    }
                case 1747888:
                    PathInterpolatorCompat._ۡۗۦ();
                    // The PathInterpolatorCompat call runs first for its effect, then the
                    // TransformEffect3 readiness result alone picks the next key.
                    if (TransformEffect3.Companion.isReady()) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06e4\u06d6");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e5\u06d9");
                        break;
                    }
                case 1748028:
                    if (!MemorySizeCalculator._ۨ۫۟()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e1\u06e7\u06e6");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06df\u06e5\u06d7");
                        break;
                    }
                case 1748864:
                    // Ends the method after a refresh call without adding child, so a caller
                    // cannot rely on the view being attached when bottom returns.
                    com.solrerex.app.R.checks.refresh();
                    return;
                case 1749331:
                    if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e5\u06d9");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06dc\u06e7\u06e8");
                        break;
                    }
                case 1751267:
                    if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06e4\u06d6");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06df\u06e4\u06ec");
                        break;
                    }
                case 1751709: {
                    // This is the only case that attaches child; when FileUtils is not ready it
                    // hands off to another key instead, so that readiness gates the layout change.
                    if (!FileUtils.isReady()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e5\u06db\u06db");
                        break;
                    }
                    // -1 is MATCH_PARENT, so the bar spans the parent's width at exactly barHeight
                    // tall; barHeight 0 gives a zero-height bar, and -2 would mean WRAP_CONTENT.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, barHeight);
                    // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which lines the bar's bottom
                    // edge up with the parent's.
                    params.addRule(12);
                    // Passing params here sets child's layout params; child must not already have
                    // a parent, or addView throws IllegalStateException.
                    layout.addView(child, params);
                    return;
                }
                case 1754598:
                    if (!SolrerexProgram.Creator.isReady()) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06e4\u06d6");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e4\u06e6\u06df");
                        break;
                    }
                // Any key not listed above lands here and is rerouted by a style flag, so an
                // unknown key never ends the loop by itself.
                default:
                    androidx.asynclayoutinflater.R.color._ۧۗۘ();
                    if (!androidx.fragment.R.style._ۡۗ۠) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06e4\u06d6");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06e7\u06d7");
                        break;
                    }
            }
        }
    }

    /**
     * Adds child as a full-width bar of height barHeight placed directly above anchor, keyed by
     * anchor's id. Anchor must be a sibling inside layout for the ABOVE rule to resolve.
     */
    public static void above(RelativeLayout layout, View anchor, View child, int barHeight) {
        // Each state key leads to the next one until the view is added or the method returns.
        int key = TextDelegate._ۤ۫ۛ("\u06d8\u06d7\u06ec");
        // As in bottom, only a return leaves this loop; breaks only swap the key.
        while (true) {
            switch (key) {
                case 1739675:
                    if (androidx.viewpager.R.integer._ۤۤۖ) {
                        key = TextDelegate._ۤ۫ۛ("\u06e5\u06d9\u06df");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06da\u06eb\u06db");
                        break;
                    }
                case 1739725:
                    if (PatternEffect.Factory.getValue() != 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06eb\u06e7");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06df\u06e2\u06dc");
                        break;
                    }
                case 1741193:
                    // A Binder value of zero or more and a negative value lead to different keys;
                    // neither touches the layout.
                    if (Dispatcher.Binder.getValue() >= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06d8");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06ec\u06ec\u06e0");
                        break;
                    }
                case 1742250:
                    if (FingerprintManagerCompat.AuthenticationCallback._۠ۨ۫) {
                        key = DisplayImageOptions._۠ۙۘ("\u06dc\u06d6\u06d9");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e1\u06dc\u06eb");
                        break;
                    }
                // The LoadStatus call's result is dropped here, and only ColorBlendFilter's
                // enabled flag picks the next key.
                case 1743519:
                    Engine.LoadStatus._ۤ۫ۗ();
                    if (!ColorBlendFilter.Factory.enabled) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e1\u06e8\u06e0");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e5\u06d9\u06df");
                        break;
                    }
                case 1746777:
                    if (com.solrerex.app.R.getValue() <= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e5\u06d9\u06df");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06eb\u06db\u06eb");
                        break;
                    }
                case 1748528:
                    if (WheelOptions._ۤۚۤ() != 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06d8");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06d9\u06e8\u06d8");
                        break;
                    }
                // Both calls run for their effects with results ignored, then control moves to a
                // fixed key.
                case 1748889:
                    TextDelegate._ۢ۫ۧ();
                    MemorySizeCalculator._ۨ۫۟();
                    key = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06d8");
                    break;
                case 1749397:
                    if (PaletteFilter.Companion.getValue() != 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06eb\u06e7");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e5\u06e7\u06df");
                        break;
                    }
                case 1752267:
                    // Unlike the case above, here the LoadStatus result itself is the branch
                    // condition.
                    if (Engine.LoadStatus._ۤ۫ۗ()) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e1\u06e8\u06e0");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06eb\u06e7");
                        break;
                    }
                case 1752701:
                    if (!GlowEffect.Companion.enabled) {
                        key = DisplayImageOptions._۠ۙۘ("\u06dc\u06d6\u06d9");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06d8\u06d6\u06d9");
                        break;
                    }
                case 1754755:
                    // The refresh runs before the Settings.Flags check, so it happens on both
                    // routes out of this case.
                    ColorBlendFilter.Factory.refresh();
                    if (!Settings.Flags.isReady()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06d8");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e1\u06e8\u06e0");
                        break;
                    }
                case 1758107:
                    // A nonzero count and a count of zero send control to different keys.
                    if (SolrerexProgram.count != 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e1\u06e8\u06e0");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e2\u06d9\u06ec");
                        break;
                    }
                case 1759584: {
                    // The view is added only when PatternEffect.Factory.count is negative; a count
                    // of 0 or more redirects to another key instead.
                    if (PatternEffect.Factory.count >= 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06dc\u06d6\u06d9");
                        break;
                    }
                    // These are the same full-width params as in bottom; for example, barHeight 48
                    // gives a 48-pixel bar across the parent.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, barHeight);
                    // Rule 2 is RelativeLayout.ABOVE, with anchor's id as its subject, so the
                    // bar's bottom sits on anchor's top. If anchor has no id, getId() returns
                    // View.NO_ID and no sibling matches.
                    params.addRule(2, anchor.getId());
                    // child must not already have a parent here either, or addView throws.
                    layout.addView(child, params);
                    return;
                }
                default:
                    // Unlisted keys end the method after these two calls without adding child;
                    // unlike in bottom, this default case does not loop.
                    androidx.viewpager.R.integer._ۘۨ۬();
                    androidx.drawerlayout.R.string._۬ۚۗ();
                    return;
            }
        }
    }

    /**
     * Works like the three-argument bottom, but also sets marginY as the bottom margin. A marginY
     * of 0 gives the same placement as the three-argument form.
     */
    public static void bottom(RelativeLayout layout, View child, int barHeight, int marginY) {
        // Each state key leads to the next one until the view is added or the method returns.
        RelativeLayout.LayoutParams params = null;
        // The start key is read through the other lookup method, which like the first yields a
        // plain int key for this switch.
        int key = DisplayImageOptions._۠ۙۘ("\u06dc\u06d9\u06e4");
        // The only exits are the returns in the margin case and in the case that returns without
        // adding child.
        while (true) {
            switch (key) {
                case 1739224:
                    // Only routes on the drawable check; no params exist yet at this point.
                    if (R.drawable._ۜ۟۠()) {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06e1\u06df");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06db");
                        break;
                    }
                // This case uses the params built and stored in the 1743661 case. params stays
                // null until that case assigns it, so this step depends on that case having run
                // earlier in the same call.
                case 1740682:
                    // Only the bottom margin is set, while left, top and right are forced to 0.
                    // With ALIGN_PARENT_BOTTOM, marginY 20 lifts the bar 20 pixels above the
                    // parent's bottom edge.
                    params.setMargins(0, 0, 0, marginY);
                    layout.addView(child, params);
                    return;
                case 1743208:
                    if (ColorMatrixProgram.Companion.getValue() < 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06db");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06d7\u06e6\u06e7");
                        break;
                    }
                case 1743623:
                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() <= 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06eb\u06e7\u06e4");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e0\u06e8\u06e2");
                        break;
                    }
                case 1743661: {
                    // When the style check is true, control leaves before any params are built,
                    // and params keeps its earlier value.
                    if (androidx.fragment.R.style._ۡۘۜ()) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06eb\u06d8");
                        break;
                    }
                    // -1 is MATCH_PARENT and rule 12 is ALIGN_PARENT_BOTTOM, matching the
                    // three-argument bottom.
                    RelativeLayout.LayoutParams created = new RelativeLayout.LayoutParams(-1, barHeight);
                    created.addRule(12);
                    // If this field is zero or below, the freshly built params are dropped and
                    // params stays unchanged.
                    if (WheelOptions._ۜۜۧ <= 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06db");
                        break;
                    }
                    key = DisplayImageOptions._۠ۙۘ("\u06d9\u06d7\u06e8");
                    // This copies the new params to the method-level variable so that the margin
                    // case can later finish them and add the view.
                    params = created;
                    break;
                }
                case 1747930:
                    // Only picks the next key from the MemorySizeCalculator flag; nothing is built
                    // here.
                    if (MemorySizeCalculator._ۡۨ۬) {
                        key = DisplayImageOptions._۠ۙۘ("\u06db\u06eb\u06d8");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06ec\u06ec\u06eb");
                        break;
                    }
                case 1749597:
                    if (androidx.drawerlayout.R.string._۬ۚۗ() == 0) {
                        key = TextDelegate._ۤ۫ۛ("\u06eb\u06e7\u06e4");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06e1\u06df");
                        break;
                    }
                case 1752306:
                    if (PapProgram.enabled) {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06e1\u06df");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06eb\u06e4\u06e5");
                        break;
                    }
                case 1753233:
                    if (MemorySizeCalculator._ۡۨ۬) {
                        key = TextDelegate._ۤ۫ۛ("\u06d7\u06e6\u06e7");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e5\u06da\u06e7");
                        break;
                    }
                case 1754194:
                    // A disabled checks flag and an enabled one lead to different keys, neither of
                    // which touches params.
                    if (!com.solrerex.app.R.checks.enabled) {
                        key = TextDelegate._ۤ۫ۛ("\u06eb\u06e7\u06e4");
                        break;
                    } else {
                        key = DisplayImageOptions._۠ۙۘ("\u06e6\u06d9\u06e4");
                        break;
                    }
                case 1754213:
                    if (SimpleArrayMap._ۛۢۘ >= 0) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06db");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06d9\u06e4");
                        break;
                    }
                case 1758380:
                    if (!com.bumptech.glide.R.style._ۤۡ۟()) {
                        key = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06db");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06dc\u06da\u06eb");
                        break;
                    }
                case 1758472:
                    // Ends the method after two calls without adding child, even if params was
                    // already built.
                    androidx.legacy.v4.R.color._ۘۜۢ();
                    SimpleArrayMap._ۜۜۘ();
                    return;
                case 1759595:
                    if (!SolrerexProgram.Creator.isReady()) {
                        key = TextDelegate._ۤ۫ۛ("\u06d7\u06e6\u06e7");
                        break;
                    } else {
                        key = TextDelegate._ۤ۫ۛ("\u06e7\u06da\u06d8");
                        break;
                    }
                default:
                    // Unknown keys run these two calls and then resume the loop at a fixed key, so
                    // they never end the method directly.
                    PapProgram.Companion.refresh();
                    GifHeader._۠۠۬();
                    key = TextDelegate._ۤ۫ۛ("\u06eb\u06e7\u06e4");
                    break;
            }
        }
    }
}
