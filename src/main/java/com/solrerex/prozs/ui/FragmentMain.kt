package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.zoom.ObjectLayerView
import com.solrerex.prozs.R
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.effects.glow.GlowEffect.Finisher
import app.core.impl.effects.text.StringPool
import app.core.impl.effects.text.TextTable
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.core.tasks.ActivityTasks
import com.solrerex.prozs.ui.util.SelectorBuilder.CanvasDrawer
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.solrerex.prozs.ui.util.ResolutionHandler
import app.bookmarks.ChangeListener
import app.bookmarks.UndoRedoCache
import app.editor.groups.*
import app.blur.AngleRotateFilter
import app.blur.BlurFilterTask
import app.blur.ImageFilterTask
import app.blur.ShapeLayer
import app.blur.ui.BlurEffectTool
import app.blur.ui.BlurFragment
import app.blur.ui.FilterFragmentInitializer
import app.blur.ui.ParamsFilterEditor
import app.blur.ui.PickerPresenter
import app.core.editor.handlers.params.FilterParameterHandler
import app.editor.overlay.TextOverlayTask
import app.editor.overlay.TransformSetup
import app.filter.blur.EffectsPanel
import app.filter.blur.LocusModeFragment
import app.filter.blur.PixelationPanel
import app.filter.color.CircularSpikeTool
import app.filter.color.ColorChannelFilter
import app.filter.color.ColorSettings
import app.filter.color.ModelInitTask
import app.filter.color.PermissionRequestFragment
import app.filter.model.ParameterTask
import app.filter.model.PatternSettingsScreen
import app.filter.model.StartScreen
import app.filter.preview.FilterPreviewEditor
import app.filter.preview.FilterPreviewItem
import app.filter.preview.LightingPreviewController
import app.filter.preview.PreviewFilter3
import app.filter.preview.PreviewFilterBuilder
import app.filter.preview.PreviewFilterController
import app.filter.preview.PreviewFilterEffect2
import app.filter.preview.PreviewFilterLoader2
import app.filter.preview.PreviewFilterPanel
import app.filter.preview.PreviewFilterPanel2
import app.filter.preview.PreviewFilterProvider
import app.filter.preview.PreviewFilterProvider2
import app.filter.preview.PreviewFilterScreen
import app.filter.preview.PreviewFilterSource
import app.filter.preview.ReliefPreviewFilter
import app.filter.preview.ShadingFilterPanel
import app.filter.settings.SettingsPage
import app.filter3.PreFilterRequest
import app.filter4.FilterPreferences
import app.filter4.ScreenPresenter
import app.permission.ColorSettingsPage
import app.permission.EffectPanel
import app.permission.ParameterEditor
import app.permission.ParametersPresenter
import app.permission.PermissionPresenter
import app.permission2.BlendConfigScreen
import app.permission2.BlendFilterTask
import app.permission2.DistortionTask
import app.permission2.PermissionFragment
import app.prefilter.PreFilterTask
import app.ui.filter.AnimatedFragment
import app.ui.filter.BlurEffectEditor
import app.ui.filter.ChallengeModeFarming
import app.ui.filter.FilterController2
import app.ui.filter.FilterEditorFragment2
import app.ui.filter.FilterFragment
import app.ui.filter.FilterFragment3
import app.ui.filter.FilterOptionsPage
import app.ui.filter.FilterSettingsDialog
import app.ui.filter.FragmentMainPresenter
import app.ui.filter.FragmentPresenter2
import app.ui.filter.LocationPermissionPresenter
import app.ui.filter.ModePickerFragment
import app.ui.filter.ModeSelectFragment
import app.ui.filter.ModelFragmentPresenter
import app.ui.filter.ModelFragmentTask
import app.ui.filter.OptionsDialog
import app.ui.filter.PaletteSettingsScreen
import app.ui.filter.ParameterFragment
import app.ui.filter.ParameterListFragment
import app.ui.filter.PreFilterLoader3
import app.ui.filter.PresetDialog
import app.ui.filter.ScaleAndPanEditor
import app.ui.filter.SettingsPicker
import app.ui.filter.ShapeSetupTask
import app.ui.parameters.ParameterPanel
import app.ui.parameters.PreviewEffectTask
import app.ui.parameters.PreviewFragment
import app.ui.settings.OffsetSettingsPage
import app.ui.settings.PreFilterParams
import app.ui.settings.PreFilterScreen
import app.ui.settings.PresetPanel

