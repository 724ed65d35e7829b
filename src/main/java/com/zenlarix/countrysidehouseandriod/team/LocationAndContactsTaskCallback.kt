/*
 * Handles the result of a permission request for the team list screen. On any denial it shows a
 * tips dialog: confirm opens this app's system settings page, and cancel stores location_is = 1.
 * When nothing is denied, it starts location and, in a coroutine on the main thread, waits for the
 * location result and the city list. It then sets LocalData.area from the city that matches the
 * current location and reloads the team list.
 */
package com.zenlarix.countrysidehouseandriod.team

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import com.zenlarix.countrysidehouseandriod.nextLocation
import android.net.Uri
import android.content.Intent
import android.provider.Settings
import android.util.Log

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.cityListAnswered
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class LocationAndContactsTaskCallback(private val activity: TeamListActivity) : OnPermissionCallback {
    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
        // A single denied permission is enough to take this branch and return, so the location
        // work below runs only when deniedList is empty.
        if (deniedList.isNotEmpty()) {
            XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            // Explain why location is needed and offer to open the app settings
            activity.showSelfTipsDialog(activity, "申请开启定位权限",
                "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    activity.startActivity(Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    ))
                },
                {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(activity, "location_is", 1)
                }).show()
            return
        }

        activity.startLocation()
        // When mLocationClient is null, located is null and the await below is skipped.
        val located = activity.mLocationClient?.nextLocation()
        MainScope().launch {
            activity.hud?.show()
            // CurrentLocation is read once the fix that startLocation() asked for has come, and
            // matched once the city list has come.
            located?.await()
            // Both awaits must finish before cityArr is read, so the match uses the loaded list
            // and the stored location.
            cityListAnswered.await()
            LocalData.cityArr.forEach { item ->
                if (CurrentLocation.provinceAndCity.split(",").last() == item.name) {
                    LocalData.area = item.id.toString()
                }
            }
            Log.e("开始请求数据：", "")
            // Runs after both awaits, whether or not a city matched.
            activity.refreshTeamList()
        }
    }
}
