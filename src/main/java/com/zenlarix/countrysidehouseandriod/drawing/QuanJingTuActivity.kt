/*
 * Shows a web page in a full-size AgentWeb view under a toolbar, with the page address and title
 * taken from the launching Intent's "qjtUrl" and "name" extras. onCreate must call setContentView
 * before initView, because initView reads the bound toolbar and container views. initView then
 * builds the AgentWeb and starts loading. The onResume, onPause and onDestroy overrides pass each
 * step on to the AgentWeb's lifecycle handler.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityWebViewBinding

class QuanJingTuActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityWebViewBinding
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private var url = "https://www.app-host.example/ismobile/privacypolicy.html"
    private var name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityWebViewBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

        // If the extra is absent, calling toString on the null result gives the text "null". That
        // text replaces the default address and is then passed to go.
        url = intent.getStringExtra("qjtUrl").toString()
        name = intent.getStringExtra("name").toString()
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = name
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //设置AgentWeb.PreAgentWeb
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                bindingView.llUserGuideContent,
                params
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
        // go starts the load. The returned AgentWeb is kept for the lifecycle overrides, which do
        // nothing while it is still null.
        mAgentWeb = preWeb?.go(url)
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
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