/* encoded strings used by the effect preview selector */
private val SELECTOR_STRINGS = shortArrayOf(
    6913, -32687, -32686, -32686, -32687, -32681, -32704, -32693, -32704,
    -32691, -32700, -32687, 821, -6365, -6344, -6367, -6367, -6389, -6364, -6367, -6343, -6360, -6337, -6338,
    -6370, -6360, -6367, -6360, -6354, -6343
)

open class FragmentMain : FragmentBase() {
    /** The editor's display modes; the other names are the same modes seen from other parts. */
    enum class DisplayMode { Window, ScaleAndPanShape, ModelRotation, Offset, ScaleAndPanRed, ScaleAndPanGreen, ScaleAndPanBlue,
        ScaleAndPanLocus1, ScaleAndPanLocus2, ScaleAndPanLocus3, ScaleAndPanLocus4, ScaleAndPanLocus5, ScaleAndPanLocus6, ScaleAndPanLocus7, ScaleAndPanLocus8 }
    typealias Section = DisplayMode; typealias Panel = DisplayMode; typealias Placement = DisplayMode; typealias ControlType = DisplayMode
    typealias ShapeMode = DisplayMode; typealias ShapeType = DisplayMode; typealias TouchMode = DisplayMode; typealias ParamGroup = DisplayMode
    typealias Target = DisplayMode; typealias Tool = DisplayMode; typealias EditMode = DisplayMode; typealias Mode = DisplayMode
    typealias Category = DisplayMode; typealias ControlGroup = DisplayMode; typealias ControlMode = DisplayMode; typealias Area = DisplayMode
    typealias Location = DisplayMode; typealias Scope = DisplayMode; typealias TransformType = DisplayMode; typealias GestureMode = DisplayMode
    typealias Adjustment = DisplayMode; typealias ParamType = DisplayMode; typealias Layer = DisplayMode; typealias Pane = DisplayMode
    typealias Region = DisplayMode; typealias PanelLocation = DisplayMode; typealias PanelTarget = DisplayMode; typealias InputKind = DisplayMode
    typealias ManipulationMode = DisplayMode; typealias ManipulatorMode = DisplayMode; typealias Shape = DisplayMode; typealias ShapeKind = DisplayMode
    typealias ToolMode = DisplayMode; typealias FilterTarget = DisplayMode
    companion object {
        /** The extras that set an argument with the lower (0) or higher (1) evaluation priority. */
        @JvmField val SELECTOR_PRIORITY_0: HashMap<String, Any> = hashMapOf("priority" to app.bookmarks.EffectParams.PRIORITY_0)
        @JvmField val SELECTOR_PRIORITY_1: HashMap<String, Any> = hashMapOf("priority" to app.bookmarks.EffectParams.PRIORITY_1)

        @JvmStatic
        fun newInstance(): FragmentMain = FragmentMain()

        /**
         * The effect groups of the editor's bar, in its order, one a line: each made once with the running model and editor.
         * After the twelve of app/editor/groups, one group a folder for the entries that no group of the tree lists, named
         * by the folder's path below app/.
         */
        @JvmField
        val groups: List<(FilterModel, FragmentMain) -> MenuEntry> = listOf(
            ::ColorizePage,
            ::ColorizeGroup,
            ::ColorizeMixGroup,
            ::BlackAndWhiteGroup,
            ::VignetteGroup,
            ::LightsGroup,
            ::LightEffectsPage,
            ::GlitchEffectsPage,
            ::GlitchVariantPage,
            ::DistortionEffectsPage,
            ::ShapeGroup2,
            ::TextureGroup,
            { m, _ -> MenuEntry("blur", R.drawable.ic_folder, null, AngleRotateFilter(m), BlurFilterTask(m), ImageFilterTask(m), ShapeLayer(m)) },
            { m, f -> MenuEntry("blur ui", R.drawable.ic_folder, null, BlurEffectTool(m), BlurFragment(m, f), FilterFragmentInitializer(m, f), ParamsFilterEditor(m), PickerPresenter(m, f)) },
            { m, f -> MenuEntry("core editor handlers params", R.drawable.ic_folder, null, FilterParameterHandler(m, f)) },
            { m, _ -> MenuEntry("editor overlay", R.drawable.ic_folder, null, TextOverlayTask(m), TransformSetup(m, 1, false)) },
            { m, f -> MenuEntry("filter blur", R.drawable.ic_folder, null, EffectsPanel(m, f), LocusModeFragment(m, f), PixelationPanel(m, f)) },
            { m, f -> MenuEntry("filter color", R.drawable.ic_folder, null, CircularSpikeTool(m, f, "Circle adjust", app.effects.glow.ShapeType.CIRCLE), ColorChannelFilter(m), ColorSettings(m), ModelInitTask(m), PermissionRequestFragment(m, f)) },
            { m, f -> MenuEntry("filter model", R.drawable.ic_folder, null, ParameterTask(m), PatternSettingsScreen(m, f), StartScreen(m)) },
            { m, _ -> MenuEntry("filter preview", R.drawable.ic_folder, null, FilterPreviewEditor(m), FilterPreviewItem(m), LightingPreviewController(m), PreviewFilter3(m), PreviewFilterBuilder(m), PreviewFilterController(m), PreviewFilterEffect2(m), PreviewFilterLoader2(m), PreviewFilterPanel(m), PreviewFilterPanel2(m), PreviewFilterProvider(m), PreviewFilterProvider2(m), PreviewFilterScreen(m), PreviewFilterSource(m), ReliefPreviewFilter(m), ShadingFilterPanel(m)) },
            { m, f -> MenuEntry("filter settings", R.drawable.ic_folder, null, SettingsPage(m, f)) },
            { m, _ -> MenuEntry("filter3", R.drawable.ic_folder, null, PreFilterRequest(m)) },
            { m, _ -> MenuEntry("filter4", R.drawable.ic_folder, null, FilterPreferences(m), ScreenPresenter(m)) },
            { m, _ -> MenuEntry("permission", R.drawable.ic_folder, null, ColorSettingsPage(m), EffectPanel(m), ParameterEditor(m), ParametersPresenter(m), PermissionPresenter(m)) },
            { m, _ -> MenuEntry("permission2", R.drawable.ic_folder, null, BlendConfigScreen(m), BlendFilterTask(m), DistortionTask(m), PermissionFragment(m)) },
            { m, _ -> MenuEntry("prefilter", R.drawable.ic_folder, null, PreFilterTask(m)) },
            { m, f -> MenuEntry("ui filter", R.drawable.ic_folder, null, AnimatedFragment(m, f), BlurEffectEditor(m, f), FilterController2(m, f), FilterEditorFragment2(m), FilterFragment(m, f), FilterFragment3(m, f), FilterOptionsPage(m), FilterSettingsDialog(m, f), ChallengeModeFarming(m, f), FragmentMainPresenter(m, f), FragmentPresenter2(m, f), LocationPermissionPresenter(m, f), ModePickerFragment(m, f), ModeSelectFragment(m, f), ModelFragmentPresenter(m, f), ModelFragmentTask(m, f), OptionsDialog(m, f), PaletteSettingsScreen(m, f), ParameterFragment(m, f), ParameterListFragment(m, f), PreFilterLoader3(m, f), PresetDialog(m, f), ScaleAndPanEditor(m, f), SettingsPicker(m, f), ShapeSetupTask(m, f)) },
            { m, _ -> MenuEntry("ui parameters", R.drawable.ic_folder, null, ParameterPanel(m), PreviewEffectTask(m), PreviewFragment(m)) },
            { m, _ -> MenuEntry("ui settings", R.drawable.ic_folder, null, OffsetSettingsPage(m), PreFilterParams(m), PreFilterScreen(m), PresetPanel(m)) },
        )
    }

