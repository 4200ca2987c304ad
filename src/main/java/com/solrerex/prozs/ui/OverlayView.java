/*
 * Draws animated ripple rings over other views to highlight them. It keeps a list of drawable
 * elements that a background thread advances about every 16 ms for as long as any element reports
 * that it is still animating. Callers add elements directly or through addFocusPoint, which
 * centers a ripple on a target view; an optional tag lets a new element replace the earlier one
 * with the same tag. The element list, the tag map and the thread reference are only touched
 * inside methods or blocks synchronized on the view, so the updater, onDraw and the add and remove
 * calls take turns.
 */
package com.solrerex.prozs.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.common.core.support.cipher.CipherText;
import app.common.core.support.codec.CharCodec;
import app.common.core.support.format.EncodedText;
import app.common.core.support.strings.StringTable;
import app.common.display.DrawingUtils;
import app.common.text.TextCodec;

public class OverlayView extends View {
    // Encoded text of the focus point log message
    private static final short[] FOCUS_LOG_TEXT = {6922, 7731, 7738, 7734, 7712, 7718, 7797, 7717, 7738, 7740, 7739,
            7713, 7797, 7725, 7797, 7784, 7797, 7797, 7724, 7797, 7784, 7797, 7797, 7714, 7797, 7784, 7797, 7797, 7741,
            7797, 7784, 7797};
    // Encoded text of the ripple circle log message
    private static final short[] RIPPLE_LOG_TEXT = {6446, 27301, 27278, 27292, 27339, 27309, 27268, 27272, 27294,
            27288, 27323, 27268, 27266, 27269, 27295, 27331, 27335, 27339, 27330};
    private static final String TAG = OverlayView.class.getSimpleName();

    /**
     * Base type for anything drawn on the overlay. update returns true while the element still
     * needs frames; the default false means a static element never keeps the updater alive.
     */
    protected abstract static class Element {
        public abstract void draw(Canvas canvas);

        public boolean update() {
            return false;
        }
    }

    protected class RippleCircle extends Element {
        protected float radius;
        protected int alpha;
        protected int x;
        protected int y;
        protected float maxRadius;
        /**
         * Zero means not started yet, so the animation clock begins at the first update pass
         * rather than at construction.
         */
        protected long startTime;

        public RippleCircle(int x, int y, float maxRadius) {
            startTime = 0L;
            alpha = 0;
            StringBuilder builder = new StringBuilder();
            builder.append(CipherText.Opener.open(RIPPLE_LOG_TEXT, 1, 15, 27371));
            builder.append(x);
            String separator = R._۬ۦ۬(RIPPLE_LOG_TEXT, 16, 2, 27371);
            builder.append(separator);
            builder.append(y);
            builder.append(separator);
            builder.append(maxRadius);
            builder.append(EncodedText.Parser.parse(RIPPLE_LOG_TEXT, 18, 1, 27371));
            Log.d(TAG, builder.toString());
            this.x = x;
            this.y = y;
            this.maxRadius = maxRadius;
        }

        @Override
        public boolean update() {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            // One ripple cycle lasts two seconds
            float progress = (float) (elapsed % 2000L) / 2000.0F;
            radius = maxRadius * progress;
            float fade;
            // Fade rises linearly from 0 to 1 over the first half of the cycle and falls back over
            // the second half, and squaring it eases the change. At progress 0.25, fade is 0.5 and
            // alpha is (int)(255 * 0.25) = 63; at 0.5 alpha is 255.
            if (progress > 0.5) {
                fade = (1.0F - progress) * 2.0F;
            } else {
                fade = progress * 2.0F;
            }
            alpha = (int) (255.0F * fade * fade);
            // Always true, so a ripple keeps the updater running until it is removed by tag or by
            // clear.
            return true;
        }

