// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: what BaiduMap turns
// into an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {}

    abstract Overlay createOverlay();
}
