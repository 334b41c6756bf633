package com.garvador.jingling.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

/**
 * The brightness bar, 0 to 100 percent of the exposure range; it reports its changes as the zoom
 * bar does.
 */
public class BrightnessSeekBar extends ZoomSeekBar {
    public BrightnessSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setMin exists only from API 26 and replaces the zoom bar's minimum of 1; on older
        // devices the minimum is 0 already.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setMin(0);
        // Overrides the 10 set by the zoom bar's constructor.
        setMax(100);
    }

    /**
     * Same callbacks as the zoom bar, under this bar's own name.
     */
    public interface OnSeekChangeListener extends ZoomSeekBar.OnSeekChangeListener {
    }
}
