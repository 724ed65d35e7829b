/*
 * Receives location fixes from the Baidu location SDK and logs their coordinates. For GPS,
 * network, offline or cached fixes it copies latitude, longitude and the "province,city" text into
 * the shared CurrentLocation fields. Any other fix type returns early and leaves those fields
 * unchanged.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation

class MateralLocationListener :
    BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation) {
        val maLatitude = location.latitude
        val maLongitude = location.longitude
        val locationAccuracy = location.radius
        //获取坐标类型
        val locationCoordinateType = location.coorType
        //获取定位类型
        val locationType = location.locType
        Log.e("张三2111：精度",maLongitude.toString())
        Log.e("张三2111: 纬度",maLatitude.toString())

        // Only these four types count as a usable fix; the coordinates are logged before this
        // check, whatever the type.
        if (locationType != BDLocation.TypeGpsLocation &&
            locationType != BDLocation.TypeNetWorkLocation &&
            locationType != BDLocation.TypeOffLineLocation &&
            locationType != BDLocation.TypeCacheLocation
        ) {
            return
        }

        // Overwritten on every successful fix, so these fields always hold the latest fix's values.
        CurrentLocation.lat = maLatitude
        CurrentLocation.lng = maLongitude
        CurrentLocation.currentPlace = "yes"
        // The same text goes to all three fields; for example, province A and city B give "A,B". A
        // null part would show as "null" through string concatenation.
        CurrentLocation.provinceAndCity = location.address.province+","+location.address.city
        CurrentLocation.provinceAndCityMaterial = location.address.province+","+location.address.city
        CurrentLocation.provinceAndCityMaterialTwo = location.address.province+","+location.address.city
    }
}
