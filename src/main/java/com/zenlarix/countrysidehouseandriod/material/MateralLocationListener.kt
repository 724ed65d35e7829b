/*
 * Receives location fixes from the Baidu location SDK and copies each accepted one into the shared
 * CurrentLocation object. Only GPS, network, offline and cache fixes get through. Any other result
 * type returns early, so CurrentLocation keeps its previous values. An accepted fix writes
 * latitude, longitude and the "yes" marker, then stores the same "province,city" string in three
 * separate fields.
 */
package com.zenlarix.countrysidehouseandriod.material

import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation

class MateralLocationListener : BDAbstractLocationListener() {

    // 定位回调
    override fun onReceiveLocation(location: BDLocation) {
        val latitude = location.latitude    //获取纬度信息
        val longitude = location.longitude    //获取经度信息
        val radius = location.radius    //获取定位精度
        val coorType = location.coorType
        //获取经纬度坐标类型
        val locType = location.locType
        // Any type outside these four returns here. That includes the SDK's error codes, so a
        // failed lookup never overwrites the last good position.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation &&
            locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
            return
        }

        Log.e("王小明222：精度", longitude.toString())
        Log.e("王小明222: 纬度", latitude.toString())

        CurrentLocation.lat = latitude
        CurrentLocation.lng = longitude
            CurrentLocation.currentPlace = "yes"
        // The three fields get identical text. For example, province "A" and city "B" give "A,B"
        // in each.
        CurrentLocation.provinceAndCity =
            location.address.province+","+location.address.city
        CurrentLocation.provinceAndCityMaterial =
            location.address.province+"," + location.address.city
        CurrentLocation.provinceAndCityMaterialTwo =
            location.address.province+","+ location.address.city
        Log.e("王小明222: 省市", CurrentLocation.provinceAndCity.toString())
    }
}
