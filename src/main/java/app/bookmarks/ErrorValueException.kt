package app.bookmarks

/** An input of the effect evaluated to an error, so the effect can't be computed. */
class ErrorValueException(@JvmField val value: DigestValue) : FilterException() {
    override val message: String
        get() = value.toFullString()
}

/** A required input is missing or of the wrong kind. */
typealias MissingInputException = NamedValue
