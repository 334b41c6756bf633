// Stand-in for Umeng one-click verify's UMAuthUIControlClickListener (com.umeng.umsdk:uverify, not served).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
