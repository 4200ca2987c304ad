package com.ys.module;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.IntentCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.SafePublicationLazyImpl;

import shield.runtime.flow.checks.counters.Counter;
import shield.runtime.flow.checks.flags.Decoder;
import shield.runtime.flow.checks.flags.FlagSet;
import shield.runtime.flow.checks.flags.Trap;
import shield.runtime.flow.checks.levels.Level;
import shield.runtime.flow.checks.switches.Switch;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] ENCODED_STRINGS = {3443, 15424, 15447, 15454, 15447, 15443, 15425, 15447, 15441, 15453, 15455,
            15388, 15435, 15425, 15388, 15455, 15453, 15446, 15431, 15454, 15447};
    public static String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;

    // Decodes the string constants through an obfuscated state machine.
    static {
        short[] seedData = null;
        short seed = 0;
        int offset = 0;
        int square = 0;
        int seedSquared = 0;
        int constant = 0;
        int sum = 0;
        int key = 0;
        short[] typeData = null;
        int typeStart = 0;
        int typeLength = 0;
        short[] packageData = null;
        int packageStart = 0;
        int packageLength = 0;
        String state = "\u06db\u06eb\u06e0";
        run: while (true) {
            int step = TextDelegate._ۤ۫ۛ(state);
            while (true) {
                toEnd: {
                    String nextState;
                    toNext: {
                        toFallback: {
                            toRetry: {
                                switch (step) {
                                    case 1737818:
                                        if (Counter.Holder.count >= 0) {
                                            break toEnd;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e7\u06dc\u06e7");
                                        typeLength = 7;
                                        continue;
                                    case 1739002:
                                        if (!androidx.legacy.coreui.R.drawable._ۜ۟۠()) {
                                            break toFallback;
                                        }
                                        step = DisplayImageOptions._۠ۙۘ("\u06d7\u06ec\u06ec");
                                        offset = 17015;
                                        continue;
                                    case 1739415:
                                        {
                                            int temp = seed + offset;
                                            int tempSquare = temp * temp;
                                            if (GifHeader._۠۟ۦ <= 0) {
                                                nextState = "\u06d8\u06d9\u06dc";
                                                break toNext;
                                            }
                                            step = TextDelegate._ۤ۫ۛ("\u06df\u06e4\u06e5");
                                            square = tempSquare;
                                            continue;
                                        }
                                    case 1739771:
                                        {
                                            PathInterpolatorCompat._ۡۗۦ();
                                            if (((SafePublicationLazyImpl.Companion) null)._ۛ۟۬() != 0) {
                                                break toFallback;
                                            }
                                            break toRetry;
                                        }
                                    case 1741740:
                                        LIBRARY_PACKAGE_NAME = Decoder.Strings.decode(packageData, packageStart, packageLength, key);
                                        break run;
                                    case 1743030:
                                        key = 15410;
                                        nextState = "\u06eb\u06e6\u06eb";
                                        break toNext;
                                    case 1743216:
                                        {
                                            short[] data = ENCODED_STRINGS;
                                            if (FlagSet.Entry.enabled) {
                                                break toRetry;
                                            }
                                            step = DisplayImageOptions._۠ۙۘ("\u06e0\u06d9\u06d6");
                                            seedData = data;
                                            continue;
                                        }
                                    case 1744045:
                                        {
                                            Engine.LoadStatus._ۤ۫ۗ();
                                            if (ParallelFlowable._ۨۖۥ < 0) {
                                                break toFallback;
                                            }
                                            break toEnd;
                                        }
                                    case 1746848:
                                        {
                                            int temp = seed * seed;
                                            if (CursorWindowCompat._۟ۢۢ() != 0) {
                                                break toRetry;
                                            }
                                            step = TextDelegate._ۤ۫ۛ("\u06e6\u06d7\u06e8");
                                            constant = 289510225;
                                            seedSquared = temp;
                                            continue;
                                        }
                                    case 1747453:
                                        {
                                            short first = seedData[0];
                                            if (androidx.lifecycle.R._۫ۢۚ() <= 0) {
                                                break toEnd;
                                            }
                                            step = DisplayImageOptions._۠ۙۘ("\u06d7\u06df\u06e2");
                                            seed = first;
                                            continue;
                                        }
                                    case 1749349:
                                        {
                                            androidx.viewpager.R.integer._ۘۨ۬();
                                            break;
                                        }
                                    case 1749602:
                                        key = 64204;
                                        nextState = "\u06eb\u06e6\u06eb";
                                        break toNext;
                                    case 1751753:
                                        if (androidx.lifecycle.R._۫ۢۚ() > 0) {
                                            break;
                                        }
                                        break toFallback;
                                    case 1752825:
                                        {
                                            Trap.Hook.trigger();
                                            throw new RuntimeException();
                                        }
                                    case 1753175:
                                        {
                                            int temp = seedSquared + constant;
                                            if (!Switch.State.on) {
                                                break;
                                            }
                                            step = DisplayImageOptions._۠ۙۘ("\u06e6\u06e1\u06e1");
                                            sum = temp;
                                            continue;
                                        }
                                    case 1753478:
                                        if (square - (sum + sum) <= 0) {
                                            state = "\u06db\u06e5\u06e0";
                                            continue run;
                                        }
                                        nextState = "\u06e2\u06e0\u06e0";
                                        break toNext;
                                    case 1754290:
                                        BUILD_TYPE = IntentCompat._۟ۖۙ(typeData, typeStart, typeLength, key);
                                        if (SimpleArrayMap._ۜۜۘ() >= 0) {
                                            break toRetry;
                                        }
                                        nextState = "\u06d6\u06df\u06e5";
                                        break toNext;
                                    case 1758448:
                                        {
                                            short[] data = ENCODED_STRINGS;
                                            if (TextDelegate._ۢۙۥ != 0) {
                                                break toRetry;
                                            }
                                            step = DisplayImageOptions._۠ۙۘ("\u06d6\u06d8\u06dc");
                                            typeStart = 1;
                                            typeData = data;
                                            continue;
                                        }
                                    default:
                                        {
                                            short[] data = ENCODED_STRINGS;
                                            if (Level.Value.current <= 0) {
                                                break toRetry;
                                            }
                                            step = TextDelegate._ۤ۫ۛ("\u06da\u06da\u06ec");
                                            packageStart = 8;
                                            packageLength = 13;
                                            packageData = data;
                                            continue;
                                        }
                                }
                                state = "\u06e5\u06eb\u06df";
                                break;
                            }
                            state = "\u06dc\u06e7\u06d8";
                            break;
                        }
                        nextState = "\u06e2\u06d8\u06db";
                    }
                    step = DisplayImageOptions._۠ۙۘ(nextState);
                    continue;
                }
                state = "\u06e4\u06e7\u06ec";
                break;
            }
        }
    }
}
