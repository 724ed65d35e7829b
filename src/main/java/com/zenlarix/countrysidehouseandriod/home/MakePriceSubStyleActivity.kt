/*
 * Shows the sub-style items passed in by the launching intent as a two-column staggered grid, and
 * opens the price result screen for the tapped item. The tapped item's id goes out as the
 * "kuanshi" extra, beside the "fengge" value that initView copies from the incoming intent.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenlarix.countrysidehouseandriod.MakePriceStyleSubModel
import com.zenlarix.countrysidehouseandriod.adapters.MakePriceSubStyleAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMakePriceSubStyleBinding

class MakePriceSubStyleActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityMakePriceSubStyleBinding
    /**
     * Built on first access, which happens when initView assigns it to the list, so the click
     * listener is registered once.
     */
    private val mAdapter: MakePriceSubStyleAdapter by lazy {
        MakePriceSubStyleAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val intent = Intent()
                // The cast assumes every adapter item is a MakePriceStyleSubModel, which holds
                // while the data comes only from the "subs" extra.
                val dataItem: MakePriceStyleSubModel = adapter.data[position] as MakePriceStyleSubModel
                // Reads the field when the item is tapped, so it forwards the value initView
                // stored rather than the initial empty string.
                intent.putExtra("fengge", fengge)
                intent.putExtra("kuanshi", dataItem.id)
                intent.setClass(this@MakePriceSubStyleActivity, MakePriceResultActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Starts empty and becomes null if the launching intent carries no "fengge" extra, since
     * getStringExtra returns null then.
     */
    var fengge: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityMakePriceSubStyleBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        initView()
    }

    fun initView() {
        // top
        bindingView.toolbar.apply {
            tvTitle.text = "选择您喜欢的款式"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                this@MakePriceSubStyleActivity.finish()
            }
        }

        // center
        bindingView.makePriceSubStyleRecycleView.apply {
            adapter = mAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        fengge = intent.getStringExtra("fengge")
        // Yields null when the "subs" extra is absent; the result goes to the adapter unchanged.
        val list = intent.getParcelableArrayListExtra<MakePriceStyleSubModel>("subs")
        mAdapter.setNewInstance(list)
        mAdapter.notifyDataSetChanged()
    }
}
