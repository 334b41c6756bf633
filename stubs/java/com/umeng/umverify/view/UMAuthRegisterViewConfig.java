// Stand-in for Umeng one-click verify's UMAuthRegisterViewConfig (com.umeng.umsdk:uverify, not served): a custom
// view for the auth page, which the stand-in does not show.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

public class UMAuthRegisterViewConfig {
    /**
     * Unlike the real builder, these setters keep nothing.
     */
    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int id) {
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
