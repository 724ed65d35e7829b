/*
 * Handles the result of the location permission request made for MateralActivity. If any
 * permission is denied, it shows a dialog. Confirming opens this app's system settings page.
 * Cancelling stores location_is = 1 in LocalStore, and the method returns. If nothing is denied,
 * it restarts location on the activity. Then, in a main-thread coroutine, it waits for the next
 * fix before filling the city label and reloading the shop list from CurrentLocation.
 */
package com.zenlarix.countrysidehouseandriod.material

import com.zenlarix.countrysidehouseandriod.nextLocation
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LocationAndContactsTaskPermissionCallback(private val activity: com.zenlarix.countrysidehouseandriod.material.MateralActivity) : OnPermissionCallback {
    // 获取定位权限的回调：有被拒绝的权限则弹出提示，否则开始重新定位
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {

        // One denied permission is enough to take this branch, even when others in the same
        // request were granted.
        if (deniedList.isNotEmpty()) {
            // 判断哪些权限点了拒绝并且不再询问（一般在权限拒绝两次后，就不会弹出权限框了）
            XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            // 提示一下，确定则跳转到应用权限系统设置页面
            activity.showSelfTipsDialog(activity, "申请开启定位权限", "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。", {
                activity?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null)))
            }, {
                Log.e("你点击了取消", "")
                // Cancelling only records 1 under location_is; location is not restarted on this
                // path.
                LocalStore.setIntergerSF(activity, "location_is", 1)
            }).show()
            return
        }


        //开始重新定位
        activity.startLocation()

        // The city and coordinates are read once the fix that startLocation() asked for has come
        // (this coroutine runs after the one that starts the client).
        MainScope().launch {
            activity.hud?.show()
            // Suspends until the client delivers its next location. If mLocationClient is null,
            // the wait is skipped and CurrentLocation is read as it stands. The label then takes
            // the text after the last comma, so "河南,洛阳" shows "洛阳", and a value with no comma
            // shows whole.
            activity.mLocationClient?.nextLocation()?.await()

            //定位获取的当前城市
            activity.bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()

            // A missing longitude or latitude falls back to 112.12 or 34.16. The trimmed search
            // text and the activity's cid, filter, pageSize and start are sent together with the
            // current province and city.
            activity.getMaterialShopListRequest(activity.cid, CurrentLocation.lng ?: 112.12, CurrentLocation.lat ?: 34.16, activity.bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, activity.filter, activity.pageSize, activity.start, true)
        }
    }
}
