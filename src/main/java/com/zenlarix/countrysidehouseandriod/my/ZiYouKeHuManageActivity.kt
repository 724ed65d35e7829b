/*
 * Shows a paged, filterable list of customer records in a pull-to-refresh list, with edit, delete,
 * call and copy actions on each row. onCreate inflates the layout and loading indicator, wires the
 * filter buttons, adapter and refresh layout in initView, then starts the first list load and a
 * group load. Every list load goes through getKeHuListRequest, which reads the shared paging
 * fields start, pageSize, name and from, and either replaces or appends the adapter data depending
 * on isRefresh. A missing response body on a list or delete request clears the stored session
 * values and opens LoginActivity. A delete asks for confirmation first, then reloads from the
 * first page on success.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.KeHuGroupModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ZiYouKeHuListModel
import com.zenlarix.countrysidehouseandriod.adapters.ZiYouKeHuManageAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityZiYouKeHuManageBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * A single activity owns the list state, the paging offset and the filter, so every request
 * callback writes back into this instance.
 */
class ZiYouKeHuManageActivity: androidx.appcompat.app.AppCompatActivity() {

    /**
     * One indicator is shared by all requests: each request shows it before it starts, and each
     * callback dismisses it, on success or failure.
     */
    private var hud: KProgressHUD? = null
    private lateinit var bindingView: ActivityZiYouKeHuManageBinding

