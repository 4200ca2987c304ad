package app.zoom

/** The log tag of [type]: its simple name. */
fun tag(type: Class<*>): String = type.simpleName
