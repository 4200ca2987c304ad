package app.effects.glow

object ShapeNames {
    object Resolver {
        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: Any?): String = (type as ShapeType).name
    }
}
