/*
 * Lists locally saved download entries and lets the user open or share each one. onCreate binds
 * the layout and calls initView, then creates the WeChat API handle. initView sets up the toolbar
 * and builds a MyLocalDownloadAdapter with child-button clicks. It then fills the list from JSON
 * stored under the LocalStore key "myDownload". One button opens the entry's url through
 * goToBrowser. The other builds a WeChat webpage message from the entry's url, title and subtitle,
 * adds a logo thumbnail, and sends it to a single chat.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.MyLocalDownloadAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMyDownloadBinding
import com.zenlarix.countrysidehouseandriod.goToBrowser
import com.zenlarix.countrysidehouseandriod.localData.LocalStore

class MyDownloadActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityMyDownloadBinding
    /**
     * Set at the end of onCreate, after initView; the share handler dereferences it with !!, so it
     * relies on clicks arriving only after onCreate has finished.
     */
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除actionbar
        supportActionBar?.hide()

        //进入主体部分渲染
        bindingView=ActivityMyDownloadBinding.inflate(layoutInflater)
        //渲染类配置
        val view: View = bindingView.getRoot()
        //指定窗口内容
        setContentView(view)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
    }

     fun initView() {
        //返回按钮
         bindingView.toolbar.run {
             tvTitle.text="我的下载"
             ibTitleBack.visibility=View.VISIBLE
             ibTitleBack.setOnClickListener {
                 finish()
             }
         }

        //获取本地数据
        bindingView.myDownloadListRecycleView.run {
            //绑定adapter
            //开始游览按钮的点击事件

            val mAdapter = MyLocalDownloadAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                }
                //绑定子控件item的点击事件

                addChildClickViewIds(
                    R.id.my_local_download_open_btn_id,
                    R.id.my_local_download_open_know_btn_id
                )
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.my_local_download_open_know_btn_id -> {
                            //打开页面
                            val url = (adapter.data[position] as MyLocalDownloadModel).url ?: ""
                            val title = (adapter.data[position] as MyLocalDownloadModel).title
                            val subTitle =
                                (adapter.data[position] as MyLocalDownloadModel).subTitle
                            this@MyDownloadActivity.goToBrowser(url)
                        }
                        //开始游览
                        R.id.my_local_download_open_btn_id -> {
                            val url = (adapter.data[position] as MyLocalDownloadModel).url ?: ""
                            val title =
                                (adapter.data[position] as MyLocalDownloadModel).title ?: ""
                            val subTitle =
                                (adapter.data[position] as MyLocalDownloadModel).subTitle ?: ""
                            //微信分享给好友
                            val options = BitmapFactory.Options()
                            // Requests full-colour ARGB_8888 decoding for the share_logo
                            // thumbnail.
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888
                            val bmp = BitmapFactory.decodeResource(
                                getBaseContext().getResources(),
                                R.mipmap.share_logo,
                                options
                            )
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = url
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = subTitle
                            msg.setThumbImage(bmp)
                            val req = SendMessageToWX.Req()
                            // The current time in milliseconds as text serves as the request id,
                            // so two shares differ unless they fall within the same millisecond.
                            req.transaction = System.currentTimeMillis().toString()
                            req.message = msg
                            // WXSceneSession sends the message to a single chat conversation.
                            req.scene = SendMessageToWX.Req.WXSceneSession

                            wxApi!!.sendReq(req)
                        }
                    }

                }

            }

            // 开始设置列表
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MyDownloadActivity)

            // The cast to String? throws ClassCastException if the stored value is another type.
            var data = LocalStore.getDeviceData(this@MyDownloadActivity, "myDownload") as String?

            //Json转成List<MyLocalDownloadModel>
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
            // MyLocalDownloadModel elements rather than generic maps.
            val gsonType = object : TypeToken<List<MyLocalDownloadModel?>?>() {}.type
            // Gson returns null for null input, so a missing stored value ends up as null here.
            val thisGetLocalData: MutableList<MyLocalDownloadModel>? = gson.fromJson(
                data, gsonType
            )

            // When nothing could be read, an empty list is shown instead of passing null to the
            // adapter.
            if(thisGetLocalData==null){
                mAdapter.setNewInstance(ArrayList())
            }else{

                mAdapter.setNewInstance(thisGetLocalData)
            }
            // Redraws all rows after the data has been replaced.
            mAdapter.notifyDataSetChanged()

        }
    }

}
