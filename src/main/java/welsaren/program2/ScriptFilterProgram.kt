/*
 * Defines a GPU image effect whose program source is loaded at render time from a raw Android
 * resource, with the resource name built from an integer argument, and whose uniforms are filled
 * from the effect's arguments. The pass handler looks up the resource identifier in the app's
 * package, reads it through CodeLoader, and turns a read failure into a RuntimeException.
 * completeProgram reads scalar arguments, binds an optional bitmap to texture unit 1, builds a
 * model matrix from x, y, depth, yaw and pitch, and uploads that matrix and, when a helper allows,
 * a second matrix. getProgramUid picks an entry from a table shared by all instances, and create
 * builds a preset instance by storing argument values. Every argument and uniform name is decoded
 * from a companion short array, using an offset, a length and a key local to each method.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.core.gpu.effects.ArgReader
import welsaren.core.gpu.effects.ArgValue
import app.bookmarks.EffectParams
import welsaren.core.gpu.effects.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.core.gpu.effects.Lookup
import welsaren.core.gpu.effects.ProgramException
import welsaren.core.gpu.effects.RenderPass
import app.bookmarks.ValueWrapper
import welsaren.core.gpu.effects.codec.Blocks
import welsaren.core.gpu.effects.math.Params
import welsaren.core.gpu.effects.math.Scalars
import welsaren.core.gpu.effects.math.Vectors
import welsaren.core.gpu.effects.naming.Names
import welsaren.core.gpu.effects.text.Tokens
import welsaren.core.gpu.effects.text.Words
import welsaren.core.gpu.effects.texture.Textures
import welsaren.core.gpu.effects.uniform.Keys
import welsaren.core.gpu.effects.uniform.Uniforms
import welsaren.core.util.Ciphers
import welsaren.core.util.CodeLoader
import welsaren.core.util.Gl
import java.io.IOException
import java.util.HashMap

/**
 * Effect program whose shader code is read from a raw resource that the program
 * arguments select.
 */
class ScriptFilterProgram : GpuImageTransform() {
    /**
     * Each call returns a new loader. Because the loader is an inner class, it builds the resource
     * name through this instance's getProgramFileName.
     */
    override fun getPassHandler(): RenderPass.PassHandler =
        ShaderSourceLoader()

    /**
     * The new instance starts from the no-argument constructor. Both it and this are then passed
     * to a helper before the new instance is returned, so anything that helper does not carry over
     * stays at its default.
     */
    override fun copy(): EffectParams {
        val copy: EffectParams = ScriptFilterProgram()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    inner class ShaderSourceLoader : RenderPass.PassHandler() {
        /**
         * The resource identifier comes from three parts: the name from getProgramFileName, a type
         * string decoded from LOADER_ENCODED at offset 35 with length 3, and the context's package
         * name. If Resources.getIdentifier finds no match it returns 0, and openRawResource then
         * throws Resources.NotFoundException, which the IOException handler below does not catch.
         */
        override fun getProgramString(args: HashMap<String, ArgValue>, evalContext: EvalContext): String {
            val key = 44519
            val resources = androidx.asynclayoutinflater.R.layout.`_ۡ۟ۥ`(evalContext.context)
            val identifierResources = androidx.asynclayoutinflater.R.layout.`_ۡ۟ۥ`(evalContext.context)
            val programFileName = this@ScriptFilterProgram.getProgramFileName(args)
            val packageName = NotificationCompat.`_ۖۗۤ`(evalContext.context)
            val stream = resources.openRawResource(
                identifierResources.getIdentifier(
                    programFileName,
                    GifHeader.`_۠ۜۡ`(LOADER_ENCODED, 35, 3, key),
                    packageName
                )
            )
            try {
                return CodeLoader.getCodeFromInputStream(stream, evalContext)
            } catch (ioe: IOException) {
                // Only a message is carried over: a LOADER_ENCODED slice at offset 138 with length
                // 34, followed by a value derived from the outer program. The caught IOException
                // is not attached as the cause.
                throw RuntimeException(
                    ContractBuilderKt.`_ۚۙۗ`(LOADER_ENCODED, 138, 34, key) +
                        DisplayImageOptions.`_ۡ۬ۗ`(this@ScriptFilterProgram)
                )
            }
        }
    }

    /**
     * The name is decoded from a fixed ENCODED slice at offset 228 with length 17 under a constant
     * key, so every instance returns the same string.
     */
    override fun getName(): String {
        return MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 228, 17, 47988)
    }

