/*
 * Shows the regions whose parent id arrives in the "province" extra, fetched through
 * getCityInfoData with that id as "pid", and lets the user pick one to move on to the district
 * step. onCreate reads the "page" and "province" extras, shows a blocking spinner, wires the
 * RecyclerView in initView, then starts the request. The callback either fills the lazily built
 * adapter or shows an error toast. Tapping a row stores its name in CurrentLocation.city and
 * starts CaseAddDistrctActivity with the row's id as "city" and the same "page" value.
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
import com.zenlarix.countrysidehouseandriod.databinding.ActivityCaseAddCityBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class CaseAddCityActivity : AppCompatActivity() {
    private lateinit var bindingView : ActivityCaseAddCityBinding
    private var hud: KProgressHUD? = null
    /**
     * Holds the "page" extra of the launching intent; this screen only passes it on to the
     * district step, which uses it to choose where to go next.
     */
    private var page = ""

    // 级联城市列表
    private val mAdapter: CaseAddProvinceAdapter by lazy {
        // Built lazily on first access in initView, so the click listener is attached before any
        // rows arrive.
        CaseAddProvinceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent(this@CaseAddCityActivity, CaseAddDistrctActivity::class.java)
                // The row's id becomes the parent id for the district list request; the cast
                // assumes every adapter item is a CityInfoListModel.
                intent.putExtra("city", (adapter.data[position] as CityInfoListModel).id)
                intent.putExtra("page", page)
                // Written into the shared CurrentLocation before the next screen starts; the
                // district step adds the district name and coordinates to the same object.
                CurrentLocation.city = (adapter.data[position] as CityInfoListModel).name.toString()
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityCaseAddCityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.run {
            navigationBarColor = Color.parseColor("#FFFFFF")
        }

        // Calling toString on a nullable String turns a missing extra into the text "null", so the
        // value passed on is never null.
        page = intent.getStringExtra("page").toString()

        // The spinner cannot be cancelled, so the screen stays blocked until one of the request
        // callbacks dismisses it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        initView()
        // The launching intent must carry a "province" string; without one the !! throws before
        // any request is sent.
        getCitySotreRequest(intent.getStringExtra("province")!!)
    }

    // 初始化UI
    fun initView() {
        bindingView.toolbar.run {
            tvTitle.text = "请选择市"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        bindingView.provinceRecycleView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CaseAddCityActivity)
        }
    }

    // 按上级id获取城市列表api
    private fun getCitySotreRequest(pid: String) {
        hud?.show()
        CountrySideRetrofit
            .create(AppServers::class.java)
            .getCityInfoData(mapOf("pid" to pid))
            .enqueue(object : Callback<BaseListModel<CityInfoListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<CityInfoListModel>>,
                    response: Response<BaseListModel<CityInfoListModel>>
                ) {
                    // Dismissed before anything else in both callbacks, so the spinner ends
                    // whatever the outcome.
                    hud?.dismiss()
                    // A null body (as on a non-2xx reply) or null data leaves the list as it was,
                    // and an error message is shown.
                    response.body()?.data?.let {
                        // setNewInstance replaces the adapter's list with the received one, and
                        // notifyDataSetChanged then redraws every row.
                        mAdapter.setNewInstance(it)
                        mAdapter.notifyDataSetChanged()
                    } ?: MotionToast.darkToast(
                        this@CaseAddCityActivity,
                        "\uFE0F加载失败！",
                        response.message(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }

                override fun onFailure(
                    call: Call<BaseListModel<CityInfoListModel>>,
                    t: Throwable
                ) {
                    // Retrofit calls onFailure when no HTTP reply is processed, for example on a
                    // network error; a null message is shown as the text "null".
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@CaseAddCityActivity,
                        "\uFE0F加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }
}
