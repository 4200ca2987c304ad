package app.bookmarks

import java.security.MessageDigest

/** SHA-1 of a text (its UTF-8 bytes), as lower-case hex. */
object Sha1Util {
    @JvmStatic
    fun getSHA1(s: String): String =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
