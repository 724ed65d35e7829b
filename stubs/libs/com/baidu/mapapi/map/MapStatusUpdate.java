// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
