/*
 * Shows a titled detail page by loading a URL in an AgentWeb-managed web view. onCreate reads the
 * "detail" and "title" extras from the launching intent. initView then sets up the toolbar,
 * attaches AgentWeb to the layout's container and loads the URL. The activity's resume, pause and
 * destroy callbacks are forwarded to AgentWeb's web lifecycle.
 */
package com.zenlarix.countrysidehouseandriod.baike

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityJianFangBaiKeDetailBinding

class JianFangBaiKeDetailActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityJianFangBaiKeDetailBinding
    private var url: String = ""
    private var title: String = ""
    private var mAgentWeb: AgentWeb? = null //声明一个AgentWeb对象mAgentWeb
    private var preWeb: AgentWeb.PreAgentWeb? = null  //声明一个预备的Web对象preAgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityJianFangBaiKeDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // 修改导航栏颜色
        val statusBarColor = Color.parseColor("#FFFFFF")
        // Only the navigation bar is recoloured white; the status bar is left as it is.
        window.navigationBarColor = statusBarColor

        // Both extras must be read before initView, which uses title for the toolbar and url for
        // the page load.
        url = "${intent.getStringExtra("detail")}"
        title = "${intent.getStringExtra("title")}"

        initView()
    }

    fun initView(){
        val titleBar = bindingView.toolbar
        titleBar.tvTitle.text = title
        titleBar.ibTitleBack.visibility = View.VISIBLE
        titleBar.ibTitleBack.setOnClickListener {
            finish()
        }

        //初始化Web
        val webView = bindingView.baikeDetailWebViewId
        // AgentWeb places its web view inside this container using these match-parent LinearLayout
        // params.
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(webView, params)
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        //执行go方法的又一个返回对象mAgentWeb，即该方法也会返回一个AgentWeb对象
        mAgentWeb = preWeb?.go(url)

    }

    /**
     * The safe calls skip forwarding while mAgentWeb is null; otherwise AgentWeb resumes its web
     * view along with the activity.
     */
    override fun onResume() {
        super.onResume()
        mAgentWeb?.getWebLifeCycle()?.onResume()
    }

    /**
     * super.onDestroy runs first, then AgentWeb is told to tear down its web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.getWebLifeCycle()?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.getWebLifeCycle()?.onPause()
    }

}