    /**
     * Built on first access, which happens in initView, so the child view ids are registered
     * before the adapter is attached. The child listener only fires for ids passed to
     * addChildClickViewIds, so a new button needs both a registration there and a branch here.
     */
    private val mAdapter: ZiYouKeHuManageAdapter by lazy {
        ZiYouKeHuManageAdapter().apply {
            setOnItemClickListener{adapter, view, position ->
            }
            setOnItemChildClickListener { adapter, view, position ->
                if(view.id == R.id.zi_you_ke_hu_editor_button_id) {
                    // The record id goes to the edit screen as a string extra under "id"; the add
                    // button in initView opens the same activity without it.
                    val bundle = Intent()
                    val data = adapter.data[position] as ZiYouKeHuListModel
                    bundle.putExtra("id", data.id.toString())
                    bundle.setClass(this@ZiYouKeHuManageActivity, ZiYouKeHuManageAddActivity::class.java)
                    this@ZiYouKeHuManageActivity.startActivity(bundle)
                }
                if(view.id == R.id.zi_you_ke_hu_delete_button_id) {
                    //提示是否删除
                    var builder = androidx.appcompat.app.AlertDialog.Builder(this@ZiYouKeHuManageActivity)
                    builder.setTitle("确定删除这个客户吗？")
                    builder.setMessage("")
                    builder.setNegativeButton("取消", null)
                    // The row is read again when the user confirms, using the position captured at
                    // click time, and its id is passed to the delete request.
                    builder.setPositiveButton("确定") { dialog, which ->
                        val data = adapter.data[position] as ZiYouKeHuListModel
                        getDeleteCaseDetailCaseRequest(data.id.toString())
                    }
                    builder.show()
                }
                if(view.id == R.id.zi_you_ke_hu_phone_bo_da_id) {
                    val data = adapter.data[position] as ZiYouKeHuListModel
                    // A null phone makes the button do nothing; otherwise the number goes to
                    // goToSystemCall.
                    data.phone?.let { goToSystemCall(this@ZiYouKeHuManageActivity, it) }
                }

                if(view.id == R.id.zi_you_ke_hu_phone_copy_id) {
                    val data = adapter.data[position] as ZiYouKeHuListModel
                    // With a null phone the clipboard is left unchanged and no toast is shown.
                    data.phone?.let {
                        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("label", it))
                        ToastUtils.showLong("复制成功！")
                    }
                }

                if(view.id == R.id.zi_you_ke_hu_wechat_copy_id) {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val data = adapter.data[position] as ZiYouKeHuListModel
                    // The wechat value is copied as is, and the toast is shown whether or not it
                    // has a value.
                    cmb.setPrimaryClip(ClipData.newPlainText("label", data.wechat))
                    ToastUtils.showLong("复制成功！")
                }
            }
        }
    }

    /**
     * Offset sent as "start" in list requests. It is reset to 0 on refresh, on a filter change and
     * after a successful delete, and it grows by 10 on each load-more.
     */
    private var start = 0
    private var pageSize = 10
    /**
     * Always empty in this class, but it is still sent as "name" with every list request.
     */
    private var name = ""
    /**
     * The filter value sent as "from": "" from the first toolbar button, "bought" from the second
     * and "own" from the third.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        bindingView = ActivityZiYouKeHuManageBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The indicator is created and shown at once to cover the first load; getKeHuListRequest
        // calls show again on the same instance.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // Must run before the first request, because its callback uses mAdapter and
        // bindingView.refreshLayout.
        initView()

        from = ""
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, true)
        // Runs alongside the list load; its result is only stored in LocalData.groups and is not
        // shown on this screen.
        getKeHuGroupsRequest()
    }

    private fun getKeHuGroupsRequest() {
        // The request body is a single entry whose key and value are both empty strings.
        val hashMap = mapOf("" to "")
        val str = JSONObject(hashMap as Map<*, *>).toString()
        Log.e("传入的参数:::::::", str)
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        FormBody.create(mediaType, str)
        val endCaseDetailRetrofit = CountrySideRetrofit.create(AppServers::class.java)
        // The token is passed as its own argument, apart from the body map.
        endCaseDetailRetrofit.getKeHuFenZuData(CurrentToken.token, hashMap).enqueue(object: Callback<BaseListModel<KeHuGroupModel>>{
            override fun onResponse(
                call: Call<BaseListModel<KeHuGroupModel>>,
                response: Response<BaseListModel<KeHuGroupModel>>
            ) {
                response.body()?.let {
                    val data = it.data
                    // Null data leaves any groups already held in LocalData.groups in place.
                    if (data != null) {
                        LocalData.groups = data
                    }
                }
            }

            // A failed group load is only printed; the user sees nothing.
            override fun onFailure(call: Call<BaseListModel<KeHuGroupModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    private fun refreshDrawingList() {
        // Goes back to the first offset; the true flag makes the response replace the list rather
        // than append to it.
        start = 0
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, true)
    }

    private fun loadMoreDrawingList() {
        // The step is fixed at 10, matching the default pageSize: with pages of 10, start goes 0,
        // 10, 20. getKeHuListRequest undoes the step if this request fails.
        start+=10
        getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, false)
    }

    fun initView() {
        bindingView.toolbar.run {
            ibTitleBack.visibility = android.view.View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }

            // Each filter button highlights itself in green, greys the other two, resets the
            // offset, sets its from value and reloads as a refresh, so the list is replaced and
            // not mixed across filters.
            ziYouKeHuAllId.setOnClickListener {
                ziYouKeHuAllId.setTextColor(Color.WHITE)
                ziYouKeHuAllId.setBackgroundColor(Color.parseColor("#15B09C"))
                ziYouKeHuPingTaiId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuPingTaiId.setBackgroundColor(Color.parseColor("#eeeeee"))
                ziYouKeHuZiyouId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuZiyouId.setBackgroundColor(Color.parseColor("#eeeeee"))
                start = 0
                from = ""
                getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, true)
            }

            ziYouKeHuPingTaiId.setOnClickListener {
                ziYouKeHuPingTaiId.setTextColor(Color.WHITE)
                ziYouKeHuPingTaiId.setBackgroundColor(Color.parseColor("#15B09C"))
                ziYouKeHuAllId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuAllId.setBackgroundColor(Color.parseColor("#eeeeee"))
                ziYouKeHuZiyouId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuZiyouId.setBackgroundColor(Color.parseColor("#eeeeee"))
                start = 0
                from = "bought"
                getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, true)
            }

            ziYouKeHuZiyouId.setOnClickListener {
                ziYouKeHuZiyouId.setTextColor(Color.WHITE)
                ziYouKeHuZiyouId.setBackgroundColor(Color.parseColor("#15B09C"))
                ziYouKeHuAllId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuAllId.setBackgroundColor(Color.parseColor("#eeeeee"))
                ziYouKeHuPingTaiId.setTextColor(Color.parseColor("#FF000000"))
                ziYouKeHuPingTaiId.setBackgroundColor(Color.parseColor("#eeeeee"))
                start = 0
                from = "own"
                getKeHuListRequest(CurrentToken.token, name, pageSize, start, from, true)
            }

            // Opens the same screen as the row edit button, but without an "id" extra.
            ziYouKeHuAdd.setOnClickListener {
                val bundle = Intent()
                bundle.setClass(this@ZiYouKeHuManageActivity, ZiYouKeHuManageAddActivity::class.java)
                this@ZiYouKeHuManageActivity.startActivity(bundle)
            }
        }

        bindingView.ziYouKeHuManageListRecycleView.let {
            // These ids decide which row views reach the child click listener declared with
            // mAdapter.
            mAdapter.run {
                addChildClickViewIds(R.id.zi_you_ke_hu_delete_button_id)
                addChildClickViewIds(R.id.zi_you_ke_hu_editor_button_id)
                addChildClickViewIds(R.id.zi_you_ke_hu_wechat_copy_id)
                addChildClickViewIds(R.id.zi_you_ke_hu_phone_bo_da_id)
                addChildClickViewIds(R.id.zi_you_ke_hu_phone_copy_id)
            }
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(this)
        }

        bindingView.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@ZiYouKeHuManageActivity))
            setRefreshFooter(ClassicsFooter(this@ZiYouKeHuManageActivity))
            // Pull-down reloads from offset 0, and pull-up loads the next offset; both finish
            // their animation inside the response callbacks.
            setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.let {
                        refreshDrawingList()
                    }
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.let {
                        loadMoreDrawingList()
                    }
                }
            })
        }
    }

    /**
     * pageNum carries the offset, not a page index, and isRefresh decides between replacing and
     * appending the list.
     */
    private fun getKeHuListRequest(token: String, name: String, pageSize: Int, pageNum: Int, from: String, isRefresh: Boolean) {
        hud?.show()
        val endCaseDetailRetrofit = CountrySideRetrofit.create(AppServers::class.java)
        // The form fields sent to the server: "num" takes pageSize and "start" takes the offset.
        val ziYouKeHuListModel = mapOf(
            "token" to token,
            "name" to name,
            "num" to pageSize,
            "start" to pageNum,
            "from" to from,
        ) as Map<String, String>
        endCaseDetailRetrofit.getZiYouKeHuListData(ziYouKeHuListModel).enqueue(object : Callback<BaseListModel<ZiYouKeHuListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<ZiYouKeHuListModel>>,
                response: Response<BaseListModel<ZiYouKeHuListModel>>
            ) {
                this@ZiYouKeHuManageActivity.hud?.dismiss()
                // Retrofit gives a null body for non-2xx responses, and that case is handled as a
                // lost session: in-memory and stored user fields are blanked, and the login screen
                // opens.
                if(response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "token", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "type", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "name", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "phone", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "avatar", "")
                    val bundle = Intent()
                    bundle.setClass(this@ZiYouKeHuManageActivity, LoginActivity::class.java)
                    this@ZiYouKeHuManageActivity.startActivity(bundle)
                    return
                }

                // Starts empty, so a body with null data is handled as a page with no rows.
                var mDatas = mutableListOf<ZiYouKeHuListModel>()
                response.body().apply {
                    this?.data.apply {
                        if (this != null) {
                            Log.e("王小明", this.toString())
                            mDatas =
                                this.toMutableList()
                        }
                    }
                }
                if(isRefresh) {
                    // Replaces the whole list with the first page.
                    mAdapter.setNewInstance(mDatas)
                    bindingView.refreshLayout.finishRefresh()
                    // Fewer than 10 rows means this was the last page. For example, a refresh with
                    // 7 rows turns load-more off, and one with 10 rows turns it back on.
                    if(mDatas.size < 10) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    } else {
                        bindingView.refreshLayout.setNoMoreData(false)
                        bindingView.refreshLayout.setEnableLoadMore(true)
                    }
                } else {
                    // Appends the new rows after those already shown.
                    mAdapter.addData(mDatas)
                    mAdapter.notifyDataSetChanged()
                    bindingView.refreshLayout.finishLoadMore()
                    // For example, a later page with 4 rows marks the footer as having no more
                    // data. A full page leaves load-more as it was.
                    if(mDatas.size < 10) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            override fun onFailure(
                call: Call<BaseListModel<ZiYouKeHuListModel>>,
                t: Throwable
            ) {
                t.printStackTrace()
                this@ZiYouKeHuManageActivity.hud?.dismiss()
                if(isRefresh) {
                    // A failed refresh keeps start at 0 and leaves the current list unchanged.
                    bindingView.refreshLayout.finishRefresh()
                } else {
                    // Undoes the load-more step. For example, start moves from 10 to 20 and the
                    // request fails, so start goes back to 10 and the next pull-up asks for 20
                    // again. If a filter button has already reset start, start no longer equals
                    // pageNum and is left alone.
                    if(start == pageNum) start = pageNum - 10
                    bindingView.refreshLayout.finishLoadMore()
                }
                MotionToast.darkToast(this@ZiYouKeHuManageActivity,
                    "️加载失败！",
                    t.message.toString() ,
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }
        })
    }

    /**
     * Deletes one record by its id, then reloads the list on success.
     */
    private fun getDeleteCaseDetailCaseRequest(id: String) {
        hud?.show()
        val endCaseDetailRetrofit = CountrySideRetrofit.create(AppServers::class.java)
        // Reloads the token from local storage before the call, replacing the in-memory value.
        CurrentToken.token = LocalStore.getStringSF(this@ZiYouKeHuManageActivity, "token").toString()
        val hashMap = mapOf("id" to id)
        val str = JSONObject(hashMap as Map<*, *>).toString()
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        FormBody.create(mediaType, str)
        endCaseDetailRetrofit.getZiYouKeHuDeleteData(CurrentToken.token, hashMap).enqueue(object : Callback<BaseRequestModel> {
            override fun onResponse(
                call: Call<BaseRequestModel>,
                response: Response<BaseRequestModel>
            ) {
                this@ZiYouKeHuManageActivity.hud?.dismiss()
                // The same session reset and login redirect as the list request.
                if(response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "token", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "type", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "name", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "phone", "")
                    LocalStore.setStringSF(this@ZiYouKeHuManageActivity, "avatar", "")
                    val bundle = Intent()
                    bundle.setClass(this@ZiYouKeHuManageActivity, LoginActivity::class.java)
                    this@ZiYouKeHuManageActivity.startActivity(bundle)
                    return
                }

                response.body().apply {
                    // If the body has no code, no toast appears and the list is not reloaded.
                    this?.code?.apply {
                        // A code of 1 means the delete succeeded; any other code shows the
                        // server's msg in an error toast.
                        if (this == 1) {
                            this@ZiYouKeHuManageActivity.hud?.dismiss()
                            MotionToast.darkToast(this@ZiYouKeHuManageActivity,
                                "️删除成功！",
                                "" ,
                                MotionToastStyle.SUCCESS,
                                20,
                                MotionToast.LONG_DURATION,
                                null)
                            // Reloads from offset 0 with the current filter, so the deleted row
                            // disappears.
                            refreshDrawingList()
                        } else {
                            this@ZiYouKeHuManageActivity.hud?.dismiss()
                            MotionToast.darkToast(this@ZiYouKeHuManageActivity,
                                "️删除失败！",
                                response.body()?.msg.toString() ,
                                MotionToastStyle.ERROR,
                                20,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }
                }
            }

            // On a network failure only an error toast appears; the list is left as it was.
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                t.printStackTrace()
                this@ZiYouKeHuManageActivity.hud?.dismiss()
                MotionToast.darkToast(this@ZiYouKeHuManageActivity,
                    "️加载失败！",
                    t.message.toString() ,
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }
        })
    }


}
