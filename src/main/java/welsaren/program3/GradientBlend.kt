/*
 * Fills a GPU shader program's uniforms for a four-colour gradient effect and builds preset
 * instances of that effect. When the program is completed, four int arguments are each converted
 * with colorToFloats and one float argument is passed through, giving five uniforms. The effect
 * reports that it needs no source bitmap and that its intensity can be blended. Every parameter,
 * uniform and name string is held XOR-encoded in the companion's two short arrays and decoded
 * again on each call. The companion also holds one program uid that every instance shares.
 */
package welsaren.program3

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.colorToFloats
import welsaren.getFloatArg
import welsaren.getIntArg
import render.Shader
import java.util.HashMap

class GradientBlend : GpuImageTransform() {
    override fun getName(): String {
        // Nothing is cached, so each call decodes the 23 shorts from offset 154 again and returns
        // a new String.
        return decode(data, 154, 23, 22442)
    }

    override fun getProgramFileName(): String =
        decode(data, 178, 30, 5945)

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shader.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Each argument is looked up by its decoded name in args. The literal after args is what
        // getIntArg or getFloatArg receives for that argument.
        val color1 = getIntArg(decode(data, 67, 6, 32608), args, -16777216)
        val color2 = getIntArg(decode(data, 73, 6, 32608), args, -1)
        val color3 = getIntArg(decode(data, 79, 6, 32608), args, -16777216)
        val color4 = getIntArg(decode(data, 85, 6, 32608), args, -1)
        val angle = getFloatArg(decode(data, 91, 14, 32608), args, 256.0f)
        // Each colour is converted and sent as its own uniform straight away. The second argument
        // is 24 for these four vectors and 21 for the float uniform below.
        val colors1 = colorToFloats(color1)
        program.setUniform(decode(data, 105, 8, 32608), 24, colors1)
        val colors2 = colorToFloats(color2)
        program.setUniform(decode(data, 113, 8, 32608), 24, colors2)
        val colors3 = colorToFloats(color3)
        program.setUniform(decode(data, 121, 8, 32608), 24, colors3)
        val colors4 = colorToFloats(color4)
        program.setUniform(decode(data, 129, 8, 32608), 24, colors4)
        program.setUniform(decode(data, 137, 16, 32608), 21, angle)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // The result ignores args and comes from the companion, so every GradientBlend reports the
        // same program id for any arguments.
        return uid
    }

    override fun requiresSourceBitmap(): Boolean {
        // No input image is needed, since every uniform comes only from args.
        return false
    }

    override fun copy(): EffectParams {
        // A new instance is passed to copyTo, and that instance is returned rather than this one.
        val copy: EffectParams = GradientBlend()
        copyTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object Factory {
        private val data = shortArrayOf(
            8002, 27190, 27167, 27141, 27138, 27187, 27167, 27138,
            27166, 27157, 27138, 27191, 27138, 27153, 27156, 27161,
            27157, 27166, 27140, 27191, 27196, 27210, 27210, 27155,
            27164, 27153, 27139, 27139, 27230, 27162, 27153, 27142,
            27153, 27230, 27140, 27167, 27171, 27140, 27138, 27161,
            27166, 27159, 27224, 27225, 3557, 32528, 32530, 32527,
            32519, 32530, 32513, 32525, 32513, 32530, 32519, 32531,
            32517, 32534, 32513, 32524, 32547, 32527, 32526, 32532,
            32517, 32536, 32532, 32515, 32527, 32524, 32527, 32530,
            32593, 32515, 32527, 32524, 32527, 32530, 32594, 32515,
            32527, 32524, 32527, 32530, 32595, 32515, 32527, 32524,
            32527, 32530, 32596, 32528, 32527, 32531, 32532, 32517,
            32530, 32521, 32538, 32517, 32575, 32515, 32527, 32533,
            32532, 32533, 32575, 32547, 32527, 32524, 32527, 32530,
            32593, 32533, 32575, 32547, 32527, 32524, 32527, 32530,
            32594, 32533, 32575, 32547, 32527, 32524, 32527, 32530,
            32595, 32533, 32575, 32547, 32527, 32524, 32527, 32530,
            32596, 32533, 32575, 32560, 32527, 32531, 32532, 32517,
            32530, 32521, 32538, 32517, 32547, 32527, 32533, 32526,
            32532, 2901, 22476, 22469, 22495, 22488, 22517, 22473,
            22469, 22488, 22468, 22479, 22488, 22517, 22477, 22488,
            22475, 22478, 22467, 22479, 22468, 22494, 22517, 22477,
            22470, 9348, 5982, 5980, 5975, 5980, 5963, 5976, 5965,
            5974, 5963, 5990, 5983, 5974, 5964, 5963, 5990, 5978,
            5974, 5963, 5975, 5980, 5963, 5990, 5982, 5963, 5976,
            5981, 5968, 5980, 5975, 5965, 5064, 11464, 11483, 11470,
            11482
        )

        private val factoryData = shortArrayOf(
            8036, -25006, -24994, -24995, -24994, -25021, -25088, -25006,
            -24994, -24995, -24994, -25021, -25085, -25006, -24994, -24995,
            -24994, -25021, -25086, -25006, -24994, -24995, -24994, -25021,
            -25083, -24996, -24994, -25003, -25004, -24995, -24978, -25015,
            -24996, -24994, -25003, -25004, -24995, -24978, -25016, -24996,
            -24994, -25003, -25004, -24995, -24978, -25022, -25006, -25008,
            -24995, -25004, -24996, -24994, -25003, -25004, -24995, -24978,
            -25008, -24993, -25002, -24995, -25004, -25008, -25022, -25023,
            -25004, -25006, -25019, -24978, -25021, -25008, -25019, -25000,
            -24994, -25023, -24994, -25022, -25019, -25004, -25021, -25000,
            -25013, -25004, -24978, -25006, -24994, -25020, -25019
        )

        /**
         * Set once from Shader.Uids.next() when the companion initialises. It is internal var, so
         * code in the same module can replace the id that every instance reports.
         */
        internal var uid: Long = Shader.Uids.next()

        val TAG: String = GradientBlend::class.java.simpleName

        /**
         * Only the four colours and the angle come from the caller; the other five parameters are
         * fixed.
         */
        fun create(
            color1: Int,
            color2: Int,
            color3: Int,
            color4: Int,
            angle: Float
        ): EffectParams {
            val effect = GradientBlend()
            effect.setParam(decode(factoryData, 1, 6, 40497), color1)
            effect.setParam(decode(factoryData, 7, 6, 40497), color2)
            effect.setParam(decode(factoryData, 13, 6, 40497), color3)
            effect.setParam(decode(factoryData, 19, 6, 40497), color4)
            effect.setParam(decode(factoryData, 25, 7, 40497), 0.0f)
            effect.setParam(decode(factoryData, 32, 7, 40497), 0.0f)
            effect.setParam(decode(factoryData, 39, 11, 40497), 1.0f)
            effect.setParam(decode(factoryData, 50, 11, 40497), angle)
            effect.setParam(decode(factoryData, 61, 12, 40497), 1.0f)
            effect.setParam(decode(factoryData, 73, 14, 40497), 256.0f)
            return effect
        }

        // Strings are kept XOR-encoded in the arrays above; each segment is decoded with its key.
        private fun decode(source: ShortArray, offset: Int, length: Int, key: Int): String {
            // If length is 0, the result is an empty string. If offset + length runs past the
            // array, the call throws ArrayIndexOutOfBoundsException.
            val chars = CharArray(length)
            for (i in 0 until length) {
                // toInt sign-extends negative shorts, but toChar keeps only the low 16 bits, so
                // the extra bits drop out. For example, -1 becomes 0xFFFFFFFF; XOR with 40497
                // (0x9E31) then leaves the char 0x61CE.
                chars[i] = (source[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
