/*
 * Draws a bitmap scaled to fit and centred, dims everything outside a movable crop rectangle, and
 * turns that rectangle back into bitmap pixels on request. layoutImage derives imageRect and the
 * draw matrix from the view and bitmap sizes and resets the frame, so both a new bitmap and a
 * resize drop any crop in progress. A touch near a corner resizes the frame, stopping at the
 * photo's bounds and MIN_SIZE short of the opposite edge; a touch inside moves the whole frame
 * within the photo.
 */
package com.garvador.jingling.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows the photo fitted to the view with a crop frame over it. The frame starts on the whole
 * photo; dragging near a corner moves that corner, dragging inside moves the frame.
 * getCropBitmap() cuts the framed part out of the photo at its own resolution.
 */
public class CropView extends View {
    /**
     * The smallest frame side, in view pixels, that a corner drag leaves.
     */
    private static final float MIN_SIZE = 48f;
    private Bitmap pageBitmap;
    /** Photo bounds and the crop frame, in view pixels. */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    /**
     * How close, in pixels (24dp), a touch must land to a corner to grab it.
     */
    private final float touchSlop;
    /**
     * The corner being dragged (numbered as in cornerAt), or -1 while the frame is moved or no
     * drag is active.
     */
    private int dragCorner = -1;
    private float lastX, lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        // Semi-transparent black, laid over the photo outside the frame.
        maskPaint.setColor(0x99000000);
    }

    public void setPageBitmap(@Nullable Bitmap bitmap) {
        pageBitmap = bitmap;
        layoutImage();
        invalidate();
    }

    @Nullable
    public Bitmap getCropBitmap() {
        if (pageBitmap == null || imageRect.isEmpty()) return null;
        // Converts view pixels to bitmap pixels; the scaling is uniform, so one factor serves both
        // axes. A 2000-px photo shown 500 wide gives 4, so a frame edge 50 px into the photo maps
        // to column 200.
        float scale = pageBitmap.getWidth() / imageRect.width();
        // Left and top are truncated, right and bottom rounded; the clamps keep every edge inside
        // the bitmap and at least one pixel apart, so createBitmap always gets valid bounds.
        int left = clamp((int) ((cropRect.left - imageRect.left) * scale), 0, pageBitmap.getWidth() - 1);
        int top = clamp((int) ((cropRect.top - imageRect.top) * scale), 0, pageBitmap.getHeight() - 1);
        int right = clamp(Math.round((cropRect.right - imageRect.left) * scale), left + 1, pageBitmap.getWidth());
        int bottom = clamp(Math.round((cropRect.bottom - imageRect.top) * scale), top + 1, pageBitmap.getHeight());
        return Bitmap.createBitmap(pageBitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the photo in the view, centred; the frame starts on the whole photo. */
    private void layoutImage() {
        // Without a bitmap or before layout, imageRect is empty, which turns off drawing, touches
        // and getCropBitmap.
        if (pageBitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        // The smaller ratio fits both sides: a 1000x2000 bitmap in a 500x500 view gives 0.25,
        // shown at 250x500 with a 125-px margin on each side.
        float scale = Math.min(getWidth() / (float) pageBitmap.getWidth(), getHeight() / (float) pageBitmap.getHeight());
        float w = pageBitmap.getWidth() * scale, h = pageBitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        // Bitmap to view coordinates: scale first, then shift to the imageRect origin.
        matrix.setScale(scale, scale);
        matrix.postTranslate(imageRect.left, imageRect.top);
        cropRect.set(imageRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null || imageRect.isEmpty()) return;
        canvas.drawBitmap(pageBitmap, matrix, null);
        // Four mask bands: the top and bottom bands span the photo's width, and the left and right
        // bands fill in between, so only the frame's interior stays undimmed.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, maskPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, maskPaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no photo laid out, touches are declined and go to other views.
        if (imageRect.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A corner grab wins over a move; a touch outside both the corners and the frame
                // is declined, so the gesture is not taken.
                dragCorner = cornerAt(x, y);
                if (dragCorner < 0 && !cropRect.contains(x, y)) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    moveCorner(dragCorner, x, y);
                } else {
                    // The move is limited so the frame stays on the photo: with the frame 10 px
                    // from the left edge, a drag of -30 moves only -10.
                    float dx = clampF(x - lastX, imageRect.left - cropRect.left, imageRect.right - cropRect.right);
                    float dy = clampF(y - lastY, imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom);
                    cropRect.offset(dx, dy);
                }
                invalidate();
                break;
            // Up, cancel and any other action end the corner drag.
            default:
                dragCorner = -1;
        }
        // Stored after every handled event, so each move is measured from the previous one.
        lastX = x;
        lastY = y;
        return true;
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are checked in order, so when a small frame's zones overlap, the lower index
            // wins.
            if (Math.abs(corners[i][0] - x) < touchSlop && Math.abs(corners[i][1] - y) < touchSlop) return i;
        }
        return -1;
    }

    private void moveCorner(int corner, float x, float y) {
        // Corners 0 and 3 move the left edge, 1 and 2 the right; corners 0 and 1 move the top, 2
        // and 3 the bottom.
        if (corner == 0 || corner == 3) cropRect.left = clampF(x, imageRect.left, cropRect.right - MIN_SIZE);
        else cropRect.right = clampF(x, cropRect.left + MIN_SIZE, imageRect.right);
        if (corner == 0 || corner == 1) cropRect.top = clampF(y, imageRect.top, cropRect.bottom - MIN_SIZE);
        else cropRect.bottom = clampF(y, cropRect.top + MIN_SIZE, imageRect.bottom);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static float clampF(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
