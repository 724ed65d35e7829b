/*
 * Presents a seller menu screen. After the view binding is inflated, initView sets up the
 * toolbar's title and back button and wires six buttons. Each button starts one shop record or
 * list screen through an explicit intent that carries no extras. The screen keeps no state besides
 * the binding, so returning from any launched screen finds it unchanged.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShangJiaLoginBinding
import com.zenlarix.countrysidehouseandriod.shop.ShopAreadyBuyListActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopCanBuyListActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopCollectionListActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopDownloadRecordActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopScoreRecordActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopYunCallRecordActivity

class ShangJiaLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs. initView reads it, so calling initView earlier
     * would throw because the lateinit property is still uninitialized.
     */
    private lateinit var bindingView: ActivityShangJiaLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The built-in action bar is hidden because the layout supplies its own toolbar with a
        // title and back button.
        supportActionBar?.hide()

        bindingView = ActivityShangJiaLoginBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "商家"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Back only finishes this activity, returning to whichever screen started it.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // The button listeners below all follow this pattern and differ only in the target
        // activity class; this screen stays on the back stack beneath the one launched.
        bindingView.myCanBuyButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopCanBuyListActivity::class.java)
            startActivity(intent)
        }

        bindingView.myAreadyBuyButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopAreadyBuyListActivity::class.java)
            startActivity(intent)
        }

        bindingView.myJifenButtonJifen.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopScoreRecordActivity::class.java)
            startActivity(intent)
        }

        bindingView.shopDowmloadButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopDownloadRecordActivity::class.java)
            startActivity(intent)
        }

        bindingView.shopCollectionButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopCollectionListActivity::class.java)
            startActivity(intent)
        }

        bindingView.shopYunCallButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShopYunCallRecordActivity::class.java)
            startActivity(intent)
        }
    }
}
