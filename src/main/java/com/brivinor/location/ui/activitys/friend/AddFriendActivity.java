/*
 * Collects a phone number and remark to add a friend, and reports the result in a dialog. In toll
 * builds both the toolbar title and the entry gate differ: without the LOCATION feature the user
 * is sent to the pay screen. Otherwise the input is checked locally and passed to
 * viewModel.addFriend, whose LiveData result picks the dialog message.
 */
package com.brivinor.location.ui.activitys.friend;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityAddFriendBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.NavigationUtils;
import com.xbq.xbqcore.utils.ToastUtils;

public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding, HomeViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        updataToolbarBac();
        if(AppConfig.isToll()){
            setToolbarTitleRight("添加关注的人");
        }else {
            setToolbarTitleRight("添加好友");
        }
        viewBinding.tvAddFriend.setOnClickListener(v -> addFriend());
    }

    private void addFriend() {
        // Non-toll builds always pass this check; toll builds need the LOCATION feature or go to
        // the pay screen.
        if(CacheUtils.canUse(FeatureEnum.LOCATION) || !AppConfig.isToll()) {
            String phone = viewBinding.etPhone.getText().toString().trim();
            String remark = viewBinding.etRemark.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入关注手机号码");
                return;
            }
            // The logged-in user name is compared with the phone number, so entering your own
            // number is rejected before any request is sent.
            if (phone.equals(CacheUtils.getLoginData().getUserName())) {
                ToastUtils.showToast("请勿添加本机号码");
                return;
            }
            viewModel.addFriend(phone, remark);
        }else {
            NavigationUtils.goActPay(this);
        }
    }

    @Override
    protected void initObservers() {
        // Result codes index into R.array.add_friend_result: success shows entry 0, code 101 entry
        // 1, code 102 entry 2; any other code shows the server message as a toast.
        viewModel.addFriendLiveData.observe(this, res -> {
            if (res.success()) {
                showAddFriendResult(0);
            } else if (res.getCode() == 101) {
                showAddFriendResult(1);
            } else if (res.getCode() == 102) {
                showAddFriendResult(2);
            } else {
                ToastUtils.showToast(res.getMessage());
            }
        });
    }
    /**
     * 添加好友结果
     */
    private void showAddFriendResult(int prompt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_result, null);
        // The dialog is built empty; its content is replaced after show.
        Dialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_add_prompt))
                .setText(getResources().getStringArray(R.array.add_friend_result)[prompt]);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // AlertDialog sets up its own layout the first time it is shown, so the custom view is set
        // only after show() or it would be overwritten.
        dialog.getWindow().setContentView(view);
        // Tapping outside does not close it; only the close icon and confirm button dismiss it.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }
}
