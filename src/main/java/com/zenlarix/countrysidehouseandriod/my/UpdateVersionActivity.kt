/*
 * Lets the user check the server for a newer app build and install it. The check button first
 * requires the manage-external-storage permission, asking for it or pointing to system settings.
 * It then fetches update data through Retrofit and, if the server version is newer, offers a
 * download. FileDownloader writes the file to save_apk_path while a progress HUD tracks it, and
 * the finished file goes to the installer. A shared-preferences flag under "xiangce_is" records a
 * declined permission prompt, after which only a toast appears. A second button opens the app's
 * page in an installed market.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.zenlarix.countrysidehouseandriod.isNewerVersion
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.UpdateModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityUpdateVersionBinding
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class UpdateVersionActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityUpdateVersionBinding

    /**
     * Indeterminate HUD for the update-info request; built once in onCreate and reused by every
     * getUpdateInfoRequest call.
     */
    private var juhud: KProgressHUD?=null
    /**
     * Determinate 0–100 download HUD; a new one is made each time a download is confirmed, and the
     * download listener dismisses it on completion, pause or error.
     */
    private var hud: KProgressHUD? = null
    /**
     * Target APK file, built once in onCreate from the external storage root's Download folder
     * plus a time-derived name, so every download from this activity instance writes to the same
     * path.
     */
    var save_apk_path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityUpdateVersionBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Built, shown and dismissed at once, so later requests only need show() and dismiss() on
        // an existing instance.
        juhud = KProgressHUD.create(this@UpdateVersionActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        juhud?.dismiss()
        //下载存放文件路径
        save_apk_path = Environment.getExternalStorageDirectory().absolutePath+"/Download/zenlarix_"+ CustomTimeUtil.TimestampToDateTimeStringDownloadValue( System.currentTimeMillis())+".apk"
        initView()
    }

    fun initView(){
        var toolbar=bindingView.toolbar
        toolbar.tvTitle.text="关于版本"
        toolbar.ibTitleBack.visibility=View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        //当前版本
        bindingView.dangqianBanbenId.text="当前版本"+AppUtils.getAppVersionName()

        bindingView.updateCheckButtonId.setOnClickListener {
            // Only with the permission already held does the check go straight to the server;
            // otherwise the "xiangce_is" flag picks between a dialog and a toast.
            if(XXPermissions.isGrantedPermissions(this@UpdateVersionActivity,arrayListOf(PermissionLists.getManageExternalStoragePermission()))){
                //有访问手机存储文件权限
                getUpdateInfoRequest()
            }else{
                //申请文件存储权限
                var get_permiss_is=LocalStore.getIntergerSF(this@UpdateVersionActivity,"xiangce_is",0)
                // 1 means the user already cancelled a storage prompt, so no prompt appears again,
                // only a reminder toast; the default 0 lets the prompt show.
                if(get_permiss_is==1){
                    ToastUtils.showLong("请您手动打开文件存储权限！")
                }else{
                    // Positive starts the runtime permission request; cancel runs
                    // showSelfTipsDialog's own handler, which stores the flag and closes this
                    // activity.
                    showSelfTipsDialog(this@UpdateVersionActivity,"申请开启文件存储权限","《乡住》app需要使用文件存储权限，请您打开文件存储权限，才能下载更新app版本",{
                        getStoregeFilePermiss()
                    },{
                        Log.e("你点击了取消","")
                        LocalStore.setIntergerSF(this@UpdateVersionActivity, "xiangce_is", 1)
                    }).show()
                }
            }
        }
        bindingView.updateAppButtonId.setOnClickListener {
            gotoMarket(this@UpdateVersionActivity)
        }
    }

    //跳到app商店
    fun gotoMarket(context: Context){
        var uri = Uri.parse("market://details?id="+context.packageName)
        var it= Intent(Intent.ACTION_VIEW, uri)
        var list=context.packageManager.queryIntentActivities(it,0)
        if(list.size>0){
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.packageName)))
        }else{
            ToastUtils.showLong("没有安装应用市场！")
        }
    }

    //动态申请文件存储权限
    fun getStoregeFilePermiss(){
        XXPermissions.with(this)
            .permission(PermissionLists.getManageExternalStoragePermission())
            .request(object : OnPermissionCallback {

                // Only an empty denied list counts as success and goes on to the server request.
                override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                    if (!deniedList.isEmpty()) {
                        //获取到某些权限失败
                        //如果是被拒绝是否需要回到设置页面去开启权限的，就需要调用以下方法
                        XXPermissions.isDoNotAskAgainPermissions(this@UpdateVersionActivity, deniedList)

                        // Same flag rule as initView, except the dialog's positive button opens
                        // this app's system settings page so the permission can be granted there.
                        var get_permiss_is=LocalStore.getIntergerSF(this@UpdateVersionActivity,"xiangce_is",0)
                        if(get_permiss_is==1){
                            ToastUtils.showLong("请您手动打开文件存储权限！")
                        }else{
                            showSelfTipsDialog(this@UpdateVersionActivity,"申请开启文件存储权限","《乡住》app需要使用文件存储权限，请您打开文件存储权限，才能下载更新app版本",{
                                this@UpdateVersionActivity.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", this@UpdateVersionActivity.packageName, null)
                                    )
                                )
                            },{
                                Log.e("你点击了取消","")
                                LocalStore.setIntergerSF(this@UpdateVersionActivity, "xiangce_is", 1)
                            }).show()
                        }

                    } else {
                        //表示所有的权限都授予了。
                        Log.e("有权限","有权限")
                        getUpdateInfoRequest()
                    }

                }
            })
    }

    //请求下载apk接口
    private fun getUpdateInfoRequest(){
        // Both onResponse and onFailure dismiss this HUD, so it does not outlive the call.
        juhud?.show()
        var call=CountrySideRetrofit.create(AppServers::class.java).getUpdateData()
        call.enqueue(object :Callback<BaseModel<UpdateModel>>{
            override fun onResponse(call: Call<BaseModel<UpdateModel>>, response: Response<BaseModel<UpdateModel>>) {
                juhud?.dismiss()
                // The callback can arrive after the user has left; returning here keeps dialogs
                // from being shown on a finished activity.
                if (isFinishing || isDestroyed) return
                var data=response.body()
                // A missing body, such as from a non-2xx response, or a null data field falls to
                // the elvis branch and shows the load-failure toast.
                data?.data?.let { updatetModel->
                    var lastVersionServer=AppUtils.getAppVersionName()
                    // Despite the names, lastVersionServer holds the installed version and
                    // currentAppVersion the server's; they reach compareVersions in that order.
                    var currentAppVersion="${updatetModel.version}"
                    Log.e("当前版本",lastVersionServer)
                    Log.e("新版本",currentAppVersion)
                    Log.e("下载apk地址","${updatetModel.apkUrl}")
                    if(compareVersions(lastVersionServer,currentAppVersion)){
                        var builder : AlertDialog.Builder= AlertDialog.Builder(this@UpdateVersionActivity)
                        builder.setTitle("请下载最新版本")
                        builder.setMessage(updatetModel.update)
                        builder.setNegativeButton("取消"){ dialog,which ->
                            //do nothing
                        }
                        // Confirming creates a fresh HUD capped at 100, resets it to 0 and starts
                        // the download.
                        builder.setPositiveButton("下载"){ dialog,which ->
                            hud = KProgressHUD.create(this@UpdateVersionActivity)
                                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                                .setLabel("正在下载中...")
                                .setMaxProgress(100)
                            hud?.show()
                            hud?.setProgress(0)
                            fileDownload("${updatetModel.apkUrl}")
                        }
                        builder.show()
                    }else{
                        ToastUtils.showLong("已经是最新版本了")
                    }
                } ?: ToastUtils.showLong("加载失败！")
            }

            override fun onFailure(call: Call<BaseModel<UpdateModel>>, t: Throwable) {
                t.printStackTrace()
                juhud?.dismiss()
                MotionToast.darkToast(this@UpdateVersionActivity,"︎加载失败！", "${t.message}",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }
        })
    }

    //开始下载
    fun fileDownload(url: String) {
        // setup runs before each download so getImpl has a context to work with.
        FileDownloader.setup(this)
        FileDownloader.getImpl().create(url)
            .setPath(save_apk_path)
            .setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask?) {

                }
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Fraction done, turned into a truncated percent: 512000 of 2048000 bytes
                    // gives 0.25 and jindu 25; 0.999 gives 99.
                    var process = soFarBytes / totalBytes.toFloat()
                    Log.e("下载进度", "$process")
                    Log.e("总数", "$totalBytes")
                    Log.e("分数", "$soFarBytes")
                    var jindu=(process*100).toInt()
                    Log.e("进度", "$jindu")

                    // Skipped while the fraction is not above zero, so the HUD stays at the 0 set
                    // when it appeared.
                    if (process > 0f) {
                        hud?.setProgress(jindu)
                    }
                }
                // Runs once the file is fully written; the HUD is closed before the installer is
                // launched on save_apk_path.
                override fun completed(task: BaseDownloadTask) {
                    Log.e("下载完成", "")
                    hud?.dismiss()
                    //安装apk
                    AppUtils.installApp(save_apk_path)
                }
                // Pause and error both end the flow with a toast and a dismissed HUD and no retry;
                // a new download starts only from the check button again.
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    ToastUtils.showLong("已经暂停下载！")
                    hud?.dismiss()
                }
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    ToastUtils.showLong("下载出错！")
                    hud?.dismiss()
                }
            })
            .start()
    }

    /**
     * Builds but does not show a non-cancelable dialog, so back presses and outside taps cannot
     * close it and one of its two buttons must be pressed. The negative button stores the flag
     * when the title mentions the storage permission and then finishes this activity.
     */
    private fun showSelfTipsDialog(context: Context, title: String, content: String,onPositiveButton: (() -> Unit)? = null,onNegativeButton: (() -> Unit)? = null): AlertDialog {
        return AlertDialog.Builder(context,R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开") { dialog, which ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { dialog, which ->
                if(title.contains("文件存储权限")){
                    LocalStore.setIntergerSF(this@UpdateVersionActivity, "xiangce_is", 1)
                }
                finish()
            }.setCancelable(false)
            .create().apply {
                setMessage(content)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
    }

    //判断新版本是否高于当前版本 true:newVersion>originVersion
    private fun compareVersions(originVersion: String, newVersion: String): Boolean =
        isNewerVersion(originVersion, newVersion)

}
