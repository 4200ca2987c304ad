/*
 * Builds a blur filter on top of DelegatedFilter from three constructor arguments: a program read
 * from the companion table data with KEY, an evaluator whose eval assembles a node graph, and a
 * two-entry key array. The evaluator reads every name it wires from its own nodeData table with
 * NODE_KEY. It builds two inputs, mapped variants of them and one effect node over
 * model.preFilter, and returns a CompositeNode holding them. After the superclass is constructed,
 * init binds this filter to the model with two more pairs of names read from data.
 */
package app.blur

import androidx.viewpager.R
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.expression.Evaluator
import app.expression.ExpressionCodec
import app.expression.Expressions
import app.filter2.DelegatedFilter
import app.graph.ConstantNode
import app.graph.GraphSupport
import app.graph.Node
import app.graph.bindings.FilterBindings
import app.graph.effects.EffectNode
import app.graph.effects.EffectSupport
import app.graph.nodes.CompositeNode
import app.graph.params.InputNode
import app.graph.params.MappedNode
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.jdk7.AutoCloseableKt

/**
 * data and KEY belong to the companion object, which is initialized before any instance exists, so
 * the superclass call can already read them here.
 */
class BlurFilter(model: FilterModel) : DelegatedFilter(
    PapProgram.Codec.decode(data, 6, 7, KEY),
    object : Evaluator<Node> {
        /**
         * The start and count arguments of the reads in eval follow on from each other: 1+6=7,
         * 7+9=16, and so on up to 45+6=51. That is this table's size, so no read starts at index
         * 0.
         */
        private val nodeData = shortArrayOf(
            771,
            -6789,
            -6808,
            -6803,
            -6816,
            -6788,
            -6790,
            -6816,
            -6809,
            -6787,
            -6804,
            -6809,
            -6790,
            -6816,
            -6787,
            -6800,
            -6790,
            -6810,
            -6788,
            -6789,
            -6806,
            -6804,
            -6790,
            -6810,
            -6788,
            -6789,
            -6806,
            -6804,
            -6853,
            -6805,
            -6811,
            -6804,
            -6809,
            -6803,
            -6856,
            -6805,
            -6811,
            -6804,
            -6809,
            -6803,
            -6853,
            -6805,
            -6811,
            -6788,
            -6789,
            -6816,
            -6809,
            -6787,
            -6804,
            -6809,
            -6790
        )

        override fun eval(): Node {
            // The constant built from 20.0f becomes firstInput's second argument, and largeRadius
            // does the same with 40.0f for secondInput.
            val smallRadius: Node = ConstantNode(R.integer.`_ۢۖۘ`(20.0f))
            val firstName = GraphSupport.Codec.decode(nodeData, 1, 6, NODE_KEY)
            val firstInput: Node = InputNode.create(firstName, smallRadius)
            // firstName is shared by firstInput, firstMapped and the wiring into effect, so
            // changing that one read renames all three.
            val firstMapped = MappedNode.create(firstName, firstInput, 0.0f, 0.1f)
            val largeRadius: Node = ConstantNode(R.integer.`_ۢۖۘ`(40.0f))
            val secondName = com.solrerex.app.R.decode(nodeData, 7, 9, NODE_KEY)
            val secondInput: Node = InputNode.create(secondName, largeRadius)
            // lowerMapped and upperMapped both wrap secondInput under secondName and differ only
            // in their float pairs, (0, -0.02) and (1, 0.02).
            val lowerMapped = MappedNode.create(secondName, secondInput, *floatArrayOf(0.0f, -0.02f))
            val upperMapped = MappedNode.create(secondName, secondInput, *floatArrayOf(1.0f, 0.02f))
            // effect must exist before it is wired below. model.preFilter is passed here and also
            // straight into result, so result reaches it both directly and through effect.
            val effect = EffectNode.create(model.preFilter, 35.0f)
            Engine.LoadStatus.`ۦۨۖ`(effect, firstName, firstMapped)
            // Each wiring call below passes the composite, a name read from nodeData and a node.
            // firstMapped reaches result only through effect.
            val result = CompositeNode()
            Engine.LoadStatus.`ۦۨۖ`(
                result,
                FilterBindings.Setup.decode(nodeData, 16, 6, NODE_KEY),
                model.preFilter
            )
            Engine.LoadStatus.`ۦۨۖ`(
                result,
                DisplayImageOptions.`_ۨۡۨ`(nodeData, 22, 7, NODE_KEY),
                effect
            )
            Engine.LoadStatus.`ۦۨۖ`(
                result,
                ExpressionCodec.decode(nodeData, 29, 6, NODE_KEY),
                upperMapped
            )
            Engine.LoadStatus.`ۦۨۖ`(
                result,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(nodeData, 35, 6, NODE_KEY),
                lowerMapped
            )
            AutoCloseableKt.`_ۘ۟۟`(
                result,
                Expressions.Codec.decode(nodeData, 41, 4, NODE_KEY),
                firstInput
            )
            com.solrerex.app.R.Wiring.connect(
                result,
                com.bumptech.glide.R.style.`_ۢۧۧ`(nodeData, 45, 6, NODE_KEY),
                secondInput
            )
            // A new CompositeNode and new ConstantNodes are constructed on every call to eval.
            return result
        }
    },
    *arrayOf(GlowEffect.Keys.get(Parameters.Utils), Parameters.Utils.BLUR_RADIUS)
) {
    // Both calls take this filter, the model and two names read from data. These reads continue
    // where the program read stopped: 6+7=13, 13+9=22, 22+6=28, 28+6=34, and 34+4=38, the table's
    // size.
    init {
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            EffectSupport.Codec.decode(data, 13, 9, KEY),
            TextDelegate.`ۥ۠ۘ`(data, 22, 6, KEY)
        )
        FilterBindings.Setup.bind(
            this,
            model,
            com.solrerex.app.R.decode(data, 28, 6, KEY),
            EffectSupport.Codec.decode(data, 34, 4, KEY)
        )
    }

    companion object {
        // Keys for the encoded string tables.
        private const val KEY = 45548
        /**
         * In every read in this class, KEY goes only with data and NODE_KEY only with nodeData.
         */
        private const val NODE_KEY = 58633

        /**
         * The first read starts at index 6, so indices 0 to 5 never begin a read.
         */
        private val data = shortArrayOf(
            1833,
            -20095,
            -20093,
            -20088,
            -20087,
            -20096,
            -20033,
            -20092,
            -20083,
            -20066,
            -20068,
            -20087,
            -20094,
            -20091,
            -20094,
            -20072,
            -20087,
            -20094,
            -20065,
            -20091,
            -20072,
            -20075,
            -20091,
            -20094,
            -20072,
            -20087,
            -20094,
            -20065,
            -20066,
            -20083,
            -20088,
            -20091,
            -20071,
            -20065,
            -20082,
            -20096,
            -20071,
            -20066
        )
    }
}
