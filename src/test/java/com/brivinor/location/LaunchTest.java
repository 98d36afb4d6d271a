package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brivinor.location.ui.activitys.login.LaunchActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class LaunchTest extends AppTestBase {
    @Test
    public void firstRunAgreeLoadsConfigsAndOpensLogin() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        assertTrue(content.getText().toString().endsWith("《用户协议》和《隐私政策》。"));
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class, startedClass(nextStarted()));
        assertFalse((boolean) com.brivinor.location.utils.SPUtils.getParam(Constants.SP_IS_FIRST, true));
        assertTrue(JPushInterface.isInited());
    }
}
