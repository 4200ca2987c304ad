package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.solrerex.app.R
import com.solrerex.prozs.ui.PapActivity
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.usage.FilterModel
import core.kit.engine.model.FilterParameters
import core.kit.engine.support.strings.Decoder
import core.kit.engine.support.text.Texts
import core.kit.widget.ValueSelector

/**
 * Which listener is attached depends on whether floatSelector is set at the moment
 * addEventHandling runs; assigning it later does not switch the branch.
 */
open class SelectorBuilder {

    @JvmField
    var activity: PapActivity? = null

    @JvmField
    var floatSelector: FloatSelector? = null

    @JvmField
    var itemSelector: ItemSelector? = null

    @JvmField
    var model: FilterModel? = null

    @JvmField
    var selector: ValueSelector? = null

    interface DrawableItemSelector : ItemSelector {
        fun draw(value: Any?, canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float)
    }

    interface ItemSelector {
        fun getName(value: Any?): String

        fun get(index: Int): Any?
        fun getMessageType(): String
        fun getValueCount(): Int
        fun requiresPro(value: Any?): Boolean
        fun modifyModel(model: FilterModel?, value: Any?, item: Int)
        fun modifyParameters(summary: FilterParameters?, value: Any?)
    }

    private fun addEventHandling() {
        // A float selector takes numeric values; otherwise the item selector handles them.
        // The last argument of modifyModel is 0 while the value changes and 1 once it is set.
        if (floatSelector != null) {
            // Throws if selector is still null, so it must be assigned before addEventHandling
            // runs.
            selector!!.addListener(object : ValueSelector.Listener() {
                override fun onValueChanged(o: Any?) {
                    // Non-numeric values are ignored instead of failing the float conversion; a
                    // Double or Long is narrowed to Float.
                    if (o !is Number) {
                        return
                    }
                    floatSelector!!.modifyModel(model, o.toFloat(), 0)
                }

                override fun onValueSet(o: Any?) {
                    if (o !is Number) {
                        return
                    }
                    floatSelector!!.modifyModel(model, o.toFloat(), 1)
                }
            })
        } else {
            selector!!.addListener(object : ValueSelector.Listener() {
                // Encoded log messages, decoded at runtime.
                private val encoded = shortArrayOf(
                    4921, 21535, 21535, 21535, 21535, 21535,
                    21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535,
                    21535, 21535, 21535, 21535, 21529, 21590, 21591, 21613, 21592, 21577, 21507,
                    21529, 6365, -8829, -8829, -8829, -8829, -8829, -8829, -8829, -8829, -8829,
                    -8829, -8829, -8829, -8803, -8752, -8750, -8743, -8748, -8741, -8764, -8720,
                    -8750, -8743, -8744, -8751, -8803, -8825, 5157, 12025, 12025, 12025, 12025,
                    12025, 12025, 12025, 12025, 12025, 12025, 12025, 12025, 12007, 11946, 11944,
                    11939, 11950, 11937, 11966, 11914, 11944, 11939, 11938, 11947, 12007, 12029
                )

                override fun onValueChanged(o: Any?) {
                    // The access check comes before logging and modifyModel, so a locked value is
                    // neither logged nor applied to the model.
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        return
                    }
                    val builder = StringBuilder()
                    builder.append(Decoder.Shorts.decode(encoded, 30, 26, 56765))
                    builder.append(o)
                    R.logMessage(TAG, builder.toString())
                    itemSelector!!.modifyModel(model, o, 0)
                }

                override fun onValueSet(o: Any?) {
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        return
                    }
                    val builder = StringBuilder()
                    builder.append(DisplayImageOptions.`_ۨۡۨ`(encoded, 57, 26, 11975))
                    builder.append(o)
                    CursorWindowCompat.`_ۡ۬ۖ`(TAG, builder.toString())
                    itemSelector!!.modifyModel(model, o, 1)
                }

                override fun onTap(o: Any?) {
                    val builder = StringBuilder()
                    // Each handler builds its log prefix from its own slice of the shared encoded
                    // array.
                    builder.append(PathInterpolatorCompat.`_ۤۜۜ`(encoded, 1, 28, 21561))
                    builder.append(o)
                    R.logMessage(TAG, builder.toString())
                    // A tap is logged even for a locked value; instead of changing the model it
                    // opens the purchase screen, which requires activity to be non-null.
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        activity!!.showPurchase()
                    }
                }
            })
        }
    }

    companion object {
        @JvmField
        val TAG: String = Texts.Converter.stringOf(SelectorBuilder::class.java)
    }

}
