/*
 * Shows call_phone_alert_layout as a dialog that is built once in the constructor, sized to 90% of
 * the screen width and dismissed when close_btn_id is tapped.
 */
package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class CallPhoneViewAlert(context: Context) : Dialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.call_phone_alert_layout, null)
        setContentView(dialogView)
        val params = window!!.attributes
        val d = context.resources.displayMetrics
        val screenWidth = d.widthPixels
        // The width is in pixels and the cast truncates it, so a 1080-pixel-wide screen gives a
        // 972-pixel dialog.
        params.width = (screenWidth * 0.9).toInt()
        window!!.attributes = params
        findViewById<LinearLayout>(R.id.close_btn_id).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the close button has this listener, so any other id falls through and does nothing.
        when(view?.id) {
            R.id.close_btn_id -> {
                this.dismiss()
            }
        }
    }

}
