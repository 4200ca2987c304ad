package app.effect.transform

import java.util.Random

/** The generator the point layouts share; each caller seeds it per index before drawing. */
object RandomSource {
    @JvmField
    val rnd = Random()
}

typealias SharedRandom = RandomSource
