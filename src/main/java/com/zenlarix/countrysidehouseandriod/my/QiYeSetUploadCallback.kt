/*
 * Handles the completion of one OSS image upload for QiYeSetActivity, where `code` picks which
 * part of the screen the result belongs to. On success, each branch moves its view and list
 * updates onto the UI thread. Branch 1 sets the single logo image; branches 2 and 3 fill their own
 * adapters and path lists once the last upload of a batch reports back. On failure it shows a
 * toast, hides the activity's hud and logs whichever exception is present.
 */
package com.zenlarix.countrysidehouseandriod.my

import com.zenlarix.countrysidehouseandriod.network.APIManage
import android.net.Uri
import android.util.Log
import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * `index` is this upload's position in the batch, and `fileUris.size` is the batch length.
 * `fileNames` and `newData` describe every file in the batch, not just this one.
 */
class QiYeSetUploadCallback(
    private val index: Int,
    private val fileNames: List<String>,
    private val code: Int,
    private val activity: QiYeSetActivity,
    private val newData: List<Uri>,
    private val fileUris: List<String>) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    companion object {
        /**
         * Prefixed to a file name to build its full remote address, used for logging and for
         * CurrentToken.avatar.
         */
        private val OSS_URL = APIManage.ALI_OSS_HTTP_API
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            Log.e("图片上传完成:" + index + "==地址：", OSS_URL + fileNames[index])
            //图片管理
            if (code == 1) {
                activity.runOnUiThread {
                    // MainScope dispatches to the main thread, so refreshCaseInfo starts only
                    // after this runOnUiThread block has finished the view updates below.
                    val mainScope = MainScope()
                    mainScope.launch {
                        activity.refreshCaseInfo()
                    }
                    //封面图片
                    val requestOptions = RequestOptions()
                        .centerCrop()
                        .placeholder(android.R.color.white)
                        .error(android.R.color.white)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    // The preview shows the first local Uri rather than the uploaded remote file,
                    // center-cropped with white as the placeholder and error image.
                    val requestBuilder = Glide.with(activity.bindingView.qiYeCaseCoverImageId)
                        .load(newData.first())
                        .apply(requestOptions)
                    requestBuilder.into(activity.bindingView.qiYeCaseCoverImageId)
                    // Element 0 is read regardless of `index`, so this branch expects a one-file
                    // batch.
                    CurrentToken.avatar = OSS_URL + fileNames[0]
                    Log.e("封面图片", OSS_URL + fileNames[0])
                    activity.bindingView.qiYeCaseCoverImageId.visibility = View.VISIBLE
                    activity.bindingView.caseCoverBtnDeleteId.visibility = View.VISIBLE
                    activity.bindingView.qiYeImageCoverAddressId.text = "/" + fileNames[0]
                    // For a name such as "a.jpg", logo becomes "/a.jpg", while avatar gets OSS_URL
                    // + "a.jpg".
                    activity.logo = "/" + fileNames[0]
                }
            }
            if (code == 2) {
                activity.runOnUiThread {
                    activity.bindingView.qiYeImagesArrayAddressId.text = "/" + fileNames[0]
                    activity.bindingView.ossRecycleView.visibility = View.VISIBLE
                    // Only the last upload of the batch refreshes the list
                    if (index == fileUris.size - 1) {
                        newData.forEach {
                            activity.ossAdapter.addData(it)
                        }
                        // Both the activity field and the adapter now refer to the same data list.
                        activity.OssUris = activity.ossAdapter.data
                        activity.ossAdapter.notifyDataSetChanged()
                        val mainScope = MainScope()
                        mainScope.launch {
                            activity.refreshOssList()
                        }
                        // 文件名赋值到数组中
                        fileNames.forEach {
                            Log.e("看看文件名称", it.toString())
                            activity.xuanChuanImages.add("/" + it)
                        }
                        Log.e("宣传图片图片", activity.xuanChuanImages.toString())
                    }
                }
            }
            if (code == 3) {
                activity.runOnUiThread {
                    activity.bindingView.qiYeSetYyzzImagesAddressId.text = "/" + fileNames[0]
                    activity.bindingView.yyzzOssRecycleView.visibility = View.VISIBLE
                    // Only the last upload of the batch refreshes the list
                    if (index == fileUris.size - 1) {
                        newData.forEach {
                            activity.yyzzOssAdapter.addData(it)
                        }
                        activity.yyzzOssUris = activity.yyzzOssAdapter.data
                        activity.yyzzOssAdapter.notifyDataSetChanged()
                        val mainScope = MainScope()
                        mainScope.launch {
                            activity.refreshYyzzList()
                        }
                        // 文件名赋值到数组中
                        fileNames.forEach {
                            activity.yyzzImages.add("/" + it)
                        }
                        Log.e("营业执照图片图片", activity.yyzzImages.toString())
                    }
                }
            }
    }

    /**
     * Either exception may be null; each one that is present is reported separately after the
     * toast and hud dismissal.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        ToastUtils.showLong("上传图片失败")
        activity.hud?.dismiss()
        // 请求异常
        if (clientException != null) {
            // 本地异常，如网络异常等
            clientException.printStackTrace()
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("上传图片失败" + ":ErrorCode", serviceException.errorCode)
        }
    }
}
