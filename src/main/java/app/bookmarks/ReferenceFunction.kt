/*
 * Forwards argument queries and updates to another EffectParams kept under this filter's own
 * argument map as its reference. Reads return null or zero while no reference is set, and writes
 * require one. Evaluation always throws. The hash and change notifications are taken from, or
 * passed on to, the reference.
 */
package app.bookmarks

import android.graphics.Bitmap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.image.effects.filter.params.Params
import app.image.effects.filter.text.Codec
import app.model.ProgressTask2
import com.airbnb.lottie.TextDelegate

class ReferenceFunction : BaseFilter() {

    companion object {
        // Encoded string constants
        private val encodedChars = shortArrayOf(4615, -24453, -24504, -24481, -24494, -24501, -24481, -24502, -24489, -24496, -24487, -24546, -24456, -24489, -24494, -24502, -24485, -24500, -24468, -24485, -24488, 6471, 9782, 9761, 9762, 9325, 1906, 1902, 1908, 1907, 1890, 1892, 5183, 30678, 30708, 30691, 30659, 30704, 30695, 30698, 30707, 30695, 30706, 30703, 30696, 30689, 30630, 30656, 30703, 30698, 30707, 30695, 30706, 30703, 30696, 30689, 7558, -20526, -20530, -20524, -20525, -20542, -20540)
    }

    @JvmField
    var stopNotifications = false

    // The referenced parameters are kept in the argument map
    var ref: EffectParams?
        get() = args[com.bumptech.glide.R.style.`_ۢۧۧ`(encodedChars, 26, 6, 1793)]
        set(ref) {
            // Calls super.setArg because this class's own setArg overrides forward to the current
            // ref, which would write into the old reference instead of storing the new one.
            super.setArg(TextDelegate.`ۥ۠ۘ`(encodedChars, 57, 6, 44961), ref)
        }

    override fun getName(): String? =
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedChars, 22, 3, 9796)

    override fun getArg(argName: String): EffectParams? {
        // With no reference there are no arguments, so lookups yield null.
        return if (ref == null) null else ref!!.getArg(argName)
    }

    override fun getArgCount(): Int =
        if (ref == null) 0 else ref!!.argCount

    override fun getArgName(index: Int): String? {
        return if (ref == null) null else ref!!.getArgName(index)
    }

    override fun setArg(argName: String, selector: EffectParams?) {
        // The !! throws NullPointerException when no reference is set, unlike the getters.
        ref!!.setArg(argName, selector)
    }

    override fun setArg(argName: String, arg: EffectParams?, parent: Any?) {
        ref!!.setArg(argName, arg, parent)
    }

    @Throws(FilterException::class)
    override fun eval(progress: ProgressTask2, img: Bitmap?, w: Float, h: Float, symbols: HashMap<String, DigestValue>, cacheKey: String, task: ImageTransformTask): Bitmap? {
        // This filter cannot produce a bitmap itself, so any call fails.
        throw RuntimeException(Codec.Strings.decode(encodedChars, 1, 20, 41022))
    }

    override fun preEval(symbols: HashMap<String, DigestedValue>, task: ImageTransformTask): DigestedValue? {
        throw RuntimeException(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedChars, 33, 23, 30598))
    }

    override fun computeSHA1() {
        val ref = ref
        // Empty hash when unreferenced, otherwise the reference's own hash.
        SHA1 = if (ref == null) "" else ref.SHA1
    }

    @Synchronized
    fun fireChangeOnRef(negate: Any) {
        if (stopNotifications) {
            return
        }

        val ref = this.ref
        if (ref != null) {

            // The flag is raised before notifying so any re-entrant call to fireChangeOnRef during
            // ref.fireChange returns at once.
            stopNotifications = true
            ref.fireChange(negate)
            stopNotifications = false
        }
    }

    fun fireChangeOnRefAsync(negate: Any) {
        // Runs on the calling thread under the same lock as fireChangeOnRef.
        fireChangeOnRef(negate)
    }

    override fun copy() : EffectParams {
        val out = ReferenceFunction()
        Params.Copier.copyInto(this, out)
        return out
    }
}
