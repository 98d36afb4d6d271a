// Stand-in for the Baidu map SDK (a renderer, not served): a plain FrameLayout holding a BaiduMap,
// which keeps where the map was moved and the markers added; it draws no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControls = true;
    private boolean resumed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControls;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onDestroy() {
        resumed = false;
        map.clear();
    }
}
