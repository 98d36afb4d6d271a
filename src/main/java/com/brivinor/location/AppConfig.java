/*
 * Answers two yes/no settings from saved preferences. A locally saved free-city flag overrides the
 * "ischarge" value from the cached login data, and the SMS-code flag defaults to false when
 * nothing is stored.
 */
package com.brivinor.location;

import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.CacheUtils;

/**
 * 实现功能 配置清单
 */
public class AppConfig {


    /**
     * 是否收费
     *
     * @return 当前城市免费时返回false，否则按登录配置的ischarge决定
     */
    public static boolean isToll() {
        //如果保存了当前城市免费，则不收费
        if ((boolean) SPUtils.getParam(Constants.SAVE_IS_CITY_FREE, false)) {
            return false;
        } else {
            return CacheUtils.getLoginData().getConfigBoolean("ischarge", false);
        }
    }

    public static boolean isNeedSmsCode() {
        return (boolean) SPUtils.getParam(Constants.SAVE_NEED_SMS_CODE, false);
    }
}
