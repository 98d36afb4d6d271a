// Stand-in for the Baidu location SDK (a device, not served): receives the positions a
// LocationClient reports, on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
