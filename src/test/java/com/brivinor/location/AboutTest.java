/*
 * Robolectric test of the about screen. It checks the version, prompt and company texts, then
 * unchecks the sharing box and confirms on the stub server that the choice was saved. With
 * charging on, the company row is hidden.
 */
package com.brivinor.location;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends AppTestBase {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsInfoAndSavesSharing() {
        String me = "13800000001";
        loginAs(me, "1234");
        Activity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V：1.1.27", text(act, R.id.tv_version));
        assertTrue(text(act, R.id.tv_prompt).startsWith("好友定位"));
        assertEquals("布里维诺科技有限公司", text(act, R.id.tv_gongsi));
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_gongsi).getVisibility());
        CheckBox box = act.findViewById(R.id.cb_check);
        // The box is checked only after the screen's asynchronous load, so the test waits before
        // clicking it.
        waitFor(box::isChecked);
        box.performClick();
        // The click reaches the server off the main thread, so the test polls the API until
        // sharing reads false.
        waitFor(() -> !api().isUserLocationShared(new IsUserLocationSharedDto(me)).getData());
        server.charge(true);
        // A new login and a freshly built screen make the screen read its state after charging was
        // turned on.
        loginAs(me, "1234");
        act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(View.GONE, act.findViewById(R.id.ll_gongsi).getVisibility());
    }
}
