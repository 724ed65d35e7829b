/*
 * Lets the user choose how long to pin a promotion, previews when that period would end, and
 * submits the choice as a numeric code. onCreate inflates the layout and creates the progress HUD,
 * then initView shows one of two radio groups based on the account type. Each group's listener
 * writes selectValue and refreshes the end-time text. The submit button reads selectValue and
 * passes it to one of the request methods, which post {"set_top_time": code} with the current
 * token and close the screen on success.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySetTopTuiGuangBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.MediaType
import okhttp3.RequestBody

class SetTopTuiGuangActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivitySetTopTuiGuangBinding

    /**
     * Code sent as set_top_time. Its meaning depends on the visible group: "3" is seven days in
     * the worker group but six months in the month group. It starts at "1" to match the seeded
     * preview.
     */
    private var selectValue: String = "1"

    /**
     * Created in onCreate. Every use goes through ?., so a call made before onCreate skips the
     * spinner instead of throwing.
     */
    private var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySetTopTuiGuangBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // Built before initView runs, so the listeners and request methods it wires up find the
        // HUD already set.
        hud = KProgressHUD.create(this)

        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "置顶推广"
        bindingView.toolbar.ibTitleBack.apply {
            visibility = View.VISIBLE
            setOnClickListener { this@SetTopTuiGuangActivity.finish() }
        }

        // Workers see the day group (setTopViewLowId) and every other type sees the month group.
        // Because of toString, a null type becomes the text "null" and falls into the month
        // branch.
        if (CurrentToken.type.toString() =="worker") {
            bindingView.setTopViewHeightId.visibility =View.GONE
            bindingView.setTopViewLowId.visibility =View.VISIBLE
        }else{
            bindingView.setTopViewHeightId.visibility =View.VISIBLE
            bindingView.setTopViewLowId.visibility =View.GONE

        }

        // Maps the day options to codes: one day is 1, three is 2, seven is 3, fifteen is 4, and
        // anything else is 5 (thirty days).
        bindingView.setTopViewLowId.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId==R.id.set_top_one_day_id){
                Log.e("","你选择了1天")
                selectValue = "1"
                // Takes the current instant in the device's zone. plusDays keeps the wall-clock
                // time, so choosing seven days at 09:30 shows 09:30 seven days later, formatted
                // with a 24-hour HH.
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)


            }else if (checkedId==R.id.set_top_three_day_id){
                Log.e("","你选择了3天")
                selectValue = "2"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)

            }else if (checkedId==R.id.set_top_seven_day_id){
                Log.e("","你选择了7天")
                selectValue = "3"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)

            }else if (checkedId==R.id.set_top_shi_wu_day_id) {
                Log.e("","你选择了15天")
                selectValue = "4"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusDays(15).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }else{
                //30天
                selectValue = "5"
                // Any checkedId that is not one of the four ids lands here, including the -1 a
                // RadioGroup reports when its check is cleared, so that case also means thirty
                // days and code 5.
                Log.e("","你选择了30天")
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }


        }

        // Maps the month options to codes: one month is 1, three months is 2, six months is 3, one
        // year is 4. This group never sets code 5.
        bindingView.setTopViewHeightId.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.set_top_one_month_id){
                Log.e("","你选择了1个月")
                selectValue = "1"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                // plusMonths clamps to the last valid day. Day 31 plus one month into a 30-day
                // month gives day 30, at the same time of day.
                val time = instant.atZone(ZoneId.systemDefault()).plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }else if (checkedId == R.id.set_top_three_month_id){
                Log.e("","你选择了3个月")
                selectValue = "2"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusMonths(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }else if (checkedId == R.id.set_top_six_month_id){
                Log.e("","你选择了6个月")
                selectValue = "3"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusMonths(6).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }else if (checkedId == R.id.set_top_one_year_month_id){
                Log.e("","你选择了1年")
                selectValue = "4"
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                // plusYears also clamps, so a leap day rolls back to the last day of February in
                // the following year.
                val time = instant.atZone(ZoneId.systemDefault()).plusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }else{
                // Any other id, including -1 after a clear, falls back to one month and code "1",
                // the same as the initial state.
                selectValue = "1"
                Log.e("","你选择了1个月")
                val instant = Instant.ofEpochMilli(System.currentTimeMillis())
                val time = instant.atZone(ZoneId.systemDefault()).plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                bindingView.endTimeId.setText(time)
            }
        }

        // Seeds the preview before any option is checked, so it agrees with the default
        // selectValue of "1": one day in a worker's day group, one month in the month group.
        bindingView.endTimeId.setText(
            Instant.ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.systemDefault())
                .let { if (CurrentToken.type.toString() == "worker") it.plusDays(1) else it.plusMonths(1) }
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )

        // Routes on account type: builder, seller and designer go to commitDataQiYeRequest, and
        // worker goes to commitDataGongZuoRequest. Any other type does nothing, so no HUD appears
        // and no request is sent.
        bindingView.okSetTopId.setOnClickListener {
            //提交数据
            if (CurrentToken.type.toString() =="builder" ||
                CurrentToken.type.toString() =="seller" ||
                CurrentToken.type.toString() =="designer"){
                //企业提交数据
                commitDataQiYeRequest(selectValue)

            }else if (CurrentToken.type.toString() =="worker"){
                //工人提交数据
                commitDataGongZuoRequest(selectValue)

            }

        }

    }

    /**
     * Posts the chosen code to the enterprise route. The HUD stays up until either callback runs.
     * A reply with code 1 shows a toast and closes the screen; anything else shows the server's
     * msg.
     */
    fun commitDataQiYeRequest(id: String) {
        hud?.show()
        val appServers = CountrySideRetrofit.create(AppServers::class.java)


        // The single value becomes the whole body. For example, picking six months produces
        // {"set_top_time":"3"}.
        val params = mapOf(
            "set_top_time" to id
        )


        val jsonObject = JSONObject(params)
        Log.e("传入的参数", jsonObject.toString())

        // This is the OkHttp 3 create(MediaType, String) form. The content is encoded as UTF-8
        // JSON.
        val requestBody = jsonObject
            .toString()
            .let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        // The service call receives the token value as its first argument, not the account type.
        val typeStr = CurrentToken.token
        appServers
            .getZhiDingTuiGuangQiYeData(typeStr, requestBody)
            .enqueue(object : Callback<BaseRequestModel> {
                // Retrofit calls this for any HTTP reply, error statuses included. On a non-2xx
                // status, body() is null, so the code check fails and the error branch runs.
                override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                    hud?.dismiss()
                    if (response.body()?.code == 1) {
                        ToastUtils.showLong("提交成功！")
                        // The screen closes only after a success, so after an error the user stays
                        // here and can submit again.
                        this@SetTopTuiGuangActivity.finish()
                    } else {
                        MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f错误提示", response.body()?.msg.toString(), MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null)
                    }
                }

                // Runs when the request could not complete or the reply could not be converted.
                // The HUD is dismissed here too, so it clears whichever callback fires.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f加载失败！", t.message.toString(), MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }
            })
    }

    /**
     * Builds the same body as commitDataQiYeRequest and sends it to the job route. It handles the
     * reply the same way.
     */
    fun commitDataGongZuoRequest(id: String) {
        hud?.show()
        val appServers = CountrySideRetrofit.create(AppServers::class.java)


        val params = mapOf(
            "set_top_time" to id
        )


        val jsonObject = JSONObject(params)
        Log.e("传入的参数", jsonObject.toString())

        val requestBody = jsonObject
            .toString()
            .let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        // Uses the same token argument as the enterprise request. Only the service method differs.
        val typeStr = CurrentToken.token
        appServers
            .getZhiDingTuiGuangGongZuoData(typeStr, requestBody)
            .enqueue(object : Callback<BaseRequestModel> {
                override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                    hud?.dismiss()
                    if (response.body()?.code == 1) {
                        ToastUtils.showLong("提交成功！")
                        this@SetTopTuiGuangActivity.finish()
                    } else {
                        MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f错误提示", response.body()?.msg.toString(), MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null)
                    }
                }

                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f加载失败！", t.message.toString(), MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }
            })
    }

    /**
     * Sends the same set_top_time body through getZhiDingTuiGuangGongRenData and handles success
     * and failure exactly as commitDataQiYeRequest does.
     */
    fun commitDataGongRenRequest(id: String) {
        hud?.show()
        val appServers = CountrySideRetrofit.create(AppServers::class.java)


        val params = mapOf(
            "set_top_time" to id
        )


        val jsonObject = JSONObject(params)
        Log.e("传入的参数", jsonObject.toString())

        val requestBody = jsonObject
            .toString()
            .let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        // Passes the token value as the first argument, the same as the other two requests.
        val typeStr = CurrentToken.token
        appServers
            .getZhiDingTuiGuangGongRenData(typeStr, requestBody)
            .enqueue(object : Callback<BaseRequestModel> {
                override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                    hud?.dismiss()
                    if (response.body()?.code == 1) {
                        ToastUtils.showLong("提交成功！")
                        this@SetTopTuiGuangActivity.finish()
                    } else {
                        MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f错误提示", response.body()?.msg.toString(), MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null)
                    }
                }

                // As in the other requests, a failure dismisses the HUD and shows the throwable's
                // message in an error toast. The screen stays open.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.Companion.darkToast(this@SetTopTuiGuangActivity, "\ufe0f加载失败！", t.message.toString(), MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                }
            })
    }


}
