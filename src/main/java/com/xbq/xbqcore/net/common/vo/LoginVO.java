/*
 * Login result holding the token, user name, a string config map and purchased feature names.
 * CacheUtils stores it as JSON, HttpUtils reads its token for each request, and canUse scans its
 * features.
 */
package com.xbq.xbqcore.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * 登录返回：token、用户名、服务器配置和已购买的功能
 */
public class LoginVO {
    private String token;
    private String userName;
    private Map<String, String> configs;
    private List<String> features;

    public LoginVO(String token, String userName, Map<String, String> configs, List<String> features) {
        this.token = token;
        this.userName = userName;
        this.configs = configs;
        this.features = features;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getFeatures() {
        return features;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // A missing map or key gives the default; otherwise Boolean.parseBoolean decides, so
        // "TRUE" is true while "1" or a null value is false.
        if (configs == null || !configs.containsKey(key)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(configs.get(key));
    }
}
