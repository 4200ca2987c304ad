package com.airbnb.lottie

import java.util.Arrays

/** Wrapper object for success (V) and failure (Throwable). */
class LottieResult<V : Any?> {
    /** Non-null value if it was a success */
    val value: V?

    /** Non-null error if it was a failure */
    val exception: Throwable?

    /** Success */
    constructor(value: V) {
        this.value = value
        this.exception = null
    }

    /** Failure */
    constructor(exception: Throwable) {
        this.value = null
        this.exception = exception
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieResult<*>) return false
        // A null value never matches here, so two successes holding null are equal only as the
        // same instance.
        if (value != null && value == other.value) return true
        if (exception != null && other.exception != null) {
            // Throwable equality is by identity, so two failures count as equal when their
            // toString text, normally class name and message, matches.
            return exception.toString() == other.exception.toString()
        }
        return false
    }

    override fun hashCode(): Int = arrayOf(value, exception?.toString()).contentHashCode()
}
