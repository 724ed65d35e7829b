/*
 * Shows the results of a building-cost estimate on one screen. Nine string extras are read from
 * the starting intent and each is put into its own text view; nothing is computed here. The only
 * action is the toolbar back button, which closes the screen.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMakePriceGetSuccessResultBinding

class MakePriceGetSuccessResultActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityMakePriceGetSuccessResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout brings its own toolbar, so the default action bar is hidden.
        supportActionBar?.hide();
        bindingView = ActivityMakePriceGetSuccessResultBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
    }

    /**
     * Sets the toolbar title, turns on the back button and copies each result extra into its text
     * view.
     */
    private fun initView() {
        bindingView.toolbar.tvTitle.text = "测算造价结果"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // A missing extra comes back as null and is handed to its view as is.
        var body = intent.getStringExtra("body")
        var total = intent.getStringExtra("total")
        var door = intent.getStringExtra("door")
        var decorate = intent.getStringExtra("decorate")
        var water = intent.getStringExtra("water")
        var area = intent.getStringExtra("area")
        // The intent keys differ from some of the view names: "ground" fills successResultDiji,
        // "roof" fills successResultWuding and "high" fills successResultHeight.
        var diji = intent.getStringExtra("ground")
        var wuding = intent.getStringExtra("roof")
        var height = intent.getStringExtra("high")

        bindingView.successResultBody.text = body
        bindingView.successResultTotal.text = total
        bindingView.successResultDoor.text = door
        bindingView.successResultZhuangshi.text = decorate
        bindingView.successResultWater.text = water
        bindingView.successResultDiji.text = diji
        bindingView.successResultArea.text = area
        bindingView.successResultWuding.text = wuding
        bindingView.successResultHeight.text = height
    }
}
