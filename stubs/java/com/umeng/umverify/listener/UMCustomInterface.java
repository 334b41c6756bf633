// Stand-in for Umeng one-click verify's UMCustomInterface (com.umeng.umsdk:uverify, not served).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
