/*
 * Paints an access badge bitmap over the button's normal drawing. Each constructor sets the level
 * to NONE, creates a Paint and decodes both badges, and then the setters change the level and
 * request a redraw, which onDraw turns into the matching bitmap.
 */
package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.usage.AccessType
import com.solrerex.prozs.R

open class AccessBadgeView : PausableButton {
    protected var paint: Paint? = null
    /**
     * Only GOLD and PRO draw a badge; NONE, null or any other value leave the button plain.
     */
    @JvmField protected var accessType: AccessType? = null
    protected var goldBmp: Bitmap? = null
    protected var proBmp: Bitmap? = null

    constructor(context: Context?) : super(context) {
        accessType = AccessType.NONE
        paint = Paint()
        initBmp(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        accessType = AccessType.NONE
        paint = Paint()
        initBmp(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        accessType = AccessType.NONE
        paint = Paint()
        initBmp(context)
    }

    /**
     * Clears only a PRO level, so a GOLD badge stays.
     */
    open fun removeProAccess() {
        if (accessType === AccessType.PRO)
            setAccessType(AccessType.NONE)
    }

    // Badges are decoded from the view's own resources; the context is not used.
    protected open fun initBmp(context: Context?) {
        proBmp = BitmapFactory.decodeResource(resources, R.drawable.access_pro)
        goldBmp = BitmapFactory.decodeResource(resources, R.drawable.access_gold_small)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The badge is drawn in the top right corner.
        if (accessType === AccessType.GOLD ) {
            // Relies on initBmp having decoded the bitmap, which every constructor does before any
            // draw.
            val bmp = goldBmp!!
            // On a 200 px canvas with a 48 px badge, x is 152, so the badge's right edge meets the
            // canvas edge.
            canvas.drawBitmap(bmp, (canvas.width - bmp.width).toFloat(), 0f, paint)
        } else if (accessType === AccessType.PRO) {
            val bmp = proBmp!!
            canvas.drawBitmap(bmp, (canvas.width - bmp.width).toFloat(), 0f, paint)
        }
    }

    open fun setAccessType(accessType: AccessType?) {
        this.accessType = accessType
        // postInvalidate can be called off the UI thread, and the new badge shows on the next
        // draw.
        postInvalidate()
    }

    open fun setGoldAccess() {
        setAccessType(AccessType.GOLD)
    }

    open fun setProAccess() {
        setAccessType(AccessType.PRO)
    }
}
