/*
 * Routes the result of the album permission request that QiYeSetActivity makes for its 企业宣传 image.
 * The path depends only on whether deniedList has entries. The activity supplies both the tips
 * dialog and the picker call, and this class keeps no state of its own.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

/**
 * 企业设置: storage permission result for the promotional images (企业宣传) picker. Granted opens the gallery;
 * denied offers this app's settings page, and cancel stores "xiangce_is" = 1.
 */
class QyxcPermissionCallback(private val activity: QiYeSetActivity) : OnPermissionCallback {
    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        // An empty deniedList counts as success even when grantedList is also empty, so the picker
        // starts in that case too.
        if (deniedList.isNotEmpty()) {
            XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
            activity.showSelfTipsDialog(
                activity,
                "申请开启访问相册权限",
                "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获得相册图片，用于上传图片",
                {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                    )
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(activity, "xiangce_is", 1)
                }).show()
            // Without this return, the picker would also start after a denial.
            return
        }
        activity.requestPersimissQYXCImage()
    }
}
