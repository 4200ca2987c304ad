package app.bookmarks

/** SHA-1 of a text, as hex; the same digest [DigestValue] uses for signatures. */
object Sha1Util {
    @JvmStatic
    fun getSHA1(s: String): String = DigestValue.getSHA1(s)
}
