package com.brivinor.location.ui.activitys.setting;

import android.view.View;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityAboutUsBinding;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<ActivityAboutUsBinding, FriendViewModel> {
    private boolean isShowingLoaded;

    /**
     * Hides the company row when AppConfig.isToll() is true; otherwise shows the COMPANY_NAME
     * metadata value.
     */
    @Override
    protected void initView() {
        updataToolbarBac();
        setToolbarTitleRight("关于我们");
        viewBinding.tvVersion.setText("V：" + PublicUtils.getAppVersionName());
        viewBinding.tvPrompt.setText(PublicUtils.getAppName() + "是一个专业的手机定位以及监控的大师级的应用");
        if (AppConfig.isToll()) {
            viewBinding.llGongsi.setVisibility(View.GONE);
        } else {
            viewBinding.llGongsi.setVisibility(View.VISIBLE);
            viewBinding.tvGongsi.setText(PublicUtils.metadata("COMPANY_NAME") + "");
        }
        // The cached login user name is the phone number, so this asks whether the signed-in user
        // shares their own location.
        String phoneNumber = CacheUtils.getUserPassword().getUserName();
        viewModel.isUserLocationShared(phoneNumber);
        // Each tick change is sent to the server straight away, except while the loaded value is
        // shown; the result comes back on setShareMyLocationLiveData.
        viewBinding.cbCheck.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (!isShowingLoaded) {
                viewModel.setSharingMyLocatoin(isCheck);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initObservers() {
        viewModel.isUserLocationSharedLiveData.observe(this, dataResponse -> {
            if (dataResponse.success()) {
                Boolean data = dataResponse.getData();
                // setChecked also fires the listener set in initView whenever the state changes;
                // the flag keeps the loaded value from being sent back.
                isShowingLoaded = true;
                viewBinding.cbCheck.setChecked(data);
                isShowingLoaded = false;
            }
        });
        viewModel.setShareMyLocationLiveData.observe(this, apiResponse -> {
            // Only failures are reported, and the box is not turned back on failure.
            if (!apiResponse.success()) {
                ToastUtils.showToast(apiResponse.getMessage());
            }
        });
    }
}
