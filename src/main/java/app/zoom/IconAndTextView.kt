/*
 * Custom RelativeLayout that shows a label and an icon in an inner container pinned to its bottom.
 * Over its children it draws a green circular badge holding an extra label. Each constructor sets
 * a default color and calls init, which reads XML attributes, creates and adds the container, then
 * calls refresh. refresh rebuilds the container's children from the current fields, so every
 * setter stores its value, calls refresh, then invalidates. The container must exist before
 * refresh or setBackgroundColor run, because both dereference it with !!.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solrerex.prozs.R

open class IconAndTextView : RelativeLayout {

    @JvmField
    protected var icon: Drawable? = null
    @JvmField
    protected var label: String? = null
    @JvmField
    protected var extraLabel: String? = null
    @JvmField
    protected var backgroundColor: Int = 0
    @JvmField
    protected var container: RelativeLayout? = null
    @JvmField
    protected var paint = Paint()

    constructor(context: Context) : super(context) {
        // The yellow default survives only when attrs is null; otherwise init replaces it with the
        // styled color or its own fallback.
        backgroundColor = Color.YELLOW
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundColor = Color.YELLOW
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        backgroundColor = Color.YELLOW
        init(attrs)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the badge on top of the children; a null extraLabel skips the
        // badge entirely.
        val text = extraLabel ?: return

        // Badge circle in the top right corner with the extra label centered on it
        val radius = resources.getDimension(R.dimen.iconAndTextIconMargin) * 2.0f
        paint.isAntiAlias = true
        paint.color = Color.rgb(20, 150, 30)
        paint.style = Paint.Style.FILL
        // The center sits two radii in from the right edge and one radius down. For example,
        // radius 16 and width 200 give center (168, 16), so the circle spans x 152 to 184 and
        // touches the top edge.
        val centerX = canvas.width - radius * 2.0f
        canvas.drawCircle(centerX, radius, radius, paint)

        paint.color = Color.WHITE
        val bounds = Rect()
        paint.textSize = resources.getDimension(R.dimen.iconAndTextExtraSize)
        paint.getTextBounds(text, 0, text.length, bounds)
        // Subtracting the text bounds' center from the circle's center centers the measured glyph
        // box on the badge. centerY is usually negative because glyphs rise above the baseline, so
        // the baseline lands below the circle's center.
        canvas.drawText(text, centerX - bounds.centerX(), radius - bounds.centerY(), paint)
    }

    open fun refresh() {
        // Clearing first stops repeated calls from stacking duplicate text and image views.
        container!!.removeAllViews()
        val margin = resources.getDimension(R.dimen.iconAndTextIconMargin).toInt()

        if (label != null) {
            val textView = TextView(context)
            textView.setTextColor(Color.BLACK)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.iconAndTextTextSize))
            textView.text = label

            val textParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            textParams.addRule(RelativeLayout.CENTER_VERTICAL)
            textParams.setMargins(resources.getDimension(R.dimen.iconAndTextTextMargin).toInt(), margin, margin, margin)
            container!!.addView(textView, textParams)
        }

        // The icon uses the same left and vertical-center anchoring as the label and is added
        // after it, so it draws above the label. Only the label's separate left-margin dimension
        // offsets the label from it.
        if (icon != null) {
            val imageView = ImageView(context)
            imageView.setImageDrawable(icon)

            val idParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            idParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            idParams.addRule(RelativeLayout.CENTER_VERTICAL)
            idParams.setMargins(margin, margin, margin, margin)
            container!!.addView(imageView, idParams)
        }

        container!!.setBackgroundColor(backgroundColor)
    }

    protected open fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // Zero defStyleAttr and defStyleRes mean values come only from the XML attributes and
            // the theme.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.IconAndText, 0, 0)
            try {
                label = a.getString(R.styleable.IconAndText_label)
                extraLabel = a.getString(R.styleable.IconAndText_extraLabel)
                icon = a.getDrawable(R.styleable.IconAndText_image)
                backgroundColor = a.getColor(R.styleable.IconAndText_backgroundColor, Color.rgb(75, 189, 216))
            } catch (e: Exception) {
                // Fields read before the exception keep their values. The message prefix comes
                // from the companion's encoded table.
                Log.e(TAG, decode(encoded, 1, 20, 34699) + e)
            } finally {
                // Recycling in finally releases the TypedArray on both the success and the failure
                // path.
                a.recycle()
            }
        }

        // The container is created after the attributes are read, so the first refresh sees them.
        // It spans the full width and wraps its height at the bottom, below a top margin.
        container = RelativeLayout(context)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(0, resources.getDimension(R.dimen.iconAndTextTopMargin).toInt(), 0, 0)

        addView(container, params)

        refresh()
    }

    open fun setIcon(res: Int) {
        setIcon(context.resources.getDrawable(res))
    }

    open fun setIcon(icon: Drawable?) {
        this.icon = icon
        refresh()
        invalidate()
    }

    open fun setLabel(label: String?) {
        this.label = label
        refresh()
        invalidate()
    }

    open fun setExtraLabel(extraLabel: String?) {
        this.extraLabel = extraLabel
        refresh()
        invalidate()
    }

    /**
     * Only the container is recolored and the backgroundColor field is left unchanged, so the next
     * refresh reapplies the stored field color.
     */
    override fun setBackgroundColor(color: Int) {
        container!!.setBackgroundColor(color)
    }

    companion object {
        private val encoded = shortArrayOf(3890, -30770, -30727, -30727, -30748, -30727, -30805, -30750, -30747,
            -30750, -30721, -30750, -30742, -30745, -30750, -30735, -30750, -30747, -30740, -30799, -30805)

        @JvmField
        val TAG: String = IconAndTextView::class.java.simpleName

        /**
         * XORs each of length entries, starting at start, with key and turns each result into a
         * char. The caller passes start 1, so the first table entry is never read.
         */
        private fun decode(data: ShortArray, start: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (data[start + index].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
