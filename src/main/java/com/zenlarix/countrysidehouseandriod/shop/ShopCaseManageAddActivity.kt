/*
 * Provides a form screen that creates a shop case, or edits one when a "caseId" extra is passed,
 * and submits it to the server as one parameter map. Text inputs are read only at submit time. The
 * type, region, coordinates, status, cover and five image lists are kept in fields that the
 * pickers and callbacks update as the user works. An image goes from the gallery picker to a UCrop
 * screen started with one of the request codes 100–105. onActivityResult then maps that code to an
 * upload category 1–6 and calls getOSSRequest, whose callback fetches OSS credentials and leads to
 * uploadObjs. Each image list must stay index-aligned with its RecyclerView adapter, because the
 * delete handlers remove the same position from both.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.GlideEngine
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.OSSInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.AddCaseUploadImageAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopCaseManageAddBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.yalantis.ucrop.UCrop
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * onCreate must inflate bindingView before initView runs, because the lazy adapters and every
 * click handler read bindingView when they are first used.
 */
class ShopCaseManageAddActivity : AppCompatActivity() {
    /**
     * Set once in onCreate; the adapters' item-click lambdas and all result handlers read it, so
     * none of them may run before onCreate.
     */
    lateinit var bindingView: ActivityShopCaseManageAddBinding
    /**
     * One HUD is shared by the image upload and the submit; getOSSRequest and commitInfoRequest
     * show it, and getTeamListDetailCaseRequest uses a separate one.
     */
    var hud: KProgressHUD? = null
    /**
     * The default "1" is replaced in initView by the id of the first entry in LocalData.type_ID,
     * and later by the dialog or getName.
     */
    var type_id = "1"
    /**
     * Stays empty for a new case and is sent as "id": ""; onCreate fills it from the caseId extra
     * in edit mode.
     */
    private var id = ""

    /** 省 */
    var province = ""

    /** 市 */
    var city = ""

    /** 区 */
    var district = ""

    /** 经度 */
    var lng = ""

    /** 纬度 */
    var lat = ""

    /** 项目状态(1进行中2已完工) */
    var project_status = "1"

    /** 封面图 */
    var cover_image = ""

    /** 施工图 */
    var shigongimages: MutableList<String> = arrayListOf()

    /** 户型图 */
    var huxingimages: MutableList<String> = arrayListOf()

    /** 效果图 */
    var xiaoguoimages: MutableList<String> = arrayListOf()


    /** 过程图 */
    var guochengimages: MutableList<String> = arrayListOf()

    /** 竣工图 */
    var jungongimages: MutableList<String> = arrayListOf()


    /** 封面图本地地址 */
    private var coverFilePath = ""

    /** 户型图本地地址 */
    private var huxingFilePath = ""
    /** 效果图本地地址 */
    private var xiaoguoFilePath = ""
    /** 施工图本地地址 */
    private var shigongFilePath = ""

    /** 过程图本地地址 */
    private var guochengFilePath = ""

    /** 竣工图本地地址 */
    private var jungongFilePath = ""

    /** 封面图 */
    private val fmCode = 100

    /** 户型图 */
    val huxingCode = 101

    /** 效果图 */
    val xiaoguoCode = 102

    /** 施工图 */
    val shigongCode = 103

    /** 过程图 */
    val guochengCode = 104

    /** 竣工图 */
    val jungongCode = 105

