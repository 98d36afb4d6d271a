/*
 * Sets up the process when the app starts. Routing, the location service and the shared utility
 * helpers are always initialised, while push and the map SDK start only once the stored
 * first-launch flag is false. Static handles to the instance and its context let code without a
 * Context reach them.
 */
package com.brivinor.location;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;
import com.xbq.xbqcore.utils.UtilInitial;

public class BasicApp extends Application {

    public LocationService locationService;
    private static BasicApp basicApp;
    /**
     * Null until onCreate runs, then set once to this Application; volatile so other threads see
     * the assigned value.
     */
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Returns null if called before onCreate has assigned the instance.
     */
    public static BasicApp getIntance() {
        return basicApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        basicApp = this;

        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);

        // Assigns the static context only on the first onCreate call.
        if (context == null) {
            context = this;
        }
        // Built after the context is assigned, so the service never receives null.
        locationService = new LocationService(context);
        PublicUtils.init(context);
        ToastUtils.init(context);
        CacheUtils.init(context);

        //不是首次启动（已同意用户协议）时，初始化剩余的sdk
        if (!(boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true)) {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);

            UtilInitial.init(context);
            initMap();
        }
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        // If initialising with the application context throws, the SDK is retried with this
        // instance; the coordinate type is set in both cases.
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        //设置使用的坐标类型为国测局坐标（GCJ02）
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }
}
