/*
 * Shows the password-recovery layout with a white navigation bar. onCreate inflates the binding
 * and sets it as content before calling initView. initView titles the toolbar and makes its back
 * button visible; tapping it closes the screen with finish().
 */
package com.zenlarix.countrysidehouseandriod.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zenlarix.countrysidehouseandriod.databinding.ActivityForgetBinding
import androidx.appcompat.app.AppCompatActivity

class ForgetActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityForgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityForgetBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "找回密码"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
    }
}
