package com.zenlarix.countrysidehouseandriod

import android.app.Application
import android.util.Log
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

/**
 * Startup setup is gated on the stored protocol-agreement flag, so a fresh install starts none of
 * the SDKs below.
 */
open class MapInitApplication:Application() {
    private val APP_ID = "YOUR_WECHAT_APP_ID"
    override fun onCreate() {
        super.onCreate()
        val pro = LocalStore.getStringSF(this,"agreeProcotol")
        // Only the exact string "true" enables setup. A missing or different value skips map,
        // WeChat and image-viewer setup here; MapSdkInitTask does it on 同意.
        if (pro != null && pro == "true"){
            SDKInitializer.initialize(this)
            // Map SDK coordinates are BD09LL from here on.
            SDKInitializer.setCoordType(CoordType.BD09LL)
            Log.e("百度地图初始化成功","百度地图初始化成功")

            regToWx()  // 注册appid

            // BigImageViewer receives its Glide-backed loader here, or from MapSdkInitTask on 同意.
            val imageLoader: ImageLoader = GlideImageLoader.with(this)
            BigImageViewer.initialize(imageLoader)
        }

    }


    /**
     * @description:到微信开发平台注册应用程序
     */
    private fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例.
        val api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // 将应用的appId注册到微信
        api.registerApp(APP_ID)
    }
}
