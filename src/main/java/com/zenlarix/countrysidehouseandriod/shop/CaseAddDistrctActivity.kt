/*
 * Second step of the region picker: it lists the regions under the id in the "city" extra, using
 * the same request and adapter type as the city step. Tapping a row writes the district name and
 * the row's parsed lng and lat into CurrentLocation, then opens a screen chosen by "page". The
 * value "set" opens QiYeSetActivity with request code 208 and finishes this screen, "caseAdd"
 * opens ShopCaseManageAddActivity with code 200, and "ziyouAdd" opens ZiYouKeHuManageAddActivity
 * with code 204. Any other value only stores the selection. Unlike the city step, a reply with no
 * body or no data shows no message; only onFailure shows a toast.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.adapters.CaseAddProvinceAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityCaseAddDistrctBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.my.QiYeSetActivity
import com.zenlarix.countrysidehouseandriod.my.ZiYouKeHuManageAddActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class CaseAddDistrctActivity : AppCompatActivity() {
    private lateinit var bindingView : ActivityCaseAddDistrctBinding
    private var hud: KProgressHUD? = null
    /**
     * Copied from the "page" extra in onCreate and compared in the click listener to pick the next
     * screen.
     */
    private var page = ""

    // 级联城市列表
    private val mAdapter: CaseAddProvinceAdapter by lazy {
        CaseAddProvinceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                CurrentLocation.district = (adapter.data[position] as CityInfoListModel).name.toString()
                CurrentLocation.caseAddSelectCityJingdu = (adapter.data[position] as CityInfoListModel).lng!!.toDouble()
                CurrentLocation.caseAddSelectCityWeidu = (adapter.data[position] as CityInfoListModel).lat!!.toDouble()

                if (page == "set") {
                    Log.e("看看是否返回企业设置", "快快快B")
                    val intent = Intent(this@CaseAddDistrctActivity, QiYeSetActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP means that if QiYeSetActivity is already in the back
                    // stack, the screens above it, this one included, are removed and it is
                    // brought forward.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityForResult(intent, 208)
                    // The explicit finish also closes this screen when the target was not in the
                    // stack and CLEAR_TOP had nothing to clear.
                    finish()
                } else if (page == "caseAdd") {
                    Log.e("看看是否返回上传案例", "快快快BB")
                    val intent = Intent(this@CaseAddDistrctActivity, ShopCaseManageAddActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // This branch and the "ziyouAdd" branch do not call finish, so this screen
                    // stays open unless CLEAR_TOP removes it.
                    startActivityForResult(intent, 200)
                } else if (page == "ziyouAdd") {
                    Log.e("看看是否返回自有上传案例", "快快快BB")
                    val intent = Intent(this@CaseAddDistrctActivity, ZiYouKeHuManageAddActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityForResult(intent, 204)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityCaseAddDistrctBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.run {
            navigationBarColor = Color.parseColor("#FFFFFF")
        }

        // A missing extra becomes the text "null", which matches none of the three branches.
        page = intent.getStringExtra("page").toString()

        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        initView()
        // The launching intent must carry a "city" string; without one the !! throws before the
        // list is requested.
        getCitySotreRequest(intent.getStringExtra("city")!!)
    }

    /**
     * Runs when an intent reaches this existing instance instead of creating a new one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // An intent with no flags set keeps the screen open.
            if (intent.flags == 0) {
                return
            }
        }
        // A null intent, or one with any flag such as FLAG_ACTIVITY_CLEAR_TOP, closes the screen.
        finish()
    }

    // 初始化UI
    fun initView() {
        bindingView.toolbar.run {
            tvTitle.text = "请选择区"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        bindingView.provinceRecycleView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CaseAddDistrctActivity)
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
                    hud?.dismiss()
                    // When the body or its data is null, the spinner is still dismissed, but the
                    // list keeps its previous contents and no message is shown.
                    response.body()?.data?.let {
                        mAdapter.setNewInstance(it)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(
                    call: Call<BaseListModel<CityInfoListModel>>,
                    t: Throwable
                ) {
                    // A null throwable message is shown as the text "null" because of the toString
                    // call below.
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@CaseAddDistrctActivity,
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
