/*
 * Shows, for each of two preset packs, either its owned marker or its purchase button.
 * onCreateView inflates the layout through the activity's memory manager, then calls update.
 * update reads GlitchSettings and switches view visibility for each pack. update relies on
 * rootView, so it must run only after inflation has succeeded. Pack names come from slices of
 * ENCODED_TEXT read with TEXT_KEY.
 */
package com.solrerex.app.ui

import android.app.Fragment
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.app.R
import com.solrerex.app.model.GlitchSettings
import com.solrerex.prozs.ui.PapActivity
import io.reactivex.parallel.ParallelFlowable

class FragmentPurchasePresetPacks : Fragment() {

    /**
     * Assigned only inside the inflation block; update dereferences it with !!, so calling update
     * earlier throws.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        val papActivity = activity as PapActivity
        papActivity.app
        val memoryManager = papActivity.memoryManager
        // Inflate under memory supervision with two attempts; on failure show an error message.
        return memoryManager.attempt({
            rootView = inflater.inflate(R.layout.fragment_purchase_packs, container, false)
            if (papActivity != null) {
                update()
            }
            // The block's value becomes the view returned by onCreateView when inflation succeeds.
            rootView
        }, 2, {
            Toast.makeText(papActivity, getString(R.string.memory_error), Toast.LENGTH_SHORT).show()
        })
    }

    fun update() {
        val papActivity = activity as PapActivity
        val root = rootView!!
        val firstPackOwned = root.findViewById<View>(R.id.first_pack_owned)
        val secondPackOwned = root.findViewById<View>(R.id.second_pack_owned)
        val firstPackPurchase = root.findViewById<Button>(R.id.first_pack_purchase)
        val secondPackPurchase = root.findViewById<Button>(R.id.second_pack_purchase)

        val settings = papActivity.app.settings as GlitchSettings
        // Each helper call takes an offset and a length into ENCODED_TEXT: offset 13 with length 5
        // covers elements 13 to 17, and the suffix slice starts right after it at 18.
        val ownsFirstPack = settings.hasPresetPack(NotificationCompat.`_ۛۚۘ`(ENCODED_TEXT, 13, 5, TEXT_KEY))
        val suffix = NotificationCompat.`_ۛۚۘ`(ENCODED_TEXT, 18, 8, TEXT_KEY)
        val middle = ParallelFlowable.`ۥۥۧ`(ENCODED_TEXT, 26, 17, TEXT_KEY)
        val prefix = TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 46, 5, TEXT_KEY)

        // Each branch hides one view and shows the other, so repeated update calls leave exactly
        // one visible per pack.
        if (ownsFirstPack) {
            firstPackPurchase.visibility = View.GONE
            firstPackOwned.visibility = View.VISIBLE
        } else {
            firstPackOwned.visibility = View.GONE
            firstPackPurchase.visibility = View.VISIBLE
        }

        // Reads settings again with the same cast; its slice, offset 51 with length 3, covers the
        // array's last three elements.
        if ((papActivity.app.settings as GlitchSettings)
                .hasPresetPack(NotificationCompat.`_ۛۚۘ`(ENCODED_TEXT, 51, 3, TEXT_KEY))) {
            secondPackPurchase.visibility = View.GONE
            secondPackOwned.visibility = View.VISIBLE
        } else {
            secondPackOwned.visibility = View.GONE
            secondPackPurchase.visibility = View.VISIBLE
            if (false) {
                val builder = StringBuilder()
                builder.append(prefix)
                builder.append(getString(R.string.second_pack_price))
                builder.append(middle)
                builder.append(null as CharSequence?)
                builder.append(suffix)
                secondPackPurchase.text = Html.fromHtml(builder.toString())
            }
        }
    }

    companion object {
        private val TAG = FragmentPurchasePresetPacks::class.java.simpleName

        /**
         * Passed with every slice to the helpers that read ENCODED_TEXT.
         */
        private const val TEXT_KEY = 28723

        private val ENCODED_TEXT = shortArrayOf(6767, 7250, 9885, 4469, -7067, -4362, -7269, 10978, 7230, 7659, -5683,
                -7030, -5390, 28752, 28764, 28767, 28764, 28737, 28687, 28700, 28736, 28766, 28754, 28767, 28767, 28685,
                28687, 28700, 28753, 28762, 28756, 28685, 28687, 28753, 28737, 28685, 28687, 28736, 28766, 28754, 28767,
                28767, 28685, 5436, -7867, -3022, 28687, 28753, 28762, 28756, 28685, 28754, 28737, 28743)
    }
}
