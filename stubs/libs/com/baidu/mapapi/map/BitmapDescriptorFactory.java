// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    /** A marker icon drawn from a view (the SDK renders it to a bitmap; the stand-in keeps the view). */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view);
    }
}
