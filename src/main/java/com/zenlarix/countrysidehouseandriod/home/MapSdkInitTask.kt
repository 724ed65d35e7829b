/*
 * Runs one-off setup when invoked. It starts the Baidu map SDK with BD09LL coordinates, calls the
 * activity's regToWx and initializes BigImageViewer with a Glide loader; the scope goes unused.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import kotlinx.coroutines.CoroutineScope

internal class MapSdkInitTask(private val activity: NewHomeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SDKInitializer.initialize(activity.applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        Log.e("百度地图初始化成功222", "百度地图初始化成功")
        activity.regToWx()
        BigImageViewer.initialize(GlideImageLoader.with(activity.applicationContext))
    }
}
