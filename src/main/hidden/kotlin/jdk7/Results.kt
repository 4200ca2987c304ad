package kotlin.jdk7

/** The value an evaluation gave. */
fun `_ۛۗۚ`(result: app.bookmarks.DigestValue?): Any? = result?.value
