/*
 * Takes the image picker's result and, for each picked item, passes its path parsed as a Uri to
 * activity.cropRawPhotoFengMian; cancelling does nothing.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.net.Uri
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.concurrent.thread

class FengMianResultListener(private val activity: ShopCaseManageAddActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {

        if (result != null) {
            // onResult Callback
            for (item in result) {
                val path = item?.path
                Log.e("选择了一张图片", path.toString())

                // Each item gets its own thread, so several picks are cropped concurrently and
                // finish in no fixed order.
                thread {
                    activity.cropRawPhotoFengMian(Uri.parse(path))
                }
            }

        }
    }
}
