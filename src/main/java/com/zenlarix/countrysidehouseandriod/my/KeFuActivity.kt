/*
 * Shows a screen with a back-button toolbar and a web page bundled in the app's assets, hosted by
 * AgentWeb inside the layout's kefuWebViewId container. onCreate inflates the binding, then
 * initView builds the AgentWeb, and the lifecycle callbacks forward resume, pause and destroy to
 * it.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityKeFuBinding

class KeFuActivity : AppCompatActivity() {
    private var url:String = "https://app-site.example/ismobile/privacypolicy.html"
    private var name:String = ""
    private lateinit var bindingView:ActivityKeFuBinding

    private var preWeb:AgentWeb.PreAgentWeb? = null
    /**
     * Null until initView calls go, so each lifecycle forward uses safe calls and does nothing
     * before then.
     */
    private var mAgentWeb:AgentWeb? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Must run before initView, which reads the toolbar and web container from the binding.
        bindingView = ActivityKeFuBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        val window = window
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
    }

    fun initView(){
        val toolbar = bindingView.toolbar
        toolbar.tvTitle.text="客服"
        toolbar.ibTitleBack.visibility=View.VISIBLE
        // Back closes this activity.
        toolbar.ibTitleBack.setOnClickListener{

            finish()
        }

        val url = "file:///android_asset/kefu.html"
        preWeb =        AgentWeb.with(this@KeFuActivity)
            .setAgentWebParent(bindingView.kefuWebViewId, LinearLayout.LayoutParams(-1,-1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        // go loads the asset page and returns the AgentWeb that the lifecycle methods forward to.
        mAgentWeb = preWeb?.go(url)

    }


    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume() //恢复
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }
}
