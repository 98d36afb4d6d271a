/*
 * Holds string keys for saved preferences and two fixed number strings, shared by the app's
 * classes, plus one mutable static list.
 */
package com.brivinor.location;

import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String SAVE_TEST_USERNAME = "15812345678";     //测试号码
    public static final String SAVE_EMPTY_USERNAME = "1111111111";     //空号码

    //sp保存的key
    public static final String SAVE_FRIST_READ_XIEYI = "save_frist_read_xieyi";     //第一次用户协议
    public static final String SAVE_ADDRESS = "save_address";     //保存的地址
    public static final String SAVE_TIME = "save_time";     //保存的时间
    public static final String SAVE_IS_CITY_FREE = "save_is_city_free";     //保存当前城市是否免费
    public static final String SAVE_NEED_SMS_CODE = "save_need_sms_code";     //保存是否需要短信验证码
    public static final String SP_HAVE_PERMISSIONS = "sp_have_permissions";
    /**
     * BasicApp reads this key with a default of true, so only an explicitly stored false enables
     * the push and map setup.
     */
    public static final String SP_IS_FIRST = "sp_is_first";
    public static final String SAVE_READ_CONTACT = "save_read_contact";

    /**
     * Static and mutable, so every change is seen process-wide; it starts empty on each launch and
     * is not saved.
     */
    public static List<ReplyAskForFriendLocationMsg> agreeMsgList = new ArrayList<>();
}
