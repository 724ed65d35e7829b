/*
 * Asks the activity for update information once all requested permissions are granted. Any denial
 * returns early, with a storage-permission toast unless the permissions are marked
 * do-not-ask-again.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

class UpdateAppPermissionListener(private val activity: NewHomeActivity) : OnPermissionCallback {
    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {

        if (deniedList.isNotEmpty()) {
            val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            if (!doNotAskAgain) {
                ToastUtils.showLong("请您打开文件存储权限！")
            }
            return
        }
        activity.getUpdateInfoRequest()
    
    }

    
}
