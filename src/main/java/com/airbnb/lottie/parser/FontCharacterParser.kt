/*
 * Reads one font-character JSON object from a streaming reader into a FontCharacter. Each key is
 * matched against NAMES by index, so the order of NAMES decides which local each branch fills.
 * Keys of the nested data object are matched against DATA_NAMES, whose only key holds an array of
 * shape entries parsed by ContentModelParser. Unmatched keys are skipped along with their values.
 */
package com.airbnb.lottie.parser

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.FontCharacter
import com.airbnb.lottie.model.content.ShapeGroup
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.engine.Engine

import kotlin.coroutines.jvm.internal.Boxing

import app.util.zm
import app.filter.i2
import welsaren.effect3.s4

object FontCharacterParser {
   // Encoded key names; each name is decoded from a slice of this array
   private val ENCODED_NAMES = shortArrayOf(7329, -24778, -24771, -24794, -24772, -24785, -24784, -24798, -24794,
         -24799, -24788, -24775, -24784, -24781, -24813, -24780, -24776, -24772, -24775, -24788, -24783, -24780,
         -24799, -24780, -24794, -24771, -24780, -24795, -24784, -24794)
   /**
    * Each name is built from a start offset and a length into ENCODED_NAMES plus this key, as in
    * the calls below.
    */
   private const val DECODE_KEY = 40789
   /**
    * A name's position in this list is the index selectName returns. 0 is the character, 1 the
    * size, 2 the width, 3 the style, 4 the family and 5 the nested data object.
    */
   private val NAMES = JsonReader.Options.of(
         i2.m1.`_۟۫ۢ`(ENCODED_NAMES, 1, 2, DECODE_KEY),
         Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_NAMES, 3, 4, DECODE_KEY),
         FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_NAMES, 7, 1, DECODE_KEY),
         Boxing.`_ۜۡ۫`(ENCODED_NAMES, 8, 5, DECODE_KEY),
         s4.rs.`_ۚ۠۠`(ENCODED_NAMES, 13, 7, DECODE_KEY),
         zm.t8.`_۬ۖۤ`(ENCODED_NAMES, 20, 4, DECODE_KEY))
   private val DATA_NAMES = JsonReader.Options.of(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_NAMES, 24, 6, DECODE_KEY))
   @JvmStatic
   @kotlin.jvm.Throws(java.io.IOException::class)
   fun parse(reader: JsonReader, composition: LottieComposition): FontCharacter? {
      // These defaults stay when a key is absent: a NUL character, zero size and width, null names
      // and an empty shape list.
      var character: Char = 0.toChar()
      var fontFamily: String? = null
      var styleName: String? = null
      var width = 0.0
      var size = 0.0
      val shapes = ArrayList<ShapeGroup?>()
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(NAMES)) {
            // Only the first char is kept, and an empty string makes the index access throw.
            0 -> character = reader.nextString()[0]
            1 -> size = reader.nextDouble()
            2 -> width = reader.nextDouble()
            3 -> styleName = reader.nextString()
            4 -> fontFamily = reader.nextString()
            5 -> {
               reader.beginObject()
               while (reader.hasNext()) {
                  when (reader.selectName(DATA_NAMES)) {
                     0 -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                           // Each element is cast to ShapeGroup?, so any element that parses to
                           // another content type fails the cast.
                           shapes.add(ContentModelParser.parse(reader, composition) as ShapeGroup?)
                        }
                        reader.endArray()
                     }
                     else -> {
                        // Skipping both the name and its value keeps the reader aligned on the
                        // next key.
                        reader.skipName()
                        reader.skipValue()
                     }
                  }
               }
               reader.endObject()
            }
            else -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // The argument order differs from the key order: shapes, character, size, width, style, then
      // family.
      return FontCharacter(shapes, character, size, width, styleName, fontFamily)
   }
}
