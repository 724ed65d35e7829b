/*
 * Lets the user view and edit a company profile: name, logo, personal or company type, contact,
 * region, address, summary, promotional images and licence images. onCreate builds the views and
 * then calls getInfoRequest, which fills both the form and the private request fields from the
 * server. Each of the three image buttons checks the storage permission and opens a one-image
 * picker. The pick is cropped through UCrop under fmCode, qyxcCode or yyzzCode, and
 * onActivityResult passes the cropped Uri to getOSSRequest with code 1, 2 or 3 for upload. The
 * confirm button reads the form back, trims the image addresses and posts everything through
 * commitInfoRequest. The progress dialog hud is shared by all these network steps.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.kaopiz.kprogresshud.KProgressHUD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.GlideEngine
import com.zenlarix.countrysidehouseandriod.OSSInfoModel
import com.zenlarix.countrysidehouseandriod.QiYeSetInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.AddCaseUploadImageAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityQiYeSetBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.shop.CaseAddProvinceActivity
import com.zenlarix.countrysidehouseandriod.shop.OssCredentialProvider
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.concurrent.thread
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class QiYeSetActivity : AppCompatActivity() {
    lateinit var bindingView: ActivityQiYeSetBinding
    /**
     * Stays null until initView builds it, so every use goes through a safe call. getInfoRequest,
     * getOSSRequest and commitInfoRequest all show it.
     */
    var hud: KProgressHUD? = null

    fun initView() {
        val toolbar = bindingView.toolbar
        toolbar.tvTitle.text = "企业设置"
        toolbar.ibTitleBack.visibility = View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        // The dialog is shown and then dismissed at once by the next statement. This leaves a
        // ready instance that getInfoRequest can show again right after initView returns.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        val ossRecycleView = bindingView.ossRecycleView
        // ossAdapter and yyzzOssAdapter are lazy, so this first access builds them and wires their
        // delete-on-tap listeners.
        ossRecycleView.adapter = ossAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        ossRecycleView.layoutManager = layoutManager

        //营业执照
        val yyzzOssRecycleView = bindingView.yyzzOssRecycleView
        yyzzOssRecycleView.adapter = yyzzOssAdapter
        val yyzzLayoutManager = LinearLayoutManager(this)
        yyzzLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        yyzzOssRecycleView.layoutManager = yyzzLayoutManager
        // All three crop targets point at the root of external storage. The crop methods create
        // the directory if it is missing and write a file named after the current time in
        // milliseconds with a .jpg suffix.
        coverFilePath = Environment.getExternalStorageDirectory().absolutePath
        qyxcFilePath = Environment.getExternalStorageDirectory().absolutePath
        yyzzFilePath = Environment.getExternalStorageDirectory().absolutePath
        // The logo field is emptied here, but the confirm handler rereads logo from the address
        // text. Clearing that text is what makes the submit send no logo.
        bindingView.caseCoverBtnDeleteId.setOnClickListener {
            bindingView.qiYeImageCoverAddressId.text = ""
            bindingView.qiYeCaseCoverImageId.visibility = View.GONE
            bindingView.caseCoverBtnDeleteId.visibility = View.GONE
            logo = ""
        }
        // Any checked id other than the personal button maps to type 2. When getInfoRequest checks
        // one of these buttons and the check state changes, this listener fires as well.
        bindingView.qiYeSetLeiXingRadioGroupId.setOnCheckedChangeListener(object :
                RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    if (bindingView.qiYeSetGeRenRadioGroupId.id == checkedId) {
                        type = "1"
                    } else {
                        type = "2"
                    }
                }
            })

        // The same permission flow guards all three upload buttons. If all-files storage access is
        // granted, the picker opens at once. If the user once cancelled the rationale dialog,
        // showSelfTipsDialog has stored xiangce_is as 1, and only a toast appears. Otherwise the
        // rationale dialog is offered, and its positive button requests the permission with a
        // callback specific to this button.
        bindingView.qiYeCaseUploadCoverBtnId.setOnClickListener {
            if (XXPermissions.isGrantedPermissions(
                    this, arrayListOf(
                        PermissionLists.getManageExternalStoragePermission()
                    )
                )
            ) {
                requestPersimissCoverImage()
            } else {
                if (LocalStore.getIntergerSF(this, "xiangce_is", 0) == 1) {
                    ToastUtils.showLong("请您手动打开访问相册权限！")
                    return@setOnClickListener
                }
                showSelfTipsDialog(this,
                    "申请开启访问相册权限",
                    "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获得相册图片，用于上传图片",
                    {
                        XXPermissions.with(this@QiYeSetActivity)
                            .permission(PermissionLists.getManageExternalStoragePermission())
                            .request(CoverPermissionCallback(this@QiYeSetActivity))
                    },
                    {
                        // Cancel only logs here; showSelfTipsDialog itself records the refusal
                        // flag before calling this.
                        Log.e("你点击了取消", "")
                    }).show()
            }


        }

        // The picker is opened with page=set. Its choice comes back through CurrentLocation, and
        // onActivityResult reads it under request code selectAddress.
        bindingView.selectAddressBtnId.setOnClickListener {
            val intent = Intent(this, CaseAddProvinceActivity::class.java)
            intent.putExtra("page", "set")
            startActivityForResult(intent, selectAddress)

        }


        bindingView.qyxcUploadCaseId.setOnClickListener {

            // The cap counts the addresses in xuanChuanImages, which getInfoRequest fills and the
            // adapter's tap handler shrinks. The check is for exactly 10.
            if (xuanChuanImages.size == 10) {
                MotionToast.darkToast(
                    this@QiYeSetActivity,
                    "\uFE0F提示",
                    "最多只能上传10张图片",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(
                    this, arrayListOf(
                        PermissionLists.getManageExternalStoragePermission()
                    )
                )
            ) {
                requestPersimissQYXCImage()
            } else {
                if (LocalStore.getIntergerSF(this, "xiangce_is", 0) == 1) {
                    ToastUtils.showLong("请您手动打开访问相册权限！")
                    return@setOnClickListener
                }
                showSelfTipsDialog(this,
                    "申请开启访问相册权限",
                    "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获得相册图片，用于上传图片",
                    {
                        XXPermissions.with(this@QiYeSetActivity)
                            .permission(PermissionLists.getManageExternalStoragePermission())
                            .request(QyxcPermissionCallback(this@QiYeSetActivity))
                    },
                    {
                        Log.e("你点击了取消", "")
                    }).show()
            }
        }

        // 营业执照
        bindingView.yyzzUploadCaseId.setOnClickListener {

            // Same cap as the promo images, counted on yyzzImages.
            if (yyzzImages.size == 10) {
                MotionToast.darkToast(
                    this@QiYeSetActivity,
                    "\uFE0F提示",
                    "最多只能上传10张图片",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (XXPermissions.isGrantedPermissions(
                    this, arrayListOf(
                        PermissionLists.getManageExternalStoragePermission()
                    )
                )
            ) {
                requestPersimissYYZZImage()
            } else {
                if (LocalStore.getIntergerSF(this, "xiangce_is", 0) == 1) {
                    ToastUtils.showLong("请您手动打开访问相册权限！")
                    return@setOnClickListener
                }
                showSelfTipsDialog(this,
                    "申请开启访问相册权限",
                    "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获得相册图片，用于上传图片",
                    {
                        XXPermissions.with(this@QiYeSetActivity)
                            .permission(PermissionLists.getManageExternalStoragePermission())
                            .request(YyzzPermissionCallback(this@QiYeSetActivity))
                    },
                    {
                        Log.e("你点击了取消", "")
                    }).show()
            }


        }
        // Every request field is rebuilt from the form before submitting, so typed edits win over
        // the values loaded by getInfoRequest. province, city and district are not read from the
        // form; they keep what getInfoRequest or the address picker stored.
        bindingView.okQiYeSetId.setOnClickListener {
            name = bindingView.qiYeCaseGsNameId.text.toString().trim()
            // The logo is taken from the displayed address text with the OSS domain cut out. The
            // value sent is therefore relative to that domain.
            logo = bindingView.qiYeImageCoverAddressId.text.toString().trim()
                .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")

            leader = bindingView.qiYeSetLianXiRenId.text.toString().trim()
            phone = bindingView.qiYeSetLianXiPhoneId.text.toString().trim()

            address = bindingView.qiYeSetDetailAddressId.text.toString().trim()
            summary = bindingView.qiYeSetJianJieId.text.toString().trim()

            // Each address is cut at its first '?', so 'x.jpg?a=1' becomes 'x.jpg', and an address
            // without '?' is kept whole.
            val part1 = xuanChuanImages.map {
                it.split("?")[0]
            }.toMutableList()

//  营业执照
            val part2 = yyzzImages.map {
                it.split("?")[0]
            }.toMutableList()

            //------------ 宣传图 --------s
            val part1String = part1.joinToString(",")
                .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")
            //------------ 营业执照 --------s
            val part2String2 = part2.joinToString(",")
                .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")


            // part1String and part2String2 are the comma-joined lists with the OSS domain removed
            // everywhere it occurs. With the domain written as D, the items 'Da.jpg' and 'Db.jpg'
            // become 'a.jpg,b.jpg'.
            commitInfoRequest(
                name, logo, type,
                leader,
                phone,
                province,
                city,
                district,
                address,
                summary,
                part1String,
                part2String2
            )
        }

    }

    /**
     * initView must run before getInfoRequest, because the request's callback needs hud and both
     * adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default action bar is hidden; the layout's own toolbar binding, set up in initView,
        // takes its place.
        supportActionBar?.hide()
        bindingView = ActivityQiYeSetBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        initView()
        getInfoRequest()
    }


    //req ：企业信息 修改
    private var name: String = ""
    /**
     * Kept relative to the OSS domain. getInfoRequest removes the domain or swaps it for '/', and
     * the confirm handler removes it again before submitting.
     */
    var logo: String = ""   //企业 logo
    /**
     * Stays 2 when the server sends no type and no radio button is touched.
     */
    private var type: String = "2" //公司类型：1=个人，2=企业'
    private var leader: String = ""
    private var phone: String = ""

    /**
     * Written only by getInfoRequest and the address picker result, never from a form field.
     */
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var address: String = ""
    private var summary: String = ""


    //---------------  封面 --------------
    private var coverFilePath: String = ""
    /**
     * These request codes and the two below (qyxcCode, yyzzCode) are the ones onActivityResult
     * uses to tell the three crop results apart.
     */
    private val fmCode: Int = 100

    //---------------  宣传 图片 --------------
    var OssUris: List<Uri>? = null
    /**
     * Holds the promo addresses in the same order as ossAdapter's items. The tap handler removes
     * the same index from both, so the two must stay aligned.
     */
    var xuanChuanImages: MutableList<String> = mutableListOf()
    private var qyxcFilePath: String = ""
    private val qyxcCode: Int = 101

    /**
     * Tapping an image deletes it. The entry at that position leaves both the adapter data and
     * xuanChuanImages, and an emptied list also clears the address text.
     */
    val ossAdapter: AddCaseUploadImageAdapter by lazy {
        val adapter = AddCaseUploadImageAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            xuanChuanImages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.qiYeImagesArrayAddressId.text = ""
            }
        }
        adapter
    }


    //---------------  营业 执照 图片 --------------
    var yyzzOssUris: List<Uri>? = null
    var yyzzImages: MutableList<String> = mutableListOf()
    private var yyzzFilePath: String = ""
    private val yyzzCode: Int = 102

    /**
     * Same delete-on-tap behaviour as ossAdapter, kept in step with yyzzImages and the licence
     * address text.
     */
    val yyzzOssAdapter: AddCaseUploadImageAdapter by lazy {
        val adapter = AddCaseUploadImageAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            yyzzImages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.qiYeSetYyzzImagesAddressId.text = ""
            }
        }
        adapter
    }


    /**
     * Request code for the address picker activity.
     */
    private val selectAddress = 209

    /**
     * Each crop result is wrapped in a one-item list and sent to getOSSRequest. The upload code is
     * 1 for the logo, 2 for promo images and 3 for licence images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fmCode && resultCode == RESULT_OK && data != null) {
            // 头像
            val rawUri = data.let {
                // getOutput is asserted non-null, so a result Intent without crop output throws
                // here.
                UCrop.getOutput(it)!!
            }
            getOSSRequest(arrayListOf(rawUri).toMutableList(), 1)
        }
        if (requestCode == qyxcCode && data != null) {
            // 宣传图片
            val rawUri = data.let {
                UCrop.getOutput(it)!!
            }
            getOSSRequest(arrayListOf(rawUri).toMutableList(), 2)

        }
        if (requestCode == yyzzCode && data != null) {
            // 营业 执照
            val rawUri = data.let {
                UCrop.getOutput(it)!!
            }
            getOSSRequest(arrayListOf(rawUri).toMutableList(), 3)

        }

        // The address picker leaves its choice in CurrentLocation, which is taken only when a
        // district was picked: backing out of the picker keeps the loaded address.
        if (requestCode == selectAddress && CurrentLocation.district.isNotEmpty()) {

            province = CurrentLocation.province
            city = CurrentLocation.city
            district = CurrentLocation.district
            bindingView.qiYeProvinceCityDistratId.text =
                CurrentLocation.province + "/" + CurrentLocation.city + "/" +
                        CurrentLocation.district
        }

    }

    /**
     * Loads the saved profile into both the widgets and the request fields, so an unchanged form
     * submits the same data back. Nothing is filled unless the body's code is 1 and data is
     * non-null. Any other code shows the server's message instead.
     */
    fun getInfoRequest() {
        hud?.show()
        val create = CountrySideRetrofit.create(AppServers::class.java)
        create.getQiYeSetInfo(CurrentToken.token).apply {
            enqueue(object : Callback<BaseModel<QiYeSetInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<QiYeSetInfoModel>>,
                    response: Response<BaseModel<QiYeSetInfoModel>>
                ) {
                    hud?.dismiss()
                    if (response.body()?.code == 1) {
                        val data = response.body()?.data
                        if (data != null) {
                            // toString on a null property yields the text "null", which then lands
                            // in the form and the field.
                            bindingView.qiYeSetLianXiPhoneId.setText(data.phone.toString())
                            // 联系人
                            bindingView.qiYeSetLianXiRenId.setText(data.leader.toString())
                            leader = data.leader.toString()
                            //案例封面图
                            bindingView.qiYeImageCoverAddressId.setText(data.logo.toString())
                            logo = data.logo.toString()
                                .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")

                            bindingView.qiYeCaseGsNameId.setText(data.name)
                            name = data.name.toString()
                            phone = data.phone.toString()
                            summary = data.summary.toString()
                            address = data.address.toString()
                            // Three logo forms are handled. A full address containing
                            // ALI_OSS_HTTP_API is loaded as it is. An address with the OSS domain
                            // followed by 'up' has the domain turned into '/' for display and
                            // logo, and into ALI_OSS_HTTP_API for loading. Anything else is
                            // treated as a relative path and loaded with ALI_OSS_HTTP_API in
                            // front.
                            val dataLogo = response.body()?.data?.logo
                            if (dataLogo != null) {
                                if (dataLogo.contains(APIManage.ALI_OSS_HTTP_API)) {
                                    val uri = Uri.parse(dataLogo)
                                    Glide.with(this@QiYeSetActivity)
                                        .load(uri).thumbnail(1.0f)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                                            bindingView.qiYeCaseCoverImageId
                                        )
                                    bindingView.qiYeImageCoverAddressId.setText(
                                        data.logo.toString().replace(
                                            APIManage.ALI_OSS_HTTP_API_YUMING, ""
                                        )
                                    )
                                } else if (dataLogo.contains(APIManage.ALI_OSS_HTTP_API_YUMING + "up")) {
                                    bindingView.qiYeImageCoverAddressId.setText(
                                        data.logo.toString().replace(
                                            APIManage.ALI_OSS_HTTP_API_YUMING, "/"
                                        )
                                    )
                                    logo = data.logo.toString().replace(APIManage.ALI_OSS_HTTP_API_YUMING, "/")
                                    val uri = Uri.parse(
                                        dataLogo.replace(
                                            APIManage.ALI_OSS_HTTP_API_YUMING, APIManage.ALI_OSS_HTTP_API
                                        )
                                    )
                                    Glide.with(this@QiYeSetActivity)
                                        .load(uri).thumbnail(1.0f)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                                            bindingView.qiYeCaseCoverImageId
                                        )
                                } else {
                                    val uri =
                                        Uri.parse("${APIManage.ALI_OSS_HTTP_API}$dataLogo")
                                    Glide.with(this@QiYeSetActivity)
                                        .load(uri).thumbnail(1.0f)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                                            bindingView.qiYeCaseCoverImageId
                                        )
                                    bindingView.qiYeImageCoverAddressId.setText(
                                        data.logo.toString().replace(
                                            APIManage.ALI_OSS_HTTP_API_YUMING, ""
                                        )
                                    )
                                }
                                // The preview and delete button are shown for any non-null logo.
                                bindingView.qiYeCaseCoverImageId.visibility = View.VISIBLE //显示
                                bindingView.caseCoverBtnDeleteId.visibility = View.VISIBLE   //删除按钮
                            }

                            // A null part prints as "null" here, because string templates render
                            // null that way.
                            bindingView.qiYeProvinceCityDistratId.text =
                                "${
                                    data.province
                                }" + "/" + "${data.city}" + "/" + "${data.district}"
                            province = data.province.toString()
                            city = data.city.toString()
                            district = data.district.toString()
                            bindingView.qiYeSetDetailAddressId.setText(data.address)
                            bindingView.qiYeSetJianJieId.setText(data.summary)
                            // A null type leaves type and the radio buttons as they are. Type 2
                            // checks the company button, and any other value checks the personal
                            // button.
                            if (data.type != null) {
                                type = "${data.type}"
                                if (data.type == 2) {
                                    bindingView.qiYeSetQiYeRadioGroupId.isChecked = true
                                } else {
                                    bindingView.qiYeSetGeRenRadioGroupId.isChecked = true
                                }
                            }

                            // 宣传图片
                            val infoImages = data.info_images
                            // A null list keeps whatever xuanChuanImages held. A non-null list
                            // replaces it with a fresh mutable copy, so later deletes do not
                            // change the model object.
                            if (infoImages != null) {
                                if (infoImages.size > 0) {
                                    xuanChuanImages = infoImages.toMutableList()
                                } else {
                                    xuanChuanImages = mutableListOf()
                                }
                            }
                            val list = mutableListOf<Uri>()
                            for (item in xuanChuanImages) {

                                // An address containing 'https' is used as it is. Any other
                                // address counts as relative and gets ALI_OSS_HTTP_API in front,
                                // so 'a.jpg' becomes ALI_OSS_HTTP_API followed by 'a.jpg'.
                                if (item.contains("https") == true) {
                                    val uri = Uri.parse(item)
                                    list.add(uri)
                                } else {
                                    val uri = Uri.parse("${APIManage.ALI_OSS_HTTP_API}$item")
                                    list.add(uri)
                                }
                            }
                            // setNewInstance replaces the adapter items with the rebuilt Uri list.
                            // Its indices then match xuanChuanImages for the delete handler.
                            ossAdapter.setNewInstance(list)
                            ossAdapter.notifyDataSetChanged()

                            if (xuanChuanImages.size > 0) {

                                bindingView.ossRecycleView.visibility = View.VISIBLE
                                // The text shows the joined list without the OSS domain, while
                                // xuanChuanImages keeps the addresses as received. The confirm
                                // handler trims them again on submit.
                                bindingView.qiYeImagesArrayAddressId.text =
                                    xuanChuanImages.joinToString(",")
                                        .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")

                            } else {
                                bindingView.ossRecycleView.visibility = View.GONE
                            }

                            // 营业执照
                            val licenceImages = data.images
                            // Same handling as the promo images, applied to data.images,
                            // yyzzImages and yyzzOssAdapter.
                            if (licenceImages != null) {
                                if (licenceImages.size > 0) {
                                    yyzzImages = licenceImages.toMutableList()
                                } else {
                                    yyzzImages = mutableListOf()
                                }
                            }
                            val list1 = mutableListOf<Uri>()
                            for (item in yyzzImages) {

                                if (item.contains("https") == true) {
                                    val uri = Uri.parse(item)
                                    list1.add(uri)
                                } else {
                                    val uri = Uri.parse("${APIManage.ALI_OSS_HTTP_API}$item")
                                    list1.add(uri)
                                }
                            }
                            yyzzOssAdapter.setNewInstance(list1)
                            yyzzOssAdapter.notifyDataSetChanged()
                            if (yyzzImages.size > 0) {

                                bindingView.yyzzOssRecycleView.visibility = View.VISIBLE
                                bindingView.qiYeSetYyzzImagesAddressId.text =
                                    yyzzImages.joinToString(",")
                                        .replace(APIManage.ALI_OSS_HTTP_API_YUMING, "")

                            } else {
                                bindingView.yyzzOssRecycleView.visibility = View.GONE
                            }


                        }
                    } else {
                        MotionToast.darkToast(
                            this@QiYeSetActivity,
                            "\uFE0F错误提示",
                            "${response.body()?.msg}",
                            MotionToastStyle.ERROR,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }

                // On a network or conversion failure the dialog is closed and the throwable's
                // message is shown.
                override fun onFailure(call: Call<BaseModel<QiYeSetInfoModel>>, t: Throwable) {
                    //失败
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@QiYeSetActivity,
                        "\uFE0F加载失败！",
                        "${t.message}",
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )

                }
            })
        }
    }

    // 头像
    @SuppressLint("SuspiciousIndentation", "CheckResult")
    fun requestPersimissCoverImage() {
        // Opens a gallery limited to a single image. Each returned path is cropped on a new thread
        // by cropRawPhotoFengMian, whose UCrop result arrives under fmCode.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        for (m in result) {
                            val s = m?.path
                            Log.e("选择了一张图片", "$s")
                            thread {
                                cropRawPhotoFengMian(Uri.parse(s))
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    // 宣传图片
    @SuppressLint("SuspiciousIndentation", "CheckResult")
    fun requestPersimissQYXCImage() {
        // Same picker as the cover one; the crop goes through cropRawPhotoQiYeXuanChuan and
        // returns under qyxcCode.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        for (m in result) {
                            val s = m?.path
                            Log.e("选择了一张图片", "$s")
                            thread {
                                cropRawPhotoQiYeXuanChuan(Uri.parse(s))
                            }

                        }
                    }
                }

                override fun onCancel() {}
            })

    }

    // 营业执照
    @SuppressLint("SuspiciousIndentation", "CheckResult")
    fun requestPersimissYYZZImage() {
        // Same picker again; the crop goes through cropRawPhotoYYZZ and returns under yyzzCode.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        for (m in result) {
                            val s = m?.path
                            Log.e("营业执照，选择了一张图片", "$s")
                            thread {
                                cropRawPhotoYYZZ(Uri.parse(s))
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })

    }

    /**
     * Sets up a fixed square crop with freestyle off, the output capped at 500×500 and saved as
     * JPEG at quality 100. The file is written under coverFilePath, and the result returns to
     * onActivityResult under fmCode. A null rawUri throws at the !! assertion.
     */
    fun cropRawPhotoFengMian(rawUri: Uri?) {
        //裁剪图片
        val options = UCrop.Options()
        options.setToolbarColor(Color.WHITE)
        options.setHideBottomControls(false)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setCircleDimmedLayer(false)
        options.setShowCropGrid(false)
        // The directory is created if it is missing, so UCrop has somewhere to write the output
        // file.
        FileUtils.createOrExistsDir(coverFilePath)
        val coverCorpFilePath =
            Uri.fromFile(File(coverFilePath, "${System.currentTimeMillis()}.jpg"))

        UCrop.of(rawUri!!, coverCorpFilePath)
            .withAspectRatio(1f, 1f)  //裁剪框的宽高比
            .withMaxResultSize(500, 500)   //限制最大尺寸，小于最大尺寸不会放大图片
            .withOptions(options)
            .start(this, fmCode)
    }

    /**
     * Works like the cover crop but with a 4:3 frame and a 1000×750 cap, which is the same ratio.
     * Freestyle cropping is on, so the user may move the frame. The result returns under qyxcCode.
     */
    fun cropRawPhotoQiYeXuanChuan(rawUri: Uri?) {

        //裁剪图片
        val options2 = UCrop.Options()

        options2.setToolbarColor(Color.WHITE)
        options2.setHideBottomControls(false)
        options2.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options2.setCompressionQuality(100)
        options2.setFreeStyleCropEnabled(true)
        options2.setCircleDimmedLayer(false)
        options2.setShowCropGrid(false)
        FileUtils.createOrExistsDir(qyxcFilePath)
        val qyxcCorpFilePath =
            Uri.fromFile(File(qyxcFilePath, "${System.currentTimeMillis()}.jpg"))

        UCrop.of(rawUri!!, qyxcCorpFilePath)
            .withAspectRatio(4f, 3f)
            .withMaxResultSize(1000, 750)
            .withOptions(options2)
            .start(this, qyxcCode)

    }

    /**
     * Same settings as cropRawPhotoQiYeXuanChuan. It writes under yyzzFilePath and returns under
     * yyzzCode, so the result reaches the licence branch of onActivityResult.
     */
    fun cropRawPhotoYYZZ(rawUri: Uri?) {

        //裁剪图片
        val options3 = UCrop.Options()
        options3.setToolbarColor(Color.WHITE)
        options3.setHideBottomControls(false)
        options3.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options3.setCompressionQuality(100)
        options3.setFreeStyleCropEnabled(true)
        options3.setCircleDimmedLayer(false)
        options3.setShowCropGrid(false)
        FileUtils.createOrExistsDir(yyzzFilePath)
        val yyzzCorpFilePath =
            Uri.fromFile(File(yyzzFilePath, "${System.currentTimeMillis()}.jpg"))

        UCrop.of(rawUri!!, yyzzCorpFilePath)
            .withAspectRatio(4f, 3f)
            .withMaxResultSize(1000, 750)
            .withOptions(options3)
            .start(this, yyzzCode)

    }

    // Called by QiYeSetUploadCallback once an upload has been shown: the logo (code 1), the promo
    // list (code 2) or the licence list (code 3). Nothing else closes the progress dialog then.
    fun refreshCaseInfo() {
        hud?.dismiss()
    }

    fun refreshOssList() {
        hud?.dismiss()
    }

    fun refreshYyzzList() {
        hud?.dismiss()
    }

    /**
     * Shows the progress dialog and fetches OSS data. The Uris, this activity and code pass
     * unchanged to OssDataCallback, where code selects logo (1), promo (2) or licence (3).
     */
    private fun getOSSRequest(newData: MutableList<Uri>, code: Int) {
        hud?.show()
        val create = CountrySideRetrofit.create(AppServers::class.java)
        create.getOSSData().apply {
            enqueue(OssDataCallback(newData, this@QiYeSetActivity,code))
        }
    }


    /**
     * Builds a client from the supplied OSS credentials and the fixed endpoint. Each fileNames[i]
     * becomes the object key in bucket, with fileUris[i] as the local file. fileUris needs at
     * least as many entries as fileNames, or the indexing throws. Each upload's
     * QiYeSetUploadCallback receives the index, both lists, the code and newData.
     */
    fun uploadObjs(
        context: Context,
        ossInfo: OSSInfoModel,
        bucket: String,
        fileNames: List<String>,
        fileUris: List<String>,
        newData: List<Uri>,
        code: Int
    ) {
        val OSScredentialProvider = OssCredentialProvider(ossInfo)
        val oss = OSSClient(
            context,
            APIManage.ALI_OSS_End_Point,
            OSScredentialProvider
        )
        // waitUntilFinished blocks the calling thread for each item. Files therefore go up one at
        // a time in list order, and the method returns only after the last upload ends.
        for (i in fileNames.indices) {
            val fileName = fileNames[i]
            val put = PutObjectRequest(bucket, fileName, fileUris[i])
            // Progress reports are received but ignored.
            put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            }
            // 发起异步上传，并等待本次上传结束
            oss.asyncPutObject(
                put,
                QiYeSetUploadCallback(
                    i,
                    fileNames,
                    code,
                    this@QiYeSetActivity,
                    newData,
                    fileUris
                )
            ).waitUntilFinished()
        }
    }


    //post：企业信息 修改
    fun commitInfoRequest(
        name: String,
        logo: String,   //企业 logo
        type: String, //公司类型：1=个人，2=企业
        leader: String,
        phone: String,
        province: String,
        city: String,
        district: String,
        address: String,
        summary: String,
        xuanchuanImage: String,
        yyzzImage: String
    ) {
        // Sends all fields as one JSON object, with the image lists as comma-joined strings under
        // info_images and images. A code of 1 stores the avatar and name and closes the screen.
        // Any other code, or a failure, shows a toast and keeps the form open.
        hud?.show()
        val map = mapOf(
            "name" to name,
            "logo" to logo,
            "type" to type,
            "leader" to leader,
            "phone" to phone,
            "province" to province,
            "city" to city,
            "district" to district,
            "address" to address,
            "summary" to summary,
            "info_images" to xuanchuanImage,
            "images" to yyzzImage,
        )
        val jsonObject = JSONObject(map)
        val json = jsonObject.toString()
        // okhttp3's RequestBody.create with this MediaType sends the JSON as UTF-8 text.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)


        val create = CountrySideRetrofit.create(AppServers::class.java)
        create.commitQiYeSetInfo(CurrentToken.token, requestBody).apply {
            enqueue(object : Callback<BaseModel<QiYeSetInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<QiYeSetInfoModel>>,
                    response: Response<BaseModel<QiYeSetInfoModel>>
                ) {
                    hud?.dismiss()
                    if (response.body()?.code == 1) {
                        // logo and name here are this method's parameters, which shadow the
                        // same-named fields. For a domain D and logo 'x.jpg', the stored avatar is
                        // 'Dx.jpg'. CurrentToken and LocalStore both get the same value.
                        CurrentToken.avatar = "${APIManage.ALI_OSS_HTTP_API_YUMING}${logo}"
                        LocalStore.setStringSF(
                            this@QiYeSetActivity,
                            "avatar",
                            "${APIManage.ALI_OSS_HTTP_API_YUMING}${logo}"
                        )

                        Log.e("看看头像",CurrentToken.avatar)
                        CurrentToken.name= name
                        LocalStore.setStringSF(this@QiYeSetActivity,"name", name)

                        ToastUtils.showLong("提交成功！")
                        // The screen closes only after a successful submit.
                        finish()
                    } else {
                        MotionToast.darkToast(
                            this@QiYeSetActivity,
                            "\uFE0F错误提示",
                            "${response.body()?.msg}",
                            MotionToastStyle.ERROR,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }

                override fun onFailure(call: Call<BaseModel<QiYeSetInfoModel>>, t: Throwable) {
                    //失败
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@QiYeSetActivity,
                        "\uFE0F加载失败！",
                        "${t.message}",
                        MotionToastStyle.ERROR,
                        Gravity.BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
        }
    }

    /**
     * The title also steers behaviour: a title containing 相册权限 makes cancel store xiangce_is as 1.
     * From then on, the upload buttons show a toast instead of this dialog.
     */
    fun showSelfTipsDialog(
        act: Context, title: String, content: String?,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        // The positive button runs the caller's action, or opens this app's settings screen with
        // request code 1111 when none is given. In this activity that action is the storage
        // permission request.
        val builder = AlertDialog.Builder(act, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开") { dialog, which ->
                if (onPositiveButton != null) {
                    onPositiveButton.invoke()
                } else {
                    // This app's details settings screen is opened, and its result comes back to
                    // onActivityResult under 1111, which none of its branches use.
                    this.startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        ), 1111
                    )
                }
            }
            .setNegativeButton(
                "取消"
            ) { dialog, which ->
                if (title.contains("相册权限")) {
                    LocalStore.setIntergerSF(this, "xiangce_is", 1)
                }
                // Cancelling closes only the dialog and runs the caller's action.
                onNegativeButton?.invoke()
            }
            .setCancelable(false)
        // The message and the no-title window feature are set on the created dialog, which is
        // returned unshown. The caller must call show(), and the feature request has to come
        // before the dialog builds its content, which happens on show.
        return builder.create().apply {
            this.setMessage(content)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }


}
