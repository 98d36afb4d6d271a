package com.brivinor.location.bean;

/**
 * 登录成功事件（EventBus）
 */
public class LoginSuccessEvent {
}
