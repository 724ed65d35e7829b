/*
 * Shows a paged, pull-to-refresh list of shop cases filtered by a three-way tab, and lets the user
 * open, edit, add or delete a case. The fields start, pageSize, name and verify_switch hold the
 * current query. Tab clicks, refresh and load-more change them, then call getKeHuListRequest,
 * which replaces or appends the adapter data depending on its isRefresh flag. A response with no
 * body is treated as an ended session: the cached user fields in CurrentToken and LocalStore are
 * blanked and LoginActivity is opened. Deletion goes through a confirm dialog, then
 * getDeleteCaseDetailCaseRequest, which reloads from the first page on success.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCaseManageListModel
import com.zenlarix.countrysidehouseandriod.ShopCaseManageModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopCaseManageAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopCaseManageBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import java.io.Serializable
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopCaseManageActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShopCaseManageBinding

    /**
     * One spinner serves every request. Each request shows it when it starts and dismisses it in
     * its callbacks, and it is built not cancellable, so the user cannot dismiss it while a call
     * runs.
     */
    private var hud: KProgressHUD? = null

    /**
     * Row offset sent as start. It is reset to 0 on refresh and on tab changes, advanced by 10 on
     * load-more, and stepped back by 10 when a load-more call fails.
     */
    private var start = 0 // 默认0
    /**
     * Sent as num. The end-of-data checks in getKeHuListRequest compare against a literal 10, not
     * against this field.
     */
    private var pageSize = 10 // 默认10
    /**
     * Name filter sent with every list request.
     */
    private var name = ""
    /**
     * Verification filter: empty for the caseAllShenId tab, "0" for caseNoShenId and "1" for
     * caseYesShenId. It is kept here so refresh and load-more reuse the selected tab.
     */
    private var verify_switch = ""


    /**
     * Created on first use inside initView, which wires its click listeners before the first
     * response arrives.
     */
    private val mAdapter by lazy {
        ShopCaseManageAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // 视图绑定初始化
        bindingView = ActivityShopCaseManageBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The spinner is shown here, before initView and the first request, so the screen stays
        // covered until the initial page returns.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // 初始化View
        initView()

        // 加载数据
        verify_switch = ""
        // The first load uses offset 0 with isRefresh true, so the adapter data is replaced rather
        // than appended.
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, true)
    }

    /**
     * 刷新数据内容
     */
    private fun refreshDrawingList() {
        // Going back to offset 0 with isRefresh true replaces the whole list. This is also called
        // after a successful delete, and it keeps the current tab filter and name.
        start = 0
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, true)
    }

    /**
     * 加载更多内容
     */
    private fun loadMoreDrawingList() {
        // The step is fixed at 10, matching the default pageSize. For example, after the first
        // page start goes from 0 to 10, and this request asks for rows from offset 10. A failed
        // call undoes this step in onFailure.
        start += 10
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, false)
    }

    /**
     * 初始化UI & 处理事件
     */
    fun initView() {
        // 工具栏设置
        val toolbar = bindingView.toolbar
        // 后退图标显示与点击事件
        toolbar.ibTitleBack.visibility = View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener { finish() }

        // Each of the three tab listeners highlights its own tab and greys the other two. It then
        // resets the offset to 0 and reloads with its own verify_switch value, replacing the list.
        toolbar.caseAllShenId.setOnClickListener {
            toolbar.caseAllShenId.setTextColor(Color.WHITE)
            toolbar.caseAllShenId.setBackgroundColor(Color.parseColor("#15B09C"))
            toolbar.caseNoShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseNoShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            toolbar.caseYesShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseYesShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            start = 0
            verify_switch = ""
            getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, true)
        }

        toolbar.caseNoShenId.setOnClickListener {
            toolbar.caseNoShenId.setTextColor(Color.WHITE)
            toolbar.caseNoShenId.setBackgroundColor(Color.parseColor("#15B09C"))
            toolbar.caseAllShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseAllShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            toolbar.caseYesShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseYesShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            start = 0
            verify_switch = "0"
            getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, true)
        }

        toolbar.caseYesShenId.setOnClickListener {
            toolbar.caseYesShenId.setTextColor(Color.WHITE)
            toolbar.caseYesShenId.setBackgroundColor(Color.parseColor("#15B09C"))
            toolbar.caseNoShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseNoShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            toolbar.caseAllShenId.setTextColor(Color.parseColor("#FF000000"))
            toolbar.caseAllShenId.setBackgroundColor(Color.parseColor("#eeeeee"))
            start = 0
            verify_switch = "1"
            getKeHuListRequest(CurrentToken.token, name, pageSize, start, verify_switch, true)
        }

        // 跳转新增案例页面
        toolbar.ibCaseAdd.setOnClickListener {
            // Blanks the shared CurrentLocation region and both caseAddSelectCity coordinates
            // before opening ShopCaseManageAddActivity without a caseId extra.
            CurrentLocation.province = ""
            CurrentLocation.city = ""
            CurrentLocation.district = ""
            CurrentLocation.caseAddSelectCityJingdu = 0.0
            CurrentLocation.caseAddSelectCityWeidu = 0.0
            val intent = Intent()
            intent.setClass(this, ShopCaseManageAddActivity::class.java)
            startActivity(intent)
        }

        val shopCaseManageListRecycleView = bindingView.shopCaseManageListRecycleView

        // 删除和修改案例列表Button点击事件
        mAdapter.addChildClickViewIds(R.id.case_list_delete_button_id)
        // Registering both button ids routes their taps to the child-click listener below instead
        // of the item-click listener.
        mAdapter.addChildClickViewIds(R.id.case_list_editor_button_id)
        // 每项点击事件
        mAdapter.setOnItemClickListener { adapter, view, i ->
            // 获取列表项对应的数据
            val intent = Intent()
            // 数据赋值
            intent.putExtra("caseId", mAdapter.data[i].id?.toInt() as Serializable?)
            // 目标
            intent.setClass(this, ShopCaseManageDetailActivity::class.java)
            // The detail screen receives caseId as an Int wrapped as Serializable, while the edit
            // path below passes it as a String. A null id gives a null extra, and a non-numeric id
            // makes toInt throw NumberFormatException.
            startActivity(intent)
        }
        shopCaseManageListRecycleView.adapter = mAdapter
        shopCaseManageListRecycleView.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            // 获取列表项对应的数据
            if (view.id == R.id.case_list_editor_button_id) { // 编辑Button跳转
                // Editing opens the same screen as the add button, but with a caseId String extra.
                // id.toString() gives the text "null" if id is null.
                val intent = Intent()
                // 数据赋值
                intent.putExtra("caseId", mAdapter.data[i].id.toString())
                // 目标
                intent.setClass(this, ShopCaseManageAddActivity::class.java)
                // 页面跳转
                startActivity(intent)
            }

            // Button点击事件
            if (view.id == R.id.case_list_delete_button_id) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("确定删除这个案例吗？")
                builder.setMessage("")
                builder.setNegativeButton("取消", null)
                // The row is read when the user confirms, using the position captured at tap time.
                // id!! throws if that row has no id.
                builder.setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                    val id = mAdapter.data[i].id
                    getDeleteCaseDetailCaseRequest(id!!)
                }
                builder.show()
            }
        }

        // 案例列表
        val refreshLayout = bindingView.refreshLayout
        // The classic header and footer show the pull-down refresh and pull-up load-more states
        // driven by the listener below.
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pull-down refresh and pull-up load-more both work through the shared offset field, so
        // they depend on start being kept in step with the adapter contents.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }
        })
    }

    /**
     * isRefresh decides both how a result is applied and how a failure is unwound. The pageNum
     * argument carries the row offset start, not a page index.
     */
    private fun getKeHuListRequest(token:String, name:String, pageSize:Int, pageNum:Int, verify_switch:String, isRefresh:Boolean) {
        hud?.show()
        val map = mapOf(
            "token" to token,
            "name" to name,
            "num" to pageSize,
            "start" to pageNum,
            "verify_switch" to verify_switch
        ) as Map<String, String>
        // enqueue runs the call off the main thread and delivers the callbacks on the main thread,
        // so the views and the adapter are touched directly inside them.
        val request = CountrySideRetrofit.create(AppServers::class.java).getShopCaseManageListData(map)
        request.enqueue(object : Callback<BaseModel<ShopCaseManageModel>> {
            override fun onResponse(
                call: Call<BaseModel<ShopCaseManageModel>>,
                response: Response<BaseModel<ShopCaseManageModel>>
            ) {
                hud?.dismiss()
                // A missing body is treated as an ended session. The in-memory and stored user
                // fields are blanked and LoginActivity is opened, without finishing this activity.
                if (response.body() == null) {
                    // 空置变量
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    // 清空本地token缓存2
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "token", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "type", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "name", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "phone", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "avatar", "")

                    val intent = Intent()
                    intent.setClass(this@ShopCaseManageActivity, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // The list starts empty, so a body without data or list still clears the
                    // adapter on refresh and adds nothing on load-more.
                    var list = mutableListOf<ShopCaseManageListModel>()
                    val model = response.body()
                    model?.data?.list?.let { it ->
                        Log.e("王小明", it.toString())
                        list = it as MutableList<ShopCaseManageListModel>
                    }
                    if (isRefresh) {
                        mAdapter.setNewInstance(list)
                        bindingView.refreshLayout.finishRefresh()
                        // A page shorter than 10 means the end has been reached. For example, 7
                        // rows sets the footer to its no-more state and disables load-more. A full
                        // page of 10 re-enables it, which matters after switching away from a tab
                        // whose list was short.
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        // Load-more appends. Once a short page turns it off, it stays off until a
                        // refresh or tab switch returns a full page.
                        mAdapter.addData(list)
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseModel<ShopCaseManageModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                if (isRefresh) {
                    bindingView.refreshLayout.finishRefresh()
                } else {
                    // Undoes the step made by loadMoreDrawingList. For example, start goes from 10
                    // back to 0 after the second page fails, so the next pull asks for offset 10
                    // again.
                    start -= 10
                    bindingView.refreshLayout.finishLoadMore()
                }
                MotionToast.darkToast(
                    this@ShopCaseManageActivity,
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

    /**
     * Deletes the case whose id is s. The token is reloaded from LocalStore first, so the request
     * carries the stored value rather than only the in-memory one.
     */
    private fun getDeleteCaseDetailCaseRequest(s: String) {
        hud?.show()
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()
        val map = mapOf(
            "token" to CurrentToken.token   ,
            "id" to s
        )
        val toMap = JSONObject(map)
        val mediaType :  MediaType? = MediaType.parse("application/json; charset=utf-8")
        val body : RequestBody? = toMap.toString().let { RequestBody.create(mediaType, it) }
        val request = retrofit.getShopCaseManageListDeleteData(map)
        request.enqueue(object:
            Callback<BaseRequestModel> {
            override fun onResponse(
                call: Call<BaseRequestModel>, response: Response<BaseRequestModel>
            ) {
                hud?.dismiss()
                if (response.body() == null) {
                    // 空置变量
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    // 清空本地token缓存2
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "token", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "type", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "name", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "phone", "")
                    LocalStore.setStringSF(this@ShopCaseManageActivity, "avatar", "")

                    val intent = Intent()
                    intent.setClass(this@ShopCaseManageActivity, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // Code 1 means success: a toast, then a reload from offset 0. Any other
                    // non-null code shows the server msg as an error, and a null code shows
                    // nothing.
                    when(response.body()?.code) {
                        // 无返回码时不提示
                        null -> {}
                        1 -> {
                            hud?.dismiss()
                            MotionToast.darkToast(
                                this@ShopCaseManageActivity,
                                "\uFE0F删除成功！",
                                "",
                                MotionToastStyle.SUCCESS,
                                20,
                                MotionToast.LONG_DURATION,
                                null)
                            refreshDrawingList()
                        }
                        else ->  {
                            val msg = response.body()?.msg
                            hud?.dismiss()
                            MotionToast.darkToast(
                                this@ShopCaseManageActivity,
                                "\uFE0F删除失败！",
                                msg.toString(),
                                MotionToastStyle.ERROR,
                                20,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }
                }
            }

            // A transport failure only dismisses the spinner and shows the exception message. The
            // list and the offset are left as they were.
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                hud?.dismiss()
                t.printStackTrace()
                MotionToast.darkToast(
                    this@ShopCaseManageActivity,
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