        @Override
        public void draw(Canvas canvas) {
            // The paint is shared by every element and reconfigured on each draw, so an element
            // must set every property it relies on, or it inherits the previous element's
            // settings.
            Paint paint = OverlayView.this.paint;
            paint.setStyle(Paint.Style.STROKE);
            // -1 is opaque white as an ARGB int; the setAlpha below then replaces its alpha.
            paint.setColor(-1);
            float strokeWidth = DrawingUtils.cmToPixels(getContext(), 0.05F);
            paint.setStrokeWidth(strokeWidth);
            paint.setAlpha(alpha);
            canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), 0.0F, 360.0F, false, paint);
            // The inner rings sit 2.5 and 5.5 stroke widths inside the outer ring. The thresholds
            // keep each inner radius above half a stroke width: for example, radius > 3 widths
            // gives radius - 2.5 widths > 0.5 widths.
            if (radius > 3.0F * strokeWidth) {
                float innerRadius = radius - 2.5F * strokeWidth;
                canvas.drawArc(new RectF(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius), 0.0F,
                        360.0F, false, paint);
            }
            if (radius > 6.0F * strokeWidth) {
                float innerRadius = radius - 5.5F * strokeWidth;
                canvas.drawArc(new RectF(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius), 0.0F,
                        360.0F, false, paint);
            }
        }
    }

    protected class UpdateThread extends Thread {
        @Override
        public void run() {
            // Each pass calls update on every element, with no early exit, so all of them advance.
            // The loop ends after a pass in which none returns true, and after the first pass if
            // the list is empty.
            boolean done = false;
            while (!done) {
                synchronized (OverlayView.this) {
                    done = true;
                    Iterator<Element> it = OverlayView.this.elements.iterator();
                    while (it.hasNext()) {
                        if (it.next().update()) {
                            done = false;
                        }
                    }
                    // Cleared under the view lock in the pass that ends the loop, so a concurrent
                    // startUpdatesIfNeeded either still sees a running thread or starts a new one.
                    if (done) {
                        OverlayView.this.updateThread = null;
                    }
                }
                // invalidate has to run on the UI thread, so it is posted through the Activity.
                // With any other context, this thread requests no redraw.
                if (!done) {
                    Context context = OverlayView.this.getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OverlayView.this.invalidate();
                            }
                        });
                    }
                }
                try {
                    // A 16 ms sleep gives roughly 60 passes per second. An interrupt does not end
                    // the loop; only a pass with nothing animating does.
                    Thread.sleep(16L);
                } catch (InterruptedException e) {
                    // keep animating
                }
            }
        }
    }

    protected Thread updateThread;
    protected ArrayList<Element> elements;
    /**
     * Holds the latest element for each tag, so that addElement can replace it and
     * removeElementByTag can drop it. Untagged elements appear only in elements.
     */
    protected HashMap<String, Element> tagsToElements;
    protected Paint paint;

    public OverlayView(Context context) {
        super(context);
        elements = new ArrayList<>();
        tagsToElements = new HashMap<>();
        paint = new Paint();
    }

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        elements = new ArrayList<>();
        tagsToElements = new HashMap<>();
        paint = new Paint();
    }

    public OverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        elements = new ArrayList<>();
        tagsToElements = new HashMap<>();
        paint = new Paint();
    }

    public void addFocusPoint(View view) {
        addFocusPoint(view, null);
    }

    /**
     * The difference between the two screen positions gives the view's top-left in overlay
     * coordinates. Example: overlay at (0, 100) and a 200x80 view at (40, 300) give a center of
     * (140, 240). The ripple's maximum radius is 1.5 cm converted to pixels.
     */
    public void addFocusPoint(View view, String tag) {
        int[] overlayLocation = new int[2];
        int[] viewLocation = new int[2];
        getLocationOnScreen(overlayLocation);
        view.getLocationOnScreen(viewLocation);
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.Reader.read(FOCUS_LOG_TEXT, 1, 16, 7765));
        builder.append(viewLocation[0] - overlayLocation[0]);
        builder.append(PathInterpolatorCompat._ۤۜۜ(FOCUS_LOG_TEXT, 17, 5, 7765));
        builder.append(viewLocation[1] - overlayLocation[1]);
        builder.append(TextCodec.Decoder.decode(FOCUS_LOG_TEXT, 22, 5, 7765));
        builder.append(view.getWidth());
        builder.append(CharCodec.Unmasker.unmask(FOCUS_LOG_TEXT, 27, 5, 7765));
        builder.append(view.getHeight());
        Log.d(TAG, builder.toString());
        int centerX = viewLocation[0] - overlayLocation[0] + view.getWidth() / 2;
        int centerY = viewLocation[1] - overlayLocation[1] + view.getHeight() / 2;
        float maxRadius = DrawingUtils.cmToPixels(getContext(), 1.5F);
        addElement(new RippleCircle(centerX, centerY, maxRadius), tag);
    }

    /**
     * When a tag is already mapped, its old element is removed from the list before the new one is
     * added, so each tag keeps one element. The call then redraws and makes sure the updater runs.
     */
    public synchronized void addElement(Element element, String tag) {
        if (tag != null) {
            if (tagsToElements.containsKey(tag)) {
                elements.remove(tagsToElements.get(tag));
            }
            tagsToElements.put(tag, element);
        }
        elements.add(element);
        invalidate();
        startUpdatesIfNeeded();
    }

    /**
     * A null or unknown tag does nothing, because addElement never stores a null key.
     */
    public synchronized void removeElementByTag(String tag) {
        Element element = tagsToElements.get(tag);
        if (element != null) {
            elements.remove(element);
            tagsToElements.remove(tag);
            invalidate();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas);
        }
    }

    /**
     * Starts a thread only when none is recorded; the updater clears this field itself, under the
     * same lock, when it finishes.
     */
    public synchronized void startUpdatesIfNeeded() {
        if (updateThread == null) {
            (updateThread = new UpdateThread()).start();
        }
    }

    /**
     * Once the list is empty, the next updater pass finds nothing animating and the thread ends.
     */
    protected synchronized void clear() {
        elements.clear();
        invalidate();
    }
}
