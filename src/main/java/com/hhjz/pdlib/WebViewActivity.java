package com.hhjz.pdlib;

import android.content.Context;
import android.content.Intent;

import com.hhjz.adlib.vip.AdWebViewActivity;

/**
 * The same web page screen, started for the VIP service agreement.
 */
public class WebViewActivity extends AdWebViewActivity {

    public static void launcher(Context context, String url) {
        // Pass an activity context, because this intent carries no new-task flag.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }
}
