/*
 * On a granted result, it reloads the team list with start reset to 0. Any denial stops it, with a
 * toast unless the permissions are marked do-not-ask-again.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.LocalData

class RefreshDataPermissionListener(private val activity: NewHomeActivity) : OnPermissionCallback {
    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {

        if (deniedList.isNotEmpty()) {
            val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            if (!doNotAskAgain) {
                ToastUtils.showLong("请您打开定位权限！")
            }
            return
        }
        // Reset first because this same field is passed to the request below, so the request asks
        // from 0 whatever paging happened before.
        activity.start = 0
        // The area argument is LocalData.area, which LocationPermissionListener sets after
        // matching the current city.
        activity.getTeamListRequest(
            activity.type,
            activity.tag,
            LocalData.area,
            activity.sort,
            activity.order,
            activity.pageSize,
            activity.start,
            true
        )
    }

    
}
