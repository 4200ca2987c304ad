package app.base.engine.provider

/** An item of data put in the model's DataProvider, which effects read by its key. */
sealed class DataItem {
    /** The app asset [name]. */
    data class Asset(val name: String) : DataItem()
}
