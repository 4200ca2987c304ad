/*
 * Checks Lottie's JSON parsers by feeding them small documents and asserting on the models they
 * return. Keys that a parser reads through its JsonReader.Options are not written literally.
 * names() pulls each parser's option strings out by reflection and quotes them, so a test picks a
 * key by its index in that parser's option list. reader() wraps each document in a JsonReader.
 * group() and ellipse supply shape JSON that several tests reuse.
 */
package com.airbnb.lottie.parser

import android.graphics.PointF
import app.ProgramTestRunner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.FontCharacter
import com.airbnb.lottie.model.animatable.AnimatableTextProperties
import com.airbnb.lottie.model.content.ShapeGroup
import com.airbnb.lottie.model.layer.Layer
import com.airbnb.lottie.parser.moshi.JsonReader
import okio.Okio
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayInputStream
import java.io.IOException

/** The JSON keys are the parsers' own (hidden) names, read from their options. */
@RunWith(ProgramTestRunner::class)
class LottieParsersTest {

    /**
     * Reads the static field [field] of [owner], then that object's private strings array.
     * JSONObject.quote wraps each string in double quotes and escapes it, so any element can be
     * pasted into JSON as a key. The list keeps the order of the options, and the tests index into
     * it by that order.
     */
    private fun names(owner: Class<*>, field: String = "NAMES"): List<String> {
        val options = owner.getDeclaredField(field).apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return (JsonReader.Options::class.java.getDeclaredField("strings").apply { isAccessible = true }
            .get(options) as Array<String>).map { JSONObject.quote(it) }
    }

    /**
     * Turns the string's UTF-8 bytes into an Okio-backed JsonReader that sits before the first
     * token.
     */
    private fun reader(json: String) = JsonReader.of(Okio.buffer(Okio.source(ByteArrayInputStream(json.toByteArray()))))

    /**
     * The literal "ty":"gr" pair comes first. A caller that wants ShapeGroupParser itself to read
     * the rest must consume that pair beforehand. The group's first three option keys then get the
     * name, true and the item array.
     */
    private fun group(name: String, vararg items: String): String {
        val n = names(ShapeGroupParser::class.java)
        return """{"ty":"gr",${n[0]}:"$name",${n[1]}:true,${n[2]}:[${items.joinToString(",")}]}"""
    }

    private val ellipse = """{"ty":"el","nm":"e","p":{"k":[0,0]},"s":{"k":[10,10]}}"""

    @Test
    fun compositionWithItsLayers() {
        val n = names(LottieCompositionParser::class.java)
        val layers = (1..6).joinToString(",") { """{"nm":"l$it","ind":$it,"ty":${if (it == 1) 3 else 2},"tt":${if (it == 2) 3 else 0},"ks":{}}""" }
        // Keys n[2] to n[4] carry 0, 60 and 30, and n[5] is left out. The unknown "extra" object
        // must be skipped without failing the parse.
        val json = "{${n[0]}:100,${n[1]}:50,${n[2]}:0,${n[3]}:60,${n[4]}:30,\"extra\":{\"a\":[1]},${n[6]}:[$layers]}"
        val composition = LottieCompositionParser.parse(reader(json))
        // The expected bounds are the JSON width and height multiplied by the factor this call
        // returns, truncated to Int. For example, a factor of 2 would give 200 by 100.
        val scale = androidx.viewpager.R.integer.`_۬ۗ۫`()
        assertEquals((100 * scale).toInt(), composition.bounds.width())
        assertEquals((50 * scale).toInt(), composition.bounds.height())
        // The end frame written as 60 is expected back 0.01 lower, within 1e-4.
        assertEquals(59.99f, composition.endFrame, 1e-4f)
        assertEquals(30f, composition.frameRate)
        assertEquals(listOf("l1", "l2", "l3", "l4", "l5", "l6"), composition.layers.map { it.name })
        // Layers are looked up by their ind value. Layer 4 was written with ty 2, which the parser
        // is expected to map to an image layer.
        assertEquals(Layer.LayerType.IMAGE, composition.layerModelForId(4).layerType)
        // The luma matte of layer 2 is found through the matte type switch map.
        assertEquals(1, composition.warnings.count { "Luma" in it })
    }

    @Test
    fun compositionWithItsAssetsFontsCharactersAndMarkers() {
        val n = names(LottieCompositionParser::class.java)
        val c = names(FontCharacterParser::class.java)
        val assets = """[{"id":"comp","layers":[{"nm":"inner","ind":1,"ty":3,"ks":{}}]},""" +
            """{"id":"img","w":20,"h":10,"p":"a.png","u":"images/"}]"""
        val fonts = """{"list":[{"fFamily":"Sans","fName":"Sans-Bold","fStyle":"Bold","ascent":70}]}"""
        val chars = """[{${c[0]}:"A",${c[3]}:"Bold",${c[4]}:"Sans"}]"""
        val markers = """[{"cm":"intro","tm":5,"dr":10}]"""
        // Indexes 7 to 10 take the assets, fonts, characters and markers, and index 6 takes an
        // empty layer list.
        val json = "{${n[0]}:100,${n[1]}:50,${n[7]}:$assets,${n[8]}:$fonts,${n[9]}:$chars,${n[10]}:$markers,${n[6]}:[]}"
        val composition = LottieCompositionParser.parse(reader(json))
        // The asset with a layers array becomes a precomp. The one with w, h and p becomes an
        // image asset keyed by its id.
        assertEquals(listOf("inner"), composition.getPrecomps("comp")!!.map { it.name })
        assertEquals("a.png", composition.images["img"]!!.fileName)
        assertEquals("Bold", composition.fonts["Sans-Bold"]!!.style)
        // Characters are stored under a hash of the character, family and style, in that argument
        // order.
        assertTrue(composition.characters.get(FontCharacter.hashFor('A', "Sans", "Bold")) != null)
        // The marker's dr of 10 is read as its duration in frames.
        assertEquals(10f, composition.getMarker("intro")!!.durationFrames)
    }

