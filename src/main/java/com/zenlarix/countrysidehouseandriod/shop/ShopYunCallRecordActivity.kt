/*
 * Shows a seller's cloud-call records as a paged list with pull-to-refresh and load-more. onCreate
 * shows a progress dialog, sets up the toolbar, adapter and refresh layout, then requests the
 * first page. Refresh and load-more gestures go through refreshDrawingList and loadMoreDrawingList
 * into the single request method getKeHuListRequest. The offset start is the shared paging state:
 * refresh resets it to 0, load-more adds 10, and a failed load-more takes it back. The callback
 * replaces or appends adapter data and turns load-more off once a page has fewer than 10 items.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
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
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopYunCallRecordBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopYunCallRecordActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShopYunCallRecordBinding
    private var hud: KProgressHUD? = null
    /**
     * Offset of the first record to request, not a page number. After a refresh it is 0, and two
     * successful load-mores take it to 10 and then 20.
     */
    private var start: Int = 0
    /**
     * The load-more step and the end-of-data checks use the literal 10 rather than this field, so
     * they agree with it only while it stays 10.
     */
    private var pageSize: Int = 10
    private var name: String = ""
    private var phone: String = ""
    /**
     * Built lazily on first access, which happens in initView when the adapter is attached to the
     * RecyclerView.
     */
    private val mAdapter: ShopYunCallRecordAdapter by lazy {
        ShopYunCallRecordAdapter().apply {
            // Item clicks are accepted but currently do nothing
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        bindingView = ActivityShopYunCallRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // The dialog is shown here and again at the start of every request. It is not cancellable,
        // so the user waits until onResponse or onFailure dismisses it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        initView()
        // The first load is made as a refresh, so it replaces the adapter data and sets the
        // load-more state from the size of the first page.
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    private fun refreshDrawingList() {
        start = 0
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    private fun loadMoreDrawingList() {
        start += 10
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, false)
    }

    fun initView() {

        bindingView.toolbar.tvTitle.text = "云呼记录"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_buy, R.id.shop_list_ke_hu_detail)
        bindingView.shopScoreListRecycleView.adapter = mAdapter
        bindingView.shopScoreListRecycleView.layoutManager = LinearLayoutManager(this)

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }
        })
    }

    /**
     * pageNum receives the offset held in start. isRefresh decides whether the result replaces or
     * extends the list, and which refresh-layout animation is finished.
     */
    private fun getKeHuListRequest(token: String, name: String, phone: String, pageSize: Int, pageNum: Int, isRefresh: Boolean) {
        hud?.show()
        // The request sends the token, the page size under num and the offset under start.
        val map = mapOf(
            "token" to token,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>
        CountrySideRetrofit.create(AppServers::class.java).getSellerYunCallRecordListData(map)
            .enqueue(object : Callback<BaseListModel<ShopYunCallRecordListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<ShopYunCallRecordListModel>>,
                    response: Response<BaseListModel<ShopYunCallRecordListModel>>
                ) {
                    hud?.dismiss()
                    // Retrofit also calls onResponse for HTTP error statuses, where body() is
                    // null. A null body or null data becomes an empty list, so a refresh then
                    // clears the list and disables load-more.
                    val list: List<ShopYunCallRecordListModel> = response.body()?.data ?: ArrayList()
                    if (isRefresh) {
                        mAdapter.setNewInstance(list as MutableList<ShopYunCallRecordListModel>)
                        bindingView.refreshLayout.finishRefresh()
                        // Fewer than 10 items marks the last page. A page of 7 disables load-more.
                        // A full page of 10 keeps it on even if nothing follows, and the next
                        // load-more then returns 0 items and disables it.
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        mAdapter.addData(list)
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        // There is no else branch: load-more only switches off here, and only a
                        // refresh that returns a full page switches it back on.
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

                // Network or conversion errors dismiss the dialog, finish the refresh or load-more,
                // roll back a load-more offset and show a toast; the current list stays as it was.
                override fun onFailure(
                    call: Call<BaseListModel<ShopYunCallRecordListModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if (isRefresh) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        // If start was 20 for the failed attempt, it returns to 10, so the next
                        // load-more requests the same records again.
                        start -= 10
                        bindingView.refreshLayout.finishLoadMore(false)
                    }
                    MotionToast.darkToast(
                        this@ShopYunCallRecordActivity,
                        "\uFE0F加载失败！",
                        "！",
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION
                        ,
                        ResourcesCompat.getFont(this@ShopYunCallRecordActivity, www.sanju.motiontoast.R.font.helvetica_regular)
                    )
                }
            })
    }
}
