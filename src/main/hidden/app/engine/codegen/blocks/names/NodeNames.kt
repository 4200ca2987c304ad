package app.engine.codegen.blocks.names

import app.effects.glow.ShapeType

object NodeNames {
    object Lookup {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var ready: Boolean = true

        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: ShapeType): String = type.name
    }
}
