package app.decode

/** Base of the value types whose text is kept in a hidden string table. */
abstract class StringDecoderBase : JsonValue()
