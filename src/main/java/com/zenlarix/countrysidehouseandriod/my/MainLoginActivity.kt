/*
 * Shows a screen where the user picks a login type. onCreate hides the action bar, inflates and
 * sets the view binding, makes the navigation bar white, then calls initView to wire up the
 * buttons. The toolbar back button closes the activity. The user login button opens LoginActivity.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMainLoginBinding

//登录注册页面
class MainLoginActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView reads it; as a lateinit property it throws if read
     * earlier.
     */
    private lateinit var bindingView: ActivityMainLoginBinding
    private var hud: KProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) //去除actionbar
        supportActionBar?.hide()
        bindingView = ActivityMainLoginBinding.inflate(layoutInflater)
        val view: View = bindingView.getRoot()
        setContentView(view)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Builds a non-cancellable spinning progress dialog over a half-dimmed background; the
        // next line dismisses it straight after showing.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        hud?.dismiss()
        // Must run after bindingView is assigned, because initView reads the toolbar and buttons
        // from it.
        initView()
    }

    fun initView() {
        //返回按钮
        bindingView.toolbar.run {
            tvTitle.text="登录"
            ibTitleBack.visibility=View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        //用户登录按钮
        bindingView.userMainLoginButton.setOnClickListener {
            val intent = Intent()
            // Explicit intent naming LoginActivity; this screen is not finished, so backing out of
            // LoginActivity returns here.
            intent.setClass(this@MainLoginActivity, LoginActivity::class.java)
            startActivity(intent)
        }
        //商家登录按钮
        bindingView.shopMainLoginButton.setOnClickListener { }
    }
}
