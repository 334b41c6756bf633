// Stand-in for Umeng one-click verify's UMAuthUIConfig (com.umeng.umsdk:uverify, not served): the auth page's
// look; the stand-in shows no page, so the builder keeps nothing.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Each setter ignores its arguments and returns the same builder, so chained calls compile and run
 * but record nothing, unlike the Umeng SDK, whose builder stores each option for its auth page.
 */
public class UMAuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String a0, String a1) { return this; }
        public Builder setAppPrivacyTwo(String a0, String a1) { return this; }
        public Builder setAppPrivacyColor(int a0, int a1) { return this; }
        public Builder setSwitchAccHidden(boolean a0) { return this; }
        public Builder setLogBtnToastHidden(boolean a0) { return this; }
        public Builder setStatusBarColor(int a0) { return this; }
        public Builder setStatusBarUIFlag(int a0) { return this; }
        public Builder setLightColor(boolean a0) { return this; }
        public Builder setNavColor(int a0) { return this; }
        public Builder setBottomNavColor(int a0) { return this; }
        public Builder setWebViewStatusBarColor(int a0) { return this; }
        public Builder setWebNavTextSizeDp(int a0) { return this; }
        public Builder setAuthPageActIn(String a0, String a1) { return this; }
        public Builder setAuthPageActOut(String a0, String a1) { return this; }
        public Builder setVendorPrivacyPrefix(String a0) { return this; }
        public Builder setVendorPrivacySuffix(String a0) { return this; }
        public Builder setPageBackgroundPath(String a0) { return this; }
        public Builder setLogBtnBackgroundPath(String a0) { return this; }
        public Builder setLogoImgPath(String a0) { return this; }
        public Builder setLogoImgDrawable(Drawable a0) { return this; }
        public Builder setProtocolShakePath(String a0) { return this; }
        public Builder setScreenOrientation(int a0) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean a0) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a0) { return this; }
        public Builder setPrivacyAlertAlignment(int a0) { return this; }
        public Builder setPrivacyAlertBackgroundColor(int a0) { return this; }
        public Builder setPrivacyAlertMaskAlpha(float a0) { return this; }
        public Builder setPrivacyAlertWidth(int a0) { return this; }
        public Builder setPrivacyAlertHeight(int a0) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] a0) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int a0) { return this; }
        public Builder setPrivacyAlertTitleColor(int a0) { return this; }
        public Builder setPrivacyAlertContentTextSize(int a0) { return this; }
        public Builder setPrivacyAlertContentColor(int a0) { return this; }
        public Builder setPrivacyAlertContentBaseColor(int a0) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int a0) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int a0) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int a0) { return this; }
        public Builder setPrivacyAlertBtnTextColorPath(String a0) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String a0) { return this; }
        public Builder setPrivacyAlertExitAnimation(String a0) { return this; }

        /**
         * This gives a new, empty config whatever setters ran before, where the SDK's config
         * carries the options that were set.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
