/*
 * Turns a named asset into a selector item keyed by the data provider, with a 200 by 100 scaled
 * copy of the asset bitmap as its preview.
 */
package com.solrerex.prozs.ui

import app.base.engine.provider.DataItem
import app.util.AppUtils
import app.util.BitmapScaler
import com.solrerex.prozs.ui.util.SelectorBuilder

internal class BitmapSelectorFunction(private val fragment: FragmentMain) {

    operator fun invoke(label: String, assetName: String, selected: Boolean = false): SelectorBuilder.SelectorItem {
        // Throws if the fragment's activity is not a PapActivity.
        val key = (fragment.activity as PapActivity).model.dataProvider.putData(DataItem.Asset(assetName))
        val bitmap = AppUtils.getBitmapFromAsset(fragment.getActivity(), assetName)
        val bmp = BitmapScaler.scale(bitmap, 200, 100)
        return SelectorBuilder.SelectorItem(key, label, bmp, selected)
    }
}
