/*
 * Keeps the login state in its own preferences file as two Gson JSON strings, the account pair and
 * the LoginVO, written together on login and removed together on logout. init must run before any
 * other method, since each of them uses the preferences field it sets.
 */
package com.xbq.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserPassword;

import java.util.List;

/**
 * 登录缓存：账号密码和登录返回的数据以 JSON 保存在 SharedPreferences 中
 */
public class CacheUtils {
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Application context, so holding it statically does not keep an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("xbqcore_cache", Context.MODE_PRIVATE);
    }

    /**
     * @return 缓存的账号密码，没有时为 null
     */
    public static UserPassword getUserPassword() {
        return read(KEY_USER_PASSWORD, UserPassword.class);
    }

    /**
     * @return 登录数据，未登录时为空对象（各字段为 null）
     */
    public static LoginVO getLoginData() {
        LoginVO loginVO = read(KEY_LOGIN_DATA, LoginVO.class);
        // The placeholder lets callers such as the HttpUtils interceptor call getToken without a
        // null check.
        return loginVO != null ? loginVO : new LoginVO(null, null, null, null);
    }

    /**
     * 是否已购买该功能
     */
    public static boolean canUse(FeatureEnum feature) {
        List<String> features = getLoginData().getFeatures();
        // Compares enum names, e.g. LOCATION matches only the string "LOCATION".
        return features != null && features.contains(feature.name());
    }

    /**
     * 登录成功后保存账号密码和登录数据
     */
    public static void saveLogin(UserPassword userPassword, LoginVO loginVO) {
        preferences.edit()
                .putString(KEY_USER_PASSWORD, GSON.toJson(userPassword))
                .putString(KEY_LOGIN_DATA, GSON.toJson(loginVO))
                .apply();
    }

    public static void logout() {
        preferences.edit().remove(KEY_USER_PASSWORD).remove(KEY_LOGIN_DATA).apply();
    }

    private static <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // A missing key gives null instead of a parse.
        return json == null ? null : GSON.fromJson(json, type);
    }
}
