/*
 * Shows a four-tab sign-up screen where each tab has its own form, and tapping a tab header shows
 * that tab's area and highlights its header. The intent extra "id" can open the screen on the
 * second or fourth tab. Each form has a code button and a submit button. The code button checks
 * the phone field, starts that form's TimeCutDown and posts the phone to getCodeData. The submit
 * button checks the required fields in a fixed order and posts them as JSON to the form's own
 * AppServers endpoint. One KProgressHUD is shared by every request, results are reported with
 * MotionToast, and a submit whose body code is 1 closes the activity.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity

import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamRuZhuRequestModel
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityNewRuZhuRequestBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import okhttp3.FormBody
import okhttp3.MediaType

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * All screen state lives in fields: four countdown objects built lazily (one per form), the shared
 * progress HUD, the gongRen gender value and the incoming tab id. Views are reached only through
 * bindingView, so nothing here works until onCreate has inflated it.
 */
class NewRuZhuRequestActivity :AppCompatActivity() {

    /**
     * Countdown for shejishiButtonCodeId. It stays null until the first tap that passes the phone
     * check, and the same instance is then reused for every later tap.
     */
    private var timer_shejishi: TimeCutDown? = null  //定义一个计时器
    /**
     * Countdown for teamButtonCodeId, under the same lazy rule: built on the first valid tap and
     * reused after that.
     */
    private var timer_team:TimeCutDown? = null
    /**
     * Countdown for jianCaiShangButtonCodeId, the code button of the shop* form, built on its
     * first valid tap.
     */
    private var timer_jiancaishang: TimeCutDown? = null  //定义一个计时器

    /**
     * Countdown for gongRenButtonCodeId, built on the first valid tap of that button and reused
     * after that.
     */
    private var timer_gongren:TimeCutDown? = null
    /**
     * One HUD is shared by all eight request methods. Each method shows it before enqueueing and
     * dismisses it in both callbacks. If two requests are in flight at once, the first reply hides
     * it for both.
     */
    private var hud: KProgressHUD? = null  //加载框

    /**
     * Value sent as "gender" by commitInfoRequestGongRen: 2 while gong_ren_nan_id is checked and 1
     * for any other checked id. It starts at 2 to agree with the initial radio tints set near the
     * end of initView.
     */
    private var sex = 2

    /**
     * Tab selector taken from the intent extra "id". In initView only "2" and "4" change the tab
     * state, and any other value leaves the tabs as the layout inflated them.
     */
    var id: String = ""

