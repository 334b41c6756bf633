/*
 * Builds and shows an AlertDialog inside its constructor, so creating the object is what shows it.
 */
package com.hhjz.adlib.vip.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Update prompt: shows itself when built; "更新" opens the download url.
 */
public class UpdateVersionDialog {
    /**
     * "更新" parses url and starts an ACTION_VIEW intent with it. onCancel handles only the "取消"
     * button.
     */
    public UpdateVersionDialog(Activity activity, String version, String url, DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setPositiveButton("更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton("取消", onCancel)
                .show();
    }
}
