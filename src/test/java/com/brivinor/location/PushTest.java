/*
 * Drives pushed messages through the app: push() broadcasts a message-received intent whose extra
 * is a {type,data} JSON string, then the tests read the dialogs the open screens show and poll the
 * server for the effect. Friend requests arrive both as already waiting at login and as pushes;
 * location asks are answered through dialog buttons and checked with server.locationAsk.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.xbq.xbqcore.net.common.dto.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTestBase {
    static final String ME = "13800000001", FRIEND = "13900000002";

    /** Delivers a push as the push service does (data: JSON with ' for "). */
    private static void push(String type, String data) {
        // Single quotes are turned into double quotes only after concatenation, so type and data
        // must hold no quote of their own; type friend_return with data {'id':9} gives
        // {"type":"friend_return","data":{"id":9}}.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(
                JPushInterface.EXTRA_MESSAGE, ("{'type':'" + type + "','data':" + data + "}").replace('\'', '"')));
        // Idling the main looper delivers the broadcast and runs what it queues, so ask() can
        // count the new dialog right after push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static FriendViewModel open(Class<? extends FragmentActivity> screen) {
        // The ViewModel is scoped to the freshly set-up activity, so a screen that asks its own
        // provider for FriendViewModel shares this instance with the test.
        return new ViewModelProvider(Robolectric.buildActivity(screen).setup().get()).get(FriendViewModel.class);
    }

    @Test
    public void friendRequestsOnStartAndPushedAreAcceptedAndAnswersShown() {
        registerUser(ME, "1234");
        for (String asker : new String[]{FRIEND, "13700000003"}) {
            loginAs(asker, "1234");
            api().requestFriend(new RequestFriendDto(ME, ""));
        }
        loginAs(ME, "1234");
        FriendViewModel vm = open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null); // the first one waiting on the server
        accept(FRIEND);
        // Once FRIEND's request is accepted only 13700000003's still waits, so the first item of
        // page 0 is its id, which the push must carry for the accept to reach that request.
        long id = api().request_list(new FriendListDto(0)).getData().getContent().get(0).getId();
        push("friend_request", "{'id':" + id + ",'userName':'13700000003','otherUserName':'13800000001','requestStatus':'WAITING'}");
        accept("13700000003");
        push("friend_return", "{'id':9,'userName':'13800000001','otherUserName':'13900000002','requestStatus':'ACCEPT'}");
        assertEquals("你的请求已经被（" + FRIEND + "）同意！", text(ShadowDialog.getLatestDialog(), R.id.tv_add_prompt));
        waitFor(() -> vm.friendListLiveData.getValue() != null);
        assertEquals(2, vm.friendListLiveData.getValue().getData().getContent().size());
    }

    private static void accept(String asker) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(asker + "正在请求添加你为好友！", text(dialog, R.id.tv_prompt));
        dialog.findViewById(R.id.tv_comfirm).performClick();
        // Accepting completes in the background, so the friend list is polled until the asker
        // appears rather than checked once.
        waitFor(() -> api().friendList(new FriendListDto(0)).getData().getContent().stream().anyMatch(f -> f.getUserName().equals(asker)));
    }

    /** A pushed location request shows one dialog, whose button sends the answer. */
    private static void ask(int code, int button, String state) {
        // Comparing the shown-dialog count before and after proves the push opened exactly one
        // dialog, not one per listening screen.
        int shown = ShadowDialog.getShownDialogs().size();
        push("ask_location", "{'friendUserName':'13900000002','requestCode':" + code + ",'agreement':false}");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的好友" + FRIEND + "请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息", text(dialog, android.R.id.message));
        dialog.getButton(button).performClick();
        // The answer reaches the server asynchronously; polling locationAsk until it gives the
        // expected state confirms the button sent a reply for this request code.
        waitFor(() -> state.equals(server.locationAsk(FRIEND, ME, code)));
    }

    @Test
    public void pushedLocationAsksAndRepliesReachTheOpenScreen() {
        befriend(ME, FRIEND, "");
        loginAs(FRIEND, "1234");
        for (int code = 1; code <= 3; code++) {
            api().askForFriendLocation(new AskForFriendLocationDto(ME, code));
        }
        loginAs(ME, "1234");
        open(MainActivity.class);
        ask(1, AlertDialog.BUTTON_POSITIVE, "AGREED");
        ask(2, AlertDialog.BUTTON_NEGATIVE, "REFUSED");
        push("reply_location", "{'friendUserName':'13900000002','requestCode':9,'agreement':true}");
        // The reply push adds an entry to the static Constants.agreeMsgList; removing index 0
        // checks it and takes it off the shared list.
        assertEquals(FRIEND, Constants.agreeMsgList.remove(0).getFriendUserName());
        assertEquals("您的好友" + FRIEND + "同意了您的查看位置申请，快去查看吧。", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        FriendViewModel friends = open(FriendActivity.class);
        ask(3, AlertDialog.BUTTON_POSITIVE, "AGREED"); // one dialog: FriendActivity's, which stops the event
        waitFor(() -> friends.replyFriendLocationLiveData.getValue() != null);
    }
}
