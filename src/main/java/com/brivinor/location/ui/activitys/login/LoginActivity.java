/*
 * Handles the login form. On tap, the consent checkbox, the phone pattern and a non-empty password
 * are checked in that order, and the first failure shows a toast. If all pass, the credentials go
 * to the view model. A successful login routes to the main screen or to the first-protocol screen,
 * depending on a stored flag, posts a LoginSuccessEvent and closes this screen. A failure shows
 * the server message.
 */
package com.brivinor.location.ui.activitys.login;

import android.text.TextUtils;

import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.bean.LoginSuccessEvent;
import com.brivinor.location.databinding.ActivityLoginBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Accepts exactly 11 digits starting with 13, 15, 16, 17, 18 or 19. For example, "13812345678"
     * matches, while "14812345678", a 10-digit number and "+8613812345678" do not.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    @Override
    protected void initView() {
        hiddenBack();
        setTitle("登录");
        viewBinding.tvLogin.setOnClickListener(v -> login());
        viewBinding.tvProtocol.setOnClickListener(v -> goProtocol());
        viewBinding.tvGoRegister.setOnClickListener(v -> goRegister());
    }

    private void goRegister() {
        Navigations.goActRegister();
    }

    private void goProtocol() {
        Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
    }

    private void login() {
        String password = viewBinding.etPassword.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();

        // The consent check comes first, so format errors are only reported after the box is
        // ticked.
        if(!viewBinding.cbProtocol.isChecked()){
            ToastUtils.showToast("请先阅读用户协议");
            return;
        }

        if (!isPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }

        viewModel.login(phone, password);
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, response -> {
            if (response.success()) {
                // The default of false sends a user who has never read the protocol to the
                // protocol screen first.
                boolean fristXieyi = (boolean) SPUtils.getParam(Constants.SAVE_FRIST_READ_XIEYI,false);
                if(fristXieyi){
                    Navigations.goActMain();
                } else {
                    Navigations.goActFristProtocol();
                }
                // The event is posted after navigation has started and before this screen
                // finishes.
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
            }else{
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 手机号
     */
    public boolean isPhone(String content) {
        // matches() requires the whole input to fit the pattern, so surrounding spaces make the
        // number invalid.
        return phone_pattern.matcher(content).matches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

}
