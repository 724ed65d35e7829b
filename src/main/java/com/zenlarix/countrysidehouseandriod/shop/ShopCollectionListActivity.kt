/*
 * Shows a paged list of collected items loaded from the server's shop-collection endpoint, with
 * pull-to-refresh and load-more gestures, and opens a detail screen when an item is tapped.
 * Refresh and load-more both go through one request method. That method sends a `start` offset
 * kept in this activity, then either replaces the adapter's items or appends to them, and decides
 * whether more pages exist. A response with no body is treated as an ended session: stored user
 * fields are cleared and the login screen opens. A failed load-more restores the offset so the
 * same page is asked for again.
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
import com.zenlarix.countrysidehouseandriod.MyDownloadInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.MyDownLoadAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopCollectionListBinding
import com.zenlarix.countrysidehouseandriod.drawing.DrawingListDetailVC
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopCollectionListActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShopCollectionListBinding
    private var hud: KProgressHUD? = null
    /**
     * Offset of the first item to request. Refresh resets it to 0, load-more adds 10 before
     * sending, and a failed load-more subtracts 10 again.
     */
    private var start = 0
    /**
     * Sent as "num". The load-more step and the last-page checks use a literal 10, not this field,
     * so they match only while it stays 10.
     */
    private var pageSize = 10
    /**
     * Name and phone are never changed in this activity, so every request sends them exactly as
     * initialised here.
     */
    private var name = ""
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityShopCollectionListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The HUD is shown at once and shown again by each request; both response callbacks
        // dismiss it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")              //标题文字
            .setCancellable(false)         //是否可取消
            .setAnimationSpeed(2)          //旋转动画速度
            .setDimAmount(0.5f)            //背景灰度
            .show()

        // The adapter and refresh listeners are set up here, before the first request is sent, so
        // its callback has a list and refresh layout to update.
        initView()

        // The first load uses refresh = true, so it replaces the list and decides from this page's
        // size whether load-more starts enabled.
        this.getKeHuListRequest(
            CurrentToken.token,
            this.name,
            this.phone,
            this.pageSize,
            this.start,
            refresh = true
        )

    }


    private fun refreshDrawingList() {
        // A refresh always restarts from offset 0, dropping any pages loaded before it.
        this.start = 0
        this.getKeHuListRequest(
            CurrentToken.token,
            this.name,
            this.phone,
            this.pageSize,
            this.start,
            refresh = true
        )
    }

    private fun loadMoreDrawingList() {
        // The offset moves before the request is sent, so a load-more after the first page asks
        // for start 10, the next one for 20, and so on.
        this.start = this.start + 10
        this.getKeHuListRequest(
            CurrentToken.token,
            this.name,
            this.phone,
            this.pageSize,
            this.start,
            refresh = false
        )
    }

    /**
     * Built lazily on first use in initView. A tap casts the item at the tapped position to
     * MyDownloadInfoModel and passes its id, converted with toInt, as "drawingId". If the id is
     * null, the extra is null.
     */
    private val mAdapter: MyDownLoadAdapter by lazy {
        val adapter = MyDownLoadAdapter()
        adapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            intent.putExtra(
                "drawingId",
                (adapter.data[i] as MyDownloadInfoModel).id?.toInt() as Serializable?
            )
            intent.setClass(this, DrawingListDetailVC::class.java)
            startActivity(intent)
        }
        adapter
    }

    fun initView() {

        bindingView.toolbar.tvTitle.text = "收藏记录"

        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        bindingView.also {
            it.shopCollectionListRecycleView.also { rv ->
                mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_detail)
                rv.adapter = mAdapter
                rv.layoutManager = LinearLayoutManager(this)

            }
        }

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // One listener covers both gestures: pull-down goes to the refresh path and pull-up goes
        // to the load-more path.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()

            }
        })

    }


    /**
     * pageNum carries the item offset, not a page number, and is sent as "start". The name, phone
     * and pageSize parameters hide the fields of the same names, so the values passed in are the
     * ones used.
     */
    private fun getKeHuListRequest(
        token: String,
        name: String,
        phone: String,
        pageSize: Int,
        pageNum: Int,
        refresh: Boolean
    ) {

        hud?.show()

        val params = mapOf(
            "token" to token,
            "name" to name,
            "phone" to phone,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>

        CountrySideRetrofit.create(AppServers::class.java)
            .getShopCollectionListData(params)
            .enqueue(object :
                Callback<BaseListModel<MyDownloadInfoModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<MyDownloadInfoModel>>,
                    response: Response<BaseListModel<MyDownloadInfoModel>>
                ) {

                    hud?.dismiss()

                    // A missing body is handled as an expired session. Five in-memory CurrentToken
                    // fields and five stored keys are set to empty, and then the login screen is
                    // started.
                    if (response.body() == null) {
                        // token 清空
                        CurrentToken.token = ""
                        // 用户类型
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(
                            this@ShopCollectionListActivity,
                            "token",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ShopCollectionListActivity,
                            "type",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ShopCollectionListActivity,
                            "name",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ShopCollectionListActivity,
                            "phone",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ShopCollectionListActivity,
                            "avatar",
                            ""
                        )

                        val intent = Intent()
                        intent.setClass(
                            this@ShopCollectionListActivity,
                            LoginActivity::class.java
                        )
                        startActivity(intent)

                    } else {

                        // Starts as an empty list, so a body whose data is null counts as zero
                        // items. On refresh that empties the list and turns load-more off.
                        var result: MutableList<MyDownloadInfoModel> = mutableListOf()

                        if (response.body()?.data != null) {
                            val data = response.body()?.data!!
                            for (drawingInfo in data) {
                                Log.e("可以购买id：：", ""+drawingInfo.id)
                            }
                            result = data
                        }

                        if (refresh) {
                            mAdapter.setNewInstance(result)
                            bindingView.refreshLayout.finishRefresh()
                            // A page shorter than 10 is treated as the last one. For example, 7
                            // items turns load-more off. Exactly 10 keeps it on, and if the next
                            // page then returns 0 items, that page turns it off.
                            if (result.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            } else {
                                bindingView.refreshLayout.setNoMoreData(false)
                                bindingView.refreshLayout.setEnableLoadMore(true)
                            }

                        } else {
                            // Load-more appends to the items already shown. A full page leaves
                            // load-more enabled, so nothing needs resetting in that case.
                            mAdapter.addData(result)
                            mAdapter.notifyDataSetChanged()
                            bindingView.refreshLayout.finishLoadMore()

                            if (result.size < 10) {
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseListModel<MyDownloadInfoModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if (refresh) {
                        // Passing false tells the refresh layout that the refresh did not succeed.
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        // Reverses the increment made in loadMoreDrawingList. For example, if a
                        // request at start 20 fails, start goes back to 10, and the next pull asks
                        // for 20 again.
                        this@ShopCollectionListActivity.start -= 10
                        bindingView.refreshLayout.finishLoadMore(false)
                    }

                    // A null throwable message turns into the text "null" through toString, so the
                    // toast always gets a non-null second line.
                    MotionToast.darkToast(
                        this@ShopCollectionListActivity,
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
