/*
 * Lists the user's friends and manages consent to view each other's location. The first page of
 * friends loads into a list shared with the adapter. Tapping a row, after the toll-build feature
 * check, opens the friend's location directly. On the vivo market it first asks the server whether
 * the friend shares location, then uses a stored agreement or sends a consent request. While the
 * activity is registered with EventBus, it takes incoming ask and reply events and answers them
 * through dialogs that call the view model.
 */
package com.brivinor.location.ui.activitys.friend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinor.location.AppConfig;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFriendBinding;
import com.brivinor.location.ui.adapters.FriendAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.bean.AskFriendLocationEvent;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.NavigationUtils;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendActivity extends BaseActivity<ActivityFriendBinding, FriendViewModel> {
    /**
     * The adapter is built on this same list instance, so appending to it changes what the adapter
     * shows.
     */
    private FriendAdapter adapter;
    private List<UserVO> list;
    /**
     * Holds the tapped row, because the sharing check answers later in an observer that needs to
     * know which friend was tapped.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events are received only while this
        // activity exists.
        EventBus.getDefault().register(this);
        updataToolbarBac();
        if (AppConfig.isToll()) {
            setToolbarTitleRight("定位追踪");
        } else {
            setToolbarTitleRight("我的好友");
        }

       viewBinding.icAdd.setOnClickListener(v -> goAddFriend());
        list = new ArrayList<>();
        adapter = new FriendAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        viewBinding.recyclerview.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppConfig.isToll()) {
                if (!CacheUtils.canUse(FeatureEnum.LOCATION)) {
                    NavigationUtils.goActPay(this);
                    return;
                }
            }
            // Only markets whose APP_MARKET value contains "vivo" go through the sharing check and
            // consent flow; every other market opens the friend's location at once.
            String market = PublicUtils.metadata("APP_MARKET");
            currentPosition = position;
            UserVO vo = list.get(position);
            if (market.contains("vivo")) {
                String userName = vo.getUserName();
                viewModel.isUserLocationShared(userName);
            } else {
                Navigations.goActFriendLocation(vo);
            }
        });
        // The empty view is inflated with the list's parent for layout params but not attached;
        // the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_friend, (ViewGroup) viewBinding.recyclerview.getParent(), false);
        adapter.setEmptyView(emptyView);
        // Only page 0 is requested; the observer appends what arrives.
        viewModel.getFriendList(0);


    }

    private void goAddFriend() {
        if (AppConfig.isToll()) {
            if (!CacheUtils.canUse(FeatureEnum.LOCATION)) {
                NavigationUtils.goActPay(this);
                return;
            }
        }
        Navigations.goActAddFriend();
    }

    /**
     * Priority 100 puts this subscriber ahead of default-priority ones, and cancelling delivery
     * stops the event from reaching them. EventBus allows cancelling only in POSTING mode, which
     * runs this on the posting thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onAskFriendEvent(AskFriendLocationEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        if (event == null) return;
        ReplyAskForFriendLocationMsg locationMsg = event.getLocationMsg();
        // A reply event means a friend answered my request; anything else means a friend is asking
        // for my location.
        if (event.isReply()) {
            showFriendReplyMeDialog(locationMsg);
        } else {
            showFriendAskMeLocationDailog(locationMsg);
        }
    }

    private void showFriendReplyMeDialog(ReplyAskForFriendLocationMsg locationMsg) {
        // getAgreement picks between the agreed and refused wording.
        String message = "您的好友" + locationMsg.getFriendUserName() + (locationMsg.getAgreement() ? "同意了您的查看位置申请，快去查看吧。" : "拒绝了您的查看位置申请。");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    private void showFriendAskMeLocationDailog(ReplyAskForFriendLocationMsg locationMsg) {
        String message = "您的好友" + locationMsg.getFriendUserName() + "请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setPositiveButton("同意查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The answer carries the friend's name and the incoming request code back with the
                // agreement, so the reply refers to that specific request.
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(
                        locationMsg.getFriendUserName(), locationMsg.getRequestCode(), true);
                viewModel.replyAskForFriendLocation(dto);
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(
                        locationMsg.getFriendUserName(), locationMsg.getRequestCode(), false);
                viewModel.replyAskForFriendLocation(dto);
            }
        });
        builder.create().show();
    }

    @Override
    protected void initObservers() {
        viewModel.isUserLocationSharedLiveData.observe(this, res -> {
            if (res.success()) {
                if (res.getData()) {
                    // currentPosition was set at tap time; this observer relies on it still
                    // pointing at that row.
                    UserVO vo = list.get(currentPosition);
                    // A stored agreement from this friend is removed when used, so each agreement
                    // opens the location once. For example, if the list holds a reply from friend
                    // A, tapping A removes it and opens the map; tapping A again finds no match
                    // and shows the request dialog.
                    if (Constants.agreeMsgList.size() != 0) {
                        for (int i = 0; i < Constants.agreeMsgList.size(); i++) {
                            ReplyAskForFriendLocationMsg msg = Constants.agreeMsgList.get(i);
                            if (msg.getFriendUserName().equals(vo.getUserName())) {
                                Constants.agreeMsgList.remove(msg);
                                Navigations.goActFriendLocation(vo);
                                return;
                            }
                        }
                    }
                    // No stored agreement for this friend, so consent has to be requested.
                    showAskFriendLocationDailog(vo);
                } else {
                    ToastUtils.showToast("用户已经关闭共享位置");
                }

            } else {
                ToastUtils.showToast(res.getMessage());
            }
        });

        viewModel.friendListLiveData.observe(this, res -> {
            if (res.success()) {
                PagedList<UserVO> data = res.getData();
                // Pages are appended to the shared list, and setNewData is handed that same list.
                list.addAll(data.getContent());
                adapter.setNewData(list);
            } else {
                ToastUtils.showToast(res.getMessage());
            }
        });
    }

    private void showAskFriendLocationDailog(UserVO userVO) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("查看好友位置信息需要对方同意才能查看，是否立刻发送查看位置请求");
        builder.setPositiveButton("发送请求", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Random rand = new Random();
                // nextInt(Integer.MAX_VALUE - 1) gives a non-negative code from 0 to MAX_VALUE - 2
                // that tags this request.
                int requestCode = rand.nextInt(Integer.MAX_VALUE - 1);
                AskForFriendLocationDto dto = new AskForFriendLocationDto(userVO.getUserName(), requestCode);
                viewModel.askForFriendLocation(dto);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer holds this activity or delivers events to it after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }
}
