package core.render.format

import java.text.DecimalFormat

object Formats {
    /** The number format of the values a selector shows, as app.zoom.Selector.format. */
    @JvmField
    val format: DecimalFormat = app.zoom.Selector.format
}
