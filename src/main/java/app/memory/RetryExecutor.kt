/*
 * Runs an evaluation again while it throws OutOfMemoryError, asking registered memory users to
 * free a growing share of memory between tries. When the tries run out, it runs a callback or
 * reports to the failure listeners. Each attempt overload calls clearMemory after every failure,
 * which passes the work on to memoryUsers; the int-code overload sends its failure through
 * fireTaskFailed.
 */
package app.memory

import app.util.Evaluator

open class RetryExecutor {
    protected val listeners = HashSet<FailureListener>()
    protected val memoryUsers = HashSet<MemoryPressureListener>()

    fun fireTaskFailed(failCode: Int, failMessage: String) {
        for (listener in listeners) listener.taskFailed(failCode, failMessage)
    }

    fun <T> attempt(ae: Evaluator<T>, attemptLimit: Int, failCode: Int, failMessage: String): T? {
        return attempt(ae, attemptLimit, Runnable { fireTaskFailed(failCode, failMessage) })
    }

    // Evaluates up to attemptLimit times, freeing memory after each OutOfMemoryError;
    // runs onFailure and returns null once the attempts are used up.
    fun <T> attempt(ae: Evaluator<T>, attemptLimit: Int, onFailure: Runnable): T? {
        var attempt = 1

        while (attempt <= attemptLimit) {
            try {
                return ae.eval()
            } catch (e: OutOfMemoryError) {
                // With attemptLimit 3, the failures pass attempt values 2, 3 and 4 to clearMemory,
                // so freeMemory gets about 0.67, 1.0 and 1.33; an attemptLimit of 0 or less skips
                // the loop and goes straight to onFailure.
                ++attempt
                clearMemory(attempt, attemptLimit)
            }
        }
        onFailure.run()
        return null
    }

    fun <T> attempt(ae: Evaluator<T>, androidEval: Runnable, attemptLimit: Int, onFailure: Runnable): T? {
        var attempt = 1

        while (attempt <= attemptLimit) {
            try {
                return ae.eval()
            } catch (e: OutOfMemoryError) {
                ++attempt
                clearMemory(attempt, attemptLimit)
                // Runs after memory users have freed memory and before the next evaluation.
                androidEval.run()
            }
        }
        onFailure.run()
        return null
    }


    @Synchronized
    fun addMemoryUser(mpl: MemoryPressureListener) {
        memoryUsers.add(mpl)
    }

    @Synchronized
    fun removeMemoryUser(mpl: MemoryPressureListener) {
        memoryUsers.remove(mpl)
    }

    /**
     * Shares the instance lock with addMemoryUser and removeMemoryUser, so the set is not changed
     * while this loop goes through it.
     */
    @Synchronized
    fun clearMemory(attempt: Int, attemptLimit: Int) {
        val percent = attempt.toFloat() / attemptLimit
        for (mpl in memoryUsers) mpl.freeMemory(percent)
    }

    fun addListener(listener: FailureListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FailureListener) {
        listeners.remove(listener)
    }

    interface FailureListener {
        fun taskFailed(failCode: Int, failMessage: String?)
    }

    companion object {
        @JvmField
        val TAG: String = RetryExecutor::class.java.simpleName
    }
}
