/*
 * Robolectric test of adding a friend by phone. Local checks answer with toasts. The server's
 * answers fill a result dialog with entries from a string array. Once the server has been emptied,
 * an add ends in the login-expired toast.
 */
package com.brivinor.location;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.xbq.xbqcore.net.common.dto.FriendListDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddFriendTest extends AppTestBase {
    private AddFriendActivity act;

    /**
     * Types the phone and taps the add button; any server result arrives asynchronously.
     */
    private void add(String phone) {
        ((EditText) act.findViewById(R.id.et_phone)).setText(phone);
        act.findViewById(R.id.tv_add_friend).performClick();
    }

    /** Text of the result dialog that adding the phone brings up. */
    private String result(String phone) {
        // The dialog shown before the tap is remembered so the wait ends only when a new one
        // appears; otherwise the old dialog would match at once.
        Dialog before = ShadowDialog.getLatestDialog();
        add(phone);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_prompt)).getText().toString();
    }

    @Test
    public void checksPhone() {
        loginAs("13800000001", "1234");
        act = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        add(" ");
        assertEquals("请输入关注手机号码", ShadowToast.getTextOfLatestToast());
        add("13800000001");
        assertEquals("请勿添加本机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsServerAnswer() {
        loginAs("13800000003", "1234");
        befriend("13800000001", "13800000002", "");
        act = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        String[] texts = act.getResources().getStringArray(R.array.add_friend_result);
        // befriend left the cache logged in as 13800000001. Adding 13800000003 therefore sends a
        // new request, 13900000000 is unregistered and 13800000002 is already a friend. These
        // three cases give array entries 0, 1 and 2.
        assertEquals(texts[0], result("13800000003"));
        assertEquals(texts[1], result("13900000000"));
        assertEquals(texts[2], result("13800000002"));
        loginAs("13800000003", "1234");
        // The request from 13800000001 appears in 13800000003's request list, so the first add
        // reached the server.
        assertEquals("13800000001", api().request_list(new FriendListDto(0)).getData().getContent().get(0).getUserName());
        // Emptying the server removes the cached user, so the next add fails with the
        // login-expired toast.
        server.reset();
        add("13800000002");
        waitForToast("登录已失效，请重新登录");
    }
}
