/*
 * A hub screen that hides the action bar, shows its own toolbar with a back button, and sends taps
 * on three entries to the shared-results, earnings and new-user registration screens.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShareGetScoreBinding

class ShareGetScoreActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShareGetScoreBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();
        bindingView = ActivityShareGetScoreBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    /**
     * Must run after setContentView, because it reads views through bindingView, which is assigned
     * only in onCreate; an earlier call throws since the lateinit property is still unset.
     */
    fun initView() {
        bindingView.toolbar.tvTitle.text = "分享积分管理中心"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Back closes only this screen and returns to whatever started it.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }
        bindingView.myShareChengGuoId.setOnClickListener {
            // No extras go on the intent, so the opened screen fetches everything it shows by
            // itself.
            val intent = Intent()
            intent.setClass(this, ShareMyChengGuoActivity::class.java)
            startActivity(intent)
        }
        bindingView.myShareScoreShouYiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShareMyShouYiActivity::class.java)
            startActivity(intent)
        }
        bindingView.shareNewUserBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShareNewUserRegisterActivity::class.java)
            startActivity(intent)
        }
    }
}
