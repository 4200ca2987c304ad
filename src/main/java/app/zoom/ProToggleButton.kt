package app.zoom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ToggleButton

/**
 * The toggle button of a colour or function group. Besides its own listener it runs the extra
 * toggle actions set on it by name, each told of the button and its new checked state.
 */
open class ProToggleButton : ToggleButton {
    @JvmField
    protected var paint = Paint()
    protected val extraToggleActions = LinkedHashMap<String, ViewAction>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /** Sets the action run under [name] on each toggle; a null action removes it. */
    open fun setExtraToggleAction(name: String, action: ViewAction?) {
        if (action == null) extraToggleActions.remove(name) else extraToggleActions[name] = action
    }

    override fun setChecked(checked: Boolean) {
        val changed = checked != isChecked
        super.setChecked(checked)
        // The superclass constructor sets the state before the map exists.
        @Suppress("SENSELESS_COMPARISON")
        if (!changed || extraToggleActions == null) return
        for (action in extraToggleActions.values.toList()) action.run(this, checked)
    }
}
