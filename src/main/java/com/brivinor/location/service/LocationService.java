/*
 * Wraps one Baidu LocationClient, configured once for GCJ02 coordinates with address lookup, and
 * passes start, stop and listener registration through to it. requestLocation picks between
 * requesting a new fix and starting the client, based on whether the client is running.
 */
package com.brivinor.location.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装 LocationClient，要地址、国测局（GCJ02）坐标，每次 start / requestLocation 定位一次。
 */
public class LocationService {
    /**
     * Created once per service. getLocationClient returns this same instance, so changes made
     * through it affect start and requestLocation here.
     */
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("gcj02");
        option.setIsNeedAddress(true);
        // The option is applied once, so every later start and request uses these settings.
        client.setLocOption(option);
    }

    public LocationClient getLocationClient() {
        return client;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }

    /** 再定位一次；已停止时重新开始（开始时也定位一次） */
    public void requestLocation() {
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }
}
