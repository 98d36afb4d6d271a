/*
 * Reads the title and URL extras set by Navigations.goActProtocol, puts the title in the toolbar,
 * and loads the URL into the WebView.
 */
package com.brivinor.location.ui.activitys.login;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityUseProtocolBinding;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;

/**
 * 协议页：显示传入的标题，加载传入的网址
 */
public class UseProtocolActivity extends BaseActivity<ActivityUseProtocolBinding, EmptyViewModel> {

    @Override
    protected void initView() {
        updataToolbarBac();
        setToolbarTitleRight(getIntent().getStringExtra(Navigations.EXTRA_TITLE));
        String url = getIntent().getStringExtra(Navigations.EXTRA_URL);
        // Without a URL extra the WebView stays empty instead of loading null.
        if (url != null) {
            viewBinding.webview.loadUrl(url);
        }
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_protocol;
    }
}
