package com.brivinor.location.bean;

/**
 * 退出登录事件（EventBus）
 */
public class LogoutSuccessEvent {
}
