/*
 * Binds one named argument of a filter's effect parameters to a selector list, so that choosing a
 * selector item updates that argument. In modifyModel, a chosen value is unwrapped from its
 * selector wrapper if it has one, optionally typed by the typer function, then wrapped. It is then
 * set asynchronously on the filter under argName, using a map picked by priority.
 */
package com.solrerex.prozs.ui

import androidx.core.app.NotificationCompat
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.solrerex.prozs.ui.util.ValueForSelector
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import lib.imaging.filter.core.encoding.StringSupport
import lib.imaging.filter.core.text.TextSupport
import app.decode.JsonValue
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.util.UnaryFunction

class FilterArgumentBinder internal constructor(
    private val fragment: FragmentMain,
    private val filter: EffectParams,
    private val argName: String,
    private val typer: UnaryFunction<Any?, JsonValue>?,
    private val itemSet: ArrayList<Any>,
    list: ArrayList<Any>
) :
    SelectorBuilder.BaseVignetteProvider(list as ArrayList<SelectorBuilder.SelectorItem>) {

    override fun modifyParameters(parameters: EncodedSummary?, o: Any?) {
        TextSupport.Codec.applyName(parameters, TextSupport.Codec.decode(message_char, 7, 10, 8774))
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(o, StringSupport.Codec.decode(message_char, 17, 1, 8774))
    }

    override fun modifyModel(model: FilterModel?, o: Any?, priority: Int) {
        TextSupport.Codec.applyName(model, NotificationCompat.`_ۛۚۘ`(message_char, 1, 5, 42683))
        // A null choice stops here, after the name has been applied, and leaves the filter
        // argument unchanged.
        if (o == null) return
        // A selector value is notified first and then unwrapped
        val value: Any? = if (o is ValueForSelector) {
            o.onModify(fragment)
            o.value
        } else o
        // With no typer, the wrapper gets a null type.
        val wrapped = ValueWrapper(value, typer?.eval(value) as JsonValue?) as EffectParams
        // Only priority 0 picks the first map; any other value, such as 1 or 5, picks the second.
        val map = if (priority == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1
        filter.setArgAsync(argName, wrapped, map)
    }

    companion object {
        // Encoded strings, decoded where they are used
        private val message_char = shortArrayOf(711, -22826, -22828, -22817, -22818, -22825, 4908, 8758, 8743, 8756, 8743,
            8747, 8739, 8754, 8739, 8756, 8757, 8745)
    }
}
