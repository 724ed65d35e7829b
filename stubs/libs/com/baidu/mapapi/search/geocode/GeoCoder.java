// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search.geocode), written for this app:
// the app only declares a field of this type and never creates one.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private GeoCoder() {}
}
