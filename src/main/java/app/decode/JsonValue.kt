/*
 * Turns runtime values and JSON into JsonValue descriptors and writes descriptors back out.
 * getType checks the value's runtime type, in a fixed order, to pick a descriptor. inJSON parses
 * text with Gson and then reads the element. A string is loaded as a class by reflection. A tagged
 * array becomes either a SizeInfo or a ParamTypeWrapper around a recursively parsed element. Any
 * other input throws IllegalArgumentException.
 */
package app.decode

import android.graphics.Bitmap
import app.bookmarks.BitmapHolder
import app.bookmarks.PerPixelTimeEstimator
import welsaren.program3.ColorBlendFilter
import welsaren.effect.HueSaturationFilter
import com.bumptech.glide.load.engine.Engine
import com.google.gson.JsonElement
import com.google.gson.JsonParser

open class JsonValue {

    // The simple class name wrapped in the same text on both sides
    open fun outJSON(): String {
        val builder = StringBuilder()
        // The affix is the single character at offset 14 of ENCODED. Subclasses can override
        // outJSON to produce other forms.
        val affix = PerPixelTimeEstimator.Companion.decode(ENCODED, 14, 1, 2767)
        builder.append(affix)
        val simpleName = javaClass.simpleName
        builder.append(simpleName)
        builder.append(affix)
        return builder.toString()
    }

    companion object {

        // Encoded text, read by the decode helpers with an offset, a length and a key
        private val ENCODED = shortArrayOf(7751, -207, -163, -138, -149, -142, -130, -145, -162, -147, -147, -130,
                -154, 3277, 2797)

        @JvmStatic
        fun getType(value: Any?): JsonValue {
            // The first matching check wins. A List gets a new wrapper around a new TableMirror on
            // every call, not a shared instance.
            if (value is List<*>) {
                val tm = TableMirror()
                return ParamTypeWrapper(tm)
            }
            if (value is Float) {
                return FloatType.INSTANCE
            }
            if (value is Int) {
                return IntType.INSTANCE
            }
            // For a Bitmap or a BitmapHolder, only the size is kept. For example, a 640x480 bitmap
            // gives SizeInfo(640, 480).
            if (value is Bitmap) {
                return SizeInfo(value.width, value.height)
            }
            if (value is BitmapHolder) {
                return SizeInfo(value.width, value.height)
            }
            if (value is TableStringDecoderOne) {
                return TableStringDecoderOne.INSTANCE
            }
            // Every other value, null included, falls back to the shared TableMirror.INSTANCE.
            return TableMirror.INSTANCE
        }

        @JvmStatic
        fun inJSON(string: String): JsonValue {
            val jsonParser = JsonParser()
            return inJSON(jsonParser.parse(string))
        }

        @JvmStatic
        fun inJSON(element: JsonElement): JsonValue {
            if (element.isJsonPrimitive) {
                val jsonPrimitive = element.asJsonPrimitive
                if (jsonPrimitive.isString) {
                    // A plain string names a class in this package
                    val name = jsonPrimitive.asString
                    val builder = StringBuilder()
                    builder.append(JsonValue::class.java.`package`.name)
                    // A decoded separator goes between the package name and the given name. The
                    // result must name a class with a public no-argument constructor.
                    builder.append(ColorBlendFilter.Companion.decode(ENCODED, 1, 1, 65311))
                    builder.append(name)
                    try {
                        // If the class loads but is not a JsonValue, the cast failure is also an
                        // Exception and is caught.
                        return Class.forName(builder.toString()).newInstance() as JsonValue
                    } catch (e: Exception) {
                        // an unusable class name is rejected below
                    }
                }
            } else if (element.isJsonArray) {
                val jsonArray = element.asJsonArray
                if (jsonArray.size() > 0) {
                    val first = jsonArray.get(0)
                    if (first.isJsonPrimitive && first.asJsonPrimitive.isString) {
                        // The first entry tags the kind of the array
                        val tag = first.asString
                        if (HueSaturationFilter.Companion.decode(ENCODED, 2, 6, 65311) == tag) {
                            // The array must hold exactly the tag and two ints. For example, [tag,
                            // 640, 480] gives SizeInfo(640, 480); any other length falls through
                            // to the throw.
                            if (jsonArray.size() == 3) {
                                val width = jsonArray.get(1).asInt
                                val height = jsonArray.get(2).asInt
                                return SizeInfo(width, height)
                            }
                        } else if (Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 8, 5, 65311) == tag) {
                            if (jsonArray.size() == 2) {
                                // The inner element is parsed by these same rules, so wrappers can
                                // nest to any depth.
                                return ParamTypeWrapper(inJSON(jsonArray.get(1)))
                            }
                        }
                    }
                }
            }
            // This is reached for numbers, booleans, JSON null, objects, empty arrays, unknown
            // tags, wrong lengths and failed instantiation.
            throw IllegalArgumentException()
        }
    }
}
