/*
 * Registration screen tests: start() sets SMS mode on both the server and the stored settings,
 * fills phone and password with the protocol box ticked, and checks that the code row's visibility
 * follows the mode. One path sends a code, sees the countdown, fails with a wrong code and then
 * registers; the other is refused a 3-digit password and then registers without a code.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.login.RegisterActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.net.common.dto.LoginDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterTest extends AppTestBase {
    private static final String PHONE = "13800000001";
    private RegisterActivity activity;

    private void start(boolean sms, String password) {
        server.needSmsCode(sms);
        SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE, sms);
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        assertEquals(sms ? View.VISIBLE : View.GONE, activity.findViewById(R.id.rl_verification).getVisibility());
    }

    private void registerAndCheck() {
        activity.findViewById(R.id.tv_register).performClick();
        waitForToast("注册成功");
        assertTrue(activity.isFinishing());
        // Logging in with the same phone and 1234 proves the account exists on the server, not
        // only that the toast appeared.
        assertTrue(api().login(new LoginDto(PHONE, "1234")).success());
    }

    @Test
    public void smsCodeCountdownWrongCodeThenRegister() {
        start(true, "1234");
        TextView send = activity.findViewById(R.id.tv_verification);
        send.performClick();
        waitForToast("验证码已发送到您的手机");
        // Advancing the clock one second moves the counter to 59秒, and the button must stay
        // unclickable while it counts down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isClickable());
        EditText code = activity.findViewById(R.id.et_verification);
        // Appending a digit guarantees a mismatch with the code the server sent, so the error
        // toast comes from a real comparison.
        code.setText(server.smsCode(PHONE) + "1");
        activity.findViewById(R.id.tv_register).performClick();
        waitForToast("验证码错误");
        code.setText(server.smsCode(PHONE));
        registerAndCheck();
    }

    @Test
    public void shortPasswordRefusedThenDirectRegister() {
        start(false, "123");
        activity.findViewById(R.id.tv_register).performClick();
        // The toast is read at once with no wait for a server answer, so the 4-character minimum
        // is enforced on the device.
        assertEquals("密码不能少于4位", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_password)).setText("1234");
        registerAndCheck();
    }
}
