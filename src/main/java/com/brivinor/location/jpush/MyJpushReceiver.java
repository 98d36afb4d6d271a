/*
 * Turns each push message into an EventBus event. onReceive checks the action and payload, parses
 * the JSON with one shared Gson, and dispatches on the type field. A location reply that grants
 * access is added to Constants.agreeMsgList before its event is posted, so subscribers see the
 * list already updated.
 */
package com.brivinor.location.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.brivinor.location.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xbq.xbqcore.bean.AskFriendLocationEvent;
import com.xbq.xbqcore.bean.FriendAddEvent;
import com.xbq.xbqcore.bean.FriendReturnEvent;
import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.xbq.xbqcore.bean.UpdataAskFriendLocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接收：广播 {@link JPushInterface#ACTION_MESSAGE_RECEIVED}，消息在
 * {@link JPushInterface#EXTRA_MESSAGE} 里，是 JSON {@code {"type": "...", "data": {...}}}：
 * <ul>
 * <li>"friend_request"：有人请求加我为好友，data 为 JPushBean
 *     {@code {"id":1,"userName":"请求人","otherUserName":"我","requestStatus":"WAITING"}} → FriendAddEvent；</li>
 * <li>"friend_return"：对方处理了我的好友请求，data 为 JPushBean（requestStatus ACCEPT / REJECT）→ FriendReturnEvent；</li>
 * <li>"ask_location"：好友请求查看我的位置，data 为 ReplyAskForFriendLocationMsg
 *     {@code {"friendUserName":"好友","requestCode":12,"agreement":false}}
 *     → UpdataAskFriendLocationEvent(new AskFriendLocationEvent(msg, false))；</li>
 * <li>"reply_location"：好友回复了我的查看请求，data 为 ReplyAskForFriendLocationMsg（agreement 为是否同意）
 *     → UpdataAskFriendLocationEvent(new AskFriendLocationEvent(msg, true))，同意时还加入 Constants.agreeMsgList。</li>
 * </ul>
 * 其他类型或不合格式的消息被忽略。
 */
public class MyJpushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyJpushReceiver";
    private final Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        // A different action or a missing message returns before any parsing.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || message == null) {
            return;
        }
        try {
            JsonObject json = gson.fromJson(message, JsonObject.class);
            // An empty message makes fromJson return null, and a missing type makes get return
            // null; either way the call here throws, and the catch below logs it.
            String type = json.get("type").getAsString();
            // getAsJsonObject throws when data is not an object. A missing data member gives null
            // here, and Gson maps that to a null bean rather than throwing.
            JsonObject data = json.getAsJsonObject("data");
            switch (type) {
                case "friend_request":
                    EventBus.getDefault().post(new FriendAddEvent(gson.fromJson(data, JPushBean.class)));
                    break;
                case "friend_return":
                    EventBus.getDefault().post(new FriendReturnEvent(gson.fromJson(data, JPushBean.class)));
                    break;
                case "ask_location":
                case "reply_location":
                    ReplyAskForFriendLocationMsg msg = gson.fromJson(data, ReplyAskForFriendLocationMsg.class);
                    // One branch serves both types. For ask_location, reply is false, so the
                    // message never enters agreeMsgList and its event carries false; for
                    // reply_location, the event carries true.
                    boolean reply = type.equals("reply_location");
                    // Only an agreed reply is kept:
                    // {"friendUserName":"a","requestCode":12,"agreement":true} is added, while the
                    // same message with false is only posted.
                    if (reply && msg.getAgreement()) {
                        Constants.agreeMsgList.add(msg);
                    }
                    EventBus.getDefault().post(new UpdataAskFriendLocationEvent(new AskFriendLocationEvent(msg, reply)));
                    break;
                default:
                    // Unknown types are logged and dropped without posting any event.
                    Log.w(TAG, "unknown push type " + type);
            }
        } catch (RuntimeException e) { // not JSON, or type / data missing
            Log.w(TAG, "bad push message " + message, e);
        }
    }
}
