/*
 * Reads one shape group from a Lottie JSON stream into a ShapeGroup with its name, hidden flag and
 * child content models. parse walks the object's fields, matches each one against NAMES by
 * position, and passes every element of the nested list to ContentModelParser with the same
 * composition. Fields that match nothing are skipped.
 */
package com.airbnb.lottie.parser

import androidx.asynclayoutinflater.R
import androidx.core.content.IntentCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.content.ContentModel
import com.airbnb.lottie.model.content.ShapeGroup
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.gifdecoder.GifHeader
import app.bookmarks.PerPixelTimeEstimator
import imaging.core.gl.effects.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import java.io.IOException
import kotlin.coroutines.jvm.internal.Boxing

/**
 * Parses a shape group object.
 */
object ShapeGroupParser {
  private val ENCODED_NAMES = shortArrayOf(444.toShort(),15676.toShort(),15679.toShort(),15674.toShort(),15670.toShort(),15675.toShort(),15654.toShort())

  // The field names are kept encoded and decoded once when the class loads.
  private var NAMES: JsonReader.Options = Boxing.`_ۘ۠۫`(
    arrayOf(
      ColorMatrixProgram.Strings.decode(ENCODED_NAMES, 1, 2, 15698),
      IntentCompat.`_۟ۖۙ`(ENCODED_NAMES, 3, 2, 15698),
      R.color.`_ۖۖۤ`(ENCODED_NAMES, 5, 2, 15698)
    )
  )

  @JvmStatic
  @Throws(IOException::class)
  fun parse(
    reader: JsonReader, composition: LottieComposition
  ): ShapeGroup? {
    var name: String? = null
    var isHidden = false
    val items = ArrayList<ContentModel>()
    while (androidx.lifecycle.R.`_۟ۖۜ`(reader)) {
      // selectName gives the position of the matched entry in NAMES, so branches 0, 1 and 2 follow
      // that array's order; any other result goes to skip.
      when (PerPixelTimeEstimator.Json.selectName(reader, NAMES)) {
        0 -> name = R.color.`_۟ۙ۠`(reader)
        1 -> isHidden = reader.nextBoolean()
        2 -> {
          androidx.lifecycle.R.`_ۘ۟ۧ`(reader)
          while (androidx.lifecycle.R.`_۟ۖۜ`(reader)) {
            val model = ContentModelParser.parse(reader, composition)
            // Children for which ContentModelParser returns null are dropped, so items can be
            // shorter than the JSON list.
            if (model != null) {
              GifHeader.`_ۤۖۜ`(items, model)
            }
          }
          R.color.`ۦۢ۬`(reader)
        }
        else -> PaletteFilter.Reader.skip(reader)
      }
    }
    // Fields missing from the JSON leave name null, isHidden false and items empty.
    return ShapeGroup(name, items, isHidden)
  }
}
