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
 * Starts location when the permission is granted, otherwise offers the app settings.
 */
class LocationPermissionCallback(private val activity: GouZhaiJiDiActivity) : OnPermissionCallback {
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        if (deniedList.isNotEmpty()) {
            XXPermissions.isDoNotAskAgainPermissions(
                activity, deniedList
            )
            activity.showSelfTipsDialog(
                activity,
                "申请开启定位权限",
                "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package", activity.packageName, null
                        )
                        )
                    )
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(activity, "location_is", 1)
                }).show()
            return;
        }

        activity.isHavePermission = true
        activity.startLocation()
        activity.initMapView()
    }
}
