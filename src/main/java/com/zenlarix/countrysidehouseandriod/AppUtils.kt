/*
 * Converts between dp and px using the display density, and reads the screen's pixel width and
 * height from the window manager's default display. Both conversions round positive results to the
 * nearest whole number by adding 0.5 before truncating. If reading the density throws, they return
 * the input unchanged.
 */
package com.zenlarix.countrysidehouseandriod

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object AppUtils {


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        try {
            val scale = context.resources.displayMetrics.density
            // With density 2.75, 10dp becomes 27.5 + 0.5 = 28.0, so 28px.
            return (dipValue * scale + 0.5f).toInt()
        } catch (e:Exception) {
            return dipValue.toInt()
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dp(context: Context, px: Int): Int {
        try {
            val scale = context.resources.displayMetrics.density
            // With density 3.0, 100px becomes 33.33 + 0.5, which truncates to 33dp.
            return (px / scale + 0.5f).toInt()
        } catch (e:Exception) {
            return px
        }

    }

    /**
     * 获取手机的像素宽度
     */
    fun getPhoneWidthPixels(context: Context): Int {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val dm = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display?.getMetrics(dm)

        return dm.widthPixels

    }

    /**
     * 获取手机的像素高度
     */
    fun getPhoneHeightPixels(context: Context): Int {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val dm = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display?.getMetrics(dm)

        return dm.heightPixels

    }
}
