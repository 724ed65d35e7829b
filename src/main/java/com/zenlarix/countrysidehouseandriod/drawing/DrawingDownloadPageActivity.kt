/*
 * Lets a signed-in user fetch a construction drawing, either as a free PDF link or as a paid
 * source-file zip, and records each fetched link in a download list saved on the device. The PDF
 * path is a single call, getDownLoadPageRequest. On success it saves the entry and offers a WeChat
 * share. The zip path chains asynchronous Retrofit calls: a score lookup, a pre-order, the order
 * detail, a confirmation view, and then either a WeChat payment or a score payment that, when it
 * succeeds, calls getDownLoadYaSuoBaoRequest. The drawing id, the title and the need flag live in
 * fields, so later callbacks in the chain read the values set when the user tapped a start button.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BuyDrawingDownloadTimeAlert
import com.zenlarix.countrysidehouseandriod.ChaXunScoreModel
import com.zenlarix.countrysidehouseandriod.CustomDownLoadZipView
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.DownloadPageModel
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopPrePayModel
import com.zenlarix.countrysidehouseandriod.TuZhiYuOrderDetailInfoModel
import com.zenlarix.countrysidehouseandriod.TuZhiYuOrderDetailModel
import com.zenlarix.countrysidehouseandriod.TuZhiYuOrderModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityDrawingDownloadPageBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.shop.PayMoneyActivity
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Expects the extras drawingId and drawingName. Each request method shows the shared hud before
 * enqueueing, and each callback hides it first, so a chain of calls shows and hides it once per
 * step.
 */
class DrawingDownloadPageActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any other method uses it; initView and the listeners read the
     * toolbar, radio buttons and start buttons through it.
     */
    private lateinit var bindingView: ActivityDrawingDownloadPageBinding

    /**
     * One progress HUD shared by every request. Each request calls show() before enqueueing, and
     * each onResponse or onFailure calls dismiss() as its first step, whatever the outcome.
     */
    var hud: KProgressHUD? = null

    /**
     * Created at the end of onCreate. The share and payment code reaches it with !!, and that code
     * only runs from user actions after onCreate returns, so it is set by then.
     */
    var wxApi: IWXAPI? = null

    /**
     * Drawing id from the drawingId extra, or 0 when the extra is absent. It is sent as text to
     * the download and order requests, and the zip download reads it again after a score payment.
     */
    private var id_2 = 0
    /**
     * Overwritten in onCreate by the drawingName extra. It feeds the saved list titles, the WeChat
     * share titles and save_pdf_path.
     */
    private var titleName = "示例免费图纸"
    /**
     * Holds "1" when need_tuijian_id is checked and "2" otherwise. It is sent to the server as
     * is_sg for both PDF and zip downloads.
     */
    private var need = "1"
    /**
     * Assembled once in onCreate from the title, the id and the time the activity opened.
     */
    private  var save_pdf_path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout carries its own toolbar, set up in initView, so the default action bar is
        // hidden.
        supportActionBar?.hide()

        bindingView = ActivityDrawingDownloadPageBinding.inflate(layoutInflater)

        setContentView(bindingView.root)

        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

        //loading弹窗
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // The HUD is built already showing and is hidden at once, so later requests only call show
        // and dismiss on this same instance.
        hud?.dismiss()

        // getIntExtra returns the default 0 when drawingId is missing, and that 0 is then sent as
        // the id.
        id_2 = intent.getIntExtra("drawingId", 0)

        // If drawingName is missing, calling toString on the null String gives the text "null",
        // which then shows up in titles and in the file name.
        titleName = intent.getStringExtra("drawingName").toString()

        // Example: title A and id 12 give <external storage>/Download/A_12_<time>.pdf, where the
        // time part is CustomTimeUtil's formatting of the current milliseconds.
        save_pdf_path = Environment.getExternalStorageDirectory().absolutePath + "/Download/" + titleName + "_" + "$id_2" + "_" + CustomTimeUtil.TimestampToDateTimeStringDownloadValue(
            System.currentTimeMillis()
        ) + ".pdf"

        // initView only wires listeners, and none of them touch wxApi until the user taps and a
        // request returns, so creating the API after this call is enough.
        initView()

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false)

    }


    /**
     * Sets up the toolbar, keeps the two radio tints matched to the checked option, and attaches
     * the start buttons for the PDF flow and the zip flow.
     */
    fun initView() {

        bindingView.toolbar.tvTitle.text = "下载免费图纸"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener{
            // The back button closes the activity without setting a result.
            finish()
        }

        // The starting tints assume need_tuijian_id begins checked: teal for the selected option
        // and grey for the other.
        bindingView.needTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
        bindingView.notNeedTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#666666"))

        // Any checked id other than need_tuijian_id counts as the second option, and the two tints
        // swap.
        bindingView.isNeedTuiJianBtnId.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.need_tuijian_id) {
                bindingView.needTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
                bindingView.notNeedTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
            } else {
                bindingView.needTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
                bindingView.notNeedTuijianId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
            }
        }

        bindingView.yanzhengDownloadStartId.setOnClickListener {  //验证下载
            // A token shorter than eight characters, including the empty token left after a
            // logout, counts as not signed in, and the request is not sent. The zip button below
            // has no such check.
            if (CurrentToken.token.length < 8) {
                MotionToast.darkToast(this, "️提示","登录后才能下载免费图纸！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                return@setOnClickListener
            }

            // The value is kept in the field because the zip flow reuses it later, after a score
            // payment. The zip button sets it the same way before its flow starts.
            need = if (bindingView.needTuijianId.isChecked) {
                "1"
            } else {
                "2"
            }

            // The id goes out as text, so drawing 12 is sent as "12", together with the need value
            // just chosen.
            getDownLoadPageRequest(id_2.toString(), need)


        }

        bindingView.fuFeiDownloadZipId.setOnClickListener {  //付费下载源文件压缩包
            // The zip flow begins with a score lookup. The score and the saved user type decide
            // later whether payment goes through WeChat or through score.
            need = if (bindingView.needTuijianId.isChecked) "1" else "2"
            getSearchScoreRequest()
        }


    }

    /**
     * First step of the zip flow. It fetches the user's score and, depending on the saved type and
     * that score, starts a pre-order with a flag and the score as text.
     */
    private fun getSearchScoreRequest() {  //验证积分

        hud?.show()

        // The cast is unchecked and converts nothing, so the map still holds money as "1" and
        // reduce as the Boolean false.
        val map = mapOf("money" to "1", "reduce" to false) as Map<String, String>
        val api = CountrySideRetrofit.create(AppServers::class.java)
        // The token is passed as its own argument and the other values as a map.
        api.getScoreData(CurrentToken.token, map)
            .enqueue(object : Callback<BaseModel<ChaXunScoreModel>> {
                override fun onResponse(call: Call<BaseModel<ChaXunScoreModel>>, response: Response<BaseModel<ChaXunScoreModel>>) {

                    hud?.dismiss()

                    // A 401 is not handled here. Retrofit returns no body for a non-2xx response,
                    // so a 401 reaches the null-body logout below.
                    if (showHttpError(response)) return

                    // A non-2xx status other than 401 only shows a message. A null body is treated
                    // as an expired login. In-memory and saved user fields are cleared and
                    // LoginActivity is opened, while this activity stays open. Every callback in
                    // this class repeats this block.
                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return
                    }

                    // Only code 1 continues the flow. A body with a null code does nothing, and
                    // any other code shows the server's msg.
                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<ChaXunScoreModel>? = response.body()
                            val mData = model?.data
                            // A response without data ends the flow with no message.
                            if (mData != null) {

                                //下载功能

                                val type = LocalStore.getStringSF(context = this@DrawingDownloadPageActivity, "type")
                                // With no saved type, nothing happens and the flow stops silently.
                                if (type != null) {
                                    // For type user the flag passed on is always true, whatever
                                    // the score.
                                    if (type == "user") {  //用户就下载
                                        getYuOrderRequest(true, mData.score.toString(), id_2.toString())
                                    } else {

                                        // A null score also ends the flow without a message.
                                        if (mData.score != null) {
                                            //积分不低于199则用积分下单，否则走微信支付
                                            if (mData.score.toString().toFloat() >= 199F) {
                                                // Example: a score of 250 parses to 250.0 and takes
                                                // this branch with false, while 120 falls to the
                                                // else branch with true. toFloat throws if the score
                                                // text is not a number.
                                                getYuOrderRequest(false, mData.score.toString(), id_2.toString())
                                            }else{
                                                getYuOrderRequest(true, mData.score.toString(), id_2.toString())
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // The HUD is already hidden, so a body with no code leaves the screen
                        // unchanged.
                        null -> {}
                        else -> {
                            val model: BaseModel<ChaXunScoreModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️提示！",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }



                }

                // Covers network and conversion failures: the trace is printed, the HUD hidden and
                // the exception message shown, and the zip flow ends here.
                override fun onFailure(call: Call<BaseModel<ChaXunScoreModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }


    /**
     * Requests the free PDF link with drawing_type 1. On code 1 it records the link in the local
     * list and offers a WeChat share. On code 0 it offers to buy more downloads.
     */
    private fun getDownLoadPageRequest(id: String, need: String) {

        hud?.show()

        // This endpoint takes the token inside the query map, unlike the score and order calls,
        // which pass it as a separate argument.
        val map = mapOf("id" to id, "token" to CurrentToken.token, "is_sg" to need, "drawing_type" to "1")
        val api = CountrySideRetrofit.create(AppServers::class.java)
        api.getDownloadDrawingPageData(map)
            .enqueue(object : Callback<BaseModel<DownloadPageModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DownloadPageModel>>,
                    response: Response<BaseModel<DownloadPageModel>>,
                ) {

                    hud?.dismiss()

                    // Same status, logout and code handling as the score callback above.
                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<DownloadPageModel>? = response.body()
                            val mData = model?.data
                            if (mData != null) {

                                Log.e("下载的图纸", mData.url.toString())

                                // If url is null, toString gives the text "null", and that text is
                                // what gets saved and shared as the link.
                                val url_path = mData.url.toString()

                                var file_title = ""
                                var sub_title = ""

                                val context: Context = this@DrawingDownloadPageActivity

                                // file_title is what the list shows. sub_title combines the format
                                // prefix with the id and is the key used to spot duplicates.
                                file_title = this@DrawingDownloadPageActivity.titleName + " - 施工图PDF -【施工图】"
                                sub_title = "施工图PDF-图纸编号：$id"

                                // 获取之前保存的数据
                                val savedData = LocalStore.getDeviceData(context, "myDownload") as String?

                                // 定义List的TypeToken
                                val listType = object : TypeToken<MutableList<MyLocalDownloadModel>>() {}.type

                                // 解析之前保存的数据为List
                                val dataList: MutableList<MyLocalDownloadModel>? = Gson().fromJson(savedData, listType)

                                if (dataList == null) {

                                    // 如果之前没有保存数据，则新建一个List，并将MyLocalDownloadModel添加到List中
                                    val newList = arrayListOf(MyLocalDownloadModel(file_title, sub_title, url_path))

                                    // 保存新的List
                                    val newListJson = Gson().toJson(newList)
                                    // The list is saved as JSON text under the same myDownload key
                                    // read above.
                                    LocalStore.saveDeviceData(context, "myDownload", newListJson)

                                } else {

                                    //判断是否已经加入下载列表了
                                    val filterList: MutableList<MyLocalDownloadModel> = mutableListOf()
                                    // The !! on subTitle throws if any saved entry lacks a
                                    // subTitle, so every entry written here always carries one.
                                    dataList.forEach {
                                        // The whole subTitle is compared to this entry's
                                        // sub_title. The new entry is appended only when no saved
                                        // entry matches exactly, and then the full list is written back.
                                        if (it.subTitle!! == sub_title) {
                                            filterList.add(it)
                                        }
                                    }
                                    // The PDF and zip sub_titles use different prefixes, so the
                                    // same drawing can appear once as a PDF and once as a zip.
                                    if (filterList.size == 0) {
                                        // 将MyLocalDownloadModel添加到List
                                        dataList.add(MyLocalDownloadModel(file_title, sub_title, url_path))

                                        // 用新的List替换旧的保存
                                        val dataListJson = Gson().toJson(dataList)
                                        // The whole list is rewritten with the new entry at the
                                        // end, so entries stay in the order of their first
                                        // download.
                                        LocalStore.saveDeviceData(context, "myDownload", dataListJson)
                                    }
                                }

                                // The dialog appears even when the entry was already in the list.
                                // Its share button runs the lambda below, and its cancel button
                                // closes this activity.
                                showSelfTipsDialog(context, "下载成功！", "您可以在‘我的下载’里找到，您也可以分享给微信好友", {

                                    //加载分享图片
                                    val options = BitmapFactory.Options()
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                                    // The share logo is decoded again on every share tap, with
                                    // ARGB_8888 for a full-colour thumbnail.
                                    val bitmap = BitmapFactory.decodeResource(this@DrawingDownloadPageActivity.baseContext.resources, R.mipmap.share_logo, options)

                                    //封装
                                    val webpage = WXWebpageObject().apply {
                                        // The shared page is the download link itself, so the
                                        // recipient opens the file URL directly.
                                        webpageUrl = url_path
                                    }
                                    val message = WXMediaMessage(webpage).apply {
                                        // The share title repeats file_title, and the description
                                        // carries the id without the PDF prefix.
                                        title = this@DrawingDownloadPageActivity.titleName + " - 施工图PDF -【施工图】"
                                        description = "图纸编号：$id"
                                        setThumbImage(bitmap)
                                    }

                                    val req = SendMessageToWX.Req().apply {
                                        // The current time in milliseconds gives each send request
                                        // its own transaction id for matching the reply.
                                        transaction = System.currentTimeMillis().toString()
                                        this.message = message
                                        scene = SendMessageToWX.Req.WXSceneSession //或许也可做分享朋友圈
                                    }

                                    //发送请求
                                    wxApi!!.sendReq(req)


                                }, {

                                    Log.e("你点击了取消", "")

                                }).show()


                            }
                        }
                        // Code 0 leads to the buy alert. Its OK button opens DrawingBuyActivity
                        // for a result under request code 31.
                        0 -> {

                            //购买下载次数

                            val builder = BuyDrawingDownloadTimeAlert(this@DrawingDownloadPageActivity)
                            // The button is looked up inside the alert's own layout, so that
                            // layout must contain ai_buy_myOk.
                            builder.findViewById<TextView>(R.id.ai_buy_myOk).setOnClickListener {
                                // The alert is dismissed before the purchase screen opens, so it
                                // does not remain behind it.
                                builder.dismiss()
                                var intent = Intent()
                                intent.setClass(this@DrawingDownloadPageActivity, DrawingBuyActivity::class.java)
                                startActivityForResult(intent, 31)
                            }
                            builder.show()

                        }
                        null -> {}
                        else -> {
                            val model: BaseModel<DownloadPageModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️提示！",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }


                }

                // A failed PDF request shows the exception message and leaves the list untouched.
                override fun onFailure(call: Call<BaseModel<DownloadPageModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }

    /**
     * Handles the response like getDownLoadPageRequest, but asks for drawing_type 2 and saves and
     * shares the entry under the source-zip titles. Its only caller is the score-payment callback,
     * after code 0.
     */
    private fun getDownLoadYaSuoBaoRequest(id: String, need: String) {  //压缩包下载

        hud?.show()

        // need is the field value passed in by the score-payment callback, set when the zip button
        // was tapped.
        val map = mapOf("id" to id, "token" to CurrentToken.token, "is_sg" to need, "drawing_type" to "2")
        val api = CountrySideRetrofit.create(AppServers::class.java)
        api.getDownloadDrawingPageData(map)
            .enqueue(object : Callback<BaseModel<DownloadPageModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DownloadPageModel>>,
                    response: Response<BaseModel<DownloadPageModel>>,
                ) {

                    hud?.dismiss()

                    // Same status, logout and code handling as the other callbacks.
                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<DownloadPageModel>? = response.body()
                            val mData = model?.data
                            if (mData != null) {

                                Log.e("压缩包下载的图纸", mData.url.toString())

                                // As in the PDF path, a null url is stored and shared as the text
                                // "null".
                                val url_path = mData.url.toString()

                                var file_title = ""
                                var sub_title = ""

                                val context: Context = this@DrawingDownloadPageActivity

                                file_title = this@DrawingDownloadPageActivity.titleName + " - " + "源文件压缩包 -【施工图】"
                                // This sub_title's prefix differs from the PDF one, so duplicates
                                // are tracked separately for each format.
                                sub_title = "源文件压缩包-图纸编号：$id"

                                // 获取之前保存的数据
                                val savedData = LocalStore.getDeviceData(context, "myDownload") as String?

                                // 定义List的TypeToken
                                val listType = object : TypeToken<MutableList<MyLocalDownloadModel>>() {}.type

                                // 解析之前保存的数据为List
                                val dataList: MutableList<MyLocalDownloadModel>? = Gson().fromJson(savedData, listType)

                                if (dataList == null) {

                                    // 如果之前没有保存数据，则新建一个List，并将MyLocalDownloadModel添加到List中
                                    val newList = arrayListOf(MyLocalDownloadModel(file_title, sub_title, url_path))

                                    // 保存新的List
                                    val newListJson = Gson().toJson(newList)
                                    LocalStore.saveDeviceData(context, "myDownload", newListJson)

                                } else {

                                    //判断是否已经加入下载列表了
                                    val filterList: MutableList<MyLocalDownloadModel> = mutableListOf()
                                    dataList.forEach {
                                        // As in the PDF list, an exact sub_title match skips both
                                        // the append and the save, and !! throws on an entry
                                        // without a subTitle.
                                        if (it.subTitle!! == sub_title) {
                                            filterList.add(it)
                                        }
                                    }
                                    if (filterList.size == 0) {
                                        // 将MyLocalDownloadModel添加到List
                                        dataList.add(MyLocalDownloadModel(file_title, sub_title, url_path))

                                        // 用新的List替换旧的保存
                                        val dataListJson = Gson().toJson(dataList)
                                        LocalStore.saveDeviceData(context, "myDownload", dataListJson)
                                    }
                                }


                                // The same share dialog as the PDF path; cancel closes the
                                // activity after the entry has already been saved.
                                showSelfTipsDialog(context, "下载成功！", "您可以在‘我的下载’里找到，您也可以分享给微信好友", {

                                    //加载分享图片
                                    val options = BitmapFactory.Options()
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                                    val bitmap = BitmapFactory.decodeResource(this@DrawingDownloadPageActivity.baseContext.resources, R.mipmap.share_logo, options)

                                    //封装
                                    val webpage = WXWebpageObject().apply {
                                        webpageUrl = url_path
                                    }
                                    val message = WXMediaMessage(webpage).apply {
                                        // The share title uses the zip wording, matching
                                        // file_title above.
                                        title = this@DrawingDownloadPageActivity.titleName + " - " + "源文件压缩包 -【施工图】"
                                        description = "图纸编号：$id"
                                        setThumbImage(bitmap)
                                    }

                                    val req = SendMessageToWX.Req().apply {
                                        transaction = System.currentTimeMillis().toString()
                                        this.message = message
                                        scene = SendMessageToWX.Req.WXSceneSession //或许也可做分享朋友圈
                                    }

                                    //发送请求
                                    wxApi!!.sendReq(req)


                                }, {

                                    Log.e("你点击了取消", "")

                                }).show()


                            }
                        }
                        // Code 0 opens the same buy-downloads alert as the PDF path.
                        0 -> {

                            //购买下载次数


                            val builder = BuyDrawingDownloadTimeAlert(this@DrawingDownloadPageActivity)
                            builder.findViewById<TextView>(R.id.ai_buy_myOk).setOnClickListener {
                                builder.dismiss()
                                var intent = Intent()
                                intent.setClass(this@DrawingDownloadPageActivity, DrawingBuyActivity::class.java)
                                startActivityForResult(intent, 31)
                            }
                            builder.show()


                        }
                        null -> {}
                        else -> {
                            val model: BaseModel<DownloadPageModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️提示！",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }


                }

                override fun onFailure(call: Call<BaseModel<DownloadPageModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }

    /**
     * @param context 上下文
     * @param title 对话框标题
     * @param content 对话提示信息
     * @param onPositiveButton 分享
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null,
    ): AlertDialog {
        // Builds a dialog that back and outside taps cannot dismiss. The share button runs
        // onPositiveButton, and the cancel button finishes this activity. The caller must call
        // show() on the returned dialog.
        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("微信分享") { _, _ ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { _, _ ->
                finish()
            }
            .setCancelable(false)  //不能取消 false
            .create()

        // The message is set on the built dialog instead of the builder, which still works because
        // the dialog has not been shown yet.
        dialog.setMessage(content)

        // requestWindowFeature must run before the dialog first shows, and it does here because
        // showing is left to the caller.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    /**
     * Creates a pre-order for the drawing. On code 1 with an order number, it passes that number,
     * together with the flag, score and id it received, to getOrderDetailRequest.
     */
    private fun getYuOrderRequest(money: Boolean, userMoney: String, id: String) {

        hud?.show()

        // The order type string is sent to the server exactly as written, next to the drawing id.
        val map = mapOf("id" to id, "type" to "download-no-waternark")

        val bodyData = JSONObject(map).toString()

        Log.e("传入的参数:::::::", bodyData)

        // FormBody.create is RequestBody's static create, so the result is a plain body of the
        // JSON text with a JSON content type, not a form encoding.
        val requestBody: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData)

        val api = CountrySideRetrofit.create(AppServers::class.java)
        // The token goes as its own argument and the order fields as the JSON body.
        api.getTuZhiYuOrderData(CurrentToken.token, requestBody)
            .enqueue(object : Callback<BaseModel<TuZhiYuOrderModel>> {
                override fun onResponse(call: Call<BaseModel<TuZhiYuOrderModel>>, response: Response<BaseModel<TuZhiYuOrderModel>>) {

                    hud?.dismiss()

                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    // Code 1 continues the flow. Any other non-null code shows the server message
                    // under a load-failure title.
                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<TuZhiYuOrderModel>? = response.body()
                            val mData = model?.data
                            if (mData != null) {


                                // Without an order_no the flow stops silently.
                                mData.order_no?.let {
                                    //这里就是预订单号
                                    getOrderDetailRequest(it, money, userMoney, id)

                                }


                            }
                        }
                        null -> {}
                        else -> {
                            val model: BaseModel<TuZhiYuOrderModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }


                }

                override fun onFailure(call: Call<BaseModel<TuZhiYuOrderModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }


    /**
     * Fetches the details of order oid and opens the confirmation view with them, forwarding the
     * flag, score, id and oid unchanged.
     */
    private fun getOrderDetailRequest(oid: String, money: Boolean, userMoney: String, id: String) {

        hud?.show()

        val map = mapOf("oid" to oid)

        val bodyData = JSONObject(map).toString()

        Log.e("传入的参数:::::::", bodyData)

        val requestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData)

        val api = CountrySideRetrofit.create(AppServers::class.java)
        // The order id reaches the server through map, in the same form as the score and download
        // calls.
        api.getTuZhiOrderDetailData(CurrentToken.token, map)
            .enqueue(object : Callback<BaseModel<TuZhiYuOrderDetailModel>> {
                override fun onResponse(call: Call<BaseModel<TuZhiYuOrderDetailModel>>, response: Response<BaseModel<TuZhiYuOrderDetailModel>>) {

                    hud?.dismiss()

                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<TuZhiYuOrderDetailModel>? = response.body()
                            val mData = model?.data
                            if (mData != null) {


                                // Without info, nothing is shown and the flow stops.
                                mData.info?.let { showAlert(it, money, userMoney, id, oid) }

                            }
                        }
                        null -> {}
                        else -> {
                            val model: BaseModel<TuZhiYuOrderDetailModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)
                        }
                    }


                }

                override fun onFailure(call: Call<BaseModel<TuZhiYuOrderDetailModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }


    /**
     * Shows the order's title, number, price and score cost. Its confirm button chooses the
     * payment route again from the saved type and the score text, using the same rules as
     * getSearchScoreRequest.
     */
    fun showAlert(mode: TuZhiYuOrderDetailInfoModel, isWeChat: Boolean, score: String, id: String, oid: String) {

        // 创建对话框
        val view = CustomDownLoadZipView(this@DrawingDownloadPageActivity)


        //标题
        view.findViewById<TextView>(R.id.download_zip_title_one).text = "订单标题: " + mode.title
        view.findViewById<TextView>(R.id.download_zip_title_two).text = "订单编号: " + mode.order_no
        view.findViewById<TextView>(R.id.download_zip_title_three).text = "订单价格: " + mode.money + "元"
        // A null price or score prints as the text "null", because string concatenation converts
        // null that way.
        view.findViewById<TextView>(R.id.download_zip_title_four).text = "消耗积分: " + mode.score

        //确定下单购买
        view.findViewById<TextView>(R.id.download_zip_myOk).setOnClickListener {

            // With no saved type, the confirm button does nothing and the view stays open.
            val type = LocalStore.getStringSF(context = this@DrawingDownloadPageActivity, "type")
            if (type != null) {
                if (type == "user") { //用户  微信下单购买
                    // The second argument asks for one item. The view closes as soon as the
                    // request is sent, before its result arrives.
                    getPayRequestUser(CurrentToken.token, "1")
                    view.dismiss()
                } else {
                    // Same 199 rule as the score step: 199 and above pays with score and closes
                    // the view, anything below goes to WeChat. score arrives as text and is parsed
                    // again here.
                    if (score.toFloat() >= 199F) {
                        getPayRequestBuilderAndSeller(oid)
                        view.dismiss()
                    } else {

                        //获取支付编号
                        getPayRequestUser(CurrentToken.token, "1")
                        view.dismiss()
                    }
                }
            }

        }

        // 显示对话框
        view.show()

    }

    /**
     * Pays an existing order with score by posting oid, num 1 and response true. Only code 0
     * continues to the zip download; any other non-null code opens a recharge dialog.
     */
    private fun getPayRequestBuilderAndSeller(oid: String) {

        hud?.show()

        // Typed as Map<String, Any>, so JSONObject writes num as a number and response as a
        // boolean instead of strings.
        val map: Map<String, Any> = mapOf("oid" to oid, "num" to 1, "response" to true)
        val bodyData = JSONObject(map).toString()

        Log.e("传入的参数:::::::", bodyData)

        val requestBody: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData)

        val api = CountrySideRetrofit.create(AppServers::class.java)
        // The token goes as its own argument and the order fields as the JSON body.
        api.getTuZhiOrderDetailOKData(CurrentToken.token, requestBody)
            .enqueue(object : Callback<BaseModel<ShopPrePayModel>> {
                override fun onResponse(call: Call<BaseModel<ShopPrePayModel>>, response: Response<BaseModel<ShopPrePayModel>>) {

                    hud?.dismiss()

                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    when (response.body()?.code) {
                        // For this call success is code 0, unlike the code 1 the other callbacks
                        // check.
                        0 -> {

                            // Reads the fields id_2 and need rather than arguments, so it uses the
                            // drawing and option set when the zip button was tapped.
                            getDownLoadYaSuoBaoRequest(id_2.toString(), need)


                        }
                        null -> {}
                        else -> {

                            // The recharge button opens PayMoneyActivity on top of this one. The
                            // cancel button finishes this activity.
                            val builder = AlertDialog.Builder(this@DrawingDownloadPageActivity, R.style.CustomAlertDialog)
                            builder.setTitle("积分不足，请先充值积分!")
                                .setPositiveButton("去充值") { _, _ ->

                                    startActivity(Intent().setClass(this@DrawingDownloadPageActivity, PayMoneyActivity::class.java))


                                }
                                .setNegativeButton("取消") { _, _ ->


                                    finish()
                                }
                            // This dialog keeps the builder's default cancelable setting, so back
                            // dismisses it without finishing the activity.
                            builder.show()


                        }
                    }


                }

                override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {

                    t.printStackTrace()

                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }

    /**
     * Requests WeChat prepay data for the given token and item count. On code 1 it passes the data
     * to payByWX; other codes show the server message.
     */
    private fun getPayRequestUser(token: String, num: String) {
        hud?.show()
        // Unlike the order calls, this endpoint takes the token inside the query map.
        val map = mapOf("token" to token, "num" to num)
        val api = CountrySideRetrofit.create(AppServers::class.java)
        api.getDrawingWechatBuyData(map)
            .enqueue(object : Callback<BaseModel<ShopPrePayModel>> {
                override fun onResponse(call: Call<BaseModel<ShopPrePayModel>>, response: Response<BaseModel<ShopPrePayModel>>) {
                    hud?.dismiss()

                    if (showHttpError(response)) return

                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "token", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "type", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "name", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "phone", "")
                        LocalStore.setStringSF(this@DrawingDownloadPageActivity, "avatar", "")
                        startActivity(Intent().setClass(this@DrawingDownloadPageActivity, LoginActivity::class.java))
                        return

                    }

                    when (response.body()?.code) {
                        1 -> {
                            val model: BaseModel<ShopPrePayModel>? = response.body()
                            val mData = model?.data
                            if (mData != null) {

                                //微信支付走这
                                Log.e("微信支付返回的JSON数据：", mData.toString())
                                // The prepay fields are copied into a WeChat payment request by
                                // payByWX, which sends it at once.
                                payByWX(mData)
                            }
                        }

                        null -> {}
                        else -> {

                            val model: BaseModel<ShopPrePayModel>? = response.body()
                            MotionToast.darkToast(this@DrawingDownloadPageActivity, "️提示",
                                model?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null)

                        }
                    }


                }

                override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                    t.printStackTrace()


                    hud?.dismiss()

                    MotionToast.darkToast(this@DrawingDownloadPageActivity, "️加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }

            })
    }


    /**
     * Copies the server's prepay fields into a WeChat PayReq and sends it through wxApi, which
     * hands the payment over to the WeChat app.
     */
    fun payByWX(params: ShopPrePayModel) {
        val payRequest = PayReq()
        payRequest.appId = params.appid
        payRequest.partnerId = params.partnerid
        payRequest.prepayId = params.prepayid
        // The WeChat app payment call expects this fixed package value in place of a server field.
        payRequest.packageValue = "Sign=WXPay"
        payRequest.nonceStr = params.noncestr
        payRequest.timeStamp = params.timestamp
        payRequest.sign = params.sign
        // Needs wxApi to be set, which onCreate does before any payment can start.
        wxApi!!.sendReq(payRequest)
    }

    // Shows the status of a non-2xx response other than 401 and returns true; otherwise false.
    private fun showHttpError(response: Response<*>): Boolean {
        // Example: status 500 shows a toast reading HTTP 500 and returns true. Status 200 and 401
        // return false, and for 401 the caller then finds a null body and logs out.
        if (response.isSuccessful || response.code() == 401) return false
        MotionToast.darkToast(this, "加载失败！", "HTTP " + response.code(),
            MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
        return true
    }

}
