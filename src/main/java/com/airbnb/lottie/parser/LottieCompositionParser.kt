/*
 * Turns a Lottie JSON document, read through a streaming JsonReader, into a LottieComposition. The
 * top-level parse walks the root object's keys, matches each against the NAMES options, and hands
 * array or object values to the private helpers for layers, assets, fonts, characters and markers,
 * which fill local lists and maps. Nothing is written into the composition until the whole object
 * has been read; then init receives the bounds, frame range, frame rate and every collection at
 * once. Keys may appear in any order, since each branch only fills its own local.
 */
package com.airbnb.lottie.parser

import android.graphics.Rect
import androidx.asynclayoutinflater.R
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.collection.SparseArrayCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.model.Font
import com.airbnb.lottie.model.FontCharacter
import com.airbnb.lottie.model.Marker
import com.airbnb.lottie.model.layer.Layer
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import java.io.IOException
import java.util.regex.Pattern
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import shared.runtime.common.TextTables
import shared.runtime.support.core.ReaderCalls
import shared.runtime.support.core.extras.BuilderHelpers
import shared.runtime.support.core.format.FormatHelpers
import shared.runtime.support.core.format.ReaderHelpers
import shared.runtime.support.core.logging.LogHelpers
import shared.runtime.support.core.text.TextHelpers
import shared.runtime.support.core.util.JsonHelpers
import shared.runtime.support.core.util.ListHelpers
import shared.runtime.support.core.util.StringTables

