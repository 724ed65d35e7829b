/*
 * Lets the user pick a province and a city for one drawing, asks the server to generate up to
 * three files for that drawing and region, then records and shares whichever file the user picks.
 * onCreate reads the drawing id and name from the intent, starts the top-level region request,
 * builds the save paths, wires the views and creates the WeChat API handle. Confirming a province
 * loads its child list into cityDataList, which the city dialog reads, and generating needs both
 * choices. The generation response fills excel_url, pdf_url and png_url by position and reveals
 * the matching buttons, each of which appends an entry to the stored "myDownload" list and sends
 * its URL to a WeChat chat.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.YuSuanInfoListModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityDrawingYuSuanBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class DrawingYuSuanActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs, so every click handler can use it.
     */
    lateinit var bindingView: ActivityDrawingYuSuanBinding
    /**
     * Stays null until initView creates it. Both request methods call show only when it exists,
     * and both callbacks dismiss it.
     */
    var hud: KProgressHUD? = null
    //微信服务
    var wxApi: IWXAPI? = null
    private var progressHud: KProgressHUD? = null
    /**
     * Set to 1, 2 or 3 by the Excel, PDF and image buttons.
     */
    var downLoadType: Int = 0//下载类型
    //省市区
    var provinceInt: Int = 0
    /**
     * Index into cityDataList. It is reset to 0 whenever a new child list arrives, so it never
     * points past the end of a shorter list.
     */
    var cityInt: Int = 0
    /**
     * Children of the confirmed province. It stays null until the first child request succeeds,
     * and the city dialog refuses to open while it is null or empty.
     */
    var cityDataList: List<CityInfoListModel>? = null
    var selectProvinceItem: CityInfoListModel? = null//选择的省份
    var selectCityItem: CityInfoListModel? = null//选择的市级
    //参数
    var id: Int? = 0//图纸id
    /**
     * Each of the three URLs is filled in only by a generation response, so a download clicked
     * earlier records and shares the current value.
     */
    private var excel_url: String = ""//xlsx
    private var save_excel_path = ""
    private var pdf_url: String = ""//pdf
    private var save_pdf_path = ""
    private var png_url: String = ""//png
    private var save_png_path = ""
    var titleName: String = ""
    /**
     * Updated on each tap in the dialogs. The generation request sends the names instead.
     */
    var selectProvinceValueId: String = ""
    var selectCityValueId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()//去除顶部的标题栏
        bindingView = ActivityDrawingYuSuanBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Falls back to 0 when the extra is missing.
        id = intent.getIntExtra("drawingId", 0)
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null".
        titleName = intent.getStringExtra("drawingName").toString()

        // An empty pid asks for the top-level regions, and the response stores them in
        // CurrentCity.cityList. hud is still null here, so this call shows no spinner, but
        // initView shows hud just after and this response dismisses it.
        getCityListRequest("")//获取城市列表
        //保存地址
        save_excel_path = Environment.getExternalStorageDirectory().absolutePath + "/Download/乡住_预算_Excel_" + titleName.trim() + "_" + id + "_" + CustomTimeUtil.TimestampToDateTimeStringDownloadValue(System.currentTimeMillis()) + ".xlsx"
        save_pdf_path = Environment.getExternalStorageDirectory().absolutePath + "/Download/乡住_预算_PDF_" + titleName.trim() + "_" + id + "_" + CustomTimeUtil.TimestampToDateTimeStringDownloadValue(System.currentTimeMillis()) + ".pdf"
        save_png_path = Environment.getExternalStorageDirectory().absolutePath + "/Download/乡住_预算_PNG_" + titleName.trim() + "_" + id + "_" + CustomTimeUtil.TimestampToDateTimeStringDownloadValue(System.currentTimeMillis()) + ".png"

        // Must run after bindingView is set, because it reads the binding.
        initView()
        //创建微信接口
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "下载预算表"
        bindingView.toolbar.ibTitleBack.isVisible = true
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }

        // Created and shown at once, and it cannot be cancelled by the user. The first region
        // response, or its failure, dismisses it.
        hud = KProgressHUD.create(this@DrawingYuSuanActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        //设置省份
        bindingView.downloadYusuanProvince.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@DrawingYuSuanActivity, R.style.CustomAlertDialog)

            // Filled only by the top-level region response started in onCreate.
            val provinceList = CurrentCity.cityList
            val strings = ArrayList<String>()
            provinceList.forEach {
                strings.add(it.name.toString())
            }
            // Start from the checked row each time the dialog opens, so confirming without a tap
            // keeps the current entry. provinceInt is read, so CurrentCity.cityList must be
            // non-empty here.
            selectProvinceItem = provinceList[provinceInt]
            // Taps take effect immediately, before confirmation. Cancelling after a tap still
            // keeps the new province and the cleared city; only the child-list reload waits for
            // the positive button.
            builder.setSingleChoiceItems(strings.toTypedArray(), provinceInt) { _, which ->
                selectProvinceValueId = provinceList[which].id.toString()
                selectProvinceItem = provinceList[which]
                provinceInt = which
                //重置市级数据
                selectCityItem = null
                bindingView.downloadYusuanCityValue.text = "城市"
            }.create()

            // Confirming shows the province name and requests its children by id. That response
            // replaces cityDataList and resets cityInt to 0.
            builder.setPositiveButton("确定") { _, _ ->
                bindingView.downloadYusuanProvinceValue.text = selectProvinceItem?.name
                getCityListRequest(selectProvinceItem?.id.toString())
            }
            builder.setNegativeButton("取消", null)//点击取消
            builder.show()
        }
        //设置城市
        bindingView.downloadYusuanCity.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@DrawingYuSuanActivity, R.style.CustomAlertDialog)
            val provinceList = ArrayList<String>()
            // A province alone is not enough. Its child list must also have come back non-empty.
            if (selectProvinceItem == null || cityDataList.isNullOrEmpty()) {
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "请选择省份！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            }
            else{
                cityDataList!!.forEach {
                    provinceList.add(it.name.toString())
                }
            }

            // The checked city becomes the selection only when the dialog is confirmed.
            var checkedCity = cityDataList!![cityInt]
            // Each tap updates selectCityValueId and cityInt at once but only changes the local
            // checkedCity.
            builder.setSingleChoiceItems(provinceList.toTypedArray(), cityInt) { _, which ->
                selectCityValueId = cityDataList!![which].id.toString()
                checkedCity = cityDataList!![which]
                cityInt = which
            }.create()

            // Only here does the city become the selection that the generate button checks.
            builder.setPositiveButton("确定") { _, _ ->
                selectCityItem = checkedCity
                bindingView.downloadYusuanCityValue.text = selectCityItem?.name
                Log.e("生成预算表:省", selectProvinceItem?.name.toString())
                Log.e("生成预算表：市", selectCityItem?.name.toString())
            }
            builder.setNegativeButton("取消", null)//点击取消
            builder.show()
        }
        //生成预算表
        bindingView.shengChengYusuanbiaoId.setOnClickListener {

            // Province is checked before city, so at most one prompt is shown per click.
            if (selectProvinceItem == null) {
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "请选择省份！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            }
            else if(selectCityItem == null){
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "请选择城市！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            }
            else{
                // Sends the province and city names, not their ids. id.toString() would give
                // "null" only if id were null, and onCreate always gives it an Int.
                getShengChengYuSuanListRequest(
                    id.toString(),
                    selectProvinceItem?.name.toString(),
                    selectCityItem?.name.toString()
                )
            }
        }
        //下载Excel
        bindingView.downloadExcelId.setOnClickListener {

            // A token shorter than 8 characters counts as not logged in.
            if (CurrentToken.token.length < 8) {
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "登录后才能下载！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            }
            else {
                downLoadType = 1//下载Excel
                //保存到本地--------------
                val `object` = LocalStore.getDeviceData(this@DrawingYuSuanActivity, "myDownload")
                // Gson gives null when no list has been stored. For a List type it builds an
                // ArrayList, so the result can be used as a MutableList and appended to.
                val downLoadSimpleInfo: MutableList<MyLocalDownloadModel>? = Gson().fromJson(`object`, object : TypeToken<List<MyLocalDownloadModel>>() {}.type)
                if (downLoadSimpleInfo == null) {
                    // Each entry holds the title with a format suffix, the drawing number label
                    // and the current URL. Every click appends another entry, even for a URL
                    // already recorded.
                    val list = arrayListOf(MyLocalDownloadModel(titleName + " -【Excel格式预算表】", "图纸编号：" + id, excel_url))
                    val jsonString = Gson().toJson(list)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }
                else {
                    downLoadSimpleInfo.add(MyLocalDownloadModel(titleName + " -【Excel格式预算表】", "图纸编号：" + id, excel_url))

                    val jsonString = Gson().toJson(downLoadSimpleInfo)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }

                //微信分享
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                // The app logo, decoded as ARGB_8888, becomes the thumbnail of the shared message.
                val wxBitmap: Bitmap = BitmapFactory.decodeResource(baseContext.resources, R.mipmap.app_logo, options)
                val webpage =  WXWebpageObject().apply { webpageUrl = excel_url }//创建分享文件地址
                val msgData = WXMediaMessage(webpage).apply{
                    title = "$titleName -【Excel格式预算表】"
                    description = "图纸编号：${id}"
                    setThumbImage(wxBitmap)
                }
                val request = SendMessageToWX.Req().apply {
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    transaction = System.currentTimeMillis().toString()
                    message = msgData
                    // WXSceneSession sends the link to a chat rather than posting it elsewhere.
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                wxApi!!.sendReq(request)
            }
        }
        //下载PDF
        bindingView.downloadPdfId.setOnClickListener {

            if (CurrentToken.token.length < 8) {
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "登录后才能下载！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            } else {
                // Same flow as the Excel button, using pdf_url and its own suffix.
                downLoadType=2//下载PDF
                //保存到本地--------------
                val `object` = LocalStore.getDeviceData(this@DrawingYuSuanActivity, "myDownload")
                val downLoadSimpleInfo: MutableList<MyLocalDownloadModel>? = Gson().fromJson(`object`, object : TypeToken<List<MyLocalDownloadModel>>() {}.type)
                if (downLoadSimpleInfo == null) {
                    val list = arrayListOf(MyLocalDownloadModel(titleName + " - 【PDF格式预算表】", "图纸编号：" + id, pdf_url))
                    val jsonString = Gson().toJson(list)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }
                else{
                    downLoadSimpleInfo.add(MyLocalDownloadModel(titleName + " -【PDF格式预算表】", "图纸编号：" + id, pdf_url))

                    val jsonString = Gson().toJson(downLoadSimpleInfo)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }

                //微信分享
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                val wxBitmap: Bitmap = BitmapFactory.decodeResource(baseContext.resources, R.mipmap.app_logo,options)
                // Shares pdf_url, which a generation response sets only when it returns two or
                // more items.
                val webpage =  WXWebpageObject().apply { webpageUrl = pdf_url }//创建分享文件地址
                val msgData = WXMediaMessage(webpage).apply{
                    title = "$titleName -【PDF格式预算表】"
                    description = "图纸编号：${id}"
                    setThumbImage(wxBitmap)
                }
                val request = SendMessageToWX.Req().apply {
                    transaction = System.currentTimeMillis().toString()
                    message = msgData
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                wxApi!!.sendReq(request)

            }
        }
        //下载图片
        bindingView.downloadImageId.setOnClickListener {

            if (CurrentToken.token.length < 8) {
                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️提示", "登录后才能下载！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
                return@setOnClickListener
            }
            else {
                // Same flow again, using png_url, which a generation response sets only when it
                // returns exactly three items.
                downLoadType = 3//下载图片
                //保存到本地--------------
                val `object` = LocalStore.getDeviceData(this@DrawingYuSuanActivity, "myDownload")
                val downLoadSimpleInfo: MutableList<MyLocalDownloadModel>? = Gson().fromJson(`object`, object : TypeToken<List<MyLocalDownloadModel>>() {}.type)
                if (downLoadSimpleInfo == null) {
                    val list = arrayListOf(MyLocalDownloadModel(titleName + " -【图片格式预算表】", "图纸编号：" + id, png_url))
                    val jsonString = Gson().toJson(list)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }
                else{
                    downLoadSimpleInfo.add(MyLocalDownloadModel(titleName + " -【图片格式预算表】", "图纸编号：" + id, png_url))

                    val jsonString = Gson().toJson(downLoadSimpleInfo)
                    LocalStore.saveDeviceData(this@DrawingYuSuanActivity, "myDownload", jsonString)
                }

                //微信分享
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                val wxBitmap: Bitmap = BitmapFactory.decodeResource(baseContext.resources, R.mipmap.app_logo,options)
                val webpage =  WXWebpageObject().apply { webpageUrl = png_url }//创建分享文件地址
                val msgData = WXMediaMessage(webpage).apply{
                    title = "$titleName -【图片格式预算表】"
                    description = "图纸编号：${id}"
                    setThumbImage(wxBitmap)
                }
                val request = SendMessageToWX.Req().apply {
                    transaction = System.currentTimeMillis().toString()
                    message = msgData
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                wxApi!!.sendReq(request)
            }
        }
    }

    //获取城市信息列表
    fun getCityListRequest(pid: String) {
        // hud is null only for the call made in onCreate, before initView.
        if (hud != null) {
            hud?.show()
        }
        val jsonMap = mutableMapOf<String, String>(
            "pid" to pid
        )
        val call = CountrySideRetrofit
            .create(AppServers::class.java)
            .getCityInfoData(jsonMap)
        call.enqueue(object : retrofit2.Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>
            ) {
                // Dismissed before the body is checked, so the spinner ends even when there is no
                // data.
                hud?.dismiss()
                // body() is null for a non-success response. Then nothing changes and no message
                // is shown.
                val cityData = response.body()?.data
                cityData?.forEach {
                    Log.e("城市", it.name.toString())
                }
                if (cityData != null) {
                    // The empty pid used in onCreate marks the top-level list, which goes into the
                    // shared CurrentCity. Any other pid is a child list for this screen.
                    if(pid == ""){
                        CurrentCity.cityList = cityData
                    }
                    else{
                        cityDataList = cityData
                        // Clearing the city and index makes the next city dialog start at row 0 of
                        // the new list. The city label was already reset by the province tap.
                        selectCityItem = null//重置城市
                        cityInt = 0
                    }
                }
            }

            // Network or parsing failures show the exception message in a toast.
            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()

                hud?.dismiss()

                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️加载失败！", t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
            }
        })
    }

    //    生成下载列表
    private fun getShengChengYuSuanListRequest(id: String, province: String, city: String) {
        // Only shows hud if initView has created it.
        if (hud != null) {
            hud?.show()
        }
        val jsonMap = mutableMapOf<String, String>(
            "id" to id,
            "province" to province,
            "city" to city,
        )
        val call = CountrySideRetrofit
            .create(AppServers::class.java)
            .getGenerateYuSuanListData(jsonMap)
        call.enqueue(object : retrofit2.Callback<BaseListModel<YuSuanInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<YuSuanInfoListModel>>,
                response: Response<BaseListModel<YuSuanInfoListModel>>
            ) {
                hud?.dismiss()

                // An empty list shows the server's msg. A null body or null data makes this
                // comparison false, so execution falls through and changes nothing.
                if ((response.body()?.data?.size == 0)) {
                    MotionToast.darkToast(
                        this@DrawingYuSuanActivity,
                        "提示！", "${response.body()?.msg}！",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION, null
                    )
                    return
                }
                val dataList = response.body()?.data
                dataList?.forEach {
                    Log.e("预算图纸", it.url.toString())
                }
                // URLs are assigned by position: one item sets Excel; two items set Excel and PDF;
                // three items set all three. For example, [a, b] gives excel_url = a and pdf_url =
                // b, and leaves the image button as it was. Four or more items match no branch.
                if (dataList != null) {
                    if (dataList.size == 1) {
                        // Buttons are only ever made visible here, never hidden, so visibility
                        // from an earlier generation remains.
                        bindingView.downloadExcelId.isVisible = true
                        excel_url = dataList[0].url.toString()
                    }
                    if (dataList.size == 2) {
                        bindingView.downloadExcelId.isVisible = true
                        bindingView.downloadPdfId.isVisible = true
                        excel_url = dataList[0].url.toString()
                        pdf_url = dataList[1].url.toString()
                    }
                    if (dataList.size == 3) {
                        bindingView.downloadExcelId.isVisible = true
                        bindingView.downloadPdfId.isVisible = true
                        bindingView.downloadImageId.isVisible = true
                        excel_url = dataList[0].url.toString()
                        pdf_url = dataList[1].url.toString()
                        png_url = dataList[2].url.toString()
                    }
                }
            }

            // Shows the failure message in a toast and leaves the URLs and buttons from any
            // earlier success in place.
            override fun onFailure(call: Call<BaseListModel<YuSuanInfoListModel>>, t: Throwable) {
                t.printStackTrace()

                hud?.dismiss()

                MotionToast.darkToast(
                    this@DrawingYuSuanActivity,
                    "️加载失败！", t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
            }
        })
    }


}
