// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: a marker icon, kept
// as the drawable resource it names, or as the view it was made from (0 as the resource then).
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId) {
        this(resourceId, null);
    }

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
