/*
 * Binds the AI drawing list: each row shows a cover image that opens a full-size viewer, a code
 * that copies to the clipboard, and a nested list built from AiListDetailAdapter. Image clicks two
 * levels down reach the listener set with setOnItemClickListnerListTwo through
 * OnItemClickListnerListThree. The download button posts the row id to the server. If the reply
 * carries data, showAlert records the version in the "myDownload" local store, skipping versions
 * already stored. It then shows a dialog that can share the download link to a WeChat chat through
 * wxApi, which convert creates before any download button can be tapped.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.AIHuoQuTuZhiListModel
import com.zenlarix.countrysidehouseandriod.AiDownloadModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AIFreeListAdapter :BaseQuickAdapter<AIHuoQuTuZhiListModel,BaseViewHolder>(R.layout.ai_list_content_layout){

    /**
     * Created in convert, so it holds a value by the time showAlert dereferences it from a row
     * click.
     */
    var wxApi:IWXAPI? = null
    /**
     * Receives the middle-list row index and the image index inside that row; the outer row's
     * index is not passed.
     */
    private var onItemClickTwo: OnItemClickListnerListTwo? = null //这里就是我们刚才放进来的接口啦。

    fun  setOnItemClickListnerListTwo(onitemClickListner :OnItemClickListnerListTwo){
        this.onItemClickTwo = onitemClickListner //我们加上这行代码就能对它进行赋值啦。
    }


    override fun convert(helper: BaseViewHolder, item: AIHuoQuTuZhiListModel) {
        val imageUri = Uri.parse(item.cover_image)
        val view = helper.getView<ImageView>(R.id.ai_cover_image_id)
        val requestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()

        Glide.with(view)             //配置上下文
            .load(imageUri)      //设置图片路径
            .thumbnail(1.0f)
            .apply(requestOptions)
            .thumbnail(
                Glide.with(view)             //配置上下文
                    .load(R.drawable.ai_shengcheng_load)
            )
            .into(view)


        view.setOnClickListener({
            // Opens the viewer with this row's cover.
            var imageUrl = item.cover_image.toString()
            val intent = Intent()
            intent.setClass(context,SeeBigImageActivity::class.java)
            intent.putExtra("pic_url",imageUrl)
            context.startActivity(intent)
        })

        //图片列表
        if(item.images != null){

            // A fresh layout manager and adapter are built on every bind, so a recycled row never
            // keeps the images of the row it showed before.
            var layoutManager1 = LinearLayoutManager(context)
            helper.getView<RecyclerView>(R.id.ai_list_detail_recycleView).layoutManager = layoutManager1
            var mAdapter: AiListDetailAdapter = AiListDetailAdapter()
            helper.getView<RecyclerView>(R.id.ai_list_detail_recycleView).adapter = mAdapter

            mAdapter.setNewInstance(item.images)

            // Forwards the two indexes unchanged, so the listener cannot tell which outer row held
            // the tapped image.
            mAdapter.setOnItemClickListnerListThree(object: OnItemClickListnerListThree {
                override fun OnItemClickListThree(position1: Int,position2: Int) {
                    Log.e("点击第二层","")
                    onItemClickTwo?.OnItemClickListTwo(position1,position2)//这里的onClickListener就是我们实现了接口的实例对象啦。
                }

            })

        }

        // Shared state: AiFreeDetailImageAdapter reads this value whenever its rows bind, so it
        // reflects whichever outer row bound last, not necessarily the row being drawn.
        LocalData.tugaima = item.filesn.toString()
        helper.getView<TextView>(R.id.tugaima_head_id).text = LocalData.tugaima
        helper.getView<TextView>(R.id.ai_gai_tu_ma_id).setOnClickListener({


            // Copies filesn itself, not the shared LocalData value, so the copied code always
            // matches this row.
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("label", item.filesn.toString()))
            ToastUtils.showLong("复制成功！")
        })


        // Replaced on every bind; showAlert uses whichever instance was created last.
        wxApi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",false)

        helper.getView<TextView>(R.id.ai_download_url_id).setOnClickListener({
              getInfoRequest(item.id.toString())
        })

      }

    /**
     * Posts the id with the current token, and on success hands the returned download info to
     * showAlert.
     */
    private  fun getInfoRequest(id:String){



        // This map, not the JSON string built from it, is what the request sends.
        val jsonObject:Map<String,String> = mapOf(
            "id" to id
        )
        val json = JSONObject(jsonObject).toString()
        Log.e("传入的参数:::::::",json)
        val body = json.let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }
         val request = CountrySideRetrofit.create(AppServers::class.java)
        request.getAISoftDownloadData(CurrentToken.token,jsonObject).enqueue(object :
            Callback<BaseModel<AiDownloadModel>> {
            // The dialog opens only when both the body and its data are present; any other reply
            // is silently ignored. Retrofit runs this callback on the Android main thread, which
            // the dialog needs.
            override fun onResponse(call: Call<BaseModel<AiDownloadModel>>, response: Response<BaseModel<AiDownloadModel>>) {
                if (response.body() != null) {
                    if (response.body()!!.data != null) {
                      showAlert(response.body()!!.data!!)

                    }
                }
            }

            // On a network failure the user sees nothing; the trace is only printed.
            override fun onFailure(call: Call<BaseModel<AiDownloadModel>>, t: Throwable) {
                t.printStackTrace()
            }

        })
    }

    /**
     * Stores one entry per version, keyed by the subtitle made from a fixed prefix plus the
     * version. Example: stored entries for versions 1.2 and 1.3 and a reply for 1.3 match one
     * entry, so nothing is saved; a reply for 1.4 matches none and is appended. The dialog opens
     * in every case.
     */
    fun  showAlert(model:AiDownloadModel){

        //添加一条数据
        val downloadUrl = model!!.aiUrl.toString()

        // Read, changed and written back under the same key, so the whole list is rewritten on
        // each save.
        val localData = LocalStore.getDeviceData(context,"myDownload")
        // The stored value is a JSON list of MyLocalDownloadModel; with nothing stored yet Gson
        // gives null, which starts a new one-element list below.
        var localDownloadArr: MutableList<MyLocalDownloadModel>? = Gson().fromJson(
            localData as String?,
            MyLocalDownloadListTypeToken().type
        ) as MutableList<MyLocalDownloadModel>?

        var localDownloadModel: List<MyLocalDownloadModel>? = null
        // With nothing stored yet, a new one-element list is written.
        if(localDownloadArr == null){

            var decorationModel =  MyLocalDownloadModel("乡住设计助手","版本："+model.version,downloadUrl)
            val data1 = arrayListOf(decorationModel)
            val jsonStr = Gson().toJson(data1)
            //加入到本地存储
            LocalStore.saveDeviceData(context, "myDownload", jsonStr)


        }else{

            // Entries match on exact equality of the subtitle string.
            localDownloadModel = localDownloadArr.filter({
                it.subTitle!!.equals("版本："+model.version)
            })

            if(localDownloadModel.size == 0){

                var decorationModel =  MyLocalDownloadModel("乡住设计助手","版本："+model.version,downloadUrl)
                localDownloadArr!!.add(decorationModel)
                val jsonStr = Gson().toJson(localDownloadArr)
                //加入到本地存储
                LocalStore.saveDeviceData(context, "myDownload", jsonStr)
            }
        }


        // The confirm button shares the link; cancel only logs. Both buttons close the dialog.
        showSelfTipsDialog(context, "下载成功！", "您可以在‘我的下载’里找到，您也可以分享给微信好友",{

            // The thumbnail is decoded from the app's own mipmap in ARGB_8888 before being
            // attached to the share message.
            var options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var  _bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.share_logo, options);

            val webpage = WXWebpageObject()
            webpage.webpageUrl = downloadUrl
            val msg = WXMediaMessage(webpage)
            msg.title = "乡住设计助手"
            msg.description = "版本："+model.version
            msg.setThumbImage(_bitmap)
            val req = SendMessageToWX.Req()
            // The current time in milliseconds tags the request so its response can be matched to
            // it.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // WXSceneSession sends to a single chat rather than to moments or favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxApi!!.sendReq(req)

        },{
                Log.e("你点击了取消","")
          }).show()
    }

    /**
     * Returns the dialog without showing it, so requestWindowFeature runs before the caller calls
     * show(). Because it is not cancelable, back presses and outside taps do not close it; only
     * the two buttons do.
     */
    private fun showSelfTipsDialog(context: Context, title: String?, content: String?, onPositiveButton: (() -> Unit)? = null ,onNegativeButton: (() -> Unit)? = null) : AlertDialog {
        val dialog = AlertDialog.Builder(context,R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("微信分享") { dialog, which -> onPositiveButton?.invoke()
            }
            .setNegativeButton("取消"){ dialog, which -> onNegativeButton?.invoke()
            }.setCancelable(false)
            .create()
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
