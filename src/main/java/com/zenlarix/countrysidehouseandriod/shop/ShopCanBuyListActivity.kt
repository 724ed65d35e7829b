/*
 * Shows a paged, pull-to-refresh list of customers the shop can buy, fetched through Retrofit from
 * getCanBuyListData using an offset (start) and a page size of 10. Refresh resets the offset to 0
 * and replaces the adapter data, while load-more moves it forward by 10 and appends. Tapping a row
 * or its detail button opens ShopKeHuDetailActivity with request code 13, and a result code of 12
 * reloads the list. The buy button calls shopBuyData and reloads on success. Both requests treat a
 * missing response body as a lost login: they clear CurrentToken and the stored fields, then open
 * LoginActivity.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopKeHuListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopCanBuyListBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopCanBuyListActivity: AppCompatActivity() {
    /**
     * Shared progress dialog: each request shows it and its callbacks dismiss it.
     */
    var hud:KProgressHUD?=null
    private lateinit var bindingView: ActivityShopCanBuyListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = getSupportActionBar()
        toolbar?.hide()
        bindingView =ActivityShopCanBuyListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Created already showing. getKeHuListRequest calls show() on it again for the first load.
        hud=KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // initView attaches mAdapter and the refresh listeners before the first page is requested.
        initView()
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start, true)
    }
    /**
     * Row offset, not a page index. It is passed as pageNum and sent as "start", and it is kept in
     * step with the requests by refreshDrawingList, loadMoreDrawingList and the failure rollback.
     */
    private var start = 0
    /**
     * loadMoreDrawingList and the end-of-list checks in the callback use the literal 10, which
     * matches this value.
     */
    private var pageSize = 10
    /**
     * No code here reassigns name or phone, so every list request sends their initial values.
     */
    private var name = ""
    private var phone = ""
    private fun refreshDrawingList() {
        start = 0
        getKeHuListRequest(CurrentToken.token,name,phone,pageSize,start,true)
    }
    /**
     * The offset moves forward before the request. If the request fails, onFailure subtracts 10
     * again, so start goes 10 → 20 → back to 10 and the next load-more asks for the same rows.
     */
    private fun loadMoreDrawingList() {
        start = start + 10
        getKeHuListRequest(CurrentToken.token,name,phone,pageSize,start,false)
    }
    /**
     * Built on first access, which happens in initView. Both click paths cast adapter rows to
     * ShopCanBuyListModel and start the detail screen with request code 13, so onActivityResult
     * can tell these returns apart.
     */
    private val mAdapter: ShopKeHuListAdapter by lazy {
        ShopKeHuListAdapter().apply {
            setOnItemClickListener{adapter, _, position ->
                val intent = Intent()
                val model = adapter.data[position] as ShopCanBuyListModel
                // The cast to Serializable? selects the Serializable putExtra overload. A null id
                // is stored as a null extra.
                intent.putExtra("id", model.id?.toInt() as Serializable?)
                // Only the whole-row path passes isCanBuy. The detail-button path below sends the
                // id alone.
                intent.putExtra("isCanBuy",false)
                intent.setClass(this@ShopCanBuyListActivity, ShopKeHuDetailActivity::class.java)
                startActivityForResult(intent,13)
            }
            // Fires only for the child ids registered with addChildClickViewIds in initView.
            setOnItemChildClickListener{adapter,view,position->
                if (view.id == R.id.shop_list_ke_hu_buy){
                    val model = adapter.data[position] as ShopCanBuyListModel
                    // A purchase request is sent only when lock_switch is exactly "0". Any other
                    // value, including null, shows a toast and sends nothing.
                    if (model.lock_switch=="0"){
                        getBuyKeHuRequest(model.id.toString())
                    }else{
                        ToastUtils.showLong("此客户信息暂未开放！")
                    }
                }
                if (view.id == R.id.shop_list_ke_hu_detail){
                    val intent = Intent()
                    val model = adapter.data[position] as ShopCanBuyListModel
                    intent.putExtra("id", model.id?.toInt() as Serializable?)
                    intent.setClass(this@ShopCanBuyListActivity, ShopKeHuDetailActivity::class.java)
                    startActivityForResult(intent,13)
                }
            }
        }
    }
    fun initView() {
        bindingView.apply {
            toolbar.ibTitleBack.visibility = View.VISIBLE
            toolbar.ibTitleBack.setOnClickListener {
                finish()
            }
            // Opens the already-bought list with no transition animation. This screen stays
            // underneath it.
            toolbar.yiJingGoumaiCanBuyOneId.setOnClickListener {
                val intent = Intent()
                intent.setClass(this@ShopCanBuyListActivity, ShopAreadyBuyListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            shopCanBuyListRecycleView.apply {
                // Child ids must be registered before the adapter's child click listener can
                // receive these buttons.
                mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_buy,R.id.shop_list_ke_hu_detail)
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@ShopCanBuyListActivity)
            }
            refreshLayout.setRefreshHeader(ClassicsHeader(this@ShopCanBuyListActivity));
            refreshLayout.setRefreshFooter(ClassicsFooter(this@ShopCanBuyListActivity))
            // The header triggers refreshDrawingList and the footer triggers loadMoreDrawingList.
            // Which one fired decides the isRefresh flag that the callback uses to replace or
            // append.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    refreshDrawingList()
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    loadMoreDrawingList()
                }
            })
        }
    }
    /**
     * Sends one page request. isRefresh picks the branch in the callback: replace the rows and
     * finish the refresh, or append them and finish the load-more.
     */
    private fun getKeHuListRequest(
        token:String,
        name:String,
        phone:String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ){
        hud?.show()
        val params = mapOf(
            "token" to token,
            "name" to name,
            "phone" to phone,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>
        // enqueue returns at once. Retrofit delivers the callbacks on Android's main thread, so
        // they can touch the views and the adapter directly.
        CountrySideRetrofit.create(AppServers::class.java)
            .getCanBuyListData(params)
            .enqueue(object : Callback<BaseListModel<ShopCanBuyListModel>>{
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<BaseListModel<ShopCanBuyListModel>>,
                    response: Response<BaseListModel<ShopCanBuyListModel>>
                ){
                    hud?.dismiss()
                    // An empty body clears the stored login and returns to the login screen
                    if (response.body() == null){
                        // Retrofit's body() is also null for any non-2xx response, so server
                        // errors take this logout path as well.
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopCanBuyListActivity,"token","")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity,"type","")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity,"name","")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity,"phone","")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity,"avatar","")
                        val intent = Intent()
                        intent.setClass(this@ShopCanBuyListActivity, LoginActivity::class.java)
                        startActivity(intent)
                        // The return skips the list update. This activity is not finished, so it
                        // stays on the back stack below the login screen.
                        return
                    }
                    // Starts empty, so a body with null data still yields an empty page. On
                    // refresh that clears the list and turns off load-more.
                    var dataList: MutableList<ShopCanBuyListModel> = mutableListOf()
                    val baseResponse = response.body()
                    baseResponse?.let {
                        val data = it.data
                        data?.forEach(){
                            Log.e("可以购买id：：",it.id.toString())
                            Log.e("可以购买city：",it.city.toString())
                            Log.e("可以购买name：",it.name.toString())
                        }
                        data?.let {
                            dataList = it
                        }
                    }
                    // A page shorter than 10 rows is taken as the last one. With 7 rows,
                    // no-more-data is set and load-more is disabled. With exactly 10, load-more
                    // stays on, and only a following short or empty page turns it off.
                    if (isRefresh){
                        mAdapter.setNewInstance(dataList)
                        bindingView.refreshLayout.finishRefresh()
                        if (dataList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        // Appends after the current rows. This branch only disables load-more, so
                        // a refresh is the only thing that turns it back on.
                        mAdapter.addData(dataList)
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        if (dataList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                override fun onFailure(
                    call: Call<BaseListModel<ShopCanBuyListModel>>,
                    t: Throwable
                ){
                    t.printStackTrace()
                    hud?.dismiss()
                    // A failed refresh leaves the current rows as they were. A failed load-more
                    // rolls back the offset that loadMoreDrawingList advanced.
                    if (isRefresh) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        start = start - 10
                        bindingView.refreshLayout.finishLoadMore(false)
                    }
                    MotionToast.darkToast(
                        this@ShopCanBuyListActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only returns from the detail screen launched with code 13 that set result code 12 reload
        // the list, restarting at offset 0.
        if (requestCode == 13&&resultCode==12){
            refreshDrawingList()
        }
    }
    /**
     * Sends the purchase for one customer id with the current token. The list is reloaded only
     * when the server answers with code 1.
     */
    private fun getBuyKeHuRequest(
        id:String
    ){
        // launch on MainScope posts the show() to the main dispatcher, so the dialog appears after
        // this method has queued the request rather than right away.
        MainScope().launch {
            hud?.show()
        }
        val params = mapOf(
            "id" to id,
            "token" to CurrentToken.token
        )
        CountrySideRetrofit.create(AppServers::class.java)
            .shopBuyData(params)
            .enqueue(object : Callback<BaseRequestModel> {
                override fun onResponse(
                    call: Call<BaseRequestModel>,
                    response: Response<BaseRequestModel>
                ) {
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    // An empty body clears the stored login and returns to the login screen
                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopCanBuyListActivity, "token", "")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity, "type", "")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity, "name", "")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopCanBuyListActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@ShopCanBuyListActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }
                    // A null code shows nothing. Code 1 is success and shows the server message
                    // plus a pointer to the contacted-customer list. Any other code shows the
                    // server message as an error.
                    response.body()?.code?.let {
                        if (it == 1) {
                            MotionToast.darkToast(
                                this@ShopCanBuyListActivity,
                                "提示",
                                response.body()?.msg + "请在已联系客户列表查看",
                                MotionToastStyle.SUCCESS,
                                Gravity.BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                            // Reloads from offset 0 so the list reflects the purchase just made.
                            refreshDrawingList()
                        } else {
                            MotionToast.darkToast(
                                this@ShopCanBuyListActivity,
                                "提示",
                                response.body()?.msg.toString(),
                                MotionToastStyle.ERROR,
                                Gravity.BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }
                // The list is not reloaded on failure, so the rows stay as they were before the
                // tap.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    MotionToast.darkToast(
                        this@ShopCanBuyListActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }
}
