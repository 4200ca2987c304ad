/*
 * A GPU image transform that feeds two float arguments into a shader program as uniforms. The
 * companion's create builds an instance and attaches a source image plus five ConstantTransform
 * inputs under keys decoded from a short table. At render time completeProgram reads the two
 * floats from the argument map and sets them on the program. Every name and key is rebuilt by
 * decode on each call rather than cached, and all instances report one companion-level uid.
 */
package app.effect.transform

import app.effect.gl.Gl
import app.effect.render.core.ConstantTransform
import app.bookmarks.DigestValue
import app.effect.render.core.EvalContext
import app.bookmarks.GpuImageTransform
import app.effect.render.core.ImageTransform

class TransformEffect2 : GpuImageTransform() {
    public override fun getName(): String {
        // getName and getProgramFileName decode fixed 24-entry slices starting at 105 and 130, so
        // each call returns an equal string.
        return decode(ENCODED_STRINGS, 105, 24, 9061)
    }

    public override fun getProgramFileName(): String {
        return decode(ENCODED_STRINGS, 130, 24, 29973)
    }

    public override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The four slices used here sit end to end (64+9=73, 73+9=82, 82+11=93). 0.0f is the
        // fallback passed for the first argument.
        val first = getFloatArg(decode(ENCODED_STRINGS, 64, 9, 24886), args, 0.0f)
        val fallback = getDefaultArgValue()
        // The fallback for the second argument comes from getDefaultArgValue, which is read before
        // the lookup.
        val second = getFloatArg(decode(ENCODED_STRINGS, 73, 9, 24886), args, fallback)
        // Both uniforms are set with the same type code 21, the first value before the second.
        program.setUniform(decode(ENCODED_STRINGS, 82, 11, 24886), 21, first)
        program.setUniform(decode(ENCODED_STRINGS, 93, 11, 24886), 21, second)
    }

    /**
     * args is ignored, so every argument set maps to the one companion uid.
     */
    public override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    public override fun copy(): ImageTransform {
        val copy: TransformEffect2 = TransformEffect2()
        // copyStateTo carries the inherited state onto a fresh instance of the same class.
        copyStateTo(copy)
        return copy
    }

    public override fun isIntensityBlendable(): Boolean {
        return true
    }

    public override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        // XOR-encoded string table, read through decode()
        private val ENCODED_STRINGS = shortArrayOf(
            5188, -29528, -29566, -29543, -29560, -29561, -29554, -29534, -29563, -29539,
            -29554, -29543, -29544, -29566, -29564, -29563, -29524, -29529, -29487, -29487, -29560, -29561, -29558,
            -29544, -29544, -29499, -29567, -29558, -29539, -29558, -29499, -29537, -29564, -29512, -29537, -29543,
            -29566, -29563, -29556, -29501, -29502, 1110, 24902, 24900, 24921, 24913, 24900, 24919, 24923, 24919, 24900,
            24913, 24901, 24915, 24896, 24919, 24922, 24949, 24921, 24920, 24898, 24915, 24910, 24898, 24914, 24919,
            24923, 24902, 24915, 24920, 24927, 24920, 24913, 24927, 24920, 24898, 24915, 24920, 24901, 24927, 24898,
            24911, 24899, 24937, 24946, 24919, 24923, 24902, 24915, 24920, 24927, 24920, 24913, 24899, 24937, 24959,
            24920, 24898, 24915, 24920, 24901, 24927, 24898, 24911, 2943, 8961, 8972, 8982, 8977, 8970, 8983, 8977,
            9018, 8966, 8972, 8983, 8966, 8969, 8960, 9018, 8972, 8971, 8979, 8960, 8983, 8982, 8972, 8970, 8971, 4202,
            30065, 30076, 30054, 30049, 30074, 30055, 30049, 30026, 30070, 30076, 30055, 30070, 30073, 30064, 30026,
            30076, 30075, 30051, 30064, 30055, 30054, 30076, 30074, 30075, 7100, -29977, -29964, -29983, -29963
        )

        // XOR-encoded input keys used by create()
        private val ENCODED_INPUT_KEYS = shortArrayOf(
            8384, -10759, -10779, -10753, -10760, -10775, -10769, -10777, -10779,
            -10770, -10769, -10778, -10795, -10759, -10775, -10773, -10778, -10769, -10777, -10779, -10770, -10769,
            -10778, -10795, -10766, -10777, -10779, -10770, -10769, -10778, -10795, -10765, -10781, -10780, -10754,
            -10769, -10780, -10759, -10781, -10754, -10765, -10770, -10773, -10777, -10758, -10769, -10780, -10781,
            -10780, -10771
        )

        /**
         * This is assigned once, when the companion is first initialized. As an internal var, code
         * in the module can replace it for all instances at once.
         */
        internal var uid: Long = Gl.UidGenerator.nextUid()

        val TAG: String = TransformEffect2::class.java.simpleName

        /**
         * This always returns a new effect, never null. source is handed to setInput as given,
         * even when it is null. Inputs are attached in the order scale, tx, ty, intensity,
         * dampening, which differs from the parameter order. The six key slices run end to end
         * over entries 1 through 49 (1+6=7, 7+11=18, … 41+9=50), so entry 0 is never read.
         */
        @JvmStatic
        fun create(
            source: ImageTransform?,
            tx: Float,
            ty: Float,
            scale: Float,
            intensity: Float,
            dampening: Float
        ): ImageTransform? {
            val effect = TransformEffect2()
            effect.setInput(decode(ENCODED_INPUT_KEYS, 1, 6, 54666), source)
            effect.setInput(decode(ENCODED_INPUT_KEYS, 7, 11, 54666), ConstantTransform(scale))
            effect.setInput(decode(ENCODED_INPUT_KEYS, 18, 7, 54666), ConstantTransform(tx))
            effect.setInput(decode(ENCODED_INPUT_KEYS, 25, 7, 54666), ConstantTransform(ty))
            effect.setInput(decode(ENCODED_INPUT_KEYS, 32, 9, 54666), ConstantTransform(intensity))
            effect.setInput(decode(ENCODED_INPUT_KEYS, 41, 9, 54666), ConstantTransform(dampening))
            return effect
        }

        // Rebuilds a string from a slice of an encoded table by XOR-ing each entry with the key.
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // toChar keeps the low 16 bits of the XOR result. A slice that runs past the array
                // end throws, and a length of 0 yields an empty string.
                chars[i] = (data[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
