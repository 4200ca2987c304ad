/*
 * Shows a draggable crop rectangle over the view and keeps it inside both the view and an optional
 * bounds rectangle, optionally locked to a width-to-height ratio. On ACTION_DOWN, onTouchEvent
 * records which edges or the whole box the finger grabbed in the drag bitmask. On ACTION_MOVE it
 * shifts x1, y1, x2 and y2, then calls keepAspectRatio to restore the ratio. onDraw renders only
 * from those four coordinates. The first onSizeChanged sets a default crop unless setFullImageCrop
 * or setDefaultCrop already marked the view initialized.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

open class CropView : View {

    @JvmField
    protected var paint2 = Paint()
    @JvmField
    protected var paint = Paint()
    @JvmField
    protected var thickness = 3
    @JvmField
    protected var smallRadius = 5
    @JvmField
    protected var thirdsThickness = 2
    /**
     * Distance in pixels within which a touch grabs an edge; init replaces it with one
     * centimetre's worth of pixels.
     */
    @JvmField
    protected var handleRadius = 100f
    /**
     * Width divided by height; zero or negative leaves the box free-form.
     */
    @JvmField
    protected var aspectRatio = 0f
    @JvmField
    protected var radius = 20
    @JvmField
    protected var lastTouchX = 0f
    @JvmField
    protected var lastTouchY = 0f
    /**
     * Crop corners in view pixels; the move guards in onTouchEvent stop x1 passing x2 and y1
     * passing y2.
     */
    @JvmField
    protected var x2 = 0f
    @JvmField
    protected var x1 = 0f
    @JvmField
    protected var y1 = 0f
    @JvmField
    protected var y2 = 0f
    @JvmField
    protected var initialized = false
    /**
     * Bitmask of DRAG_* flags for the current gesture, read again by keepAspectRatio to decide
     * which side stays fixed.
     */
    @JvmField
    protected var drag = DRAG_NONE
    /**
     * Starts unbounded, so until setBounds is called only the view edges limit the box.
     */
    @JvmField
    protected var bounds = RectF(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    /**
     * Marks the crop initialized so a later onSizeChanged does not replace it with the default
     * crop.
     */
    fun setFullImageCrop() {
        x1 = bounds.left
        y1 = bounds.top
        x2 = bounds.right
        y2 = bounds.bottom
        initialized = true
    }

    /**
     * dx and dy are the width and height before the change. For example, with ratio 2 and a 100x50
     * box dragged by its right edge to 120x50, grow is true, so newWidth = max(120, 100) = 120 and
     * newHeight = max(60, 50) = 60. No vertical edge is held, so dh = 10 is split, with y1 moving
     * up 5 and y2 moving down 5.
     */
    protected fun keepAspectRatio(dx: Float, dy: Float) {
        if (aspectRatio <= 0) {
            return
        }
        val width: Float = x2 - x1
        val height: Float = y2 - y1
        // grow to the larger fitting size if the box got bigger, else shrink to the smaller one
        val grow: Boolean = width > dx || height > dy
        var newWidth: Float = if (grow) Math.max(width, aspectRatio * height) else Math.min(width, aspectRatio * height)
        var newHeight: Float = if (grow) Math.max(width / aspectRatio, height) else Math.min(width / aspectRatio, height)
        // Width is clamped first and height second; the height clamp can shrink the width again,
        // so the result fits both limits at the ratio.
        if (newWidth > bounds.width()) {
            newWidth = bounds.width()
            newHeight = newWidth / aspectRatio
        }
        if (newHeight > bounds.height()) {
            newHeight = bounds.height()
            newWidth = aspectRatio * newHeight
        }
        val dw: Float = newWidth - width
        val dh: Float = newHeight - height
        // Room between each crop edge and the bounds, taken before any edge moves.
        val spaceLeft: Float = x1 - bounds.left
        val spaceTop: Float = y1 - bounds.top
        val spaceRight: Float = bounds.right - x2
        val spaceBottom: Float = bounds.bottom - y2

        // resize horizontally away from the dragged edge, or around the center
        if ((drag and DRAG_X1) != 0) {
            // With the left edge dragged, x2 stays put and the width change goes to x1; if there
            // is not enough room, the box pins to bounds.left and extends rightward instead.
            if (dw <= spaceLeft) {
                x1 -= dw
            } else {
                x1 = bounds.left
                x2 = x1 + newWidth
            }
        } else if ((drag and DRAG_X2) != 0) {
            if (dw <= spaceRight) {
                x2 += dw
            } else {
                x2 = bounds.right
                x1 = x2 - newWidth
            }
        } else {
            // When no horizontal edge is held, half the change goes to each side; if one side
            // lacks room, the box is pinned to that side's bound.
            val halfWidth: Float = dw / 2f
            if (halfWidth <= spaceLeft && halfWidth <= spaceRight) {
                x1 -= halfWidth
                x2 += halfWidth
            } else if (halfWidth > spaceLeft) {
                x1 = bounds.left
                x2 = x1 + newWidth
            } else {
                x2 = bounds.right
                x1 = x2 - newWidth
            }
        }

        // same vertically
        if ((drag and DRAG_Y1) != 0) {
            if (dh <= spaceTop) {
                y1 -= dh
            } else {
                y1 = bounds.top
                y2 = y1 + newHeight
            }
        } else if ((drag and DRAG_Y2) != 0) {
            if (dh <= spaceBottom) {
                y2 += dh
            } else {
                y2 = bounds.bottom
                y1 = y2 - newHeight
            }
        } else {
            val halfHeight: Float = dh / 2f
            if (halfHeight <= spaceTop && halfHeight <= spaceBottom) {
                y1 -= halfHeight
                y2 += halfHeight
            } else if (halfHeight > spaceTop) {
                y1 = bounds.top
                y2 = y1 + newHeight
            } else {
                y2 = bounds.bottom
                y1 = y2 - newHeight
            }
        }
    }

    /**
     * Every constructor runs init so the sizes scale with screen density.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Covers the whole view, intersected with bounds; width - 1 keeps the right and bottom edges
     * on the last pixel.
     */
    open fun setDefaultCrop() {
        x1 = Math.max(0f, bounds.left)
        x2 = Math.min((width - 1).toFloat(), bounds.right)
        y1 = Math.max(0f, bounds.top)
        y2 = Math.min((height - 1).toFloat(), bounds.bottom)
        initialized = true
    }

    /**
     * All sizes derive from physical length. If 0.3 cm were 45 px, smallRadius = 45 / 4 = 11
     * (integer division), thickness = max(1, 11 / 3) = 3 and thirdsThickness = max(1, 11 / 5) = 2.
     */
    fun init(context: Context) {
        handleRadius = UnitConverter.cmToPixels(context, 1.0f)
        radius = UnitConverter.cmToPixels(context, 0.3f).toInt()
        smallRadius = Math.round((radius / 4).toFloat())
        thickness = Math.max(1, smallRadius / 3)
        thirdsThickness = Math.round(Math.max(1, smallRadius / 5).toFloat())
    }

    /**
     * The four dim rectangles tile the area outside the crop without overlap: top and bottom span
     * the full width, while left and right cover only y1 to y2.
     */
    public override fun onDraw(canvas: Canvas) {
        // dim everything outside the crop rectangle
        paint.color = Color.BLACK
        paint.alpha = 128
        paint.style = Paint.Style.FILL
        canvas.drawRect(0f, 0f, width.toFloat(), y1, paint)
        canvas.drawRect(0f, y2, width.toFloat(), height.toFloat(), paint)
        canvas.drawRect(0f, y1, x1, y2, paint)
        canvas.drawRect(x2, y1, width.toFloat(), y2, paint)

        // frame
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thickness.toFloat()
        canvas.drawRect(x1, y1, x2, y2, paint)

        // rule-of-thirds grid
        val thirdWidth: Float = (x2 - x1) / 3f
        val thirdHeight: Float = (y2 - y1) / 3f
        paint.alpha = 192
        paint.strokeWidth = thirdsThickness.toFloat()
        canvas.drawLine(x1, y1 + thirdHeight, x2, y1 + thirdHeight, paint)
        canvas.drawLine(x1, y1 + thirdHeight * 2f, x2, y1 + thirdHeight * 2f, paint)
        canvas.drawLine(x1 + thirdWidth, y1, x1 + thirdWidth, y2, paint)
        canvas.drawLine(x1 + thirdWidth * 2f, y1, x1 + thirdWidth * 2f, y2, paint)

        // handles at the middle of each edge
        paint.style = Paint.Style.FILL
        paint2.color = Color.WHITE
        paint2.alpha = 128
        paint2.style = Paint.Style.FILL
        val centerY: Float = (y1 + y2) / 2f
        canvas.drawOval(RectF(x1 - radius, centerY - radius, x1 + radius, centerY + radius), paint2)
        canvas.drawOval(RectF(x1 - smallRadius, centerY - smallRadius, x1 + smallRadius, centerY + smallRadius), paint)
        canvas.drawOval(RectF(x2 - radius, centerY - radius, x2 + radius, centerY + radius), paint2)
        canvas.drawOval(RectF(x2 - smallRadius, centerY - smallRadius, x2 + smallRadius, centerY + smallRadius), paint)
        val centerX: Float = (x1 + x2) / 2f
        canvas.drawOval(RectF(centerX - radius, y1 - radius, centerX + radius, y1 + radius), paint2)
        canvas.drawOval(RectF(centerX - smallRadius, y1 - smallRadius, centerX + smallRadius, y1 + smallRadius), paint)
        canvas.drawOval(RectF(centerX - radius, y2 - radius, centerX + radius, y2 + radius), paint2)
        canvas.drawOval(RectF(centerX - smallRadius, y2 - smallRadius, centerX + smallRadius, y2 + smallRadius), paint)
    }

    /**
     * Only the first size change sets the default crop; later resizes keep the current
     * coordinates.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (!initialized) {
            setDefaultCrop()
        }
    }

    /**
     * Passing the current size as the previous size makes grow false, so the box shrinks to fit.
     * For example, 200x100 at ratio 1 becomes 100x100, and with no edge held it loses 50 px on
     * each side horizontally.
     */
    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        keepAspectRatio(x2 - x1, y2 - y1)
        postInvalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking with 0xff drops the pointer-index bits, so multi-touch actions compare as their
        // base action.
        val action: Int = event.action and 0xff
        if (action == MotionEvent.ACTION_DOWN) {
            val x: Float = event.x
            val y: Float = event.y
            lastTouchX = x
            lastTouchY = y
            drag = DRAG_NONE
            // grab the edges close to the touch point
            if (Math.abs(x1 - x) <= handleRadius) {
                drag = drag or DRAG_X1
            } else if (Math.abs(x2 - x) <= handleRadius) {
                drag = drag or DRAG_X2
            }
            if (Math.abs(y1 - y) <= handleRadius) {
                drag = drag or DRAG_Y1
            } else if (Math.abs(y2 - y) <= handleRadius) {
                drag = drag or DRAG_Y2
            }
            // touching inside the box away from the edges moves the whole box
            if (drag == DRAG_NONE && x1 < x && x < x2 && y1 < y && y < y2) {
                drag = DRAG_BOX
            }
        } else if (action == MotionEvent.ACTION_UP) {
            drag = DRAG_NONE
        } else if (action == MotionEvent.ACTION_MOVE) {
            val dx: Float = event.x - lastTouchX
            val dy: Float = event.y - lastTouchY
            val prevWidth: Float = x2 - x1
            val prevHeight: Float = y2 - y1
            // An edge moves only if it would not cross its opposite edge, and it is clamped to
            // both the view and the bounds.
            if ((drag and DRAG_X1) != 0 && x1 + dx < x2) {
                x1 = Math.max(0f, Math.max(bounds.left, x1 + dx))
            } else if ((drag and DRAG_X2) != 0 && x2 + dx > x1) {
                x2 = Math.min(width.toFloat(), Math.min(bounds.right, x2 + dx))
            }
            if ((drag and DRAG_Y1) != 0 && y1 + dy < y2) {
                y1 = Math.max(0f, Math.max(bounds.top, y1 + dy))
            } else if ((drag and DRAG_Y2) != 0 && y2 + dy > y1) {
                y2 = Math.min(height.toFloat(), Math.min(bounds.bottom, y2 + dy))
            }
            if ((drag and DRAG_BOX) != 0) {
                // keep the moved box inside the view and the bounds
                val moveX: Float = Math.min(Math.max(dx, Math.max(-x1, bounds.left - x1)), Math.min(width - x2, bounds.right - x2))
                val moveY: Float = Math.min(Math.max(dy, Math.max(-y1, bounds.top - y1)), Math.min(height - y2, bounds.bottom - y2))
                x1 += moveX
                x2 += moveX
                y1 += moveY
                y2 += moveY
            }
            keepAspectRatio(prevWidth, prevHeight)
            invalidate()
            // The last touch point tracks the raw finger position even when clamping held the edge
            // back.
            lastTouchX = event.x
            lastTouchY = event.y
        }
        return true
    }

    /**
     * Each read returns a fresh RectF in view coordinates.
     */
    val cropBounds: RectF
        get() {
            return RectF(x1, y1, x2, y2)
        }

    /**
     * Stores the caller's RectF object itself, so later edits to it change the limits used here.
     */
    fun setBounds(bounds: RectF) {
        this.bounds = bounds

        // Clamp the current crop to the new bounds
        x1 = Math.max(bounds.left, x1)
        x2 = Math.min(bounds.right, x2)
        y1 = Math.max(bounds.top, y1)
        y2 = Math.min(bounds.bottom, y2)
    }

    /**
     * Each flag is a distinct bit so a horizontal and a vertical flag can combine for corner
     * drags.
     */
    companion object {
        protected const val DRAG_NONE = 0
        protected const val DRAG_X1 = 1
        protected const val DRAG_X2 = 2
        protected const val DRAG_Y1 = 4
        protected const val DRAG_Y2 = 8
        protected const val DRAG_BOX = 16
        private val TAG = tag(CropView::class.java)
    }
}
