package com.hhjz.adlib.adUtils;

import android.content.Context;
import android.view.View;

import ads.csj.intercept.InterceptListener;

/**
 * A transparent layer laid over an ad container; it keeps the rate and listener it is given.
 */
public class InterceptAdClickView extends View {
    public int rate;
    public InterceptListener listener;

    /**
     * Only the plain Context constructor exists, so this view is built in code and cannot be
     * inflated from XML.
     */
    public InterceptAdClickView(Context context) {
        super(context);
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setListener(InterceptListener listener) {
        this.listener = listener;
    }
}
