/*
 * Lets the user pick a city from a list grouped by province and hands the choice back to the
 * screen that opened it. onCreate reads the "tag" extra into mytag, then initView attaches each
 * city list in LocalData to its province in LocalData.provincesSelect and gives that list to
 * CitySelectAdapter. When the adapter reports a click as a province index plus a city position,
 * OnItemClickList either writes "province,city" text into shared CurrentLocation fields or puts
 * the city's details into the result Intent, depending on mytag. It then returns result code 13
 * and closes.
 */
package com.zenlarix.countrysidehouseandriod.team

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

class CitySelectActivity : AppCompatActivity(), OnItemClickListnerList {
    private lateinit var bindingView: ActivityCitySelectBinding
    /**
     * Selects which branch of OnItemClickList runs. It starts as "team", but onCreate always
     * replaces it.
     */
    private var mytag = "team"

    /**
     * Built lazily, so the click listener is registered once, when initView first uses the
     * adapter.
     */
    private val  mAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter().apply {
            setOnItemClickListnerList(this@CitySelectActivity)
        }
    }
    /**
     * index picks the province in provincesSelect and position picks the city in its subData. For
     * example, index 1, position 0 is the first entry of LocalData.hebei. If a value is missing,
     * the safe calls log the text "null" instead of throwing.
     */
    override fun OnItemClickList(index: Int, position: Int) {
        Log.e("你选择了",LocalData.provincesSelect[index]?.subData?.get(position)?.short.toString())
        val intent = Intent()
        Log.e("你选择了省名字=：",LocalData.provincesSelect[index].name.toString())
        Log.e("你选择了市名字=：：",LocalData.provincesSelect[index].subData?.get(position)?.name.toString())
        Log.e("你选择了市id=：",LocalData.provincesSelect[index].subData?.get(position)?.id.toString())
        // Material mode returns no extras. It only stores "province,city" and sets currentPlace to
        // "yes" when that text equals provinceAndCityMaterialTwo, otherwise "no".
        if(mytag == "material"){
            CurrentLocation.provinceAndCityMaterial = "" + LocalData.provincesSelect[index].name+","+ LocalData.provincesSelect[index].subData?.get(position)?.name
            if(CurrentLocation.provinceAndCityMaterial == CurrentLocation.provinceAndCityMaterialTwo){
                CurrentLocation.currentPlace = "yes"
            }else{
                CurrentLocation.currentPlace = "no"
            }
        }
        // Team mode updates the shared display text and returns only the city id, as a string
        // under "area".
        if(mytag == "team"){
            CurrentLocation.provinceAndCity=""+LocalData.provincesSelect[index].name+","+LocalData.provincesSelect[index].subData?.get(position)?.name
            intent.putExtra("area",LocalData.provincesSelect[index]?.subData?.get(position)?.id.toString())
        }
        // Returns the names, id and coordinates as strings. A missing city value becomes the text
        // "null".
        if(mytag == "gdzg"){
            intent.putExtra("province",LocalData.provincesSelect[index].name)
            intent.putExtra("city",LocalData.provincesSelect[index].subData?.get(position)?.name.toString())
            intent.putExtra("city_id",LocalData.provincesSelect[index].subData?.get(position)?.id.toString())
            intent.putExtra("lng",LocalData.provincesSelect[index].subData?.get(position)?.lng.toString())
            intent.putExtra("lat",LocalData.provincesSelect[index].subData?.get(position)?.lat.toString())

        }

        // Code 13 is returned in every mode. If mytag matches none of the three branches, the
        // Intent carries no extras.
        setResult(13,intent)

        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityCitySelectBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // If the extra is absent, toString on the null value gives the text "null". That matches
        // no branch, so a click only returns an empty result.
        mytag = intent.getStringExtra("tag").toString()
        initView()

    }

    fun initView(){
        bindingView.toolbar.tvTitle.setText("请选择城市")
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        bindingView.citySelectRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CitySelectActivity)
        }
        // Fixed mapping from position to city list, with index 0 given LocalData.remen.
        // provincesSelect needs at least 31 entries, or these lines throw. The shared LocalData
        // objects are mutated again each time this screen opens.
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
        // The adapter receives the shared list itself, so click indices line up with
        // provincesSelect.
        mAdapter.setNewInstance(LocalData.provincesSelect)
        mAdapter.notifyDataSetChanged()
    }
}
