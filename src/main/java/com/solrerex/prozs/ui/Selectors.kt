package com.solrerex.prozs.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import app.bookmarks.EffectParams
import app.bookmarks.FilterEntry
import app.bookmarks.ValueWrapper
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.util.Evaluator
import app.util.Evaluator2
import app.zoom.ButtonPanel
import com.solrerex.prozs.ui.util.SelectorBuilder
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/** Builds the editor's selectors of an effect's arguments, each opened by a button of the toolbar. */
object Selectors {

    /** An angle in degrees, given to the effect as it is chosen. */
    private class DegreesSelector(private val filter: EffectParams, private val argName: String, minAngle: Float, maxAngle: Float,
                                  messageType: String, title: String) :
        SelectorBuilder.FloatSelector(minAngle, maxAngle, messageType, title) {
        override fun modifyModel(model: FilterModel, value: Float, filterChain: Int) {
            filter.setArgAsync(argName, ValueWrapper(value),
                if (filterChain == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
        }

        // An angle adds nothing to the effect's encoded summary.
        override fun modifyParameters(parm: EncodedSummary, value: Float) {
        }

        override fun getValueText(value: Float): String? = super.getValueText(value) + "\u00b0"
    }

    /**
     * A value of the effect from min to max; with logMode the scale runs over their logarithms, with intMode
     * the value is rounded to a whole multiple of intModeMultiple and given as an Int.
     */
    private class ValueSelector(private val filter: EffectParams, private val argName: String, scaleInDp: Float,
                                min: Float, max: Float, private val logMode: Boolean, private val intMode: Boolean,
                                private val intModeMultiple: Int, messageType: String, title: String) :
        SelectorBuilder.FloatSelector(scaleInDp, if (logMode) ln(min) else min, if (logMode) ln(max) else max,
            messageType, title) {
        private fun valueAt(position: Float): Any {
            val value = if (logMode) exp(position) else position
            return if (intMode) (value / intModeMultiple).roundToInt() * intModeMultiple else value
        }

        override fun modifyModel(model: FilterModel, value: Float, filterChain: Int) {
            filter.setArgAsync(argName, ValueWrapper(valueAt(value)),
                if (filterChain == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
        }

        // A value adds nothing to the effect's encoded summary.
        override fun modifyParameters(parm: EncodedSummary, value: Float) {
        }

        override fun getValueText(value: Float): String? = valueAt(value).let {
            if (it is Float) super.getValueText(it) else it.toString() }
    }

    object Utils {
        /**
         * Adds to [toolbar] a button [shortName] (icon [resId]) that hands [placer] a selector of [filter]'s angle
         * [argName] from [minAngle] to [maxAngle] degrees; with [proMode] it opens the purchase screen instead
         * until pro is bought.
         */
        @JvmStatic
        fun makeAngleInDegreesSelector(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>,
                                       minAngle: Float, maxAngle: Float, name: String, shortName: String, filter: EffectParams,
                                       argName: String, resId: Int, proMode: Boolean) =
            addSelector(fragment, toolbar, placer, shortName, resId, proMode,
                DegreesSelector(filter, argName, minAngle, maxAngle, selectorName, name))

        /** The same, for an angle the effect takes in radians from [minAngle] to [maxAngle]; it is shown in degrees. */
        @JvmStatic
        fun makeAngleInRadiansSelector(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>,
                                       minAngle: Float, maxAngle: Float, name: String, shortName: String, filter: EffectParams,
                                       argName: String, resId: Int, proMode: Boolean) =
            addSelector(fragment, toolbar, placer, shortName, resId, proMode,
                AngleSelector(filter, argName, minAngle, maxAngle, name, 1000f, minAngle, maxAngle, selectorName, name))

        /**
         * Adds to [toolbar] a button [name] (icon [resId]) that hands [placer] a selector of the bookmarked effects
         * [extraFilters] gives, read anew each time it opens; the one chosen becomes [filter]'s argument [argName].
         * With [proMode] the bookmarks are locked until pro is bought.
         */
        @JvmStatic
        fun makeBookmarkSelector(selectorName: String?, fragment: FragmentMain?, toolbar: ButtonPanel?, placer: Evaluator2<View>?,
                                 name: String?, extraFilters: Evaluator<*>?, filter: EffectParams?, argName: String?,
                                 resId: Int, proMode: Boolean) {
            val activity = fragment!!.activity as PapActivity
            val bookmarks = object : SelectorBuilder.CanvasDrawer {
                private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
                private fun items() = extraFilters!!.eval() as List<*>
                override fun getValueCount() = items().size
                override fun getMessageType() = selectorName
                override fun get(position: Int) = items()[position]
                override fun modifyModel(outputModel: FilterModel?, selectedItem: Any?, ownerID: Int) {
                    filter!!.setArgAsync(argName, (selectedItem as? FilterEntry)?.filter ?: selectedItem as EffectParams,
                        if (ownerID == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
                }
                // A bookmark adds nothing to the effect's encoded summary.
                override fun modifyParameters(parent: EncodedSummary?, parameter: Any?) {
                }
                override fun requiresPro(obj: Any?) = proMode
                override fun getName(item: Any?) = (item as? FilterEntry)?.name ?: (item as EffectParams).name
                override fun draw(obj: Any?, canvas: Canvas, sx: Float, sy: Float, dx: Float, dy: Float) {
                    canvas.drawText(getName(obj), sx + dx / 2, sy + dy / 2, paint)
                }
            }
            val builder = SelectorBuilder.newVignetteBuilder(bookmarks)!!.create(activity)
            val selector = builder.build()
            toolbar!!.addButton(name!!, resId, Runnable {
                BookmarkSelectorListener(builder).run(selector, true)
                placer!!.eval(selector)
            })
        }

        /**
         * Adds to [toolbar] a button [shortName] that hands [placer] a selector of the colours [colorSet]; the
         * one chosen becomes [filter]'s argument [argName]. With [proMode] the colours are locked until pro is bought.
         */
        @JvmStatic
        fun makeColorSelector(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>,
                              name: String, shortName: String, colorSet: ArrayList<*>, filter: EffectParams, argName: String,
                              proMode: Boolean) {
            @Suppress("UNCHECKED_CAST")
            val colors = object : SelectorBuilder.ColorListAdapter(colorSet as ArrayList<Int>) {
                override fun getMessageType() = selectorName
                override fun getName(value: Any?) = name
                override fun requiresPro(value: Any?) = proMode
                override fun modifyModel(outputModel: FilterModel?, selectedItem: Any?, ownerID: Int) {
                    filter.setArgAsync(argName, ValueWrapper(selectedItem),
                        if (ownerID == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
                }
                // A colour adds nothing to the effect's encoded summary.
                override fun modifyParameters(parent: EncodedSummary?, parameter: Any?) {
                }
            }
            val builder = SelectorBuilder.newColorBuilder(colors).create(fragment.activity as PapActivity)
            val selector = builder.build()
            toolbar.addButton(shortName, 0, Runnable { placer.eval(selector) })
        }

        /**
         * Adds to [toolbar] a button [shortName] that hands [placer] a selector of the colours of an RGB grid
         * (SelectorBuilder.RgbColorGrid, 4 steps a channel); the one chosen becomes [filter]'s argument [argName].
         * [moveToTap] is the builder's: a tapped colour is moved to the selection. With [proMode] the colours are
         * locked until pro is bought.
         */
        @JvmStatic
        fun makeMultiModeColorSelector(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>,
                                       name: String, shortName: String, filter: EffectParams, argName: String,
                                       moveToTap: Boolean, proMode: Boolean) {
            val colors = object : SelectorBuilder.RgbColorGrid() {
                override fun getMessageType() = selectorName
                override fun getName(obj: Any?) = name
                override fun requiresPro(obj: Any?) = proMode
                override fun modifyModel(outputModel: FilterModel?, selectedItem: Any?, ownerID: Int) {
                    filter.setArgAsync(argName, ValueWrapper(selectedItem),
                        if (ownerID == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
                }
                // A colour adds nothing to the effect's encoded summary.
                override fun modifyParameters(parent: EncodedSummary?, parameter: Any?) {
                }
            }
            val builder = SelectorBuilder.newMultiModeColorBuilder(colors)!!.setMoveToTap(moveToTap)
            val selector = builder.create(fragment.activity as PapActivity).build()
            toolbar.addButton(shortName, 0, Runnable { placer.eval(selector) })
        }

        /**
         * Adds to [toolbar] a button [shortName] (icon [resId]) that hands [placer] a selector of the items
         * [itemSet] (SelectorBuilder.SelectorItem, shown by their vignettes); the value of the one chosen becomes
         * [filter]'s argument [argName]. With [proMode] the items are locked until pro is bought.
         */
        @JvmStatic
        fun makeItemSelector(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>,
                             name: String, shortName: String, itemSet: ArrayList<*>, filter: EffectParams, argName: String,
                             resId: Int, proMode: Boolean) {
            @Suppress("UNCHECKED_CAST")
            val items = object : SelectorBuilder.BaseVignetteProvider(itemSet as ArrayList<SelectorBuilder.SelectorItem>) {
                override fun getMessageType() = selectorName
                override fun requiresPro(value: Any?) = proMode || super.requiresPro(value)
                override fun modifyModel(outputModel: FilterModel?, selectedItem: Any?, ownerID: Int) {
                    filter.setArgAsync(argName, ValueWrapper(selectedItem),
                        if (ownerID == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1)
                }
                // An item adds nothing to the effect's encoded summary.
                override fun modifyParameters(parent: EncodedSummary?, parameter: Any?) {
                }
            }
            val selector = SelectorBuilder.newVignetteBuilder(items)!!.create(fragment.activity as PapActivity).build()
            toolbar.addButton(shortName, resId, Runnable { placer.eval(selector) })
        }

        /**
         * Adds to [toolbar] a button [shortName] (icon [resId]) that hands [placer] a selector, [size] dp wide, of
         * [filter]'s value [argName] from [min] to [max] (logarithmic with [logMode], whole multiples of
         * [intModeMultiple] with [intMode], else the plain [FilterArgModifier]); with [proMode] it opens the
         * purchase screen instead until pro is bought.
         */
        @JvmStatic
        fun apply(selectorName: String, fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>, size: Float,
                  min: Float, max: Float, name: String, shortName: String, filter: EffectParams, argName: String, resId: Int,
                  intMode: Boolean, logMode: Boolean, intModeMultiple: Int, proMode: Boolean) =
            addSelector(fragment, toolbar, placer, shortName, resId, proMode,
                if (!logMode && !intMode) FilterArgModifier(filter, argName, size, min, max, name, size, min, max, selectorName, name)
                else ValueSelector(filter, argName, size, min, max, logMode, intMode, intModeMultiple, selectorName, name))

        /**
         * Adds to [fragment]'s mode buttons a button [name] (icon [resId]) that hands the drags on the picture to
         * [mode], so they move and scale what the current effect registered for it.
         */
        @JvmStatic
        fun makeMoveAndScaleButton(name: String, fragment: FragmentMain, resId: Int, mode: FragmentMain.DisplayMode) {
            fragment.modeButtons.addButton(name, resId, Runnable {
                fragment.locusDelegationMode = mode
                fragment.currentEffect?.update()
            })
        }

        private fun addSelector(fragment: FragmentMain, toolbar: ButtonPanel, placer: Evaluator2<View>, shortName: String,
                                resId: Int, proMode: Boolean, floatSelector: SelectorBuilder.FloatSelector) {
            val activity = fragment.activity as PapActivity
            val selector = SelectorBuilder.newFloatBuilder<Any>(floatSelector).create(activity).build()
            toolbar.addButton(shortName, resId, Runnable {
                if (proMode && !activity.model.settings.isPro) activity.showPurchase() else placer.eval(selector)
            })
        }
    }
}
