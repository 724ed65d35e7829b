/*
 * Shows a paged list of score records with the current score balance, loading pages through
 * Retrofit into a RecyclerView adapter hosted in a SmartRefreshLayout. The stored user type picks
 * the endpoint: "seller" uses the seller request, and any other non-null value uses the builder
 * request. The field start is the paging offset shared by every request; refresh resets it,
 * load-more advances it, and the callbacks step it back when a load-more gets nothing usable. Both
 * callbacks treat a missing response body as a lost session, clearing the saved login and opening
 * LoginActivity. initView must run before any request, because the callbacks write into the
 * binding, adapter and refresh layout it sets up.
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
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopScoreInfoListModel
import com.zenlarix.countrysidehouseandriod.ShopScoreInfoModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopScoreListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopScoreRecordBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * The two request methods are alike except for the AppServers call and the balance fallback, so a
 * change to paging or logout handling has to be made in both.
 */
class ShopScoreRecordActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityShopScoreRecordBinding
    private var hud: KProgressHUD? = null
    /**
     * Offset sent as "start". It is set to 0 on refresh and raised by 10 on each load-more, and a
     * failed load-more lowers it by 10 again. Example: after two load-mores it is 20; a third
     * moves it to 30, and if that call fails it returns to 20.
     */
    private var start = 0
    /**
     * Sent as "num". The end-of-data checks in the callbacks compare against a literal 10, which
     * matches this value.
     */
    private var pageSize = 10
    /**
     * name and phone are handed to both request methods, but neither method puts them into the
     * request map, so they have no effect on the query.
     */
    private var name = ""
    private var phone = ""


    /**
     * Created on first use in initView. The item click listener has an empty body, so tapping a
     * row does nothing.
     */
    private val mAdapter: ShopScoreListAdapter by lazy {
        ShopScoreListAdapter().apply {
            // 条目点击暂不处理
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }

    /**
     * Order matters: the binding is inflated before initView reads it, and initView runs before
     * the first request so its callback has a wired adapter and refresh layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        bindingView = ActivityShopScoreRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")


        // The HUD is shown right away. Each request shows it again and dismisses it in both
        // onResponse and onFailure.
        hud = KProgressHUD.create(this@ShopScoreRecordActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE) // 设置样式
            .setLabel("正在加载中...") // 设置加载文本
            .setCancellable(false) // 是否能够取消
            .setAnimationSpeed(2) // 动画速度
            .setDimAmount(0.5f) // 背景遮罩透明度
            .show()

//初始化view
        initView()



        //根据本地保存的用户类型获取积分记录
        when (LocalStore.getStringSF(this, "type")) {
            // With no stored type, no request is sent and the list stays empty.
            null -> {}

            "seller" -> {
                getKeHuListRequestSeller(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start
                    , true
                )
            }

            else -> {
                // Every non-null type other than "seller" takes the builder endpoint.
                getKeHuListRequestBuilder(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start,
                    true
                )
            }
        }

    }


    // --------------------------------
    // 刷新积分记录
    // --------------------------------
    private fun refreshDrawingList() {
        // Resetting to 0 and passing isRefresh = true makes the callback replace the adapter's
        // data instead of appending to it.
        start = 0


        when (LocalStore.getStringSF(this, "type")) {
            null -> {}

            "seller" -> {
                getKeHuListRequestSeller(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start
                    , true
                )
            }

            else -> {
                getKeHuListRequestBuilder(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start,
                    true
                )
            }
        }
    }

    // --------------------------------
    // 加载更多积分记录
    // --------------------------------
    private fun loadMoreDrawingList() {
        // The offset moves by 10 before the call. Passing isRefresh = false makes the callback
        // append the page, and step start back if no body arrives.
        start += 10


        when (LocalStore.getStringSF(this, "type")) {
            null -> {}

            "seller" -> {
                getKeHuListRequestSeller(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start
                    , false
                )
            }

            else -> {
                getKeHuListRequestBuilder(
                    CurrentToken.token,
                    name,
                    phone,
                    pageSize,
                    start,
                    false
                )
            }
        }
    }

    fun initView() {


        bindingView.toolbar.apply {
            tvTitle.text = "积分"
            ibTitleBack.visibility = View.VISIBLE

            ibTitleBack.setOnClickListener {
                finish()
            }
        }


        bindingView.shopScoreListRecycleView.apply {
            // 适配器
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_buy, R.id.shop_list_ke_hu_detail)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ShopScoreRecordActivity)
        }



        bindingView.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@ShopScoreRecordActivity))
            setRefreshFooter(ClassicsFooter(this@ShopScoreRecordActivity))
            // Pulling down calls refreshDrawingList and pulling up calls loadMoreDrawingList. Each
            // of those re-reads the stored type, so the endpoint follows the current saved value.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshDrawingList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreDrawingList()

                }
            })

        }


//充值事件
        bindingView.payScokeId.setOnClickListener {
            // Opens PayMoneyActivity for recharging. This screen stays on the back stack and does
            // not reload when the user returns.
            val intent = Intent()
            intent.setClass(this@ShopScoreRecordActivity, PayMoneyActivity::class.java)
            startActivity(intent)
        }

    }


    // *****************
    // 获取积分记录
    // *****************
    private fun getKeHuListRequestBuilder(
        token: String,
        name: String,
        phone: String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ) {
        // Shown again for pull-to-refresh and load-more calls, not only the first load.
        hud?.show()
        // pageSize and pageNum stay Int objects at runtime. The cast only changes the static type,
        // because generic type arguments are erased.
        val para = mapOf(
            "token" to token,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>

        // A new service proxy is built for each request.
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        retrofit.getShopScoreListDataBuilder(para)
            .enqueue(object : Callback<BaseModel<ShopScoreInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShopScoreInfoModel>>,
                    response: Response<BaseModel<ShopScoreInfoModel>>
                ) {
                    hud?.dismiss()

                    // Retrofit leaves the body null for non-2xx responses, as well as for an empty
                    // successful one. Either case is handled as a lost session: the in-memory
                    // CurrentToken fields and the five SharedPreferences keys are blanked, and
                    // then the login screen opens on top of this one.
                    if (response.body() == null) {
                        // Only a load-more moved the offset forward, so only that case is undone
                        // here.
                        if (!isRefresh) start -= 10
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "token", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "type", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "name", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "avatar", "")


                        val intent = Intent()
                        intent.setClass(this@ShopScoreRecordActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        // A missing data or list becomes an empty list, so the loop and the size
                        // checks below still run.
                        val kehuList: List<ShopScoreInfoListModel> =
                            response.body()?.data?.list ?: arrayListOf()
                        for (tn in kehuList) {
                            Log.e("可以购买id：：", tn.id.toString())
                        }
                        // Without a balance, the empty-string fallback leaves the label as the
                        // prefix alone, with no number after it.
                        var scokepay = response.body()?.data
                            ?.balance ?: ""

                        bindingView.currentScokeId.setText("当前积分：" + scokepay)
                        // A refresh replaces all rows and decides whether load-more is allowed.
                        // Example: 7 rows means no more data and the footer is disabled; 10 rows
                        // re-enables it.
                        if (isRefresh) {
                            mAdapter.setNewInstance(kehuList as MutableList<ShopScoreInfoListModel>)
                            bindingView.refreshLayout.finishRefresh()
                            if (kehuList.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            } else {
                                bindingView.refreshLayout.setNoMoreData(false)
                                bindingView.refreshLayout.setEnableLoadMore(true)
                            }
                        } else {
                            // Appended rows are added to those already shown. This branch can only
                            // turn load-more off; turning it back on is left to the next refresh.
                            mAdapter.addData(kehuList)
                            mAdapter.notifyDataSetChanged()
                            bindingView.refreshLayout.finishLoadMore()
                            if (kehuList.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }

                }

                // On failure the HUD is dismissed, the refresh or load-more state is finished, a
                // load-more offset is stepped back, and a toast shown for 5000 ms; the list is not touched.
                override fun onFailure(
                    call: Call<BaseModel<ShopScoreInfoModel>>,
                    t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if (isRefresh) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        start -= 10
                        bindingView.refreshLayout.finishLoadMore(false)
                    }
                    // t.message may be null, and calling toString on null yields the text "null",
                    // which then appears as the toast message.
                    MotionToast.darkToast(
                        this@ShopScoreRecordActivity,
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


    // *****************
    // 获取积分记录（卖家）
    // *****************
    private fun getKeHuListRequestSeller(
        token: String,
        name: String,
        phone: String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ) {
        // Same flow as the builder request, except that it calls getShopScoreListDataSeller. It
        // runs when the stored type is "seller".
        hud?.show()
        val para = mapOf(
            "token" to token,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>

        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        // Shares the offset field start with the builder request, so the rollbacks below act on
        // the same paging state.
        retrofit.getShopScoreListDataSeller(para)
            .enqueue(object : Callback<BaseModel<ShopScoreInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShopScoreInfoModel>>,
                    response: Response<BaseModel<ShopScoreInfoModel>>
                ) {
                    hud?.dismiss()

                    // Same session-loss handling as the builder callback: saved credentials are
                    // cleared in memory and in SharedPreferences, and LoginActivity is opened.
                    if (response.body() == null) {
                        if (!isRefresh) start -= 10
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "token", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "type", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "name", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopScoreRecordActivity, "avatar", "")


                        val intent = Intent()
                        intent.setClass(this@ShopScoreRecordActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        // An absent list falls back to an empty one, which counts as fewer than 10
                        // rows and therefore ends paging.
                        val kehuList: List<ShopScoreInfoListModel> =
                            response.body()?.data?.list ?: arrayListOf()
                        for (tn in kehuList) {
                            Log.e("可以购买id：：", tn.id.toString())
                        }
                        var scokepay = response.body()?.data
                            ?.balance

                        // The balance is shown again on every page, so a load-more also refreshes
                        // the label.
                        bindingView.currentScokeId.setText("当前积分：" + scokepay)
                        // Refresh replaces the rows and sets the load-more state from the page
                        // size; the else branch appends and can only disable load-more.
                        if (isRefresh) {
                            mAdapter.setNewInstance(kehuList as MutableList<ShopScoreInfoListModel>)
                            bindingView.refreshLayout.finishRefresh()
                            if (kehuList.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            } else {
                                bindingView.refreshLayout.setNoMoreData(false)
                                bindingView.refreshLayout.setEnableLoadMore(true)
                            }
                        } else {
                            mAdapter.addData(kehuList)
                            mAdapter.notifyDataSetChanged()
                            bindingView.refreshLayout.finishLoadMore()
                            if (kehuList.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }

                }

                // Finishes the refresh or load-more animation in its failed state, so the layout
                // does not keep spinning.
                override fun onFailure(
                    call: Call<BaseModel<ShopScoreInfoModel>>,
                    t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if (isRefresh) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        // Undoes the 10 added in loadMoreDrawingList, so the next pull-up asks for
                        // the same offset again.
                        start -= 10
                        bindingView.refreshLayout.finishLoadMore(false)
                    }
                    // The error title and the throwable's message are shown at the bottom of the
                    // screen.
                    MotionToast.darkToast(
                        this@ShopScoreRecordActivity,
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
