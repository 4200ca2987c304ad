/*
 * Defines a GPU image effect that feeds scalar settings and an optional bitmap into a shader
 * program. create fills a new instance with two source transforms, an intensity and four float
 * properties that start at zero. At render time completeProgram reads four float arguments and a
 * bitmap argument from the argument map and writes them to the program. Every instance reports the
 * same program id from the companion, and every name used is produced by StringDecoder.decode from
 * the companion's short arrays.
 */
package welsaren.effect

import welsaren.core.gl.Gpu
import welsaren.core.image.transform.ArgValue
import welsaren.core.image.transform.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.core.image.transform.ImageTransform
import welsaren.core.image.transform.TextureTransform
import welsaren.core.image.transform.getBitmapArg
import welsaren.core.image.transform.getFloatArg
import welsaren.core.image.transform.text.StringDecoder

class ProgramEffect : GpuImageTransform() {

    override fun getName(): String = StringDecoder.decode(STRING_DATA, 134, 14, 30959)

    override fun getProgramFileName(): String = StringDecoder.decode(STRING_DATA, 149, 19, 55050)

    /**
     * Returns the companion's uid and ignores args, so every instance and argument set reports the
     * same program id; reassigning uid changes it for all instances.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long = uid

    /**
     * Builds a fresh instance and then copies this instance's properties onto it, so the copy
     * keeps the sources, intensity and float settings.
     */
    public override fun copy(): ImageTransform {
        val effect: ImageTransform = ProgramEffect()
        copyPropertiesTo(effect)
        return effect
    }

    override fun doInverseModelTransform(): Boolean = true

    /**
     * Each float argument falls back to 0f when it is missing from args, so a uniform is written
     * on every call. The bitmap step runs only when a bitmap argument is present.
     */
    override fun completeProgram(
        program: Gpu.Program,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Float arguments are copied to their uniforms, all with type code 21.
        val firstValue = getFloatArg(StringDecoder.decode(STRING_DATA, 59, 9, 24663), args, 0f)
        program.setUniform(StringDecoder.decode(STRING_DATA, 68, 11, 24663), 21, firstValue)
        val secondValue = getFloatArg(StringDecoder.decode(STRING_DATA, 79, 5, 24663), args, 0f)
        program.setUniform(StringDecoder.decode(STRING_DATA, 84, 7, 24663), 21, secondValue)
        val thirdValue = getFloatArg(StringDecoder.decode(STRING_DATA, 91, 8, 24663), args, 0f)
        program.setUniform(StringDecoder.decode(STRING_DATA, 99, 7, 24663), 21, thirdValue)
        val fourthValue = getFloatArg(StringDecoder.decode(STRING_DATA, 106, 9, 24663), args, 0f)
        program.setUniform(StringDecoder.decode(STRING_DATA, 115, 11, 24663), 21, fourthValue)

        // With a null default, a missing bitmap leaves texture unit 1 unset by this method.
        val bitmap = getBitmapArg(StringDecoder.decode(STRING_DATA, 126, 7, 24663), args, null)
        if (bitmap != null) {
            // Bind the bitmap to texture unit 1, mapped from its aspect ratio to the output's.
            val outAspect = outWidth / outHeight
            val bitmapWidth = bitmap.width.toFloat()
            val bitmapHeight = bitmap.height.toFloat()
            val bitmapAspect = bitmapWidth / bitmapHeight
            program.setTexture(
                1,
                bitmap,
                TextureTransform.aspectFit(bitmapAspect, outAspect, 0f, 0f, 1f, 0f).toMatrix()
            )
        }
    }

    override fun isIntensityBlendable(): Boolean = true

    companion object {

        /**
         * Provides the names decoded by getName, getProgramFileName and completeProgram.
         */
        private val STRING_DATA = shortArrayOf(
            8643, 2679, 2649, 2650, 2650, 2648, 2679, 2649, 2640, 2651, 2641, 2674,
            2681, 2575, 2575, 2646, 2649, 2644, 2630, 2630, 2587, 2655, 2644, 2627, 2644, 2587, 2625, 2650, 2662, 2625,
            2631, 2652, 2651, 2642, 2589, 2588, 824, 24615, 24613, 24632, 24624, 24613, 24630, 24634, 24630, 24613,
            24624, 24612, 24626, 24609, 24630, 24635, 24596, 24632, 24633, 24611, 24626, 24623, 24611, 24638, 24633,
            24611, 24626, 24633, 24612, 24638, 24611, 24622, 24610, 24584, 24606, 24633, 24611, 24626, 24633, 24612,
            24638, 24611, 24622, 24624, 24630, 24634, 24634, 24630, 24610, 24584, 24592, 24630, 24634, 24634, 24630,
            24639, 24630, 24613, 24627, 24633, 24626, 24612, 24612, 24610, 24584, 24581, 24630, 24633, 24624, 24626,
            24633, 24632, 24613, 24634, 24630, 24635, 24638, 24621, 24626, 24610, 24584, 24601, 24632, 24613, 24634,
            24630, 24635, 24638, 24621, 24626, 24612, 24632, 24610, 24613, 24628, 24626, 24677, 3409, 30861, 30851,
            30848, 30848, 30850, 30896, 30861, 30851, 30858, 30849, 30859, 30896, 30856, 30851, 7393, -10391, -10395,
            -10393, -10392, -10397, -10396, -10385, -10411, -10392, -10394, -10385, -10396, -10386, -10411, -10392,
            -10394, -10395, -10395, -10393, 4719, -9787, -9770, -9789, -9769
        )

        /**
         * Used only by create to decode the property names it sets.
         */
        private val CREATE_STRING_DATA = shortArrayOf(
            4844, -26193, -26189, -26199, -26194, -26177, -26183, -26193, -26189,
            -26199, -26194, -26177, -26183, -26130, -26187, -26190, -26200, -26183, -26190, -26193, -26187, -26200,
            -26203, -26190, -26189, -26194, -26191, -26179, -26192, -26187, -26202, -26183, -26181, -26179, -26191,
            -26191, -26179, -26188, -26179, -26194, -26184, -26190, -26183, -26193, -26193, -26191, -26189, -26184,
            -26183, -26192, -26237, -26179, -26190, -26181, -26192, -26183
        )

        /**
         * Gpu.newUid() is called once, when the companion initialises, and the result is shared by
         * all instances.
         */
        internal var uid: Long = Gpu.newUid()

        /**
         * The simple class name, here "ProgramEffect".
         */
        val TAG: String = ProgramEffect::class.java.simpleName

        @JvmStatic
        fun create(
            source: ImageTransform?,
            source2: ImageTransform?,
            intensity: Float
        ): ImageTransform {
            val effect = ProgramEffect()
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 1, 6, 39388), source)
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 7, 7, 39388), source2)
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 14, 9, 39388), intensity)
            // The remaining float properties start at zero.
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 23, 9, 39388), 0f)
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 32, 5, 39388), 0f)
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 37, 8, 39388), 0f)
            effect.setProperty(StringDecoder.decode(CREATE_STRING_DATA, 45, 11, 39388), 0f)
            return effect
        }
    }
}
