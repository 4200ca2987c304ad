/*
 * A horizontal bar that holds a value from 0 to 1, set by touching or dragging across its width.
 * Each touch position becomes a fraction of the width and passes through setValue, which clamps it
 * and calls invalidate. The redraw then runs onDraw, which draws the subclass background first and
 * then the cursor at that fraction of the width.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

abstract class ValueBarView : View {

    protected var paint: Paint = Paint()
    protected var borderSizeInDp = 2f
    @JvmField
    protected var value = 0f
    protected var nonNullColor = Color.rgb(200, 50, 50)
    protected var nullColor = Color.rgb(128, 128, 128)
    protected var transitionProgress = 1.0f
    protected var oldCount = 0
    protected var borderColor = Color.rgb(0, 0, 0)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor calls this after super, so subclass property initializers have not run yet
     * when an override executes.
     */
    protected open fun init(context: Context) {}

    override fun onDraw(canvas: Canvas) {
        // このカスタムビューの中身を描画する
        paint.isAntiAlias = true
        // The background goes first so the cursor is painted over it.
        drawBackground(canvas)
        drawCursor(canvas)
    }

    /**
     * variable 始め
     */
    companion object {
        val TAG: String = ValueBarView::class.java.simpleName
    }
    /**
     * variable 終わり
     */
    /**
     * function 始め
     */
    /**
     * 背景を描画する
     */
    abstract fun drawBackground(canvas: Canvas)

    /**
     * カーソルを描画する
     */
    fun drawCursor(canvas: Canvas) {
        paint!!.style = Paint.Style.FILL
        // This is the cursor's x position in pixels; for example, a 400 px canvas with value 0.25
        // gives 100.
        val w = canvas.width * value
        paint!!.color = Color.WHITE
        val context = context
        // The white rectangle spans w±radius and the black one spans w±radius/2, giving a black
        // line with white edges; for example, 2dp at density 2 gives 4 px, so the white is 8 px
        // wide and the black 4 px.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSizeInDp, context.resources.displayMetrics)
        canvas.drawRect(w - radius, 0f, w + radius, canvas.height.toFloat(), paint)

        paint!!.color = Color.BLACK
        val half = radius / 2f
        canvas.drawRect(w - half, 0f, half + w, canvas.height.toFloat(), paint)
    }

    /**
     * 枠線を描画する
     */
    fun drawBorder(canvas: Canvas) {
        paint!!.color = borderColor
        paint!!.style = Paint.Style.STROKE
        // The stroke uses the same dp size as the cursor width.
        paint!!.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSizeInDp, context.resources.displayMetrics)
        // 外枠/バー
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // タッチ位置をビュー幅に対する割合に変換する
        val position = event.x / width.toFloat()
        val action = event.action
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // This keeps a scrolling parent from taking over the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                setValue(position)
            }

            MotionEvent.ACTION_MOVE -> {
                setValue(position)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    fun setValue(value: Float) {
        // 0〜1の範囲に収める
        this.value = Math.max(0.0f, Math.min(1.0f, value))
        this.invalidate()
    }

    fun getValue(): Float {
        return value
    }

    /**
     * function 終わり
     */
}
