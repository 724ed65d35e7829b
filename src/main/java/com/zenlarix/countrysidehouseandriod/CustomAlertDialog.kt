/*
 * Shows custom_layout as a dialog that is inflated at construction, stretched to 90% of the
 * display width and closed by its cs_close TextView.
 */
package com.zenlarix.countrysidehouseandriod

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class CustomAlertDialog(context: Context) : Dialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.custom_layout, null)
        setContentView(dialogView)
        val params = window!!.attributes
        val d = context.resources.displayMetrics
        val screenWidth = d.widthPixels
        // This is computed from widthPixels, so a 720-pixel screen gives 648 pixels, with any
        // fraction dropped by toInt.
        params.width = (screenWidth * 0.9).toInt()
        window!!.attributes = params
        findViewById<TextView>(R.id.cs_close).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // cs_close is the only view wired to this listener; other views are ignored.
        when(view?.id) {
            R.id.cs_close -> {
                this.dismiss()
            }
        }
    }

}
