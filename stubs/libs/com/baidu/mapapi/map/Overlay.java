// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: a thing on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    Overlay() {}
}
