/*
 * Builds the landing screen for entry applications: a toolbar with a back button, two rows that
 * each open a separate application activity, and a consult row. The consult row shows a
 * confirmation dialog before passing a fixed number to goToSystemCall. The only state is the view
 * binding, which onCreate must set before initView attaches listeners.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenlarix.countrysidehouseandriod.databinding.ActivityRuZhuRequestMainBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall

class RuZhuRequestMainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityRuZhuRequestMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's own toolbar supplies the title and back button.
        supportActionBar?.hide()
        bindingView = ActivityRuZhuRequestMainBinding.inflate(layoutInflater)
        // Must run before initView so the listeners attach to the views on screen.
        setContentView(bindingView.root)
        initView()
    }

    private fun initView() {
        bindingView.toolbar.apply {
            tvTitle.text = "入驻申请"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
        // Both rows use explicit intents without extras, so the target activities receive no data.
        bindingView.shiGongDuiRuZhuShenQingId.setOnClickListener {
            val intent = Intent().apply {
                setClass(this@RuZhuRequestMainActivity, RuZhuRequestTeamActivity::class.java)
            }
            startActivity(intent)
        }
        bindingView.shangJiaRuZhuShenQingId.setOnClickListener {
            val intent = Intent().apply {
                setClass(this@RuZhuRequestMainActivity, RuZhuRequestShopActivity::class.java)
            }
            startActivity(intent)
        }

        bindingView.zixunPhoneId.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("咨询请致电：400-000-0000")
            builder.setNegativeButton("取消", null)
            // Only this button dials. The negative button's null listener just dismisses the
            // dialog. Inside these lambdas, this still refers to the activity.
            builder.setPositiveButton("拨打"){dialog, which ->
                goToSystemCall(this, "400-000-0000")
            }
            builder.show()
        }

    }



}
