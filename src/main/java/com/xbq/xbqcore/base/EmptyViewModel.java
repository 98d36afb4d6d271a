package com.xbq.xbqcore.base;

/**
 * 不需要数据的页面使用
 */
public class EmptyViewModel extends BaseViewModel {
}
