/*
 * Stores single values in one private preferences file, choosing the typed call from the value's
 * runtime type: Boolean and Long get their own storage, every other value is kept as its toString
 * text, and saving null removes the key.
 */
package com.brivinor.location.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivinor.location.BasicApp;

/**
 * SharedPreferences 读写，按值的类型选择方法
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BasicApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型读取；其他类型按字符串读取
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default type reads as a string, e.g. an Integer default 5 becomes the default
        // "5" and a String comes back.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 按值的类型保存；null 删除该键
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply queues the disk write without blocking the caller.
        editor.apply();
    }
}
