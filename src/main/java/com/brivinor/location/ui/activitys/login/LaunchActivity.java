/*
 * Runs the launch screen and decides the start-up path. On first run, a consent dialog with two
 * linked documents is shown. Accepting it stores the first-run flag, loads remote configs and
 * initializes the push, utility and map SDKs. Declining it closes the app. On later runs, location
 * permission is requested until a grant has been stored, and configs are then loaded. The config
 * response saves the SMS-code flag, then either logs in with cached credentials or opens the login
 * screen. The login result routes to the main screen or the first-protocol screen.
 */
package com.brivinor.location.ui.activitys.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.brivinor.location.BasicApp;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityLaunchBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.ToastUtils;
import com.xbq.xbqcore.utils.UtilInitial;

import java.util.Map;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LoginViewModel> {
    private String[] permissions;
    /**
     * Set when the app's system settings page is opened; onResume reads it once, re-requests
     * permission and clears it.
     */
    private boolean isGoSetting;

    @Override
    protected void initView() {
        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // On first run the agreement dialog runs the flow; afterwards, configs load straight away
        // once a grant was stored, and location permission is requested until then.
        boolean isFrist = (boolean) SPUtils.getParam(Constants.SP_IS_FIRST,true);
        if(isFrist){
            showFristEnterDialog();
        } else {
            boolean isAllow = (boolean) SPUtils.getParam(Constants.SP_HAVE_PERMISSIONS, false);
            if(!isAllow){
                // Configs load once the request completes.
                initPermissions(permissions);
            } else {
                viewModel.getConfigs();
            }
        }
    }

    /**
     * Both outcomes load configs, so a denial still lets start-up continue; only the stored flag
     * differs, and a false flag makes the next launch ask again.
     */
    private void initPermissions(String ...permissions){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        viewModel.getConfigs();
                        SPUtils.setParam(Constants.SP_HAVE_PERMISSIONS,true);
                    }else{
                        viewModel.getConfigs();
                        SPUtils.setParam(Constants.SP_HAVE_PERMISSIONS,false);
                    }
                });

    }

    /**
     * A non-cancelable explanation dialog whose confirm button starts the permission request and
     * then dismisses itself.
     */
    private void showApplyForPermissions(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_permissions, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            initPermissions(permissions);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showFristEnterDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_frist_enter, null);
        String xieyi = getResources().getString(R.string.dialog_frist_enter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvContent = view.findViewById(R.id.dialog_content);
        // Accepting requests configs before the first-run flag is stored, then initializes the
        // SDKs; within this class the SDKs are initialized only on this path.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.getConfigs();
            SPUtils.setParam(Constants.SP_IS_FIRST,false);
            initThreeSDK();
        });
        // Declining closes the launch screen without storing anything, so the dialog appears again
        // on the next launch.
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        SpannableString spannable = new SpannableString(xieyi);
        int length = xieyi.length();
        // Link offsets are counted back from the end of the resource text, so they depend on where
        // the two document titles sit. For a 100-character string, the agreement link covers
        // 86..92 and the privacy link covers 93..99, leaving the character at 92 and the last
        // character plain.
        spannable.setSpan(new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
              Navigations.goActProtocol("用户协议","file:///android_asset/agreement.html");
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
              ds.setColor(ContextCompat.getColor(LaunchActivity.this,R.color.color_blue_700));
              ds.setUnderlineText(true);
          }
      },length - 14,length - 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigations.goActProtocol("隐私政策","file:///android_asset/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LaunchActivity.this,R.color.color_blue_700));
                ds.setUnderlineText(true);
            }
        },length - 7,length - 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannable);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

    private void initThreeSDK(){
        // Push debug logging is switched on before the push SDK is initialized.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        UtilInitial.init(this);
        BasicApp.getIntance().initMap();
    }

    @Override
    protected int getLayoutId() {
        // Window features must be requested before any content view is set, so these calls depend
        // on the layout id being fetched before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_launch;
    }

    @Override
    protected void initObservers() {
        viewModel.configsLiveData.observe(this, response -> {
            if (response.success()) {
                Map<String, String> data = response.getData();
                // A missing key gives false. Boolean.valueOf is true only for "true" in any letter
                // case, so "1" or "yes" also give false.
                boolean isNeedCode = data.containsKey("need_sms_verification_code") ? Boolean.valueOf(data.get("need_sms_verification_code")) : false;
                SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE,isNeedCode);
                UserPassword userPassword = CacheUtils.getUserPassword();
                if (userPassword != null) {
                    String userName = userPassword.getUserName();
                    String password = userPassword.getPassword();
                    // A cached record with an empty name or password is treated like having no
                    // record and sends the user to the login screen.
                    if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)){
                        Navigations.goActLogin();
                        finish();
                    }else {
                        // The automatic login result arrives through loginLiveData below.
                        viewModel.login(userName, password);
                    }
                } else {
                    Navigations.goActLogin();
                    finish();
                }
            } else {
                // A config failure only shows the message; the screen stays open with no
                // navigation.
                ToastUtils.showToast(response.getMessage());
            }
        });

        viewModel.loginLiveData.observe(this, response -> {
            if (response.success()) {
                // Without the stored protocol-read flag (default false), the user goes to the
                // first-protocol screen instead of the main screen.
                boolean fristXieyi = (boolean) SPUtils.getParam(Constants.SAVE_FRIST_READ_XIEYI,false);
                if(fristXieyi){
                    Navigations.goActMain();
                } else {
                    Navigations.goActFristProtocol();
                }
                finish();
            } else {
                // A failed automatic login closes the app instead of falling back to the login
                // screen.
                ToastUtils.showToast("登录失败，请重新打开应用");
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after returning from the settings page opened by showGoSettingDialog.
        if(isGoSetting){
            initPermissions(permissions);
            isGoSetting = false;
        }
    }


    private void showGoSettingDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("在使用本软软件前需要开启以下权限，以保证能够正常使用软件。");
        // 创建一个按钮监听事件
        DialogInterface.OnClickListener OKListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = getAppDetailSettingIntent(LaunchActivity.this);
                startActivity(intent);
                // The flag is set after starting the settings page, so the next onResume, on
                // return, requests permission again.
                isGoSetting = true;
            }
        };
        DialogInterface.OnClickListener NoOKListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative button runs the permission request again.
                initPermissions(permissions);
            }
        };
        // 对话框绑定事件
        builder.setPositiveButton("好的", OKListener);
        builder.setNegativeButton("退出", NoOKListener);
        AlertDialog alert = builder.create();
        // 对话框不能取消
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds an intent that opens this app's page in system settings. NEW_TASK lets it be started
     * from a non-Activity context. API 9 and above use the details action with a package URI; API
     * 8 and below address the settings component by class name.
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return intent;
    }
}
