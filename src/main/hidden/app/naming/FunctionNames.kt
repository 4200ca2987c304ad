package app.naming

import app.effects.glow.ShapeType

object FunctionNames {
    object Registry {
        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: Any?): String = (type as ShapeType).name
    }
}
