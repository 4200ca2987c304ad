/*
 * Wraps a JsonValue that holds a parameter type and builds two texts around it, each with a state
 * machine whose next step number comes from passing short texts to DisplayImageOptions._۠ۙۘ or
 * TextDelegate._ۤ۫ۛ. outJSON fills a StringBuilder with decoded pieces of ENCODED (index 1,
 * indices 2 and 3, index 4), the result of JsonValue's own outJSON and the wrapped value's outJSON
 * result. It then returns the builder through IntensityFilter.Companion.asString. toString does
 * the same with a six-entry decoded prefix, the wrapped value itself and a one-entry suffix. Both
 * methods read separate ranges of the shared ENCODED table, and each has a step that returns null
 * after calling a reset helper.
 */
package app.decode;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.legacy.v4.R;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;
import kotlin.jdk7.AutoCloseableKt;

import app.util.FileUtils;
import app.util.Settings;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.HueSaturationFilter;
import welsaren.effect3.Dispatcher;
import welsaren.effect3.PatternGenerator;
import welsaren.effect5.IntensityFilter;
import welsaren.render.RenderState;

/**
 * Overrides only outJSON and toString; the wrapped value is reached through getParamType or those
 * two methods.
 */
public class ParamTypeWrapper extends JsonValue {
    /**
     * Set by the constructor and not reassigned in this class; outJSON calls paramType.outJSON(),
     * so a null value throws NullPointerException on that path.
     */
    private JsonValue paramType;

    /**
     * Thirteen entries shared by both methods: outJSON decodes index 1, indices 2 and 3, and index
     * 4, and toString decodes indices 6 to 11 and index 12, while index 0 (5662) and index 5
     * (3816) feed only the arithmetic checks.
     */
    private static final short[] ENCODED = {5662, -19196, -19085, -19073, -19198, 3816, 1420, 1471, 1471, 1452, 1460, 1430, 1424};

    /**
     * Stores the reference as given, with no null check.
     */
    public ParamTypeWrapper(JsonValue paramType) {
        this.paramType = paramType;
    }

    public JsonValue getParamType() {
        return paramType;
    }

