// Stand-in for the Baidu Location SDK (com.baidu.location), written for this app: one location
// fix as LocationClient reports it.
package com.baidu.location;

public class BDLocation {
    /** locType of a fix from the satellites, the network, the offline database or the cache. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCacheLocation = 65;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String coorType;
    private final int locType;
    private final Address address;

    BDLocation(double latitude, double longitude, float radius, String coorType, int locType, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.coorType = coorType;
        this.locType = locType;
        this.address = address;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    /** Accuracy in metres. */
    public float getRadius() { return radius; }

    public String getCoorType() { return coorType; }

    /** 61: a satellite fix. */
    public int getLocType() { return locType; }

    public Address getAddress() { return address; }
}
