/*
 * Shows the customers already bought as a paged list from the server, with pull-to-refresh,
 * load-more and per-row actions for detail, delete, call and copy. onCreate shows a loading
 * overlay, initView wires the adapter and the refresh layout, and then the first page is
 * requested. The start field is the shared paging offset: refresh resets it to 0, load-more
 * advances it by 10, and a failed load-more rolls it back. Both requests treat a missing response
 * body as a lost session, clearing the stored login data and opening LoginActivity. A delete is
 * confirmed in a dialog and, on code 1, reloads the list from offset 0.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopKeHuAreadyBuyAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopAreadyBuyListBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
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

class ShopAreadyBuyListActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before initView runs, and every method and callback here reads it, so
     * nothing may touch it before onCreate.
     */
    private lateinit var bindingView: ActivityShopAreadyBuyListBinding

    /**
     * Created and shown in onCreate; each request shows it again and each callback dismisses it,
     * on success or failure.
     */
    private var hud: KProgressHUD? = null

    /**
     * 起始位置，每次加载更多增加 10
     * pageSize 每页的数量
     */
    private var start = 0
    /**
     * Sent as the "num" value, but the offset step and the end-of-data checks use the literal 10,
     * so they stay in step only while this is 10.
     */
    private var pageSize = 10
    /**
     * Sent with phone as list filters on every request; nothing in this class reassigns either
     * one, so both are always sent empty.
     */
    private var name = ""
    private var phone = ""

    /**
     * Built on first access, which happens in initView when the child click ids are registered, so
     * the listeners are attached before any row is shown.
     */
    private val mAdapter: ShopKeHuAreadyBuyAdapter by lazy {
        ShopKeHuAreadyBuyAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val intent = Intent()
                val data = this.data[position]

                // A nullable Int has no putExtra overload of its own, so the cast picks the
                // Serializable one; a null id puts a null extra.
                intent.putExtra("id", data.id?.toInt() as Serializable?)
                // Only a whole-row click sets isCanBuy; the detail button below opens the same
                // screen without it.
                intent.putExtra("isCanBuy", true)
                intent.setClass(this@ShopAreadyBuyListActivity, ShopKeHuDetailActivity::class.java)
                startActivity(intent)
            }
            // Fires only for views whose ids initView registers with addChildClickViewIds; each id
            // is tested separately.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.shop_list_ke_hu_detail) {
                    //跳转到详情
                    val intent = Intent()
                    val data = this.data[position]

                    intent.putExtra("id", data.id?.toInt() as Serializable?)
                    intent.setClass(this@ShopAreadyBuyListActivity, ShopKeHuDetailActivity::class.java)
                    startActivity(intent)
                }
                if (view.id == R.id.shop_list_ke_hu_delete_aready_btn_id){
                    //删除
                    this@ShopAreadyBuyListActivity.showSelfTipsDialog(this@ShopAreadyBuyListActivity,
                        "温馨提示","确定要删除这个客户吗？",{
                            // The row is read when the user confirms, using the position captured
                            // when the dialog opened.
                            val data = this.data[position]
                            getKeHuDeleteRequest(CurrentToken.token, data.id.toString())
                        },{
                            Log.e("你点击了取消","")
                        }).show()
                }
                if (view.id == R.id.shop_list_ke_hu_phone_aready_bo_da_btn_id){
                    //拨打电话
                    val data = this.data[position]
                    // Nothing happens when the phone is null.
                    data.phone?.let { goToSystemCall(this@ShopAreadyBuyListActivity, it) }
                }
                if (view.id == R.id.shop_list_ke_hu_phone_aready_copy_btn_id){
                    //复制手机号
                    val data = this.data[position]
                    // Copying is skipped when the phone is null. The WeChat copy below is skipped
                    // in the same way when the WeChat value is null.
                    data.phone?.let {
                        val clipboard = this@ShopAreadyBuyListActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("label", it)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.showLong("复制成功！")
                    }
                }
                if (view.id == R.id.aready_copy_wechat_btn_id){
                    //复制微信
                    val clipboard = this@ShopAreadyBuyListActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Same as the phone copy, but the clipboard service is fetched before the null
                    // check.
                    val data = this.data[position]
                    data.wechat?.let {
                        val clip: ClipData = ClipData.newPlainText("label", it)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.showLong("复制成功！")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen draws its own toolbar from the binding, so the action bar is hidden.
        supportActionBar?.hide()

        bindingView = ActivityShopAreadyBuyListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // Setting navigationBarColor is deprecated on newer platform levels, so the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // 初始化 loading
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // Must run after the binding is set, since it reads the toolbar, list and refresh views.
        initView()

        // The first load goes through the refresh path, so it replaces adapter data and decides
        // whether load-more is enabled.
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start,true)
    }

    private fun refreshDrawingList() {
        // Resetting to 0 makes the next response replace the adapter contents rather than append
        // to them.
        start = 0
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start,true)
    }

    private fun loadMoreDrawingList() {
        // The offset advances before the request: after the first page, load-more asks for
        // start=10, then 20; onFailure subtracts 10 so a failed step can be retried.
        start+=10
        getKeHuListRequest(CurrentToken.token, name, phone, pageSize, start,false)
    }

    /**
     * Builds a non-cancellable confirm dialog whose positive button, labelled delete, runs
     * onPositiveButton; the caller must call show() on the result.
     */
    private fun showSelfTipsDialog(context: Context, title: String, content: String, onPositiveButton: (() -> Unit)? = null, onNegativeButton: (() -> Unit)? = null): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("删除") { _, _ ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { _, _ ->
                // 空实现
            }
            .setCancelable(false)
            .create()
        dialog.setMessage(content)
        // Requested on the built dialog, which is not yet shown; the caller shows it afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun initView(){
        //标题栏
        bindingView.toolbar.apply {
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
            // Closes the screen like the back button, but overridePendingTransition(0,0) right
            // after finish suppresses the exit animation.
            yiJingGoumaiCanBuyTwoId.setOnClickListener {
                finish()
                overridePendingTransition(0,0)
            }
        }

        //添加适配器
        bindingView.shopAlreadyBuyListRecycleView.apply {
            // Without these registrations the adapter's child click listener never receives clicks
            // on these buttons.
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_detail)
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_delete_aready_btn_id)
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_phone_aready_bo_da_btn_id)
            mAdapter.addChildClickViewIds(R.id.aready_copy_wechat_btn_id)
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_phone_aready_copy_btn_id)

            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ShopAreadyBuyListActivity)
        }

        //下拉刷新、上拉加载
        bindingView.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@ShopAreadyBuyListActivity))
            setRefreshFooter(ClassicsFooter(this@ShopAreadyBuyListActivity))
            // Pull-down goes to refreshDrawingList and pull-up to loadMoreDrawingList, so both
            // gestures share getKeHuListRequest.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshDrawingList()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreDrawingList()
                }
            })
        }
    }

    /**
     * The cast to Map<String, String> is unchecked and erased at runtime, so num and start remain
     * Int objects and token may be null inside the map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getKeHuListRequest(token: String?, name: String, phone: String, pageSize: Int, pageNum: Int, isRefresh: Boolean){
        hud?.show()
        val map = mapOf(
            "token" to token,
            "name" to name,
            "phone" to phone,
            "num" to pageSize,
            "start" to pageNum
        ) as Map<String, String>

        CountrySideRetrofit.create(AppServers::class.java).getAlreadyBuyListData(map)
            .enqueue(object : Callback<BaseListModel<ShopCanBuyListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<ShopCanBuyListModel>>,
                    response: Response<BaseListModel<ShopCanBuyListModel>>
                ) {
                    hud?.dismiss()

                    // Retrofit gives a null body for unsuccessful responses; this is handled as an
                    // expired login: stop the spinner, clear the in-memory and stored user fields,
                    // then open LoginActivity.
                    if (response.body() == null){
                        if (isRefresh) bindingView.refreshLayout.finishRefresh() else bindingView.refreshLayout.finishLoadMore()
                        //回到登录页
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "token", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "type", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "name", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@ShopAreadyBuyListActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else{
                        // A null data list is treated as an empty page.
                        val list = response.body()?.data ?: mutableListOf()
                        for (item in list) {
                            Log.e("可以购买id：：",item.id.toString())
                            Log.e("可以购买city：",item.city.toString())
                            Log.e("可以购买name：",item.name.toString())
                        }

                        if (isRefresh){
                            //设置第一次获取的数据
                            mAdapter.setNewInstance(list)
                            //监听刷新完成
                            bindingView.refreshLayout.finishRefresh()

                            // A short page means the end: 7 rows disables load-more, while 10 rows
                            // keeps it enabled.
                            if (list.size < 10){
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            }else{
                                bindingView.refreshLayout.setNoMoreData(false)
                                bindingView.refreshLayout.setEnableLoadMore(true)
                            }
                        }else{
                            //添加以后的数据
                            mAdapter.addData(list)
                            // Appends the new rows and redraws the whole list, keeping rows
                            // already loaded.
                            mAdapter.notifyDataSetChanged()

                            //监听加载完成
                            bindingView.refreshLayout.finishLoadMore()

                            // On load-more, only a short page changes the footer state; a full
                            // page leaves load-more enabled.
                            if (list.size < 10){
                                bindingView.refreshLayout.setNoMoreData(true)
                                bindingView.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseListModel<ShopCanBuyListModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if (isRefresh){
                        bindingView.refreshLayout.finishRefresh()
                    }else{
                        // Undoes the step made in loadMoreDrawingList, so the next pull-up asks
                        // for the same offset again.
                        start -= 10
                        bindingView.refreshLayout.finishLoadMore()
                    }
                    //data加载失败
                    MotionToast.darkToast(this@ShopAreadyBuyListActivity,
                        "\uFE0F加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }

    /**
     * Same unchecked map cast as the list request, here with only token and id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getKeHuDeleteRequest(token: String?, id: String){
        hud?.show()
        val map = mapOf(
            "token" to token,
            "id" to id,
        ) as Map<String, String>

        CountrySideRetrofit.create(AppServers::class.java).getAlreadyBuyDeleteData(map)
            .enqueue(object : Callback<BaseModel<BaseRequestModel>> {
                override fun onResponse(
                    call: Call<BaseModel<BaseRequestModel>>,
                    response: Response<BaseModel<BaseRequestModel>>
                ) {
                    hud?.dismiss()

                    // The same logout path as the list request; there is no refresh indicator to
                    // stop here.
                    if (response.body() == null){
                        //回到登录页
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "token", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "type", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "name", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopAreadyBuyListActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@ShopAreadyBuyListActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else{
                        val model = response.body()
                        // When the code is null, the response is ignored and no message appears.
                        if (model?.code !=null){
                            if (model.code==1){
                                //成功
                                ToastUtils.showLong("删除成功！")
                                // A successful delete reloads the list from offset 0 rather than
                                // removing the row locally.
                                refreshDrawingList()
                            }else{
                                //失败
                                val drawingModel = response.body()

                                // Any code other than 1 shows the server's msg; a null msg appears
                                // as the text "null".
                                ToastUtils.showLong(drawingModel?.msg.toString())
                            }
                        }
                    }
                }

                // A network failure shows the error toast with the exception message; the list is
                // left unchanged.
                override fun onFailure(call: Call<BaseModel<BaseRequestModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    //data加载失败
                    MotionToast.darkToast(this@ShopAreadyBuyListActivity,
                        "\uFE0F加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }
}
