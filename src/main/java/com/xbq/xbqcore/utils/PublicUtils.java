/*
 * Keeps the application context given to init and reads package data through it: manifest
 * meta-data, the version name and the app label. init must run before any getter, since each one
 * dereferences the stored context.
 */
package com.xbq.xbqcore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 应用信息：清单中的 meta-data、版本名和应用名
 */
public class PublicUtils {
    private static Context context;

    public static void init(Context context) {
        // Only the application context is stored, so the static field holds no activity.
        PublicUtils.context = context.getApplicationContext();
    }

    /**
     * @return application 下 meta-data 的值，没有时为 null
     */
    public static String metadata(String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown as an unchecked IllegalStateException, so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
