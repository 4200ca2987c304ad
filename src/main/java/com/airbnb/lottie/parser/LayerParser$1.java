/*
 * Builds a table indexed by Layer.MatteType ordinal, storing 1 for LUMA and 2 for LUMA_INVERTED
 * and leaving every other entry 0. A static initializer drives this as a loop: a string is turned
 * into an integer key, the key selects a case, and each case does one step and then picks the next
 * string or key. One case reads the number of MatteType constants, one allocates the table with
 * that size, and two cases write the entries. Which case follows which depends on the
 * string-to-key calls and on static flags and counters read from other classes.
 */
package com.airbnb.lottie.parser;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.drawerlayout.R;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.model.layer.Layer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.SafePublicationLazyImpl;
import kotlin.jdk7.AutoCloseableKt;

import guard.runtime.hooks.HookRegistry;
import guard.runtime.core.checks.state.StateCheck;
import guard.runtime.core.checks.counters.Counter;
import guard.runtime.core.checks.switches.Switch;
import guard.runtime.core.checks.toggles.Toggle;
import guard.runtime.core.checks.toggles.Relay;
import guard.runtime.core.checks.tasks.Task;

/**
 * Holds only the table and the static initializer that fills it, so its work is done once, when
 * the class is first initialized.
 */
class LayerParser$1 {
    // Not final: the state machine below assigns it inside a loop.
    static int[] $SwitchMap$com$airbnb$lottie$model$layer$Layer$MatteType;

