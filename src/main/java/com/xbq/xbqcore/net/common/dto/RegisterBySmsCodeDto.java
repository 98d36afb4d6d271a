/*
 * Registration body with user name, password and a code, sent by registerBySmsCode as the
 * code-carrying variant of RegisterDto.
 */
package com.xbq.xbqcore.net.common.dto;

public class RegisterBySmsCodeDto {
    private String userName;
    private String password;
    private String code;

    public RegisterBySmsCodeDto(String userName, String password, String code) {
        this.userName = userName;
        this.password = password;
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }
}
