package app.zoom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The button that [AccessBadgeView] draws its badge on; its subclasses call only its constructors. */
open class PausableButton : Button {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
