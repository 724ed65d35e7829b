/*
 * Shows one image from the "pic_url" extra in a big-image view with a pie progress indicator, and
 * copies its cached file into the shared image collection on request. The download button checks
 * the manage-external-storage permission. If that permission is missing, a stored "xiangce_is"
 * flag chooses between a plain toast and an explanatory dialog built by showSelfTipsDialog. The
 * dialog's confirm button leads to requestPermisson, whose callback either saves the image or
 * offers the app's settings screen.
 */
package com.zenlarix.countrysidehouseandriod.drawing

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
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.ImageSaveCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySeeBigImageBinding
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class SeeBigImageActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivitySeeBigImageBinding
    /**
     * Holds the "pic_url" extra. A missing extra becomes the text "null" through toString.
     */
    private var imgUrlStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySeeBigImageBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "图纸详情"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }

        imgUrlStr = intent.getStringExtra("pic_url").toString()
        Log.e("看看图片", imgUrlStr)

        // saveImageToGallery later reads currentImageFile from this same view, so saving depends
        // on this load having produced a file.
        bindingView.bigImgViewId.showImage(Uri.parse(imgUrlStr))

        // 添加进度条
        bindingView.bigImgViewId.setProgressIndicator(ProgressPieIndicator())
        // 设置保存回调
        bindingView.bigImgViewId.setImageSaveCallback(object : ImageSaveCallback {
            // These toasts belong to the view's own save callback. saveImageToGallery shows its
            // own toasts separately.
            override fun onSuccess(uri: String) {
                Toast.makeText(this@SeeBigImageActivity, "保存成功！", Toast.LENGTH_SHORT).show()
            }

            override fun onFail(t: Throwable) {
                t.printStackTrace()
                Toast.makeText(this@SeeBigImageActivity, "保存失败", Toast.LENGTH_SHORT).show()
            }
        })

        bindingView.downImageBtnId.setOnClickListener {
            // 保存图片
            val permissions = arrayListOf<IPermission>().apply {
                add(PermissionLists.getManageExternalStoragePermission())
            }
            if (XXPermissions.isGrantedPermissions(this, permissions)) {
                saveImageToGallery()
            } else {
                // The flag reads 1 once either permission dialog's cancel button has been tapped.
                // From then on this button shows only the toast and never offers the dialog again.
                val isXiangCeIs = LocalStore.getIntergerSF(this, "xiangce_is", 0)
                if (isXiangCeIs == 1) {
                    ToastUtils.showLong("请您手动打开文件存储权限！")
                } else {
                    showSelfTipsDialog(
                        this,
                        "申请文件存储权限",
                        "《乡住》app需要使用文件存储权限，请您打开文件存储权限，才能下载保存图片到相册。",
                        {
                            requestPermisson()
                        },
                        { //点击了取消
                            Log.e("你点击了取消", "")
                            // This repeats the write that showSelfTipsDialog already makes for
                            // titles containing the storage-permission phrase, so the flag ends at
                            // 1 either way.
                            LocalStore.setIntergerSF(
                                this,
                                "xiangce_is",
                                1
                            )
                        }).show()
                }
            }
        }
    }

    /**
     * Requests the single manage-external-storage permission and handles the outcome in one
     * callback. Any denied entry leads to the same flag check as the button; otherwise the image
     * is saved.
     */
    private fun requestPermisson(){
        XXPermissions.with(this)
            .permission(PermissionLists.getManageExternalStoragePermission())
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission?>,
                    deniedList: List<IPermission?>
                ) {
                    if (deniedList.isNotEmpty()) {//1.1 权限没有同意
                        XXPermissions.isDoNotAskAgainPermissions(
                            this@SeeBigImageActivity,
                            deniedList
                        )
                        val isXiangCeIs =
                            LocalStore.getIntergerSF(this@SeeBigImageActivity, "xiangce_is", 0)
                        if (isXiangCeIs == 1) {
                            ToastUtils.showLong("请您手动打开文件存储权限！")
                        } else {
                            showSelfTipsDialog(
                                this@SeeBigImageActivity,
                                "申请文件存储权限",
                                "《乡住》app需要使用文件存储权限，请您打开文件存储权限，才能下载保存图片到相册。",
                                {
                                    //打开应用权限界面
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts(
                                            "package",
                                            packageName,
                                            null
                                        )
                                    )
                                    // Opens this app's system details page, addressed by a package
                                    // URI built from packageName, where the permission can be
                                    // switched on by hand. Nothing here rechecks the permission on
                                    // return.
                                    startActivity(intent)
                                },
                                { //点击了取消
                                    Log.e("你点击了取消", "")
                                    LocalStore.setIntergerSF(
                                        this@SeeBigImageActivity,
                                        "xiangce_is",
                                        1
                                    )
                                }).show()
                        }
                    } else {//1.2 权限同意
                        saveImageToGallery()
                    }
                }
            })
    }

    /**
     * Copies the viewer's cached image file into a new MediaStore row. A null insert result or a
     * null output stream ends the method silently.
     */
    private fun saveImageToGallery() {
        // 获取缓存文件路径
        val dataResource = bindingView.bigImgViewId.currentImageFile
        // A null file means there is nothing to copy, so the method stops before any MediaStore
        // row is created.
        if (dataResource == null) {
            Toast.makeText(this, "无可用图片", Toast.LENGTH_SHORT).show()
            return
        }
        // 创建相册配置
        val content = ContentValues().apply {
            // The name carries the current time in milliseconds, for example
            // IMG_1700000000000.jpg, so saves made at least a millisecond apart get distinct
            // names. The MIME type is always JPEG.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android Q, where it places the file under the
                // Pictures directory. Older versions use the collection's default location.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        val resolver = contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content)

        uri?.let { imageUri ->
            try {
                resolver.openOutputStream(imageUri)?.use { outputStream ->
                    val inputStream: InputStream = FileInputStream(dataResource)
                    // The inner use closes the input file and the outer use closes the MediaStore
                    // stream, even when copyTo throws.
                    inputStream.use { it.copyTo(outputStream) }
                    Toast.makeText(this, "图片已保存", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                // Deletes the row inserted above so that a failed copy leaves no incomplete entry.
                // Only IOException is caught here.
                resolver.delete(imageUri, null, null)
                Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the dialog but does not show it; callers call show(). "打开" runs onPositiveButton.
     * "取消" stores the flag and runs onNegativeButton.
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {//如果有点击事件要传入点击回调
        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开") { _, _ ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { _, _ ->
                if (title.contains("文件存储权限")) {
                    // This write runs before the caller's negative callback, and only for titles
                    // containing the storage-permission phrase, which both callers pass.
                    LocalStore.setIntergerSF(this, "xiangce_is", 1)
                }
                onNegativeButton?.invoke()
            }
            .setCancelable(false)  // 防止意外关闭
            .create()
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
