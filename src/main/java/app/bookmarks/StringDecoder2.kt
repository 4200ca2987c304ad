/*
 * Builds one text out of fixed slices of a packed short table and the first string of an include
 * spec, and returns it (or null) from a state loop. The loop holds an integer state, runs the
 * matching branch, and gets the next state by passing a three-character string to one of two
 * lookup calls. Branches share locals: a key set once and passed to every slice read, the table
 * and offset chosen for each slice, and the builders that collect text. The spec's anti-aliasing
 * flag selects one of two builders and therefore which slices make up the result.
 */
package app.bookmarks

import android.support.v4.media.MediaMetadataCompatApi21

import androidx.collection.SimpleArrayMap
import androidx.fragment.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.coroutines.jvm.internal.Boxing

import app.util.ShaderCache
import app.util.UnaryFunction
import welsaren.effect3.Dispatcher
import welsaren.effect3.SolrerexProgram
import app.effect.transform.TransformEffect3
import welsaren.effect5.IntensityFilter
import welsaren.program3.ColorMatrixProgram

/**
 * Assembles a text from slices of [ENCODED] and the first of the spec's strings; which of the two
 * layouts is built depends on [ShaderCache.IncludeSpec.useAntiAliasing].
 */
internal object StringDecoder2 : UnaryFunction<ShaderCache.IncludeSpec, String> {
  /**
   * Element 0 is never read as text; it only feeds the seed check. The text slices start at index
   * 1 and sit end to end, as the offsets used below show: 1+110=111, 111+74=185, 185+679=864,
   * 864+32=896, then 928, 960, 960+143=1103 and 1103+82=1185. Changing any value or length shifts
   * every later slice.
   */
  private val ENCODED = shortArrayOf(
    5880, -4300, -4280, -4271, -4265, -4262, -4322, -4269, -4257, -4265, -4272,
    -4330, -4329, -4322, -4283, -4300, -4322, -4322, -4322, -4322, -4280, -4261, -4259, -4340, -4322, -4274,
    -4271, -4275, -4322, -4349, -4322, -4330, -4277, -4255, -4248, -4265, -4261, -4279, -4246, -4276, -4257,
    -4272, -4275, -4264, -4271, -4276, -4269, -4322, -4332, -4322, -4280, -4261, -4259, -4339, -4330, -4274,
    -4261, -4276, -4275, -4274, -4261, -4259, -4278, -4265, -4280, -4261, -4330, -4280, -4255, -4239, -4277,
    -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278, -4261, -4329, -4334, -4322, -4337,
    -4336, -4338, -4329, -4329, -4336, -4282, -4281, -4347, -4300, -4322, -4322, -4322, -4322, -4280, -4261,
    -4259, -4342, -4322, -4271, -4277, -4278, -4259, -4322, -4349, -4322, -4330, -4274, -4271, -4275, -4334,
    -4322, -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278,
    -4261, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4263, -4270, -4255, -4232, -4276, -4257, -4263,
    -4227, -4271, -4270, -4271, -4276, -4322, -4349, -4322, -4260, -4270, -4261, -4272, -4262, -4330, -4271,
    -4277, -4278, -4259, -4334, -4322, -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262,
    -4265, -4272, -4257, -4278, -4261, -4329, -4347, -4300, -4285, -4300, -4280, -4271, -4265, -4262, -4322,
    -4269, -4257, -4265, -4272, -4330, -4329, -4322, -4283, -4300, -4322, -4322, -4322, -4322, -4280, -4261,
    -4259, -4342, -4322, -4271, -4277, -4278, -4259, -4347, -4300, -4300, -4322, -4322, -4322, -4322, -4265,
    -4264, -4322, -4330, -4277, -4255, -4225, -4272, -4278, -4265, -4257, -4270, -4265, -4257, -4275, -4349,
    -4349, -4342, -4329, -4322, -4283, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4264,
    -4270, -4271, -4257, -4278, -4322, -4262, -4261, -4270, -4278, -4257, -4322, -4349, -4322, -4338, -4336,
    -4340, -4341, -4322, -4335, -4322, -4277, -4255, -4271, -4277, -4278, -4230, -4265, -4269, -4336, -4281,
    -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280, -4261, -4259, -4340, -4322,
    -4271, -4277, -4278, -4242, -4271, -4275, -4338, -4338, -4322, -4349, -4322, -4280, -4255, -4239, -4277,
    -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278, -4261, -4322, -4331, -4322, -4280,
    -4261, -4259, -4340, -4330, -4333, -4262, -4261, -4270, -4278, -4257, -4334, -4322, -4333, -4262, -4261,
    -4270, -4278, -4257, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280,
    -4261, -4259, -4340, -4322, -4271, -4277, -4278, -4242, -4271, -4275, -4337, -4338, -4322, -4349, -4322,
    -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278, -4261,
    -4322, -4331, -4322, -4280, -4261, -4259, -4340, -4330, -4262, -4261, -4270, -4278, -4257, -4334, -4322,
    -4333, -4262, -4261, -4270, -4278, -4257, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322,
    -4322, -4322, -4280, -4261, -4259, -4340, -4322, -4271, -4277, -4278, -4242, -4271, -4275, -4338, -4337,
    -4322, -4349, -4322, -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272,
    -4257, -4278, -4261, -4322, -4331, -4322, -4280, -4261, -4259, -4340, -4330, -4333, -4262, -4261, -4270,
    -4278, -4257, -4334, -4322, -4262, -4261, -4270, -4278, -4257, -4329, -4347, -4300, -4322, -4322, -4322,
    -4322, -4322, -4322, -4322, -4322, -4280, -4261, -4259, -4340, -4322, -4271, -4277, -4278, -4242, -4271,
    -4275, -4337, -4337, -4322, -4349, -4322, -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276,
    -4262, -4265, -4272, -4257, -4278, -4261, -4322, -4331, -4322, -4280, -4261, -4259, -4340, -4330, -4262,
    -4261, -4270, -4278, -4257, -4334, -4322, -4262, -4261, -4270, -4278, -4257, -4329, -4347, -4300, -4300,
    -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280, -4261, -4259, -4340, -4322, -4274, -4271,
    -4275, -4338, -4338, -4322, -4349, -4322, -4274, -4261, -4276, -4275, -4274, -4261, -4259, -4278, -4265,
    -4280, -4261, -4330, -4330, -4277, -4255, -4248, -4265, -4261, -4279, -4246, -4276, -4257, -4272, -4275,
    -4264, -4271, -4276, -4269, -4322, -4332, -4322, -4280, -4261, -4259, -4339, -4330, -4271, -4277, -4278,
    -4242, -4271, -4275, -4338, -4338, -4334, -4322, -4337, -4336, -4338, -4329, -4329, -4336, -4282, -4281,
    -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280, -4261, -4259, -4340,
    -4322, -4274, -4271, -4275, -4337, -4338, -4322, -4349, -4322, -4274, -4261, -4276, -4275, -4274, -4261,
    -4259, -4278, -4265, -4280, -4261, -4330, -4330, -4277, -4255, -4248, -4265, -4261, -4279, -4246, -4276,
    -4257, -4272, -4275, -4264, -4271, -4276, -4269, -4322, -4332, -4322, -4280, -4261, -4259, -4339, -4330,
    -4271, -4277, -4278, -4242, -4271, -4275, -4337, -4338, -4334, -4322, -4337, -4336, -4338, -4329, -4329,
    -4336, -4282, -4281, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280,
    -4261, -4259, -4340, -4322, -4274, -4271, -4275, -4338, -4337, -4322, -4349, -4322, -4274, -4261, -4276,
    -4275, -4274, -4261, -4259, -4278, -4265, -4280, -4261, -4330, -4330, -4277, -4255, -4248, -4265, -4261,
    -4279, -4246, -4276, -4257, -4272, -4275, -4264, -4271, -4276, -4269, -4322, -4332, -4322, -4280, -4261,
    -4259, -4339, -4330, -4271, -4277, -4278, -4242, -4271, -4275, -4338, -4337, -4334, -4322, -4337, -4336,
    -4338, -4329, -4329, -4336, -4282, -4281, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4322, -4322,
    -4322, -4322, -4280, -4261, -4259, -4340, -4322, -4274, -4271, -4275, -4337, -4337, -4322, -4349, -4322,
    -4274, -4261, -4276, -4275, -4274, -4261, -4259, -4278, -4265, -4280, -4261, -4330, -4330, -4277, -4255,
    -4248, -4265, -4261, -4279, -4246, -4276, -4257, -4272, -4275, -4264, -4271, -4276, -4269, -4322, -4332,
    -4322, -4280, -4261, -4259, -4339, -4330, -4271, -4277, -4278, -4242, -4271, -4275, -4337, -4337, -4334,
    -4322, -4337, -4336, -4338, -4329, -4329, -4336, -4282, -4281, -4329, -4347, -4300, -4322, -4322, -4322,
    -4322, -4322, -4322, -4322, -4322, -4271, -4277, -4278, -4259, -4322, -4349, -4322, -4330, -4330, -4274,
    -4271, -4275, -4338, -4338, -4334, -4322, -4271, -4277, -4278, -4242, -4271, -4275, -4338, -4338, -4329,
    -4322, -4331, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322,
    -4330, -4274, -4271, -4275, -4337, -4338, -4334, -4322, -4271, -4277, -4278, -4242, -4271, -4275, -4337,
    -4338, -4329, -4322, -4331, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322,
    -4322, -4322, -4330, -4274, -4271, -4275, -4338, -4337, -4334, -4322, -4271, -4277, -4278, -4242, -4271,
    -4275, -4338, -4337, -4329, -4322, -4331, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322,
    -4322, -4322, -4322, -4322, -4330, -4274, -4271, -4275, -4337, -4337, -4334, -4322, -4271, -4277, -4278,
    -4242, -4271, -4275, -4337, -4337, -4329, -4322, -4329, -4322, -4332, -4322, -4338, -4336, -4340, -4341,
    -4347, -4300, -4322, -4322, -4322, -4322, -4285, -4300, -4322, -4322, -4322, -4322, -4261, -4270, -4275,
    -4261, -4322, -4283, -4300, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4322, -4280, -4261, -4259,
    -4340, -4322, -4274, -4271, -4275, -4322, -4349, -4322, -4330, -4277, -4255, -4248, -4265, -4261, -4279,
    -4246, -4276, -4257, -4272, -4275, -4264, -4271, -4276, -4269, -4322, -4332, -4322, -4280, -4261, -4259,
    -4339, -4330, -4274, -4261, -4276, -4275, -4274, -4261, -4259, -4278, -4265, -4280, -4261, -4330, -4280,
    -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278, -4261, -4329,
    -4334, -4322, -4337, -4336, -4338, -4329, -4329, -4336, -4282, -4281, -4347, -4300, -4322, -4322, -4322,
    -4322, -4322, -4322, -4322, -4322, -4271, -4277, -4278, -4259, -4322, -4349, -4322, -4330, -4274, -4271,
    -4275, -4334, -4322, -4280, -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272,
    -4257, -4278, -4261, -4329, -4347, -4300, -4322, -4322, -4322, -4322, -4285, -4300, -4300, -4322, -4322,
    -4322, -4322, -4263, -4270, -4255, -4232, -4276, -4257, -4263, -4227, -4271, -4270, -4271, -4276, -4322,
    -4349, -4322, -4260, -4270, -4261, -4272, -4262, -4330, -4271, -4277, -4278, -4259, -4334, -4322, -4280,
    -4255, -4239, -4277, -4278, -4227, -4271, -4271, -4276, -4262, -4265, -4272, -4257, -4278, -4261, -4329,
    -4347, -4300, -4300, -4285,
  )

