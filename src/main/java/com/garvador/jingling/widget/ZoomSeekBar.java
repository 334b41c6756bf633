package com.garvador.jingling.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The zoom bar, 1x to 10x. Every change of the progress, by the user or by setProgress, reaches the
 * listener; setting the progress it already has reports nothing.
 */
public class ZoomSeekBar extends SeekBar {
    public ZoomSeekBar(Context context) {
        this(context, null);
    }

    public ZoomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zoom runs from 1x to 10x.
        setMax(10);
        // setMin exists only from API 26; on older devices the bar runs 0..10, and setCameraZoom
        // raises 0 to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setMin(1);
    }

    public void setListener(OnSeekChangeListener listener) {
        // The listener receives SeekBar's own callbacks unchanged.
        setOnSeekBarChangeListener(listener);
    }

    public interface OnSeekChangeListener extends OnSeekBarChangeListener {
    }
}
