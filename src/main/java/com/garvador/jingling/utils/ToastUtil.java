/*
 * Shows short toasts, either on the calling thread or posted to an activity's UI thread first.
 */
package com.garvador.jingling.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        // A null context or null message shows nothing instead of failing.
        if (context != null && message != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastOnUi(Activity activity, String message) {
        // The toast is posted to the UI thread, so callers on background threads can use this.
        activity.runOnUiThread(() -> showToast(activity, message));
    }
}
