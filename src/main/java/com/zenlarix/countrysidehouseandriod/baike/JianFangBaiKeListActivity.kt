/*
 * Shows a paged two-column list of items fetched from the server and filtered by the value held in
 * cid. Three header tabs and a row of tag chips each change cid and trigger a refresh. Pull-down
 * refresh and pull-up load-more go through refreshBaiKeList and loadMoreBaiKeList, and both call
 * getBaiKeListRequest. Its callback rebuilds the chips when the requested cid is one of the tab
 * values, then replaces or appends list items and turns load-more on or off by page size. Tapping
 * an item opens JianFangBaiKeDetailActivity with the item's detail and title.
 */
package com.zenlarix.countrysidehouseandriod.baike

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BuildingHouseModel
import com.zenlarix.countrysidehouseandriod.BuildingInfoListCategoryModel
import com.zenlarix.countrysidehouseandriod.BuildingInfoListListModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.BaiKeListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.BaiKeTagAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityJianFangBaiKeListBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class JianFangBaiKeListActivity: AppCompatActivity() {

    /**
     * Created in initView. getBaiKeListRequest shows it at the start of each request and dismisses
     * it on response or failure.
     */
    private var hud: KProgressHUD? = null
    /**
     * Offset of the last page merged into the list. It is reset to 0 on refresh and only advanced
     * after a load-more succeeds for the same cid, so a failed load-more retries the same offset.
     */
    private var start = 0
    /**
     * Sent as num in each request. The end-of-data checks compare the page size against the
     * literal 10, which equals this value.
     */
    private var num = 10
    /**
     * Starts at "4", the same value the first tab sets, so the first load in onCreate matches that
     * tab.
     */
    private var cid = "4"
    private lateinit var bindingView: ActivityJianFangBaiKeListBinding
    /**
     * Replaced with a new list on each top-level response. Each item's isSelected flag drives the
     * chip highlight.
     */
    var tagArr: MutableList<BuildingInfoListCategoryModel>? = mutableListOf()

    private val tagAdapter: BaiKeTagAdapter by lazy {
        BaiKeTagAdapter().apply {
            // Keeps a single selection: clear every flag, then mark the tapped chip. tagArr is
            // non-null here because it starts as an empty list and is only ever reassigned to a
            // new list.
            setOnItemClickListener { adapter, view, position ->
                // 设置全部变为不选中
                for (index in tagArr!!.indices) {
                    tagArr!![index].isSelected = false
                }
                // 当前的position位置的状态设置为选中
                tagArr!![position].isSelected = true
                // 刷新tagAdapter
                tagAdapter.notifyDataSetChanged()
                // 刷新数据
                val model = adapter.data[position] as BuildingInfoListCategoryModel
                // A tag id other than 4, 5 or 6 fetches the list but skips the tag rebuild in the
                // callback, so the chips and their selection stay as they are.
                cid = model.id.toString()
                refreshBaiKeList()
            }
        }
    }

    private val mAdapter: BaiKeListAdapter by lazy {
        BaiKeListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                // 跳转详情页
                val intent = Intent()
                // Both extras are read from the same tapped item. The receiving screen gets them
                // under the keys "detail" and "title".
                intent.putExtra("detail", (adapter.data[position] as BuildingInfoListListModel).detail)
                intent.putExtra("title", (adapter.data[position] as BuildingInfoListListModel).title)
                intent.setClass(this@JianFangBaiKeListActivity, JianFangBaiKeDetailActivity::class.java)
                startActivity(intent)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The binding must be set before initView, which reads its views.
        bindingView = ActivityJianFangBaiKeListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        // The first load is a refresh with cid "4" and offset 0.
        refreshBaiKeList()
    }

    /**
     * 刷新列表
     */
    private fun refreshBaiKeList() {
        // Passing isRefresh true makes the callback replace the list rather than append to it. For
        // example, after two load-mores start is 20, and it goes back to 0 here.
        start = 0
        getBaiKeListRequest(cid, num, start, true)
    }

    /**
     * 加载更多
     */
    private fun loadMoreBaiKeList() {
        // Requests the next offset without storing it, because start only moves when a matching
        // response arrives. For example, with start at 10 this requests 20, and start becomes 20
        // only on success.
        getBaiKeListRequest(cid, num, start + 10, false)
    }

    private fun initView() {
        bindingView.run {
            toolbar.run {
                // 标题
                tvTitle.text = "建房百科列表"
                // 返回按钮显示
                ibTitleBack.visibility = View.VISIBLE
                // 点击返回按钮的事件
                ibTitleBack.setOnClickListener {
                    finish()
                }
            }


            // 菊花
            hud = KProgressHUD.create(this@JianFangBaiKeListActivity).also {
                it.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                it.setLabel("正在加载中...")
                it.setCancellable(false)
                it.setAnimationSpeed(2)
                it.setDimAmount(0.5f)
                it.show()
            }

            // 设置完后隐藏
            hud!!.dismiss()

            // 标签
            baikeTagRecycleView.run {
                this.adapter = tagAdapter
                // Chips are laid out in a three-column vertical staggered grid.
                this.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            }

            // 列表
            baikeListRecycleView.run {
                this.adapter = mAdapter
                this.layoutManager = GridLayoutManager(this@JianFangBaiKeListActivity, 2)
            }

            // 初始化SmartRefreshLayout
            refreshLayout.setRefreshHeader(ClassicsHeader(this@JianFangBaiKeListActivity))
            refreshLayout.setRefreshFooter(ClassicsFooter(this@JianFangBaiKeListActivity))
            // Both gestures route into getBaiKeListRequest. The isRefresh flag tells the callback
            // whether to call finishRefresh or finishLoadMore.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreBaiKeList()
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshBaiKeList()
                }
            })

            // 资料下载点击事件
            ziLiaoXiaZaiId.setOnClickListener {
                // Each tab highlights itself and resets the other two. It then sets cid to its own
                // value (4, 5 or 6) and refreshes, which also rebuilds the chips.
                ziLiaoXiaZaiId.setTextColor(Color.parseColor("#FF03DAC5"))
                ziLiaoXiaZaiColorId.setBackgroundResource(R.color.teal_200)

                jianFangGongLveId.setTextColor(Color.parseColor("#FF000000"))
                jianFangGongLveColorId.setBackgroundResource(R.color.white)

                shiGongJiShuId.setTextColor(Color.parseColor("#FF000000"))
                shiGongJiShuColorId.setBackgroundResource(R.color.white)

                cid = "4"
                refreshBaiKeList()
            }

            // 建房攻略点击事件
            jianFangGongLveId.setOnClickListener {
                jianFangGongLveId.setTextColor(Color.parseColor("#FF03DAC5"))
                jianFangGongLveColorId.setBackgroundResource(R.color.teal_200)

                ziLiaoXiaZaiId.setTextColor(Color.parseColor("#FF000000"))
                ziLiaoXiaZaiColorId.setBackgroundResource(R.color.white)

                shiGongJiShuId.setTextColor(Color.parseColor("#FF000000"))
                shiGongJiShuColorId.setBackgroundResource(R.color.white)

                cid = "5"
                refreshBaiKeList()
            }

            // 施工技术点击事件
            shiGongJiShuId.setOnClickListener {
                shiGongJiShuId.setTextColor(Color.parseColor("#FF03DAC5"))
                shiGongJiShuColorId.setBackgroundResource(R.color.teal_200)

                jianFangGongLveId.setTextColor(Color.parseColor("#FF000000"))
                jianFangGongLveColorId.setBackgroundResource(R.color.white)

                ziLiaoXiaZaiId.setTextColor(Color.parseColor("#FF000000"))
                ziLiaoXiaZaiColorId.setBackgroundResource(R.color.white)

                cid = "6"
                refreshBaiKeList()
            }
        }
    }

    /**
     * 设置百科列表数据
     */
    private fun getBaiKeListRequest(cid: String, num: Int, start: Int, isRefresh: Boolean) {
        hud?.show()
        // 请求
        val params = mapOf("cid" to cid, "num" to num, "start" to start) as Map<String, String>
        Log.e("传入的参数:::::::", JSONObject(params).toString())
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        // Retrofit on Android delivers these callbacks on the main thread, so views and adapters
        // are touched directly.
        retrofit.getBaiKeListData(params).enqueue(object : Callback<BuildingHouseModel> {
            override fun onResponse(call: Call<BuildingHouseModel>, response: Response<BuildingHouseModel>) {
                hud?.dismiss()
                /**
                 * 顶级分类(资料下载 建房攻略 施工技术)时重建标签列表
                 */
                if (cid == "4" || cid == "5" || cid == "6") {
                    response.body()?.let {
                        it.data?.let { it1 ->
                            if (it1.categoryTwo != null) {
                                // 1 创建一个“全部”资源
                                tagArr = mutableListOf()
                                // The "全部" entry goes first, so the server's tags follow it from
                                // position 1.
                                tagArr?.add(BuildingInfoListCategoryModel(cid.toInt(), 0, "全部", 0, "", "", "", 0, 0, 0, true))
                                // 2 将后台返回的tag数据添加进tagArr
                                tagArr?.addAll(it1.categoryTwo)
                                // 3 放入tagAdapter
                                tagAdapter.setNewInstance(tagArr)
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                /**
                 * 数据的处理
                 */
                if (response.body()?.data?.list == null) {
                    // Passing false marks the gesture as failed, and start is left unchanged.
                    if (isRefresh) bindingView.refreshLayout.finishRefresh(false) else bindingView.refreshLayout.finishLoadMore(false)
                    MotionToast.darkToast(
                        this@JianFangBaiKeListActivity,
                        "️加载失败！",
                        response.message(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    return
                }
                response.body()?.let {
                    it.data?.let { it1 ->
                        if (it1.list != null) {
                            if (isRefresh) {
                                // A refresh replaces all items regardless of which cid is current
                                // when the response arrives.
                                mAdapter.setNewInstance(it1.list)
                                bindingView.refreshLayout.finishRefresh()
                                // A page of 7 items marks no more data and turns load-more off. A
                                // full page of 10 turns it back on, undoing an earlier end state.
                                if (it1.list.size < 10) {
                                    // 禁止底部下拉
                                    bindingView.refreshLayout.setNoMoreData(true)
                                    bindingView.refreshLayout.setEnableLoadMore(false)
                                } else { // 还可以底部下拉
                                    bindingView.refreshLayout.setNoMoreData(false)
                                    bindingView.refreshLayout.setEnableLoadMore(true)
                                }
                            } else {
                                bindingView.refreshLayout.finishLoadMore()
                                // Drops a page whose cid no longer matches the field. For example,
                                // a load-more for "4" that answers after the user switched to "5"
                                // is ignored, and start is not advanced.
                                if (cid == this@JianFangBaiKeListActivity.cid) {
                                    // Only here does the requested offset become the stored one,
                                    // so the next load-more asks for 10 more.
                                    this@JianFangBaiKeListActivity.start = start
                                    mAdapter.addData(it1.list)
                                    mAdapter.notifyDataSetChanged()
                                    if (it1.list.size < 10) {
                                        bindingView.refreshLayout.setNoMoreData(true)
                                        bindingView.refreshLayout.setEnableLoadMore(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            override fun onFailure(call: Call<BuildingHouseModel>, t: Throwable) {
                t.printStackTrace() // 错误打印
                hud?.dismiss()
                // The same failure handling as the empty-body path: the gesture finishes with
                // false and start stays where it was.
                if (isRefresh) bindingView.refreshLayout.finishRefresh(false) else bindingView.refreshLayout.finishLoadMore(false)
                Log.e("错误原因", t.message.toString())
                MotionToast.darkToast(
                    this@JianFangBaiKeListActivity,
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
