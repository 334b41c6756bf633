package com.garvador.jingling.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class Utils {
    /**
     * Codes start at 1001 and rise by one per call; the atomic increment keeps two threads from
     * ever getting the same code.
     */
    private static final AtomicInteger requestCode = new AtomicInteger(1000);

    /** Light status bar with dark icons, drawn over the page's own background. */
    public static void setActivityBarStyle(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        // Replaces every system UI flag on the decor view, so any flag set earlier is cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A request code no other caller has been given. */
    public static int getRequestCode() {
        return requestCode.incrementAndGet();
    }
}
