/*
 * Handles the Retrofit response for an OSSInfoModel, the type OssCredentialProvider turns into a
 * federation token, and then starts uploading the pending image Uris. On success every Uri yields
 * a local file path and an object key, kept in two lists at the same index, and
 * activity.uploadObjs gets both lists, the bucket, the original Uris and the request code on a
 * background thread. On an empty response or a network failure it dismisses activity.hud and shows
 * an error toast instead, and no upload starts.
 */
package com.zenlarix.countrysidehouseandriod.shop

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

class GetOSSRequestCallback(
    private val newData: List<Uri>?,
    private val activity: ShopCaseManageAddActivity,
    private val code: Int
) :
    Callback<BaseModel<OSSInfoModel>> {
    override fun onResponse(
        call: Call<BaseModel<OSSInfoModel>>,
        response: Response<BaseModel<OSSInfoModel>>
    ) {

        val body = response.body()
        // Without a body or data, nothing is uploaded and an error message is shown.
        if (body?.data == null) {
            activity.hud?.dismiss()
            MotionToast.darkToast(activity, "️加载失败！", response.message(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            return
        }
        if (body != null) {

            val dataModel = body.data
            if (dataModel != null) {
                val newDataCopy = newData
                val originContext = activity

                val requestCode = code


                val uriNameArr = ArrayList<String>()
                val uriFileArr = ArrayList<String>()
                // newData must be non-null by now, since the !! throws for a null list; an empty
                // list still reaches uploadObjs with two empty lists.
                for (uri in newDataCopy!!) {
                    val originUriPath = FileUriUtil.getImagePath(originContext, uri).toString()
                    uriFileArr.add(originUriPath)

                    // The key is built from the file content's MD5, so two Uris with identical
                    // contents get the same key, both becoming
                    // uploads/<yearMonth>/<yearMonthDay>/<md5>.png.
                    val md5ToString1 = FileUtils.getFileMD5ToString(originUriPath)
                    val fileName = "$md5ToString1.png"
                    // The time is read once per file, so the date folders follow the moment each
                    // file is processed.
                    val currentTimeTimestamp = System.currentTimeMillis()
                    val yearAndMonthStr = CustomTimeUtil.TimestampToDateYearMonthOSS(currentTimeTimestamp)
                    val yearAndMonthDayStr = CustomTimeUtil.TimestampToDateYearMonthOSSDay(currentTimeTimestamp)
                    val pathStr = "uploads/$yearAndMonthStr/${yearAndMonthDayStr}/${fileName}"
                    Log.e("文件名称",fileName)
                    Log.e("阿里云文件URL：","https://oss.media-host.example/${pathStr}")

                    uriNameArr.add(pathStr)

                }


                thread {
                    activity.uploadObjs(
                        originContext,
                        dataModel,
                        APIManage.ALI_OSS_BUCKET,
                        uriNameArr,
                        uriFileArr,
                        newDataCopy,
                        requestCode
                    )
                }


            }
        }
    }


    override fun onFailure(call: Call<BaseModel<OSSInfoModel>>, t: Throwable) {
        t.printStackTrace()
        activity.hud?.dismiss()
        //网络错误提示toast
        MotionToast.darkToast(activity, "️加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
    }


}