    @Test
    fun textLayerKeepsItsAnimatorsFourStylingValues() {
        val n = names(LottieCompositionParser::class.java)
        val animator = """{"a":{"fc":{"k":[1,0,0,1]},"sc":{"k":[0,0,1,1]},"sw":{"k":3},"t":{"k":7}}}"""
        val layer = """{"nm":"txt","ind":1,"ty":5,"ks":{},"t":{"a":[$animator]}}"""
        val composition = LottieCompositionParser.parse(reader("{${n[0]}:100,${n[1]}:50,${n[6]}:[$layer]}"))
        // The text properties are reached through reflection with accessibility forced on.
        val properties = Layer::class.java.getDeclaredMethod("getTextProperties").apply { isAccessible = true }
            .invoke(composition.layers[0]) as AnimatableTextProperties
        // The colour arrays are read as RGBA fractions: [1,0,0,1] must give opaque red and
        // [0,0,1,1] opaque blue.
        assertEquals(android.graphics.Color.RED, properties.color.keyframes[0].startValue)
        assertEquals(android.graphics.Color.BLUE, properties.stroke.keyframes[0].startValue)
        assertEquals(3f, properties.strokeWidth.keyframes[0].startValue)
        assertEquals(7f, properties.tracking.keyframes[0].startValue)
    }

    @Test
    fun shapeGroupKeepsItsItemsButDropsUnknownOnes() {
        val json = group("grp", ellipse, """{"ty":"zz"}""", ellipse)
        val r = reader(json)
        r.beginObject()
        // Consumes the leading "ty":"gr" pair, leaving the reader at the group's own keys, where
        // ShapeGroupParser.parse starts.
        r.nextName(); r.nextString()
        val parsed = ShapeGroupParser.parse(r, LottieComposition())!!
        assertEquals("grp", parsed.name)
        assertTrue(parsed.isHidden)
        // Of the three items, the one with the unknown type zz is dropped, leaving the two
        // ellipses.
        assertEquals(2, parsed.items.size)
    }

    @Test
    fun fontCharacterWithItsShapes() {
        val n = names(FontCharacterParser::class.java)
        val data = names(FontCharacterParser::class.java, "DATA_NAMES")
        // The data object mixes the shapes key with an unknown "other" key, and the outer object
        // ends with an unknown "extra" array. Both must be skipped.
        val json = """{${n[0]}:"Ab",${n[1]}:12,${n[2]}:30.5,${n[3]}:"Bold",${n[4]}:"Sans",""" +
            """${n[5]}:{${data[0]}:[${group("g", ellipse)}],"other":1},"extra":[1,2]}"""
        val character = FontCharacterParser.parse(reader(json), LottieComposition())!!
        assertEquals(30.5, character.width, 0.0)
        // The hash uses only the first character of "Ab", so it must equal the hash built from
        // 'A'.
        assertEquals(FontCharacter.hashFor('A', "Sans", "Bold"), character.hashCode())
        assertEquals(listOf("g"), character.shapes.map { it.name })
        assertEquals(1, (character.shapes[0] as ShapeGroup).items.size)
    }

    @Test
    fun pathKeyframesStaticAndAnimated() {
        val scale = androidx.viewpager.R.integer.`_۬ۗ۫`()
        // A bare array gives a static keyframe whose point is scaled by the same factor as the
        // composition bounds.
        val still = PathKeyframeParser.parse(reader("[10,20]"), LottieComposition())
        assertEquals(PointF(10 * scale, 20 * scale), still.startValue)
        assertTrue(still.isStatic)
        val json = """{"t":5,"s":[0,0],"e":[10,0],"to":[1,1],"ti":[2,2],"i":{"x":0.5,"y":0.5},"o":{"x":0.5,"y":0.5}}"""
        val moving = PathKeyframeParser.parse(reader(json), LottieComposition())
        assertEquals(5f, moving.startFrame)
        // Only the end x changes under the scale, since 0 scaled stays 0.
        assertEquals(PointF(10 * scale, 0f), moving.endValue)
    }

    @Test(expected = IOException::class)
    fun malformedCompositionIsRefused() {
        val n = names(LottieCompositionParser::class.java)
        // The document stops inside the first layer object, so the reader runs out of input and
        // the parse must throw IOException.
        LottieCompositionParser.parse(reader("{${n[0]}:100,${n[6]}:[{\"ty\":3,"))
    }
}
