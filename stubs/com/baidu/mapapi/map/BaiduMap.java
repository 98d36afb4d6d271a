// Stand-in for the Baidu map SDK (a renderer, not served): keeps the status the map was moved to and
// the markers added, so a run can read them.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus.Builder().build();

    /** The stand-in does not animate: the map is at the new status at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }

    public void clear() {
        overlays.clear();
    }
}
