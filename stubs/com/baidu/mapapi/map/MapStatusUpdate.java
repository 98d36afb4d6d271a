// Stand-in for the Baidu map SDK (a renderer, not served): a move of the map to a status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