    /**
     * Assigned in onCreate before initView runs. Because it is lateinit, any read before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingView:ActivityNewRuZhuRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen uses its own toolbar inside the binding, whose title and back button are set
        // in initView, so the support action bar is hidden.
        supportActionBar?.hide()
        bindingView = ActivityNewRuZhuRequestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // Builds the HUD with an indeterminate spinner, a label, a 0.5 dim and no cancel, shows
        // it, and then dismisses it on the next line. The instance is kept in the field so the
        // request methods only need to call show and dismiss.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()

        // getStringExtra gives null when the extra is missing, and Kotlin's toString on a null
        // String? gives the text "null". So id is never null here, and such a launch matches
        // neither "2" nor "4" in initView.
        id = (intent.getStringExtra("id") as String?).toString()

        // This must follow setContentView and the id read, because initView reads both bindingView
        // and id.
        initView()
    }

    /**
     * 入驻申请页面界面元素点击
     */
    private fun initView() {

        bindingView.toolbar.tvTitle.text = "入驻申请"

        bindingView. toolbar.ibTitleBack.visibility =  View.VISIBLE
        // Back only finishes the activity. No form data is sent or kept.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // For id "2" the ShiGongDui tab is preselected: only myShiGongDuiAreaId is visible, its
        // header text becomes #15B09C and its line blue_43A9FF, and the other three headers get
        // #000000 text and white lines. This is exactly the state the myIsShiGongDuiId click
        // handler sets further down, so a change to one should be copied to the other.
        if (id == "2"){
            bindingView.mySheJiShiAreaId.visibility = View.GONE
            bindingView.myShiGongDuiAreaId.visibility = View.VISIBLE
            bindingView.myJianCaiShangAreaId.visibility = View.GONE
            bindingView.myGongRenAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.blue_43A9FF)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.white)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.white)

        }else if (id == "4"){

            // For id "4" the GongRen tab is preselected with the same pattern. This matches the
            // state written by the myIsGongRenId click handler.
            bindingView.mySheJiShiAreaId.visibility = View.GONE
            bindingView.myShiGongDuiAreaId.visibility = View.GONE
            bindingView.myGongRenAreaId.visibility = View.VISIBLE
            bindingView.myJianCaiShangAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.white)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.blue_43A9FF)
        }

        bindingView.gongRenSexId.setOnCheckedChangeListener{ _, id:Int->
            if (id == R.id.gong_ren_nan_id){
                Log.e("","你选择了男")
                sex = 2
            }else{
                sex = 1
                Log.e("","你选择了女")
            }
        }



        // Each of the four header handlers writes the full state of all four tabs, not only the
        // tapped one, so the result never depends on which tab was showing before. Example:
        // tapping myIsSheJiShiId from any state leaves mySheJiShiAreaId VISIBLE and the other
        // three areas GONE. Only the SheJiShi header is green #15B09C with a blue_43A9FF line, and
        // the rest are black with white lines.
        bindingView.myIsSheJiShiId.setOnClickListener {

            bindingView.mySheJiShiAreaId.visibility = View.VISIBLE
            bindingView.myShiGongDuiAreaId.visibility = View.GONE
            bindingView.myJianCaiShangAreaId.visibility = View.GONE
            bindingView.myGongRenAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.blue_43A9FF)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.white)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.white)

        }

        // Selects the ShiGongDui tab, giving the same visibility and colors as the id "2" branch
        // at the top of initView.
        bindingView.myIsShiGongDuiId.setOnClickListener {

            bindingView.mySheJiShiAreaId.visibility = View.GONE
            bindingView.myShiGongDuiAreaId.visibility = View.VISIBLE
            bindingView.myJianCaiShangAreaId.visibility = View.GONE
            bindingView.myGongRenAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.blue_43A9FF)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.white)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.white)

        }

        // Selects the JianCaiShang tab. No intent id preselects this tab, so a user only reaches
        // it through this header.
        bindingView.myIsJianCaiShangId.setOnClickListener {

            bindingView.mySheJiShiAreaId.visibility = View.GONE
            bindingView.myShiGongDuiAreaId.visibility = View.GONE
            bindingView.myJianCaiShangAreaId.visibility = View.VISIBLE
            bindingView.myGongRenAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.blue_43A9FF)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.white)
        }

        // Selects the GongRen tab, giving the same result as the id "4" branch.
        bindingView.myIsGongRenId.setOnClickListener {

            bindingView.mySheJiShiAreaId.visibility = View.GONE
            bindingView.myShiGongDuiAreaId.visibility = View.GONE
            bindingView.myGongRenAreaId.visibility = View.VISIBLE
            bindingView.myJianCaiShangAreaId.visibility = View.GONE

            bindingView.myIsSheJiShiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsSheJiShiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsShiGongDuiTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsShiGongDuiLineId.setBackgroundResource(R.color.white)
            bindingView.myIsJianCaiShangTextId.setTextColor(Color.parseColor("#000000"))
            bindingView.myIsJianCaiShangLineId.setBackgroundResource(R.color.white)
            bindingView.myIsGongRenTextId.setTextColor(Color.parseColor("#15B09C"))
            bindingView.myIsGongRenLineId.setBackgroundResource(R.color.blue_43A9FF)
        }

        // The starting tints agree with sex = 2: the nan button gets the highlight #15B09C and the
        // nv button the grey #666666, before any check change has fired.
        bindingView.gongRenNanId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
        bindingView.gongRenNvId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#666666"))

        // 替换上面的监听，性别也在这里记录
        bindingView.gongRenSexId.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(rg: RadioGroup, checkedId: Int) {
                // Any checkedId other than gong_ren_nan_id goes to the second branch, including
                // the -1 that RadioGroup passes when its check is cleared. Example: checking
                // gongRenNvId sets sex to 1 and swaps the tints, so nan becomes #666666 and nv
                // becomes #15B09C.
                when(checkedId){
                    R.id.gong_ren_nan_id-> {
                        // sex is updated here so that the gongRen submit handler reads the latest
                        // choice at the moment it is tapped.
                        sex = 2
                        bindingView. gongRenNanId.buttonTintList =  ColorStateList.valueOf(Color.parseColor("#15B09C"))
                        bindingView.gongRenNvId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
                    }
                    else ->{
                        sex = 1
                        bindingView.gongRenNanId.buttonTintList =  ColorStateList.valueOf(Color.parseColor("#666666"))
                        bindingView.gongRenNvId.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
                    }
                }
            }
        })

        /**
         * 设计师提交
         */
        bindingView.shejishiButtonCodeId.setOnClickListener {

            // The code button needs only the phone field, and the other fields are checked on
            // submit. isEmpty tests length only, so a phone made of spaces passes and is sent as
            // typed.
            if(bindingView.shejishiPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            // Builds one TimeCutDown bound to this button on the first valid tap and then reuses
            // it. startTime is called before the request is sent and whether or not that request
            // later succeeds.
            if(timer_shejishi == null){
                timer_shejishi = TimeCutDown(bindingView.shejishiButtonCodeId)
            }
            timer_shejishi?.startTime()

            // The raw phone text goes to getCode_shejishi with no format check in this handler.
            val dto_1 = bindingView.shejishiPhone.text.toString()
            getCode_shejishi(dto_1)
        }

        bindingView.shejishiTijiaoId.setOnClickListener {

            // The checks run in a fixed order (shejishiGongsiName, shejishiName, shejishiPhone,
            // shejishiYanZhengMa, shejishiJieShao) and the chain stops at the first empty field.
            // Each tap therefore shows at most one toast and sends nothing until every field has
            // text.
            if(bindingView.shejishiGongsiName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入公司名称",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.shejishiName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入联系人姓名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.shejishiPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入你的手机号码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.shejishiYanZhengMa.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.shejishiJieShao.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入设计师介绍",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // Values are read only after every check has passed. Their positions map to name,
            // leader, phone, code and summary in commitInfoRequestShejishi, so the argument order
            // matters.
            val dto1:String =  bindingView.shejishiGongsiName.text.toString()
            val dto2:String =  bindingView.shejishiName.text.toString()
            val dto3 = bindingView.shejishiPhone.text.toString()
            val dto4 = bindingView.shejishiYanZhengMa.text.toString()

            commitInfoRequestShejishi(dto1,dto2,dto3,dto4,bindingView.shejishiJieShao.text.toString())
        }

        /**
         * 施工队提交
         */

        bindingView.teamButtonCodeId.setOnClickListener {

            // Same phone-only check as the shejishi code button, applied to teamPhone.
            if(bindingView.teamPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // timer_team is bound to teamButtonCodeId and is created only on the first tap that
            // passes the check.
            if(timer_team == null){
                timer_team = TimeCutDown(bindingView.teamButtonCodeId)
            }
            timer_team?.startTime()

            getCode_team(bindingView.teamPhone.text.toString())
        }

        bindingView.teamTijiaoId.setOnClickListener {
            // Same five ordered checks as the shejishi submit, applied to the team* fields, with
            // the first empty field stopping the tap.
            if(bindingView.teamTeamName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入公司/施工队名称",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.teamName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入联系人姓名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.teamPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入你的手机号码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.teamYanZhengMa.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.teamJieShao.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入施工队介绍",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            // Passed by position as name, leader, phone, code and summary to
            // commitInfoRequestTeam.
            val dto1:String =  bindingView.teamTeamName.text.toString()
            val dto2:String =  bindingView.teamName.text.toString()
            val dto3 = bindingView.teamPhone.text.toString()
            val dto4 = bindingView.teamYanZhengMa.text.toString()

            commitInfoRequestTeam(dto1,dto2,dto3,dto4,bindingView.teamJieShao.text.toString())
        }

        /**
         * 建材商提交
         */

        bindingView.jianCaiShangButtonCodeId.setOnClickListener {

            // This form's code button reads shopPhone, but its countdown is bound to
            // jianCaiShangButtonCodeId.
            if(bindingView.shopPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if(timer_jiancaishang == null){
                timer_jiancaishang = TimeCutDown(bindingView.jianCaiShangButtonCodeId)
            }
            timer_jiancaishang?.startTime()
            val dto_1 = bindingView.shopPhone.text.toString()
            getCode_jiancaishang(dto_1)
        }

        bindingView.shopTijiaoId.setOnClickListener {

            // Five ordered checks over the shop* fields. As in the other forms, the first empty
            // field shows its toast and ends the tap.
            if(bindingView.shopShopName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入建材商名称",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.shopName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入联系人姓名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.shopPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入你的手机号码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.shopYanZhengMa.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.shopJieShao.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入建材商介绍",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // Passed by position to commitInfoRequestJianCaiShang, which posts them to
            // commitShopRuZhuData.
            val dto1:String =  bindingView.shopShopName.text.toString()
            val dto2:String =  bindingView.shopName.text.toString()
            val dto3 = bindingView.shopPhone.text.toString()
            val dto4 = bindingView.shopYanZhengMa.text.toString()

            commitInfoRequestJianCaiShang(dto1,dto2,dto3,dto4,bindingView.shopJieShao.text.toString())
        }

        /**
         * 找工地提交
         */

        bindingView.gongRenButtonCodeId.setOnClickListener {

            // The gongRen code button checks gongRenPhone only.
            if(bindingView.gongRenPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // timer_gongren is created once, bound to gongRenButtonCodeId, and reused on later
            // taps.
            if(timer_gongren == null){
                timer_gongren = TimeCutDown(bindingView.gongRenButtonCodeId)
            }

            timer_gongren?.startTime()

            getCode_gongren(bindingView.gongRenPhone.text.toString())

        }

        bindingView.gongRenTijiaoId.setOnClickListener {

            // This form has four checks, not five: gongRenName, gongRenPhone, gongRenYanZhengMa
            // and gongRenJieShao. gongRenAge is not among them, and sex always holds 1 or 2, so
            // neither can block the submit.
            if(bindingView.gongRenName.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入姓名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if(bindingView.gongRenPhone.text.isEmpty()){ //判断是不是为空
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入你的手机号码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.gongRenYanZhengMa.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            else if (bindingView.gongRenJieShao.text.isEmpty()){
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "请输入自我介绍",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            // The name field is sent under the "leader" key, because this form's body has no
            // separate "name" key.
            val dto1:String =  bindingView.gongRenName.text.toString()

            val dto3 = bindingView.gongRenPhone.text.toString()
            val dto4 = bindingView.gongRenYanZhengMa.text.toString()

            // sex is read when the button is tapped, so it reflects the last radio change. The age
            // goes as raw text, while gender goes as an Int.
            commitInfoRequestGongRen(dto1,sex,bindingView.gongRenAge.text.toString(),dto3,dto4,bindingView.gongRenJieShao.text.toString())


        }

    }

    /**
     * 获取验证码  设计师
     */
    fun getCode_shejishi(mobile:String){

        // Shows the shared HUD first. Every way out below dismisses it: success, an error body, a
        // null body, or a failure.
        hud?.show()

        // The body is {"mobile": phone, "event": "code"}. All four code methods build this same
        // shape and differ only in which button's handler calls them.
        val map = mapOf("mobile" to mobile,"event" to "code")
        // The cast lets the Kotlin Map be passed to JSONObject's Map constructor, and toString
        // then gives the JSON text.
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        // FormBody.create here resolves to the inherited RequestBody.create. The payload is
        // therefore the JSON string under the JSON media type, not form-encoded fields.
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        // A service instance is obtained from CountrySideRetrofit for every request, and
        // getCodeData wraps the body in a Call.
        val call = CountrySideRetrofit.create(AppServers::class.java).getCodeData(body)

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread. That is why the callbacks can dismiss the HUD and show
        // toasts directly.
        call.enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()

                // Success means a parsed body whose code converts to 1. A body with any other code
                // shows its msg. A null body, which Retrofit returns for non-2xx statuses, matches
                // neither branch, so only the HUD is dismissed.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                // onFailure covers network errors and response conversion errors. The throwable's
                // message becomes the toast text, and the countdown started by the button keeps
                // running.
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }
    /**
     * 请求提交信息  设计师
     */
    fun commitInfoRequestShejishi(name:String,leader:String,phone:String,code:String,summary:String){

        // Posts the five shejishi fields as one JSON object to commitSheJiShiRuZhuData, with keys
        // name, leader, phone, code and summary.
        hud?.show()
        val map = mapOf("name" to name,"leader" to leader,"phone" to phone
            ,"code" to code,"summary" to summary)
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        // Only the key set is logged, never the entered values.
        Log.e("传入的参数","${map.keys}")

        val call = CountrySideRetrofit.create(AppServers::class.java).commitSheJiShiRuZhuData(body)

        call.enqueue(object : Callback<TeamRuZhuRequestModel> {
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>,
                response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()

                // On code 1 a success toast is shown and the activity finishes, which ends the
                // whole flow.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "提交成功！",
                        "",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    finish()
                } else {
                    // Unlike the other three submit methods, this branch also catches a null body
                    // and falls back to the HTTP status from response.code(). Every reply
                    // therefore produces a toast; for example, a 500 status with no body shows
                    // "500".
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg ?: response.code()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            // Dismisses the HUD and keeps the activity open with every field still filled, so
            // submit can be tapped again without retyping.
            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 获取验证码  施工队
     */
    fun getCode_team(mobile:String){

        // Same request and callbacks as getCode_shejishi, triggered from teamButtonCodeId.
        hud?.show()

        val map = mapOf("mobile" to mobile,"event" to "code")
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        val call = CountrySideRetrofit.create(AppServers::class.java).getCodeData(body)

        call.enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()

                // There are three outcomes: code 1 shows the sent toast, another code shows msg,
                // and a null body shows nothing beyond hiding the HUD.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 请求提交信息  施工队
     */
    fun commitInfoRequestTeam(name:String,leader:String,phone:String,code:String,summary:String){

        // Builds the same five-key body as the shejishi submit but sends it to
        // commitTeamRuZhuData.
        hud?.show()
        val map = mapOf("name" to name,"leader" to leader,"phone" to phone
            ,"code" to code,"summary" to summary)
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        Log.e("传入的参数","${map.keys}")

        val call = CountrySideRetrofit.create(AppServers::class.java).commitTeamRuZhuData(body)

        call.enqueue(object : Callback<TeamRuZhuRequestModel> {
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>,
                response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()

                // Code 1 shows success and finishes the activity. Another code shows msg. A null
                // body, as for a non-2xx status, only hides the HUD.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "提交成功！",
                        "",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    finish()
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 获取验证码  建材商
     */
    fun getCode_jiancaishang(mobile:String){

        // Shows the HUD before building the same mobile/event body as the other code methods.
        hud?.show()

        // Here call holds the AppServers service, and call1 below is the actual Call created from
        // it.
        val call = CountrySideRetrofit.create(AppServers::class.java)
        val map = mapOf("mobile" to mobile,"event" to "code")
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        val call1 = call.getCodeData(body)

        call1.enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()

                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                // Unlike the other failure handlers, this toast shows fixed text rather than the
                // throwable's message. The stack trace is still printed on the line above.
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "！",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 请求提交信息  建材商
     */
    fun commitInfoRequestJianCaiShang(name:String,leader:String,phone:String,code:String,summary:String){

        // Builds the same five-key body as the shejishi and team submits and posts it to
        // commitShopRuZhuData.
        hud?.show()
        val map = mapOf("name" to name,"leader" to leader,"phone" to phone
            ,"code" to code,"summary" to summary)
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        Log.e("传入的参数","${map.keys}")

        val call = CountrySideRetrofit.create(AppServers::class.java).commitShopRuZhuData(body)

        call.enqueue(object : Callback<TeamRuZhuRequestModel> {
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>,
                response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()

                // Same outcome rules as commitInfoRequestTeam: finish on code 1, show msg for any
                // other code, stay silent on a null body.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️提交成功！",
                        "",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    finish()
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }


    /**
     * 获取验证码  找工地
     */
    fun getCode_gongren(mobile:String){

        // Code request for the gongRen form, with the same body and callbacks as getCode_shejishi.
        hud?.show()
        val map = mapOf("mobile" to mobile,"event" to "code")
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)
        val call = CountrySideRetrofit.create(AppServers::class.java).getCodeData(body)

        call.enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()

                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 请求提交信息  找工地
     */
    fun commitInfoRequestGongRen(leader:String,gender:Int,age:String,phone:String,code:String,summary:String){

        hud?.show()
        // This body differs from the other submits: it has no "name" key and adds "gender" as an
        // Int and "age" as text. Example: with sex 1 and age "35" the JSON carries "gender":1 and
        // "age":"35" next to leader, phone, code and summary.
        val map = mapOf("leader" to leader,"gender" to gender,"age" to age,"phone" to phone
            ,"code" to code,"summary" to summary)
        val jsonobject = JSONObject(map as Map<*, *>)
        val jsonstring = jsonobject.toString()
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstring)

        Log.e("传入的参数","${map.keys}")

        // Sent through getGongDiZhaoGongRuZhuData, with the JSON body as its only argument.
        val call = CountrySideRetrofit.create(AppServers::class.java).getGongDiZhaoGongRuZhuData(body)

        call.enqueue(object : Callback<TeamRuZhuRequestModel> {
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>,
                response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()

                // Code 1 finishes the activity, another code shows msg, and a null body only hides
                // the HUD.
                if (response.body()?.code?.toInt() == 1) {

                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️提交成功！",
                        "",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    finish()
                } else if (response.body()?.code != null) {
                    MotionToast.darkToast(
                        this@NewRuZhuRequestActivity,
                        "️错误提示",
                        "${response.body()?.msg.toString()}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                // The failure path leaves the form untouched, including the chosen sex, so the
                // same data can be sent again.
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@NewRuZhuRequestActivity,
                    "️加载失败！",
                    "${t.message.toString()}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

}
