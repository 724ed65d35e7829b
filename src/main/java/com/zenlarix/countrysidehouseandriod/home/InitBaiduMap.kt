/*
 * Starts the Baidu Map SDK with the application context, sets it to BD09LL coordinates and then
 * calls the activity's regToWx.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

internal fun initBaiduMap(activity: HomeActivity) {

    SDKInitializer.initialize(activity.applicationContext)
    SDKInitializer.setCoordType(CoordType.BD09LL)

    Log.e("百度地图初始化成功222", "百度地图初始化成功")

    //todo 在初始化百度地图SDK之后：
    activity.regToWx()
}
