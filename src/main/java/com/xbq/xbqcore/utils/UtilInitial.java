/*
 * Initializes the library's static utilities from one context; call it before using them.
 */
package com.xbq.xbqcore.utils;

import android.content.Context;

/**
 * 一次初始化本库的工具类
 */
public class UtilInitial {
    public static void init(Context context) {
        PublicUtils.init(context);
        ToastUtils.init(context);
        CacheUtils.init(context);
    }
}
