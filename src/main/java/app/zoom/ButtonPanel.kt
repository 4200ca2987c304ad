package app.zoom

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

/** The editor's row of buttons that open an effect's selectors, one button each. */
class ButtonPanel(context: Context) : LinearLayout(context) {

    /** Adds a button labelled [label], with the icon [iconId] when there is one (non-zero), that runs [onClick]. */
    fun addButton(label: String, iconId: Int, onClick: Runnable): Button {
        val button = Button(context)
        button.text = label
        if (iconId != 0)
            button.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0)
        button.setOnClickListener { onClick.run() }
        addView(button)
        return button
    }
}
