/*
 * Shows the bundled agreement page on first use. Agreeing stores SAVE_FRIST_READ_XIEYI as true and
 * opens the main screen; refusing closes this screen without saving anything.
 */
package com.brivinor.location.ui.activitys.login;

import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFristUseProtocolBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;

/**
 * 首次使用的用户协议：同意后记住并进入主页，不同意则关闭
 */
public class FristUseProtocolActivity extends BaseActivity<ActivityFristUseProtocolBinding, EmptyViewModel> {

    @Override
    protected void initView() {
        viewBinding.webview.loadUrl("file:///android_asset/agreement.html");
        viewBinding.tvAgree.setOnClickListener(v -> {
            // The flag is saved before navigating, so it is already stored when the main screen
            // starts; finish then removes this screen from the back stack.
            SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, true);
            Navigations.goActMain();
            finish();
        });
        viewBinding.tvDisagree.setOnClickListener(v -> finish());
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frist_use_protocol;
    }
}
