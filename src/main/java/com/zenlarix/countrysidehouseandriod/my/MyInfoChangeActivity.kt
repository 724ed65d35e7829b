/*
 * Lets a logged-in user change their nickname, phone number and avatar, and send the changes to
 * the server. initView copies login data from LocalStore into the shared CurrentToken holder and
 * fills the form. Tapping the avatar checks the manage-external-storage permission, opens a
 * single-image picker and crops the image with UCrop under request code 200. onActivityResult
 * passes the cropped Uri to getOSSRequest, which fetches temporary storage credentials; uploadObjs
 * then puts the file to OSS and stores its public URL in CurrentToken.avatar. The submit button
 * sends that avatar with the name and phone, so an upload must finish before submitting for the
 * new avatar to be included.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Context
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.FileUriUtil
import com.zenlarix.countrysidehouseandriod.GlideEngine
import com.zenlarix.countrysidehouseandriod.OSSInfoModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMyInfoChangeBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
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
 * Screen that holds the whole edit flow; its state lives in CurrentToken and LocalStore, not in
 * fields of its own.
 */
class MyInfoChangeActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before initView runs, because every listener and callback reaches its
     * views through this binding.
     */
    lateinit var bindingView: ActivityMyInfoChangeBinding
    /**
     * One HUD is kept for the activity's life; network and upload calls show it, and their
     * callbacks dismiss it.
     */
    var hud: KProgressHUD? = null
    /**
     * Set in initView to the external storage root; cropRawPhoto writes each cropped image into
     * this folder.
     */
    private var coverFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's own toolbar, set up in initView, takes the place of the action bar.
        supportActionBar?.hide()
        bindingView = ActivityMyInfoChangeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        /**设置底部导航栏颜色*/
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The HUD is built here once so later show() and dismiss() calls work on an existing
        // instance.
        hud = KProgressHUD.create(this@MyInfoChangeActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // Dismissed at once, so the screen opens without a spinner; it reappears only when a
        // request starts.
        hud?.dismiss() //隐藏加载动画
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "资料修改"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        coverFilePath = Environment.getExternalStorageDirectory().absolutePath
        // A token of 8 characters or fewer, including an empty one, counts as logged out and takes
        // the else branch, which blanks the cached fields.
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()
        //判断是否已经登录
        if ((CurrentToken.token.length > 8)) {
            // Logged in: the rest of the profile is loaded from storage into CurrentToken, which
            // the form and the submit request read later.
            CurrentToken.type = LocalStore.getStringSF(this, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this, "phone").toString()
            Log.e("最开始的口令口令", CurrentToken.avatar)
        } else {
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }
        // Runs on the main thread after a 500 ms delay; CurrentToken has already been filled
        // synchronously above, so the fields show the loaded values.
        MainScope().launch {
            delay(500)
            bindingView.registerNickNameChange.setText(CurrentToken.name)
            bindingView.registerPhoneChange.setText(CurrentToken.phone)
            // A circular crop with a white placeholder and white error image, so an empty or
            // unloadable avatar shows as a plain white circle.
            val options: RequestOptions =
                RequestOptions()
                    .circleCrop()
                    .placeholder(android.R.color.white)
                    .error(android.R.color.white)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            // The stored avatar string is parsed as a Uri; after an upload in this session it is
            // the OSS URL built in uploadObjs.
            Glide.with(this@MyInfoChangeActivity)
                .load(Uri.parse(CurrentToken.avatar))
                .apply(options)
                .into(bindingView.registerAvatarChange)
            Log.e("", CurrentToken.phone)
        }
        // If the permission is granted, the picker opens directly; if not, the explanation dialog
        // appears unless the "xiangce_is" flag is already 1, in which case only a toast asks for
        // manual permission.
        bindingView.avatarUploadId.setOnClickListener {
            if (XXPermissions.isGrantedPermissions(
                    this,
                    arrayListOf(PermissionLists.getManageExternalStoragePermission())
                )
            ) {
                // Single-image gallery picker; the same setup is repeated in requestPersimiss for
                // when the permission has just been granted.
                PictureSelector.create(this@MyInfoChangeActivity)
                    .openGallery(SelectMimeType.ofImage()) // 打开相册
                    .setImageEngine(GlideEngine()) // 使用 Glide 加载图片
                    .setMaxSelectNum(1) // 最多选择图片数量
                    .setSelectionMode(1) // 单选模式
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // 处理选中结果
                            result?.forEach {
                                val mediaPath = it?.path
                                Log.e("选择了一张图片", mediaPath.toString())
                                // Each chosen path is parsed into a Uri and passed to cropRawPhoto
                                // on a new thread; with one selection allowed, one crop starts.
                                thread { cropRawPhoto(Uri.parse(mediaPath)) }
                            }
                        }

                        override fun onCancel() {
                            // 取消选择
                        }
                    })
            } else {
                //判断用户是否勾选了"不再提醒"
                val isAllowLocation = LocalStore.getIntergerSF(this, "xiangce_is", 0)
                //需要弹窗的时候再弹窗
                if (isAllowLocation != 1) {
                    // When the user presses cancel, the dialog itself stores "xiangce_is" as 1,
                    // because its title contains the album-permission text, and then closes this
                    // activity; after that the next tap only shows the toast.
                    showSelfTipsDialog(this,
                        "申请开启访问相册权限",
                        "《乡住》app需要访问相册，请您打开使用相册权限，才能获得相册图片，用于上传用户头像",
                        onPositiveButton = {
                            requestPersimiss()
                        }, onNegativeButton = {
                            Log.e("你点击了取消", "")
                            LocalStore.setIntergerSF(this, "xiangce_is", 1)
                        }).show()
                } else ToastUtils.showLong("请手动打开访问相册权限！")
            }
        }
        // Both fields must be non-empty before the request is sent; each failed check shows an
        // error toast and returns early.
        bindingView.registerRegisterButtonIdChange.setOnClickListener {
            if (bindingView.registerNickNameChange.text.isEmpty()) {
                MotionToast.darkToast(
                    this@MyInfoChangeActivity,
                    "\uFE0F提示",
                    "请输入昵称",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (bindingView.registerPhoneChange.text.isEmpty()) {
                MotionToast.darkToast(
                    this@MyInfoChangeActivity,
                    "\uFE0F提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // Trimmed name and phone go with the cached token; the avatar is added from
            // CurrentToken inside commitUserInfoRequest.
            commitUserInfoRequest(
                CurrentToken.token,
                bindingView.registerNickNameChange.text.trim().toString(),
                bindingView.registerPhoneChange.text.trim().toString()
            )
        }
    }

    /**
     * Only request code 200, the UCrop launch from cropRawPhoto, is handled here; other codes and
     * a null Intent are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> if (null != data) {
                // If UCrop gives no output Uri, nothing is uploaded.
                val resultUri: Uri = UCrop.getOutput(data) ?: return
                val files = ArrayList<Uri>()
                files.add(resultUri)
                // The single cropped Uri is wrapped in a list; code 1 tells uploadObjs to show the
                // image in the avatar view and record its URL.
                getOSSRequest(files, 1)
            }
        }
    }

    /**
     * 按 1:1 比例裁剪选中的图片
     *
     */
    fun cropRawPhoto(uri: Uri?) {
        /**
         * 其中withAspectRatio(x,y)===>比例
         * MaxResultSize===>裁剪后图片大小
         *
         */
        //初始化UCrop配置
        val options = UCrop.Options()
        //设置标题栏颜色
        options.setToolbarColor(Color.WHITE)
        // Bottom controls stay visible, but free-style cropping is turned off below, so the frame
        // keeps the 1:1 ratio set at launch.
        options.setHideBottomControls(false) // 是否隐藏底部控制栏
        // JPEG at quality 100 matches the .jpg name given to the output file.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        //set quality
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false) // 自由裁剪模式
        options.setCompressionQuality(100) // 压缩质量 0-100
        options.setCircleDimmedLayer(false)
        // No grid and no circular dimmed layer: the crop area is a plain square.
        options.setShowCropGrid(false) // 显示网格 false
        // The folder must exist before UCrop writes <current millis>.jpg into it. The result is at
        // most 720 x 720 and comes back through onActivityResult with code 200. This method is
        // called from a background thread created by the picker callbacks.
        FileUtils.createOrExistsDir(coverFilePath)
        //启动UCropActivity，传入源uri和裁剪后保存的路径
        UCrop.of(
            uri!!,
            Uri.fromFile(
                File(
                    coverFilePath,
                    "${System.currentTimeMillis()}.jpg"
                )
            )
        ).withAspectRatio(1F, 1F)
            .withMaxResultSize(720, 720)
            .withOptions(options)
            .start(this@MyInfoChangeActivity, 200)
    }


    //提交用户资料修改
    private fun commitUserInfoRequest(token: String, name: String, phone: String) {
        // The HUD is shown through MainScope, so it runs on the main thread; it is dismissed in
        // either callback.
        MainScope().launch {
            hud?.show()
        }
        // CurrentToken.avatar holds either the value loaded at start or the URL of an avatar
        // uploaded in this session.
        val paramsInit = mapOf(
            "name" to name,
            "token" to token,
            "phone" to phone,
            "avatar" to CurrentToken.avatar,
        )
        // Subtracting the key gives a copy of the map without the token, so the token is left out
        // of the log line.
        Log.e("参数", (paramsInit - "token").toString())
        val params = JSONObject(paramsInit).toString()
        val requestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        // The parameter map itself is what the service method receives; enqueue runs the request
        // asynchronously, and Retrofit delivers these callbacks on the Android main thread.
        val call =
            CountrySideRetrofit.create(AppServers::class.java).getChangeUserInfoData(paramsInit)
        call.enqueue(object : Callback<BaseRequestModel> {
            override fun onResponse(
                call: Call<BaseRequestModel>,
                response: Response<BaseRequestModel>
            ) {
                // The HUD is dismissed before any status handling, so it is gone on every response
                // path.
                MainScope().launch {
                    hud?.dismiss()
                    Log.e("返回的值a", response.code().toString())
                    Log.e("返回的值b", response.message().toString())
                    Log.e("返回的值c", response.body()?.msg.toString())
                    Log.e("返回的值c", response.body()?.code.toString())
                }
                // An unauthorized (401) answer is treated as an invalid session. Both the in-memory
                // and stored login data are cleared before the login screen opens.
                if (response.code() == 401) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@MyInfoChangeActivity, "token", "")
                    LocalStore.setStringSF(this@MyInfoChangeActivity, "type", "")
                    LocalStore.setStringSF(this@MyInfoChangeActivity, "name", "")
                    LocalStore.setStringSF(this@MyInfoChangeActivity, "phone", "")
                    LocalStore.setStringSF(this@MyInfoChangeActivity, "avatar", "")
                    // 跳转到登录界面
                    val intent = Intent()
                    intent.setClass(
                        this@MyInfoChangeActivity,
                        LoginActivity::class.java
                    )
                    startActivity(intent)
                    // Returning skips the body handling below, so no toast is shown for a 401.
                    return
                }
                // With a null body, neither branch below runs: no toast and no update of stored
                // data, only the HUD dismissal above.
                response.body()?.msg?.let { Log.e("返回的值", it) }
                response.body()?.code?.let {
                    // A code of 1 means success; any other value shows the server's msg as an
                    // error and leaves the stored profile unchanged.
                    if (it.toInt() == 1) {
                        MotionToast.darkToast(
                            this@MyInfoChangeActivity,
                            "提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.SUCCESS,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                        // Name and phone are read again from the fields when the response arrives,
                        // then written to both CurrentToken and LocalStore, so other screens see
                        // the new values.
                        CurrentToken.name =
                            bindingView.registerNickNameChange.text.trim().toString()
                        CurrentToken.phone =
                            bindingView.registerPhoneChange.text.trim().toString()
                        LocalStore.setStringSF(this@MyInfoChangeActivity, "name", CurrentToken.name)
                        LocalStore.setStringSF(
                            this@MyInfoChangeActivity,
                            "phone",
                            CurrentToken.phone
                        )
                        // The avatar is stored only here, so an upload that is never followed by a
                        // successful submit is kept in memory only until CurrentToken is reloaded
                        // from storage.
                        LocalStore.setStringSF(
                            this@MyInfoChangeActivity,
                            "avatar",
                            CurrentToken.avatar
                        )
                        // The 2-second delay leaves the success toast on screen before MyActivity
                        // opens.
                        MainScope().launch {
                            delay(2000)
                            // 跳转到我的页面
                            val intent = Intent()
                            intent.setClass(
                                this@MyInfoChangeActivity,
                                MyActivity::class.java
                            )
                            startActivity(intent)
                        }

                    } else {
                        MotionToast.darkToast(
                            this@MyInfoChangeActivity,
                            "提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }
            }

            // Transport failure: no status code is available, so the HUD is dismissed and the
            // exception message, or "null" if it has none, is shown.
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                    Log.e("返回的值22", "")
                }
                MotionToast.darkToast(
                    this@MyInfoChangeActivity,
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

    //获取OSS信息
    private fun getOSSRequest(newData: List<Uri>, code: Int) {
        // The HUD stays up through both steps, fetching credentials and uploading, until the
        // upload callbacks or a failure here dismiss it.
        hud?.show()
        // The response data supplies the AccessKeyId, AccessKeySecret, SecurityToken and
        // Expiration that uploadObjs wraps in a federation token.
        val call =
            CountrySideRetrofit.create(AppServers::class.java).getOSSData()
        call.enqueue(object : Callback<BaseModel<OSSInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<OSSInfoModel>>,
                response: Response<BaseModel<OSSInfoModel>>
            ) {
                // When the body or its data is null, no upload is started and the HUD is dismissed.
                response.body()?.data?.also { data ->
                    val objKeys = arrayListOf<String>()
                    val objFiles = arrayListOf<String>()
                    // For each Uri, a file path is resolved and an object key is built as
                    // uploads/<month part>/<day part>/<MD5 of file>.png, using CustomTimeUtil's
                    // formats. Identical content uploaded on the same day gives the same key.
                    for (i in newData.indices) {
                        val imageFile = FileUriUtil.getImagePath(this@MyInfoChangeActivity, newData[i]).toString()
                        objFiles.add(imageFile)
                        val fileName = "${FileUtils.getFileMD5ToString(imageFile)}" + ".png"
                        val imgObj =
                            "uploads/${CustomTimeUtil.TimestampToDateYearMonthOSS(System.currentTimeMillis())}/${
                                CustomTimeUtil.TimestampToDateYearMonthOSSDay(
                                    System.currentTimeMillis()
                                )
                            }/${fileName}"
                        Log.e("文件名称", fileName)
                        Log.e("阿里云文件URL：", "${APIManage.ALI_OSS_HTTP_API}${imgObj}")
                        // objKeys and objFiles are filled at the same index, which uploadObjs
                        // relies on when it pairs them.
                        objKeys.add(imgObj)
                    }
                    // Moved off the main thread because uploadObjs blocks on each upload until it
                    // finishes.
                    thread {
                        uploadObjs(
                            this@MyInfoChangeActivity, data, APIManage.ALI_OSS_BUCKET,
                            objKeys, objFiles, newData, code
                        )
                    }
                } ?: hud?.dismiss()
            }

            // A failed credentials request ends the flow before any upload, with an error toast.
            override fun onFailure(call: Call<BaseModel<OSSInfoModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@MyInfoChangeActivity,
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
     * @param context        上下文
     * @param ossInfo        接口返回的AK关键信息
     * @param bucket         bucket名
     * @param fileNames      上传文件名set(动态意向图1.png,动态意向图2.png)
     * @param fileUris       上传文件地址set(/storage/emulated/0/图片1.png,/storage/emulated/0/图片2.png)
     */
    fun uploadObjs(
        context: Context,
        ossInfo: OSSInfoModel,
        bucket: String,
        fileNames: List<String>, fileUris: List<String>,
        newData: List<Uri>, code: Int,
    ) {
        /*
            适用于获取临时授权(token)的场景
         */
        val credentialProvider: OSSCredentialProvider = object : OSSFederationCredentialProvider() {
            // The SDK asks this provider for credentials; it always returns the ones from the
            // single credentials response, with their expiration.
            override fun getFederationToken(): OSSFederationToken {
                return OSSFederationToken(
                    ossInfo.AccessKeyId,
                    ossInfo.AccessKeySecret,
                    ossInfo.SecurityToken,
                    ossInfo.Expiration
                )
            }
        }
        // A new client is built for each call, using the endpoint from APIManage and the temporary
        // credentials above.
        val oss = OSSClient(context, APIManage.ALI_OSS_End_Point, credentialProvider)
        // fileNames and fileUris are parallel lists: index i pairs an object key with the local
        // path to upload.
        for (i in fileNames.indices) {
            val objectKey = fileNames[i]
            val location = fileUris[i]
            // 构造上传请求。
            val put = PutObjectRequest(
                bucket,
                objectKey,
                location
            )
            // Progress updates are received but ignored.
            put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, _, _ ->
                //可以做进度条
            }
            val task = oss.asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    // Runs on an SDK thread, so view work is posted with runOnUiThread.
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        Log.e("图片上传完成:${i}==地址：", "${APIManage.ALI_OSS_HTTP_API}${fileNames[i]}")
                        // Only code 1, the avatar flow, updates the UI; other codes only log the
                        // finished upload.
                        if (code == 1) {
                            runOnUiThread {
                                //设置选中的图片到View上展示
                                MainScope().launch {
                                    hud?.dismiss()
                                }
                                val options: RequestOptions =
                                    RequestOptions()
                                        .centerCrop()
                                        .placeholder(android.R.color.white)
                                        .error(android.R.color.white)
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                // The local cropped Uri is shown instead of the remote URL, so the
                                // preview appears without downloading the file back.
                                Glide.with(bindingView.registerAvatarChange)
                                    .load(newData.first())
                                    .apply(options)
                                    .into(bindingView.registerAvatarChange)
                                // The public URL is the APIManage base plus the object key; with
                                // several files it would still use the first key, for example base
                                // + uploads/.../<md5>.png.
                                CurrentToken.avatar = "${APIManage.ALI_OSS_HTTP_API}${fileNames[0]}"
                                Log.e("封面图片", CurrentToken.avatar.toString())
                            }
                        }
                    }

                    // A client or service error shows a toast, dismisses the HUD and logs the
                    // service error code if there is one; CurrentToken.avatar keeps its earlier
                    // value.
                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        ToastUtils.showLong("上传图片失败")
                        // 请求异常。
                        hud?.dismiss()
                        clientException?.printStackTrace()
                        if (serviceException != null) {
                            // 服务异常。
                            Log.e("上传图片失败:ErrorCode", serviceException.errorCode)
                        }
                    }
                })
            // Blocking here makes uploads run one after another in list order on the calling
            // background thread.
            task.waitUntilFinished()
        }
    }


    /**
     * 显示自定义样式的Dialog
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null, //点击确认的lambda
        onNegativeButton: (() -> Unit)? = null //点击取消的lambda
    ): AlertDialog {

        // Cancelling is disabled, so the user must pick a button. "Open" runs onPositiveButton.
        // "Cancel" stores the album flag when the title mentions the album permission, then closes
        // this activity.
        val builder = AlertDialog.Builder(context, com.zenlarix.countrysidehouseandriod.R.style.CustomAlertDialog) //dialog样式
            .setTitle(title)
            .setPositiveButton("打开") { _, _ ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { _, _ ->
                if (title.contains("相册权限")) {
                    /**
                     * 点击了取消,在sp里面记录,下次就不会再提示了
                     */
                    LocalStore.setIntergerSF(this, "xiangce_is", 1)
                }
                finish()
            }
            .setCancelable(false)
            .create()
        // The message is set on the created dialog; the caller must still call show() on the
        // returned dialog.
        builder.setMessage(content)
        // The default window title bar is removed.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return builder
    }


    /**
     * Asks for the manage-all-files permission used by the avatar picker; the result decides
     * between the settings dialog and opening the picker.
     */
    private fun requestPersimiss() {
        XXPermissions.with(this)
            .permission(PermissionLists.getManageExternalStoragePermission()) //管理全部文件权限
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: MutableList<IPermission>,
                    deniedList: MutableList<IPermission>
                ) {
                    // If any permission is denied, a dialog offers to open this app's system
                    // settings page; pressing cancel stores the flag and closes the activity, as
                    // in the click handler.
                    if (deniedList.isNotEmpty()) {
                        //判断用户是否勾选了"不再提醒"
                        XXPermissions.isDoNotAskAgainPermissions(
                            this@MyInfoChangeActivity,
                            deniedList
                        )
                        /**申请的权限未完全授权*/
                        showSelfTipsDialog(
                            this@MyInfoChangeActivity,
                            "申请开启访问相册权限",
                            "《乡住》app需要访问相册，请您打开相册权限，才能获得相片，用于上传头像。",
                            onPositiveButton = {
                                //去设置
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", this@MyInfoChangeActivity.packageName, null)
                                    )
                                )
                            }, onNegativeButton = {
                                //点击了取消
                                Log.e("你点击了取消", "")
                                LocalStore.setIntergerSF(this@MyInfoChangeActivity, "xiangce_is", 1)
                            }).show()

                    } else {
                        // Granted: the same single-image picker and crop flow as the avatar click
                        // handler runs right away.
                        PictureSelector.create(this@MyInfoChangeActivity)
                            .openGallery(SelectMimeType.ofImage()) // 打开相册
                            .setImageEngine(GlideEngine()) // 使用 Glide 加载图片
                            .setMaxSelectNum(1) // 最多选择图片数量
                            .setSelectionMode(1) // 单选模式
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    // 处理选中结果
                                    result?.forEach {
                                        val mediaPath = it?.path
                                        Log.e("选择了一张图片", mediaPath.toString())
                                        // Cropping starts on its own thread for each selected
                                        // item, as in initView.
                                        thread {
                                            cropRawPhoto(Uri.parse(mediaPath))
                                        }
                                    }
                                }

                                override fun onCancel() {
                                    // 取消选择
                                }
                            })
                    }
                }
            })
    }

}
