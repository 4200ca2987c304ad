package photo.art.editor.core.text

import app.effects.glow.ShapeType

object Labels {
    object Shapes {
        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: Any?): String = (type as ShapeType).name
    }
}
