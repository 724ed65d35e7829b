/*
 * Collects a house's face width, depth and floor count, checks them, asks the server how many
 * generation chances the user has, and then requests a set of generated plans. The submit button
 * validates the inputs and calls getShengChengJiHuiRequest, which shows the remaining count and
 * swaps the submit button for the second button. The second button either opens the purchase
 * screen when the count is 0 or calls getShengChengTuZhiRequest. That request stores the result,
 * plays a counting dialog and opens the plan list after six seconds. Returning from either
 * launched screen goes through onActivityResult, which validates again and fetches the count
 * again.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.AIBaseModel
import com.zenlarix.countrysidehouseandriod.AIShengChengGifAlert
import com.zenlarix.countrysidehouseandriod.AIShengChengTuZhiModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BuyAiTimeAlert
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShengChengJiHuiModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityAifreeDesignBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * The screen's state is held in fields: the binding, one shared HUD, the selected floor count and
 * the last fetched chance count. Together they connect the click handlers with the two network
 * callbacks.
 */
class AIFreeDesignActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityAifreeDesignBinding
    //加载蒙版
    private var hud: KProgressHUD? = null
    /**
     * Set from the server's is_maked flag in the chance callback, with false used when the flag is
     * null.
     */
    var isShowFreeSee = false //能否一键查看案例图
    /**
     * Set only by the dialog's confirm button. The submit handlers read the label's text instead
     * of this field.
     */
    private var cengshuValue = "2" //层数默认值
    /**
     * Starts at 0 and is replaced by each chance response. The second button compares it with 0 to
     * decide between buying and generating, so a null count from the server goes straight to
     * generation.
     */
    var able_times:Int? = 0 //生成次数
    /**
     * Main-thread scope for the delayed UI updates. It is cancelled in onDestroy, so pending
     * delays cannot touch views after the screen is gone.
     */
    private val uiScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题栏
        supportActionBar?.hide()
        bindingView = ActivityAifreeDesignBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        //蒙版小菊花
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // The HUD is built and shown, then dismissed here straight away. The same instance is
        // shown again by the request methods while they run.
        if (hud != null) {
            hud?.dismiss()

        }

        // initView wires every click handler, so it must run after the binding has been set as the
        // content view.
        initView()
    }

    // 关闭系统键盘的方法
    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method manager reports it is active. The token
        // comes from whatever view has focus and may be null.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Registers the back, floor-selector, submit and second-button handlers. This screen does no
     * work until one of them is clicked.
     */
    fun initView() {
        //标题
        bindingView.toolbar.tvTitle.text = "示例免费设计"
        // 隐藏层
        bindingView.haveFreeDataViewId.visibility = View.GONE
        //返回按钮显示
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        //返回按钮
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }

        //提交按钮文案
        bindingView.aiFreeCommitId.text = LocalData.ai_commit_text

        //当前选中的层数下标，在多次点击之间保留
        var cengshuItem = 1
        //层数选择器
        bindingView.aiFreeCengNumId.setOnClickListener {
            // Turns the label text into the checked index of the dialog. For example, "3" becomes
            // index 2. Any other text keeps the index from the last selection.
            when(bindingView.aiFreeCengNumId.text.trim().toString()){
                "1" -> cengshuItem = 0
                "2" -> cengshuItem = 1
                "3" -> cengshuItem = 2
                "4" -> cengshuItem = 3
                "5" -> cengshuItem = 4
                "6" -> cengshuItem = 5
                "7" -> cengshuItem = 6
            }

            val listItems = arrayOf("1", "2", "3", "4", "5", "6", "7")
            //1.创建AlertDialog构造器
            val builder: AlertDialog.Builder = AlertDialog.Builder(
                this, R.style.CustomAlertDialog
            ).apply {
                // Choosing a row only updates cengshuItem. The label and cengshuValue change only
                // when the confirm button is pressed, so cancelling leaves them as they were.
                setSingleChoiceItems(listItems, cengshuItem) { dialog, which ->
                    Log.e("层数：：你选择了:", "${listItems.get(which)}")
                    cengshuItem = which //给item 重新赋值
                }.create()
            }
            //为构造器设置确定按钮
            builder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                //获取选择的值
                cengshuValue = listItems.get(cengshuItem)
                //设置层数到页面上
                bindingView.aiFreeCengNumId.text = cengshuValue
            }
            //为构造器设置取消按钮
            builder.setNegativeButton("取消", null)
            //显示弹框
            builder.show()
        }

        //提交按钮
        bindingView.aiFreeCommitId.setOnClickListener {
            // All three values are trimmed strings. They are sent to the server as strings without
            // being converted.
            val freeMianKuan = bindingView.aiFreeMianKuanId.text.trim().toString() //面宽
            val freeJingShen = bindingView.aiFreeJinShenId.text.trim().toString() //进深
            val freeCengShu = bindingView.aiFreeCengNumId.text.trim().toString() //层数
            // A token shorter than 8 characters counts as not logged in. This check exists only on
            // the first button; the second button and onActivityResult do not check it.
            if (CurrentToken.token.length < 8){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "请登录后操作！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // The length test comes first, and || stops at the first true test, so an empty field
            // never reaches toFloat. The range is inclusive: "5" and "50" pass, while "4.5" and
            // "50.1" are rejected.
            if (freeMianKuan.length <= 0 || freeMianKuan.toFloat()<5 || freeMianKuan.toFloat()>50){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "面宽必须在5～50之间！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }
            // Applies the same 5 to 50 inclusive rule to the depth field as to the width.
            if (freeJingShen.length <= 0 || freeJingShen.toFloat()<5 || freeJingShen.toFloat()>50){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "进深必须在5～50之间！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }
            // The floor text must parse as an integer above zero. Values chosen in the dialog are
            // always 1 to 7.
            if (freeCengShu.toInt() <= 0){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "请选择层数！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }

            //开始获取生成机会次数
            getShengChengJiHuiRequest(freeMianKuan, freeJingShen, freeCengShu)

        }

        //查看免费案例
        bindingView.aiFreeCommitSecondId.setOnClickListener {
            // Runs the same three checks as the submit button, but without the login check.
            val freeMianKuan = bindingView.aiFreeMianKuanId.text.trim().toString() //面宽
            val freeJingShen = bindingView.aiFreeJinShenId.text.trim().toString() //进深
            val freeCengShu = bindingView.aiFreeCengNumId.text.trim().toString() //层数
            if (freeMianKuan.length <= 0 || freeMianKuan.toFloat()<5 || freeMianKuan.toFloat()>50){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "面宽必须在5～50之间！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }
            if (freeJingShen.length <= 0 || freeJingShen.toFloat()<5 || freeJingShen.toFloat()>50){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "进深必须在5～50之间！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }
            if (freeCengShu.toInt() <= 0){
                MotionToast.darkToast(
                    this,
                    "\uFE0F温馨提示",
                    "请选择层数！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                hideKeyboard()
                return@setOnClickListener
            }
            //生成機會次数 为0  则弹出购买次数alert
            if (able_times == 0){
                val buyTimeAlert = BuyAiTimeAlert(this)
                buyTimeAlert.findViewById<TextView>(R.id.ai_buy_myOk).setOnClickListener{
                    buyTimeAlert.dismiss()
                    //跳转到购买界面
                    val intent = Intent()
                    intent.setClass(this@AIFreeDesignActivity, AIBuyActivity::class.java)
                    startActivityForResult(intent, 28)
                }
                //弹框显示
                buyTimeAlert.show()
                return@setOnClickListener
            }

            //开始生成图纸
            getShengChengTuZhiRequest(freeMianKuan, freeJingShen, freeCengShu)
        }
    }

    //获取可生成机会
    private fun getShengChengJiHuiRequest(width: String, dept: String, layer: String) {
        // Shows the shared HUD, which stays up until one of the callbacks dismisses it.
        if (hud != null) {
            hud?.show()
        }
        // The same four-field map is sent as the request parameters for both requests in this
        // screen.
        val map = mapOf<String, String>(
            "token" to CurrentToken.token,
            "width" to width,
            "dept" to dept,
            "layer" to layer
        )
        val jsonObject = JSONObject(map)
        val body = jsonObject.toString()
        // The log line removes the token from the map before printing it.
        Log.e("传入的参数:::::::", JSONObject(map - "token").toString())
        FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            body
        )
        val stapiServer: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        val listCall: Call<BaseModel<ShengChengJiHuiModel>> =
            stapiServer.getShengChengJiHuiData(map)
        // Retrofit runs enqueue callbacks on the main thread on Android, so the callback bodies
        // change views directly.
        listCall.enqueue(object : Callback<BaseModel<ShengChengJiHuiModel>> {
            override fun onResponse(
                call: Call<BaseModel<ShengChengJiHuiModel>>,
                response: Response<BaseModel<ShengChengJiHuiModel>>
            ) {
                // The HUD is dismissed before the body is inspected. An empty body or empty
                // payload still removes the spinner, but the screen then stays unchanged.
                if (hud != null) {
                    hud?.dismiss()
                }
                // The name code holds the payload of the response, not a status code. Nothing is
                // done if either the body or the payload is null.
                val data = response.body()
                if (data != null) {
                    val code = data?.data
                    if (code != null) {
                        //可生成次数数据
                        bindingView.haveFreeDataViewId.visibility = View.VISIBLE
                        bindingView.haveFreeDataValueId.text = code.able_times.toString()
                        // This stored count is the value the second button later compares with 0.
                        able_times = code.able_times
                        //提交按钮文案
                        LocalData.ai_commit_text = "开始生成方案"
                        bindingView.aiFreeCommitId.text = LocalData.ai_commit_text
                        //获取是否能一键查看案例图
                        isShowFreeSee = code.is_maked ?: false

                        // Hides the submit button and shows the second button. From here on the
                        // user works with the second button until the screen is reopened.
                        bindingView.aiFreeCommitId.visibility =View.GONE
                        bindingView.aiFreeCommitSecondId.visibility =View.VISIBLE

                    }
                }

            }

            // On a network failure the HUD is dismissed and the throwable's message is shown. The
            // count and the buttons stay as they were.
            override fun onFailure(call: Call<BaseModel<ShengChengJiHuiModel>>, t: Throwable) {
                t.printStackTrace()
                if (hud != null) {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@AIFreeDesignActivity,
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

    //开始生成图纸
    private fun getShengChengTuZhiRequest(width: String, dept: String, layer: String) {
        // Builds the same parameters as the count request, but calls the plan-generation service,
        // which uses a different response wrapper.
        if (hud != null) {
            hud?.show()
        }
        val map = mapOf<String, String>(
            "token" to CurrentToken.token,
            "width" to width,
            "dept" to dept,
            "layer" to layer
        )
        val jsonObject = JSONObject(map)
        val body = jsonObject.toString()
        Log.e("传入的参数:::::::", JSONObject(map - "token").toString())
        FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            body
        )
        val stapiServer: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        val listCall: Call<AIBaseModel<AIShengChengTuZhiModel>> =
            stapiServer.getShengChengTuZhiData(map)
        listCall.enqueue(object : Callback<AIBaseModel<AIShengChengTuZhiModel>> {
            override fun onResponse(
                call: Call<AIBaseModel<AIShengChengTuZhiModel>>,
                response: Response<AIBaseModel<AIShengChengTuZhiModel>>
            ) {
                if (hud != null) {
                    hud?.dismiss()
                }
                val data = response.body()
                if (data != null) {
                    // Here code is the payload of the wrapper, and it carries the total and the sn
                    // used later to look up plan progress.
                    val code = data?.code
                    if (code != null) {
                        //方案总数  total  sn
                        LocalStore.setStringSF(this@AIFreeDesignActivity, "aiTotal", code.total.toString())
                        //图纸生成进度查询 id
                        LocalStore.setStringSF(this@AIFreeDesignActivity, "sn", code.sn.toString())
                        // When the server returns no sn, only a notice is shown. Returning here
                        // skips the dialog and the navigation.
                        if (code.sn.isNullOrEmpty() || code.sn == ""){
                            MotionToast.darkToast(
                                this@AIFreeDesignActivity,
                                "\uFE0F温馨提示",
                                "暂未更新对应参数数据，请致电：400-000-0000",
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                            return
                        }

                        //展示gif动画
                        if (code.total != null){
                            showAIAlertGif(code.total!!)
                        }

                        // The 6000 ms delay matches the dialog's own dismissal time, so the list
                        // screen opens as the dialog closes. The list is started with request code
                        // 28, so coming back also fetches the count again.
                        uiScope.launch {
                            //等待动画结束后跳转到图纸列表
                            delay(6000L)
                            val intent = Intent()
                            intent.putExtra("total",code.total.toString())
                            intent.putExtra("sn",code.sn.toString())
                            intent.setClass(this@AIFreeDesignActivity, AIFreeTuZhiListActivity::class.java)
                            startActivityForResult(intent, 28)
                        }
                    }
                }

            }

            // On failure only the HUD is hidden and a retry notice is shown. Nothing is stored and
            // nothing is scheduled.
            override fun onFailure(call: Call<AIBaseModel<AIShengChengTuZhiModel>>, t: Throwable) {
                t.printStackTrace()
                if (hud != null) {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@AIFreeDesignActivity,
                    "\uFE0F温馨提示！",
                    "请重试！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }

        })
    }

    //显示动画
    fun showAIAlertGif(allNum:Int) {
        // Shows a dialog that counts up to allNum in steps, using integer division. For allNum =
        // 100 the numbers are 0, 25, 33, 50, 75 and 100, shown at 0, 0.5, 1.5, 2.5, 3.5 and 4.5
        // seconds. For allNum = 7 they are 0, 1, 2, 3, 5 and 7.
        val showNumberChangeAlert = AIShengChengGifAlert(this)
        //方案总数  total  sn
        showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "0"
        showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_total_numbers_id).text = "${allNum}"
        // The first coroutine updates the label up to the 4.5-second mark. The second one closes
        // the dialog at 6 seconds, so the final number stays on screen for about 1.5 seconds.
        uiScope.launch {
            delay(500)
            showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "${(allNum/4)}"
            delay(1000)
            showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "${(allNum/3)}"
            delay(1000)
            showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "${(allNum/2)}"
            delay(1000)
            showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "${(allNum*0.75).toInt()}"
            delay(1000)
            showNumberChangeAlert.findViewById<TextView>(R.id.ai_num_bian_hua_numbers_id).text = "${allNum}"
        }

        // The dialog cannot be dismissed by the user, so only the timed coroutine closes it.
        showNumberChangeAlert.setCanceledOnTouchOutside(false)
        showNumberChangeAlert.setCancelable(false)
        showNumberChangeAlert.show()

        uiScope.launch {
            delay(6000)
            //关闭动画弹框
            showNumberChangeAlert.dismiss()
        }

    }

    /**
     * Ignores requestCode, resultCode and the returned data. Any return from a screen this
     * activity started goes through the same validation and then a new count fetch, which
     * refreshes able_times and the displayed count.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取机会次数
        val freeMianKuan = bindingView.aiFreeMianKuanId.text.trim().toString() //面宽
        val freeJingShen = bindingView.aiFreeJinShenId.text.trim().toString() //进深
        val freeCengShu = bindingView.aiFreeCengNumId.text.trim().toString() //层数
        // If the fields have become invalid, a notice is shown and no fetch happens. The old
        // able_times is kept.
        if (freeMianKuan.length <= 0 || freeMianKuan.toFloat()<5 || freeMianKuan.toFloat()>50){
            MotionToast.darkToast(
                this,
                "\uFE0F温馨提示",
                "面宽必须在5～50之间！",
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.LONG_DURATION,
                null
            )
            hideKeyboard()
            return
        }
        if (freeJingShen.length <= 0 || freeJingShen.toFloat()<5 || freeJingShen.toFloat()>50){
            MotionToast.darkToast(
                this,
                "\uFE0F温馨提示",
                "进深必须在5～50之间！",
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.LONG_DURATION,
                null
            )
            hideKeyboard()
            return
        }
        if (freeCengShu.toInt() <= 0){
            MotionToast.darkToast(
                this,
                "\uFE0F温馨提示",
                "请选择层数！",
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.LONG_DURATION,
                null
            )
            hideKeyboard()
            return
        }

        //开始获取生成机会次数
        getShengChengJiHuiRequest(freeMianKuan, freeJingShen, freeCengShu)
    }

    /**
     * Cancelling the scope before super.onDestroy stops the pending dialog updates, the dismissal
     * and the delayed navigation.
     */
    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }
}
