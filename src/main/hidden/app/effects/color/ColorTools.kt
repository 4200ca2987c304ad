package app.effects.color

object ColorTools {
    object Color {
        /** The colour of alpha [alpha] and components [red], [green], [blue]. */
        @JvmStatic
        fun pack(alpha: Int, red: Int, green: Int, blue: Int): Int = android.graphics.Color.argb(alpha, red, green, blue)
    }
}
