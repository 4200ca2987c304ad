package com.solrerex.prozs.ui

import android.view.View
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.util.Evaluator2
import app.zoom.ButtonPanel
import com.solrerex.prozs.ui.util.SelectorBuilder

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
