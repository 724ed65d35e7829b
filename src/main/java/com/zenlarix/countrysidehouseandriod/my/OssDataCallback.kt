/*
 * Turns the OSS credential response into two parallel lists: for each picked Uri, its file path
 * and its object key are stored at the same index. Both lists, the Uris and code are then passed
 * to QiYeSetActivity.uploadObjs. A missing body or data, or a network failure, dismisses the
 * activity's hud and shows an error toast.
 */
package com.zenlarix.countrysidehouseandriod.my

import com.zenlarix.countrysidehouseandriod.network.APIManage
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.FileUriUtil
import com.zenlarix.countrysidehouseandriod.OSSInfoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle
import kotlin.concurrent.thread

/**
 * 企业设置: receives the temporary OSS credentials, builds one key uploads/<yyyyMM>/<dd>/<md5>.png
 * per picked image and starts QiYeSetActivity.uploadObjs on a background thread. code: 1 logo,
 * 2 promotional images, 3 business licence.
 */
class OssDataCallback(
    private val newData: MutableList<Uri>,
    private val activity: QiYeSetActivity,
    private val code: Int
) : Callback<BaseModel<OSSInfoModel>> {
    override fun onResponse(
        call: Call<BaseModel<OSSInfoModel>>,
        response: Response<BaseModel<OSSInfoModel>>
    ) {
        val data = response.body()?.data
        if (data == null) {
            activity.hud?.dismiss()
            // If msg is null, the string template prints the text null in the toast.
            MotionToast.darkToast(activity, "\uFE0F加载失败！", "${response.body()?.msg}", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            return
        }
        val objKeys = ArrayList<String>()
        val objFiles = ArrayList<String>()
        for (uri in newData) {
            val path = FileUriUtil.getImagePath(activity, uri).toString()
            objFiles.add(path)
            // Naming by content MD5 gives the same image picked twice the same key.
            val fileName = "${FileUtils.getFileMD5ToString(path)}.png"
            // The time is read per image, so a batch crossing midnight can split across date
            // folders.
            val now = System.currentTimeMillis()
            val key = "uploads/${CustomTimeUtil.TimestampToDateYearMonthOSS(now)}/${CustomTimeUtil.TimestampToDateYearMonthOSSDay(now)}/${fileName}"
            Log.e("文件名称", fileName)
            objKeys.add(key)
        }
        // The upload runs on a new plain thread, off the UI thread, and the hud is not dismissed
        // on this path.
        thread {
            activity.uploadObjs(activity, data, APIManage.ALI_OSS_BUCKET, objKeys, objFiles, newData, code)
        }
    }

    override fun onFailure(call: Call<BaseModel<OSSInfoModel>>, t: Throwable) {
        t.printStackTrace()
        activity.hud?.dismiss()
        MotionToast.darkToast(activity, "\uFE0F加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
    }
}
