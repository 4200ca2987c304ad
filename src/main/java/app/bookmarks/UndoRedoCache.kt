/*
 * Keeps a bounded linear history of EntryState snapshots: one current state, an undo list and a
 * redo list, with push, undo and redo moving states between them. Each pushed state gets a memory
 * size in a map. getTotalMemory sums those sizes, and freeMemory, the MemoryPressureListener
 * callback, drops the largest undo and redo entries first. Push, undo, redo, clear and freeMemory
 * notify every registered HistoryListener. The history methods and the memory methods are
 * synchronized; the listener methods, canUndo and canRedo are not.
 */
package app.bookmarks

import android.util.Log
import app.memory.MemoryPressureListener
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

open class UndoRedoCache(private val maxSize: Int) : MemoryPressureListener {

    private var size = 0

    protected var listeners = HashSet<HistoryListener>()
    /**
     * Keyed by state; getTotalMemory sums these values and freeMemory sorts by them, so a state
     * without an entry counts as size 1 there.
     */
    protected var memorySizes = HashMap<EntryState, Long>()

    /**
     * Held outside both lists; undo and redo swap it with the head of the other list.
     */
    protected var currentState: EntryState? = null

    /**
     * The first element is the next redo, so undo adds at the front.
     */
    protected var redoStates = LinkedList<EntryState>()
    /**
     * The last element is the most recent state, so push and redo append at the end.
     */
    protected var undoStates = LinkedList<EntryState>()

    fun canUndo(): Boolean {
        return !undoStates.isEmpty()
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun push(result: EffectParams, layers: EffectParams, options: EffectParams) {
        push(EntryState(result, layers, options))
    }

    fun canRedo(): Boolean {
        return !redoStates.isEmpty()
    }

    fun fireHistoryChanged() {
        for (l in listeners) {
            l.historyChanged()
        }
    }

    /**
     * Clearing its memory entry keeps getTotalMemory in step with the lists.
     */
    protected fun removeState(state: EntryState) {
        redoStates.remove(state)
        undoStates.remove(state)
        memorySizes.remove(state)
    }

    /**
     * Leaves currentState and its memory entry in place.
     */
    fun clear() {
        for (state in undoStates) {
            memorySizes.remove(state)
        }
        undoStates.clear()

        for (state in redoStates) {
            memorySizes.remove(state)
        }
        redoStates.clear()

        fireHistoryChanged()
    }

    @Synchronized
    fun push(currentState: EntryState) {
        val s = STRING_DATA[0].toInt()
        val key = if (s * 11802 - (s * s + 34821801) <= 0) 4335 else 50235

        // With maxSize 3 and three undo entries, the oldest entry is evicted before the outgoing
        // current state is appended, so the list stays at 3.
        if (undoStates.size == maxSize) {
            val state = undoStates.removeFirst()
            memorySizes.remove(state)
        } else {
            size++
        }

        // On the first push there is no previous state to save.
        if (this.currentState != null) {
            undoStates.addLast(this.currentState!!)
        }
        this.currentState = currentState

        memorySizes[currentState] = AngularLookupTables.getValueSize(currentState.result)
        // A new push starts a new branch, so every pending redo state is discarded.
        if (!redoStates.isEmpty()) {
            size -= redoStates.size
            for (state in redoStates) {
                memorySizes.remove(state)
            }
            redoStates.clear()
        }

        Log.d(TAG, com.solrerex.app.R.`_ۖۛۨ`(STRING_DATA, 1, 31, key) + currentState)
        fireHistoryChanged()
    }

    @Synchronized
    fun undo(): EntryState? {
        val s = STRING_DATA[66].toInt()
        val first = s + 13949
        val second = s * s + 194574601
        val key = if (second + second - first * first >= 0) 19838 else 56128

        if (canUndo()) {
            // A non-empty undo list means a push has already set currentState, so the non-null
            // assertion holds.
            redoStates.addFirst(currentState!!)
            this.currentState = undoStates.removeLast()

            Log.i(TAG, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 67, 31, key) + this.currentState)
            fireHistoryChanged()

            return this.currentState
        }
        return null
    }

    @Synchronized
    fun poll(): EntryState? {
        if (!canUndo()) {
            return null
        }
        // Returns the most recent undo state without moving it.
        return undoStates.last
    }

    @Synchronized
    fun redo(): EntryState? {
        val s = STRING_DATA[32].toInt()
        val key = if (s * s + 104673361 - s * 20462 >= 0) 58980 else 45730

        if (canRedo()) {
            undoStates.addLast(this.currentState!!)
            this.currentState = redoStates.removeFirst()

            Log.i(TAG, wh.kz.zk.bc.`by`.wa.ws.`_ۢۖۗ`(STRING_DATA, 33, 33, key) + this.currentState)
            fireHistoryChanged()

            return this.currentState
        }
        return null
    }

    @Synchronized
    override fun freeMemory(tolerance: Float) {
        try {
            // For example, tolerance 0.25 and a total of 1000 give a target of 250 to release.
            val desiredSize = (tolerance * getTotalMemory().toFloat()).toLong()

            val list = ArrayList<EntryState>()
            list.addAll(undoStates)
            list.addAll(redoStates)
            // States without a recorded size count as 1
            list.sortWith(Comparator { o1, o2 ->
                val x1 = memorySizes[o1] ?: 1L
                val x2 = memorySizes[o2] ?: 1L
                x1.compareTo(x2)
            })

            // Drop the largest states first until the requested amount is released
            var i = list.size
            var sum = desiredSize
            // Walks from the largest state down. With sizes 100, 200 and 300 and a target of 250,
            // the 300 entry is removed, the remainder becomes -50 and the loop stops. currentState
            // is never in the list, so it always survives.
            while (sum > 0 && --i >= 0) {
                val state = list[i]
                sum -= memorySizes[state] ?: 1L
                removeState(state)
            }

            fireHistoryChanged()
        } catch (e: OutOfMemoryError) {
            // Falls back to dropping the whole undo and redo history.
            clear()
        }

    }

    @Synchronized
    fun getTotalMemory(): Long {
        // Includes the current state's size, because push records it too.
        var sum: Long = 0
        for (l in memorySizes.values) {
            sum += l
        }
        return sum
    }

    fun addListener(listener: HistoryListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: HistoryListener) {
        listeners.remove(listener)
    }

    companion object {

        private val STRING_DATA = shortArrayOf(6279, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297,
                4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4297, 4303, 4287, 4282, 4284, 4263, 4266, 4267, 4303,
                4309, 4303, 8033, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590,
                -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6590, -6588, -6607, -6614, -6604, -6613, -6604, -6604,
                -6623, -6624, -6588, -6562, -6588, 3022, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800,
                19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19800, 19806, 19758, 19761,
                19758, 19758, 19771, 19770, 19806, 19780, 19806)

        @JvmField
        val TAG: String = UndoRedoCache::class.java.simpleName
    }

    interface HistoryListener {
        fun historyChanged()
    }

}
