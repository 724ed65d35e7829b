/*
 * Shows a worker's detail for a site-hiring record and lets the user fetch that worker's phone
 * number or go to the registration page. onCreate reads the "id" extra, initView prepares the
 * progress HUD and click handlers, and getGongRenInfoRequest loads the detail, fills the views and
 * stores an id in gongren_id. Tapping the phone view passes that stored id to getPhoneInfoRequest,
 * which opens a dialog whose confirm button starts a system call. Both requests share one HUD,
 * which is shown before each call and dismissed in every callback.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongGongRenDetailModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityGongDiZhaoGongDetailRenBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.home.NewRuZhuRequestActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class GongDiZhaoGongDetailRenActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityGongDiZhaoGongDetailRenBinding
    /**
     * The HUD is built once in initView and reused by both requests. It is nullable, so each hud?.
     * call does nothing until initView has run.
     */
    var hud: KProgressHUD?=null
    /**
     * This is the record id from the launching intent. If the extra is absent, getStringExtra
     * returns null and toString() yields the text "null", which is then sent as the id.
     */
    var id=""
    /**
     * It stays empty until a detail response arrives. A phone tap before that sends an empty id to
     * getPhoneInfoRequest.
     */
    var gongren_id=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏系统自带的ActionBar
        supportActionBar?.hide()
        this.bindingView = ActivityGongDiZhaoGongDetailRenBinding.inflate(layoutInflater);setContentView(bindingView.root)
        //导航栏颜色设置为白色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // initView must run before the request below, because getGongRenInfoRequest calls
        // hud?.show() and needs the HUD to exist.
        initView()
        id=intent.getStringExtra("id").toString()
        getGongRenInfoRequest(id)



    }


    fun initView(){
        // Creating with show() and dismissing at once leaves a fully configured HUD hidden, so
        // later show() calls only redisplay it.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show()
        hud!!.dismiss()
        bindingView.toolbar.tvTitle.setText("")
        bindingView.toolbar.ibTitleBack.setVisibility(View.VISIBLE)
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        val activity = this
        // This uses whatever gongren_id holds at tap time, so the phone lookup depends on the
        // detail request having finished first.
        bindingView.gdzgRenPhoneId.setOnClickListener {
            getPhoneInfoRequest(gongren_id)


        }

        bindingView.gdzgRenZhuCeId.setOnClickListener {
            //注册点击跳转到入驻申请页面，intent携带id为2

            val intent=Intent()
            intent.putExtra("id","2")
            intent.setClass(activity, NewRuZhuRequestActivity::class.java)
            startActivity(intent)
        }


    }



    /**
     * 请求界面详情的信息
     */
    private  fun getGongRenInfoRequest(id:String){
        // The launch runs on the main dispatcher, so the HUD is touched on the UI thread.
        MainScope().launch {
            hud?.show()
        }

        //post请求下，参数写入到Map中。
        val paramsMap = mapOf("id" to id)
        val jsonObject = JSONObject(paramsMap).toString()
        Log.e("传入的参数:::::::",jsonObject)
        //创建JSON格式的requestBody（此接口直接传Map，未使用）
        val requestBody: RequestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject
        )
        // The detail endpoint receives paramsMap directly, so only the "id" key reaches the
        // server.
        val finalallRequest: Call<GongDiZhaoGongGongRenDetailModel> =CountrySideRetrofit.create(AppServers::class.java).getGongDiZhaoGongRenDetailData(paramsMap)
        //调用异步请求，访问网络失败会调用onFailure。
        finalallRequest.enqueue(object : Callback<GongDiZhaoGongGongRenDetailModel>{
            override fun onResponse(call: Call<GongDiZhaoGongGongRenDetailModel>, response: Response<GongDiZhaoGongGongRenDetailModel>) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // On a non-2xx response, body() is null, so no view is filled and no error is
                // shown. The HUD is still dismissed above.
                val homeCateGory=response.body()
                if(homeCateGory!=null){
                    val itemInfo=homeCateGory.data
                    if(itemInfo!=null){
                        // Gender is compared as text. If worker or gender is null, toString()
                        // gives "null", which falls into the else branch, so the view shows 女.
                        if(itemInfo.worker?.gender.toString()=="2"){
                            bindingView.gdzgRenSexId.setText("男")
                        }else{
                            bindingView.gdzgRenSexId.setText("女")
                        }
                        // A null worker or field is displayed as the literal text "null", because
                        // the nullable value is converted with toString().
                        bindingView.gdzgRenAgeId.setText(itemInfo.worker?.age.toString())
                        bindingView.gdzgRenScoreId.setText(itemInfo.worker?.score.toString())
                        bindingView.gdzgRenXinziId.setText(itemInfo.worker?.salary.toString())
                        bindingView.gdzgRenGongZhongId.setText(itemInfo.enterprise?.category.toString())
                        bindingView.gdzgRenJianJieId.setText(itemInfo.worker?.summary.toString())
                        bindingView.gdzgRenBiaoQianId.setText(itemInfo.enterprise?.needs.toString())
                        //地址按 省/市/区 拼接
                        bindingView.gdzgRenAddressId.setText(itemInfo.worker?.province.toString()+'/'+itemInfo.worker?.city+'/'+itemInfo.worker?.district)
                        bindingView.toolbar.tvTitle.setText(itemInfo.enterprise?.leader.toString())
                        // The worker's enterprise_id becomes the id later sent for the phone
                        // lookup. If worker is null, it becomes the text "null".
                        gongren_id=itemInfo.worker?.enterprise_id.toString()

                    }


                }


            }

            // This runs on a network error or a failure to convert the response. The toast shows
            // the throwable's message, or "null" if there is none.
            override fun onFailure(call: Call<GongDiZhaoGongGongRenDetailModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@GongDiZhaoGongDetailRenActivity,
                    "\ufe0f加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                );
            }
        })


    }





    /**
     * 请求工人联系电话信息
     */
    private  fun getPhoneInfoRequest(id:String){
        MainScope().launch {
            hud?.show()
        }

        //post请求下，参数写入到Map中。
        val paramsMap = mapOf("id" to id,"from_type" to "worker")
        val jsonObject = JSONObject(paramsMap).toString()
        Log.e("传入的参数:::::::",jsonObject)
        //创建JSON格式的requestBody
        val requestBody: RequestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject
        )
        // Unlike the detail request, this endpoint receives the JSON requestBody built above.
        val finalallRequest: Call<BaseModel<PhoneInfoModel>> =CountrySideRetrofit.create(AppServers::class.java).getPhoneInfoData(requestBody)
        //调用异步请求，访问网络失败会调用onFailure。
        finalallRequest.enqueue(object : Callback<BaseModel<PhoneInfoModel>>{
            override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                MainScope().launch {
                    hud?.dismiss()
                }
                val homeCateGory=response.body()
                if(homeCateGory!=null){
                    // A null body or null code skips both branches, so the user only sees the HUD
                    // disappear.
                    if(homeCateGory.code!=null){

                        // Only code 1 opens the phone dialog. Any other code shows the server's
                        // msg in an error toast, and a null msg shows as "null".
                        when(homeCateGory?.code){

                            1 ->{
                                if(response.body()!=null) {
                                    val itemInfo=response.body()!!.data
                                    if(itemInfo!=null){
                                        // The title, number, note and hint are set by looking up
                                        // view ids inside CustomAlertDialog's layout.
                                        var dialog= CustomAlertDialog(this@GongDiZhaoGongDetailRenActivity)
                                        dialog.findViewById<TextView>(R.id.cs_myTitleTop).setText(itemInfo.name)
                                        // A null phone is shown as an empty string, and the same
                                        // empty string would be passed to goToSystemCall.
                                        dialog.findViewById<TextView>(R.id.cs_myTitle).setText(itemInfo.phone?:"")
                                        dialog.findViewById<TextView>(R.id.cs_myDetail).setText("此号码由工人本人接听，可直接联系。拨打此号码双方不收取任何费用。")
                                        dialog.findViewById<TextView>(R.id.cs_myDetail_sub).setText("温馨提醒：拨打电话请说在乡住平台看到的。")
                                        // The call starts only when the user confirms. Opening the
                                        // dialog alone does not dial.
                                        dialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                                            goToSystemCall(this@GongDiZhaoGongDetailRenActivity,itemInfo.phone?:"")
                                        }

                                        dialog.show()
                                    }
                                }
                            }
                            else ->{
                                MotionToast.darkToast(
                                    this@GongDiZhaoGongDetailRenActivity,
                                    "\ufe0f错误提示！",
                                    response.body()?.msg.toString(),
                                    MotionToastStyle.ERROR,
                                    MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION,
                                    null
                                );
                            }

                        }

                    }


                }


            }

            // This mirrors the detail request's failure path: print the stack trace, hide the HUD,
            // then show the throwable's message.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@GongDiZhaoGongDetailRenActivity,
                    "\ufe0f加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                );
            }
        })


    }



}
