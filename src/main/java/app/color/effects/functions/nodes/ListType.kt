package app.color.effects.functions.nodes

import app.decode.JsonValue

/** The type of a list whose elements have the type [elementType]. */
class ListType(@JvmField val elementType: JsonValue) : JsonValue()
