/*
 * Runs config, login, SMS and registration requests on the shared network-io thread and posts each
 * result to its LiveData for the page to observe. Failed calls still arrive there as code -1
 * results, so observers check success() instead of catching exceptions. Because all requests share
 * that single thread, a second call waits until the previous one ends.
 */
package com.xbq.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.LoginDto;
import com.xbq.xbqcore.net.common.dto.RegisterBySmsCodeDto;
import com.xbq.xbqcore.net.common.dto.RegisterDto;
import com.xbq.xbqcore.net.common.dto.SendSmsDto;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.utils.CacheUtils;

import java.util.Map;

/**
 * 配置、登录和注册：请求在网络线程执行，结果 postValue 给页面
 */
public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<Map<String, String>>> configsLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> sendSmsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> registerLiveData = new MutableLiveData<>();

    /**
     * HttpUtils caches the proxy, so calling this per request does not rebuild it.
     */
    private static CommonApiService api() {
        return HttpUtils.getService(CommonApiService.class);
    }

    public void getConfigs() {
        AppExecutors.runNetworkIO(() -> configsLiveData.postValue(api().configs()));
    }

    /**
     * 登录成功时先缓存账号密码和登录数据，再通知页面
     */
    public void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = api().login(new LoginDto(userName, password));
            // The cache is written before posting, so an observer that reads CacheUtils on success
            // already sees the new token.
            if (response.success()) {
                CacheUtils.saveLogin(new UserPassword(userName, password), response.getData());
            }
            loginLiveData.postValue(response);
        });
    }

    public void sendSms(String phoneNumber) {
        AppExecutors.runNetworkIO(() -> sendSmsLiveData.postValue(api().sendSms(new SendSmsDto(phoneNumber))));
    }

    /**
     * Both register paths post to registerLiveData, so one observer covers either.
     */
    public void register(String userName, String password) {
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(api().register(new RegisterDto(userName, password))));
    }

    public void registerBySmsCode(String userName, String password, String code) {
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(
                api().registerBySmsCode(new RegisterBySmsCodeDto(userName, password, code))));
    }
}
