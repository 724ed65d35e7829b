/*
 * Receives results from the Baidu location SDK and copies them into the shared CurrentLocation
 * object. Each callback overwrites the latitude, longitude, a "yes" marker in currentPlace, and
 * three province-and-city strings.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation

class MateralLocationListener : BDAbstractLocationListener() {
    //定位结果回调
    override fun onReceiveLocation(location: BDLocation) {
        val currentLat = location.latitude
        val currentLng = location.longitude
        val accuracy =
            location.radius // 获取定位精度，默认值为0.0f
        val coorType = location.coorType // 获取经纬度坐标类型，
        val errorCode = location.locType
        Log.e("李明2333：精度", currentLng.toString())
        Log.e("李明2333: 纬度", currentLat.toString())
        // Overwritten on every callback, so CurrentLocation always holds the most recent fix.
        CurrentLocation.lat = currentLat //latitude
        CurrentLocation.lng = currentLng //longitude
        CurrentLocation.currentPlace = "yes"
        // Joins the province and city with a comma, so province "A" and city "B" give "A,B". The
        // same text is written to all three fields.
        CurrentLocation.provinceAndCity =
            location.address.province + "," + location.address.city
        CurrentLocation.provinceAndCityMaterial =
            location.address.province + "," + location.address.city
        CurrentLocation.provinceAndCityMaterialTwo =
            location.address.province + "," + location.address.city
    }
}