    /** The groups of the bar, made when the editor first shows. */
    val effectGroups: List<MenuEntry> by lazy { groups.map { it(model, this) } }
    /** The chosen entry's control buttons; a tap on one places its selector over the picture. */
    lateinit var controlBar: app.zoom.ButtonPanel
    private lateinit var selectorPlace: ViewGroup
    /** Shows a selector opened from the editor over the picture, in place of the one shown. */
    val placer = app.util.Evaluator2<View> { selectorPlace.removeAllViews(); selectorPlace.addView(it) }
    /** The changes applied, each as the model's result (the effect shown), layers (the picture under it) and options (the effect's values). */
    val history = UndoRedoCache(20)
    private var restoring = false
    private val recorder = ChangeListener { _, _ -> if (!restoring) record(model.resultFilter.run { if (argCount > 0) getArg(getArgName(0)) else model.preFilter }) }
    private val resolutionHandler by lazy { ResolutionHandler(activity as PapActivity) }

    /** The picture being edited, and the computed image in its place once there is one. */
    var imageView: ImageView? = null
    /** The layer over the picture where the on-image manipulators draw. */
    lateinit var objectLayerView2: ObjectLayerView

    /** The tips shown over the picture; a tap closes them. */
    val tipDisplay: com.solrerex.prozs.ui.util.TipDisplay by lazy {
        com.solrerex.prozs.ui.util.TipDisplay(activity, view as ViewGroup, R.layout.tip, null, true)
    }

