/*
 * Shows a paged list of call records that it fetches from the server with Retrofit, in a
 * RecyclerView inside a refresh layout that supports pull-to-refresh and load-more. onCreate
 * inflates the binding, shows a progress HUD, wires the views in initView and then asks for the
 * first page as a refresh. Pull and load-more gestures change the shared start offset and call the
 * same request method. The callback replaces or appends rows, or sends the user to login when no
 * body comes back. It also decides whether more pages may be loaded.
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
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopYunCallRecordListModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopYunCallRecordAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySellerYunCallRecordBinding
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

class SellerYunCallRecordActivity : AppCompatActivity() {

    private var hud: KProgressHUD? = null
    /**
     * Row offset sent as "start". Refresh resets it to 0 and each load-more adds 10. A failed
     * load-more subtracts 10 again, so it always points at the first row of the last page that was
     * asked for.
     */
    private var start: Int = 0
    /**
     * Sent as "num" and compared with the number of rows returned, where fewer rows means the last
     * page. Load-more steps the offset by a literal 10, so pages line up only while this stays 10.
     */
    private var pageSize: Int = 10
    private var name: String = ""
    private var phone: String = ""
    /**
     * Set in onCreate before initView and before any request, all of which read it.
     */
    private lateinit var bindingView: ActivitySellerYunCallRecordBinding
    private val mAdapter: ShopYunCallRecordAdapter by lazy {
        ShopYunCallRecordAdapter().apply {
            this.setOnItemClickListener { _, _, _ ->
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySellerYunCallRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The HUD is shown here and again at the start of every request. It is dismissed in both
        // onResponse and onFailure, so a request must always be in flight after this point.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        // Must run before the first request so the adapter and refresh layout are attached when
        // the callback arrives.
        initView()
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    private fun refreshDrawingList() {
        start = 0
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    /**
     * Example: after a first page of 10 rows, start becomes 10 and the request asks for rows 10 to
     * 19.
     */
    private fun loadMoreDrawingList() {
        start += 10
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, false)
    }

    /**
     * Only load-more moved the offset, so only that path rolls it back. Example: a failed request
     * at start 20 returns it to 10, so the next pull asks for 20 again.
     */
    private fun finishFailedRequest(isRefresh: Boolean) {
        if (isRefresh) {
            bindingView.refreshLayout.finishRefresh(false)
        } else {
            start -= 10
            bindingView.refreshLayout.finishLoadMore(false)
        }
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "云呼记录"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        val mRecyclerView = bindingView.shopScoreListRecycleView
        mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_buy, R.id.shop_list_ke_hu_detail)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both gestures end in getKeHuListRequest, differing only in the offset and the isRefresh
        // flag that decides replace versus append.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }
        })
    }

    private fun getKeHuListRequest(
        token: String, name: String, phone: String,
        pageSize: Int, pageNum: Int, isRefresh: Boolean
    ) {
        hud?.show()
        // The body carries the token, the page size as "num" and the offset as "start".
        val map = mapOf(
            "token" to token,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>
        val call = CountrySideRetrofit.create(AppServers::class.java).getSellerYunCallRecordListData(map)
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so views and the
        // adapter are touched directly here.
        call.enqueue(object : Callback<BaseListModel<ShopYunCallRecordListModel>?> {
            override fun onResponse(
                call: Call<BaseListModel<ShopYunCallRecordListModel>?>,
                response: Response<BaseListModel<ShopYunCallRecordListModel>?>
            ) {
                hud?.dismiss()
                Log.e("示例0001", "")
                // Server errors (5xx) are handled as a failed load. Retrofit also leaves the body
                // null for other non-2xx responses, so any such reply is handled as a lost login.
                if (response.code() >= 500) {
                    // A 5xx reply stops the spinner or footer like a network failure, but shows no
                    // toast.
                    finishFailedRequest(isRefresh)
                    return
                }
                if (response.body() == null) {
                    // No body: clear the stored login state and open the login page.
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(
                        this@SellerYunCallRecordActivity,
                        "token",
                        ""
                    )
                    LocalStore.setStringSF(
                        this@SellerYunCallRecordActivity,
                        "type",
                        ""
                    )
                    LocalStore.setStringSF(
                        this@SellerYunCallRecordActivity,
                        "name",
                        ""
                    )
                    LocalStore.setStringSF(
                        this@SellerYunCallRecordActivity,
                        "phone",
                        ""
                    )
                    LocalStore.setStringSF(
                        this@SellerYunCallRecordActivity,
                        "avatar",
                        ""
                    )
                    val intentToLoginActivity = Intent()
                    intentToLoginActivity.setClass(
                        this@SellerYunCallRecordActivity,
                        LoginActivity::class.java
                    )
                    startActivity(intentToLoginActivity)
                    return
                }
                // A missing data list becomes an empty one. A refresh then clears the adapter, and
                // the size check below ends paging.
                val data = (response.body()?.data ?: ArrayList()) as MutableList<ShopYunCallRecordListModel>
                // A refresh replaces all rows. Example: 7 rows is fewer than 10, so the footer
                // shows no more data and load-more is turned off; exactly 10 rows turns it back
                // on.
                if (isRefresh) {
                    mAdapter.setNewInstance(data)
                    bindingView.refreshLayout.finishRefresh()
                    if (data.size < pageSize) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    } else {
                        bindingView.refreshLayout.setNoMoreData(false)
                        bindingView.refreshLayout.setEnableLoadMore(true)
                    }
                } else {
                    // Appends the new page. A short page turns load-more off, and only a later
                    // refresh can turn it on again.
                    mAdapter.addData(data)
                    mAdapter.notifyDataSetChanged()
                    bindingView.refreshLayout.finishLoadMore()
                    if (data.size < pageSize) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            override fun onFailure(
                call: Call<BaseListModel<ShopYunCallRecordListModel>?>,
                t: Throwable
            ) {
                t.printStackTrace()
                hud?.dismiss()
                // Rolls back the offset of a failed load-more before showing the error toast.
                finishFailedRequest(isRefresh)
                MotionToast.darkToast(
                    this@SellerYunCallRecordActivity,
                    "️加载失败！",
                    "！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }
}
