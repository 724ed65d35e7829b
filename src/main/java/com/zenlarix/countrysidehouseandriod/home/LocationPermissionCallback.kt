/*
 * Routes the result of a location permission request. If any permission is denied, it shows a tips
 * dialog whose confirm action opens the app's system settings page and whose cancel action stores
 * a flag; otherwise it runs the granted action. Each public constructor binds the host activity's
 * dialog function and its setup steps.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

/**
 * Starts location when the permission is granted, otherwise offers the app settings.
 * Serves GouZhaiJiDiActivity (then sets up the map) and MapListActivity (then sets up the map and
 * the house list).
 */
class LocationPermissionCallback private constructor(
    private val activity: AppCompatActivity,
    private val showSelfTipsDialog: (Context, String, String, (() -> Unit)?, (() -> Unit)?) -> AlertDialog,
    private val onGranted: () -> Unit
) : OnPermissionCallback {

    /**
     * Marks the permission as held before starting location and building the map.
     */
    constructor(activity: GouZhaiJiDiActivity) : this(activity, activity::showSelfTipsDialog, {
        activity.isHavePermission = true
        activity.startLocation()
        activity.initMapView()
    })

    constructor(activity: MapListActivity) : this(activity, activity::showSelfTipsDialog, {
        activity.isHavePermission = true
        //权限全部允许
        activity.startLocation()
        activity.initMapAndHouseListView()
    })

    /**
     * A partial grant counts as a denial: one denied item is enough to show the dialog and skip
     * onGranted.
     */
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        if (deniedList.isNotEmpty()) {
            //部分权限未正常授予
            XXPermissions.isDoNotAskAgainPermissions(
                activity, deniedList
            )
            //弹窗提示跳转到系统设置页面
            showSelfTipsDialog(
                activity,
                "申请开启定位权限",
                "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    // The "package" URI opens this app's details screen, where the user can turn
                    // on location by hand.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package", activity.packageName, null
                        )
                        )
                    )
                }, {
                    Log.e("你点击了取消", "")
                    // Cancelling stores 1 under "location_is".
                    LocalStore.setIntergerSF(activity, "location_is", 1)
                }).show()
            // Returning here keeps onGranted from running after a denial.
            return;
        }

        // Reached only when deniedList is empty, even if grantedList is empty too.
        onGranted()
    }
}
