/*
 * Defines a GPU image effect that blends two colours. Its parameter names, display name and
 * program file name are all decoded from encoded short tables rather than written as literals.
 * create seeds a fresh instance with named values, and completeProgram later reads named arguments
 * back from a map, substitutes defaults for missing ones, and writes them into a program as typed
 * parameters. Every instance reports the same program id, which is the shared companion uid. copy
 * and create both start from a new, empty IntensityBlend.
 */
package welsaren.program3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.drawerlayout.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import pap.lib.render.effect.base.Words
import pap.lib.render.effect.codec.Cipher
import pap.lib.render.effect.meta.Names
import pap.lib.render.effect.support.Fields
import pap.lib.render.effect.support.Tables
import pap.lib.render.effect.util.Colors
import pap.lib.render.effect.util.Shorts

class IntensityBlend : GpuImageTransform() {

    override fun getName(): String {
        // Decodes the name from DATA on each call, using the 17 entries at offset 242 with this
        // method's own key 7757. That is not the key used in completeProgram.
        return Settings.Strings.decode(DATA, 242, 17, 7757)
    }

    override fun getProgramFileName(): String {
        // Reads the 24 entries starting at 260, just past the name's range of 242 to 258, with the
        // key 9233.
        return Cipher.Table.decode(DATA, 260, 24, 9233)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // Ignores args, so every argument set and every instance returns the one companion uid.
        return uid
    }

