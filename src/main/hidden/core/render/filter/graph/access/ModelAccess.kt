package core.render.filter.graph.access

object ModelAccess {
    object Setters {
        /** The parameter check: [value], the parameter [name], must not be null. */
        @JvmStatic
        fun setString(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}
