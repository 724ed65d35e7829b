/*
 * Receives each Baidu location SDK result, logs its coordinates and type code, and copies latitude
 * and longitude into the shared CurrentLocation only for four successful fix types.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation

//定位SDK监听函数
class MyLocationListener : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation) {
        val latitude: Double =
            location.getLatitude() //获取纬度信息
        val longitude: Double =
            location.getLongitude() //获取经度信息
        val radius: Float = location.getRadius() //获取定位精度
        val coorType: String? =
            location.getCoorType() //获取经纬度坐标类型
        // getLocType carries both the fix type and any error code.
        val errorCode: Int = location.getLocType() //获取定位类型、定位错误返回码

        Log.e("王五：精度", longitude.toString())
        Log.e("王五: 纬度", latitude.toString())
        Log.e("王五: 错误码", errorCode.toString())
        // Stored only when errorCode reports a successful fix.
        if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation ||
            errorCode == BDLocation.TypeOffLineLocation || errorCode == BDLocation.TypeCacheLocation) {
            // Failed results leave the earlier values in place, so CurrentLocation keeps the last
            // successful fix.
            CurrentLocation.lat = latitude
            CurrentLocation.lng = longitude
        }

    }
}
