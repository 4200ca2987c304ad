/*
 * Defines a filter preset that delegates to an angle filter built over the model's pre-filter,
 * with its name, parameter keys, labels and panel entries all taken as offset-and-length slices of
 * one short table. The public constructor derives a shared key from that table and hands it to the
 * private constructor. The private constructor passes it to the superclass inside the key array.
 * The init block then registers seven model parameters under one common category, sets up the
 * scale-and-pan and window panels, and finally passes the same shared key on again before a last
 * call on this.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.core.studio.engine.Filter
import app.core.studio.engine.codec.Lookup
import app.core.studio.engine.codec.Names
import app.core.studio.engine.codec.Strings
import app.core.studio.engine.common.Codec
import app.core.studio.engine.common.Keys
import app.core.studio.engine.param.Binding
import app.core.studio.engine.param.Values
import app.core.studio.engine.support.Decoding
import app.core.studio.engine.text.Ciphers
import app.core.studio.engine.transform.AngleFilter
import app.core.studio.engine.ui.Panels
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.ParamKeys
import app.core.util.Producer
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * 预设过滤器，以模型的前置过滤器为输入
 *
 * @param model 过滤器模型
 */
class PermissionGuard private constructor(model: FilterModel, sharedKey: String) : DelegatedFilter(
    androidx.lifecycle.R.`_۬ۦ۬`(encoded, 35, 14, KEY),
    object : Producer<Filter> {
        // 角度范围 0 到 π/4
        override fun eval(): Filter = AngleFilter.create(model.preFilter, 0.0f, 0.7853982f)
    },
    *arrayOf(
        Keys.Source.keyOf(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        Names.Table.keyOf(Parameters.Utils),
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        ParamKeys.keyOf(Parameters.Utils),
        Lookup.Table.keyOf(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        sharedKey,
        DisplayImageOptions.`_ۨۡۨ`(encoded, 18, 17, KEY)
    )
) {

    // The shared key comes from the table slice starting at offset 6 with length 12, covering
    // elements 6 through 17. The superclass's second argument, its name, starts right after that
    // at 18 (with length 17, it ends at 34).
    constructor(model: FilterModel) : this(model, Codec.Text.decode(encoded, 6, 12, KEY))

    // Runs only after the superclass has been built with the name, the producer and the key array.
    // Each call here can therefore receive this as a fully constructed delegated filter.
    init {
        // 注册参数
        val firstName = Values.Text.decode(encoded, 49, 11, KEY)
        // One category value is reused for all seven parameter registrations below, so they are
        // all grouped under the same category.
        val category = DisplayImageOptions.`_ۨۡۨ`(encoded, 60, 4, KEY)
        // Two different registration calls are used in turn. Both take the same four arguments:
        // this, the model, a parameter name and the shared category.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, category)
        val secondName = Names.Table.decode(encoded, 64, 12, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, category)
        // Each name slice begins where the previous one ended, for example 64 plus 12 gives 76.
        Binding.Linker.bind(this, model, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 76, 9, KEY), category)
        Binding.Linker.bind(this, model, com.solrerex.app.R.decode(encoded, 85, 5, KEY), category)
        Binding.Linker.bind(this, model, AutoCloseableKt.`_ۖ۟ۛ`(encoded, 90, 5, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 95, 5, KEY), category
        )
        Binding.Linker.bind(
            this, model, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 100, 5, KEY), category
        )

        // 缩放与平移面板
        val scaleName = Ciphers.Table.decode(encoded, 105, 7, KEY)
        // The label and the hint come from the same lookup applied to adjacent slices, 112 to 118
        // and 119 to 129.
        val scaleLabel = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 112, 7, KEY)
        val scaleHint = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 119, 11, KEY)
        // Passes false here, whereas the window panel below passes true at the same argument
        // position.
        Boxing.`_ۗۘۙ`(
            this, FragmentMain.Panel.ScaleAndPanShape, scaleName, scaleLabel, false, scaleHint,
            UIntKt.`_ۨ۟۬`(encoded, 130, 10, KEY)
        )
        // Adds one table entry to the scale-and-pan panel, given as a single-element array,
        // together with the flag true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ScaleAndPanShape,
            arrayOf(androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 140, 11, KEY)), true
        )

        // 窗口面板
        val windowName = Decoding.Table.decode(encoded, 151, 5, KEY)
        // The window name and label are slices of five elements each, covering 151 to 155 and 156
        // to 160.
        val windowLabel = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 156, 5, KEY)
        val windowFirst = androidx.vectordrawable.R.layout.`_ۤۚۛ`(encoded, 161, 9, KEY)
        val windowSecond = androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 170, 10, KEY)
        // Unlike the scale panel call, this takes two trailing strings and no hint.
        ContractBuilderKt.`_۟ۨۤ`(
            this, FragmentMain.Panel.Window, windowName, windowLabel, true, windowFirst, windowSecond
        )
        // Gives the window panel one entry, in the same one-element-array form used for the
        // scale-and-pan panel.
        Panels.Registry.addPanel(
            this, FragmentMain.Panel.Window, arrayOf(Strings.Table.decode(encoded, 180, 9, KEY)), true
        )
        // The same sharedKey is also the eighth entry of the key array given to the superclass, so
        // both places receive an identical string.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(sharedKey))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // KEY and encoded live here because the superclass constructor arguments read them before any
    // instance exists.
    companion object {
        // 字符串表的解码密钥
        private const val KEY = 32899

        // 加密的字符串表
        private val encoded = shortArrayOf(
            6639, -32530, -32532, -32537, -32538, -32529, -32530, -32532, -32523, -32538, -32574, -32531, -32537, -32560,
            -32544, -32542, -32529, -32538, -32530, -32532, -32523, -32538, -32574, -32531, -32537, -32560, -32544, -32542,
            -32529, -32538, -32560, -32533, -32542, -32525, -32538, -32574, -32517, -32534, -32542, -32529, -32605, -32566,
            -32521, -32538, -32527, -32542, -32521, -32538, -32537, -32525, -32538, -32527, -32528, -32525, -32538, -32544,
            -32521, -32534, -32523, -32538, -32521, -32533, -32534, -32528, -32542, -32528, -32525, -32538, -32544, -32521,
            -32548, -32527, -32542, -32521, -32534, -32532, -32521, -32533, -32534, -32544, -32536, -32531, -32538, -32528,
            -32528, -32544, -32532, -32522, -32531, -32521, -32544, -32532, -32529, -32532, -32527, -32542, -32531, -32540,
            -32529, -32538, -32525, -32533, -32542, -32528, -32538, -32530, -32532, -32537, -32538, -32529, -32548, -32517,
            -32530, -32532, -32537, -32538, -32529, -32548, -32518, -32530, -32532, -32537, -32538, -32529, -32548, -32528,
            -32544, -32542, -32529, -32538, -32523, -32534, -32538, -32524, -32548, -32542, -32531, -32540, -32529, -32538,
            -32530, -32532, -32537, -32538, -32529, -32548, -32528, -32544, -32542, -32529, -32538, -32521, -32538, -32517,
            -32548, -32517, -32521, -32538, -32517, -32548, -32518, -32521, -32538, -32517, -32548, -32528, -32544, -32542,
            -32529, -32538, -32523, -32534, -32538, -32524, -32548, -32542, -32531, -32540, -32529, -32538
        )
    }
}
