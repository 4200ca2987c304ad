/*
 * Removes a batch of bookmarks from a shared list, works out how many actually went, and posts a
 * runnable to the UI thread that shows that count in a message built from the bookmarks_deleted
 * string.
 */
package com.solrerex.prozs.ui

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.R
import support.runtime.outline.calls.text.TextCalls
import support.runtime.outline.calls.ui.UiCalls

internal class DeletedCountRunnable(
    private val outer: BookmarksDeleteTask,
    private val deletedCount: Int
) : Runnable {
    override fun run() {
        val template = R.string.bookmarks_deleted
        // The count is passed through WheelOptions.`_۠ۤۘ` before filling the template taken from
        // main's fragment strings.
        val deletedMessage = String.format(TextCalls.FragmentStrings.getString(outer.main, template), WheelOptions.`_۠ۤۘ`(deletedCount))
        UiCalls.Messages.showMessage(outer.main.activity, deletedMessage)
    }
}

/** Deletes the bookmarks [deleted] from [bookmarks] and then tells on [main] how many went. */
internal class BookmarksDeleteTask(
    val main: FragmentMain,
    private val bookmarks: MutableList<*>,
    private val deleted: Collection<*>
) : Runnable {
    override fun run() {
        // The size is taken before removal because the count is the size difference. For example,
        // with 5 bookmarks and 3 deleted entries where one is absent, the count is 2.
        val before = bookmarks.size
        bookmarks.removeAll(deleted.toSet())
        // The message is posted via runOnUiThread so it is shown on the UI thread whichever thread
        // runs this task.
        main.activity.runOnUiThread(DeletedCountRunnable(this, before - bookmarks.size))
    }
}
