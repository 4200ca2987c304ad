package app.image.effects.filter.preview

import app.decode.JsonValue

/** The result type of an effect that declares nothing about its result. */
class DefaultDescriptor : JsonValue()
