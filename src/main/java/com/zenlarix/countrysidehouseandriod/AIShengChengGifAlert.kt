package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

/**
 * AI 生成图纸中的动画弹框: shows the running count (ai_num_bian_hua_numbers_id) against the total
 * number of plans (ai_num_total_numbers_id). It has no close button; the caller makes it
 * non-cancellable and dismisses it when the count-up ends.
 */
class AIShengChengGifAlert(context: Context) : Dialog(context) {

    init {
        // Laid out during construction, so callers can find the number views before show().
        initView()
    }

    fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.ai_sheng_cheng_gif_layout, null)
        setContentView(view)
        val window = window!!
        val layoutParams = window.attributes
        // 90% of screen width, as the sibling alerts.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window.setAttributes(layoutParams)
    }
}
