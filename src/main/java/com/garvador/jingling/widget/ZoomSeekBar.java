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
    private OnSeekChangeListener listener;

    public ZoomSeekBar(Context context) {
        this(context, null);
    }

    public ZoomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zoom runs from 1x to 10x.
        setMax(10);
        if (Build.VERSION.SDK_INT >= 26) setMin(1);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    public void setListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSeekChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
