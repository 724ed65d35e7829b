/*
 * Reacts to a storage permission result by offering a settings prompt. Nothing happens when no
 * permission was denied or when the denied ones are marked do-not-ask-again. Otherwise a dialog
 * offers to open this app's system details page, and cancelling stores 1 under "xiangce_is"
 * through LocalStore.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

class ProtocolPermissionListener(private val activity: NewHomeActivity) : OnPermissionCallback {
    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {

        // Returns when deniedList is empty, that is, when every requested permission was granted.
        if (!deniedList.isNotEmpty()) return
        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
        if (doNotAskAgain) return
            else
            activity.showSelfTipsDialog(
                activity,
                "申请开启文件存储权限D",
                "《乡住》app需要使用文件存储权限，请您打开文件存储权限，才能升级更新app。",
                {
                    // Opens the system app details settings page for this app's package.
                    val intent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    activity.startActivity(intent)
                },
                {
                    Log.e("你点击了取消", "")
                    // Cancelling only logs and stores this flag; the permission is not requested
                    // again here.
                    LocalStore.setIntergerSF(activity, "xiangce_is", 1)
                }).show()
            
    }

    
}
