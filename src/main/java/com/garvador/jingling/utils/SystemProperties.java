/*
 * Reads Android system properties by reflecting once on android.os.SystemProperties.get(String) at
 * class load and caching the Method. If the class or method cannot be found, the cached method is
 * null and every lookup returns "" or the caller's default. The one-argument get trims the value.
 * The two-argument get treats empty or whitespace-only values as missing.
 */
package com.garvador.jingling.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 获取系统属性辅助类
 */
public class SystemProperties {

    /**
     * Resolved during static initialization. getClass or getMethod returns null on failure instead
     * of throwing, so class loading cannot fail here.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    /**
     * 获取系统属性值，获取不到返回空字符串
     *
     * @param key 系统属性值的键
     * @return 系统属性值，获取不到返回空字符串
     */
    public static String get(String key) {
        if (getStringProperty != null) {
            try {
                // The first invoke argument is null because the reflected get is a static method.
                Object value = getStringProperty.invoke(null, key);
                return value == null ? "" : trimToEmpty(value.toString());
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取系统属性值，获取不到返回默认值,获取到空字符串时也返回默认值
     *
     * @param key          系统属性值的键
     * @param defaultValue 默认值
     * @return 系统属性值，获取不到返回默认值,获取到空字符串时也返回默认值
     */
    public static String get(String key, String defaultValue) {
        if (getStringProperty != null) {
            try {
                // For example, a property value of "  " trims to empty, becomes null in
                // trimToNull, and so defaultValue is returned.
                return defaultString(trimToNull((String) getStringProperty.invoke(null, key)), defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static Class<?> getClass(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Falls back to the system class loader when Class.forName cannot find the class
            // through the current loader.
            try {
                ClassLoader loader = ClassLoader.getSystemClassLoader();
                clazz = loader.loadClass(className);
            } catch (ClassNotFoundException e1) {
                return null;
            }
        }
        return clazz;
    }

    private static Method getMethod(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }

        try {
            return clazz.getMethod("get", String.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    private static String trimToNull(String str) {
        String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }
}
