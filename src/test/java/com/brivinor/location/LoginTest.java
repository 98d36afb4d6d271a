/*
 * Robolectric test of the login screen. Input checks toast in the order protocol, phone, password.
 * Server errors come back as toasts. A good login caches the password and opens the first-use
 * protocol screen, or main once it has been read.
 */
package com.brivinor.location;

import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.EditText;

import com.brivinor.location.ui.activitys.login.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    private LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void login(boolean agreed, String phone, String password) {
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(agreed);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void checksProtocolThenPhoneThenPassword() {
        // Each call fixes the previous error, so the next check in order is reached.
        login(false, "1380000000", "");
        assertEquals("请先阅读用户协议", ShadowToast.getTextOfLatestToast());
        login(true, "14800000001", "");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login(true, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorsShownThenLoginOpensNextScreen() {
        registerUser("13800000001", "1234");
        // An unregistered number and a wrong password each show the server's message as a toast.
        login(true, "13900000001", "1234");
        waitForToast("该手机号未注册，请先注册");
        login(true, "13800000001", "4321");
        waitForToast("密码错误");
        login(true, "13800000001", "1234");
        waitFor(activity::isFinishing);
        assertEquals(FristUseProtocolActivity.class, startedClass(nextStarted()));
        assertEquals("1234", CacheUtils.getUserPassword().getPassword());
        // With the protocol marked read, a second login goes to the main screen.
        SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(true, "13800000001", "1234");
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class, startedClass(nextStarted()));
    }
}
