// Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this app.
package com.baidu.mapapi;

public enum CoordType { BD09LL }
