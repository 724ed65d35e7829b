// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: gestures are
// accepted settings; the stand-in map has no gestures.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean rotateGesturesEnabled = true;

    UiSettings() {}

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