  /**
   * Returns the assembled text, or null from the one branch that exits early; the loop ends only
   * at a return. Every path reads includeSpec.strings[0], so strings must hold at least one
   * element or the array access throws.
   */
  override fun eval(includeSpec: ShaderCache.IncludeSpec): String? {
    var indentedBuilder: StringBuilder? = null
    var firstString: String? = null
    // Written only by the two key branches and then passed unchanged to every slice read, so one
    // call reads all slices with the same key.
    var key = 0
    var table: ShortArray? = null
    var tableOffset = 0
    var sourceBuilder: StringBuilder? = null
    var tableLength = 0
    var headerTable: ShortArray? = null
    var includeStrings: Array<String>? = null
    var headerOffset = 0
    var headerLength = 0
    var middleTable: ShortArray? = null
    var result: String? = null
    // The starting state comes from a lookup on a fixed string, so the entry branch depends on
    // that lookup's result and not on the input.
    var state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e4\u06e5")
    var tailTable: ShortArray? = null
    var tailOffset = 0
    // Hold element 0 of ENCODED and its square, filled in by the seed branch for the comparison
    // branch further down.
    var seed: Short = 0
    var seedSquare = 0
    // Branches that set next fall through to the shared lookup at the end of the loop; branches
    // that set state themselves skip it with continue.
    while (true) {
      var jump: String
      val next: String
      when (state) {
        // Part of the second builder's sequence: sourceBuilder gets a piece made from the header
        // slice (ENCODED 864..895), then the spec's first string, and ENCODED is kept as
        // middleTable for the following slice.
        1738133 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, R.style.`_ۛۤۧ`(headerTable, headerOffset, headerLength, key))
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, includeSpec.strings[0])
          val encoded = ENCODED
          if (!TransformEffect3.Companion.isEnabled()) {
            next = "\u06ec\u06d9\u06db"
          } else {
            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06dc\u06e1")
            middleTable = encoded
            continue
          }
        }
        // Writes the first string into sourceBuilder, then either jumps elsewhere or sets up the
        // header slice at offset 864 with length 32 for the branch that reads it.
        1738402 -> {
          MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(sourceBuilder, includeSpec.strings[0])
          val encoded = ENCODED
          if (androidx.viewpager.R.integer.`_ۤۤۖ`) {
            jump = "\u06ec\u06d8\u06d9"
            state = DisplayImageOptions.`_۠ۙۘ`(jump)
            continue
          }
          state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e2\u06e1")
          headerOffset = 864
          headerLength = 32
          headerTable = encoded
          continue
        }
        // Writes the piece read from the first slice (ENCODED 1..110) into indentedBuilder and
        // keeps strings[0] in firstString, which the finishing branch appends after it.
        1738851 -> {
          MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(indentedBuilder, ColorMatrixProgram.Factory.decode(table, tableOffset, tableLength, key))
          val name = includeSpec.strings[0]
          if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
            next = "\u06ec\u06d9\u06db"
          } else {
            state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e7\u06e8")
            firstString = name
            continue
          }
        }
        // One of the two places that set the key; both continue with the same next state, so only
        // this value differs between the two routes.
        1739194 -> {
          key = 61246
          next = "\u06ec\u06e4\u06e2"
        }
        // Reads the middle slice at 896 with length 32, then either jumps on or keeps the whole
        // strings array for the branch that reads includeStrings[0].
        1740830 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, codec.ShortCodec.decode(middleTable, 896, 32, key))
          val strings = includeSpec.strings
          if (SimpleArrayMap.`_ۛۢۘ` >= 0) {
            state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e2\u06d8")
            continue
          }
          state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06eb\u06db")
          includeStrings = strings
          continue
        }
        // Finishes the first builder: first string, then the slice at 111 with length 74. The
        // trimIndent call strips common leading whitespace from the whole text, so the indentation
        // of every slice in this builder affects the result.
        1743100 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(indentedBuilder, firstString)
          androidx.drawerlayout.R.string.`_ۙۘۤ`(indentedBuilder, Boxing.`_ۜۡ۫`(ENCODED, 111, 74, key))
          result = IntensityFilter.Companion.handle(indentedBuilder).trimIndent()
          state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06eb\u06eb")
          continue
        }
        // Second key value; it leads to the same next state as the other key branch.
        1744088 -> {
          key = 42381
          next = "\u06ec\u06e4\u06e2"
        }
        // Appends includeStrings[0] and the slice at 928 with length 32. This uses !! on
        // includeStrings, so the branch that fills it has to run first.
        1747055 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, includeStrings!![0])
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder,
            com.solrerex.app.R.decode(ENCODED, 928, 32, key))
          if (Dispatcher.Binder.counter != 0) {
            state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e2\u06d8")
            continue
          }
          state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06df\u06d8")
          continue
        }
        // Makes no change to the text; it calls two outside routines and goes back to a fixed
        // state.
        1748674 -> {
          ColorMatrixProgram.Factory.refresh()
          com.solrerex.app.R.level()
          jump = "\u06ec\u06d8\u06d9"
          state = DisplayImageOptions.`_۠ۙۘ`(jump)
          continue
        }
        // Reads element 0 (5880) and its square (34,574,400) and stores both for the comparison
        // branch, or jumps without storing them, depending on an outside counter.
        1749731 -> {
          val first = ENCODED[0]
          val square = first * first
          if (GifHeader.`_۠۟ۦ` <= 0) {
            state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e2\u06d8")
            continue
          }
          state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06ec")
          seedSquare = square
          seed = first
          continue
        }
        // Creates the builder for the first layout and sets up the slice at 1 with length 110
        // (indices 1 through 110), which the next branch reads into it.
        1751492 -> {
          val created = StringBuilder()
          val encoded = ENCODED
          if (SolrerexProgram.Factory.count >= 0) {
            next = "\u06e8\u06d6\u06e1"
          } else {
            state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06da\u06e6")
            table = encoded
            tableOffset = 1
            tableLength = 110
            indentedBuilder = created
            continue
          }
        }
        // Appends the first string again and, when the outside check passes, sets up the tail
        // slice starting at 960.
        1752446 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, includeSpec.strings[0])
          val encoded = ENCODED
          if (!MemorySizeCalculator.`_ۨ۫۟`()) {
            state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e2\u06d8")
            continue
          }
          state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06eb\u06e7")
          tailOffset = 960
          tailTable = encoded
          continue
        }
        // Changes no local state; it calls an outside routine and picks one of two fixed states
        // from a shared counter.
        1755059 -> {
          androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`()
          if (Dispatcher.Binder.counter == 0) {
            jump = "\u06ec\u06d8\u06d9"
            state = DisplayImageOptions.`_۠ۙۘ`(jump)
            continue
          }
          state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e1\u06e2")
          continue
        }
        // Starts the second builder with the large slice at 185 with length 679 (indices 185
        // through 863), which holds most of the text for this layout.
        1755221 -> {
          val created = StringBuilder()
          androidx.drawerlayout.R.string.`_ۙۘۤ`(created, SolrerexProgram.Factory.decode(ENCODED, 185, 679, key))
          if (R.style.`_ۡۗ۠`) {
            next = "\u06e8\u06d6\u06e1"
          } else {
            state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06eb\u06d7")
            sourceBuilder = created
            continue
          }
        }
        // Appends the tail slice at 960 with length 143, then the first string once more. The spec
        // string therefore goes into this builder several times, once after each group of slices.
        1758599 -> {
          MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(sourceBuilder, ColorMatrixProgram.Factory.decode(tailTable, tailOffset, 143, key))
          MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(sourceBuilder, includeSpec.strings[0])
          if (ParallelFlowable.`_ۛۤۚ`() >= 0) {
            jump = "\u06ec\u06d8\u06d9"
            state = DisplayImageOptions.`_۠ۙۘ`(jump)
            continue
          }
          jump = "\u06ec\u06dc\u06e1"
          state = DisplayImageOptions.`_۠ۙۘ`(jump)
          continue
        }
        // Normal exit: result is set by one of the two finishing branches before the loop reaches
        // this state.
        1758603 -> return result
        // Early exit that returns null without any text, after calling an outside routine.
        1758957 -> {
          MediaMetadataCompatApi21.Builder.`_ۙۢۦ`()
          return null
        }
        // Runs an outside hook and goes to one of two fixed states; no text is written here.
        1758990 -> {
          com.solrerex.app.R.Hook.run()
          if (ParallelFlowable.`_ۛۤۚ`() >= 0) {
            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e1\u06e2")
            continue
          }
          next = "\u06e8\u06d6\u06e1"
        }
        // The test expands to seed·10798 − seed² − 29149201, which is −(seed − 5399)², because
        // 5399² = 29149201. It can never be positive, so the second state string is always chosen.
        // With seed 5880: 63,492,240 − 63,723,601 = −231,361.
        1759069 -> {
          state = DisplayImageOptions.`_۠ۙۘ`(if (seed * 10798 - (seedSquare + 29149201) > 0) "\u06dc\u06e8\u06e4"
            else "\u06d7\u06e5\u06e8")
          continue
        }
        // Finishes the second builder with the last slice at 1103 with length 82, which ends
        // exactly at 1185. Unlike the first layout, there is no trimIndent here, so the
        // indentation is kept as written.
        1759089 -> {
          androidx.drawerlayout.R.string.`_ۙۘۤ`(sourceBuilder, TextDelegate.`ۥ۠ۘ`(ENCODED, 1103, 82, key))
          result = IntensityFilter.Companion.handle(sourceBuilder)
          state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06eb\u06eb")
          continue
        }
        // The only point where the input controls the route: useAntiAliasing picks which of the
        // two state strings comes next, and so which builder the result is made from.
        1759338 -> next = if (includeSpec.useAntiAliasing) "\u06e8\u06db\u06e8" else "\u06e4\u06df\u06df"
        else -> {
          // Fallback for any state that has no branch of its own. It calls outside routines and
          // sends the loop back to a fixed state, so a lookup that returns an unknown value does
          // not end the loop.
          androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()
          if (com.solrerex.app.R.level() > 0) {
            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e1\u06e2")
            continue
          }
          next = "\u06ec\u06d9\u06db"
        }
      }
      // Shared step for every branch that set next, where the string is turned into the following
      // integer state.
      state = DisplayImageOptions.`_۠ۙۘ`(next)
    }
  }
}
