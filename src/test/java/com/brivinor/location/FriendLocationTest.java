/*
 * Robolectric test of the friend location screen. The friend's last upload is shown as colored
 * text, in a card with his phone and as one map marker. A server refusal becomes a toast.
 */
package com.brivinor.location;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.vo.UserVO;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class FriendLocationTest extends AppTestBase {
    private static final String ME = "13800000001", HE = "13800000002";

    /**
     * Goes through the app's navigation helper and builds the screen from the intent it started,
     * so the extras are the app's own.
     */
    private static FriendLocationActivity open() {
        Navigations.goActFriendLocation(new UserVO(HE, ""));
        return Robolectric.buildActivity(FriendLocationActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void showsLastLocation() {
        befriend(ME, HE, "");
        loginAs(HE, "1234");
        // The friend uploads his position while logged in as himself; the viewer then logs back
        // in.
        api().addLocation(new AddLocationDto(30.5, 114.3, "武汉大学", "武汉市"));
        loginAs(ME, "1234");
        FriendLocationActivity act = open();
        TextView tv = act.findViewById(R.id.tv_last_location);
        // The text is filled after an asynchronous request, so the wait ends once it is non-empty.
        waitFor(() -> tv.getText().length() > 0);
        assertEquals("好友位置：武汉大学附近,（容差范围30.0米）", tv.getText().toString());
        Spanned s = (Spanned) tv.getText();
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(act.getColor(R.color.colorTheme), spans[0].getForegroundColor());
        // The theme span ends at 5, covering the label before the place name. The grey span starts
        // 11 characters from the end and covers the bracketed tolerance text.
        assertEquals(5, s.getSpanEnd(spans[0]));
        assertEquals(act.getColor(R.color.color_grey_500), spans[1].getForegroundColor());
        assertEquals(s.length() - 11, s.getSpanStart(spans[1]));
        assertEquals(View.VISIBLE, act.findViewById(R.id.card_view).getVisibility());
        assertEquals(HE, ((TextView) act.findViewById(R.id.tv_friend_phone)).getText().toString());
        List<MarkerOptions> marks = ((MapView) act.findViewById(R.id.bmapView)).getMap().getOverlays();
        assertEquals(1, marks.size());
        assertEquals(114.3, marks.get(0).getPosition().longitude, 0);
    }

    @Test
    public void serverErrorAsToast() {
        // Without a friendship the server refuses the request, and the screen shows its message as
        // a toast.
        loginAs(ME, "1234");
        open();
        waitForToast("对方不是你的好友");
    }
}
