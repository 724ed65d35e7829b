/*
 * Presents layout_download_zip_view in a dialog whose content is set up in the constructor, so it
 * can be shown right away, and download_zip_close dismisses it.
 */
package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class CustomDownLoadZipView (context: Context) : Dialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.layout_download_zip_view, null)
        setContentView(dialogView)
        val params = window!!.attributes
        val d = context.resources.displayMetrics
        val screenWidth = d.widthPixels
        // Ninety percent of the pixel width, truncated: a 1440-pixel display yields 1296 pixels.
        params.width = (screenWidth * 0.9).toInt()
        window!!.attributes = params
        findViewById<TextView>(R.id.download_zip_close).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Clicks from views other than download_zip_close leave the dialog open.
        when(view?.id) {
            R.id.download_zip_close -> {
                this.dismiss()
            }
        }
    }

}
