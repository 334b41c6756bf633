/*
 * Persists app settings, login data, counters and cached JSON config in one private
 * SharedPreferences file, each value exposed through its own static getter/setter pair. Objects
 * and lists are stored as JSON strings through JsonParser. Primitive setters either write directly
 * or go through the generic put, which chooses the typed put method from the value's runtime
 * class. Every write opens a fresh editor from getEditor and calls commit, so each setter is a
 * separate synchronous disk write. A few getters do more than read: they reset a daily counter,
 * validate a range, or fall back to default objects.
 */
package com.garvador.jingling.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.common.reflect.TypeToken;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.garvador.jingling.bean.ADConfigInfo;
import com.garvador.jingling.bean.MyAppServerConfigInfo;
import com.garvador.jingling.bean.TimeFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class SharePreferenceUtils {
    /**
     * Every accessor opens this same file in private mode, so renaming it makes all previously
     * stored values unreachable.
     */
    public static final String FILE_NAME = "JUZHEN_KEYBOARD_DATA";
    public static void setCancelPayTime(Context context, String time) {
        SharedPreferences.Editor editor = getEditor(context);
        // The string is stored as given with no format check, and getCancelPayTime returns "" when
        // nothing has been saved.
        editor.putString("cancel_pay", time);
        editor.commit();
    }
    public static String getCancelPayTime(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getString("cancel_pay", "");
    }
    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("token", token);
        edit.commit();
    }
    public static String getToken(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An empty string, not null, means no token has been saved.
        return sharePreferences.getString("token", "");
    }
    public static void saveUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences.Editor edit = getEditor(context);
        // A null userInfo stores a null string, which SharedPreferences treats as removing the
        // key, so getUserInfo then returns null.
        edit.putString("userInfo", userInfo == null ? null : JsonParser.toJson(userInfo));
        edit.commit();
    }
    public static void saveUserId(Context context, String userId) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("userId", userId);
        edit.commit();
    }
    public static String getUserId(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getString("userId", "");
    }
    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("userInfo", null);
        // Null is returned both when nothing was saved and after a null was saved.
        return json == null ? null : JsonParser.fromJson(json, UserInfo.class);
    }
    public static void saveAppStart(Context context, boolean agreed) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("agree", agreed);
        editor.commit();
    }
    public static boolean getAppStart(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("agree", false);
    }
    public static MyAppServerConfigInfo getSystemConfigInfo(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("appConfigInfo", null);
        // An absent or empty value yields a freshly constructed default object instead of null.
        return TextUtils.isEmpty(json) ? new MyAppServerConfigInfo() : JsonParser.fromJson(json, MyAppServerConfigInfo.class);
    }
    public static void saveSystemConfigInfo(Context context, MyAppServerConfigInfo configInfo) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("appConfigInfo", configInfo == null ? null : JsonParser.toJson(configInfo));
        edit.commit();
    }
    public static Float getCalibrationScale(Context context){
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to 1 when unset. saveCalibrationScale goes through put, which stores a Float
        // with putFloat, so this typed read matches. A value stored under this key with another
        // type would make getFloat throw ClassCastException.
        return sharePreferences.getFloat("CalibrationScale", 1);
    }
    public static void saveCalibrationScale(Context context, Float scale){
        SharePreferenceUtils.put(context,"CalibrationScale",scale);
    }

    public static int getScreenSize(Context context){
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getInt("ScreenSize", 1);
    }
    public static void saveScreenSize(Context context, int size){
        SharePreferenceUtils.put(context,"ScreenSize",size);
    }

    public static boolean getVibratorStatus(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Vibration and keep-origin default to true when unset. Reference line, official
        // watermark, photo sound/vibrate and personalization default to false.
        return sharePreferences.getBoolean("VibratorStatus", true);
    }
    public static void saveVibratorStatus(Context context, boolean value){
        SharePreferenceUtils.put(context,"VibratorStatus",value);
    }

    public static boolean getKeepOriginStatus(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("keepOriginStatus", true);
    }
    public static void saveKeepOriginStatus(Context context, boolean value){
        SharePreferenceUtils.put(context,"keepOriginStatus",value);
    }

    public static boolean getReferenceLineStatus(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The stored key string begins with "save" even though it is read here, and setter and
        // getter must keep using the identical literal or existing values are lost.
        return sharePreferences.getBoolean("saveReferenceLineStatus", false);
    }
    public static void saveReferenceLineStatus(Context context, boolean value){
        SharePreferenceUtils.put(context,"saveReferenceLineStatus",value);
    }

    public static boolean getOfficialWatermarkStatus(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("saveOfficialWatermarkStatus", false);
    }
    public static void saveOfficialWatermarkStatus(Context context, boolean value){
        SharePreferenceUtils.put(context,"saveOfficialWatermarkStatus",value);
    }

    public static int getFreeCount(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getInt("freeCount", 0);
    }
    public static void saveFreeCount(Context context, int freeCount){
        SharePreferenceUtils.put(context,"freeCount",freeCount);
    }

    public static String getLastUseDate(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getString("lastUseDate", "");
    }
    public static void saveLastUseDate(Context context, String lastUseDate){
        SharePreferenceUtils.put(context,"lastUseDate",lastUseDate);
    }

    public static int getSeeVideoCount(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Resets the count once per calendar day. The stored date is compared with today's
        // "yyyy-MM-dd" string, and on a mismatch both the date and a count of 5 are saved before
        // the read.
        String lastUseDate = getLastUseDate(context);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date=dateFormat.format(new Date(System.currentTimeMillis()));
        // For example, if lastUseDate is "" on first run, the dates differ, so 5 is committed and
        // returned. A second call on the same day skips the reset and returns whatever
        // saveSeeVideoCount last stored.
        if (!date.equals(lastUseDate)){
            saveLastUseDate(context,date);
            saveSeeVideoCount(context,5);
        }
        // commit updates the in-memory values synchronously, so this read sees the 5 written just
        // above on a reset day.
        return sharePreferences.getInt("seeVideoCount", 0);
    }
    public static void saveSeeVideoCount(Context context, int value){
        SharePreferenceUtils.put(context,"seeVideoCount",value);
    }

    public static ADConfigInfo getAdConfigInfo(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("ADConfigInfo", null);
        // Same fallback as getSystemConfigInfo: an empty or absent JSON string produces a new
        // default ADConfigInfo.
        return TextUtils.isEmpty(json) ? new ADConfigInfo() : JsonParser.fromJson(json, ADConfigInfo.class);
    }
    public static void saveAdConfigInfo(Context context, ADConfigInfo adConfigInfo) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("ADConfigInfo", adConfigInfo == null ? null : JsonParser.toJson(adConfigInfo));
        edit.commit();
    }

    public static int getAdCount(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Starts at 5 when the key has never been written.
        return sharePreferences.getInt("ADCount", 5);
    }
    public static void saveAdCount(Context context){
        SharedPreferences.Editor editor = getEditor(context);
        // Each call reads the current count and stores it minus one, with no lower bound. From the
        // default, five calls reach 0 and a sixth stores -1.
        editor.putInt("ADCount",getAdCount(context)-1);
        editor.commit();
    }

    public static boolean getAllowCamera(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("allow_camera", false);
    }
    public static void saveAllowCamera(Context context){
        SharedPreferences.Editor editor = getEditor(context);
        // Only ever stores true. Nothing in this class sets it back to false except remove or
        // clear.
        editor.putBoolean("allow_camera",true);
        editor.commit();
    }

    public static TimeFormat getTimeFormat(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("time_format", null);
        // An absent key returns the default format without attempting to parse.
        if (json==null){
            return TimeFormat.defaultFormat();
        }
        try{
           return JsonParser.fromJson(json, TimeFormat.class);
        }catch (Exception e){
            return TimeFormat.defaultFormat();
        }

    }
    public static void saveTimeFormat(Context context, TimeFormat timeFormat) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("time_format", JsonParser.toJson(timeFormat));
        edit.commit();
    }

    public static boolean getTakePhotoSound(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("take_photo_sound", false);
    }
    public static void saveTakePhotoSound(Context context, boolean value){
        SharePreferenceUtils.put(context,"take_photo_sound",value);
    }

    public static boolean getTakePhotoVibrate(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("take_photo_vibrate", false);
    }
    public static void saveTakePhotoVibrate(Context context, boolean value){
        SharePreferenceUtils.put(context,"take_photo_vibrate",value);
    }


    public static int getLocationPrefixLevel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to 7, and any stored value that DataUtils.atAddressLevelRange rejects is also
        // replaced by 7. The setter stores levels unchecked, so validation happens only on read.
        int level = sp.getInt("location_prefix", 7);
        if (!DataUtils.atAddressLevelRange(level)) {
            level = 7;
        }
        return level;
    }

    public static void saveLocationPrefixLevel(Context context, int level) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("location_prefix", level);
        editor.commit();
    }
    public static long getCacheSize(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);


        // Timestamp in epoch milliseconds from saveCacheSize. It is 0 when unset, which always
        // counts as older than 30 minutes.
        long cacheTime = sharePreferences.getLong("bfq_cacheTime", 0);


        // 30*60*1000 is 30 minutes in milliseconds. Within that window after saveCacheSize, the
        // result is 0.
        if ((System.currentTimeMillis() - cacheTime) > 30*60*1000){


            // Outside the window, it returns a new pseudo-random value on each call: a multiple of
            // 102400 from 0 up to 49*102400 (5017600). For example, nextInt returning 3 gives
            // 307200.
            return new Random().nextInt(50)*100*1024;

        }else {

            return 0;

        }


    }
    public static void saveCacheSize(Context context){
        SharedPreferences.Editor editor = getEditor(context);
        // Records the current time, which makes getCacheSize return 0 for the next 30 minutes.
        editor.putLong("bfq_cacheTime",System.currentTimeMillis());
        editor.commit();
    }

    public static boolean getPersonalizedStatus(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getBoolean("personalized", false);
    }

    public static void savePersonalizedStatus(Context context, boolean value){
        SharePreferenceUtils.put(context,"personalized",value);
    }

    public static List<String> getListOfSignIn(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("listOfSignIn", "");
        // An empty or missing value yields a new empty mutable list, so callers can add to the
        // result directly.
        if (json == null || json.isEmpty()) {
            return new ArrayList<String>();
        }
        // A Guava TypeToken subclass carries the generic List<String> type, so the JSON can be
        // parsed into a typed list.
        return JsonParser.fromJson(json,new TypeToken<List<String>>(){}.getType());
    }
    public static void saveListOfSignIn(Context context, List<String> value){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("listOfSignIn", JsonParser.toJson(value));
        edit.commit();
    }

    public static List<String> getListOfShare(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sharePreferences.getString("listOfShare", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<String>();
        }
        return JsonParser.fromJson(json,new TypeToken<List<String>>(){}.getType());
    }
    public static void saveListOfShare(Context context, List<String> value){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("listOfShare", JsonParser.toJson(value));
        edit.commit();
    }
    public static boolean getFirstEnterHome(Context context){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so the first call before anything is saved reports a first entry.
        return sp.getBoolean("first_enter_home", true);
    }
    public static void setFirstEnterHome(Context context, boolean isFirst){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putBoolean("first_enter_home",isFirst);
        edit.commit();
    }

    /**
     * 获取保存的水印数值
     * @return 0 - 100
     */
    public static int getWatermarkScale(Context context) {
        // Returns 100 when unset. Out-of-range stored values are returned unchanged.
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getInt("watermark_scale", 100);
    }
    public static void saveWatermarkScale(Context context, @IntRange(from = 0, to = 100) int scale) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("watermark_scale", scale);
        editor.commit();
    }
    /**
     * 获取当前选中的分辨率id
     */
    public static int getSelectedResolutionId(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 when no resolution has been selected.
        return sharePreferences.getInt("resolution_Id", 0);
    }
    public static void saveSelectedResolutionId(Context context, int id) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("resolution_Id", id);
        editor.commit();
    }
    public static String getUsedFunctionDate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("function_date", "");
    }

    public static void saveUsedFunctionDate(Context context, String date) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("function_date", date);
        editor.commit();
    }

    public static boolean getPushStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("pushStatus", true);
    }

    public static void savePushStatus(Context context, boolean value) {
        SharePreferenceUtils.put(context, "pushStatus", value);
    }

    public static String getRandomId(Context context) {
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Unlike most string getters here, this one returns null, not "", when nothing is stored.
        return sharePreferences.getString("randomId", null);
    }

    public static void saveRandomId(Context context, String id) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("randomId", id);
        edit.commit();
    }

    public static long getDiscountTime(Context context){
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getLong("discount_time", 0);
    }

    public static void setDiscountTime(Context context, long discountTime){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putLong("discount_time", discountTime);
        edit.commit();
    }

    public static void setVipGuideShowTime(Context context, String time){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("vip_guide_show_time", time);
        edit.commit();
    }

    public static String getVipGuideShowTime(Context context){
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharePreferences.getString("vip_guide_show_time", "");
    }

    public static void setDiscountType(Context context, int discountType){
        SharedPreferences.Editor edit = getEditor(context);
        edit.putInt("discount_type", discountType);
        edit.commit();
    }

    public static int getDiscountType(Context context){
        SharedPreferences sharePreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // -1 is returned when no discount type has been saved.
        return sharePreferences.getInt("discount_type", -1);
    }

    public static long getVipCountdownStart(Context context, @Nullable String discountType) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A null type uses the shared key "vip_timer". Otherwise each type gets its own key, e.g.
        // "2" maps to "vip_timer_2". The getter returns -1 when that key was never saved.
        String key = discountType == null ? "vip_timer" : "vip_timer_" + discountType;

        return sp.getLong(key, -1L);
    }

    public static void saveVipCountdownStart(Context context, @Nullable String discountType, long time) {
        SharedPreferences.Editor editor = getEditor(context);
        // Must build the key exactly as getVipCountdownStart does, or the saved start time will
        // not be found.
        String key = discountType == null ? "vip_timer" : "vip_timer_" + discountType;

        editor.putLong(key, time);
        editor.commit();
    }

    public static Map<Integer, Integer> getUsedCountMap(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String usedCountMap = sp.getString("used_function_map", "");
        // When nothing has been saved, the map from FunctionUtils is returned instead of an empty
        // map.
        if (usedCountMap.isEmpty()) {
            return FunctionUtils.INSTANCE.getUsedCountsMap();
        }

        // The TypeToken lets the JSON object be read back as a map with Integer keys and values.
        return JsonParser.fromJson(usedCountMap, new TypeToken<Map<Integer, Integer>>() {}.getType());
    }

    public static void saveUsedCountMap(Context context, Map<Integer, Integer> usedCountMap) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString("used_function_map", JsonParser.toJson(usedCountMap));
        edit.commit();
    }

    public static void put(Context context, String key, Object object) {
        // Picks the typed put from the value's runtime class, checking String, Integer, Boolean,
        // Float and Long in that order.
        SharedPreferences.Editor editor = getEditor(context);
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text, so reading it back needs getString. A
            // null object throws NullPointerException here.
            editor.putString(key, object.toString());
        }
        editor.commit();
    }
    public static Object get(Context context, String key, Object defaultObject) {
        // The type of defaultObject selects the typed getter, so it must match the type the key
        // was stored with.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default type returns null without reading the file.
        return null;
    }
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.commit();
    }
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Removes every key in this file, including token, user info and all counters.
        editor.clear();
        editor.commit();
    }
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
    public static SharedPreferences.Editor getEditor(Context context){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns a new editor on each call, so every setter that uses it commits on its own
        // rather than in a batch.
        return sp.edit();
    }

}
