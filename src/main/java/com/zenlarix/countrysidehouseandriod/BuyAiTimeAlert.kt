/*
 * Dialog that inflates ai_buy_times_layout while it is being constructed and sets its width to 90%
 * of the screen width. It wires the cs_close view so that a tap dismisses it.
 */
package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class BuyAiTimeAlert(context: Context) : Dialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.ai_buy_times_layout, null)
        setContentView(view)
        val window = window!!
        val layoutParams = window.attributes
        // For example, a screen 1080px wide gives a dialog width of 972px.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window.setAttributes(layoutParams)

        findViewById<TextView>(R.id.cs_close).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only cs_close is handled, so a null view or any other id leaves the dialog open.
        if (id == R.id.cs_close) {
            dismiss()
        }

    }
}