class LottieCompositionParser {
    companion object {
        // Encoded string table read by the decode helpers at the given offset and length.
        private val ENCODED_STRINGS = shortArrayOf(5347, -17958, -17979, -17980, -17955, -17982, -17955, -17973, -17953,
                -17957, -17983, -17972, -17964, -17976, -17953, -17954, -17972, -17954, -17954, -17976, -17959, -17954,
                -17973, -17982, -17981, -17959, -17954, -17970, -17979, -17972, -17953, -17954, -17984, -17972, -17953,
                -17978, -17976, -17953, -17954, 8614, 14518, 14532, 14502, 14469, 14494, 14494, 14467, 14479, 14538, 14469,
                14468, 14470, 14483, 14538, 14489, 14495, 14490, 14490, 14469, 14488, 14494, 14489, 14538, 14472, 14469,
                14478, 14483, 14471, 14469, 14492, 14467, 14468, 14538, 14548, 14551, 14538, 14558, 14532, 14558, 14532,
                14554, 2147, -27867, -27885, -27895, -27812, -27884, -27875, -27894, -27879, -27812, -27812, -27883, -27887,
                -27875, -27877, -27879, -27889, -27822, -27812, -27856, -27885, -27896, -27896, -27883, -27879, -27812,
                -27889, -27884, -27885, -27895, -27888, -27880, -27812, -27892, -27890, -27883, -27887, -27875, -27890,
                -27883, -27888, -27899, -27812, -27874, -27879, -27812, -27895, -27889, -27879, -27880, -27812, -27893,
                -27883, -27896, -27884, -27812, -27889, -27884, -27875, -27892, -27879, -27889, -27822, -27812, -27851,
                -27878, -27812, -27899, -27885, -27895, -27812, -27875, -27890, -27879, -27812, -27895, -27889, -27883,
                -27886, -27877, -27812, -27843, -27880, -27885, -27874, -27879, -27812, -27851, -27888, -27888, -27895,
                -27889, -27896, -27890, -27875, -27896, -27885, -27890, -27824, -27812, -27873, -27885, -27886, -27894,
                -27879, -27890, -27896, -27812, -27896, -27884, -27879, -27812, -27851, -27888, -27888, -27895, -27889,
                -27896, -27890, -27875, -27896, -27885, -27890, -27812, -27888, -27875, -27899, -27879, -27890, -27889,
                -27812, -27896, -27885, -27812, -27889, -27884, -27875, -27892, -27879, -27812, -27888, -27875, -27899,
                -27879, -27890, -27889, -27822)

        /**
         * Key handed to the decode helpers with every slice used for NAMES; PARSE_KEY and
         * LAYERS_KEY play the same role for the slices read in parse and parseLayers.
         */
        private const val NAMES_KEY = 47533
        private const val PARSE_KEY = 14570
        private const val LAYERS_KEY = 37756

        /**
         * Option names for the root object, built from eleven consecutive slices of
         * ENCODED_STRINGS. The position of each entry is the index selectName reports, so this
         * order must match branches 0 to 10 in parse; reordering either side would send a value to
         * the wrong field.
         */
        @JvmField
        internal var NAMES: JsonReader.Options = Boxing.`_ۘ۠۫`(arrayOf(
                StringTables.Decoder.decode(ENCODED_STRINGS, 1, 1, NAMES_KEY),
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 2, 1, NAMES_KEY),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 3, 2, NAMES_KEY),
                TextHelpers.Strings.decode(ENCODED_STRINGS, 5, 2, NAMES_KEY),
                FormatHelpers.Decoder.decode(ENCODED_STRINGS, 7, 2, NAMES_KEY),
                TextHelpers.Strings.decode(ENCODED_STRINGS, 9, 1, NAMES_KEY),
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 10, 6, NAMES_KEY),
                TextTables.Decoder.decode(ENCODED_STRINGS, 16, 6, NAMES_KEY),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 22, 5, NAMES_KEY),
                R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 27, 5, NAMES_KEY),
                R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 32, 7, NAMES_KEY)))

        /**
         * Reads the layers array, appending each parsed layer to outLayers and indexing it by id
         * in layerMap. Both targets belong to parse, which later passes them to init.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseLayers(reader: JsonReader, composition: LottieComposition, outLayers: List<Layer>,
                        layerMap: LongSparseArray<Layer>) {
            // Counts only layers whose type is IMAGE.
            var parentCount = 0
            androidx.lifecycle.R.`_ۘ۟ۧ`(reader)
            while (Engine.LoadStatus.`_ۗۜۘ`(reader)) {
                val layer = LayerParser.parse(reader, composition)
                if (layer.layerType == Layer.LayerType.IMAGE) {
                    parentCount++
                }
                ListHelpers.Lists.add(outLayers, layer)
                // LongSparseArray.put replaces an existing entry, so when two layers share an id
                // the map keeps the later one while outLayers holds both.
                layerMap.put(layer.id, layer)
                // The check runs after every layer, so once a fifth image layer is seen the
                // warning is logged again for each following layer, image or not, with the current
                // count appended. Example: five image layers then two shape layers give three
                // warnings, each with a count of 5.
                if (parentCount > 4) {
                    val builder = StringBuilder()
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(builder,
                            LogHelpers.Log.decode(ENCODED_STRINGS, 82, 9, LAYERS_KEY))
                    BuilderHelpers.Appender.append(builder, parentCount)
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(builder,
                            com.solrerex.app.R.Helpers.decode(ENCODED_STRINGS, 91, 137, LAYERS_KEY))
                    // Goes to the log only; it is not added to the composition's warnings, unlike
                    // the version check in parse.
                    LogHelpers.Log.warning(TextHelpers.Strings.asString(builder))
                }
            }
            R.color.`ۦۢ۬`(reader)
        }

        /**
         * The index of each name is the selectName result matched in the when branches below, e.g.
         * 0 is id and 5 is u in parseAssets, and 2 is dr in parseMarkers.
         */
        private val ASSET_NAMES = JsonReader.Options.of("id", "layers", "w", "h", "p", "u")
        private val FONT_NAMES = JsonReader.Options.of("list")
        private val MARKER_NAMES = JsonReader.Options.of("cm", "tm", "dr")

        /** Each asset with a file name is an image; the others are precomps, their layers under their id. */
        @Throws(IOException::class)
        private fun parseAssets(reader: JsonReader, composition: LottieComposition,
                                precomps: MutableMap<String, List<Layer>>, images: MutableMap<String, LottieImageAsset>) {
            reader.beginArray()
            while (reader.hasNext()) {
                // Per-asset defaults: a missing w or h leaves 0, and a missing p makes the asset a
                // precomp.
                var id = ""
                val assetLayers = ArrayList<Layer>()
                var width = 0
                var height = 0
                var fileName: String? = null
                var dirName: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // selectName returns -1 for a name outside ASSET_NAMES without consuming it,
                    // which is why the else branch must skip both the name and its value.
                    when (reader.selectName(ASSET_NAMES)) {
                        0 -> id = reader.nextString()
                        1 -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Layers are parsed even for an asset that ends up as an image;
                                // they are then dropped, since only precomps keep assetLayers.
                                assetLayers.add(LayerParser.parse(reader, composition))
                            }
                            reader.endArray()
                        }
                        2 -> width = reader.nextInt()
                        3 -> height = reader.nextInt()
                        4 -> fileName = reader.nextString()
                        5 -> dirName = reader.nextString()
                        else -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // HashMap assignment means a repeated id replaces the earlier image or precomp
                // stored under the same key.
                if (fileName != null) {
                    images[id] = LottieImageAsset(width, height, id, fileName, dirName)
                } else {
                    precomps[id] = assetLayers
                }
            }
            reader.endArray()
        }

        /** The fonts object's list, each font under its name. */
        @Throws(IOException::class)
        private fun parseFonts(reader: JsonReader, fonts: MutableMap<String, Font>) {
            reader.beginObject()
            while (reader.hasNext()) {
                // Only the list key is read; any other key in the fonts object is skipped along
                // with its value.
                if (reader.selectName(FONT_NAMES) == 0) {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val font = FontParser.parse(reader)
                        // A later font with the same name replaces the earlier one.
                        fonts[font.name] = font
                    }
                    reader.endArray()
                } else {
                    reader.skipName()
                    reader.skipValue()
                }
            }
            reader.endObject()
        }

        /** Each character under its hash, which text layers look it up by. */
        @Throws(IOException::class)
        private fun parseChars(reader: JsonReader, composition: LottieComposition,
                               characters: SparseArrayCompat<FontCharacter>) {
            reader.beginArray()
            while (reader.hasNext()) {
                // The non-null assertion throws NullPointerException if the character parser
                // returns null, which aborts the whole composition parse.
                val character = FontCharacterParser.parse(reader, composition)!!
                // SparseArrayCompat.put replaces, so two characters with equal hash codes leave
                // only the later one.
                characters.put(character.hashCode(), character)
            }
            reader.endArray()
        }

        /** Each marker's name, start frame and length in frames. */
        @Throws(IOException::class)
        private fun parseMarkers(reader: JsonReader, markers: MutableList<Marker>) {
            reader.beginArray()
            while (reader.hasNext()) {
                var name: String? = null
                // A marker missing tm or dr keeps 0 for that value, and one missing cm is built
                // with a null name.
                var startFrame = 0f
                var durationFrames = 0f
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(MARKER_NAMES)) {
                        0 -> name = reader.nextString()
                        // Numbers are read as Double and narrowed to Float, so long fractional
                        // values can lose precision.
                        1 -> startFrame = reader.nextDouble().toFloat()
                        2 -> durationFrames = reader.nextDouble().toFloat()
                        else -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                markers.add(Marker(name, startFrame, durationFrames))
            }
            reader.endArray()
        }

        /**
         * Reads the root object of a Lottie document and returns a composition built from it. The
         * reader must be positioned at the start of that object; a version string with fewer than
         * three parts makes parse throw.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parse(reader: JsonReader): LottieComposition {
            // Factor applied to width and height when the bounds are built at the end.
            val scale = androidx.viewpager.R.integer.`_۬ۗ۫`()
            val layerMap = LongSparseArray<Layer>()
            val layers = ArrayList<Layer>()
            val precomps = HashMap<String, List<Layer>>()
            val images = HashMap<String, LottieImageAsset>()
            val fonts = HashMap<String, Font>()
            val markers = ArrayList<Marker>()
            val characters = SparseArrayCompat<FontCharacter>()
            // Created before reading so the layer, asset and character parsers can be handed it;
            // init is called only after the loop.
            val composition = LottieComposition()
            ReaderCalls.Objects.beginObject(reader)

            var width = 0
            var height = 0
            var startFrame = 0f
            var endFrame = 0f
            // Keys absent from the document leave these at 0.
            var frameRate = 0f

            // Each iteration handles one root key, and every branch consumes that key's whole
            // value before the next iteration.
            while (Engine.LoadStatus.`_ۗۜۘ`(reader)) {
                when (SimpleArrayMap.`_ۜۥ۠`(reader, NAMES)) {
                    0 -> width = JsonHelpers.Ints.nextInt(reader)
                    1 -> height = JsonHelpers.Ints.nextInt(reader)
                    2 -> startFrame = ReaderHelpers.Numbers.nextDouble(reader).toFloat()
                    // Subtracts 0.01 from the value read, e.g. 60 gives an endFrame of 59.99.
                    3 -> endFrame = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۜۨۙ`(reader).toFloat() - 0.01f
                    4 -> frameRate = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۜۨۙ`(reader).toFloat()
                    5 -> {
                        val version = R.color.`_۟ۙ۠`(reader)
                        // The version string is split by the pattern from the encoded table, and
                        // the first three pieces are taken as major, minor and patch; fewer than
                        // three pieces throws ArrayIndexOutOfBoundsException.
                        val versionParts = Pattern.compile(
                                DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 40, 2, PARSE_KEY)).split(version)
                        val major = com.solrerex.app.R.Helpers.parseInt(versionParts[0])
                        val minor = com.solrerex.app.R.Helpers.parseInt(versionParts[1])
                        val patch = com.solrerex.app.R.Helpers.parseInt(versionParts[2])
                        // Older documents still load and only get a warning. Example: 4.3.9 is
                        // below 4.4.0 and adds the warning, while 4.4.0 or 5.1.2 adds none.
                        if (!Utils.isAtLeastVersion(major, minor, patch, 4, 4, 0)) {
                            composition.addWarning(
                                    com.solrerex.app.R.decode(ENCODED_STRINGS, 42, 39, PARSE_KEY))
                        }
                    }
                    6 -> {
                        // layers and layerMap are filled in place and later passed to init.
                        parseLayers(reader, composition, layers, layerMap)
                    }
                    7 -> parseAssets(reader, composition, precomps, images)
                    8 -> parseFonts(reader, fonts)
                    9 -> parseChars(reader, composition, characters)
                    10 -> parseMarkers(reader, markers)
                    else -> FragmentManager.FragmentLifecycleCallbacks.`_ۗ۫ۘ`(reader)
                }
            }

            // Width is truncated toward zero on conversion; for example a width of 101 with a
            // scale of 1.5 gives 151.5 and then 151. Height is converted the same way inside the
            // Rect call below.
            val scaledWidth = (width * scale).toInt()
            val scaledHeight = height * scale
            // The only point where the parsed values reach the composition, with a bounds Rect
            // anchored at the origin.
            composition.init(
                Rect(0, 0, scaledWidth, scaledHeight.toInt()),
                startFrame,
                endFrame,
                frameRate,
                layers,
                layerMap,
                precomps,
                images,
                characters,
                fonts,
                markers)
            return composition
        }
    }
}
