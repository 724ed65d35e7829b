/*
 * Collects the inputs for a free house-building cost estimate, checks them, and posts them as JSON
 * to the server. On success it opens MakePriceGetSuccessResultActivity with the returned figures.
 * Style and model arrive as intent extras, and the city comes back from SelectShengShiActivity
 * through the shared CurrentLocation.makePriceCity. Structure, roof and basement are picked in
 * single-choice dialogs and kept in fields. Users without a token also enter a phone number and
 * request a verification code through getCode before submitting. Both requests share one progress
 * HUD, which is shown before each call and dismissed in each callback.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.MakePriceResultModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMakePriceResultBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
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
 * Holds the form state shared by the dialog callbacks, the city picker result and the submit
 * button. Only the three choice fields and the two extras are kept here; text inputs are read from
 * the binding at submit time.
 */
class MakePriceResultActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs, so every listener and callback can use it without
     * a null check.
     */
    lateinit var bindingView: ActivityMakePriceResultBinding

    //定义地下室的种类
    var diXiaShiValue = 0

    //加载框
    private var hud: KProgressHUD? = null

    //定义倒计时
    var timer: TimeCutDown? = null

    //结构
    var jieGouValue = "砖混结构"

    //屋顶
    var wuDingValue = "坡屋顶"

    //风格
    private var fengge = ""

    //款式
    private var kuanshi = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏actionBar
        supportActionBar?.hide()

        bindingView = ActivityMakePriceResultBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        //查看更新底部的导航的颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        //首先会出现第一个loding的加载
        //刚进入首先初始化一个loding方法
        CurrentLocation.makePriceCity = ""
        // The city was cleared just above, so a city chosen on an earlier visit cannot pass the
        // submit check. The HUD built here is dismissed at once and kept for getCode and
        // getMakePriceRequest, which show it again.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        // initView reads views from bindingView, so it has to run after setContentView.
        initView()
    }

    /**
     * Wires every listener once. Nothing is sent until the user taps the code button or the submit
     * button.
     */
    fun initView() {
        bindingView.toolbar.tvTitle.text = "免费计算建房造价"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        //添加一个点击事件
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        //判断是否已经登陆了
        if (CurrentToken.token.length > 3) {
            //隐藏掉
            bindingView.myPhoneMakeView.visibility = View.GONE
            // With a token longer than three characters, the phone and code rows are hidden. The
            // submit checks for those two fields are skipped whenever the token is non-empty.
            bindingView.myCodeMakeView.visibility = View.GONE
        } else {
            //显示
            bindingView.myPhoneMakeView.visibility = View.VISIBLE
            bindingView.myCodeMakeView.visibility = View.VISIBLE
        }


        //获取上一级的传递的值
        fengge = intent.getStringExtra("fengge").toString()
        // A missing extra makes getStringExtra return null, and toString turns it into the text
        // "null", which is then sent as fengge or kuanshi.
        kuanshi = intent.getStringExtra("kuanshi").toString()

        //首先添加区域的点击事件
        bindingView.downloadYusuanCityValueZaojiaBigId.setOnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "makePrice")
            intent.setClass(this, SelectShengShiActivity::class.java)
            // Request code 18 is the one matched in onActivityResult. The "makePrice" tag is
            // handed to the picker.
            startActivityForResult(intent, 18)
        }


        //添加获取验证码点击事件
        bindingView.makePriceButtonCodeId.setOnClickListener {

            //判断手机号码是否已经输入了
            val phone = bindingView.makePriceShouJiHaoId.text
            // Only emptiness is checked here; the number's format is left to the server.
            if (phone.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // The countdown object is built on the first tap and reused, so later taps call
            // startTime on the same TimeCutDown bound to the same button.
            if (timer == null) {
                timer = TimeCutDown(bindingView.makePriceButtonCodeId)
            }
            //开始获取
            timer?.startTime()
            // The countdown is started before this request is sent, whatever its outcome.
            getCode(bindingView.makePriceShouJiHaoId.text.toString())
        }


        //添加点击弹框选择----结构
        bindingView.makePriceJieGouId.setOnClickListener {
            val listItems = arrayListOf("砖混结构", "框架结构", "轻钢结构")
            val listDlg: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // Item 0 is always preselected, whatever was chosen before. The choice is written to
            // jieGouValue and the view as soon as an item is tapped, so 取消 does not undo it, and
            // 确定 adds nothing.
            listDlg.setSingleChoiceItems(listItems.toTypedArray(), 0) { _, which ->
                Log.e("结构：：你选择了:", listItems[which])
                jieGouValue = listItems[which]
                bindingView.makePriceJieGouId.setText(jieGouValue)
            }.create()


            //设置按钮
            listDlg.setPositiveButton("确定") { _, _ -> }
            //设置取消
            listDlg.setNegativeButton("取消", null)
            listDlg.show()
        }


        //添加点击弹框选择----屋顶
        bindingView.makePriceWuDingId.setOnClickListener {

            //弹框
            val listItems = arrayListOf("坡屋顶", "平屋顶")
            val listDlg: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // As with the structure dialog, the tap itself stores the choice. wuDingValue starts
            // as 坡屋顶, which matches item 0.
            listDlg.setSingleChoiceItems(listItems.toTypedArray(), 0) { _, which ->
                Log.e("屋顶：：你选择了:", listItems[which])
                wuDingValue = listItems[which]
                bindingView.makePriceWuDingId.setText(wuDingValue)
            }.create()


            //设置按钮
            listDlg.setPositiveButton("确定") { _, _ -> }
            //设置取消
            listDlg.setNegativeButton("取消", null)
            listDlg.show()
        }


        //添加点击弹框选择----地下室
        bindingView.makePriceDiXiaShiId.setOnClickListener {
            //弹框
            val listItems = arrayListOf("无", "有")
            val listDlg: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            listDlg.setSingleChoiceItems(listItems.toTypedArray(), 0) { _, which ->
                Log.e("地下室：：你选择了:", which.toString())
                // The index is stored, not the label: 无 gives 0 and 有 gives 1, later sent as the
                // text "0" or "1" under basement.
                diXiaShiValue = which
                bindingView.makePriceDiXiaShiId.setText(listItems[which])
            }.create()


            //设置按钮
            listDlg.setPositiveButton("确定") { _, _ -> }
            //设置取消
            listDlg.setNegativeButton("取消", null)
            listDlg.show()
        }


        //添加点击事件
        bindingView.getMakePriceCommitButtonId.setOnClickListener {

            //判断城市名称是否已经选择
            if (CurrentLocation.makePriceCity == "") {
                // An empty string here means no city has been picked since onCreate cleared it.
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请选择城市！",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }


            //判断面宽是否已经输入了
            val mianKuan = bindingView.makePriceMianKuanId.text
            // Width, depth and floor count are only checked for emptiness, not for numeric format
            // or range. Courtyard and balcony are not checked at all and may be sent empty.
            if (mianKuan.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入面宽",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            //判断进深是否已经输入了
            val jinShen = bindingView.makePriceJinShenId.text
            if (jinShen.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入房屋进深",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            //判断地上层数是否已经输入了
            val diShang = bindingView.makePriceDiShangId.text
            if (diShang.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入地上层数",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            //未登录时判断手机号是否已经输入了
            val phone = bindingView.makePriceShouJiHaoId.text
            // Phone and code are required only when there is no token at all. A logged-in user
            // sends whatever the hidden fields hold, usually empty strings.
            if (phone.isEmpty() && CurrentToken.token.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            //判断验证码是否已经输入了
            val code = bindingView.makePriceCode.text
            if (code.isEmpty() && CurrentToken.token.isEmpty()) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }


            //接下来我们需要处理地点的问题了，因为经过判断了，所以请求一个新的数据
            getMakePriceRequest(
                fengge,
                kuanshi,
                CurrentLocation.makePriceCity,
                bindingView.makePriceMianKuanId.text.toString(),
                bindingView.makePriceJinShenId.text.toString(),
                bindingView.makePriceTingyuanId.text.toString(),
                bindingView.makePriceLouTaiId.text.toString(),
                jieGouValue,
                wuDingValue,
                bindingView.makePriceDiShangId.text.toString(),
                diXiaShiValue.toString(),
                bindingView.makePriceShouJiHaoId.text.toString(),
                bindingView.makePriceCode.text.toString(),
            )

        }


    }

    //重写选中地址的方法
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 18 with result code 13 updates the label. Any other result, such as backing
        // out of the picker, leaves the earlier city shown.
        if (requestCode == 18 && resultCode == 13) {
            //就要走了一个新的方法了
            Log.e("好好的亟待解决的", CurrentLocation.makePriceCity)
            runOnUiThread {
                // The city is read from the shared CurrentLocation.makePriceCity rather than from
                // data, so the picker must have stored it there before finishing. runOnUiThread
                // runs this block at once, since onActivityResult is already called on the main
                // thread.
                bindingView.downloadYusuanCityValueZaojia.text = CurrentLocation.makePriceCity
            }
        }
    }

    //获取网络请求，获取验证码
    fun getCode(mobile: String) {
        // Shows the shared HUD; both callbacks below dismiss it.
        hud?.show()
        var map = mutableMapOf<String, String>()
        map.apply {
            this["mobile"] = mobile
            this["event"] = "code"
        }
        // The body becomes {"mobile":<entered number>,"event":"code"}. FormBody.create is the
        // static method inherited from RequestBody, so this JSON string is sent as is with a JSON
        // media type, not form-encoded.
        val json = JSONObject(map as Map<*, *>).toString()
        //获取解析格式的json数据，利用FormBody进行数据的解析
        //requestBody
        val requestBody: RequestBody? =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        //app请求的网络接口
        var appServers = CountrySideRetrofit.create(AppServers::class.java)
        var result = appServers.getCodeData(requestBody!!)
        result.enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()
                // Code 1 means the server accepted the request. Any other non-null code shows the
                // server's message. A null body, such as on an HTTP error, only dismisses the HUD
                // and shows no toast.
                if (response.body()?.code == 1) {
                    MotionToast.darkToast(
                        this@MakePriceResultActivity,
                        "️发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )

                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@MakePriceResultActivity,
                        "️错误提示",
                        response.body()?.msg.toString(),
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            // Reached on network errors or when the body cannot be converted. Nothing here touches
            // the countdown started on tap.
            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@MakePriceResultActivity,
                    "️加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }

        })

    }

    //获取网络请求
    fun getMakePriceRequest(
        fengGe: String,
        kuanShi: String,
        location: String,
        mianKuan: String,
        jinShen: String,
        tingYuan: String,
        louTai: String,
        jieGou: String,
        wuDing: String,
        diShang: String,
        diXiaShi: String,
        phone: String,
        code: String,
    ) {
        hud?.show()
        // Hot-city picks are rewritten into the province/city form that other picks already use.
        // For example, "热门城市/广州市" becomes "广东省/广州市", and a municipality such as "热门城市/北京市" becomes
        // "北京/北京市". Any other value is sent unchanged.
        var cprrectLocation = location
        //对所有的城市的名字进行处理，经过判断，所以，
        // The picker hands back "热门城市/" + the city's name from LocalData.remen, where every name
        // ends in 市 ("热门城市/北京市"), so the four municipalities are matched with 市 too.
        if (location == "热门城市/北京市") {
            cprrectLocation = "北京/北京市"
        }
        if (location == "热门城市/上海市") {
            cprrectLocation = "上海/上海市"
        }
        if (location == "热门城市/天津市") {
            cprrectLocation = "天津/天津市"
        }
        if (location == "热门城市/重庆市") {
            cprrectLocation = "重庆/重庆市"
        }
        if (location == "热门城市/广州市") {
            cprrectLocation = "广东省/广州市"
        }
        if (location == "热门城市/深圳市") {
            cprrectLocation = "广东省/深圳市"
        }
        if (location == "热门城市/成都市") {
            cprrectLocation = "四川省/成都市"
        }
        if (location == "热门城市/杭州市") {
            cprrectLocation = "浙江省/杭州市"
        }
        if (location == "热门城市/南京市") {
            cprrectLocation = "江苏省/南京市"
        }
        if (location == "热门城市/武汉市") {
            cprrectLocation = "湖北省/武汉市"
        }

        // Server keys differ from the field names: width is 面宽, dept is 进深, layer is the number of
        // floors above ground, and basement is "0" or "1". Phone and code are always included,
        // even when the user is logged in.
        var map = mutableMapOf<String, String>()
        map.apply {
            this["fengge"] = fengGe
            this["kuanshi"] = kuanShi
            this["location"] = cprrectLocation
            this["width"] = mianKuan
            this["dept"] = jinShen
            this["yard"] = tingYuan
            this["balcony"] = louTai
            this["structtype"] = jieGou
            this["rooftype"] = wuDing
            this["layer"] = diShang
            this["basement"] = diXiaShi
            this["phone"] = phone
            this["code"] = code

        }
        // The request body is serialized with the code included; the log line below builds a
        // second object without it.
        val json = JSONObject(map as Map<*, *>).toString()
        //日志中不输出验证码
        Log.e("传入的参数", JSONObject(map.filterKeys { it != "code" } as Map<*, *>).toString())
        //获取解析格式的json数据，利用FormBody进行数据的解析
        //requestBody
        val requestBody: RequestBody? =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        //app请求的网络接口
        var appServers = CountrySideRetrofit.create(AppServers::class.java)
        // The token is passed as a separate argument next to the body, and it is an empty string
        // when the user is not logged in.
        var result = appServers.makePriceResultData(CurrentToken.token, requestBody!!)
        result.enqueue(object : Callback<BaseModel<MakePriceResultModel>> {
            override fun onResponse(
                call: Call<BaseModel<MakePriceResultModel>>,
                response: Response<BaseModel<MakePriceResultModel>>
            ) {
                hud?.dismiss()
                // Success needs both code 1 and non-null data. Code 1 with null data only
                // dismisses the HUD and leaves the user on this screen.
                if (response.body()?.code == 1) {
                    if (response.body()?.data != null) {
                        MotionToast.darkToast(
                            this@MakePriceResultActivity,
                            "️获取测算造价数据成功！",
                            response.body()?.msg.toString(),
                            MotionToastStyle.SUCCESS,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )

                        // Each figure is logged before being passed on.
                        Log.e("造价测算数据:body", response.body()?.data?.body.toString())
                        Log.e("造价测算数据:total", response.body()?.data?.total.toString())
                        Log.e("造价测算数据:door", response.body()?.data?.door.toString())
                        Log.e("造价测算数据:decorate", response.body()?.data?.decorate.toString())
                        Log.e("造价测算数据:water", response.body()?.data?.water.toString())
                        Log.e("造价测算数据:area", response.body()?.data?.area.toString())
                        Log.e("造价测算数据:ground", response.body()?.data?.ground.toString())
                        Log.e("造价测算数据:roof", response.body()?.data?.roof.toString())
                        Log.e("造价测算数据:high", response.body()?.data?.high.toString())
                        //传参并且进行跳转
                        val intent = Intent()
                        // Every figure is passed as a string. A null field arrives as the text
                        // "null", because toString is called on the nullable value.
                        intent.putExtra("body", response.body()?.data?.body.toString())
                        intent.putExtra("total", response.body()?.data?.total.toString())
                        intent.putExtra("door", response.body()?.data?.door.toString())
                        intent.putExtra("decorate", response.body()?.data?.decorate.toString())
                        intent.putExtra("water", response.body()?.data?.water.toString())
                        intent.putExtra("area", response.body()?.data?.area.toString())
                        intent.putExtra("ground", response.body()?.data?.ground.toString())
                        intent.putExtra("roof", response.body()?.data?.roof.toString())
                        intent.putExtra("high", response.body()?.data?.high.toString())
                        intent.setClass(
                            this@MakePriceResultActivity,
                            MakePriceGetSuccessResultActivity::class.java
                        )
                        // This activity is not finished, so going back from the result screen
                        // returns to the filled-in form.
                        startActivity(intent)
                    }
                } else {
                    // Any code other than 1, or a null body, lands here. With a null body, msg is
                    // null and the toast shows the text "null".
                    MotionToast.darkToast(
                        this@MakePriceResultActivity,
                        "️加载失败！",
                        response.body()?.msg.toString(),
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            // Dismisses the HUD and shows the throwable's message, which is the text "null" when
            // the throwable has no message.
            override fun onFailure(call: Call<BaseModel<MakePriceResultModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@MakePriceResultActivity,
                    "️加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })

    }
}
