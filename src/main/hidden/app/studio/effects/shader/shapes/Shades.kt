package app.studio.effects.shader.shapes

import app.effects.glow.ShapeType

object Shades {
    object Names {
        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun getShapeName(type: Any?): String = (type as ShapeType).name
    }
}
