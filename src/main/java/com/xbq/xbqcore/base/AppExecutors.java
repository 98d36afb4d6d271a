/*
 * Runs submitted tasks one at a time, in submission order, on a single daemon thread named
 * network-io, so blocking calls stay off the caller's thread and never overlap.
 */
package com.xbq.xbqcore.base;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 网络请求在同一个后台线程上按提交顺序执行
 */
public class AppExecutors {
    private static final Executor NETWORK_IO = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "network-io");
        thread.setDaemon(true);
        return thread;
    });

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
