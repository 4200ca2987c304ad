/*
 * Computes eased positions between a start and an end value from elapsed time x over a duration d.
 * It offers quartic and quadratic in-out curves, quadratic in-only and out-only curves, and an
 * accelerate, cruise, decelerate profile. Each function divides x by d, so x is expected to run
 * from 0 to d. main samples two curves and prints each time and value to standard error.
 */
package app.util

import androidx.fragment.app.FragmentManager
import app.internal.text.codec.Strings

object Easings {
    // Encoded text printed by main
    private val ENCODED = shortArrayOf(2276, -30996, -30986, -31065, -31069, -31049, -31054, -30986)

    // b is the start value, c the end value, d the duration
    @JvmStatic
    fun easeInOutQuart(x: Float, b: Float, c: Float, d: Float): Float {
        val change = c - b
        // t is x scaled so that the midpoint of d maps to 1. With b=0, c=1, d=1 and x=0.25, t=0.5
        // and the result is 0.5*0.0625=0.03125.
        var t = x / (d / 2.0f)
        if (t < 1.0f) {
            return (change / 2.0f) * t * t * t * t + b
        }
        t -= 2.0f
        return ((t * t * t * t) - 2.0f) * (-change / 2.0f) + b
    }

    @JvmStatic
    fun easeInOutQuad(x: Float, b: Float, c: Float, d: Float): Float {
        val change = c - b
        var t = x / (d / 2.0f)
        if (t < 1.0f) {
            return (change / 2.0f) * t * t + b
        }
        // Shifts the second half so that t runs from 0 to 1. With x=0.75 and d=1, t=0.5 and the
        // result is -0.5*(0.5*-1.5-1)=0.875.
        t -= 1.0f
        return (-change / 2.0f) * ((t * (t - 2.0f)) - 1.0f) + b
    }

    // Accelerates until accel, moves linearly, then decelerates after d - accel; accel == 0 gives a linear move
    @JvmStatic
    fun easeInOutQuad(x: Float, b: Float, c: Float, d: Float, accel: Float): Float {
        if (accel == 0.0f) {
            return b + (c - b) * (x / d)
        }
        val f = accel / d
        // k scales the two quadratic ends and the linear middle so that progress reaches exactly 1
        // at t=1. With f=0.25, k=2.667.
        val k = 1.0f / ((f - f * f) * 2.0f)
        val t = x / d
        val progress: Float
        if (t < f) {
            progress = k * t * t
        } else if (t > 1.0f - f) {
            val r = 1.0f - t
            return c + (b - c) * (k * r * r)
        } else {
            progress = (t - f) * 2.0f * k * f + k * f * f
        }
        return b + (c - b) * progress
    }

    @JvmStatic
    fun easeInQuad(x: Float, b: Float, c: Float, d: Float): Float {
        // With x=0.5 and d=1 this gives 0.25 of the change.
        val f = x / d
        return ((c - b) * f * f) + b
    }

    @JvmStatic
    fun easeOutQuad(x: Float, b: Float, c: Float, d: Float): Float {
        val t = x / d
        // With t=0.5 this gives 0.75 of the change, the mirror of easeInQuad.
        return ((-(c - b)) * t * (t - 2.0f)) + b
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val step = 0.025f
        val separator = Strings.Decoder.decode(ENCODED, 1, 2, 34518)
        var t = 0.0f
        while (t <= 1.0f) {
            val value = easeInOutQuad(t, 0.0f, 1.0f, 1.0f, 0.25f)
            val builder = StringBuilder()
            builder.append(t)
            builder.append(separator)
            builder.append(value)
            System.err.println(builder.toString())
            t += step
        }
        // Samples easeOutQuad over a duration of 0.25, moving from 0.75 to 1.0.
        var x = 0.0f
        while (x <= 0.25f) {
            val value = easeOutQuad(x, 0.75f, 1.0f, 0.25f)
            val builder = StringBuilder()
            builder.append(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 3, 5, 34518))
            builder.append(x)
            builder.append(separator)
            builder.append(value)
            System.err.println(builder.toString())
            x += step
        }
    }
}
