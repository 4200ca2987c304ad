package app.decode

import com.airbnb.lottie.TextDelegate

object StringDecoder2 : StringDecoderBase() {
    /**
     * Only the decode call below reads these values; keep both in step.
     */
    private val codes = shortArrayOf(7181, -16787, -16825, -16828, -16822, -16801)

    // The text is kept encoded and only decoded when it is asked for.
    override fun toString(): String = TextDelegate.`ۥ۠ۘ`(codes, 1, 5, 48683)
}
