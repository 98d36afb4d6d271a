/*
 * Robolectric test of the friend list screen. It covers the empty view, a row with its remark and
 * the add button. With charging on, taps go to the pay screen until the LOCATION feature is
 * granted. A market-specific flow checks the friend's sharing and reply before it opens the
 * location screen or offers a request dialog.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.brivinor.location.ui.activitys.friend.*;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.xbq.xbqcore.net.common.dto.SetSharingLocationDto;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.pay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FriendTest extends AppTestBase {
    private static final String ME = "13800000001", HE = "13800000002";
    private FriendActivity act;
    private FriendViewModel vm;

    /** Opens the screen, waits for the server's list, lays out the rows and gives the only one. */
    private View open() {
        act = Robolectric.buildActivity(FriendActivity.class).setup().get();
        vm = new ViewModelProvider(act).get(FriendViewModel.class);
        // The list arrives asynchronously; once the view model holds it, the adapter has data.
        waitFor(() -> vm.friendListLiveData.getValue() != null);
        ViewGroup rv = act.findViewById(R.id.recyclerview);
        // Robolectric does not lay out views here, so the recycler is measured and laid out at
        // 1000 by 1000 to create its row children.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1000, 1000);
        assertEquals(1, rv.getChildCount());
        return rv.getChildAt(0);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Changes the friend's sharing flag as the friend, then logs back in as ME.
     */
    private static void share(boolean on) {
        loginAs(HE, "1234");
        api().setSharingMyLocatoin(new SetSharingLocationDto(on));
        loginAs(ME, "1234");
    }

    @Test
    public void listsFriendsOrEmptyViewAndAdds() {
        loginAs(ME, "1234");
        // With no friends, the recycler's one child is the empty view, whose first child holds the
        // hint.
        assertEquals("暂无好友，点右上角添加", text(((ViewGroup) open()).getChildAt(0)));
        befriend(ME, HE, "老王");
        View row = open();
        assertEquals(HE, text(row.findViewById(R.id.tv_friend_phone)));
        assertEquals("老王", text(row.findViewById(R.id.tv_friend_remark)));
        act.findViewById(R.id.ic_add).performClick();
        assertEquals(AddFriendActivity.class, startedClass(nextStarted()));
    }

    @Test
    public void tollNeedsLocationFeature() {
        // With charging on, both the add button and a friend row lead to the pay screen.
        server.charge(true);
        befriend(ME, HE, "");
        View row = open();
        act.findViewById(R.id.ic_add).performClick();
        assertEquals(PayActivity.class, startedClass(nextStarted()));
        row.performClick();
        assertEquals(PayActivity.class, startedClass(nextStarted()));
        server.grantFeature(ME, "LOCATION");
        // After the grant, a fresh login and screen let a row tap open the friend's location with
        // him in the extra.
        loginAs(ME, "1234");
        open().performClick();
        Intent intent = nextStarted();
        assertEquals(FriendLocationActivity.class, startedClass(intent));
        assertEquals(HE, ((UserVO) intent.getSerializableExtra(Navigations.EXTRA_USER)).getUserName());
    }

    @Test
    public void vivoChecksSharingFirst() {
        // Putting APP_MARKET=vivo into the app's meta-data selects the flow that checks sharing
        // first.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                "com.brivinor.location").applicationInfo.metaData.putString("APP_MARKET", "vivo");
        Constants.agreeMsgList.clear();
        befriend(ME, HE, "");
        share(false);
        View row = open();
        row.performClick();
        // With the friend's sharing off, a tap only gives a toast.
        waitForToast("用户已经关闭共享位置");
        share(true);
        // A queued positive reply from the friend lets the next tap open the location screen and
        // removes the reply from the list.
        Constants.agreeMsgList.add(new ReplyAskForFriendLocationMsg(HE, 7, true));
        row.performClick();
        waitFor(Constants.agreeMsgList::isEmpty);
        assertEquals(FriendLocationActivity.class, startedClass(nextStarted()));
        // With the reply used up, a third tap shows a dialog whose positive button sends a
        // location request, and the view model must report success.
        row.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Button send = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("发送请求", text(send));
        send.performClick();
        waitFor(() -> vm.askFriendLocationLiveData.getValue() != null);
        assertTrue(vm.askFriendLocationLiveData.getValue().success());
    }
}
