/*
 * Turns a Bitmap into PNG-encoded bytes and can recycle the bitmap once it has been encoded.
 */
package com.zenlarix.countrysidehouseandriod

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WeChatUntil {
    private const val TAG = "SDK_Sample.Util"
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling happens only after compress has written every byte, and callers must not touch
        // bmp afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result!!
    }
}
