package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * 用户协议与隐私政策弹窗, 90% of the screen wide. The caller wires the two links and the agree /
 * disagree buttons (cs_myDetail_xieyi_a, cs_myDetail_xieyi_c, cs_myOk_agree, cs_myOk_logout).
 */
class XieYiAlertDialog(context: Context) : Dialog(context) {

    init {
        initView()
    }

    fun initView() {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.protocol_layout, null)
        setContentView(dialogView)
        val params = window!!.attributes
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window!!.attributes = params
    }
}