    /** 效果图 Adapter */
    val xiaoguoOssAdapter by lazy {
        // Deleting is done by tapping an item: the tapped position is removed from both the
        // adapter data and xiaoguoimages, so the two lists must hold the same entries in the same
        // order.
        val adapter = AddCaseUploadImageAdapter()
        //Item 点击
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            // Uses the same position as the adapter removal; if xiaoguoimages were shorter than
            // the adapter data, this would throw IndexOutOfBoundsException.
            xiaoguoimages.removeAt(position)
            adapter.notifyDataSetChanged()
            // When the last image is removed, the text field that shows the image address is
            // cleared as well.
            if (adapter.data.size == 0) {
                bindingView.xiaoguoCaseImagesArrayAddressId.setText("")
            }
        }
        adapter
    }

    /** 户型图 Adapter */
    val huxingOssAdapter by lazy {
        // Same delete pattern as xiaoguoOssAdapter, paired with huxingimages and
        // huxingCaseImagesArrayAddressId.
        val adapter = AddCaseUploadImageAdapter()
        //Item 点击
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            huxingimages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.huxingCaseImagesArrayAddressId.setText("")
            }
        }
        adapter
    }

    /** 施工图 Adapter */
    val shigongOssAdapter by lazy {
        // Same delete pattern, paired with shigongimages and shigongCaseImagesArrayAddressId.
        val adapter = AddCaseUploadImageAdapter()
        //Item 点击
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            shigongimages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.shigongCaseImagesArrayAddressId.setText("")
            }
        }
        adapter
    }

    /** 过程图 Adapter */
    val guochengOssAdapter by lazy {
        // Same delete pattern, paired with guochengimages and guochengCaseImagesArrayAddressId.
        val adapter = AddCaseUploadImageAdapter()
        //Item 点击
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            guochengimages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.guochengCaseImagesArrayAddressId.setText("")
            }
        }
        adapter
    }

    /** 竣工图 Adapter */
    val jungongOssAdapter by lazy {
        // Same delete pattern, paired with jungongimages and jungongCaseImagesArrayAddressId.
        val adapter = AddCaseUploadImageAdapter()
        //Item 点击
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            jungongimages.removeAt(position)
            adapter.notifyDataSetChanged()
            if (adapter.data.size == 0) {
                bindingView.jungongCaseImagesArrayAddressId.setText("")
            }
        }
        adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All six local path fields start as the external storage root; both crop methods write
        // their output files into coverFilePath.
        coverFilePath = Environment.getExternalStorageDirectory().absolutePath
        huxingFilePath = Environment.getExternalStorageDirectory().absolutePath
        xiaoguoFilePath = Environment.getExternalStorageDirectory().absolutePath
        shigongFilePath = Environment.getExternalStorageDirectory().absolutePath
        guochengFilePath = Environment.getExternalStorageDirectory().absolutePath
        jungongFilePath = Environment.getExternalStorageDirectory().absolutePath
        supportActionBar?.hide()
        bindingView = ActivityShopCaseManageAddBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        //加载转圈
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在上传中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        hud?.show()
        hud?.dismiss()
        initView()
        Log.e("看看是不是需要重新运行案例页面", "快快快CCC")
        // The string template turns a missing extra into "null", so both "null" and "" mean add
        // mode; for example, "42" sets id to "42" and loads that case. A value that is not numeric
        // makes toInt throw NumberFormatException.
        val caseId = "${intent.getStringExtra("caseId")}"
        if (caseId != "null" && caseId != "") {
            this.id = caseId
            Thread()
            getTeamListDetailCaseRequest(caseId.toInt())
        }
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "添加案例"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        var instance = 0
        // LocalData.type_ID must hold at least one entry before initView runs, since get(0) throws
        // on an empty list.
        type_id = "${LocalData.type_ID.get(0).id}"
        bindingView.caseAddCaseTypeId.text = LocalData.type_ID.get(0).name
        // instance is a local variable captured by this lambda, so the index chosen last time
        // persists between openings of the dialog and is preselected next time.
        bindingView.caseAddCaseTypeId.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val type_ID: ArrayList<IdNameModel> = LocalData.type_ID
            val imageArr = arrayListOf<String>()
            type_ID.forEach {
                imageArr.add("${it.name}")
            }
            var subItem = type_ID.get(instance)
            builder.setSingleChoiceItems(imageArr.toTypedArray(), instance, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //记录选中的类型
                    subItem = type_ID[which]
                    // Tapping a row only records the choice; type_id and the label change only
                    // when the positive button runs.
                    instance = which
                }
            })
                .create()
            builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // Example: if type_ID is [(id "3", A), (id "5", B)], choosing B and confirming
                    // sets type_id to "5", shows B and stores instance 1.
                    type_id = "${subItem.id}"
                    bindingView.caseAddCaseTypeId.text = subItem.name
                    instance = type_ID.indexOf(subItem)
                }
            })
            builder.setNegativeButton("取消", null)
            builder.show()
        }
        // The chosen region is not read from the result Intent; onActivityResult reads
        // CurrentLocation when request code 201 returns.
        bindingView.caseAddProvinceCityDistrctId.setOnClickListener {
            val intent = Intent(this, CaseAddProvinceActivity::class.java)
            intent.putExtra("page", "caseAdd")
            startActivityForResult(intent, 201)
        }

        // onActivityResult accepts coordinates from this picker only when it finishes with result
        // code 17 and extras "lat" and "long".
        bindingView.caseAddShiquZuobiaoId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ManageCaseAddZuoBiaoActivity::class.java)
            startActivityForResult(intent, 16)
        }

        // After clearing, lat and lng are sent as empty strings on submit.
        bindingView.caseAddClearId.setOnClickListener {
            lat = ""
            lng = ""
            bindingView.caseAddZuobiaoId.setText("")
        }

        //封面图片
        bindingView.caseUploadCoverBtnId.setOnClickListener {
            // Picking is allowed only when the manage-external-storage permission is granted. The
            // cover has no count limit, because each new upload replaces cover_image.
            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(FengMianResultListener(this))
            } else {
                // The dialog's cancel button stores xiangce_is = 1 and also closes this screen,
                // because showSelfTipsDialog finishes the Activity on cancel.
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例封面", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        bindingView.xiaoguoCaseUploadCaseId.setOnClickListener {
            //已达上传数量上限
            if (xiaoguoimages.size == 10) {
                MotionToast.darkToast(this, "️提示", "最多只能上传10张图片", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(XiaoguoResultListener(this))
            } else {
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例图片", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        bindingView.huxingCaseUploadCaseId.setOnClickListener {
            //已达上传数量上限
            if (huxingimages.size == 7) {
                MotionToast.darkToast(this, "️提示", "最多只能上传7张图片", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(HuxingResultListener(this))
            } else {
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例图片", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        bindingView.shigongCaseUploadCaseId.setOnClickListener {
            //已达上传数量上限
            if (shigongimages.size == 10) {
                MotionToast.darkToast(this, "️提示", "最多只能上传10张图片", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(ShigongResultListener(this))
            } else {
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例图片", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        bindingView.guochengCaseUploadCaseId.setOnClickListener {
            //已达上传数量上限
            if (guochengimages.size == 10) {
                MotionToast.darkToast(this, "️提示", "最多只能上传10张图片", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(GuochengResultListener(this))
            } else {
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例图片", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        bindingView.jungongCaseUploadCaseId.setOnClickListener {
            //已达上传数量上限
            if (jungongimages.size == 10) {
                MotionToast.darkToast(this, "️提示", "最多只能上传10张图片", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }

            if (XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getManageExternalStoragePermission()))) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(JungongResultListener(this))
            } else {
                showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启文件存储权限", "《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，才能获得相册图片，用于上传案例图片", {
                    //点击确定 申请权限
                    requestPermission()
                }, {
                    Log.e("你点击了取消", "")
                    LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                }).show()
            }
        }

        // This first access creates each lazy adapter and attaches its delete handler, after
        // bindingView is ready.
        bindingView.xiaoguoOssRecycleView.adapter = xiaoguoOssAdapter
        bindingView.xiaoguoOssRecycleView.layoutManager=LinearLayoutManager(this).also {
            it.orientation=LinearLayoutManager.HORIZONTAL
        }
        bindingView.huxingOssRecycleView.adapter = huxingOssAdapter
        bindingView.huxingOssRecycleView.layoutManager=LinearLayoutManager(this).also {
            it.orientation=LinearLayoutManager.HORIZONTAL
        }
        bindingView.shigongOssRecycleView.adapter = shigongOssAdapter
        bindingView.shigongOssRecycleView.layoutManager=LinearLayoutManager(this).also {
            it.orientation=LinearLayoutManager.HORIZONTAL
        }
        bindingView.guochengOssRecycleView.adapter = guochengOssAdapter
        bindingView.guochengOssRecycleView.layoutManager=LinearLayoutManager(this).also {
            it.orientation=LinearLayoutManager.HORIZONTAL
        }
        bindingView.jungongOssRecycleView.adapter = jungongOssAdapter
        bindingView.jungongOssRecycleView.layoutManager=LinearLayoutManager(this).also {
            it.orientation=LinearLayoutManager.HORIZONTAL
        }
        // Clears only the cover fields and hides the preview; a later submit sends cover_image ""
        // as "/".
        bindingView.caseCoverBtnDeleteId.setOnClickListener {
            cover_image = ""
            bindingView.caseImageCoverAddressId.setText("")
            bindingView.caseCoverImageId.visibility = View.GONE
            bindingView.caseCoverBtnDeleteId.visibility = View.GONE
        }
        // The radio button is checked before the listener is attached, so the listener does not
        // fire for it; project_status already defaults to "1" to match.
        bindingView.caseAddXiangmuStateJinxingId.isChecked = true
        bindingView.caseAddXiangmuStateRadioGroupId.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (bindingView.caseAddXiangmuStateFinishIdid.id == checkedId) {
                    this@ShopCaseManageAddActivity.project_status = "2"

                } else {
                    this@ShopCaseManageAddActivity.project_status = "1"
                }
            }
        })


        // The fields are sent as they stand; empty inputs go to the server as empty strings.
        bindingView.getMakePriceCommitButtonId.setOnClickListener {
            commitInfoRequest()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch runs before the RESULT_OK check because it expects result code 17, not
        // RESULT_OK (-1). An extra that is missing becomes the string "null", and the field shows
        // longitude before latitude.
        if (requestCode == 16 && resultCode == 17) {
            lat = "${data?.getStringExtra("lat")}"
            lng = "${data?.getStringExtra("long")}"
            bindingView.caseAddZuobiaoId.setText("${data?.getStringExtra("long")},${data?.getStringExtra("lat")}")
        }

        // This branch ignores resultCode and data and reads the chosen area from CurrentLocation,
        // once a district was picked (backing out keeps the area). A province shorter than two
        // characters clears the field; otherwise it shows "province/city/district".
        if (requestCode == 201 && CurrentLocation.district.isNotEmpty()) {
            Log.e("返回来的地址数据", "快快快Add")
            province = CurrentLocation.province
            city = CurrentLocation.city
            district = CurrentLocation.district
            if (province.length < 2) {
                bindingView.caseAddProvinceCityDistrctId.setText("")
            } else {
                bindingView.caseAddProvinceCityDistrctId.setText("${CurrentLocation.province}/${CurrentLocation.city}/${CurrentLocation.district}")
            }
        }

        // Only the crop results below require RESULT_OK, so a cancelled crop starts no upload.
        if (resultCode != RESULT_OK) return
        // The crop request code selects the upload category: fmCode→1, xiaoguoCode→2,
        // huxingCode→3, shigongCode→4, guochengCode→5, jungongCode→6. Codes 100–105 must stay
        // distinct from 16 and 201.
        if (requestCode == fmCode) {
            if (data !== null) {
                // Throws if the result Intent carries no UCrop output URI; the cropped file is
                // wrapped in a one-element list.
                val resultUri: Uri = UCrop.getOutput(data!!)!!
                getOSSRequest(arrayListOf(resultUri), 1)
            }
        }

        if (requestCode == xiaoguoCode) {
            if (data !== null) {
                val resultUri: Uri = UCrop.getOutput(data!!)!!

                Log.e("看看结果：", "效果图")
                getOSSRequest(arrayListOf(resultUri), 2)
            }
        }
        if (requestCode == huxingCode) {
            if (data !== null) {
                val resultUri: Uri = UCrop.getOutput(data!!)!!
                Log.e("看看结果：", "户型图")
                getOSSRequest(arrayListOf(resultUri), 3)
            }
        }
        if (requestCode == shigongCode) {
            if (data !== null) {
                val resultUri: Uri = UCrop.getOutput(data!!)!!
                Log.e("看看结果：", "施工图")
                getOSSRequest(arrayListOf(resultUri), 4)
            }
        }
        if (requestCode == guochengCode) {
            if (data !== null) {
                val resultUri: Uri = UCrop.getOutput(data!!)!!
                Log.e("看看结果：", "过程中图")
                getOSSRequest(arrayListOf(resultUri), 5)
            }
        }
        if (requestCode == jungongCode) {
            if (data !== null) {
                val resultUri: Uri = UCrop.getOutput(data!!)!!
                Log.e("看看结果：", "竣工图")
                getOSSRequest(arrayListOf(resultUri), 6)
            }
        }
    }

    /**
     * Starts the cover crop with request code fmCode. The frame is fixed at 3:2 and limited to
     * 1280 pixels on each side, so a full-size result is about 1280×853. The output is a JPEG at
     * quality 100, named by the current millisecond.
     */
    fun cropRawPhotoFengMian(uri: Uri?) {
        val options = UCrop.Options()
        //工具栏颜色
        options.setToolbarColor(Color.WHITE)
        /**
         * 隐藏底部的工具栏，当设置aspectX --aspectY的值的情况下可以设置
         */
        options.setHideBottomControls(false)
        /**
         * 设置裁剪后的图片的格式
         */
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        /**
         * 设定裁剪后的照片的质量0 - 100
         */
        options.setCompressionQuality(100)
        /**
         * 是否把图片下方的部分给圈起来，看起来像个裁剪框
         */
        options.setCircleDimmedLayer(false)

        /**
         * 是否显示裁剪中的网格
         */
        options.setShowCropGrid(false)

        //裁剪图片的地址  file.getAbsolutePath()为图片本身的地址
        /**
         * 判断文件夹是否已经存在，不存在的话就创建文件夹
         */
        FileUtils.createOrExistsDir(coverFilePath)
        // uri must not be null, or !! throws before the crop screen opens.
        UCrop.of(uri!!, Uri.fromFile(File(coverFilePath, "${System.currentTimeMillis()}.jpg")))
            .withAspectRatio(3f, 2f)
            .withMaxResultSize(1280, 1280)
            .withOptions(options)
            .start(this, fmCode)

    }

    /**
     * code becomes the request code that onActivityResult matches, so it must be one of
     * xiaoguoCode through jungongCode. The frame opens at 4:3, but freestyle cropping lets the
     * user change its shape. Output goes to the same folder and naming scheme as the cover crop.
     */
    fun cropRawPhotoCase(uri: Uri?, code: Int) {
        val options = UCrop.Options()
        //工具栏颜色
        options.setToolbarColor(Color.WHITE)
        /**
         * 隐藏底部的工具栏，当设置aspectX --aspectY的值的情况下可以设置
         */
        options.setHideBottomControls(false)
        /**
         * 设置裁剪后的图片的格式
         */
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        /**
         * 设定裁剪后的照片的质量0 - 100
         */
        options.setCompressionQuality(100)

        /**
         * 设定裁剪时是否支持拉伸
         */
        options.setFreeStyleCropEnabled(true)

        /**
         * 是否把图片下方的部分给圈起来，看起来像个裁剪框
         */
        options.setCircleDimmedLayer(false)

        /**
         * 是否显示裁剪中的网格
         */
        options.setShowCropGrid(false)

        //裁剪图片的地址  file.getAbsolutePath()为图片本身的地址
        /**
         * 判断文件夹是否已经存在，不存在的话就创建文件夹
         */
        FileUtils.createOrExistsDir(coverFilePath)
        UCrop.of(uri!!, Uri.fromFile(File(coverFilePath, "${System.currentTimeMillis()}.jpg")))
            .withAspectRatio(4f, 3f)
            .withMaxResultSize(1280, 1280)
            .withOptions(options)
            .start(this, code)
    }

    /**
     * 获取阿里云OSS上传凭证
     */
    private fun getOSSRequest(newData: List<Uri>, code: Int) {
        // The HUD stays up across the credential request. GetOSSRequestCallback carries newData and code
        // so the later upload knows which image category it belongs to.
        hud?.show()
        val server = CountrySideRetrofit.create(AppServers::class.java)
        val getOssCall = server.getOSSData()
        val getOssCallback = GetOSSRequestCallback(newData, this, code)
        // enqueue returns at once, and nothing in this method dismisses the HUD it showed.
        getOssCall.enqueue(getOssCallback)
    }


    /**
     * Uploads each file to bucket under the object key fileNames[i], read from the local path
     * fileUris[i]. fileUris must have at least as many entries as fileNames, or indexing throws.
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
        //用获取到的STS凭证构造OSS客户端
        var provider = OssCredentialProvider(ossInfo)
        val end_point = APIManage.ALI_OSS_End_Point
        var oss = OSSClient(context, end_point, provider)
        //逐个上传，每个任务等待完成
        (0 until fileNames.size).forEach {
            //构造上传请求：目标文件名与本地图片路径
            var put = PutObjectRequest(bucket, "${fileNames[it]}", fileUris[it])
            put.progressCallback =
                OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                }
            // Each UploadTaskCallback receives its index, the category code and fresh mutable
            // copies of the three lists.
            val task = oss.asyncPutObject(
                put, UploadTaskCallback(it, fileNames.toMutableList(), code, this, newData.toMutableList(), fileUris.toMutableList())
            )
            // waitUntilFinished blocks the calling thread until this upload ends, so the files
            // upload one after another in index order.
            task.waitUntilFinished()
        }
    }

    fun commitInfoRequest() {
        //设置加载动画
        hud?.show()


        // Example: cover_image equal to ALI_OSS_HTTP_API followed by "a/b.jpg" and cover_image
        // "a/b.jpg" both become "/a/b.jpg". An empty cover becomes "/".
        val cover_real = if (cover_image.contains("http")) {
            "/${cover_image.replace(APIManage.ALI_OSS_HTTP_API, "")}"
        } else {
            "/${cover_image}"
        }

        // When any entry holds "http", every occurrence of ALI_OSS_HTTP_API in the comma-joined
        // string becomes "/"; otherwise the string is sent as joined. An empty list gives "".
        val images_real = if (xiaoguoimages.any { it.contains("http") }) {
            xiaoguoimages.joinToString(",").replace(APIManage.ALI_OSS_HTTP_API, "/")
        } else {
            xiaoguoimages.joinToString(",")
        }

        val house_images_real = if (huxingimages.any { it.contains("http") }) {
            huxingimages.joinToString(",").replace(APIManage.ALI_OSS_HTTP_API, "/")
        } else {
            huxingimages.joinToString(",")
        }

        val shigong_images_real = if (shigongimages.any { it.contains("http") }) {
            shigongimages.joinToString(",").replace(APIManage.ALI_OSS_HTTP_API, "/")
        } else {
            shigongimages.joinToString(",")
        }

        val gongcheng_images_real = if (guochengimages.any { it.contains("http") }) {
            guochengimages.joinToString(",").replace(APIManage.ALI_OSS_HTTP_API, "/")
        } else {
            guochengimages.joinToString(",")
        }

        val jungong_images_real = if (jungongimages.any { it.contains("http") }) {
            jungongimages.joinToString(",").replace(APIManage.ALI_OSS_HTTP_API, "/")
        } else {
            jungongimages.joinToString(",")
        }
        // Key mapping: xiaoguoimages→designer_xiaoguo_images, huxingimages→designer_huxing_images,
        // shigongimages→designer_shigong_images, guochengimages→builder_shigong_images,
        // jungongimages→builder_jungong_images.
        val paramsMap = mapOf<String, String>(
            "token" to CurrentToken.token,
            "id" to "${id}",
            "name" to bindingView.caseAddCaseNameId.text.trim().toString(),
            "type_id" to "${type_id}",
            "area" to bindingView.caseAddCaseAreaId.text.trim().toString(),
            "cost" to bindingView.caseAddCaseMoneyId.text.trim().toString(),
            "province" to "${province}",
            "city" to "${city}",
            "district" to "${district}",
            "address" to bindingView.caseAddDetailAddressId.text.trim().toString(),
            "lng" to "${lng}",
            "lat" to "${lat}",
            "project_status" to "${project_status}",
            "cover_image" to "${cover_real}",
            "designer_xiaoguo_images" to "${images_real}",
            "designer_huxing_images" to "${house_images_real}",
            "designer_shigong_images" to "${shigong_images_real}",
            "builder_shigong_images" to "${gongcheng_images_real}",
            "builder_jungong_images" to "${jungong_images_real}",
            "description" to bindingView.caseAddDetailIntroduceId.text.trim().toString()
        )
        val jsonString = JSONObject(paramsMap).toString()
        // The logged copy drops the "token" key; the request itself sends paramsMap with the token
        // included.
        Log.e("传入的参数", JSONObject(paramsMap - "token").toString())

        FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)

        val server = CountrySideRetrofit.create(AppServers::class.java)
        server.caseAddCommitData(paramsMap)
            .enqueue(object : Callback<BaseRequestModel> {
                // Covers network and conversion errors: hides the HUD and shows the exception
                // message, leaving the form as it is so the user can submit again.
                override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ShopCaseManageAddActivity,
                        "️加载失败！",
                        "${t.message}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }

                override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                    //关闭加载转圈
                    hud?.dismiss()
                    // Retrofit gives a null body for any non-2xx response, and this code treats
                    // that as a lost session. It clears the in-memory token and profile and their
                    // stored copies, then opens LoginActivity, while this screen stays on the back
                    // stack.
                    if (response.body() === null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopCaseManageAddActivity, "token", "")
                        LocalStore.setStringSF(this@ShopCaseManageAddActivity, "type", "")
                        LocalStore.setStringSF(this@ShopCaseManageAddActivity, "name", "")
                        LocalStore.setStringSF(this@ShopCaseManageAddActivity, "phone", "")
                        LocalStore.setStringSF(this@ShopCaseManageAddActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@ShopCaseManageAddActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }
                    // code 1 is the only success value: it closes the form. Any other code shows
                    // the server's msg, and the user can submit again.
                    if (response.body()?.code == 1) {
                        MotionToast.darkToast(
                            this@ShopCaseManageAddActivity,
                            "️提交成功！",
                            "",
                            MotionToastStyle.SUCCESS,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                        finish()
                    } else {
                        MotionToast.darkToast(
                            this@ShopCaseManageAddActivity, "️提交失败！", "${response.body()?.msg}", MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                        )
                    }
                }
            })
    }

    /**
     * 从案例列表进入 请求详情接口
     *
     */
    private fun getTeamListDetailCaseRequest(id: Int) {
        // The detail load uses its own HUD rather than the hud field and hands it to
        // TeamListDetailCaseCallback.
        val hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        val server = CountrySideRetrofit.create(AppServers::class.java)
        val paramsMap = mapOf(
            "token" to CurrentToken.token,
            "id" to id,
        ) as Map<String, String>
        // The callback receives the HUD created above along with this Activity.
        server.getShopCaseManageListDetailData(paramsMap)
            .enqueue(TeamListDetailCaseCallback(hud, this))
    }

    /**
     * Besides returning the name of the matching type, this sets type_id to that entry's id. With
     * no match it returns "" and leaves type_id unchanged; if ids repeat, the last match wins.
     */
    fun getName(id: String): String {
        var name = ""
        LocalData.type_ID.forEach {
            if (it.id == id) {
                type_id = "${it.id}"
                name = "${it.name}"
            }
        }

        return name
    }

    /**
     * 申请动态权限
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission(PermissionLists.getManageExternalStoragePermission())
            .request(object : OnPermissionCallback {
                override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                    // A full grant does nothing here; the user taps the upload button again, and
                    // the granted check then passes. Any denial shows a dialog whose positive
                    // button opens this app's system settings page.
                    if (deniedList.isNotEmpty()) {
                        XXPermissions.isDoNotAskAgainPermissions(this@ShopCaseManageAddActivity, deniedList)
                        showSelfTipsDialog(this@ShopCaseManageAddActivity, "申请开启访问相册权限", "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获得相册图片，用于上传图片", {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }, {
                            //点击取消 进行持久化的操作
                            LocalStore.setIntergerSF(this@ShopCaseManageAddActivity, "xiangce_is", 1)
                        })
                            .show()
                    }
                }
            })
    }

    /**
     * 自定义弹起框
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        positiveFun: (() -> Unit)? = null,
        negativeFun: (() -> Unit)? = null
    ): AlertDialog {
        // Returns the dialog without showing it, so every caller must call show(). Back and
        // outside taps cannot dismiss it, so the user has to choose a button.
        val build: AlertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开") { dialog, which ->
                positiveFun?.invoke()
            }
            .setNegativeButton("取消") { dialog, which ->
                negativeFun?.invoke()
                //点击返回上一页
                finish()
            }
            .setCancelable(false)
            .create()
        build.setMessage(content)
        // requestWindowFeature must be called before the dialog's content is set, which is why it
        // runs here, before the caller shows the dialog.
        build.requestWindowFeature(Window.FEATURE_NO_TITLE) //用于隐藏标题栏
        return build
    }

}
