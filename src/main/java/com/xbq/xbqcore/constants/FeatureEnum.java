/*
 * Feature names; CacheUtils.canUse checks them by name() against the login's feature list.
 */
package com.xbq.xbqcore.constants;

/**
 * 可购买的功能
 */
public enum FeatureEnum {
    LOCATION
}
