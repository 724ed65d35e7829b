/*
 * Shows a contact screen with a title bar and three phone entries, each of which opens a
 * CallPhoneViewAlert filled with its own number. The dialog offers two actions: copy the number to
 * the system clipboard with a toast, or hand it to goToSystemCall; each action then closes the
 * dialog. onCreate hides the action bar and creates the view binding, which initView needs before
 * it can wire any listener.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zenlarix.countrysidehouseandriod.CallPhoneViewAlert
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityNewHomeConnectUsBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall

class NewHomeConnectUsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityNewHomeConnectUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏androidx的actionBar
        supportActionBar?.hide()

        bindingView = ActivityNewHomeConnectUsBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // Runs after the binding is assigned, because every listener it wires reads bindingView.
        initView()
    }

    private fun initView() {
        // apply makes the included toolbar binding the receiver, so tvTitle and ibTitleBack
        // resolve to its children.
        bindingView.toolbar.apply {
            tvTitle.text = "联系我们"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
        bindingView
            .guanFangPhoneId
            .setOnClickListener {
                // A fresh dialog is built on each tap; this refers to the activity, since the
                // click lambda has no receiver.
                val customDialog = CallPhoneViewAlert(this)
                // Each id must exist in the dialog's own layout, since Dialog.findViewById returns
                // null otherwise and setting text on it would throw.
                customDialog.findViewById<TextView>(R.id.title_id).text = "温馨提示"
                // The shown text carries a label, while copy and call use the bare number, so both
                // literals must change together.
                customDialog.findViewById<TextView>(R.id.detail_id).text = "官方电话：400-555-0100"
                customDialog.findViewById<TextView>(R.id.copy_btn_id).setOnClickListener {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建一个新的文本clip对象
                    val clip: ClipData = ClipData.newPlainText("label", "400-555-0100")
                    //把clip对象放在剪贴板中
                    cmb.setPrimaryClip(clip)
                    ToastUtils.showLong("复制成功！")
                    customDialog.dismiss()
                }
                customDialog.findViewById<TextView>(R.id.call_btn_id).setOnClickListener {
                    goToSystemCall(this,"400-555-0100")
                    customDialog.dismiss()
                }

                // Shown only after all three views are filled and both buttons wired.
                customDialog.show()
            }

        bindingView
            .ruZhuPhoneId
            .setOnClickListener {
                // Same flow as the first entry, with the second number in the text, clip and call.
                val customDialog = CallPhoneViewAlert(this)
                customDialog.findViewById<TextView>(R.id.title_id).text = "温馨提示"
                customDialog.findViewById<TextView>(R.id.detail_id).text =
                    "入驻咨询电话：13800000001"
                customDialog.findViewById<TextView>(R.id.copy_btn_id).setOnClickListener {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建一个新的文本clip对象
                    val clip: ClipData = ClipData.newPlainText("label", "13800000001")
                    //把clip对象放在剪贴板中
                    cmb.setPrimaryClip(clip)
                    ToastUtils.showLong("复制成功！")
                    customDialog.dismiss()
                }
                customDialog.findViewById<TextView>(R.id.call_btn_id).setOnClickListener {
                    goToSystemCall(this,"13800000001")
                    customDialog.dismiss()
                }

                customDialog.show()
            }

        bindingView
            .tuZhiPhoneId
            .setOnClickListener {
                // Same flow again with the third number.
                val customDialog = CallPhoneViewAlert(this)
                customDialog.findViewById<TextView>(R.id.title_id).text = "温馨提示"
                customDialog.findViewById<TextView>(R.id.detail_id).text =
                    "图纸咨询电话：13800000002"
                customDialog.findViewById<TextView>(R.id.copy_btn_id).setOnClickListener {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建一个新的文本clip对象
                    val clip: ClipData = ClipData.newPlainText("label", "13800000002")
                    //把clip对象放在剪贴板中
                    cmb.setPrimaryClip(clip)
                    ToastUtils.showLong("复制成功！")
                    customDialog.dismiss()
                }
                customDialog.findViewById<TextView>(R.id.call_btn_id).setOnClickListener {
                    goToSystemCall(this,"13800000002")
                    customDialog.dismiss()
                }

                customDialog.show()
            }


    }

}
