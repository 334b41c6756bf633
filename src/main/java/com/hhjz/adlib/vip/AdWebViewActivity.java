/*
 * Builds its layout in code: a vertical LinearLayout holding a "返回" text row, whose tap goes to
 * WebViewBackListener, and a WebView filling the rest, which loads the "url" extra.
 */
package com.hhjz.adlib.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vip.listeners.WebViewBackListener;

/**
 * Shows one url (agreement, privacy policy) under a back row.
 */
public class AdWebViewActivity extends Activity {

    /**
     * Can start from any Context; the url travels as the "url" extra that onCreate reads.
     */
    public static void launcher(Context context, String url) {
        context.startActivity(new Intent(context, AdWebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(new WebViewBackListener(this));
        WebView webView = new WebView(this);
        root.addView(back);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // No WebView settings are changed, so the defaults apply, including JavaScript being off.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
