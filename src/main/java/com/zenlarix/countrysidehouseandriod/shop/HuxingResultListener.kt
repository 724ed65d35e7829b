/*
 * Takes the picker's result and hands each item's path, parsed as a Uri, to
 * activity.cropRawPhotoCase with activity.huxingCode as the code argument.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.net.Uri
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.concurrent.thread

class HuxingResultListener(private val activity: ShopCaseManageAddActivity):
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result!=null){


            for (item in result){
                val path = item?.path
                Log.e("选择了一张图片",path.toString())


                // A new thread per item means several picks crop at once, in no set order.
                thread {
                    activity.cropRawPhotoCase(Uri.parse(path),activity.huxingCode)
                }


            }


        }
    }
}
