/*
 * Reacts to the result of a permission request made for the list activity. If any permission is
 * denied, it shows a tips dialog: confirming opens the app's system settings page, and cancelling
 * stores location_is. If nothing is denied, it starts location, then waits on the main thread for
 * a fix and the city list before matching the city and refreshing the list.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import com.zenlarix.countrysidehouseandriod.nextLocation
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.cityListAnswered
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class LocationAndContactsPermissionCallback(
    private val activity: GongDiZhaoGongListActivity
) : OnPermissionCallback {
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        // 存在被拒绝的权限
        if (deniedList.isNotEmpty()) {
            XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            // 弹窗提示，可跳转到应用权限系统设置页面
            activity.showSelfTipsDialog(activity,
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
                }) {
                Log.e("你点击了取消", "")
                // On cancel, the int 1 is saved under location_is in local storage.
                LocalStore.setIntergerSF(activity, "location_is", 1)
            }.show()
            return
        }
        // 所有权限申请成功
        activity.startLocation()
        // When mLocationClient is null, located is null, and the coroutine then skips waiting for
        // a fix.
        val located = activity.mLocationClient?.nextLocation()
        // MainScope runs on the main thread, so the view updates below are allowed. They wait for
        // the fix that startLocation() asked for, and for the city list.
        MainScope().launch {
            activity.hud?.show()
            located?.await()
            cityListAnswered.await()
            //根据当前定位的城市名匹配出对应城市的id
            val detailAddress: List<String?> = CurrentLocation.provinceAndCity.split(",")
            // The loop has no break, so with duplicate names the last matching id wins; with no
            // match, area keeps its old value.
            for (i in LocalData.cityArr.indices) {
                if (detailAddress.last() == LocalData.cityArr[i].name) {
                    LocalData.area = LocalData.cityArr[i].id.toString()
                }
            }
            Log.e("开始请求数据：", "")
            activity.bindingView.gdzgZonghePaimingBtnId.setTextColor(Color.parseColor("#43A9FF"))
            // The reload is passed activity.city_id, not the LocalData.area value just matched.
            activity.refreshDataList(activity.city_id)
        }
    }
}
