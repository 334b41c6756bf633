package com.garvador.jingling.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus frame: shown centred on the touched point while the camera focuses, hidden shortly
 * after the focus result.
 */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY = 500;
    /**
     * INVISIBLE keeps the measured size, which the next startFocus uses to centre the frame.
     */
    private final Runnable hide = () -> setVisibility(View.INVISIBLE);

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFocus(Point point) {
        // A new focus cancels any hide still pending from the previous one.
        removeCallbacks(hide);
        // This centres the frame on point only when the view is laid out at its parent's top-left.
        setTranslationX(point.x - getWidth() / 2f);
        setTranslationY(point.y - getHeight() / 2f);
        // Starts at 1.3x and shrinks to 1x over 300 ms.
        setScaleX(1.3f);
        setScaleY(1.3f);
        setVisibility(View.VISIBLE);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        // A focus that never reports back does not leave the frame on screen.
        postDelayed(hide, 3000);
    }

    public void onFocusSuccess() {
        // Replaces the 3 s fallback with a shorter hide.
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }

    public void onFocusFailed() {
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }
}
