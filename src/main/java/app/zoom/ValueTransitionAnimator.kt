/*
 * Moves a float value toward scheduled targets over time on a background thread and reports each
 * change to a subclass through onValueChange. Callers schedule transitions that end a given delay
 * from now. The transitions sit in a time-ordered list that is shared under the instance lock. A
 * worker thread, started only when none is running, walks the list about every 15 ms. It applies
 * finished transitions, interpolates the active one, and clears itself once the list is empty.
 */
package app.zoom

import java.util.ArrayList

abstract class ValueTransitionAnimator {
    private var value = 0f
    private val transitions = ArrayList<TimedValue>()
    private var thread: Thread? = null

    fun setValue(value: Float) {
        // Equal values skip the callback, so onValueChange fires only when the value actually
        // changes.
        if (this.value == value) return
        this.value = value
        onValueChange(value)
    }

    fun setValueTransition(targetValue: Float, targetDelayInMs: Long, transitionTimeInMs: Long) {
        val now = System.currentTimeMillis()

        val endTime = now + targetDelayInMs
        // The transition starts transitionTimeInMs before its end; for example, a delay of 500 and
        // a duration of 200 give a start at now plus 300.
        val startTime = endTime - transitionTimeInMs
        val transition = TimedValue(startTime, endTime, targetValue)
        synchronized(this) {
            insertTransition(transition)
            // A null thread means no worker is running, so one is started only on demand.
            if (thread == null) startNewThread()
        }
    }

    // Keeps the transitions that end before the new one starts; the new one replaces all later ones.
    private fun insertTransition(transition: TimedValue) {
        val kept = ArrayList<TimedValue>()
        val it = transitions.listIterator()
        while (it.hasNext()) {
            val next = it.next()
            if (transition.startTime <= next.endTime) break
            kept.add(next)
        }
        kept.add(transition)
        transitions.clear()
        transitions.addAll(kept)
    }

    private fun startNewThread() {
        thread = TransitionThread()
        thread!!.start()
    }

    abstract fun onValueChange(value: Float)

    companion object {
        val TAG: String = ValueTransitionAnimator::class.java.simpleName
    }

    inner class TransitionThread : Thread() {

        override fun run() {
            // The loop ends once this worker sets thread to null after the list empties.
            while (thread === this) {
                synchronized(this@ValueTransitionAnimator) {
                    var currentTime = System.currentTimeMillis()

                    var targetValue = value
                    var it = transitions!!.listIterator()
                    while (it.hasNext()) {
                        val next = it.next()
                        // Finished transitions are removed in order, and the last one's target
                        // carries forward as the base for the next.
                        if (currentTime >= next.endTime) {
                            targetValue = next.targetValue
                            it.remove()
                        } else {
                            if (currentTime >= next.startTime) {
                                val factor =
                                    (currentTime - next.startTime).toFloat() / (next.endTime - next.startTime).toFloat()
                                // Linear interpolation from the carried value: with a base of 0
                                // and a target of 10, halfway through the span gives 5.
                                targetValue += factor * (next.targetValue - targetValue)
                            }

                            break
                        }
                    }

                    // Called while holding the lock, so onValueChange runs on the worker thread
                    // inside the synchronized block.
                    setValue(targetValue)

                    if (transitions!!.isEmpty()) thread = null

                }


                sleep(15)
            }
        }
    }
}
