/*
 * Wires one filter into the editor by subclassing LocusHandler: the supertype gets the model, the
 * fragment, a supplier that builds a new GrainFilter over the model's pre-filter on each eval
 * call, and a label array ending in the registered name. Every string the class needs is read from
 * a slice of DATA chosen by an offset and a length, always passed together with KEY. The init
 * block then attaches a run of entries to the model under one shared group, binds a setting in the
 * Window section, and finally registers the name with FileUtils.
 */
package app.core.editor.handler.filter

import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import app.core.editor.effects.Filter
import welsaren.effect3.GrainFilter
import welsaren.effect3.Dispatcher
import app.core.editor.effects.filters.StringTable
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The private constructor takes the name explicitly, so the same value reaches both the label
 * array and the FileUtils registration at the end of init.
 */
class FilterLocusHandler private constructor(model: FilterModel, fragment: FragmentMain, registeredName: String) :
	LocusHandler(model, fragment, R.style.`_ۛۤۧ`(DATA, 43, 7, KEY), object : ValueSupplier<Filter?> {
		// Grain filter built on top of the model's pre-filter
		override fun eval(): Filter? = GrainFilter.create(model.preFilter, 3, 100.0f, 0.3f, 10.0f)
	}, arrayOf(
	androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils), androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
	NotificationCompat.`_ۙۧۛ`(Parameters.Utils), WheelOptions.`_۫ۜۡ`(Parameters.Utils),
	registeredName, FileUtils.decode(DATA, 26, 17, KEY)
)) {
	// The public entry point takes the registered name from the 12 entries of DATA that start at
	// offset 14.
	constructor(model: FilterModel, fragment: FragmentMain) :
		this(model, fragment, PapProgram.Codec.decode(DATA, 14, 12, KEY))

	init {
		// first and group are decoded once, and group is passed to every attach call below, so all
		// the entries share it.
		val first = GlowEffect.Codec.decode(DATA, 50, 5, KEY)
		val group = androidx.vectordrawable.R.layout.`_ۤۚۛ`(DATA, 55, 4, KEY)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, group)
		// Entries are attached through two helpers in the order shown, and each reads the next
		// consecutive slice of DATA; for example, 59 plus 5 gives 64, where the following slice
		// starts.
		Dispatcher.Support.attach(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 59, 5, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Dispatcher.Support.decode(DATA, 64, 11, KEY), group)
		Dispatcher.Support.attach(this, model, FileUtils.decode(DATA, 75, 10, KEY), group)
		Dispatcher.Support.attach(this, model, TextDelegate.`ۥ۠ۘ`(DATA, 85, 9, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(DATA, 94, 10, KEY), group)
		Dispatcher.Support.attach(this, model, FileUtils.decode(DATA, 104, 6, KEY), group)
		Dispatcher.Support.attach(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(DATA, 110, 6, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, StringTable.Codec.decode(DATA, 116, 12, KEY), group)
		// Binds a setting in the Window section from the two 7-entry slices at offsets 128 and
		// 135.
		Settings.Bindings.bind(
			this, FragmentMain.Section.Window,
			AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(DATA, 128, 7, KEY),
			WheelOptions.`ۥۜ۠`(DATA, 135, 7, KEY)
		)
		NotificationCompat.`ۥۤ۬`(this, FragmentMain.Section.Window, arrayOf(UIntKt.`_ۨ۟۬`(DATA, 142, 11, KEY)))
		// Registration is the last step, run after the supertype and every entry are set up, and
		// it reuses the constructor's name.
		FileUtils.register(this, arrayOf(registeredName))
	}

	private companion object {
		// Encoded string table and the key used to decode it
		val DATA = shortArrayOf(3524, 1895, 1893, 1902, 1903, 1894, 1900, 1912, 1899, 1901, 1895, 1903,
			1892, 1918, 1895, 1893, 1916, 1903, 1867, 1892, 1902, 1881, 1897, 1899, 1894, 1903, 1895, 1893, 1916, 1903,
			1867, 1892, 1902, 1881, 1897, 1899, 1894, 1903, 1862, 1893, 1897, 1919, 1913, 1865, 1890, 1899, 1892, 1892,
			1903, 1894, 1897, 1893, 1919, 1892, 1918, 1918, 1890, 1891, 1913, 1914, 1890, 1899, 1913, 1903, 1916, 1899,
			1912, 1891, 1899, 1896, 1891, 1894, 1891, 1918, 1907, 1912, 1903, 1901, 1919, 1894, 1899, 1912, 1891, 1918,
			1907, 1891, 1892, 1918, 1903, 1892, 1913, 1891, 1918, 1907, 1902, 1891, 1913, 1918, 1893, 1912, 1918, 1891,
			1893, 1892, 1912, 1899, 1892, 1902, 1893, 1895, 1912, 1899, 1902, 1891, 1919, 1913, 1914, 1903, 1912, 1918,
			1919, 1912, 1896, 1899, 1918, 1891, 1893, 1892, 1895, 1893, 1902, 1903, 1894, 1877, 1906, 1895, 1893, 1902,
			1903, 1894, 1877, 1907, 1895, 1893, 1902, 1903, 1894, 1877, 1913, 1897, 1899, 1894, 1903)

		/**
		 * The last slice runs from offset 142 for 11 entries and ends at 153, which is the full
		 * length of DATA.
		 */
		const val KEY = 1802
	}

}
