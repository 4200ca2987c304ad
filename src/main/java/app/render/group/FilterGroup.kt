package app.render.group

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterSources
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.filter2.TransformBuilder
import app.model.ProgressTask2
import app.usage.FilterModel

/**
 * A group of the filters on a source's chain, from [FIRST] steps down it (0: the source itself) to
 * [LAST] (-1: the chain's end). Its value is the value of the group's top filter, which the filters
 * below it feed: ModelFilterLoader groups its whole pre-filter (0 to -1) and links the group's
 * parameters to its entry.
 */
class FilterGroup : EffectParams() {

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = FilterGroup()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val top = inputs?.get(SOURCE)
        if (top == null || top.isError()) throw MissingInputException(SOURCE, top)
        return DigestValue.createWithSHA1(top.value, sha1)
    }

    companion object {
        private const val NAME = "FilterGroup"
        const val SOURCE = "source"
        const val FIRST = "first"
        const val LAST = "last"

        @JvmStatic
        fun create(source: EffectParams?, first: Int, last: Int): EffectParams {
            val group = FilterGroup()
            group.setArg(SOURCE, FilterSources.getNthSource(source, first))
            group.setParam(FIRST, first)
            group.setParam(LAST, last)
            return group
        }

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, linked to [target]. */
        @JvmStatic
        fun linkParameter(filter: TransformBuilder, model: FilterModel?, name: String?, target: String?) {
            filter.addParameter(model, name, target)
        }
    }
}
