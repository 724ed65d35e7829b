/*
 * Dialog that inflates buy_drawing_download_time_layout during construction and sets its width to
 * 90% of the screen width. It registers itself as the click listener for cs_close, and a tap on
 * that view dismisses it.
 */
package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class BuyDrawingDownloadTimeAlert(context: Context) : Dialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.buy_drawing_download_time_layout, null)
        setContentView(view)
        val window = window!!
        val layoutParams = window.attributes
        // A screen 720px wide, for example, yields 648px, since 720 × 0.9 = 648.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window.setAttributes(layoutParams)

        findViewById<TextView>(R.id.cs_close).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Clicks from any other view, or a null view, fall through and the dialog stays visible.
        if (id == R.id.cs_close) {
            dismiss()
        }

    }
}
