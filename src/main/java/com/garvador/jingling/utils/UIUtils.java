/*
 * Gives the display height in pixels, as the activity's resources report it.
 */
package com.garvador.jingling.utils;

import android.app.Activity;

public class UIUtils {
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
