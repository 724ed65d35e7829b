package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

/**
 * Handles the result of the location permission request made from MapListActivity.
 */
internal class LocationPermissionCallback(private val activity: MapListActivity) :
    OnPermissionCallback {
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        // Any denial, even a partial one, shows the settings prompt instead of starting location.
        if (deniedList.isNotEmpty()) {
            //部分权限未正常授予
            XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            //弹窗提示跳转到系统设置页面
            activity.showSelfTipsDialog(
                activity,
                "申请开启定位权限",
                "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    // Opens this app's system details page, where the user can grant the
                    // permission manually.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts(
                                "package",
                                activity.packageName,
                                null
                            )
                        )
                    )
                },
                {
                    Log.e("你点击了取消", "")
                    // Records the cancel in local storage as 1 under the key "location_is".
                    LocalStore.setIntergerSF(activity, "location_is", 1)
                }
            ).show()
        }else{
            // Only when nothing was denied: set the flag, start location, then set up the map and
            // house list.
            activity.isHavePermission = true
            //权限全部允许
            activity.startLocation()
            activity.initMapAndHouseListView()
        }
    }


}
