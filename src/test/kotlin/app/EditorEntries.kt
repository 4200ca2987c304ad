package app

import android.graphics.Color
import app.bookmarks.EffectParams
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture

/** The editor opened on a blue picture, as the tests of the editor's entries drive it. */
class EditorEntries {
    val activity: PapActivity = startActivity()
    val fragment: FragmentMain

    init {
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
    }

    val model get() = activity.model

    /** The effect set over the picture. */
    fun shown(): EffectParams? = model.resultFilter.let { if (it.argCount == 0) null else it.getArg(it.getArgName(0)) }

    /** Applies [entry] as the editor's effect selector does when it is tapped; gives the effect it set. */
    fun apply(entry: TransformBuilder): EffectParams {
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, entry)).modifyModel(model, entry, 0)
        waitFor { shown() != null && shown() === entry.filter }
        return shown()!!
    }
}

fun EffectParams.args(): List<EffectParams> = (0 until argCount).map { getArg(getArgName(it)) }

/** Whether [node] is this effect or reached through its arguments. */
fun EffectParams.reaches(node: EffectParams): Boolean = this === node || args().any { it.reaches(node) }
