/*
 * Reacts to a location permission result. On any denial it stops, with a toast unless the
 * permissions are marked do-not-ask-again. When all are granted, it starts locating. Then, in a
 * main-thread coroutine, it shows the hud, waits for a fix and the city list, sets LocalData.area
 * from the current city and refreshes the drawing list.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.cityListAnswered
import com.zenlarix.countrysidehouseandriod.nextLocation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LocationPermissionListener(private val activity: NewHomeActivity) : OnPermissionCallback {
    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
        if (deniedList.isNotEmpty()) {
            val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            if (!doNotAskAgain) {
                ToastUtils.showLong("请您打开定位权限！")
            }
            return
        }
        activity.startLocation()
        // Stays null if mLocationClient is null, and then no fix is awaited.
        val located = activity.mLocationClient?.nextLocation()
        MainScope().launch {
            activity.hud?.show()
            // CurrentLocation is read once the fix that startLocation asked for has come, and
            // matched once the city list has come.
            located?.await()
            cityListAnswered.await()
            LocalData.cityArr.forEach { item ->
                if (CurrentLocation.provinceAndCity.split(",").last() == item.name) {
                    LocalData.area = item.id.toString()
                }
            }
            Log.e("开始请求数据：", "")
            activity.refreshDrawingList()
        }
    }

}
