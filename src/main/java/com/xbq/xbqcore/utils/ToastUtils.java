/*
 * Shows short toasts through an application context stored by init, which must run before
 * showToast.
 */
package com.xbq.xbqcore.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，需在主线程调用
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