    // Reads the effect arguments and writes them as typed program parameters.
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Every name decode in this method shares this key. Their DATA ranges run back to back:
        // 62+6=68, 68+6=74, and so on up to 222+19=241, ending just before the name's range at
        // 242.
        val key = 52472
        // Missing arguments fall back to the defaults given here: -16777216 for the first colour,
        // -1 for the second and 1 for count.
        val color1 = AutoCloseableKt.`_۟ۡۢ`(Tables.Lookup.decode(DATA, 62, 6, key), args, -16777216)
        val color2 = com.solrerex.app.R.ArgReader.getInt(Shorts.Codec.decode(DATA, 68, 6, key), args, -1)
        val count = com.solrerex.app.R.ArgReader.getInt(com.solrerex.app.R.decode(DATA, 74, 5, key), args, 1)
        val complementName = Shorts.Codec.decode(DATA, 79, 10, key)
        // Stores the complement of the argument rather than the value itself. An argument of 30
        // gives 70, a missing one gives 100, and nothing clamps the result, so 150 gives -50.
        val complement = 100.0f - FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(complementName, args, 0.0f)
        // If the argument is absent, this value falls back to 256.
        val limit = PathInterpolatorCompat.`_۟ۛ۫`(UIntKt.`_ۨ۟۬`(DATA, 89, 14, key), args, 256.0f)
        // Writes count with type code 10, whereas the float parameters below use 21 and the colour
        // arrays use 24. The code passed must match the kind of value written.
        UIntKt.`_ۗۘ۫`(program, Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 103, 7, key), 10, count)
        // Converts the packed int colour to a float array first, because the colour parameters are
        // written as arrays under code 24 and not as ints.
        val color1Values = Colors.Bridge.toFloatArray(color1)
        ProgramParams.Writer.setParam(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(DATA, 110, 8, key), 24, color1Values)
        val color2Values = Colors.Bridge.toFloatArray(color2)
        ProgramParams.Writer.setParam(program, Settings.Strings.decode(DATA, 118, 8, key), 24, color2Values)
        val complementParam = TextDelegate.`ۥ۠ۘ`(DATA, 126, 13, key)
        // Writes the already complemented value, never the raw argument.
        ProgramParams.Writer.setParam(program, complementParam, 21, complement)
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(DATA, 139, 16, key), 21, limit)
        // This value and the one at 77 default to 0, while the value read at 72 defaults to 30.
        // All three are passed on unchanged under code 21.
        val third = PathInterpolatorCompat.`_۟ۛ۫`(Names.Resolver.decode(DATA, 155, 17, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, IntentCompat.`_۟ۖۙ`(DATA, 172, 18, key), 21, third)
        val fourth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            com.solrerex.app.R.ArgReader.decode(DATA, 190, 6, key), args, 30.0f
        )
        UIntKt.`_ۗۘ۫`(program, Fields.Decoder.decode(DATA, 196, 8, key), 21, fourth)
        val fifthName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(DATA, 204, 18, key)
        val fifth = PathInterpolatorCompat.`_۟ۛ۫`(fifthName, args, 0.0f)
        ProgramParams.Writer.setParam(program, R.string.`_۟ۥ۟`(DATA, 222, 19, key), 21, fifth)
    }

    override fun copy(): EffectParams {
        // Starts from a new, empty instance, then hands this instance and the new one to a helper,
        // which receives the source first and the target second.
        val copy = IntensityBlend()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        // Returns true so that callers treat this effect as blendable by intensity.
        return true
    }

    override fun requiresSourceBitmap(): Boolean {
        // Returns false, so this effect does not ask for a source bitmap.
        return false
    }

    companion object {
        // Encoded string table; entries are read by offset, length and key.
        private val DATA = shortArrayOf(4282, -28922, -28884, -28873, -28890, -28887, -28896, -28906, -28879,
            -28873, -28896, -28892, -28882, -28874, -28926, -28919, -28801, -28801, -28890, -28887, -28892, -28874,
            -28874, -28821, -28881, -28892, -28877, -28892, -28821, -28879, -28886, -28906, -28879, -28873, -28884,
            -28885, -28894, -28819, -28820, 3828, -13176, -13174, -13161, -13153, -13174, -13159, -13163, -13159,
            -13174, -13153, -13173, -13155, -13170, -13159, -13164, -13125, -13161, -13162, -13172, -13155, -13184,
            -13172, -13157, -13161, -13164, -13161, -13174, -13111, -13157, -13161, -13164, -13161, -13174, -13110,
            -13157, -13161, -13171, -13162, -13172, -13174, -13155, -13153, -13171, -13164, -13159, -13174, -13167,
            -13172, -13183, -13176, -13161, -13173, -13172, -13155, -13174, -13167, -13182, -13155, -13145, -13157,
            -13161, -13171, -13172, -13171, -13145, -13125, -13161, -13171, -13162, -13172, -13171, -13145, -13125,
            -13161, -13164, -13161, -13174, -13111, -13171, -13145, -13125, -13161, -13164, -13161, -13174, -13110,
            -13171, -13145, -13138, -13159, -13174, -13167, -13159, -13158, -13167, -13164, -13167, -13172, -13183,
            -13171, -13145, -13144, -13161, -13173, -13172, -13155, -13174, -13167, -13182, -13155, -13125, -13161,
            -13171, -13162, -13172, -13157, -13161, -13164, -13161, -13174, -13145, -13170, -13159, -13174, -13167,
            -13159, -13158, -13167, -13164, -13167, -13172, -13183, -13171, -13145, -13125, -13161, -13164, -13161,
            -13174, -13138, -13159, -13174, -13167, -13159, -13158, -13167, -13164, -13167, -13172, -13183, -13174,
            -13159, -13156, -13167, -13171, -13173, -13171, -13145, -13142, -13159, -13156, -13167, -13171, -13173,
            -13174, -13159, -13156, -13167, -13171, -13173, -13145, -13170, -13159, -13174, -13167, -13159, -13158,
            -13167, -13164, -13167, -13172, -13183, -13171, -13145, -13142, -13159, -13156, -13167, -13171, -13173,
            -13138, -13159, -13174, -13167, -13159, -13158, -13167, -13164, -13167, -13172, -13183, 1736, 7726, 7716,
            7743, 7726, 7713, 7720, 7698, 7742, 7737, 7743, 7720, 7724, 7718, 7742, 7698, 7722, 7713, 7501, 9334, 9332,
            9343, 9332, 9315, 9328, 9317, 9342, 9315, 9294, 9330, 9336, 9315, 9330, 9341, 9332, 9294, 9314, 9317, 9315,
            9332, 9328, 9338, 9314, 5567, 14009, 13994, 14015, 13995)

        // Encoded string table for the parameter names set by create.
        private val FACTORY_DATA = shortArrayOf(4632, 14101, 14105, 14106, 14105, 14084, 14151, 14101, 14105, 14106,
            14105, 14084, 14148, 14107, 14105, 14098, 14099, 14106, 14121, 14094, 14107, 14105, 14098, 14099, 14106,
            14121, 14095, 14107, 14105, 14098, 14099, 14106, 14121, 14085, 14101, 14103, 14106, 14099, 14107, 14105,
            14098, 14099, 14106, 14121, 14103, 14104, 14097, 14106, 14099, 14103, 14085, 14086, 14099, 14101, 14082,
            14121, 14084, 14103, 14082, 14111, 14105, 14101, 14105, 14083, 14104, 14082, 14084, 14099, 14097, 14083,
            14106, 14103, 14084, 14111, 14082, 14095, 14086, 14105, 14085, 14082, 14099, 14084, 14111, 14092, 14099,
            14121, 14101, 14105, 14083, 14082, 14101, 14105, 14106, 14105, 14084, 14121, 14080, 14103, 14084, 14111,
            14103, 14100, 14111, 14106, 14111, 14082, 14095, 14084, 14103, 14098, 14111, 14083, 14085, 14084, 14103,
            14098, 14111, 14083, 14085, 14121, 14080, 14103, 14084, 14111, 14103, 14100, 14111, 14106, 14111, 14082,
            14095)

        /**
         * Set once, when the class loads, from a generator call. It is internal and mutable, so
         * code in the same module can replace the id that every instance reports.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Holds the class's simple name as resolved through Names.Resolver.
         */
        val TAG: String = Names.Resolver.simpleNameOf(IntensityBlend::class.java)

        /**
         * Fills a new effect with thirteen named values. Only color2, scale and count come from
         * the caller; the rest are fixed, such as 0, 1, 50, 256, 80 and 30. The names come from
         * FACTORY_DATA with key 14198, in back-to-back ranges from offset 1 to 131 (1+6=7, 7+6=13,
         * and so on up to 113+18=131).
         */
        fun create(color1: Int, color2: Int, scale: Float, count: Int): EffectParams {
            val key = 14198
            val effect = IntensityBlend()
            // Some of these values are written through Colors.Bridge.setValue and others through a
            // GifHeader helper, with ints and floats mixed across both.
            Colors.Bridge.setValue(effect, Words.Source.decode(FACTORY_DATA, 1, 6, key), -16711681)
            GifHeader.`_۬ۢ۬`(effect, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(FACTORY_DATA, 7, 6, key), color2)
            Colors.Bridge.setValue(effect, AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_DATA, 13, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(FACTORY_DATA, 20, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, Texts.Store.decode(FACTORY_DATA, 27, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, R.string.`_۟ۥ۟`(FACTORY_DATA, 38, 11, key), 0.0f)
            Colors.Bridge.setValue(
                effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(FACTORY_DATA, 49, 12, key),
                1.0f
            )
            // Stores count exactly as given, with no check here, so 0 or a negative number is
            // passed straight through.
            GifHeader.`_۬ۢ۬`(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_DATA, 61, 5, key), count)
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(FACTORY_DATA, 66, 10, key), 50.0f)
            GifHeader.`_۬ۢ۬`(effect, DisplayImageOptions.`_ۨۡۨ`(FACTORY_DATA, 76, 14, key), 256.0f)
            Colors.Bridge.setValue(effect, Settings.Strings.decode(FACTORY_DATA, 90, 17, key), 80.0f)
            Colors.Bridge.setValue(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_DATA, 107, 6, key), 30.0f)
            Colors.Bridge.setValue(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_DATA, 113, 18, key), 0.0f)
            // The result is not a copy; the caller owns a fresh instance.
            return effect
        }
    }
    object Factory {
        /** The factory that ParameterEditor's filter supplier hands on: [IntensityBlend.create]. */
        @JvmStatic
        fun create(color1: Int, color2: Int, scale: Float, count: Int): app.bookmarks.EffectParams =
            IntensityBlend.create(color1, color2, scale, count)
    }
}
