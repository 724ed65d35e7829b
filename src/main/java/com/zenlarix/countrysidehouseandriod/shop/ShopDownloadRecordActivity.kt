/*
 * Shows a paged list of the user's download records, with pull-to-refresh and load-more. onCreate
 * inflates the layout, shows a blocking progress indicator, wires the list and refresh listeners
 * in initView, then requests the first page. Refresh and load-more both move the shared start
 * offset and call the same request method, and its isRefresh flag decides whether the adapter's
 * list is replaced or appended. A response with no body is treated as an ended session: login data
 * is cleared from memory and storage, and the login screen is opened. Tapping a record opens the
 * drawing detail screen with that record's id.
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
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMyDownloadRecordBinding
import com.zenlarix.countrysidehouseandriod.drawing.DrawingListDetailVC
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

class ShopDownloadRecordActivity : AppCompatActivity() {

    /**
     * Shown in onCreate and again before each request, and dismissed in both network callbacks.
     */
    private var hud: KProgressHUD? = null
    private lateinit var bindingView :ActivityMyDownloadRecordBinding

    /**
     * Offset of the first record to request. It moves in steps of 10 and is rolled back when a
     * load-more request fails.
     */
    private var start: Int = 0     //起始偏移量
    private var pageSize: Int = 10  //从每页多少条
    /**
     * Name and phone are sent as empty filter values with every request, and nothing here changes
     * them.
     */
    private var name: String = ""    //客户名称
    private var phone: String = ""  //客户电话

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityMyDownloadRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        window.navigationBarColor = Color.parseColor("#FFFFFF")


        // It cannot be cancelled by the user, so the screen stays blocked until a callback
        // dismisses it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        initView()
        // The first page uses offset 0 in refresh mode, so the adapter's list is replaced rather
        // than appended.
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    //刷新图纸列表
    private fun refreshDrawingList() {
        start = 0
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }

    //加载更多图纸列表
    private fun loadMoreDrawingList() {
        // This adds a fixed 10 rather than pageSize, so with pageSize 10 successive offsets run 0,
        // 10, 20.
        start += 10
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, false)
    }

    fun initView()
    {
        bindingView.toolbar.tvTitle.text = "下载记录"

        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE;
        bindingView.toolbar.ibTitleBack.setOnClickListener() {
            finish()
        }

        val recycleView = bindingView.myDownloadListRecycleView
        // This first access builds the lazy adapter along with its item click listener.
        mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_detail)
        recycleView.adapter = mAdapter
        recycleView.layoutManager = LinearLayoutManager(this)


        //刷新数据列表
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both gestures go through getKeHuListRequest and differ only in the offset and the
        // refresh flag.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList();
            }
        })
    }

    /**
     * Built once on first use. The click listener reads the tapped record from the adapter's
     * current data list, so it always matches what is shown.
     */
    private val mAdapter by lazy { MyDownLoadAdapter().apply {
        this.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            this@ShopDownloadRecordActivity.let {
                var data = data[position]
                // The record id is passed as an Int under the drawingId key for the detail screen.
                intent.putExtra("drawingId",data.id?.toInt())
            }
            intent.setClass(this@ShopDownloadRecordActivity, DrawingListDetailVC::class.java)
            startActivity(intent)
        }
    } }

    private fun getKeHuListRequest(
        token: String?,
        name: String?,
        phone: String?,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ) {
        hud?.show()
        val param = mapOf(
            "token" to token,
            "name" to name,
            "phone" to phone,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>

        val retrofit =
            CountrySideRetrofit.create(AppServers::class.java).getShopDownloadListData(param)

        retrofit.enqueue(object : Callback<BaseListModel<MyDownloadInfoModel>?> {
            override fun onResponse(
                call: Call<BaseListModel<MyDownloadInfoModel>?>,
                response: Response<BaseListModel<MyDownloadInfoModel>?>,
            ) {
                hud?.dismiss()

                // A failed answer other than an expired session (401) is shown as a failure.
                if (!response.isSuccessful && response.code() != 401) {
                    onFailure(call, Exception("HTTP ${response.code()}"))
                    return
                }
                // Retrofit leaves the body null for error responses, so a 401 that passes the
                // check above ends up here. An empty successful answer does too, and both are
                // handled as a logout.
                if (response.body() == null) {
                    //退出登录token
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""

                    // Clears the stored copies of the login fields as well as the in-memory ones
                    // in CurrentToken.
                    LocalStore.setStringSF(this@ShopDownloadRecordActivity, "token", "")
                    LocalStore.setStringSF(this@ShopDownloadRecordActivity, "type", "")
                    LocalStore.setStringSF(this@ShopDownloadRecordActivity, "name", "")
                    LocalStore.setStringSF(this@ShopDownloadRecordActivity, "phone", "")
                    LocalStore.setStringSF(this@ShopDownloadRecordActivity, "avatar", "")

                    val intent = Intent()
                    intent.setClass(this@ShopDownloadRecordActivity, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // Stays empty when the body has no data, and an empty list then counts as a
                    // short page below.
                    var dataList: MutableList<MyDownloadInfoModel> = mutableListOf()
                    response.body()?.let {
                        if (it.data != null) {
                            dataList = it.data!!
                            for (drawing in it.data!!) {
                                Log.e("可以购买id：：", "${drawing.id}")
                            }
                        }
                    }

                    if (isRefresh) {
                        mAdapter.setNewInstance(dataList)
                        bindingView.refreshLayout.finishRefresh()
                        // Fewer than 10 rows means there is no further page. For example, 7 rows
                        // turns load-more off, while exactly 10 keeps it on.
                        if (dataList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        mAdapter.addData(dataList)
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        // Load-more is only switched off here. Only a refresh that returns a full
                        // page of 10 turns it back on.
                        if (dataList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseListModel<MyDownloadInfoModel>?>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                if (isRefresh) {
                    bindingView.refreshLayout.finishRefresh()
                } else {
                    // Undoes the step made in loadMoreDrawingList, so the next load-more asks for
                    // the same offset again. For example, start 20 fails and drops back to 10, and
                    // the next load-more requests 20 again.
                    start -= 10
                    bindingView.refreshLayout.finishLoadMore()
                }
                // For non-401 HTTP errors the message is the "HTTP <code>" text built in
                // onResponse; otherwise it is the network exception's own message.
                MotionToast.darkToast(this@ShopDownloadRecordActivity,
                    "️加载失败！",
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
