/*
 * Robolectric test of the launch screen. On first run, a consent dialog links to the agreement and
 * privacy pages. Cancel closes the app and keeps the first-run flag. Agree clears the flag, starts
 * push, changes the map coordinate type and opens login. Later runs ask for location and log in
 * automatically, opening the first-use protocol or main screen, or toast and close if the login
 * fails.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brivinor.location.ui.activitys.login.*;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class LaunchTest extends AppTestBase {
    @Test
    public void firstRunDialogLinksCancelAndAgree() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] expected = {{"《用户协议》", "agreement"}, {"《隐私政策》", "privacy"}};
        // Exactly two links are expected, in text order, each opening the protocol screen with its
        // own asset page.
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly has the same effect as tapping the link text.
            links[i].onClick(content);
            Intent intent = nextStarted();
            assertEquals(UseProtocolActivity.class, startedClass(intent));
            assertEquals("file:///android_asset/" + expected[i][1] + ".html", intent.getStringExtra(Navigations.EXTRA_URL));
        }
        dialog.findViewById(R.id.tv_cancle).performClick();
        assertTrue(activity.isFinishing());
        // Cancel starts no screen and leaves the first-run flag at its default of true.
        assertNull(nextStarted());
        assertTrue((boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true));

        // Setting BD09LL first shows that agreeing is what switches the type to GCJ02.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class, startedClass(nextStarted()));
        assertFalse((boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true));
        assertTrue(JPushInterface.isInited());
        assertEquals(CoordType.GCJ02, SDKInitializer.getCoordType());
    }

    /**
     * Marks the app as already run, launches it, waits for the screen to close and returns the
     * intent it started, or null.
     */
    private static Intent launchLater() {
        SPUtils.setParam(Constants.SP_IS_FIRST, false);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(activity::isFinishing);
        return nextStarted();
    }

    @Test
    public void laterRunsAskLocationThenAutoLoginToFirstUseProtocolThenMain() {
        loginAs("13800000001", "1234");
        SPUtils.setParam(Constants.SP_IS_FIRST, false);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Robolectric shows no permission dialog, so the test grants fine location and delivers
        // the result by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(activity::isFinishing);
        // The automatic login with the cached account opens the first-use protocol screen while
        // that protocol is unread.
        assertEquals(FristUseProtocolActivity.class, startedClass(nextStarted()));
        assertTrue((boolean) SPUtils.getParam(Constants.SP_HAVE_PERMISSIONS, false));
        // Once the protocol is marked read, the next launch goes straight to main.
        SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, true);
        assertEquals(MainActivity.class, startedClass(launchLater()));
    }

    @Test
    public void failedAutoLoginToastsAndCloses() {
        registerUser("13800000001", "1234");
        // The cached password differs from the registered one, so the automatic login fails.
        CacheUtils.saveLogin(new UserPassword("13800000001", "4321"), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission already granted, no request is made; the failed login starts no
        // screen and shows a toast.
        assertNull(launchLater());
        assertEquals("登录失败，请重新打开应用", ShadowToast.getTextOfLatestToast());
    }
}
