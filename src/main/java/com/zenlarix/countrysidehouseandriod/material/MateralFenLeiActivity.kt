/*
 * Shows a two-pane picker for building-material categories and returns the chosen one to the
 * caller. The left list holds CurrentCity.jiancaiTitles: entry 0 is a local "全部" item and the
 * later entries are server categories. The right staggered grid shows the childlist of the
 * selected title. Titles come from the CurrentCity cache when it already holds server data,
 * otherwise from a Retrofit request that also fills the cache. Choosing "全部" or any child item
 * puts an id and name in an Intent, sets result code 21 and finishes. Selection lives in the
 * isSelected flags of the cached objects, so a later opening that reuses the cache sees the last
 * selection.
 */
package com.zenlarix.countrysidehouseandriod.material

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiDetailModel
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiListModel
import com.zenlarix.countrysidehouseandriod.adapters.JianCaiContentAdapter
import com.zenlarix.countrysidehouseandriod.adapters.JianCaiTitleAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMateralFenLeiBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class MateralFenLeiActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityMateralFenLeiBinding
    private var hud: KProgressHUD? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏系统的action barSupportActionBar
        this.supportActionBar?.hide()
        // The binding has to be set before initView, which reads its views. The lazy adapters
        // touch bindingView only inside their click handlers.
        bindingView = ActivityMateralFenLeiBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        //设置下方虚拟按钮的颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        initView()
    }

    private fun initView() {
        bindingView.toolbar.apply {
            tvTitle.text= "选择分类"
            ibTitleBack.visibility= View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        // The HUD is built and shown, then dismissed at once, so that hud exists for
        // getJianCaiFenLeiListRequest to show and dismiss later.
        hud = KProgressHUD.create(this@MateralFenLeiActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在加载中...")
            .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show()
        hud?.dismiss()

        bindingView.jiancaiTitleRecycleId.apply {
            adapter= mAdapter
            layoutManager= LinearLayoutManager(this@MateralFenLeiActivity)
        }

        // Two columns in a staggered vertical grid let child items of different heights pack
        // without lining up in rows.
        bindingView.jiancaiContentRecycleId.apply {
            adapter = cAdapter
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        //首次加载数据
        if (CurrentCity.jiancaiTitles.size <= 1) {
            // Categories are cached in CurrentCity, so the network is only queried while that
            // cache holds no server category (at most the "全部" entry).
            getJianCaiFenLeiListRequest()
        }
        else {
            // The cached list is copied into a new mutable list for the adapter, but its items are
            // the same objects. Because of that, isSelected changes made in the click handler show
            // in both.
            mAdapter.setNewInstance(CurrentCity.jiancaiTitles.toMutableList())
            mAdapter.notifyDataSetChanged()

            //默认显示第1位（第0位为“全部”）的内容
            cAdapter.setNewInstance(CurrentCity.jiancaiTitles[1].childlist)
            cAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 左边标题适配器
     */
    private val mAdapter: JianCaiTitleAdapter by lazy {
        JianCaiTitleAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                if (position==0){
                    val intent = Intent()
                    intent.putExtra("id","1111111")
                    intent.putExtra("name",  "全部分类")
                    setResult(21, intent)
                    finish()

                    return@setOnItemClickListener
                }

                //更新顶部标题
                bindingView.cailiaoContentTitleId.text=CurrentCity.jiancaiTitles[position].name
                //1. 标题选中状态
                for (item in CurrentCity.jiancaiTitles) {
                    // Every flag is cleared first, the "全部" entry included, so exactly one title
                    // is selected after the click.
                    item.isSelected = false
                }
                CurrentCity.jiancaiTitles[position].isSelected = true
                mAdapter.notifyDataSetChanged()

                //2. 数据更新
                cAdapter.setNewInstance(CurrentCity.jiancaiTitles[position].childlist)
                cAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 右边内容适配器
     */
    private val cAdapter: JianCaiContentAdapter by lazy {
        JianCaiContentAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val id = (adapter.data[position] as JianCaiFenLeiDetailModel).id
                val name = (adapter.data[position] as JianCaiFenLeiDetailModel).name
                Log.e("所选ID",id.toString())

                val intent = Intent()
                intent.putExtra("id",id)
                intent.putExtra("name",  name)
                setResult(21, intent)
                finish()
            }
        }
    }


    /**
     * 获取建材分类列表
     */
    private fun getJianCaiFenLeiListRequest() {
        // The HUD stays up while the request runs and is dismissed in both onResponse and
        // onFailure.
        hud?.show()
        val mJianCaiService = CountrySideRetrofit.create(AppServers::class.java)
        val call = mJianCaiService.getCategoryInfoData()
        call.enqueue(object :
            Callback<BaseListModel<JianCaiFenLeiListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<JianCaiFenLeiListModel>>,
                response: Response<BaseListModel<JianCaiFenLeiListModel>>
            ) {
                //查看返回参数
                hud?.dismiss()
                // A null body or null data leaves both adapters and the cache unchanged; the HUD
                // has already been dismissed by then.
                val responseList = response.body()
                responseList?.data?.let { it ->
                    for (item in it) {
                        Log.e("建材", item.name.toString())
                    }
                    CurrentCity.jiancaiList = it

                    //加一个全部分类
                    val jiancaiTitles = mutableListOf<JianCaiFenLeiListModel>()
                    // The local "全部" entry has empty strings, 0, false and a null childlist, and
                    // this method never selects it.
                    jiancaiTitles.add(JianCaiFenLeiListModel("", "", "全部", "",0,false, null))
                    for ((index, item) in CurrentCity.jiancaiList.withIndex()) {
                        //将第0个位置全部选中
                        if (index == 0) {
                            item.isSelected = true
                        }
                        jiancaiTitles.add(item)
                    }
                    CurrentCity.jiancaiTitles = jiancaiTitles
                    //直接只更新一份数据就可
                    mAdapter.setNewInstance(jiancaiTitles)
                    mAdapter.notifyDataSetChanged()

                    // jiancaiList[0] is the same object as jiancaiTitles[1], so the selected title
                    // matches the content shown. With no category the content stays empty.
                    cAdapter.setNewInstance(CurrentCity.jiancaiList.firstOrNull()?.childlist)
                    cAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(
                call: Call<BaseListModel<JianCaiFenLeiListModel>>,
                t: Throwable
            ) {
                t.printStackTrace()
                hud?.dismiss()
                // On failure, an error toast shows the throwable's message, and the lists keep
                // whatever they already held.
                MotionToast.darkToast(
                    this@MateralFenLeiActivity,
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