    @Throws(ProgramException::class)
    fun getProgramFileName(args: HashMap<String, ArgValue>): String {
        val key = 62238
        // If the argument is absent the index defaults to 0, so the file name still resolves,
        // ending in "0".
        val index = ArgReader.getInt(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 250, 4, key), args, 0)
        // The file name is a decoded prefix followed by the decimal index. For example, index 3
        // gives the prefix followed by "3", and a negative index puts a "-" into the name.
        return "${Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 254, 6, key)}$index"
    }

    @Throws(ProgramException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Every name in this method is decoded with this key. The ENCODED slices used here are
        // contiguous: 64+9 = 73, 73+11 = 84, and so on up to 202+25 = 227. A wrong offset, length
        // or key yields a wrong argument or uniform name.
        val key = 44399
        val defaultIntensity = CursorWindowCompat.`ۥۤۛ`(this)
        // When the argument is absent, intensity falls back to a value derived from this instance
        // rather than to a constant.
        val intensity = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED, 64, 9, key), args, defaultIntensity)
        // Float scalars here (intensity and offset) are uploaded with code 21, and the two
        // matrices below with code 34. Keep these codes paired with their value kinds when adding
        // uniforms.
        UIntKt.`_ۗۘ۫`(program, Words.Source.decode(ENCODED, 73, 11, key), 21, intensity)
        // The count defaults to 100 when the argument is absent and is sent through
        // Uniforms.Setter with code 10.
        val count = com.solrerex.app.R.Reader.readInt(
            com.solrerex.app.R.decode(ENCODED, 84, 5, key), args, 100
        )
        Uniforms.Setter.set(program, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 89, 7, key), 10, count)
        val offsetName = Blocks.Decoder.decode(ENCODED, 96, 12, key)
        val offset = PathInterpolatorCompat.`_۟ۛ۫`(offsetName, args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, NotificationCompat.`_ۛۚۘ`(ENCODED, 108, 13, key), 21, offset)

        // The bitmap defaults to null. In that case no bitmap is bound to texture unit 1 by this
        // method.
        val bitmap = TextDelegate.`ۥۦۗ`(androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 121, 7, key), args, null)
        if (bitmap != null) {
            // Float division: outWidth 1920 and outHeight 1080 give about 1.778. An outHeight of 0
            // gives Infinity or NaN rather than an exception.
            val outAspect = outWidth / outHeight
            // The first value is converted to Float before dividing, so integer sizes don't
            // truncate. For example, 1000 and 500 give 2.0 rather than an integer quotient.
            val bitmapAspect = IntentCompat.`_ۧۥ۫`(bitmap).toFloat() / Blocks.Decoder.heightOf(bitmap)
            // The texture transform is built from both aspect ratios plus four constant values, so
            // a bitmap whose aspect differs from the output gets a different transform.
            Textures.Binder.bind(
                program,
                1,
                bitmap,
                Vectors.Buffer.toTransform(
                    androidx.viewpager.R.integer.`_ۧۘۛ`(
                        RenderPass.Companion, bitmapAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                )
            )
        }

        // x, y, yaw and pitch default to 0, and depth defaults to 1.0, so with no arguments the
        // model call below receives 0, 0 and -1.
        val x = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextDelegate.`ۥ۠ۘ`(ENCODED, 128, 7, key), args, 0.0f
        )
        val y = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            GifHeader.`_۠ۜۡ`(ENCODED, 135, 7, key), args, 0.0f
        )
        val yawName = Lookup.Table.decode(ENCODED, 142, 10, key)
        val yaw = PathInterpolatorCompat.`_۟ۛ۫`(yawName, args, 0.0f)
        val pitch = PathInterpolatorCompat.`_۟ۛ۫`(Vectors.Buffer.decode(ENCODED, 152, 10, key), args, 0.0f)
        val depth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Names.Resolver.decode(ENCODED, 162, 11, key), args, 1.0f
        )
        // Read, but the value is not used.
        FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(TextDelegate.`ۥ۠ۘ`(ENCODED, 173, 11, key), args, 0.0f)

        val model = Matrix4f()
        // Depth is passed negated, so a positive depth argument becomes a negative third value.
        androidx.viewpager.R.integer.`_۠ۛۙ`(model, x, y, -depth)
        // Yaw is scaled by 60 with axis (0, 1, 0). For example, yaw 0.5 gives 30.
        NotificationCompat.`_۬ۨۚ`(model, yaw * 60.0f, 0.0f, 1.0f, 0.0f)
        // Pitch is scaled by -60 with axis (1, 0, 0), so pitch 0.25 gives -15. If these calls
        // compose onto model, reordering the three steps changes the final matrix.
        NotificationCompat.`_۬ۨۚ`(model, 60.0f * -pitch, 1.0f, 0.0f, 0.0f)
        // The second matrix is a fresh Matrix4f built from a value derived from model. Inverting
        // it on the next line leaves model as built for the upload below.
        val inverse = Matrix4f(PathInterpolatorCompat.`ۥ۠ۘ`(model))
        Textures.Binder.invert(inverse)
        val modelArray = FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(model)
        UIntKt.`_ۗۘ۫`(program, Textures.Binder.decode(ENCODED, 184, 18, key), 34, modelArray)
        // The second matrix is always computed, but it is uploaded only when this helper returns
        // true for this instance.
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            val inverseArray = FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(inverse)
            UIntKt.`_ۗۘ۫`(program, Ciphers.decode(ENCODED, 202, 25, key), 34, inverseArray)
        }
    }

    /**
     * Always true for this effect.
     */
    override fun isIntensityBlendable(): Boolean =
        true

    @Throws(ProgramException::class)
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        val index = ArgReader.getInt(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 265, 4, 40985), args, 1)
        // The variant index is 1-based, so 1 selects uids[0] and 14 selects the last entry. The
        // default of 1 selects the first; anything above 14 throws ArrayIndexOutOfBoundsException.
        return uids[index - 1]
    }

    /**
     * Always true, regardless of arguments.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        /**
         * Holds every name the instance methods decode, each addressed by an offset, a length and
         * a key. Inserting or removing values shifts all later offsets.
         */
        private val ENCODED = shortArrayOf(9451, 29976, 29993, 30015, 30008, 29956, 29993, 29989, 29995, 29988, 30008,
            29953, 29997, 30012, 29983, 30078, 29963, 29952, 30070, 30070, 29999, 29984, 29997, 30015, 30015, 30050,
            29990, 29997, 30010, 29997, 30050, 30008, 29987, 29983, 30008, 30014, 29989, 29986, 29995, 30052, 30053,
            5964, -21217, -21219, -21248, -21240, -21219, -21234, -21246, -21234, -21219, -21240, -21220, -21238,
            -21223, -21234, -21245, -21204, -21248, -21247, -21221, -21238, -21225, -21221, -21242, -21247, -21221,
            -21238, -21247, -21220, -21242, -21221, -21226, -21222, -21200, -21210, -21247, -21221, -21238, -21247,
            -21220, -21242, -21221, -21226, -21236, -21248, -21222, -21247, -21221, -21222, -21200, -21204, -21248,
            -21222, -21247, -21221, -21236, -21248, -21245, -21248, -21219, -21200, -21220, -21236, -21241, -21238,
            -21246, -21238, -21222, -21200, -21204, -21248, -21245, -21248, -21219, -21188, -21236, -21241, -21238,
            -21246, -21238, -21220, -21248, -21222, -21219, -21236, -21238, -21155, -21246, -21248, -21237, -21238,
            -21245, -21200, -21225, -21246, -21248, -21237, -21238, -21245, -21200, -21226, -21219, -21248, -21221,
            -21234, -21221, -21242, -21248, -21247, -21200, -21225, -21219, -21248, -21221, -21234, -21221, -21242,
            -21248, -21247, -21200, -21226, -21246, -21248, -21237, -21238, -21245, -21200, -21220, -21236, -21234,
            -21245, -21238, -21246, -21248, -21237, -21238, -21245, -21200, -21234, -21247, -21240, -21245, -21238,
            -21222, -21200, -21214, -21248, -21237, -21238, -21245, -21156, -21205, -21189, -21219, -21234, -21247,
            -21220, -21239, -21248, -21219, -21246, -21222, -21200, -21210, -21247, -21223, -21238, -21219, -21220,
            -21238, -21214, -21248, -21237, -21238, -21245, -21156, -21205, -21189, -21219, -21234, -21247, -21220,
            -21239, -21248, -21219, -21246, 3165, -17660, -17640, -17643, -17638, -17643, -17658, -17621, -17636,
            -17647, -17635, -17645, -17636, -17664, -17621, -17639, -17643, -17660, 1104, -3201, -3220, -3207, -3219,
            -3213, -3215, -3206, -3205, -3222, -3205, -3219, -3222, -3210, -3213, 4045, -24456, -24469, -24450, -24470,
            -24460, -24458, -24451, -24452)

        /**
         * Used only by the loader, at offset 35 with length 3 and at offset 138 with length 34,
         * under the loader's key.
         */
        private val LOADER_ENCODED = shortArrayOf(9708, -21114, -21099, -21120, -21100, -21118, -21103, -21114, -21109,
            -21084, -21112, -21111, -21101, -21118, -21089, -21101, -21118, -21103, -21114, -21109, -21084, -21112,
            -21111, -21101, -21118, -21089, -21101, -21047, -21116, -21112, -21111, -21101, -21118, -21089, -21101,
            -21099, -21114, -21104, -21118, -21103, -21114, -21109, -21084, -21112, -21111, -21101, -21118, -21089,
            -21101, -21047, -21116, -21112, -21111, -21101, -21118, -21089, -21101, -21047, -21099, -21118, -21100,
            -21112, -29247, -21118, -21089, -21101, -21047, -21116, -21112, -21111, -21101, -21118, -21089, -21101,
            -21047, -21097, -21114, -21116, -21108, -21114, -21120, -21118, -21079, -21114, -21110, -21118, -21042,
            -21042, -21088, -21077, -21070, -21101, -21106, -21109, -21106, -21101, -21106, -21118, -21100, -21047,
            -21120, -21118, -21101, -21084, -21112, -21117, -21118, -21087, -21099, -21112, -21110, -21074, -29247,
            -21101, -21068, -21101, -21099, -21118, -21114, -21110, -21041, -21106, -21111, -21100, -21045, -21049,
            -21118, -21103, -21114, -21109, -21084, -21112, -21111, -21101, -21118, -21089, -21101, -21042, -21084,
            -21112, -21102, -21109, -21117, -21049, -21111, -21112, -21101, -21049, -21109, -21112, -21114, -21117,
            -21049, -21100, -21105, -21114, -21117, -21118, -21099, -21049, -21097, -21099, -21112, -21120, -21099,
            -21114, -21110, -21049, -21119, -21112, -21099, -21049)

        /**
         * Used only by create, whose slices run contiguously from offset 1 up to 124.
         */
        private val CREATE_ENCODED = shortArrayOf(9485, 24324, 24344, 24322, 24325, 24340, 24338, 24346, 24344, 24339,
            24338, 24347, 24360, 24324, 24340, 24342, 24347, 24338, 24325, 24344, 24323, 24342, 24323, 24350, 24344,
            24345, 24360, 24335, 24325, 24344, 24323, 24342, 24323, 24350, 24344, 24345, 24360, 24334, 24325, 24344,
            24323, 24342, 24323, 24350, 24344, 24345, 24360, 24333, 24346, 24344, 24339, 24338, 24347, 24360, 24335,
            24346, 24344, 24339, 24338, 24347, 24360, 24334, 24321, 24350, 24338, 24320, 24360, 24324, 24340, 24342,
            24347, 24338, 24321, 24350, 24338, 24320, 24360, 24335, 24321, 24350, 24338, 24320, 24360, 24334, 24321,
            24350, 24338, 24320, 24360, 24342, 24345, 24336, 24347, 24338, 24350, 24345, 24323, 24338, 24345, 24324,
            24350, 24323, 24334, 24340, 24344, 24322, 24345, 24323, 24340, 24344, 24347, 24344, 24325, 24360, 24324,
            24340, 24351, 24338, 24346, 24338, 24346, 24344, 24339, 24338, 7708, -29942, -29883, -29869, -29886,
            -29925, -29943, -29944)

        // Indexed by the program's 1-based variant argument.
        internal var uids: Array<Long> = arrayOf(
            R.style.`_ۘۥۦ`(),
            Gl.UidSource.nextUid(),
            R.style.`_ۘۥۦ`(),
            Gl.UidSource.nextUid(),
            R.style.`_ۘۥۦ`(),
            Gl.UidSource.nextUid(),
            R.style.`_ۘۥۦ`(),
            Gl.UidSource.nextUid(),
            R.style.`_ۘۥۦ`(),
            Gl.UidSource.nextUid(),
            Gl.UidSource.nextUid(),
            R.style.`_ۘۥۦ`(),
            R.style.`_ۘۥۦ`(),
            R.style.`_ۘۥۦ`()
        )

        /**
         * The class's simple name, computed once when the companion is initialized.
         */
        val TAG: String = ScriptFilterProgram::class.java.simpleName

        /**
         * Builds a preset instance by storing each value under a decoded name. The key is shared
         * by every call, and the offsets follow each other, each one the previous offset plus its
         * length.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            mode: Int,
            rx: Float,
            ry: Float,
            scale: Float,
            intensity: Float,
            count: Int
        ): EffectParams {
            val key = 24439
            // A single boxed zero is reused for every zero-valued wrapper below.
            val zero: Any = 0.0f
            val program = ScriptFilterProgram()
            // The source effect goes through a different storing helper than most values. That
            // helper is also used once more below, with a zero value.
            Engine.LoadStatus.`ۦۨۖ`(program, Words.Source.decode(CREATE_ENCODED, 1, 6, key), source)
            // Stores a constant 1.0 whatever parameters are passed.
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, UIntKt.`_ۨ۟۬`(CREATE_ENCODED, 7, 11, key), ValueWrapper(1.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, ContractBuilderKt.`_ۚۙۗ`(CREATE_ENCODED, 18, 10, key), ValueWrapper(rx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, WheelOptions.`ۥۜ۠`(CREATE_ENCODED, 28, 10, key), ValueWrapper(ry))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CREATE_ENCODED, 38, 10, key), ValueWrapper(zero)
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program, androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_ENCODED, 48, 7, key), ValueWrapper(zero)
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, Scalars.Codes.decode(CREATE_ENCODED, 55, 7, key), ValueWrapper(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_ENCODED, 62, 10, key), ValueWrapper(scale)
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, Tokens.Reader.decode(CREATE_ENCODED, 72, 6, key), ValueWrapper(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(CREATE_ENCODED, 78, 6, key),
                ValueWrapper(zero)
            )
            Engine.LoadStatus.`ۦۨۖ`(program, SimpleArrayMap.`ۥۥۗ`(CREATE_ENCODED, 84, 10, key), ValueWrapper(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(CREATE_ENCODED, 94, 9, key),
                ValueWrapper(intensity)
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, Keys.Store.decode(CREATE_ENCODED, 103, 5, key), ValueWrapper(count))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                program, NotificationCompat.`_ۛۚۘ`(CREATE_ENCODED, 108, 12, key), ValueWrapper(zero)
            )
            // mode is stored as an Int through Params.Ints rather than in a ValueWrapper, and it
            // is the last value written before the instance is returned.
            Params.Ints.put(program, androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_ENCODED, 120, 4, key), mode)
            return program
        }
    }
}
