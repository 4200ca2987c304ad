/*
 * Builds a lookup table from DataProvider.Type ordinals to small case numbers when the class is
 * loaded: FILE to 1, URI to 2, ASSET to 3. A switch-based state machine in the static block counts
 * the enum's constants and sizes the table to match. It then fills the three entries, moving
 * between states through fixed strings turned into state numbers. The other states only test
 * static flags of other classes to pick a route. The block ends by leaving the loop, or by
 * throwing RuntimeException in one state, which makes initialization of this class fail.
 */
package app.model;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.R;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.SafePublicationLazyImpl;

import welsaren.effect.ColorMatrixProgram;
import app.bookmarks.PerPixelTimeEstimator;
import app.filter.PatternEffect;
import welsaren.effect3.Dispatcher;
import app.effect.transform.TransformEffect3;

class DataSourceTypeMap {
    /**
     * Indexed by ordinal. Constants other than the three written below keep Java's array default
     * of 0, and so does any slot whose write was skipped.
     */
    static int[] $SwitchMap$DataProvider$Type;

    // Maps DataProvider.Type ordinals to switch indices; constants missing at runtime are skipped.
    static {
        // length carries the constant count from the counting state to the allocating state. map
        // is a local alias of the static array, used by the FILE write.
        int length = 0;
        int[] map = null;
        int state = TextDelegate._ۤ۫ۛ("\u06e5\u06d8\u06e0");
        // The label lets state 1757940 leave the while loop itself, because a plain break only
        // leaves the switch.
        loop:
        while (true) {
            String next;
            int count;
            switch (state) {
                case 1737765:
                    try {
                        // ASSET gets case number 3. A NoSuchFieldError is swallowed, so the next
                        // state still runs.
                        DataSourceTypeMap.$SwitchMap$DataProvider$Type[DataProvider.Type.ASSET.ordinal()] = 3;
                    } catch (NoSuchFieldError e) {
                    }
                    next = "\u06eb\u06d6\u06df";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1738225:
                    next = !FragmentManager.FragmentLifecycleCallbacks._ۚۦۛ ? "\u06db\u06e6\u06e5" : "\u06e8\u06e0\u06d9";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1738295:
                    ColorMatrixProgram.Companion.getVersion();
                    R.style._ۡۘۜ();
                    next = "\u06d7\u06ec\u06d9";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1739272:
                    if (R.style._ۡۘۜ()) {
                        next = "\u06e4\u06d7\u06da";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06da\u06e1\u06df";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1739396:
                    CursorWindowCompat._۟ۢۢ();
                    com.bumptech.glide.R.style._ۤۡ۟();
                    // An exception thrown from a static initializer makes initialization of
                    // DataSourceTypeMap fail, so the table cannot be used.
                    throw new RuntimeException();
                case 1741944:
                    if (androidx.vectordrawable.R.layout.ۥۡۙ()) {
                        next = "\u06e4\u06da\u06e6";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e0\u06e5\u06d9";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1741972:
                    next = Engine.LoadStatus._۫ۜۤ >= 0 ? "\u06d6\u06e7\u06e8" : "\u06d7\u06e8\u06d9";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1742714:
                    // Uses length as it stands. If the count has not been stored yet, length is 0,
                    // and each later write throws ArrayIndexOutOfBoundsException, which the
                    // NoSuchFieldError handlers do not catch.
                    $SwitchMap$DataProvider$Type = new int[length];
                    // From here on, map and the static field refer to one array, so writes through
                    // either land in the same table.
                    map = DataSourceTypeMap.$SwitchMap$DataProvider$Type;
                    next = "\u06e1\u06df\u06e1";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1743066:
                    if (Engine.LoadStatus._ۤ۫ۗ()) {
                        next = "\u06e0\u06e5\u06eb";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06e4\u06df\u06e0";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1747644:
                    next = NotificationCompat._ۢۦۛ() != 0 ? "\u06d6\u06e5\u06e0" : "\u06eb\u06db\u06da";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1747828:
                    if (!FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ()) {
                        next = "\u06d6\u06e5\u06e0";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06ec\u06e8\u06ec";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1747846:
                    next = PatternEffect.Factory.getMode() == 0 ? "\u06d6\u06e7\u06e8" : "\u06e4\u06da\u06e6";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1751239:
                    TransformEffect3.Companion.refresh();
                    if (androidx.viewpager.R.integer._ۤۤۖ) {
                        next = "\u06d6\u06e7\u06e8";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06db\u06e6\u06e5";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1751344:
                    androidx.asynclayoutinflater.R.color._ۧۗۘ();
                    next = androidx.legacy.v4.R.color._ۘۜۢ() == 0 ? "\u06d7\u06ec\u06d9" : "\u06d6\u06e7\u06e8";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1751493:
                    SimpleArrayMap._ۜۜۘ();
                    if (!FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ()) {
                        next = "\u06d7\u06ec\u06d9";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e0\u06e5\u06eb";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1752237:
                    // values() returns an array of all constants, so count is the number of
                    // declared constants. With three constants, for example, the table gets
                    // indices 0 to 2 and every ordinal is a valid index.
                    count = DataProvider.Type.values().length;
                    if (GifHeader._۠۠۬() <= 0) {
                        next = "\u06e0\u06e5\u06eb";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06ec\u06e8\u06dc";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    // The count is stored only on this branch; the other branch leaves length
                    // unchanged.
                    length = count;
                    break;
                case 1753205:
                    next = Dispatcher.Binder.priority >= 0 ? "\u06e4\u06d7\u06da" : "\u06da\u06e2\u06dc";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1755361:
                    androidx.legacy.coreui.R.drawable._ۜ۟۠();
                    next = GifHeader._۠۠۬() <= 0 ? "\u06e0\u06e5\u06eb" : "\u06e4\u06d7\u06da";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1755701:
                    try {
                        // URI gets case number 2; a missing constant leaves its slot at 0.
                        DataSourceTypeMap.$SwitchMap$DataProvider$Type[DataProvider.Type.URI.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                    }
                    next = "\u06d6\u06d6\u06e5";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1757940:
                    // The only normal way out of the static block.
                    break loop;
                case 1758090:
                    if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                        next = "\u06e4\u06df\u06e0";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e6\u06d8\u06e7";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1759456:
                    if (!PerPixelTimeEstimator.Sample.isValid()) {
                        next = "\u06e4\u06da\u06e6";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e0\u06df\u06db";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1759472:
                    if (WheelOptions._ۤۚۤ() != 0) {
                        next = "\u06d6\u06e5\u06e0";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06db\u06db\u06da";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                default:
                    try {
                        // Any unlisted state number reaches this write of case number 1 for FILE.
                        // If map is still null because allocation has not run, this throws
                        // NullPointerException, which the catch does not handle.
                        map[DataProvider.Type.FILE.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                    }
                    next = "\u06e8\u06eb\u06d8";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
            }
        }
    }
}
