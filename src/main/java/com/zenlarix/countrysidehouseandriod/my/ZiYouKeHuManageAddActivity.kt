/*
 * Lets the user create a customer record or edit an existing one, depending on whether the
 * launching Intent carries a non-empty "id" extra. onCreate sets up the form through initView; in
 * edit mode getInfoRequest then loads the record and fills the inputs and the province, city,
 * district, lat, lng, wechat_status and group_id fields. Those fields also change through the area
 * and coordinate picker results, the group dialog, the clear button and the WeChat radio group.
 * The submit button reads them back with the text inputs and sends them through
 * commitAddInfoRequest or commitEditorInfoRequest. All three requests share one progress overlay
 * and send CurrentToken.token, and each treats a missing response body as a lost login.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.KeHuGroupModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityZiYouKeHuManageAddBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.nullToString
import com.zenlarix.countrysidehouseandriod.shop.CaseAddProvinceActivity
import com.zenlarix.countrysidehouseandriod.shop.ManageCaseAddZuoBiaoActivity
import java.util.Calendar
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ZiYouKeHuManageAddActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs, so every listener and callback below can use it.
     */
    lateinit var bindingView: ActivityZiYouKeHuManageAddBinding

    /**
     * Created once in initView and reused by every request; each onResponse and onFailure path
     * dismisses it.
     */
    private var hud: KProgressHUD? = null

    /**
     * Index into LocalData.groups of the group that is checked when the group dialog opens. It
     * starts at 0 and getInfoRequest moves it to the loaded record's group.
     */
    var typeInt = 0

    /**
     * Null or empty means add mode and anything else means edit mode; onCreate and the submit
     * button both branch on this same test.
     */
    private var id: String? = ""

    /**
     * Area parts shown in the area field and sent as they are; they are filled by the area picker
     * result or by the loaded record.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    /**
     * Coordinates kept as text. They are cleared to "" by the clear button, and "" is what gets
     * sent when no point was picked.
     */
    private var lat = ""
    private var lng = ""
    /**
     * One of "no", "yes" or "adding", kept in step with the radio group by its listener in
     * initView.
     */
    private var wechat_status = "no"

    /**
     * Group id sent with the form, or "" when no group has been chosen or the loaded record has
     * none.
     */
    var group_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        bindingView = ActivityZiYouKeHuManageAddBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // getStringExtra gives null when the extra is absent, which falls into add mode below.
        id = intent.getStringExtra("id")

        Log.e("快快快", "$id")

        // Must run before getInfoRequest, because that request calls show() on the overlay created
        // here, and its radio-button updates rely on the listener attached here.
        initView()

        if (id != null && id != "") {
//            编辑
            getInfoRequest(id.toString())

            bindingView.toolbar.tvTitle.text = "编辑客户"
        } else {
//            添加
            bindingView.toolbar.tvTitle.text = "添加客户"
        }
    }


    /**
     * Opens a date dialog preset to today and writes the pick into the build-date field as
     * year-month-day without zero padding.
     */
    private fun showDatePicker() {
        // 获取当前日期
        val calendar: Calendar = Calendar.getInstance()
        // These locals only preset the dialog; the lambda's own year, month and dayOfMonth
        // parameters shadow them.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // 创建并显示日期选择器
        val datePickerDialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            // 用户选择日期后执行的代码
            val selectedDate = "$year-${month + 1}-$dayOfMonth"
            // 显示用户选择的日期
            bindingView.ziYouKeHuBuildDateId.setText(selectedDate)

        }, year, month, day)

        // Nothing is written if the dialog is dismissed, so the field keeps its previous text.
        datePickerDialog.show()
    }

    //    监听到了并返回！
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two pickers return here, and their request codes match the ones passed to
        // startActivityForResult in initView.
        super.onActivityResult(requestCode, resultCode, data)

