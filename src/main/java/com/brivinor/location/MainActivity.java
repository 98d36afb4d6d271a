/*
 * Runs the main location screen. On setup it registers for push, subscribes itself to the default
 * EventBus, places MainLocationFragment in the container and asks FriendViewModel for pending
 * friend requests. Push-driven events arrive through the @Subscribe methods, and each one opens a
 * dialog. The friend-request and location-ask dialogs send the user's choice back through
 * FriendViewModel, whose LiveData results are watched in initObservers. The EventBus registration
 * in initView is paired with the unregister in onDestroy; without that pair, the bus would keep
 * delivering events to a finished activity.
 */
package com.brivinor.location;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.bean.LogoutSuccessEvent;
import com.brivinor.location.databinding.ActivityMainBinding;
import com.brivinor.location.jpush.MyJpushManager;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.fragmengs.MainLocationFragment;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.bean.AskFriendLocationEvent;
import com.xbq.xbqcore.bean.FriendAddEvent;
import com.xbq.xbqcore.bean.FriendRequestStatusEnum;
import com.xbq.xbqcore.bean.FriendReturnEvent;
import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.xbq.xbqcore.bean.UpdataAskFriendLocationEvent;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, FriendViewModel> {

    private LocationService locationService;
    private double longitude, latitude;
    private String address;
    private boolean isFristLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Matches only a whole 11-digit string that starts with 13, 15, 16, 17, 18 or 19. For example,
     * "13812345678" matches, "14812345678" fails on its prefix and the 10-digit "1381234567" fails
     * on length.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    @Override
    protected void initView() {
        // Passes the application context rather than the activity, so the push registration does
        // not hold onto this screen after it is destroyed.
        MyJpushManager.registerJpushManager(getApplicationContext());

        hiddenBack();
        // From here on every @Subscribe method of this class receives events, so the dialogs below
        // can appear as soon as the screen is set up.
        EventBus.getDefault().register(this);
        // commitAllowingStateLoss lets the transaction run even if the activity state has already
        // been saved, at the cost of the transaction being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, MainLocationFragment.newInstance("", "")).commitAllowingStateLoss();
        // The answer arrives through requestListLiveData in initObservers, which turns the first
        // pending request into a dialog.
        viewModel.requestFriendList(0);

    }

    @Override
    protected void initObservers() {
        // Only failures are reported; a successful accept or reject of a friend request is silent.
        viewModel.processRequestLiveData.observe(this, voidDataResponse -> {
            if (!voidDataResponse.success()) {
                ToastUtils.showToast("操作失败");
            }
        });
        viewModel.requestListLiveData.observe(this, response -> {
            if (response.success()) {
                List<JPushBean> content = response.getData().getContent();
                // Only the first entry gets a dialog, so with three pending requests just
                // content.get(0) is shown; an empty page shows nothing.
                if (content.size() > 0) {
                    showAddFriendTipDialog(content.get(0));
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataThreadAskFriendEvent(UpdataAskFriendLocationEvent event) {
        if (event != null) {
            EventBus.getDefault().post(event.getEvent());
        }
    }


    /**
     * Priority 1 is above the default 0, so this handler sees the event before default-priority
     * subscribers of the same type. POSTING mode means it runs on the poster's thread, so posters
     * must already be on the main thread.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onAskFriendEvent(AskFriendLocationEvent event) {
        if (event != null) {
            ReplyAskForFriendLocationMsg locationMsg = event.getLocationMsg();
            // The reply flag picks between the two dialogs: a friend's answer to my request, or a
            // friend asking for my location.
            if (event.isReply()) {
                //收到自己要查看位置的好友的回复
                showFriendReplyMeDialog(locationMsg);
            } else {
               //收到别人来请求查看位置的请求
                showFriendAskMeLocationDailog(locationMsg);
            }
        }
    }


    /**
     * 好友回复给自己的对话框
     */
    private void showFriendReplyMeDialog(ReplyAskForFriendLocationMsg locationMsg) {
        // getAgreement picks the accept text or the reject text, and the friend's name is placed
        // at the front.
        String message = "您的好友" + locationMsg.getFriendUserName() + (locationMsg.getAgreement() ? "同意了您的查看位置申请，快去查看吧。" : "拒绝了您的查看位置申请。");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        // The listener can be empty because an AlertDialog button dismisses the dialog by itself
        // after the click.
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();

    }


    /**
     * 好友申请查看位置的对话框
     */
    private void showFriendAskMeLocationDailog(ReplyAskForFriendLocationMsg locationMsg) {
        String message = "您的好友" + locationMsg.getFriendUserName() + "请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setPositiveButton("同意查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Echoes the friend's name and request code from the incoming message, with
                // agreement set to true, so the reply can be matched to that request.
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(), locationMsg.getRequestCode(), true);
                viewModel.replyAskForFriendLocation(dto);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Same reply as the agree button, but with agreement set to false.
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(), locationMsg.getRequestCode(), false);
                viewModel.replyAskForFriendLocation(dto);
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog. The back key can still cancel it, and in
        // that case neither reply is sent.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Logout closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(LogoutSuccessEvent event) {
        if (event != null) {
            // Any non-null logout event closes this screen.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendAddEvent(FriendAddEvent event) {
        if (event != null) {
            // A live push request opens the same dialog that is used for pending requests loaded
            // in initView.
            showAddFriendTipDialog(event.getjPushBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendReturnEvent(FriendReturnEvent event) {
        if (event != null) {
            showAddFriendNotice(event.getjPushBean());
        }
    }


    private void showAddFriendNotice(JPushBean jPushBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_other_result, null);
        Dialog dialog = builder.create();
        TextView promptText = view.findViewById(R.id.tv_add_prompt);
        String message;
        // Any status other than ACCEPT is shown as a rejection. On acceptance the friend list is
        // reloaded before the message is set.
        if (jPushBean.getRequestStatus() == FriendRequestStatusEnum.ACCEPT) {
            viewModel.getFriendList(0);
            message = "你的请求已经被（" + jPushBean.getOtherUserName() + "）同意！";
        } else {
            message = "你的请求已经被（" + jPushBean.getOtherUserName() + "）拒绝！";
        }
        promptText.setText(message);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> dialog.dismiss());

        // setContentView comes after show because AlertDialog installs its own layout when it is
        // first shown; called earlier, the custom view would be replaced by that layout.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 添加好友提示
     */
    private void showAddFriendTipDialog(JPushBean jPushBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_friend_add_noice, null);
        Dialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_prompt)).setText(jPushBean.getUserName() + "正在请求添加你为好友！");
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Rejects request id getId(); the outcome is reported by the processRequestLiveData
            // observer.
            viewModel.processRequest(jPushBean.getId(), false);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            // Accepts request id getId(); the outcome is reported by the same observer.
            viewModel.processRequest(jPushBean.getId(), true);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 添加好友结果提醒
     */
    private void showAddFriendResult(int prompt) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_result, null);
        Dialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_add_prompt)).setText(getResources().getStringArray(R.array.add_friend_result)[prompt]);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    public boolean isPhone(String phone) {
        // matches() requires the whole string to fit the pattern, and a null argument throws from
        // Pattern.matcher.
        return phone_pattern.matcher(phone).matches();
    }
}
