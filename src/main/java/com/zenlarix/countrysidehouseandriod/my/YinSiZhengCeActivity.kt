/*
 * Shows the privacy policy page in an AgentWeb web view inside the layout's container, under a
 * toolbar whose back button closes the screen, and passes the activity's resume, pause and destroy
 * events on to that web view.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityYinSiZhengCeBinding

class YinSiZhengCeActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityYinSiZhengCeBinding

    private var mAgentWeb : AgentWeb?=null
    private var preWeb: AgentWeb.PreAgentWeb?=null
    private var url="https://www.privacy-host.example/ismobile/privacypolicy.html\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityYinSiZhengCeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
    }

    fun initView(){
        var toolbar=bindingView.toolbar
        toolbar.tvTitle.text="乡住隐私政策"
        toolbar.ibTitleBack.visibility=View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        //webview加载
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(bindingView.yszcWebViewId, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        mAgentWeb=preWeb?.go(url)
    }

    /**
     * The null-safe calls do nothing if initView has not yet set mAgentWeb.
     */
    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume() // 恢复
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy() // 销毁
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause() // 暂停
    }
}
