package app.graph.params

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.model.ProgressTask2

/**
 * A named input of an effect graph, written from its callers (BlurFilter, ShapeLayer,
 * AngleRotateFilter): its one argument, [inputName], starts as the node it is created with, and it
 * evaluates to that argument's value. The mappings built on it and the effect the graph returns read
 * it, so a control that sets the argument moves them all.
 */
class InputNode() : EffectParams() {
    private var inputName: String? = null

    /** An input named [name] that starts with no node: it evaluates once the argument is set. */
    constructor(name: String?) : this() {
        inputName = name
    }

    override fun getName(): String = "Input"

    override fun copy(): EffectParams {
        val copy = InputNode()
        copy.inputName = inputName
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val input = inputs[inputName] ?: throw MissingInputException(inputName, null)
        return DigestValue.createWithSHA1(input.value, sha1)
    }

    companion object {
        @JvmStatic
        fun create(name: String, initial: EffectParams?): InputNode {
            val node = InputNode()
            node.inputName = name
            node.setArg(name, initial)
            return node
        }
    }
}
