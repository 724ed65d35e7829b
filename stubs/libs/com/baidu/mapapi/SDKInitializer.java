// Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this app: no registry serves it.
// There is no map engine to start: both calls are accepted.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {}

    public static void initialize(Context context) {}

    public static void setCoordType(CoordType type) {}
}
