/*
 * Shows one fixed web page, held in the url field, in a full-size AgentWeb view under a toolbar
 * with a fixed title and a back button that finishes the activity. onCreate sets the content view
 * before initView, which needs the bound container. initView builds the AgentWeb and starts
 * loading. onResume, onPause and onDestroy forward each step to the AgentWeb's lifecycle handler.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityWebViewBinding
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Nothing in this class reassigns this field, so the initial value is always the page that
     * initView loads.
     */
    private var url = "https://www.app-host.example/ismobile/privacypolicy.html"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityWebViewBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "隐私政策与用户协议"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }

        val params: LinearLayout.LayoutParams= LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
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
        // The returned AgentWeb is kept for the lifecycle overrides; until this line runs it is
        // null and those overrides do nothing.
        mAgentWeb = preWeb?.go(url)
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is told to shut down only after the activity's own onDestroy has run. The
        // safe calls skip this step if no AgentWeb was created.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }
}
