/*
 * Shows the account page: a header with avatar, name and phone, a login prompt when signed out,
 * and one menu panel chosen by the stored account type, where each menu entry opens another
 * screen. setUpUI copies token, type, name, avatar and phone from LocalStore into the shared
 * CurrentToken object, then sets the header and role panel visibility and attaches the click
 * handlers. It runs from onCreate, from onRestart, and when onActivityResult receives result code
 * 15. onStart redraws avatar, name and account text from CurrentToken each time the screen becomes
 * visible, so it relies on setUpUI having filled those fields first. The bottom bar switches
 * between five top-level screens without a transition animation.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMyBinding
import com.zenlarix.countrysidehouseandriod.drawing.MainActivity
import com.zenlarix.countrysidehouseandriod.gongDiZhaoGong.GongDiZhaoGongListActivity
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.shop.SellerYunCallRecordActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopCanBuyListActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopCaseManageActivity
import com.zenlarix.countrysidehouseandriod.shop.ShopScoreRecordActivity
import com.zenlarix.countrysidehouseandriod.shop.UserYunCallRecordActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Keeps no login state of its own: every value it shows is read from CurrentToken, so the page
 * reflects whatever that shared object holds when setUpUI or onStart last ran.
 */
class MyActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initBottomNavigationBar and setUpUI touch any view; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityMyBinding

    /**
     * Spinner kept as a field so onActivityResult can dismiss it; onCreate creates it, shows it
     * and dismisses it straight away.
     */
    private var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The binding is inflated before setContentView so its root can be installed, and all
        // later view access goes through bindingView.
        bindingView = ActivityMyBinding.inflate(layoutInflater)
        setContentView(bindingView!!.root)
        //底部导航栏默认白色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The spinner is modal: setCancellable(false) stops the back key from closing it, and
        // setDimAmount(0.5f) dims the window behind it by half.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        hud?.dismiss()


        // Wiring the bottom bar needs only the binding, so it can run before the login state is
        // known.
        initBottomNavigationBar()

        // With the back arrow hidden, this page is left through the bottom bar or the system back
        // key.
        bindingView!!.toolbar.ibTitleBack.visibility = View.GONE
        bindingView!!.toolbar.tvTitle.text = "我的"

        // setUpUI runs after the views and toolbar are ready; onStart follows onCreate and draws
        // the header a second time from the values loaded here.
        setUpUI()
    }

    /**
     * Runs when the page comes back from another screen. It reloads the login state from
     * LocalStore before onStart redraws the header.
     */
    override fun onRestart() {
        super.onRestart()
        setUpUI()
    }

    /**
     * Runs after onCreate and after every onRestart, so the header shows the CurrentToken values
     * that setUpUI has just loaded. When logged out, setUpUI has cleared name, phone and avatar,
     * so this draws the default head and an account line with nothing after the prefix, although
     * the name and account views are hidden in that state.
     */
    override fun onStart() {
        super.onStart()
        Log.e("看看会不会每次执行", "")

        //设置头像
        if(CurrentToken.avatar != null && CurrentToken.avatar.toString()!= ""){
            val options: RequestOptions = RequestOptions.circleCropTransform()

            // thumbnail(1f) asks for the thumbnail at full size, and DiskCacheStrategy.RESOURCE
            // stores the decoded, transformed image on disk, so a later start can reuse the
            // circle-cropped result.
            Glide.with(this)
                .load(Uri.parse(CurrentToken.avatar.toString()))
                .thumbnail( 1f )
                .diskCacheStrategy( DiskCacheStrategy.RESOURCE )
                .apply( options )
                .into(
                    bindingView!!.myHeadId
                )
        }else{
            val options: RequestOptions = RequestOptions.circleCropTransform()

            Glide.with(this)
                .load(R.mipmap.ic_head_default)
                .thumbnail( 1f )
                .diskCacheStrategy( DiskCacheStrategy.RESOURCE )
                .apply( options )
                .into(
                    bindingView!!.myHeadId
                )
        }
        //设置名字
        bindingView!!.myNameId.text = CurrentToken.name
        //设置账号
        bindingView!!.myAccountId.text = "账号：" + CurrentToken.phone

    }

    /**
     * Rebuilds the page from local storage: it overwrites CurrentToken.token and, when logged in,
     * type, name, avatar and phone, then matches the header, role panel and listeners to that
     * state. A stored token longer than eight characters counts as logged in. For example, a
     * 9-character token passes, while an 8-character or empty one takes the logged-out branch and
     * wipes token, name, phone and avatar from CurrentToken. CurrentToken.type is not cleared on
     * logout, but it is read only inside the logged-in branch.
     */
    private fun setUpUI(){
        //读取本地缓存的token
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()



        Log.e("最开始的口令口令", CurrentToken.token )

        if(CurrentToken.token.length > 8 ){
            //token合法缓存用户信息
            CurrentToken.type = LocalStore.getStringSF(this, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this, "phone").toString()

            // Every caller runs on the main thread (lifecycle callbacks and onActivityResult), so
            // runOnUiThread runs this block at once instead of posting it, and the header
            // visibility is set before the role checks below.
            runOnUiThread(Runnable {
                // handle the Ui
                bindingView!!.myTopViewId.visibility = View.VISIBLE
                bindingView!!.myTopViewNotLoginId.visibility = View.GONE
            })
        }else{
            //token不合法清空当前用户信息
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""


            runOnUiThread(Runnable {
                // handle the Ui
                bindingView!!.myTopViewId.visibility = View.GONE
                bindingView!!.myTopViewNotLoginId.visibility = View.VISIBLE
            })
        }


        // Same length test as above, now used to pick the visible panels; the logged-out branch
        // has just reset token to an empty string, so both tests agree.
        if(CurrentToken.token.length > 8 ){
            // Each of the five type strings shows exactly one role panel and hides the other four.
            // A logged-in type that matches none of them leaves every panel at the visibility it
            // already had.
            if(CurrentToken.type == "builder"){
                bindingView!!.builderViewId.visibility = View.VISIBLE
                bindingView!!.sellerViewId.visibility = View.GONE
                bindingView!!.userViewId.visibility = View.GONE
                bindingView!!.workerViewId.visibility = View.GONE
                bindingView!!.designerViewId.visibility = View.GONE
            }else if(CurrentToken.type == "seller"){
                bindingView!!.builderViewId.visibility = View.GONE
                bindingView!!.sellerViewId.visibility = View.VISIBLE
                bindingView!!.userViewId.visibility = View.GONE
                bindingView!!.workerViewId.visibility = View.GONE
                bindingView!!.designerViewId.visibility = View.GONE
            }else if(CurrentToken.type == "user"){
                bindingView!!.builderViewId.visibility = View.GONE
                bindingView!!.sellerViewId.visibility = View.GONE
                bindingView!!.userViewId.visibility = View.VISIBLE
                bindingView!!.workerViewId.visibility = View.GONE
                bindingView!!.designerViewId.visibility = View.GONE
            }else if(CurrentToken.type == "worker"){
                bindingView!!.builderViewId.visibility = View.GONE
                bindingView!!.sellerViewId.visibility = View.GONE
                bindingView!!.userViewId.visibility = View.GONE
                bindingView!!.workerViewId.visibility = View.VISIBLE
                bindingView!!.designerViewId.visibility = View.GONE
            }else if(CurrentToken.type == "designer"){
                bindingView!!.builderViewId.visibility = View.GONE
                bindingView!!.sellerViewId.visibility = View.GONE
                bindingView!!.userViewId.visibility = View.GONE
                bindingView!!.workerViewId.visibility = View.GONE
                bindingView!!.designerViewId.visibility = View.VISIBLE
            }


            // These four views are the same ones the logged-out branch toggles the other way, so
            // each call sets all four explicitly and a switch between states never leaves a mix.
            bindingView!!.loginBtnId.visibility = View.GONE
            bindingView!!.myNameId.visibility = View.VISIBLE
            bindingView!!.myAccountId.visibility = View.VISIBLE
            bindingView!!.myXitongSetId.visibility = View.VISIBLE


            //token合法直接塞名字头像等
            //设置头像
            if(CurrentToken.avatar != null && CurrentToken.avatar.toString()!= ""){
                val options: RequestOptions = RequestOptions.circleCropTransform()

                Glide.with(this)
                    .load(Uri.parse(CurrentToken.avatar.toString()))
                    .thumbnail( 1f )
                    .diskCacheStrategy( DiskCacheStrategy.RESOURCE )
                    .apply( options )
                    .into(
                        bindingView!!.myHeadId
                    )
            }else{
                val options: RequestOptions = RequestOptions.circleCropTransform()

                Glide.with(this)
                    .load(R.mipmap.ic_head_default)
                    .thumbnail( 1f )
                    .diskCacheStrategy( DiskCacheStrategy.RESOURCE )
                    .apply( options )
                    .into(
                        bindingView!!.myHeadId
                    )
            }
            //设置名字
            bindingView!!.myNameId.text = CurrentToken.name
            //设置账号
            bindingView!!.myAccountId.text = "账号：" + CurrentToken.phone

        }else{
            //未登录：显示登录按钮，隐藏用户信息和角色菜单
            bindingView!!.loginBtnId.visibility = View.VISIBLE
            bindingView!!.myNameId.visibility = View.GONE
            bindingView!!.myAccountId.visibility = View.GONE
            bindingView!!.myXitongSetId.visibility = View.GONE


            // All five role panels are hidden, so no role menu stays visible after logout.
            bindingView!!.builderViewId.visibility = View.GONE
            bindingView!!.sellerViewId.visibility = View.GONE
            bindingView!!.userViewId.visibility = View.GONE
            bindingView!!.workerViewId.visibility = View.GONE
            bindingView!!.designerViewId.visibility = View.GONE


        }


        // Listeners are attached on every setUpUI call, whatever the login state;
        // setOnClickListener replaces the previous listener, so repeated calls from onRestart and
        // onActivityResult leave a single listener per view.
        bindingView!!.loginBtnIdNotLogin.setOnClickListener {
            val intent = Intent()
            // Started with startActivity, which sends no result back to onActivityResult; the page
            // picks up a new login through onRestart when it becomes visible again.
            intent.setClass(this@MyActivity, LoginActivity::class.java)
            startActivity(intent)
        }


        //系统设置
        bindingView!!.myXitongSetId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MySystermSetActivity::class.java)
            startActivity(intent)
        }

        //自由职业者
        //客户
        bindingView!!.workerKehuId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCanBuyListActivity::class.java)
            startActivity(intent)
        }
        //客户管理
        bindingView!!.workerKehuGuanliId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ZiYouKeHuManageActivity::class.java)
            startActivity(intent)
        }
        //积分
        bindingView!!.workerJiFenId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopScoreRecordActivity::class.java)
            startActivity(intent)
        }
        //云呼
        bindingView!!.workerYunCallId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, YunHuNewActivity::class.java)
            startActivity(intent)
        }
        //下载
        bindingView!!.workerDownloadId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MyDownloadActivity::class.java)
            startActivity(intent)
        }
        //分享赚积分
        bindingView!!.workerShareScoreId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShareGetScoreActivity::class.java)
            startActivity(intent)
        }
        //置顶推广
        bindingView!!.workerZhiDingTuiGuanId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, SetTopTuiGuangActivity::class.java)
            startActivity(intent)
        }
        //信息填写
        bindingView!!.workerXinXiWriteId.setOnClickListener {

        }

        //设计师

        //客户
        bindingView!!.designerKehuId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCanBuyListActivity::class.java)
            startActivity(intent)
        }
        //客户管理
        bindingView!!.designerKehuGuanliId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ZiYouKeHuManageActivity::class.java)
            startActivity(intent)
        }
        //积分
        bindingView!!.designerJiFenId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopScoreRecordActivity::class.java)
            startActivity(intent)

        }
        //云呼
        bindingView!!.designerYunCallId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, YunHuNewActivity::class.java)
            startActivity(intent)
        }
        //下载
        bindingView!!.designerDownloadId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MyDownloadActivity::class.java)
            startActivity(intent)
        }
        //发布作品案例
        bindingView!!.designerCaseId.setOnClickListener {
            // Case publishing opens ShopCaseManageActivity and is offered only in the designer and
            // shiGongDui groups.
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCaseManageActivity::class.java)
            startActivity(intent)
        }
        //分享赚积分
        bindingView!!.designerShareScoreId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShareGetScoreActivity::class.java)
            startActivity(intent)
        }
        //企业设置
        bindingView!!.designerQiYeSetId.setOnClickListener {
            // Enterprise settings appear in the designer, shiGongDui and jianCaiShang groups, but
            // not in the worker or puTongUser ones.
            val intent = Intent()
            intent.setClass(this@MyActivity, QiYeSetActivity::class.java)
            startActivity(intent)
        }
        //置顶推广
        bindingView!!.designerZhiDingTuiGuanId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, SetTopTuiGuangActivity::class.java)
            startActivity(intent)
        }

        //施工队
        bindingView!!.shiGongDuiKehuId.setOnClickListener {
            // The customer entry goes to ShopCanBuyListActivity, as it does in the worker,
            // designer and jianCaiShang groups.
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCanBuyListActivity::class.java)
            startActivity(intent)
        }
        //客户管理
        bindingView!!.shiGongDuiKehuGuanliId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ZiYouKeHuManageActivity::class.java)
            startActivity(intent)
        }
        //积分
        bindingView!!.shiGongDuiJiFenId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopScoreRecordActivity::class.java)
            startActivity(intent)

        }
        //云呼
        bindingView!!.shiGongDuiYunCallId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, YunHuNewActivity::class.java)
            startActivity(intent)
        }
        //下载
        bindingView!!.shiGongDuiDownloadId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MyDownloadActivity::class.java)
            startActivity(intent)
        }
        //发布作品案例
        bindingView!!.shiGongDuiCaseId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCaseManageActivity::class.java)
            startActivity(intent)
        }
        //分享赚积分
        bindingView!!.shiGongDuiShareScoreId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShareGetScoreActivity::class.java)
            startActivity(intent)
        }
        //置顶推广
        bindingView!!.shiGongDuiZhiDingTuiGuangIdId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, SetTopTuiGuangActivity::class.java)
            startActivity(intent)
        }
        //企业设置
        bindingView!!.shiGongDuiQiYeSetId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, QiYeSetActivity::class.java)
            startActivity(intent)
        }
        //招工信息管理
        bindingView!!.shiGongDuiZhaoGongXinXiFaBuId.setOnClickListener {

        }



        //建材商
        //客户
        bindingView!!.jianCaiShangKehuId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopCanBuyListActivity::class.java)
            startActivity(intent)
        }
        //客户管理
        bindingView!!.jianCaiShangKehuGuanliId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ZiYouKeHuManageActivity::class.java)
            startActivity(intent)
        }
        //积分
        bindingView!!.jianCaiShangJiFenId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopScoreRecordActivity::class.java)
            startActivity(intent)

        }
        //云呼
        bindingView!!.jianCaiShangYunCallId.setOnClickListener {
            val intent = Intent()
            // Call records for this group open the seller record screen instead of
            // YunHuNewActivity, which the worker, designer and shiGongDui groups use.
            intent.setClass(this@MyActivity, SellerYunCallRecordActivity::class.java)
            startActivity(intent)
        }
        //下载
        bindingView!!.jianCaiShangDownloadId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MyDownloadActivity::class.java)
            startActivity(intent)
        }
        //分享赚积分
        bindingView!!.jianCaiShangShareScoreId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShareGetScoreActivity::class.java)
            startActivity(intent)
        }
        //置顶推广
        bindingView!!.jianCaiShangZhiDingTuiGuangId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, SetTopTuiGuangActivity::class.java)
            startActivity(intent)
        }
        //企业设置
        bindingView!!.jianCaiShangQiYeSetId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, QiYeSetActivity::class.java)
            startActivity(intent)
        }
        //建材管理
        bindingView!!.jianCaiShangJianCaiManageId.setOnClickListener {

        }

        //普通用户
        //积分
        bindingView!!.puTongUserJiFenId.setOnClickListener {
            // The puTongUser group has no customer, case, promotion or enterprise entries; it
            // offers only points, downloads, call records and sharing.
            val intent = Intent()
            intent.setClass(this@MyActivity, ShopScoreRecordActivity::class.java)
            startActivity(intent)

        }
        //下载
        bindingView!!.puTongUserDownloadId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, MyDownloadActivity::class.java)
            startActivity(intent)
        }
        //云呼
        bindingView!!.puTongUserYunCallId.setOnClickListener {
            val intent = Intent()
            // Opens the user-side call record screen, distinct from the seller one used by the
            // jianCaiShang group.
            intent.setClass(this@MyActivity, UserYunCallRecordActivity::class.java)
            startActivity(intent)
        }
        //分享赚积分
        bindingView!!.puTongUserShareScoreId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MyActivity, ShareGetScoreActivity::class.java)
            startActivity(intent)
        }








    }

    /**
     * Each tab opens its screen with an explicit intent and no flags, and
     * overridePendingTransition(0, 0) removes the enter and exit animation, so switching tabs
     * looks like an in-place swap. This activity is not finished here. Called once from onCreate.
     */
    fun initBottomNavigationBar() {
        bindingView!!.mainHomeId.setOnClickListener(){
            val intent = Intent()
            intent.setClass(this, NewHomeActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0);
        }

        bindingView!!.mainShiGongDuiId.setOnClickListener(){
            val intent = Intent()
            intent.setClass(this, TeamListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0);
        }

        bindingView!!.mainMianFeiTuZhiId.setOnClickListener(){
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0);
        }

        bindingView!!.mainJianCaiId.setOnClickListener(){
            val intent = Intent()
            intent.setClass(this, GongDiZhaoGongListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0);
        }

        // The 我的 tab targets this same class, with the same zero-animation intent as the other
        // tabs.
        bindingView!!.mainWodeId.setOnClickListener(){
            val intent = Intent()
            intent.setClass(this, MyActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0);
        }
    }



    /**
     * Two independent checks. The first only logs the "result" extra, and only when request code
     * 1002 and result code 1 both match. The second reacts to result code 15 from any request by
     * dismissing the spinner and rebuilding the page through setUpUI. A result of code 1 for
     * request 1002 therefore never refreshes the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == 1) { // 判断请求码是否一致
            // data may be null; the safe call then yields null, and toString turns that into the
            // text null in the log.
            Log.e("示例000111", data?.getStringExtra("result").toString())
        }

        if(resultCode == 15){
            // The spinner is dismissed before the rebuild, so the refreshed page is not left
            // covered.
            hud?.dismiss()
            setUpUI()
        }
    }



}