//        坐标返回的数据
        if (requestCode == 11) {
            // Only result code 17 is accepted from the coordinate picker; any other code leaves
            // lat, lng and the field as they were.
            if (resultCode == 17) {
                // The picker returns "lat" and "long" extras, and toString turns a missing one
                // into the text "null".
                lat = data?.getStringExtra("lat").toString()
                lng = data?.getStringExtra("long").toString()
                // Displayed as "lng,lat", the same order getInfoRequest uses for a loaded record.
                bindingView.ziYouKeHuZuobiaoId.setText(data?.getStringExtra("long") + "," + data?.getStringExtra("lat"))
            }
        }

//        地址返回的数据
        if (requestCode == 280 && com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.district.isNotEmpty()) {
            Log.e("返回来的地址数据", "快快快Add")

            // The address comes from the shared CurrentLocation, not from the returned Intent, and
            // the result code is not checked. It is taken only when a district was picked, so
            // backing out of the picker keeps the customer's area.
            province = com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.province
            city = com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.city
            district = com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.district

            // A province shorter than two characters blanks the area field, even though the three
            // variables above already hold the new values.
            if (province.length < 2) {
                bindingView.ziYouKeHuProvinceCityDistrctId.setText("")
            } else {
                // Shown as "province/city/district", read from CurrentLocation again rather than
                // from the variables just set.
                bindingView.ziYouKeHuProvinceCityDistrctId.setText(com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.province + "/" + com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.city + "/" + com.zenlarix.countrysidehouseandriod.localData.CurrentLocation.district)
            }
        }

    }

    //    初始化View
    fun initView() {

//        返回
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Closes the screen without saving; nothing typed here is kept.
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }

        //        加载框
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在上传中...")//设置文本
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // Dismissed straight away, so the overlay exists but stays hidden until a request calls
        // show().
        hud?.dismiss()

//        详细地址选择地区
        bindingView.ziYouKeHuProvinceCityDistrctId.setOnClickListener {
            // Request code 280 is matched in onActivityResult, where the chosen area is read from
            // CurrentLocation.
            val mainIntent = Intent(this, CaseAddProvinceActivity::class.java)
            mainIntent.putExtra("page", "ziyouAdd")
            startActivityForResult(mainIntent, 280)
        }

//        详细地址选择坐标
        bindingView.ziYouKeHuShiquZuobiaoId.setOnClickListener {
            val mainIntent3 = Intent()
            mainIntent3.setClass(this, ManageCaseAddZuoBiaoActivity::class.java)
            // Request code 11 is matched in onActivityResult, which then also requires result code
            // 17.
            startActivityForResult(mainIntent3, 11)
        }

//        清空坐标
        bindingView.ziYouKeHuClearId.setOnClickListener {

            // Clears both the shown text and the stored coordinates, so the next submit sends
            // empty lat and lng.
            bindingView.ziYouKeHuZuobiaoId.setText("")
            lat = ""
            lng = ""

        }

        // Builds a single-choice dialog from LocalData.groups with group typeInt pre-checked.
        // Tapping an item updates group_id and typeInt at once; confirming only copies the
        // selected name into this field.
        bindingView.ziYouKeHuKeHuFenZuId.setOnClickListener {
            val styleData = LocalData.groups

            // 创建一个包含选项的列表
            val items = mutableListOf<CharSequence>()
            // Labels are listed in LocalData.groups order, so a dialog index is also an index into
            // that list.
            for (brand in styleData) {
                items.add(brand.name.toString())
            }

            // LocalData.groups must hold at least one group before this is tapped, or this index
            // throws. selectItem starts as the checked group (typeInt) so confirming without a tap
            // shows the group that group_id holds.
            var selectItem: KeHuGroupModel = styleData[typeInt]

            // 创建对话框构建器
            val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)

            // Tapping an item clears isSelected on every group and then sets it on the tapped one.
            // These flags are written onto the LocalData.groups entries themselves.
            builder.setSingleChoiceItems(items.toTypedArray(), typeInt) { _, which ->

                for (brand in styleData) {
                    brand.isSelected = false // 将选中状态设置为 false
                }

                // Stored before confirming, so this new group_id stays even if the dialog is then
                // cancelled.
                group_id = styleData[which].id.toString()

                selectItem = styleData[which]

                // 设置要选中的项目为 true
                styleData[which].isSelected = true
                // Remembered so that the next opening of the dialog pre-checks this same item.
                typeInt = which
            }
            builder.create()

            // 设置对话框的按钮
            builder.setPositiveButton("确定") { _, _ ->
                // 用户点击确定按钮
                Log.e("你选择了", selectItem.id.toString())
                bindingView.ziYouKeHuKeHuFenZuId.setText(selectItem.name)

                // Covers confirming with the first item checked but never tapped. For example, a
                // new customer has typeInt 0 and group_id "", so pressing confirm shows
                // groups[0].name and sets group_id to groups[0].id; without this step group_id
                // would stay "".
                if (this.typeInt == 0) {
                    styleData[0].isSelected = true
                    group_id = styleData[0].id.toString()
                }
            }

            // Cancel leaves the field text unchanged, but any item tapped before it has already
            // updated group_id and typeInt.
            builder.setNegativeButton("取消", null)

            // 显示对话框
            builder.show()
        }

