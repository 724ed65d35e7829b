/*
 * Handles the completion of one OSS object upload and shows the result in
 * ShopCaseManageAddActivity's form. One callback is built per uploaded file: `index` is that
 * file's position, `fileNames` holds the object names of the whole batch, `newData` the local
 * image URIs, and `fileUris` the source list. `code` chooses which image section of the activity
 * is updated. On success each branch posts its view work through runOnUiThread, so bindingView and
 * the adapters are only touched on the main thread. On failure it shows a toast and dismisses the
 * activity's hud.
 */
package com.zenlarix.countrysidehouseandriod.shop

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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * `code` 1 selects the single cover image, and 2 to 6 select the five gallery sections.
 * `fileNames`, `newData` and `fileUris` are shared by every callback of a batch and are read by
 * position.
 */
class UploadTaskCallback(private val index: Int,
                         private val fileNames: MutableList<String>,
                         private  val code: Int,
                         private val activity: ShopCaseManageAddActivity,
                         private val newData: MutableList<Uri>,
                         private val fileUris: MutableList<String>
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        Log.e("图片上传完成:${index}==地址：","https://oss.files.example/${fileNames[index]}")

        // There is no else branch, so a `code` outside 1 to 6 only logs the upload and changes
        // nothing.
        when (code) {
            1 -> {
                activity.runOnUiThread {
                    // Cover mode reads only the first name and the first URI, so it expects a
                    // batch of one file.
                    activity.bindingView.caseImageCoverAddressId.text = fileNames[0]
                    // MainScope uses the main dispatcher, and a default launch is queued behind
                    // the current UI task. The refresh therefore runs after the visibility changes
                    // and the cover_image assignment below.
                    MainScope().launch {
                        refreshCoverState(activity)
                    }
                    activity.bindingView.caseCoverImageId.visibility = View.VISIBLE
                    activity.bindingView.caseCoverBtnDeleteId.visibility = View.VISIBLE
                    //加载图片
                    val options1 = RequestOptions()
                        .centerCrop()
                        .placeholder(android.R.color.white)
                        .error(android.R.color.white)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    // The preview loads the local Uri from newData rather than the uploaded
                    // object, so it shows without fetching from the network.
                    val builder = Glide.with(activity.bindingView.caseCoverImageId)
                        .load(newData.first())
                        .apply(options1)
                    builder.into(activity.bindingView.caseCoverImageId)
                    // The cover is stored as a full URL with the ALI_OSS_HTTP_API prefix, while
                    // the gallery sections store only "/" plus the object name.
                    activity.cover_image = "${APIManage.ALI_OSS_HTTP_API}${fileNames[0]}"
                    Log.e("封面图片", "https://oss.files.example/${fileNames[0]}")
                }
            }
            2 -> {
                activity.runOnUiThread {
                    activity.bindingView.xiaoguoCaseImagesArrayAddressId.text = fileNames[0]
                    activity.bindingView.xiaoguoOssRecycleView.visibility = View.VISIBLE
                    // Only the callback whose index equals the last position of fileUris fills the
                    // section; earlier callbacks just set the text and visibility. For example,
                    // with three files the callback for index 2 appends all three newData URIs and
                    // three paths. The check looks at index alone, so this happens whenever that
                    // particular callback succeeds. If fileUris is empty, no index matches.
                    if (index == fileUris.size - 1) {

                        for (i in newData.indices) {
                            //列表添加数据
                            activity.xiaoguoOssAdapter.addData(newData[i])
                        }
                        // A single full refresh is issued after the batch of addData calls, not
                        // one per item.
                        activity.xiaoguoOssAdapter.notifyDataSetChanged()
                        MainScope().launch {
                            refreshXiaoguoState(activity)
                        }
                        // Each object name is stored as "/name", for example "a.jpg" becomes
                        // "/a.jpg", and is appended to whatever xiaoguoimages already holds.
                        for (i in fileNames.indices){
                            activity.xiaoguoimages.add("/${fileNames[i]}")
                        }
                        Log.e("效果图片图片",activity.xiaoguoimages.toString())
                    }
                }
            }
            // This follows the same flow as code 2 but for the huxing views, huxingOssAdapter and
            // huxingimages.
            3->{
                activity.runOnUiThread {
                    activity.bindingView.huxingCaseImagesArrayAddressId.text = fileNames[0]
                    activity.bindingView.huxingOssRecycleView.visibility = View.VISIBLE
                    if (index == fileUris.size - 1) {

                        for (i in newData.indices) {
                            //列表添加数据
                            activity.huxingOssAdapter.addData(newData[i])
                        }
                        activity.huxingOssAdapter.notifyDataSetChanged()
                        MainScope().launch {
                            refreshHuxingState(activity)
                        }
                        for (i in fileNames.indices){
                            activity.huxingimages.add("/${fileNames[i]}")
                        }
                        Log.e("户型图片图片",activity.huxingimages.toString())
                    }
                }
            }
            // This follows the same flow as code 2 but for the shigong views, adapter and path
            // list.
            4->{
                activity.runOnUiThread {
                    activity.bindingView.shigongCaseImagesArrayAddressId.text = fileNames[0]
                    activity.bindingView.shigongOssRecycleView.visibility = View.VISIBLE
                    if (index == fileUris.size - 1) {

                        for (i in newData.indices) {
                            //列表添加数据
                            activity.shigongOssAdapter.addData(newData[i])
                        }
                        activity.shigongOssAdapter.notifyDataSetChanged()
                        MainScope().launch {
                            refreshShigongState(activity)
                        }
                        for (i in fileNames.indices){
                            activity.shigongimages.add("/${fileNames[i]}")
                        }
                        Log.e("施工图片图片",activity.shigongimages.toString())
                    }
                }
            }
            // This follows the same flow as code 2 but for the guocheng views, adapter and path
            // list.
            5->{
                activity.runOnUiThread {
                    activity.bindingView.guochengCaseImagesArrayAddressId.text = fileNames[0]
                    activity.bindingView.guochengOssRecycleView.visibility = View.VISIBLE
                    if (index == fileUris.size - 1) {

                        for (i in newData.indices) {
                            //列表添加数据
                            activity.guochengOssAdapter.addData(newData[i])
                        }
                        activity.guochengOssAdapter.notifyDataSetChanged()
                        MainScope().launch {
                            refreshGuochengState(activity)
                        }
                        for (i in fileNames.indices){
                            activity.guochengimages.add("/${fileNames[i]}")
                        }
                        Log.e("过程中图片图片",activity.guochengimages.toString())
                    }
                }
            }
            // This follows the same flow as code 2 but for the jungong views, adapter and path
            // list.
            6->{
                activity.runOnUiThread {
                    activity.bindingView.jungongCaseImagesArrayAddressId.text = fileNames[0]
                    activity.bindingView.jungongOssRecycleView.visibility = View.VISIBLE
                    if (index == fileUris.size - 1) {

                        for (i in newData.indices) {
                            //列表添加数据
                            activity.jungongOssAdapter.addData(newData[i])
                        }
                        activity.jungongOssAdapter.notifyDataSetChanged()
                        MainScope().launch {
                            refreshJungongState(activity)
                        }
                        for (i in fileNames.indices){
                            activity.jungongimages.add("/${fileNames[i]}")
                        }
                        Log.e("竣工图片图片",activity.jungongimages.toString())
                    }
                }
            }
        }
    }
    /**
     * Both exceptions are nullable, so each is checked before use. The hud is dismissed here so
     * the progress indicator does not stay on screen after a failed upload. The form fields and
     * lists are left as they were.
     */
    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // ToastUtils handles showing the toast, so this line is not wrapped in runOnUiThread like
        // the success path.
        ToastUtils.showLong("上传图片失败")
        activity.hud?.dismiss()
        clientException?.printStackTrace()
        if (serviceException != null) {
            Log.e("上传图片失败:ErrorCode",serviceException.errorCode)
        }
    }
}
