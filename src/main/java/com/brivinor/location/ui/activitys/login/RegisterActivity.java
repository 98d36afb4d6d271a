/*
 * Handles the registration form. Whether the SMS-code row is shown is read once from AppConfig.
 * Register validates consent, phone, a non-empty password of at least four characters and, when
 * the row is shown, a non-empty code. It then calls either the SMS-code registration or the plain
 * registration. A successful SMS send starts a 60-second countdown that disables the send button
 * and restores it at the end. A successful registration shows a toast and closes the screen.
 */
package com.brivinor.location.ui.activitys.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityRegisterBinding;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");
    /**
     * Fixed when the view is set up; a config change afterwards does not alter which register call
     * is used.
     */
    private boolean isShowVerificationCode;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void initView() {
        setTitle("注册");
        isShowVerificationCode = AppConfig.isNeedSmsCode();
        // A 60-second run with one-second ticks drives the send button's countdown label.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        viewBinding.rlVerification.setVisibility(isShowVerificationCode ? View.VISIBLE : View.GONE);
        viewBinding.tvGoLogin.setOnClickListener(v -> goLogin());
        viewBinding.tvProtocol.setOnClickListener(v -> goProtocol());
        viewBinding.tvRegister.setOnClickListener(v -> register());
        viewBinding.tvVerification.setOnClickListener(v -> getVerification());
    }

    private void getVerification() {
        String phone = viewBinding.etPhone.getText().toString();
        // An invalid number only shows a toast; no SMS is requested and the timer does not start.
        if (isPhone(phone)) {
            viewModel.sendSms(phone);
        } else {
            ToastUtils.showToast("请输入正确的手机号");
        }

    }

    private void register() {
        String password = viewBinding.etPassword.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();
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

        // Counts characters, so "abc" is rejected and "abcd" is accepted.
        if(password.length() < 4){
            ToastUtils.showToast("密码不能少于4位");
            return;
        }

        // The code is required only when the row is visible; otherwise registration goes through
        // without one.
        if (isShowVerificationCode) {
            String code = viewBinding.etVerification.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("验证码不能为空");
                return;
            }
            viewModel.registerBySmsCode(phone, password, code);
        } else {
            viewModel.register(phone, password);
        }
    }

    private void goProtocol() {
        Navigations.goActProtocol("用户协议","file:///android_asset/agreement.html");
    }

    private void goLogin() {
        finish();
    }

    @Override
    protected void initObservers() {
        viewModel.sendSmsLiveData.observe(this, response -> {
            if (response.success()) {
                ToastUtils.showToast("验证码已发送到您的手机");
                // The countdown starts only after the server confirms the send, so a failed send
                // leaves the button usable.
                myCountDownTimer.start();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });

        viewModel.registerLiveData.observe(this, response -> {
            if (response.success()) {
                ToastUtils.showToast("注册成功");
                // Finishing returns to the previous screen; the new account is not logged in here.
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        myCountDownTimer.cancel();
    }


    /**
     * 手机号
     */
    public boolean isPhone(String content) {
        return phone_pattern.matcher(content).matches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * An inner (non-static) class, so its callbacks can reach the activity's viewBinding.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button unclickable and updates its label. Integer division
            // truncates, so 59,400 ms left shows as "59秒".
            viewBinding.tvVerification.setClickable(false);
            viewBinding.tvVerification.setText(millisUntilFinished / 1000 + "秒");
            viewBinding.tvVerification.setBackgroundResource(R.drawable.shape_matrix_register_tvcode_not_click_bac);
        }

        @Override
        public void onFinish() {
            // When the countdown finishes, the button's label, clickability and background are
            // reset, so another code can be requested.
            viewBinding.tvVerification.setText("重新获取");
            viewBinding.tvVerification.setClickable(true);
            viewBinding.tvVerification.setBackgroundResource(R.drawable.shape_matrix_register_tvcode_bac);
        }
    }
}
