/*
 * Shows a list of provinces, each with its list of cities, and records the city the user taps
 * before closing. initView first attaches each city list to its slot in the shared
 * LocalData.provincesSelect, then gives that same list to the adapter. A tap reports a province
 * index and a city position, which OnItemClickList looks up in the shared list. When the launch
 * tag is "makePrice", the choice is written to CurrentLocation.makePriceCity. The screen then
 * returns result code 13 and finishes, so the caller reads the choice from CurrentLocation rather
 * than from the result intent.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarix.countrysidehouseandriod.adapters.CitySelectAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.databinding.ActivityCitySelectBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData

/**
 * 城市选择
 */
class SelectShengShiActivity :AppCompatActivity(),OnItemClickListnerList{

    private lateinit var bindingView:ActivityCitySelectBinding
    /**
     * Defaults to "makePrice" but is replaced in onCreate. A missing "tag" extra turns into the
     * string "null", so no city is stored.
     */
    private var  mytag="makePrice"

    /**
     * Built on first use. The activity registers itself as the click listener, so taps arrive in
     * OnItemClickList.
     */
    private val mAdapter by lazy {
        CitySelectAdapter().apply {
            setOnItemClickListnerList(this@SelectShengShiActivity)
        }
    }

    /**
     * index selects the province row and position selects the city inside that province's subData.
     * For example, (2, 0) reads the first entry of the list assigned to provincesSelect[2] in
     * initView.
     */
    override fun OnItemClickList(index: Int, position: Int) {
        val intent = Intent()
        val name = LocalData.provincesSelect[index].name
        // If subData is null, the safe calls yield the text "null" instead of a city name.
        val s = LocalData.provincesSelect[index]?.subData?.get(position)?.name.toString()
        Log.e("选择页面=你选择了省",name.toString())
        Log.e("选择页面=你选择了城市",s.toString())

        if(mytag=="makePrice"){
            name!!.contains("热门").let {
                if (it) {
                    // Stored as "province/city", for example "热门城市/北京市".
                    CurrentLocation.makePriceCity = name+"/"+s
                } else {
                    CurrentLocation.makePriceCity =name+"/"+s
                }
            }
        }

        // The intent carries no extras, so the result code 13 tells the caller that a choice was
        // made.
        setResult(13,intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityCitySelectBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // getStringExtra returns null when the extra is absent, and toString turns that into
        // "null".
        mytag = intent.getStringExtra("tag").toString()

        initView()

    }

    fun initView() {

        bindingView.toolbar.tvTitle.text = "请选择城市"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.citySelectRecycleView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@SelectShengShiActivity)
        }

        // Fills slots 0 to 30 by fixed position, so provincesSelect must hold at least 31 entries
        // in this order. This writes into the shared LocalData each time the screen opens.
        LocalData.provincesSelect[0].subData = LocalData.remen
        LocalData.provincesSelect[1].subData = LocalData.hebei
        LocalData.provincesSelect[2].subData = LocalData.shanxi
        LocalData.provincesSelect[3].subData = LocalData.neimenggu
        LocalData.provincesSelect[4].subData = LocalData.liaoning
        LocalData.provincesSelect[5].subData = LocalData.jilin
        LocalData.provincesSelect[6].subData = LocalData.heilongjiang
        LocalData.provincesSelect[7].subData = LocalData.jiangshu
        LocalData.provincesSelect[8].subData = LocalData.zhejiang
        LocalData.provincesSelect[9].subData = LocalData.anhui
        LocalData.provincesSelect[10].subData = LocalData.fujian
        LocalData.provincesSelect[11].subData = LocalData.jiangxi
        LocalData.provincesSelect[12].subData = LocalData.shangdong
        LocalData.provincesSelect[13].subData = LocalData.henan
        LocalData.provincesSelect[14].subData = LocalData.hubei
        LocalData.provincesSelect[15].subData = LocalData.hunan
        LocalData.provincesSelect[16].subData = LocalData.guangdong
        LocalData.provincesSelect[17].subData = LocalData.guangxi
        LocalData.provincesSelect[18].subData = LocalData.hainan
        LocalData.provincesSelect[19].subData = LocalData.sichuan
        LocalData.provincesSelect[20].subData = LocalData.guizhou
        LocalData.provincesSelect[21].subData = LocalData.yunnan
        LocalData.provincesSelect[22].subData = LocalData.xizang
        LocalData.provincesSelect[23].subData = LocalData.shangxi
        LocalData.provincesSelect[24].subData = LocalData.gansu
        LocalData.provincesSelect[25].subData = LocalData.qinghai
        LocalData.provincesSelect[26].subData = LocalData.ningxia
        LocalData.provincesSelect[27].subData = LocalData.xinjiang
        LocalData.provincesSelect[28].subData = LocalData.taiwang
        LocalData.provincesSelect[29].subData = LocalData.xianggang
        LocalData.provincesSelect[30].subData = LocalData.aomen

        // The adapter receives the list only after every slot has its cities, so each row can show
        // its sublist.
        mAdapter.setNewInstance(LocalData.provincesSelect)
        mAdapter.notifyDataSetChanged()
    }
}