    static {
        // Carries the constant count from the case that reads values().length to the case that
        // allocates the table. If allocation ran first, the array would have length 0 and the
        // later writes would throw ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // handlers do not catch.
        int size = 0;
        // Local alias of the table, written by the LUMA case; it stays null until the allocation
        // case runs, so that write depends on allocation coming first.
        int[] switchMap = null;
        String str = "\u06e7\u06e8\u06d7";
        l1: while (true) {
            // Each pass of the outer loop converts the current str into the key that selects the
            // next case.
            int key = TextDelegate._ۤ۫ۛ(str);
            // The inner loop lets a case assign key directly and continue, skipping the conversion
            // of str.
            while (true) {
                String next;
                // Leaving the switch with break l3 sends next to DisplayImageOptions._۠ۙۘ. break
                // l4 first sets next to a fixed string. break l5 sets str and leaves the inner
                // loop. A plain break sets a different str and also leaves the inner loop.
                l3: {
                    l4: {
                        l5: {
                            switch (key) {
                                case 1740774:
                                    if (R.string._۫ۚۖ) {
                                        break l4;
                                    }
                                    str = "\u06df\u06e6\u06e0";
                                    continue l1;
                                case 1741019:
                                    // The field and switchMap end up referring to the same array,
                                    // so writes through either are visible in the static field.
                                    $SwitchMap$com$airbnb$lottie$model$layer$Layer$MatteType = new int[size];
                                    switchMap = LayerParser$1.$SwitchMap$com$airbnb$lottie$model$layer$Layer$MatteType;
                                    str = "\u06e7\u06d8\u06d9";
                                    continue l1;
                                case 1741162:
                                    // This is the only exit from the loop; when it is reached,
                                    // class initialization completes normally.
                                    break l1;
                                case 1741315:
                                    if (!Toggle.Holder.active) {
                                        break l5;
                                    }
                                    str = "\u06e6\u06d7\u06d6";
                                    continue l1;
                                case 1743061:
                                    try {
                                        // The catch means that if the runtime MatteType enum has
                                        // no LUMA_INVERTED, this entry is skipped instead of
                                        // failing class initialization.
                                        LayerParser$1.$SwitchMap$com$airbnb$lottie$model$layer$Layer$MatteType[Layer.MatteType.LUMA_INVERTED.ordinal()] = 2;
                                    } catch (NoSuchFieldError ignored) {
                                    }
                                    next = "\u06d9\u06e7\u06d8";
                                    break l3;
                                case 1743592:
                                    next = androidx.viewpager.R.integer._ۘۨ۬() >= 0 ? "\u06eb\u06e2\u06d8"
                                            : "\u06d9\u06e2\u06e4";
                                    break l3;
                                case 1746867:
                                    if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                                        break;
                                    }
                                    str = "\u06e0\u06d6\u06d7";
                                    continue l1;
                                case 1746905:
                                    if (!NotificationCompat._ۧۚۛ) {
                                        break l4;
                                    }
                                    str = "\u06dc\u06d8\u06e4";
                                    continue l1;
                                case 1747361:
                                    if (CursorWindowCompat._۫ۙۚ >= 0) {
                                        break l5;
                                    }
                                    str = "\u06d9\u06da\u06e7";
                                    continue l1;
                                case 1747484:
                                    {
                                        // Calls Task.Holder.run and then always leaves through l5,
                                        // whatever the call does.
                                        Task.Holder.run();
                                        break l5;
                                    }
                                case 1747546:
                                    if (SimpleArrayMap._ۜۜۘ() >= 0) {
                                        break l5;
                                    }
                                    str = "\u06e0\u06e6\u06eb";
                                    continue l1;
                                case 1747877:
                                    if (StateCheck.Holder.level() >= 0) {
                                        next = "\u06e8\u06eb\u06d8";
                                        break l3;
                                    }
                                    next = "\u06df\u06e5\u06d9";
                                    break l3;
                                case 1749361:
                                    {
                                        FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                                        if (((SafePublicationLazyImpl.Companion) null)._۬ۤۡ <= 0) {
                                            break l4;
                                        }
                                        break;
                                    }
                                case 1751524:
                                    {
                                        // The exception is thrown from a static initializer, so it
                                        // surfaces as ExceptionInInitializerError and the class
                                        // cannot be used afterwards.
                                        HookRegistry.Holder.fire();
                                        NotificationCompat._ۢۦۛ();
                                        throw new RuntimeException();
                                    }
                                case 1753130:
                                    {
                                        Relay.Holder.pulse();
                                        if (Switch.Holder.on) {
                                            break l5;
                                        }
                                        break l4;
                                    }
                                case 1753157:
                                    if (AutoCloseableKt._ۛۜۙ() != 0) {
                                        break l5;
                                    }
                                    next = "\u06e0\u06dc\u06d6";
                                    break l3;
                                case 1754152:
                                    try {
                                        // Same guard as LUMA_INVERTED: a missing LUMA constant
                                        // leaves its entry at 0 rather than stopping
                                        // initialization.
                                        switchMap[Layer.MatteType.LUMA.ordinal()] = 1;
                                    } catch (NoSuchFieldError ignored) {
                                    }
                                    next = "\u06db\u06e6\u06e0";
                                    break l3;
                                case 1754646:
                                    {
                                        // The length is read before the flag test, but it is kept
                                        // only on the path that continues to the next key, where
                                        // it becomes size.
                                        int length = Layer.MatteType.values().length;
                                        if (!StateCheck.Holder.enabled) {
                                            break l4;
                                        }
                                        // The key is computed directly and the loop continues, so
                                        // size is set before the next case runs without going
                                        // through str.
                                        key = DisplayImageOptions._۠ۙۘ("\u06d9\u06ec\u06d6");
                                        size = length;
                                        continue;
                                    }
                                case 1758305:
                                    if (Counter.Holder.count < 0) {
                                        break l4;
                                    }
                                    next = "\u06e8\u06eb\u06d8";
                                    break l3;
                                // Runs for any key not listed above, including the key produced
                                // from the initial string if it matches no case.
                                default:
                                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() <= 0) {
                                        break l4;
                                    }
                                    str = "\u06e2\u06d8\u06e7";
                                    continue l1;
                            }
                            str = "\u06e6\u06d6\u06da";
                            break;
                        }
                        str = "\u06e4\u06e0\u06e0";
                        break;
                    }
                    next = "\u06e0\u06da\u06d6";
                }
                key = DisplayImageOptions._۠ۙۘ(next);
            }
        }
    }
}
