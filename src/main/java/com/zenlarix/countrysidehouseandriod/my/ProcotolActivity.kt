/*
 * Shows the user agreement page in an AgentWeb browser placed inside the layout's web container.
 * initView builds the AgentWeb instance once and loads url into it. The activity lifecycle
 * callbacks pass resume, pause and destroy on to that instance.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.zenlarix.countrysidehouseandriod.databinding.ActivityProcotolBinding

class ProcotolActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityProcotolBinding
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null
    /**
     * This is loaded only once, from initView during onCreate.
     */
    private var url =
        "https://www.agreement-site.example/ismobile/useragreement.html"
    private var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hide actionBar
        supportActionBar?.hide()
        bindingView = ActivityProcotolBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // 把底下的navigation颜色更改成一样的颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        initView()
    }

    //初始化UI
    @SuppressLint("SetTextI18n")
    fun initView() {
        bindingView.toolbar.tvTitle.text = "乡住用户协议"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // The two -1 values are MATCH_PARENT, so the web view fills its parent container. ready()
        // returns a prepared instance that does not load anything until go is called.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                bindingView.yhxyWebViewId,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        // go starts loading the page and returns the AgentWeb instance that the lifecycle methods
        // below use. It stays null if preWeb is null, and the safe calls then skip the forwarding.
        mAgentWeb = preWeb?.go(url)
    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume and pause lets the web view restart and pause its page activity in
        // step with the screen.
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed only after super.onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

}
