/*
 * Copies a UserBean's fields into a new UserInfo, stores it through AdSdkHelper.saveUserInfo and
 * then reports success. The bean is logged as JSON first.
 */
package app.adsdk;

import android.content.Context;
import android.util.Log;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.hhjz.adlib.vip.utils.JsonParser;
import com.svkj.lib_dravenex.bean.UserBean;

import ads.helper.AdSdkHelper;

public final class SaveUserTask implements Runnable {
    public final UserBean user;
    public final Context context;
    public final RequestResultListener callback;

    public SaveUserTask(UserBean user, Context context, RequestResultListener callback) {
        this.user = user;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.d("ADSDK", "用户信息:" + JsonParser.toJson(user));

        // With a null user the copying is skipped, so a fresh UserInfo with default field values
        // is saved, and success is still reported.
        UserInfo userInfo = new UserInfo();

        if (user != null) {
            userInfo.setAdvAllocation(user.advAllocation);
            userInfo.setUserUuid(user.userUuid);
            userInfo.setFirstInterest(user.firstInterest);
            userInfo.setGuestStatus(user.guestStatus);
            userInfo.setIconPath(user.iconPath);
            userInfo.setMemberStatus(user.memberStatus);
            userInfo.setKsAdvAllocation(user.ksAdvAllocation);
            userInfo.setNikeName(user.nikeName);
            userInfo.setPhoneNo(user.phoneNo);
            userInfo.setSignStatus(user.signStatus);
            userInfo.setSpecialMember(user.specialMember);
            userInfo.setYkhAdvAllocation(user.ykhAdvAllocation);
            userInfo.setMemberEnd(user.memberEnd);
            userInfo.setMemberStart(user.memberStart);
        }

        // Success is the only outcome this task reports; it comes after the save call returns.
        AdSdkHelper.saveUserInfo(context, userInfo);
        if (callback != null) {
            callback.success();
        }
    }
}