//        微信
        bindingView.ziYouKeHuWechatStateRadioGroupId.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            if (bindingView.ziYouKeHuWechatStateNoAddId.id == checkedId) {

                // The first button maps to "no", the second to "yes", and every other checked id,
                // including -1 after a clear, maps to "adding".
                wechat_status = "no"
            } else if (bindingView.ziYouKeHuWechatStateAreadyAddId.id == checkedId) {

                wechat_status = "yes"
            } else {

                wechat_status = "adding"
            }

        }

        bindingView.ziYouKeHuBuildDateId.setOnClickListener {
            // The build-date field is filled only through this dialog handler.
            showDatePicker()
        }

        // Uses the same id test as onCreate to choose between updating the record and creating a
        // new one.
        bindingView.ziYouKeHuCommitButtonId.setOnClickListener {
//            编辑
            if (id != null && id != "") {
                commitEditorInfoRequest()
            } else {
                commitAddInfoRequest()
            }
        }

    }

    //    添加客户
    fun commitAddInfoRequest() {

        // Sends the form as a new customer. On code 1 it toasts and closes the screen; on any
        // other code it toasts the server's msg and stays open so the user can retry.
        hud?.show()

        // Seventeen fields are sent. Text inputs are trimmed and sent even when empty, and the
        // area, coordinates, status and group come from the fields above rather than from the
        // views.
        val dict = mapOf(
            "name" to bindingView.ziYouKeHuNameId.text.trim().toString(),
            "phone" to bindingView.ziYouKeHuPhoneId.text.trim().toString(),
            "wechat" to bindingView.ziYouKeHuWechatId.text.trim().toString(),
            "province" to province,
            "city" to city,
            "district" to district,
            "address" to bindingView.ziYouKeHuDetailAddressId.text.trim().toString(),
            "area" to bindingView.ziYouKeHuCaseAreaId.text.trim().toString(),
            "lng" to lng.toString(),
            "lat" to lat.toString(),
            "min_budget" to bindingView.ziYouKeHuYuSuanSmallId.text.trim().toString(),
            "max_budget" to bindingView.ziYouKeHuYuSuanBigId.text.trim().toString(),
            "builddate" to bindingView.ziYouKeHuBuildDateId.text.trim().toString(),
            "description" to bindingView.ziYouKeHuDetailIntroduceId.text.trim().toString(),
            "layer" to bindingView.ziYouKeHuJianZhuCengId.text.trim().toString(),
            "wechat_status" to wechat_status,
            "group_id" to group_id
        )

        val json = JSONObject(dict)

        Log.e("传入的参数", "$json")

        val body: okhttp3.RequestBody =
            okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), "$json")

        // The call is queued asynchronously, and Retrofit on Android delivers onResponse or
        // onFailure on the main thread, so the views can be touched there directly.
        com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
            .create(com.zenlarix.countrysidehouseandriod.network.AppServers::class.java)
            .getZiYouKeHuAddData(CurrentToken.token, dict)
            .enqueue(object : Callback<BaseRequestModel> {
                override fun onResponse(
                    call: Call<BaseRequestModel>,
                    response: Response<BaseRequestModel>
                ) {

                    // Dismissed before branching, so the overlay closes on every response outcome.
                    hud?.dismiss()

                    // Retrofit gives a null body for non-2xx responses as well as for an empty
                    // one, and every such case is handled here as a logout.
                    if (response.body() == null) {
//                    处理退出登录

                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""

                        // Blanks the same five keys in persistent storage that were just cleared
                        // in CurrentToken, so the login is gone after a restart too.
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "token",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "type",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "name",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "phone",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "avatar",
                            ""
                        )

                        val intent = Intent()
                        intent.setClass(this@ZiYouKeHuManageAddActivity, LoginActivity::class.java)
                        // This screen is not finished, so it stays underneath the login screen.
                        startActivity(intent)

                    } else {

                        val data = response.body()

                        // Code 1 is the only value treated as success; data is not null in this
                        // branch, but msg may be, and toString then shows "null".
                        if (data?.code == 1) {

                            MotionToast.darkToast(
                                this@ZiYouKeHuManageAddActivity,
                                "\uFE0F提交成功！",
                                "",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            // Closing here returns to the caller, which is expected to show the
                            // new customer.
                            finish()

                        } else {
                            MotionToast.darkToast(
                                this@ZiYouKeHuManageAddActivity,
                                "\uFE0F提交失败！",
                                data?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }

                // Reached when no response arrives or the body cannot be parsed; the form stays
                // filled so the user can submit again.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    // Without this dismiss, the non-cancellable overlay would keep blocking the
                    // screen.
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ZiYouKeHuManageAddActivity,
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


    //    编辑客户
    fun commitEditorInfoRequest() {

        // Same flow as commitAddInfoRequest, but calls the edit endpoint and adds the record id as
        // an eighteenth field.
        hud?.show()

        // id is known to be non-empty here, because the submit button only calls this method in
        // edit mode.
        val dict = mapOf(
            "id" to id.toString(),
            "name" to bindingView.ziYouKeHuNameId.text.trim().toString(),
            "phone" to bindingView.ziYouKeHuPhoneId.text.trim().toString(),
            "wechat" to bindingView.ziYouKeHuWechatId.text.trim().toString(),
            "province" to province,
            "city" to city,
            "district" to district,
            "address" to bindingView.ziYouKeHuDetailAddressId.text.trim().toString(),
            "area" to bindingView.ziYouKeHuCaseAreaId.text.trim().toString(),
            "lng" to lng.toString(),
            "lat" to lat.toString(),
            "min_budget" to bindingView.ziYouKeHuYuSuanSmallId.text.trim().toString(),
            "max_budget" to bindingView.ziYouKeHuYuSuanBigId.text.trim().toString(),
            "builddate" to bindingView.ziYouKeHuBuildDateId.text.trim().toString(),
            "description" to bindingView.ziYouKeHuDetailIntroduceId.text.trim().toString(),
            "layer" to bindingView.ziYouKeHuJianZhuCengId.text.trim().toString(),
            "wechat_status" to wechat_status,
            "group_id" to group_id
        )

        val json = JSONObject(dict)

        Log.e("传入的参数", "$json")

        val body: okhttp3.RequestBody =
            okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), "$json")

        // Outcomes match the add request: logout on a null body, toast and close on code 1, and an
        // error toast otherwise.
        com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
            .create(com.zenlarix.countrysidehouseandriod.network.AppServers::class.java)
            .getZiYouKeHuEditorData(CurrentToken.token, dict)
            .enqueue(object : Callback<BaseRequestModel> {
                override fun onResponse(
                    call: Call<BaseRequestModel>,
                    response: Response<BaseRequestModel>
                ) {

                    hud?.dismiss()

                    // A null body clears the stored login exactly as in commitAddInfoRequest.
                    if (response.body() == null) {
//                    处理退出登录

                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""

                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "token",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "type",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "name",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "phone",
                            ""
                        )
                        com.zenlarix.countrysidehouseandriod.localData.LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "avatar",
                            ""
                        )

                        val intent = Intent()
                        intent.setClass(this@ZiYouKeHuManageAddActivity, LoginActivity::class.java)
                        startActivity(intent)

                    } else {

                        val data = response.body()

                        if (data?.code == 1) {

                            MotionToast.darkToast(
                                this@ZiYouKeHuManageAddActivity,
                                "\uFE0F提交成功！",
                                "",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            // Closes the screen only after the server has confirmed the edit.
                            finish()

                        } else {
                            MotionToast.darkToast(
                                this@ZiYouKeHuManageAddActivity,
                                "\uFE0F提交失败！",
                                data?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }

                // The user's edits stay on screen, so submitting again resends them.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ZiYouKeHuManageAddActivity,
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

    //    编辑详情
    fun getInfoRequest(id: String) {

        // Loads one customer by id and copies it into the form and the fields above, so a later
        // submit resends the unchanged values.
        hud?.show()

        // Only the id is sent; the token travels as a separate argument.
        val dict = mapOf(
            "id" to id
        )

        val json = JSONObject(dict)

        Log.e("传入的参数", "$json")

        val body: okhttp3.RequestBody =
            okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), "$json")

        //        客户详情数据
        CountrySideRetrofit
            .create(AppServers::class.java)
            .getZiYouKeHuDetailData(CurrentToken.token, dict)
            .enqueue(object : Callback<BaseModel<com.zenlarix.countrysidehouseandriod.ZiYouKeHuListDetailModel>> {
                // Runs after initView, so any radio-button change made here also goes through the
                // listener attached there.
                override fun onResponse(
                    call: Call<BaseModel<com.zenlarix.countrysidehouseandriod.ZiYouKeHuListDetailModel>>,
                    response: Response<BaseModel<com.zenlarix.countrysidehouseandriod.ZiYouKeHuListDetailModel>>
                ) {

                    hud?.dismiss()

                    // A null body while loading is handled like one while submitting: the login is
                    // cleared and the login screen is opened.
                    if (response.body() == null) {
//                    处理退出登录

                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""

                        LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "token",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "type",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "name",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "phone",
                            ""
                        )
                        LocalStore.setStringSF(
                            this@ZiYouKeHuManageAddActivity,
                            "avatar",
                            ""
                        )

                        val intent = Intent()
                        intent.setClass(this@ZiYouKeHuManageAddActivity, LoginActivity::class.java)
                        startActivity(intent)

                    } else {

                        val data = response.body()

                        // On any code other than 1, the form keeps its empty add-mode state while
                        // the title already reads as editing.
                        if (data?.code == 1) {

                            // A missing field becomes an empty string in these variables and in
                            // the edit boxes below.
                            province = response.body()?.data?.province?.toString() ?: ""
                            city = response.body()?.data?.city?.toString() ?: ""
                            district = response.body()?.data?.district?.toString() ?: ""
                            lat = response.body()?.data?.lat?.toString() ?: ""
                            lng = response.body()?.data?.lng?.toString() ?: ""
                            wechat_status = response.body()?.data?.wechat_status?.toString() ?: ""

                            bindingView.ziYouKeHuWechatId.setText(response.body()?.data?.wechat?.toString() ?: "")

                            bindingView.ziYouKeHuNameId.setText(response.body()?.data?.name?.toString() ?: "")

                            bindingView.ziYouKeHuPhoneId.setText(response.body()?.data?.phone?.toString() ?: "")

                            bindingView.ziYouKeHuCaseAreaId.setText(response.body()?.data?.area?.toString() ?: "")

                            bindingView.ziYouKeHuBuildDateId.setText(response.body()?.data?.builddate?.toString() ?: "")
                            bindingView.ziYouKeHuJianZhuCengId.setText(response.body()?.data?.layer?.toString() ?: "")

                            bindingView.ziYouKeHuDetailIntroduceId.setText(response.body()?.data?.description?.toString() ?: "")

                            bindingView.ziYouKeHuYuSuanSmallId.setText(response.body()?.data?.min_budget?.toString() ?: "")
                            bindingView.ziYouKeHuYuSuanBigId.setText(response.body()?.data?.max_budget?.toString() ?: "")

                            wechat_status = response.body()?.data?.wechat_status?.toString() ?: ""

                            // Resolves the record's group to its index in LocalData.groups so the
                            // dialog opens with that group checked. An id missing from the list
                            // gives 0, so the first group is pre-checked while group_id keeps the
                            // loaded id.
                            if (response.body()?.data?.group_id != null) {
                                group_id = response.body()?.data?.group_id.toString()
                                typeInt = getGroupsId(group_id)
                            }

                            // A record without a group sends "" as group_id unless the user picks
                            // one.
                            if (response.body()?.data?.group_id == null) {
                                group_id = ""
                            }

                            // A null group_name leaves the group field with whatever text it
                            // already had.
                            if (response.body()?.data?.group_name != null) {
                                bindingView.ziYouKeHuKeHuFenZuId.setText(response.body()?.data?.group_name!!)
                            }

                            // Always shows the three parts joined by "/", even when some are
                            // empty.
                            bindingView.ziYouKeHuProvinceCityDistrctId.setText(
                                nullToString(province) + "/" +
                                        nullToString(city) + "/" +
                                        nullToString(
                                            district
                                        )
                            )
                            bindingView.ziYouKeHuDetailAddressId.setText(response.body()?.data?.address?.toString() ?: "")

                            // A record without coordinates shows just ",", while lat and lng stay
                            // "".
                            bindingView.ziYouKeHuZuobiaoId.setText(lng + "," + lat)


                            // Checking a button fires the group listener, which sets wechat_status
                            // again from the button. For example, an empty or unknown status takes
                            // the last branch, checks the third button, and so becomes "adding".
                            if (wechat_status == "no") {
                                bindingView.ziYouKeHuWechatStateNoAddId.isChecked = true
                                bindingView.ziYouKeHuWechatStateAreadyAddId.isChecked = false
                                bindingView.ziYouKeHuWechatStateAddingId.isChecked = false

                            } else if (wechat_status == "yes") {
                                bindingView.ziYouKeHuWechatStateNoAddId.isChecked = false
                                bindingView.ziYouKeHuWechatStateAreadyAddId.isChecked = true
                                bindingView.ziYouKeHuWechatStateAddingId.isChecked = false
                            } else {

                                bindingView.ziYouKeHuWechatStateNoAddId.isChecked = false
                                bindingView.ziYouKeHuWechatStateAreadyAddId.isChecked = false
                                bindingView.ziYouKeHuWechatStateAddingId.isChecked = true
                            }

                        } else {
                            // A failed load shows the server's msg under the submit-failure title.
                            MotionToast.darkToast(
                                this@ZiYouKeHuManageAddActivity,
                                "\uFE0F提交失败！",
                                data?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }

                // The form stays blank on a load failure, and submitting it would then send mostly
                // empty values for this id.
                override fun onFailure(
                    call: Call<BaseModel<com.zenlarix.countrysidehouseandriod.ZiYouKeHuListDetailModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    // Dismissed before the toast so the overlay does not stay on screen.
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ZiYouKeHuManageAddActivity,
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

    /**
     * Returns the name of the first group in LocalData.groups whose id matches, or "" when none
     * match or the list is empty.
     */
    fun getGroups(id: String): String {

        // Stays "" unless a group matches.
        var type = ""

        for (search in LocalData.groups) {
            if (search.id.toString() == id) {
                type = search.name.toString()
                // Stops at the first match, whereas getGroupsId keeps scanning to the last one.
                break
            }
        }

        return type
    }

    // 返回最后一个匹配分组的下标，找不到时为 0
    fun getGroupsId(id: String): Int {

        // For example, with group ids [5, 7, 7], id "7" gives 2 and id "9" gives 0, the same
        // result as a match at index 0.
        var type = 0

        for (search in LocalData.groups.indices) {
            // Ids are compared as text through toString, so the argument must use the same format
            // the group model prints.
            if (LocalData.groups[search].id.toString() == id) {
                type = search
            }
        }

        return type
    }

}
