package app.keys

/**
 * The keys of a graph's named inputs, written from their caller (FilterParamsPresenter): an [Entry]
 * names an input, and [getKey] gives the key that the input node is read under.
 */
object InputKeys {
    class Entry(val name: String)

    @JvmStatic
    fun getKey(entry: Entry): String = entry.name
}
