/*
 * Exercises the two caches. MemoryCache stores values under string keys and hands back entries
 * that carry the value and its key. UndoRedoCache is a bounded history of EntryState snapshots
 * with undo, redo and listeners. The tests push states in order and then walk back and forth, so
 * each assertion depends on the calls before it.
 */
package app.bookmarks

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.ProgramTestRunner

@RunWith(ProgramTestRunner::class)
class CachesTest {

    @Test
    fun memoryCacheKeepsAndDropsItsEntries() {
        val cache = MemoryCache()
        val bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888)
        cache.set("k1", bitmap)
        cache.set("k2", "text", 2.0)
        val hit = cache.get("k1")!!
        assertSame(bitmap, hit.getValue())
        assertEquals("k1", hit.getSHA1())
        assertNull(cache.get("missing"))
        cache.remove("k1")
        assertNull(cache.get("k1"))
        // freeMemory(1) empties the cache: k2, which was never removed, is gone too.
        cache.freeMemory(1)
        assertNull(cache.get("k2"))
    }

    /**
     * Each state wraps the same number three times, and the states are compared by identity below.
     */
    private fun state(n: Int) = EntryState(ValueWrapper(n), ValueWrapper(n), ValueWrapper(n))

    @Test
    fun undoAndRedoMoveBetweenStatesAndANewPushDropsTheRedos() {
        val cache = UndoRedoCache(2)
        var changes = 0
        cache.addListener(object : UndoRedoCache.HistoryListener {
            override fun historyChanged() {
                changes++
            }
        })
        val (a, b, c) = listOf(state(1), state(2), state(3))
        cache.push(a)
        cache.push(b)
        cache.push(c)
        // With size 2 and three pushes, c is current: undo returns b, then a, and a third step
        // back is refused.
        assertSame(b, cache.undo())
        assertSame(a, cache.undo())
        assertFalse(cache.canUndo())
        assertSame(b, cache.redo())
        // Pushing after a redo drops whatever was left to redo, here c.
        cache.push(state(4))
        assertFalse(cache.canRedo())
        // At least one notification for each push, undo and redo: four pushes, two undos and one
        // redo make seven.
        assertTrue(changes >= 7)
    }

    @Test
    fun undoHistoryKeepsAtMostItsSizeAndFreesMemory() {
        val cache = UndoRedoCache(2)
        val states = (1..4).map { state(it) }
        states.forEach { cache.push(it) }
        // The oldest state left the history when the third was pushed.
        assertSame(states[2], cache.undo())
        assertSame(states[1], cache.undo())
        // After four pushes into a history of 2, only two steps back remain, so the third undo
        // gives null.
        assertNull(cache.undo())
        cache.redo()
        // After one redo there is something to undo (states[1]) and to redo (states[3]), and
        // freeMemory(1.0f) removes both.
        cache.freeMemory(1.0f)
        assertFalse(cache.canUndo())
        assertFalse(cache.canRedo())
    }
}
