/*
 * Shows the first step of a location pick: a province list from the server fills a RecyclerView.
 * Tapping a row stores its name in CurrentLocation.province and opens CaseAddCityActivity with
 * that row's id and the incoming "page" value. onCreate clears CurrentLocation.district, puts up a
 * non-cancellable spinner, binds the list, then requests the list with no pid. The response
 * callback dismisses the spinner and swaps in the returned data. The failure callback dismisses it
 * and shows an error toast with the exception message.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.adapters.CaseAddProvinceAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityCaseAddProvinceBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class CaseAddProvinceActivity : AppCompatActivity() {
    private val mAdapter by lazy {
        CaseAddProvinceAdapter().apply {
            //点击省份时跳转到城市选择
            setOnItemClickListener { adapter, view, position ->
                startActivity(Intent(this@CaseAddProvinceActivity, CaseAddCityActivity::class.java).apply {
                    // The row is read back from the adapter's own data and cast, so every entry
                    // must be a CityInfoListModel; its id is what the city screen receives as
                    // "province".
                    putExtra("province", (adapter.data[position] as CityInfoListModel).id)
                    putExtra("page", page)
                    // This runs inside the Intent's apply block, so the name is stored before
                    // startActivity is called and the city screen can read it at once.
                    CurrentLocation.province = (adapter.data[position] as CityInfoListModel).name.toString()
                })
            }
        }
    }
    private lateinit var bindingView: ActivityCaseAddProvinceBinding
    private var hud: KProgressHUD? = null
    /**
     * Filled from the "page" extra in onCreate and only passed on to the city screen; an absent
     * extra becomes the text "null", because toString is applied to the nullable result.
     */
    private var page: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题栏
        supportActionBar?.hide()
        bindingView = ActivityCaseAddProvinceBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //设置导航栏颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        //取出
        page = intent.getStringExtra("page").toString()
        // A pick starts without a district; the forms take the area back only once one is picked.
        CurrentLocation.district = ""
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // initView attaches the lazily built adapter, whose data the request below later replaces.
        initView()
        // Passing null leaves the params map empty, so no pid is sent for this top-level list.
        getCitySotreRequest(null)
    }

    fun initView(){
        bindingView.toolbar.apply {
            tvTitle.text = "请选择省份"
            //显示
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
        bindingView.provinceRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CaseAddProvinceActivity)
        }
    }

    //获取列表信息
    private fun getCitySotreRequest(pid:String?){
        hud?.show()
        val params = hashMapOf<String, String>().apply {
            pid?.let {
                put("pid",it)
            }
        }
        // Both callbacks dismiss the spinner, so it comes down after any reply or error, including
        // a reply without a body.
        CountrySideRetrofit.create(AppServers::class.java).getCityInfoData(params).enqueue(object :Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>
            ) {
                hud?.dismiss()
                // A reply with no body or null data leaves the current list as it is; non-null
                // data replaces it whole, even when it is empty.
                response.body()?.data?.let {
                    mAdapter.setNewInstance(it)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                //吐丝
                MotionToast.darkToast(
                    this@CaseAddProvinceActivity,
                    "\uFE0F加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        } )
    }


}