    // Flattened control flow: appends the base JSON and the parameter type's JSON between encoded pieces.
    @Override
    public String outJSON() {
        // Locals carry values across steps; builder starts null, so steps that pass it to helpers
        // depend on the 1743551 step having created it and kept it on its direct jump.
        StringBuilder builder = null;
        String paramJson = null;
        short[] keyTable = null;
        short first = 0;
        int multiplier = 0;
        int product = 0;
        int square = 0;
        int bias = 0;
        int decodeKey = 0;
        short[] prefixTable = null;
        int prefixStart = 0;
        short[] nameTable = null;
        int nameStart = 0;
        int nameLength = 0;
        short[] suffixTable = null;
        // Starting state comes straight from the lookup; there is no outer loop, and each later
        // transition either assigns state and continues or leaves through the labelled blocks
        // below.
        int state = DisplayImageOptions._۠ۙۘ("\u06df\u06d7\u06ec");
        while (true) {
            // Each case copies nameTable into this snapshot, and any pass that reaches the loop
            // bottom writes the snapshot back, so a step that assigns nameTable keeps the new
            // value only if it leaves with continue.
            short[] carriedTable;
            // Labelled exits: break advance keeps the state already set, a plain switch break
            // looks up altText, break carry and break fallback both look up the fixed text after
            // fallback, and break byText looks up nextText.
            advance: {
                resolved: {
                    String nextText;
                    byText: {
                        fallback: {
                            carry: {
                                String altText;
                                switch (state) {
                                    case 1738433:
                                        {
                                            carriedTable = nameTable;
                                            // With first 5662 and multiplier 17222 this gives
                                            // product 97510964 and square 32058244, stored only on
                                            // the direct jump together with the fixed bias
                                            // 74149321.
                                            int nextProduct = first * multiplier;
                                            int nextSquare = first * first;
                                            if (MediaMetadataCompatApi21.Builder._۬ۗۦ <= 0) {
                                                break fallback;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06d7\u06e7\u06e6");
                                            square = nextSquare;
                                            bias = 74149321;
                                            product = nextProduct;
                                            break advance;
                                        }
                                    case 1739254:
                                        carriedTable = nameTable;
                                        // Here the sum is 32058244 + 74149321 - 97510964 =
                                        // 8696601, so the first text is chosen; since 74149321 is
                                        // 8611 squared and 17222 is twice 8611, the sum equals
                                        // (first - 8611) squared.
                                        nextText = square + bias - product >= 0 ? "\u06e7\u06d9\u06e5" : "\u06df\u06da\u06e6";
                                        break byText;
                                    case 1743024:
                                        // A positive FileUtils.pendingCount sends control to the
                                        // carry exit; otherwise state is set directly.
                                        if (FileUtils.pendingCount > 0) {
                                            break carry;
                                        }
                                        state = TextDelegate._ۤ۫ۛ("\u06e2\u06e8\u06e8");
                                        continue;
                                    case 1743066:
                                        {
                                            // Returns null after a color helper, so outJSON can
                                            // yield null instead of JSON text.
                                            R.color._ۘۜۢ();
                                            return null;
                                        }
                                    case 1743551:
                                        {
                                            carriedTable = nameTable;
                                            // Creates the builder and takes ENCODED as the prefix
                                            // table; both are stored only on the direct jump,
                                            // because break fallback leaves before the
                                            // assignments.
                                            StringBuilder newBuilder = new StringBuilder();
                                            short[] table = ENCODED;
                                            if (SimpleArrayMap._ۛۢۘ >= 0) {
                                                break fallback;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06ec");
                                            prefixTable = table;
                                            builder = newBuilder;
                                            break advance;
                                        }
                                    case 1743827:
                                        {
                                            // Passes the wrapped value's JSON with the builder;
                                            // paramJson stays null until the 1759357 step has
                                            // stored paramType.outJSON() on its direct jump.
                                            androidx.drawerlayout.R.string._ۙۘۤ(builder, paramJson);
                                            short[] table = ENCODED;
                                            // Only the continue path stores ENCODED as suffixTable
                                            // for the final step; the altText path leaves
                                            // suffixTable unchanged.
                                            if (FileUtils.pendingCount <= 0) {
                                                carriedTable = nameTable;
                                                altText = "\u06e0\u06e7\u06e1";
                                                break;
                                            }
                                            state = DisplayImageOptions._۠ۙۘ("\u06e6\u06d9\u06e8");
                                            suffixTable = table;
                                            continue;
                                        }
                                    case 1746452:
                                        {
                                            carriedTable = nameTable;
                                            short[] table = ENCODED;
                                            // ENCODED becomes keyTable, the source of first in the
                                            // 1749440 step, only when this flag is false.
                                            if (androidx.drawerlayout.R.string._۫ۚۖ) {
                                                altText = "\u06e0\u06e7\u06e1";
                                                break;
                                            }
                                            state = DisplayImageOptions._۠ۙۘ("\u06e2\u06db\u06d9");
                                            keyTable = table;
                                            break advance;
                                        }
                                    case 1746539:
                                        carriedTable = nameTable;
                                        // One of two decode keys, 28517 here or 46431 in the
                                        // default step; both rejoin at the same next text, and all
                                        // three decoded pieces use whichever was stored last.
                                        decodeKey = 28517;
                                        nextText = "\u06dc\u06d7\u06da";
                                        break byText;
                                    case 1747680:
                                        {
                                            carriedTable = nameTable;
                                            androidx.drawerlayout.R.string._ۙۘۤ(builder,
                                                    Settings.Flags.decode(prefixTable, prefixStart, 1, decodeKey));
                                            if (Dispatcher.Binder.count() >= 0) {
                                                nextText = "\u06db\u06e5\u06da";
                                                break byText;
                                            }
                                            nextText = "\u06e0\u06e4\u06e6";
                                            break byText;
                                        }
                                    case 1747810:
                                        {
                                            carriedTable = nameTable;
                                            // Passes JsonValue's own outJSON result with the
                                            // builder and then sets nameTable; the new table
                                            // survives only on the continue path, because the
                                            // altText path ends at the loop bottom, where the
                                            // older snapshot is written back.
                                            MediaMetadataCompatApi21.Builder._ۛۙۢ(builder, super.outJSON());
                                            nameTable = ENCODED;
                                            if (!RenderState.Factory.isReady()) {
                                                altText = "\u06e0\u06e7\u06e1";
                                                break;
                                            }
                                            state = DisplayImageOptions._۠ۙۘ("\u06e1\u06d8\u06dc");
                                            continue;
                                        }
                                    case 1747898:
                                        {
                                            // Calls Settings.Flags.reset and then goes to the
                                            // altText lookup.
                                            Settings.Flags.reset();
                                            carriedTable = nameTable;
                                            altText = "\u06db\u06e6\u06e5";
                                            break;
                                        }
                                    case 1748064:
                                        carriedTable = nameTable;
                                        if (IntensityFilter.Companion.level() >= 0) {
                                            altText = "\u06db\u06e6\u06e5";
                                            break;
                                        }
                                        state = DisplayImageOptions._۠ۙۘ("\u06e0\u06e0\u06e0");
                                        nameTable = carriedTable;
                                        // Offset 1 makes the prefix decode read the entry right
                                        // after index 0.
                                        prefixStart = 1;
                                        continue;
                                    case 1748389:
                                        carriedTable = nameTable;
                                        if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۧ۟ۛ <= 0) {
                                            nextText = "\u06db\u06e5\u06da";
                                            break byText;
                                        }
                                        state = TextDelegate._ۤ۫ۛ("\u06ec\u06e5\u06d6");
                                        nameTable = carriedTable;
                                        // The name piece covers two entries starting at index 2,
                                        // which is indices 2 and 3 of ENCODED.
                                        nameLength = 2;
                                        nameStart = 2;
                                        continue;
                                    case 1749440:
                                        {
                                            carriedTable = nameTable;
                                            // Reads 5662, the first entry of ENCODED, as first for
                                            // the 1738433 step; keyTable must have been set by the
                                            // 1746452 step, or the read throws
                                            // NullPointerException.
                                            short firstValue = keyTable[0];
                                            if (!IntensityFilter.active) {
                                                altText = "\u06e0\u06e7\u06e1";
                                                break;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06d6\u06ec\u06d7");
                                            multiplier = 17222;
                                            first = firstValue;
                                            break advance;
                                        }
                                    case 1749858:
                                        {
                                            androidx.asynclayoutinflater.R.color._ۧۗۘ();
                                            // A positive result leads to the altText lookup;
                                            // otherwise control takes the carry exit.
                                            if (androidx.lifecycle.R._۫ۢۚ() > 0) {
                                                carriedTable = nameTable;
                                                altText = "\u06e0\u06e7\u06e1";
                                                break;
                                            }
                                            break carry;
                                        }
                                    case 1753237:
                                        {
                                            MediaMetadataCompatApi21.Builder._ۛۙۢ(builder,
                                                    androidx.viewpager.R.integer._ۡ۬۟(suffixTable, 4, 1, decodeKey));
                                            return IntensityFilter.Companion.asString(builder);
                                        }
                                    case 1758073:
                                        if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۧ۟ۛ <= 0) {
                                            carriedTable = nameTable;
                                            altText = "\u06db\u06e6\u06e5";
                                            break;
                                        }
                                        carriedTable = nameTable;
                                        altText = "\u06e0\u06e7\u06e1";
                                        break;
                                    case 1759357:
                                        {
                                            MediaMetadataCompatApi21.Builder._ۛۙۢ(builder,
                                                    HueSaturationFilter.Companion.decode(nameTable, nameStart, nameLength, decodeKey));
                                            carriedTable = nameTable;
                                            String paramText = paramType.outJSON();
                                            if (androidx.viewpager.R.integer._ۘۨ۬() >= 0) {
                                                altText = "\u06db\u06e6\u06e5";
                                                break;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06dc\u06e0\u06d7");
                                            paramJson = paramText;
                                            break advance;
                                        }
                                    default:
                                        // Any state number not listed selects decode key 46431.
                                        carriedTable = nameTable;
                                        decodeKey = 46431;
                                        nextText = "\u06dc\u06d7\u06da";
                                        break byText;
                                }
                                // Reached by a plain break out of the switch; the altText lookup
                                // sets the next state, and control goes on to the snapshot
                                // write-back.
                                state = TextDelegate._ۤ۫ۛ(altText);
                                break resolved;
                            }
                            // Reached by break carry; the snapshot is taken here because cases
                            // 1743024 and 1749858 leave the switch before setting it.
                            carriedTable = nameTable;
                        }
                        // Shared next text for the carry and fallback exits.
                        nextText = "\u06eb\u06da\u06e8";
                    }
                    state = DisplayImageOptions._۠ۙۘ(nextText);
                }
            }
            // Writes the snapshot back; every path except continue reaches this point.
            nameTable = carriedTable;
        }
    }

    // Flattened control flow: builds the text from encoded pieces and the parameter type.
    @Override
    public String toString() {
        // Locals carry values between steps; builder is null until the 1742256 step keeps a new
        // one, and the default and 1737957 steps pass builder to helpers, so they depend on that
        // step having run first.
        StringBuilder builder = null;
        JsonValue param = null;
        short[] keyTable = null;
        int index = 0;
        short value = 0;
        int incremented = 0;
        int square = 0;
        int doubled = 0;
        int decodeKey = 0;
        short[] prefixTable = null;
        int prefixStart = 0;
        int prefixLength = 0;
        short[] suffixTable = null;
        int suffixStart = 0;
        int suffixLength = 0;
        // Starting state; as in outJSON there is no outer loop, and each later transition assigns
        // state directly or goes through the labelled blocks.
        int state = TextDelegate._ۤ۫ۛ("\u06e6\u06e4\u06e0");
        while (true) {
            // Snapshot of builder taken by each case before it changes anything; any pass that
            // reaches the loop bottom writes it back, so a new builder is kept only by a step that
            // leaves with continue.
            StringBuilder carried;
            // Exit routing: break advance keeps the state already set, break keyChosen and break
            // byOtherText look up otherText through DisplayImageOptions, and a plain switch break,
            // break carry and break fallback each reach a fixed text looked up through
            // TextDelegate.
            advance: {
                String otherText;
                byOtherText: {
                    keyChosen: {
                        String nextText;
                        byText: {
                            fallback: {
                                carry: {
                                    String lookupText;
                                    switch (state) {
                                        case 1737940:
                                            carried = builder;
                                            // One of two decode keys, 1485 here or 50212 in the
                                            // 1753664 step; the prefix and suffix pieces use
                                            // whichever was stored last.
                                            decodeKey = 1485;
                                            break keyChosen;
                                        case 1737957:
                                            {
                                                // Passes builder and the wrapped value to a helper;
                                                // param must already have been copied from paramType
                                                // by the default step, and the suffix start of 12 is
                                                // stored only on the direct jump.
                                                ContractBuilderKt._ۚ۫ۘ(builder, param);
                                                short[] table = ENCODED;
                                                if (androidx.lifecycle.R._۫ۢۚ() <= 0) {
                                                    break carry;
                                                }
                                                state = TextDelegate._ۤ۫ۛ("\u06e5\u06e8\u06e2");
                                                suffixStart = 12;
                                                suffixTable = table;
                                                continue;
                                            }
                                        case 1738069:
                                            carried = builder;
                                            // With value 3816 from index 5, square is 3817 squared
                                            // = 14569489 and doubled + 1 is 7633, leaving
                                            // 14561856, so the otherText branch runs; in general
                                            // (value + 1) squared minus (2 × value + 1) equals
                                            // value squared.
                                            if (square - (doubled + 1) >= 0) {
                                                otherText = "\u06d6\u06dc\u06da";
                                                break byOtherText;
                                            }
                                            nextText = "\u06e6\u06e7\u06e1";
                                            break byText;
                                        case 1738283:
                                            {
                                                androidx.vectordrawable.R.layout.ۥۡۙ();
                                                if (androidx.viewpager.R.integer._ۘۨ۬() >= 0) {
                                                    carried = builder;
                                                    break;
                                                }
                                                lookupText = "\u06da\u06e6\u06d7";
                                                state = DisplayImageOptions._۠ۙۘ(lookupText);
                                                continue;
                                            }
                                        case 1739744:
                                            {
                                                // Calls two helpers for their side effects and
                                                // leaves through the plain switch break.
                                                androidx.asynclayoutinflater.R.color._ۧۗۘ();
                                                DisplayImageOptions.ۦۚۘ();
                                                carried = builder;
                                                break;
                                            }
                                        case 1740066:
                                            {
                                                carried = builder;
                                                // Derives square from incremented and doubled from
                                                // value for the 1738069 test; both are stored only
                                                // on the direct jump.
                                                int nextSquare = incremented * incremented;
                                                int nextDoubled = value * 2;
                                                if (!MemorySizeCalculator._ۨ۫۟()) {
                                                    otherText = "\u06d6\u06e7\u06dc";
                                                    break byOtherText;
                                                }
                                                state = DisplayImageOptions._۠ۙۘ("\u06d6\u06e0\u06df");
                                                doubled = nextDoubled;
                                                square = nextSquare;
                                                break advance;
                                            }
                                        case 1740789:
                                            carried = builder;
                                            if (androidx.lifecycle.R._۫ۢۚ() <= 0) {
                                                otherText = "\u06d6\u06e7\u06dc";
                                                break byOtherText;
                                            }
                                            state = DisplayImageOptions._۠ۙۘ("\u06dc\u06db\u06d9");
                                            builder = carried;
                                            // The prefix covers six entries starting at index 6,
                                            // which is indices 6 to 11 of ENCODED.
                                            prefixStart = 6;
                                            prefixLength = 6;
                                            continue;
                                        case 1742091:
                                            if (!androidx.viewpager.R.integer._ۤۤۖ) {
                                                carried = builder;
                                                break;
                                            }
                                            lookupText = "\u06dc\u06e7\u06e2";
                                            state = DisplayImageOptions._۠ۙۘ(lookupText);
                                            continue;
                                        case 1742256:
                                            {
                                                carried = builder;
                                                // Creates the builder, but the snapshot taken just
                                                // before still holds the old value, so the new
                                                // builder is kept only on the continue path, which
                                                // also stores ENCODED as prefixTable.
                                                builder = new StringBuilder();
                                                short[] table = ENCODED;
                                                if (ColorMatrixProgram.Companion.size() >= 0) {
                                                    break;
                                                }
                                                state = DisplayImageOptions._۠ۙۘ("\u06d9\u06db\u06d7");
                                                prefixTable = table;
                                                continue;
                                            }
                                        case 1744055:
                                            // When AutoCloseableKt._ۛۜۤ is positive, control takes
                                            // the carry exit instead of the plain break.
                                            if (AutoCloseableKt._ۛۜۤ <= 0) {
                                                carried = builder;
                                                break;
                                            }
                                            break carry;
                                        case 1748057:
                                            {
                                                carried = builder;
                                                // Gives 3817 for value 3816; stored as incremented
                                                // only on the direct jump.
                                                int nextIncremented = value + 1;
                                                if (MediaMetadataCompatApi21.Builder._۬ۗۦ <= 0) {
                                                    break fallback;
                                                }
                                                state = DisplayImageOptions._۠ۙۘ("\u06d8\u06e2\u06ec");
                                                incremented = nextIncremented;
                                                break advance;
                                            }
                                        case 1748488:
                                            {
                                                // Returns null after resetting the pattern
                                                // generator, so toString can yield null.
                                                PatternGenerator.Companion.reset();
                                                return null;
                                            }
                                        case 1751225:
                                            {
                                                androidx.drawerlayout.R.string._ۙۘۤ(builder,
                                                        GifHeader._۠ۜۡ(suffixTable, suffixStart, suffixLength, decodeKey));
                                                return IntensityFilter.Companion.asString(builder);
                                            }
                                        case 1752735:
                                            if (!ColorMatrixProgram.Companion.enabled) {
                                                carried = builder;
                                                break;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06e4\u06d6\u06eb");
                                            // A length of 1 means the suffix is only the last
                                            // entry of ENCODED.
                                            suffixLength = 1;
                                            continue;
                                        case 1753570:
                                            {
                                                carried = builder;
                                                short[] table = ENCODED;
                                                if (com.bumptech.glide.R.style._ۤ۫ۤ <= 0) {
                                                    break fallback;
                                                }
                                                state = TextDelegate._ۤ۫ۛ("\u06e7\u06d6\u06d9");
                                                // Stores ENCODED as keyTable for the read in the
                                                // 1758402 step; break fallback leaves it unset.
                                                keyTable = table;
                                                break advance;
                                            }
                                        case 1753664:
                                            carried = builder;
                                            decodeKey = 50212;
                                            break keyChosen;
                                        case 1754090:
                                            carried = builder;
                                            if (androidx.vectordrawable.R.layout._ۤۧ۬ <= 0) {
                                                otherText = "\u06d6\u06e7\u06dc";
                                                break byOtherText;
                                            }
                                            state = TextDelegate._ۤ۫ۛ("\u06eb\u06e5\u06dc");
                                            builder = carried;
                                            // Index 5 makes the 1758402 step read 3816 from
                                            // ENCODED as value for the arithmetic steps.
                                            index = 5;
                                            continue;
                                        case 1758402:
                                            {
                                                carried = builder;
                                                // Reads ENCODED[5], 3816, once keyTable and index
                                                // have been set; value keeps it only on the direct
                                                // jump.
                                                short element = keyTable[index];
                                                if (!androidx.legacy.coreui.R.drawable._ۜ۟۠()) {
                                                    otherText = "\u06d6\u06e7\u06dc";
                                                    break byOtherText;
                                                }
                                                state = TextDelegate._ۤ۫ۛ("\u06e0\u06ec\u06e5");
                                                value = element;
                                                break advance;
                                            }
                                        default:
                                            {
                                                // Any state number not listed decodes the prefix
                                                // (indices 6 to 11), then copies paramType into
                                                // param for the 1737957 step on the direct jump.
                                                MediaMetadataCompatApi21.Builder._ۛۙۢ(builder,
                                                        androidx.legacy.coreui.R.drawable._ۜ۬ۤ(prefixTable, prefixStart, prefixLength, decodeKey));
                                                carried = builder;
                                                JsonValue current = this.paramType;
                                                if (TextDelegate._ۢۙۥ != 0) {
                                                    otherText = "\u06d6\u06e7\u06dc";
                                                    break byOtherText;
                                                }
                                                state = DisplayImageOptions._۠ۙۘ("\u06d6\u06dc\u06eb");
                                                param = current;
                                                break advance;
                                            }
                                    }
                                    // Plain switch break: this fixed text is looked up through
                                    // TextDelegate.
                                    nextText = "\u06e1\u06db\u06e2";
                                    break byText;
                                }
                                // Reached by break carry; case 1744055 leaves before setting
                                // carried, so the snapshot is taken here.
                                carried = builder;
                            }
                            nextText = "\u06d8\u06d8\u06e0";
                        }
                        state = TextDelegate._ۤ۫ۛ(nextText);
                        break advance;
                    }
                    // After break keyChosen, when a decode key has been stored, control continues
                    // with this fixed text.
                    otherText = "\u06da\u06eb\u06e1";
                }
                // Looks up otherText through DisplayImageOptions rather than TextDelegate.
                state = DisplayImageOptions._۠ۙۘ(otherText);
            }
            // Writes the snapshot back; every path except continue reaches this point.
            builder = carried;
        }
    }
}
