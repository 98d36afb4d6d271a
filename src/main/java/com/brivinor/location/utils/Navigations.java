/*
 * Starts every screen from the application context, so callers need no Context of their own and
 * can navigate from fragments or receivers alike. Each Intent is built by one helper and launched
 * by another. The extra keys are public so receiving screens read the same names;
 * UseProtocolActivity, for example, reads EXTRA_TITLE and EXTRA_URL.
 */
package com.brivinor.location.utils;

import android.content.Intent;

import com.brivinor.location.BasicApp;
import com.brivinor.location.MainActivity;
import com.brivinor.location.ui.activitys.call.CallingActivity;
import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.brivinor.location.ui.activitys.login.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.login.RegisterActivity;
import com.brivinor.location.ui.activitys.login.UseProtocolActivity;
import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.xbq.xbqcore.net.common.vo.UserVO;

/**
 * 页面跳转：从应用 Context 启动，所以带 FLAG_ACTIVITY_NEW_TASK
 */
public class Navigations {
    /**
     * Key for the UserVO passed to FriendLocationActivity; putExtra only compiles here because
     * UserVO fits one of its Serializable or Parcelable overloads.
     */
    public static final String EXTRA_USER = "user";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    /**
     * Every navigation Intent is built here, so the task flag is added in one place and cannot be
     * forgotten by a single method.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(BasicApp.getContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void go(Intent intent) {
        BasicApp.getContext().startActivity(intent);
    }

    public static void goActMain() {
        go(intent(MainActivity.class));
    }

    public static void goActLogin() {
        go(intent(LoginActivity.class));
    }

    public static void goActRegister() {
        go(intent(RegisterActivity.class));
    }

    public static void goActFristProtocol() {
        go(intent(FristUseProtocolActivity.class));
    }

    /**
     * title and url may be null; UseProtocolActivity skips loading a null URL and shows the title
     * as given.
     */
    public static void goActProtocol(String title, String url) {
        go(intent(UseProtocolActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    public static void goActAddFriend() {
        go(intent(AddFriendActivity.class));
    }

    public static void goActFriendLocation(UserVO userVO) {
        go(intent(FriendLocationActivity.class).putExtra(EXTRA_USER, userVO));
    }

    public static void goActFriend() {
        go(intent(FriendActivity.class));
    }

    public static void goActAbout() {
        go(intent(AboutActivity.class));
    }

    public static void goActCalling() {
        go(intent(CallingActivity.class));
    }
}
