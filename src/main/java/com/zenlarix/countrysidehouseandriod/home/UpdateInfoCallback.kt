/*
 * Handles HomeActivity's update-check reply from Retrofit. On a response it hides juhud and
 * compares the installed version name with the server's version. If compareVersions returns true,
 * it shows a dialog with the update notes. Choosing download opens a determinate HUD from 0 of 100
 * and starts an Aria download of apkUrl to save_apk_path. Otherwise a toast says the app is
 * current. On failure it hides juhud and shows an error toast with the exception message.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.UpdateModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle
import www.sanju.motiontoast.R

internal class UpdateInfoCallback(private val homeActivity: HomeActivity) : Callback<BaseModel<UpdateModel>> {

    override fun onResponse(call: Call<BaseModel<UpdateModel>>, response: Response<BaseModel<UpdateModel>>) {
        homeActivity.juhud?.dismiss()
        // A null body or null data ends here after the dismiss, with no message shown.
        response.body()?.let { body ->
            body.data?.let { data ->
                homeActivity.run {

                    val currentVersion = AppUtils.getAppVersionName()
                    // The string template turns a null version into the text "null" rather than
                    // failing.
                    val newVersion = "${data.version}"

                    Log.e("当前版本", currentVersion)
                    Log.e("新版本", newVersion)
                    Log.e("下载apk地址", "${data.apkUrl}")
                    if (compareVersions(currentVersion, newVersion)) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("下载最新版本")
                        builder.setMessage(data.update)
                        // Cancel has no action beyond the dialog closing.
                        builder.setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                        }
                        builder.setPositiveButton("下载") { dialog: DialogInterface?, which: Int ->
                            hud = KProgressHUD.create(this)
                                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                                .setLabel("正在下载中...")
                                .setMaxProgress(100)
                                .show()
                            hud?.setProgress(0)
                            // The download is registered against this callback object, not against
                            // homeActivity.
                            Aria.download(this@UpdateInfoCallback)
                                .load(data.apkUrl)
                                .setFilePath(save_apk_path)
                                .create() //启动下载
                        }
                        builder.show()
                    } else {
                        ToastUtils.showLong("已经是最新版本了")
                    }

                }
            }
        }
    }

    override fun onFailure(call: Call<BaseModel<UpdateModel>>, t: Throwable) {
        t.printStackTrace()
        homeActivity.juhud?.dismiss()
        // R is MotionToast's own resource class, so the font comes from that library.
        MotionToast.darkToast(
            homeActivity, "\uFE0F加载失败！",
            "${t.message}",
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(homeActivity, R.font.helvetica_regular)
        )
    }

}
