/*
 * Fetches the signed-in user's share QR code from the server, shows it in the image view, and lets
 * a long press save that image into the device's Pictures collection. onCreate inflates the
 * binding, runs initView to wire the back button, the progress HUD and the long-press handler, and
 * then starts the request. getQRCodeRequest reuses the HUD that initView builds, so initView must
 * run first. Saving requires the manage-external-storage permission. Once the user cancels the
 * explanation dialog, the stored flag "xiangce_is" is set to 1, and later long presses only show a
 * hint instead of asking again.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.View.OnLongClickListener
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShareQRCodeModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShareNewUserQrcodeBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.nullToString
import java.io.FileInputStream
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShareNewUserQRCodeActivity :AppCompatActivity() {
    private lateinit var bindingView : ActivityShareNewUserQrcodeBinding
    private var hud: KProgressHUD? = null
    private val REQUEST_CODE = 3001
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has its own toolbar, so the system action bar is hidden when one exists.
        supportActionBar?.let {
            supportActionBar!!.hide()
        }
        bindingView = ActivityShareNewUserQrcodeBinding.inflate(layoutInflater);
        setContentView(bindingView.root)
        initView()
        getQRCodeRequest()
    }
    fun initView(){
        bindingView.toolbar.tvTitle.setText("分享二维码")
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener() {
            finish()
        }

        // The HUD is built and shown here, then dismissed at once, so a hidden instance exists for
        // getQRCodeRequest to show again.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        bindingView.qrcodeImgId.setOnLongClickListener(OnLongClickListener {
            // Permission is checked on every long press, so a grant made later in system settings
            // takes effect without reopening the screen.
            if (XXPermissions.isGrantedPermissions(this, arrayListOf<IPermission>(PermissionLists.getManageExternalStoragePermission()))) {
                //权限已经申请
                Log.e("有权限","保存图片")
                saveImageToGalleryNew()
            } else {
                //没有权限

                //用户此前在提示框中点了取消，只提示手动开启
                if (LocalStore.getIntergerSF(this,"xiangce_is",0)==1){
                    ToastUtils.showLong("请您手动打开相册权限！")
                    // Returning true consumes the long press even when nothing is saved.
                    return@OnLongClickListener true
                }
                XXPermissions.with(this)
                        .permission(PermissionLists.getManageExternalStoragePermission())
                        .request(object : OnPermissionCallback {
                            override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                                // If any permission is denied, the dialog is shown instead of
                                // saving. Only an empty denied list leads to
                                // saveImageToGalleryNew.
                                if (deniedList.isNotEmpty()) {
                                    //权限被拒绝，提示用户去设置中手动开启
                                    showSelfTipsDialog(this@ShareNewUserQRCodeActivity, title = "申请开启访问相册权限", content = "《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获保存二维码图片到相册",
                                            onPositiveButton = {
                                                val intent = Intent(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.fromParts(
                                                                "package",
                                                                packageName, null
                                                        )
                                                )
                                                startActivity(intent)
                                            }, onNegativeButton = {
                                        Log.e("你点击了取消", "")
                                        LocalStore.setIntergerSF(this@ShareNewUserQRCodeActivity, "xiangce_is", 1)

                                    }).show()
                                } else {
                                    Log.e("有权限","保存图片")
                                    saveImageToGalleryNew()
                                }
                            }
                        })
            }

            true
        })
    }
    internal fun saveImageToGalleryNew() {
        // The image view exposes the file behind the shown image. A null file means nothing has
        // loaded yet, for example when the request failed.
        val currentImageFile = bindingView.qrcodeImgId.currentImageFile
        if (currentImageFile == null) {
            Toast.makeText(this, "无可用图片", Toast.LENGTH_SHORT).show()
            return
        }

        val values = ContentValues().apply {
            // The millisecond timestamp gives each save a new name, so repeated long presses add
            // new entries rather than overwriting one.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

            // RELATIVE_PATH exists only from Android 10 (API 29). On older versions MediaStore
            // places the file in its default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        val contentResolver = contentResolver
        // insert returns a content Uri for a new, still empty entry. If it returns null, nothing
        // is written and no toast is shown.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        uri?.let {
            try {
                // use closes both streams even if the copy throws. If openOutputStream returns
                // null, the success toast is skipped.
                contentResolver.openOutputStream(it)?.use { outputStream ->
                    FileInputStream(currentImageFile).use { inputStream -> inputStream.copyTo(outputStream) }
                    Toast.makeText(this, "图片已保存", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                // The entry inserted above is removed so the gallery does not keep an empty image.
                // Only IOException is caught here.
                contentResolver.delete(it, null, null)
                Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun getQRCodeRequest(){
        // Both callbacks below dismiss this HUD, so it cannot stay on screen after either outcome.
        hud?.show()
        val retrofitService = CountrySideRetrofit.create(AppServers::class.java)
        // Retrofit runs the call in the background and, on Android, delivers these callbacks on
        // the main thread, which is why they can touch the views directly.
        retrofitService.shareGetQRCodeInfo(CurrentToken.token).enqueue(object : Callback<BaseModel<ShareQRCodeModel>> {
            override fun onResponse(call: Call<BaseModel<ShareQRCodeModel>>, response: Response<BaseModel<ShareQRCodeModel>>) {
                hud?.dismiss()
                // Only code 1 counts as success. Any other code, or a null body such as on an HTTP
                // error, goes to the error toast.
                if (response.body()?.code == 1) {
                    var url  =response.body()?.data?.code_url
                    var uri = Uri.parse( nullToString(url))
                    bindingView.qrcodeImgId.showImage(uri)
                } else {
                    MotionToast.darkToast(this@ShareNewUserQRCodeActivity,
                            "\uFE0F错误提示",
                            "" + (response.body()?.msg).toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null)
                }
            }
            override fun onFailure(call: Call<BaseModel<ShareQRCodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                // onFailure covers transport problems such as no network or a parse error, and
                // shows the throwable's message.
                MotionToast.darkToast(this@ShareNewUserQRCodeActivity,
                        "\uFE0F加载失败！",
                        "" + t.message,
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
            }
        })

    }

  /**
   * The dialog is built but not shown; the caller calls show(). setCancelable(false) means back
   * presses and outside taps do not close it, so only the two buttons do.
   */
  internal  fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开") { dialog, id ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { dialog, id ->
                if (title.contains("相册权限")) {
                    // The negative button writes the flag itself when the title mentions the album
                    // permission and then finishes the whole activity. The onNegativeButton
                    // argument is not called from here.
                    LocalStore.setIntergerSF(this@ShareNewUserQRCodeActivity, "xiangce_is", 1)
                }
                finish()
            }
            .setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setMessage(content)
        // A window feature must be requested before the dialog's content is installed, which is
        // why this happens before the caller shows it.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return alertDialog
    }


}
