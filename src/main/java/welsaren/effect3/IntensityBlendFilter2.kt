/*
 * Defines an image effect whose parameters are built through create and whose values are pushed
 * into a GPU program in completeProgram. create makes a new instance, attaches the source and two
 * float values under keys decoded from ENCODED_CREATE_STRINGS, and calls finishSetup last.
 * completeProgram reads two values from args and writes each into the program. Every instance
 * reports the one shared uid, and copy transfers state through EffectCopier.
 */
package welsaren.effect3

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.EffectSetup
import app.bookmarks.copying.EffectCopier
import app.bookmarks.programs.ProgramCalls
import app.bookmarks.support.ClassInfo
import app.bookmarks.support.TextTables
import java.util.HashMap

class IntensityBlendFilter2: app.bookmarks.GpuImageTransform() {

    companion object {
        // Encoded string tables, decoded at runtime by offset, length and key
        private val ENCODED_STRINGS = shortArrayOf(950, -18707, -18736, -18752, -18719, -18752, -18731, -18752, -18741, -18751,
            -18752, -18741, -18735, -18710, -18749, -18749, -18730, -18752, -18735, -18718, -18711, -18785, -18785,
            -18746, -18743, -18748, -18730, -18730, -18805, -18737, -18748, -18733, -18748, -18805, -18735, -18742,
            -18698, -18735, -18729, -18740, -18741, -18750, -18803, -18804, 7897, 10344, 10346, 10359, 10367, 10346,
            10361, 10357, 10361, 10346, 10367, 10347, 10365, 10350, 10361, 10356, 10331, 10359, 10358, 10348, 10365,
            10336, 10348, 10353, 10358, 10348, 10365, 10358, 10347, 10353, 10348, 10337, 10349, 10311, 10321, 10358,
            10348, 10365, 10358, 10347, 10353, 10348, 10337, 10344, 10352, 10361, 10347, 10365, 10349, 10311, 10312,
            10352, 10361, 10347, 10365, 8685, 3603, 3608, 3613, 3584, 3607, 3612, 3627, 3612, 3585, 3601, 3627, 3600,
            3601, 3588, 3601, 3610, 3600, 3601, 3610, 3584, 3627, 3611, 3602, 3602, 3591, 3601, 3584, 5833, 17485,
            17478, 17475, 17502, 17481, 17474, 17525, 17474, 17503, 17487, 17525, 17486, 17487, 17498, 17487, 17476,
            17486, 17487, 17476, 17502, 17525, 17477, 17484, 17484, 17497, 17487, 17502, 3672, -13720, -13701, -13714,
            -13702)
        private val ENCODED_CREATE_STRINGS = shortArrayOf(549, 20111, 20115, 20105, 20110, 20127, 20121, 20117, 20114, 20104,
            20121, 20114, 20111, 20117, 20104, 20101, 20108, 20116, 20125, 20111, 20121)

        /**
         * Shared by every instance: getProgramUid returns it whatever args hold, so all instances
         * report the same program id.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        val TAG: String = ClassInfo.Names.simpleNameOf(welsaren.effect3.IntensityBlendFilter2::class.java)

        @JvmStatic
        fun create(source: app.bookmarks.EffectParams?, intensity: Float): app.bookmarks.EffectParams {
            val t = welsaren.effect3.IntensityBlendFilter2()
            androidx.lifecycle.R.`_ۜ۠ۤ`(t, NotificationCompat.`_ۛۚۘ`(ENCODED_CREATE_STRINGS, 1, 6, 20220), source)
            ParamCalls.Values.setParam(t, ProgramCalls.Uniforms.decode(ENCODED_CREATE_STRINGS, 7, 9, 20220), intensity)
            ParamCalls.Values.setParam(t, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_CREATE_STRINGS, 16, 5, 20220), 0.0f)
            EffectSetup.Steps.finishSetup(t)
            return t
        }

    }

    /**
     * Decodes ENCODED_STRINGS indices 100–126 with key 3700; getProgramFileName reads indices
     * 128–154 with key 17450.
     */
    override fun getName(): String? =
        androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 100, 27, 3700)
    override fun getProgramFileName(): String? =
        androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 128, 27, 17450)

    override fun completeProgram(
        program: app.util.Settings.Program,
        args: HashMap<String, app.bookmarks.DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.EvalEnv
    ) {
        // Four decoded names come from consecutive slices of ENCODED_STRINGS, all with key 10264:
        // 67–75, 76–86, 87–91 and 92–98. Each of the two values is read from args with 0.0f passed
        // alongside. It is then sent to the program under another name with the same code 21.
        val primary = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 67, 9, 10264), args, 0.0f)
        ProgramCalls.Uniforms.setUniform(program, StringTables.Codec.decode(ENCODED_STRINGS, 76, 11, 10264), 21, primary)
        val secondary = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextTables.Decoder.decode(ENCODED_STRINGS, 87, 5, 10264), args, 0.0f)
        kotlin.UIntKt.`_ۗۘ۫`(program, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 92, 7, 10264), 21, secondary)
    }

    override fun getProgramUid(args: HashMap<String, app.bookmarks.DigestValue>): Long {
        return uid
    }

    /**
     * Builds a fresh instance first, then copyState copies this object's state into it, so the
     * result does not share identity with the original.
     */
    override fun copy(): app.bookmarks.EffectParams {
        val copy = welsaren.effect3.IntensityBlendFilter2()
        EffectCopier.Ops.copyState(this, copy)
        return copy
    }

    /**
     * Both flags are constant, so every instance answers true.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }
}
