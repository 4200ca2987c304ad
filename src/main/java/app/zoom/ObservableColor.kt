/*
 * Holds one Android color int behind synchronized accessors and tells each registered
 * ColorListener when setColor stores a different value. setHue converts the current color with
 * ColorConverter and sends the result through setColor, so its changes reach listeners the same
 * way.
 */
package app.zoom

import android.graphics.Color
import app.util.ColorConverter
import java.util.HashSet

open class ObservableColor(@JvmField protected var color: Int = Color.WHITE) : ColorListenable {
    @JvmField
    protected var listeners: HashSet<ColorListener> = hashSetOf()

    @Synchronized
    override fun getColor() = color

    @Synchronized
    override fun setColor(color: Int) {
        // Setting an equal value returns here, so listeners are not notified of repeated sets.
        if (this.color == color) return
        this.color = color
        listeners.forEach { it.colorChanged(color) }
    }

    // Replaces the hue and keeps the current saturation and value.
    fun setHue(hue: Float) {
        val hsv = ColorConverter.fromRGB(color)
        setColor(ColorConverter.toRGB(hue, hsv[1], hsv[2]))
    }

    @Synchronized
    override fun addListener(listener: ColorListener) {
        listeners.add(listener)
    }

    @Synchronized
    override fun removeListener(listener: ColorListener) {
        listeners.remove(listener)
    }
}
