// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: a marker icon, kept
// as the drawable resource it names.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
