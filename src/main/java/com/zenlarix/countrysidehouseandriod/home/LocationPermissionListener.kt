package com.zenlarix.countrysidehouseandriod.home

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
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
        MainScope().launch {
            activity.hud?.show()
            // CurrentLocation is read one second after startLocation begins, with no completion
            // signal awaited.
            delay(1000)
            // The last comma-separated part of provinceAndCity is matched to city names. With no
            // match, area keeps its old value; with several, the last wins.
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
