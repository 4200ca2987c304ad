package app.engine.codegen.blocks.bridge

object Calls {
    object Dispatch {
        /** The parameter check: [value], the parameter [name], must not be null. */
        @JvmStatic
        fun forward(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }

        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmStatic
        fun status(): Int = 0
    }
}
