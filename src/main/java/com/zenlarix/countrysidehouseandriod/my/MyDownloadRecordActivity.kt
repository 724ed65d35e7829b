/*
 * Lists the files recorded as downloaded and opens a tapped one in an outside viewer app. The
 * record list is stored through LocalStore as a Gson JSON array under the "pdfData" key. readData
 * decodes it into the adapter when the screen is created and again on pull-to-refresh. The
 * toolbar's right-hand action overwrites that key so the list is cleared. A tap turns the item's
 * savePath into a FileProvider content URI and hands it to startViewer with a MIME type chosen
 * from the path text.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.IdNameTimeModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.DownloadPDFAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMyDownloadRecordBinding
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class MyDownloadRecordActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityMyDownloadRecordBinding

    /**
     * The adapter is created lazily on first access in initView, after the binding exists, and the
     * later calls reuse this one instance.
     */
    private val mAdapter by lazy {
        DownloadPDFAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                //打开PDF文件
                if ((adapter.data[position] as IdNameTimeModel).savePath.toString().contains("pdf")) {
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file
                    // lies outside the paths configured for this authority, so the authority
                    // string must match the app's declared provider.
                    val path = FileProvider.getUriForFile(
                        this@MyDownloadRecordActivity,
                        "com.zenlarix.countrysidehouseandriod.fileProvider",
                        FileUtils.getFileByPath((adapter.data[position] as IdNameTimeModel).savePath)
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The read-grant flag lets the receiving viewer open the content URI without
                    // file permissions of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(path, "application/pdf")
                    startViewer(intent)
                } else if ((adapter.data[position] as IdNameTimeModel).savePath.toString().contains("xlsx")) {
                    val path = FileProvider.getUriForFile(
                        this@MyDownloadRecordActivity,
                        "com.zenlarix.countrysidehouseandriod.fileProvider",
                        FileUtils.getFileByPath((adapter.data[position] as IdNameTimeModel).savePath))
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(path, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    startViewer(intent)
                } else if ((adapter.data[position] as IdNameTimeModel).savePath.toString().contains("png")) {
                    val path = FileProvider.getUriForFile(
                        this@MyDownloadRecordActivity,
                        "com.zenlarix.countrysidehouseandriod.fileProvider",
                        FileUtils.getFileByPath((adapter.data[position] as IdNameTimeModel).savePath)
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(path, "image/png")
                    startViewer(intent)
                } else {
                    val path = FileProvider.getUriForFile(
                        this@MyDownloadRecordActivity,
                        "com.zenlarix.countrysidehouseandriod.fileProvider",
                        FileUtils.getFileByPath((adapter.data[position] as IdNameTimeModel).savePath)
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(path, "application/pdf")
                    startViewer(intent)
                }

            }
        }
    }

    /**
     * Every tap branch ends here, so a device with no app for the MIME type shows a short toast
     * instead of crashing.
     */
    private fun startViewer(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show()
        }
    }

    private var hud: KProgressHUD? = null
    //页码开始
    private var start = 0
    //每页数量
    private var pageSize = 10

    private var name = ""
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hide actionBar
        supportActionBar?.hide()
        bindingView = ActivityMyDownloadRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //修改底部虚拟按键的颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        initView()
        readData()
    }

    /**
     * readData and the two-second delay run as separate coroutines, so the refresh header closes
     * after a fixed two seconds whether or not the list has reloaded.
     */
    private fun refreshDrawingList() {
        readData()
        MainScope().launch {
            delay(2000)
            bindingView.refreshLayout.finishRefresh()
        }
    }

    //初始化UI
    @SuppressLint("SetTextI18n")
    fun initView() {
        bindingView.toolbar.tvTitle.text = "下载记录"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        bindingView.toolbar.tvTitleRight.visibility = View.VISIBLE
        bindingView.toolbar.tvTitleRight.text = "删除"
        // On confirmation this clears the stored list and the visible list together.
        bindingView.toolbar.tvTitleRight.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("确定删除所有的下载记录吗？")
            alertDialog.setMessage("")
            alertDialog.setNegativeButton("取消", null)
            alertDialog.setPositiveButton("删除"
            ) { _, _ ->
                val drawingList: MutableList<IdNameTimeModel>? = null
                val pdfData =
                    Gson().toJson(drawingList)
                LocalStore.saveDeviceData(
                    this,
                    "pdfData",
                    pdfData
                )

                // drawingList is always null here, so the adapter receives a new empty mutable
                // list.
                mAdapter.setNewInstance(drawingList?.toMutableList() ?: mutableListOf<IdNameTimeModel>())
                mAdapter.notifyDataSetChanged()
            }
            alertDialog.show()
        }

        bindingView.myDownloadListRecycleView.apply {
            mAdapter.addChildClickViewIds(R.id.shop_list_ke_hu_detail)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MyDownloadRecordActivity)
        }

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // 设置监听器
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                refreshDrawingList()
            }

        })
    }

    /**
     * The stored string is cast to String?, so a missing key gives null rather than a cast
     * failure. Gson returns null for null input, and the check below turns that into an empty
     * list.
     */
    fun readData() {
        MainScope().launch {
            val pdfData =
                LocalStore.getDeviceData(this@MyDownloadRecordActivity, "pdfData") as String?
            val pdfListType: Type = object : TypeToken<List<IdNameTimeModel>>() {}.type
            var pdfList = Gson().fromJson<MutableList<IdNameTimeModel>>(pdfData, pdfListType)
            if (pdfList == null) {
                pdfList = ArrayList()
            }
            // setNewInstance takes the decoded list as the adapter's own data, so tap handlers
            // read items straight from adapter.data by position.
            mAdapter.setNewInstance(pdfList)
            mAdapter.notifyDataSetChanged()
        }
    }

}
