/*
 * Keeps a set of toggle buttons mutually exclusive. Each button gets a checked-change listener
 * that, in automatic mode, unchecks the other buttons when it becomes checked. Callers can also
 * check one button, uncheck the rest, or clear them all. The selected property returns the first
 * checked button. The toggling flag stops the listener from re-entering while it changes the other
 * buttons.
 */
package app.zoom

import android.view.View
import android.widget.CompoundButton
import android.widget.ToggleButton
import app.util.ArrayUtils

open class ToggleGroup {
    // For using multiple views of the same purpose...
    // ... where only one can be on/checked/active at a time

    protected lateinit var toggleButtons: ArrayList<ToggleButton>
    /**
     * When false, the listeners return at once, so only check, toggle and uncheckAll keep the
     * buttons exclusive.
     */
    protected var automaticMode: Boolean
    /**
     * Set while a listener unchecks the other buttons, so their own listeners see it and return
     * instead of recursing.
     */
    protected var toggling: Boolean

    constructor(vararg buttons: ToggleButton){
        toggleButtons = ArrayUtils.arrayList(buttons)
        for(i in buttons.indices){
            addToggleBehavior(buttons[i])
        }
        toggling = false
        automaticMode = true
    }

    constructor(automaticMode: Boolean, vararg buttons: ToggleButton){
        this.automaticMode = automaticMode
        toggleButtons = ArrayUtils.arrayList(buttons)
        for(i in buttons.indices){
            addToggleBehavior(buttons[i])
        }
        toggling = false
    }

    fun check(view: View){
        for(button in toggleButtons){
            // Uses an identity comparison, so every button except view is unchecked, and view is
            // checked only if it is in the group.
            button.isChecked = button === view
        }
    }

    // Unchecks every button except the given view
    fun toggle(view: View){
        for(button in toggleButtons){
            if(button !== view){
                button.isChecked = false
            }
        }
    }

    protected fun addToggleBehavior(button: ToggleButton){
        button.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if(!automaticMode) return@setOnCheckedChangeListener
            synchronized(this, {
                if(toggling){
                    return@setOnCheckedChangeListener
                }
                toggling = true
                // Only a change to checked clears the others, so unchecking a button can leave the
                // group with nothing selected.
                if(b){
                    for(button in toggleButtons){
                        if(button !== compoundButton)
                            button.isChecked = false
                    }
                }
                toggling = false
            })
        }
    }

    val selected: Any?  get() {
        // Returns the first checked button in list order, or null when none is checked.
        for(button in toggleButtons) if(button.isChecked) return button
        return null
    }

    fun uncheckAll(){ for(button in toggleButtons) button.isChecked = false }

    /**
     * Added buttons get the same listener, so they join the automatic exclusion.
     */
    fun add(button: ToggleButton) {
        toggleButtons.add(button)
        addToggleBehavior(button)
    }

    fun add(vararg buttons: ToggleButton) {
        for(button in buttons) add(button)
    }
}