    /** The editor's functional view groups (a button and the selector it opens), by parameter kind. */
    val functionalViewGroups = HashMap<String, com.solrerex.prozs.ui.util.FunctionalViewGroup>()

    /** The editor's model, the activity's. */
    val model: FilterModel
        get() = (activity as PapActivity).model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_main, container, false)
        imageView = root.findViewById(R.id.main_image)
        imageView!!.setImageBitmap((activity as PapActivity).model.source)
        objectLayerView2 = root.findViewById(R.id.object_layer)
        objectLayerView2.setOnTouchListener { layer, event -> onLayerTouch(layer, event) }
        selectorPlace = root.findViewById(R.id.selector_place)
        controlBar = app.zoom.ButtonPanel(activity).also { root.findViewById<ViewGroup>(R.id.controls).addView(it) }
        modeButtons = app.zoom.ButtonPanel(activity).also { root.findViewById<ViewGroup>(R.id.controls).addView(it) }
        val groupBar = app.zoom.ButtonPanel(activity).also { root.findViewById<ViewGroup>(R.id.group_bar).addView(it) }
        for (group in effectGroups) groupBar.addButton(group.name.orEmpty(), group.resId, Runnable { showGroup(group) })
        val actions = app.zoom.ButtonPanel(activity).also { root.findViewById<ViewGroup>(R.id.action_bar).addView(it) }
        actions.addButton(getString(R.string.general_save), 0, PermissionCheckRunnable(this))
        actions.addButton(getString(R.string.change_log_title), 0, ChangeLogRunner(activity as PapActivity))
        actions.addButton(getString(R.string.undo), 0, Runnable { restore(history.undo()) })
        actions.addButton(getString(R.string.redo), 0, Runnable { restore(history.redo()) })
        if (history.isEmpty()) record(model.preFilter)
        model.resultFilter.addListener(recorder)
        (activity as PapActivity).memoryManager.addMemoryUser(history)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        model.resultFilter.removeListener(recorder)
        (activity as PapActivity).memoryManager.removeMemoryUser(history)
    }

    /** A new maximum output size is told once the editor shows again. */
    override fun onResume() {
        super.onResume()
        resolutionHandler.checkForResolutionChange()
    }

    /** Shows [group]'s entries over the picture, each with its preview; a tap applies one. */
    fun showGroup(group: MenuEntry) =
        placer.eval(SelectorBuilder.newVignetteBuilder(EffectPreviewSelector(group))!!.create(activity as PapActivity).build())

    /**
     * Shows the controls of [entry], applied: the i-th kind it lists sets the i-th argument it registered, through
     * the control the kind names; a hidden kind gets none.
     */
    fun showControls(entry: TransformBuilder) {
        controlBar.removeAllViews()
        modeButtons.removeAllViews()
        locusDelegationMode = null
        val filter = entry.getFilter() ?: return
        entry.presetNames.forEachIndexed { i, kind ->
            val arg = entry.registeredParameters.getOrNull(i)
            if (kind != null && arg != null && kind !in entry.hiddenParameters) controlOf(kind, entry, filter, arg)?.run()
        }
    }

    /** The task that makes the control [kind] names, setting [filter]'s argument [arg]; a `_PRO` kind's is locked until pro is bought. */
    private fun controlOf(kind: String, entry: TransformBuilder, filter: app.bookmarks.EffectParams, arg: String): Runnable? {
        val pro = kind.endsWith("_PRO")
        val k = kind.removeSuffix("_PRO")
        val range = Regex("_(\\d+)_(\\d+)$").find(k)?.groupValues
        val modes = Regex("^MODE_(\\d+)$").find(k)?.groupValues?.get(1)?.toInt()
        val value = filter.get<Any>(arg)
        val v = (value as? Number)?.toFloat() ?: 0f
        return when {
            !k.matches(Regex("[A-Z][A-Z0-9_]*")) -> null
            k.startsWith("LOCUS") -> Runnable {
                entry.entries.keys.filterNotNull().filter { it != DisplayMode.Window }.sorted().forEach { SelectorMoveTask(it.name, this, 0, it).run() }
            }
            k.matches(Regex("COLOR\\dA")) -> MultiModeColorSelectorTask(kind, this, controlBar, placer, kind, kind, filter, arg, pro)
            k.endsWith("COLOR") -> ColorSelectorTask(kind, this, controlBar, placer, kind, kind, SelectorBuilder.getEvenColors(3), filter, arg, pro)
            "ANGLE" in k -> if (value is Float && v != Math.round(v).toFloat() && Math.abs(v) <= 2 * Math.PI)
                RadiansSelectorTask(kind, this, controlBar, placer, 0f, (2 * Math.PI).toFloat(), kind, kind, filter, arg, 0, pro)
            else DegreesSelectorTask(kind, this, controlBar, placer, 0f, 360f, kind, kind, filter, arg, 0, pro)
            k.startsWith("DEPTH_MAP") || k.endsWith("_FIELD") ->
                BookmarkSelectorTask(kind, this, controlBar, placer, kind, PreFilterListSupplier(model), filter, arg, 0, pro)
            range != null -> SelectorApplyTask(kind, this, controlBar, placer, 1000f, range[1].toFloat(), range[2].toFloat(), kind, kind,
                filter, arg, 0, true, false, 1, pro)
            modes != null -> SelectorTask(kind, this, controlBar, placer, kind, kind, ArrayList((0 until modes).map {
                SelectorBuilder.SelectorItem(it, Bitmap.createBitmap(intArrayOf(android.graphics.Color.HSVToColor(floatArrayOf(360f * it / modes, 0.6f, 0.9f))),
                    1, 1, Bitmap.Config.ARGB_8888)) }), filter, arg, 0, pro)
            k in setOf("PATTERN", "SHAPE", "TEXTURE_ID", "GRADIENT_ITEM") || k.startsWith("PALETTES") -> null
            else -> SelectorApplyTask(kind, this, controlBar, placer, 1000f, Math.min(0f, 2 * v), if (v == 0f) 1f else Math.max(0f, 2 * v),
                kind, kind, filter, arg, 0, value is Int, false, 1, pro)
        }
    }

    /** Records the model as it is now, with [result] shown, as the newest state of [history]. */
    private fun record(result: app.bookmarks.EffectParams) =
        history.push(result, model.preFilter, FilterModel.ResultNode().also { result.copyParamsTo(it) })

    /** Brings back [state] of [history], its effect with its values, and computes the picture anew. */
    private fun restore(state: app.bookmarks.EntryState?) {
        val input = model.resultFilter.run { if (argCount > 0) getArgName(0) else null }
        if (state == null || input == null) return
        restoring = true
        state.options.copyParamsTo(state.result)
        model.preFilter = state.layers
        model.resultFilter.setArg(input, state.result, app.bookmarks.EffectParams.PRIORITY_1)
        restoring = false
    }
    /* the effect preview selector */
    inner class EffectPreviewSelector(private val effectGroup: MenuEntry) : CanvasDrawer {
        private var paint = Paint()
        /** The editor the selector applies its entries in. */
        val fragment: FragmentMain get() = this@FragmentMain

        override fun getMessageType(): String? {
            return StringPool.Decoder.decode(SELECTOR_STRINGS, 1, 11, 32788)
        }

        /**
         * set the current effect from the selected value
         */
        override fun modifyModel(filterModel: FilterModel?, drawable: Any?, index: Int) {
            if (drawable !is TransformBuilder) {
                return
            }
            setCurrentEffect(drawable)
            currentEffect = EditedEffect(drawable)
            val key = 59213
            // name of the current effect type, or an encoded default when none is set
            val effectType = currentEffectType
            val typeName = if (effectType == null)
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(SELECTOR_STRINGS, 13, 4, key)
            else effectType.name
            PathInterpolatorCompat.`_ۤ۫ۡ`(
                activity, TextTable.Decoder.decode(SELECTOR_STRINGS, 17, 7, key),
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(SELECTOR_STRINGS, 24, 6, key), typeName
            )
            ActivityTasks.run(activity, EffectSelectionTask(this, drawable))
        }

        override operator fun get(index: Int): Any {
            return effectGroup.effects!![index]
        }

        override fun modifyParameters(summary: EncodedSummary?, drawable: Any?) {
            // no more parameters are encoded just by having one selected.
        }

        override fun requiresPro(drawable: Any?): Boolean {
            // Values that are not a TransformBuilder never require pro.
            return if (drawable is TransformBuilder) drawable.isPro
            else false
        }

        override fun draw(obj: Any?, canvas: Canvas, sx: Float, sy: Float, dx: Float, dy: Float) {
            if (obj !is TransformBuilder) {
                return
            }
            // effects can only be drawn asynchronously
            val waitBell = Object()
            // One-element arrays let the callback lambda hand values back to this frame.
            val result = arrayOfNulls<Bitmap?>(1)
            // The flag covers a callback that runs before this thread takes the lock; without it
            // the notify would be missed and wait would never return.
            val alreadyComplete = booleanArrayOf(false)
            // The cell size, truncated to whole pixels, is the requested preview size.
            obj.computePreviewBitmap(activity, dx.toInt(), dy.toInt(), BitmapResultCallback {
                // Result and flag are written under the same lock the drawing thread waits on, so
                // it sees both once woken.
                synchronized(waitBell) {
                    alreadyComplete[0] = true
                    result[0] = it
                    waitBell.notify()
                }
            })

            // block until the calculations are complete
            synchronized(waitBell) {
                if (!alreadyComplete[0]) {
                    try {
                        waitBell.wait()
                    } catch (ie: InterruptedException) {
                        ie.printStackTrace()
                    }
                }
            }

            // if there is a result, display it
            val bmp = result[0] ?: return
            val scale = Finisher.scale(
                dx / bmp.width,
                dy / bmp.height
            )
            // Centres the scaled bitmap in the cell: with scale 1, a 100x100 bitmap, sx=sy=0,
            // dx=200, dy=100, the target is (50, 0, 150, 100).
            val hw = bmp.width * scale / 2
            val hh = bmp.height * scale / 2
            val cx = dx / 2 + sx
            val cy = dy / 2 + sy
            canvas.save()
            // Keeps a scaled bitmap larger than the cell from drawing outside it; restore below
            // removes the clip.
            canvas.clipRect(sx, sy, sx + dx, sy + dy)
            canvas.drawBitmap(
                bmp, Rect(0, 0, bmp.width, bmp.height), RectF(
                    cx - hw, cy - hh, cx + hw, cy + hh
                ), paint
            )
            canvas.restore()
        }

        override fun getName(obj: Any?): String {
            return Finisher.getName(obj)
        }

        override fun getValueCount(): Int =
            effectGroup.effects!!.size
    }

    /** The buttons, along the picture's bottom, that hand the on-image gestures to a display mode. */
    lateinit var modeButtons: app.zoom.ButtonPanel

    /** The locus a selector value delegates the on-image gestures to, or null for the window. */
    var locusDelegationMode: DisplayMode? = null
    /** The chosen effect as the on-image gestures drive it, or null before one is chosen. */
    var currentEffect: EditedEffect? = null

    /** Where the finger on the picture last was, in view fractions; null when none is down. */
    private var dragFrom: android.graphics.PointF? = null

    /** A drag on the object layer drives the current effect's transforms, unless a manipulator holds the touch. */
    private fun onLayerTouch(layer: View, event: android.view.MotionEvent): Boolean {
        if (!objectLayerView2.isTouchEnabled()) return false
        val x = event.x / layer.width
        val y = event.y / layer.height
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> dragFrom = android.graphics.PointF(x, y)
            android.view.MotionEvent.ACTION_MOVE -> dragFrom?.let {
                currentEffect?.drag(it.x, it.y, x, y)
                dragFrom = android.graphics.PointF(x, y)
            }
            else -> dragFrom = null
        }
        return true
    }

    inner class EditedEffect(val type: TransformBuilder) {
        /** The mode whose registered transforms a gesture runs. */
        var mode = DisplayMode.Window
            private set

        /** Takes up the locus delegation chosen on the fragment. */
        fun update() {
            mode = locusDelegationMode ?: DisplayMode.Window
        }

        /** One drag on the picture, in view fractions: moves the arguments registered for [mode]. */
        fun drag(startX: Float, startY: Float, endX: Float, endY: Float) =
            type.applyEntries(mode, (activity as PapActivity).model, startX, startY, endX, endY, endX - startX, endY - startY)
    }

    /** The filter whose intensity the editor changes, as the last applied entry's supplier gave it (PreviewFilter). */
    @JvmField
    var intensityFilter: app.bookmarks.EffectParams? = null

    /** The action, run when an entry is applied, that makes [supplier]'s filter the one whose intensity the editor changes. */
    fun setIntensityRef(supplier: app.util.ValueSupplier<app.bookmarks.EffectParams?>): Runnable =
        Runnable { intensityFilter = supplier.eval() }

    /** The view the picture is drawn on. */
    val canvas: View? get() = imageView
    /** The panel of views that serves [mode]: the buttons that hand the on-image gestures to a display mode. */
    fun getPanelView(mode: DisplayMode): View = modeButtons

    /** The context of this attached fragment, as the editor's groups read their tips through it. */
    fun requireContext(): android.content.Context = com.solrerex.app.R.requireContext(this)
}
