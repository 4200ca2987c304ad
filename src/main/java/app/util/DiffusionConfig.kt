package app.util

/** Settings of error-diffusion dithering. */
object DiffusionConfig {
    enum class DiffusionType {
        WEAK_SEMI_RANDOM
    }
}
