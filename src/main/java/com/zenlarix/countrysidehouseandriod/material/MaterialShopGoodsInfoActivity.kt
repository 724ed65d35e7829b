/*
 * Shows the detail page for one building-material item, fetched by the id passed in the starting
 * intent, and lets the user switch between colour and style options. onCreate reads the intent
 * extras, wires the three lists in initView, then calls getGoodsInfoRequest. That response fills
 * the image, colour and style lists, the video player and the title, and keeps the colorstyles
 * entries in goodsInfoArr. The colour and style click handlers and the initial load share
 * currentColor and currentStyle, and each searches goodsInfoArr for the entry matching both to
 * choose the main image and price. The contact button calls getPhoneInfoRequest, which shows the
 * seller's name and phone in a dialog whose OK button starts a system call.
 */
package com.zenlarix.countrysidehouseandriod.material

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.draggable.library.extension.ImageViewerHelper
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.ColorStylesModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.MaterialShopInfoThenGoodsInfoModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.JianCaiColorStyleAdapter
import com.zenlarix.countrysidehouseandriod.adapters.MaterialGoodsInfoAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMaterialShopGoodsInfoBinding
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zhpan.bannerview.BannerViewPager

import java.io.Serializable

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

/**
 * Network callbacks and click handlers all write to the same view binding and selection fields, so
 * bindingView must be inflated in onCreate before any request is sent or any list is shown.
 */
class MaterialShopGoodsInfoActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityMaterialShopGoodsInfoBinding
    private var hud: KProgressHUD? = null
    private var mViewPager: BannerViewPager<String>? = null

    //定义商家手机号id
    private var phoneId = 1

    //为1时"去店铺"按钮打开商家详情页，否则直接返回
    private var list = 0
    /**
     * Seller id from the "sid" extra, passed as "id" to MaterialShopDetailActivity when list is 1.
     */
    private var sid = 0
    /**
     * Holds the colorstyles entries from the last detail response. It stays null until a response
     * has a non-empty list, and while it is null or empty, tapping a colour or style changes
     * neither the image nor the price.
     */
    private var goodsInfoArr: List<ColorStylesModel>? = null
    /**
     * currentColor and currentStyle together form the lookup key into goodsInfoArr. The first
     * response sets them to the first colour and first style, and later taps change one of them at
     * a time.
     */
    private var currentColor = ""
    private var currentStyle = ""
    /**
     * Colour chip adapter, created lazily the first time initView assigns it to colorRecycleView.
     */
    private val cAdapter: JianCaiColorStyleAdapter by lazy {
        JianCaiColorStyleAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val model = adapter.data[position] as IdNameModel
                // The chosen colour is stored before the search, so it stays current even when no
                // entry matches it with the current style. In that case the highlight and the
                // image stay where they were.
                currentColor = model.name.toString()
                // 从 goodsInfoArr 里面根据 currentColor 和  currentStyle
                val ll = goodsInfoArr
                Log.e("点击了颜色", goodsInfoArr?.size.toString())
                ll?.let {
                    if (it.size > 0) {
                        for (l in it) {
                            // The first entry whose colour and style both equal the current pair
                            // wins. For example, with currentStyle "A", tapping "blue" finds the
                            // entry {blue, A} and shows its image and its price followed by 元.
                            if (l.color == currentColor && l.style == currentStyle) {
                                val imageUrl = l.image
                                val priceUrl = l.price
                                val mUri = Uri.parse(imageUrl)
                                Glide.with(this@MaterialShopGoodsInfoActivity).load(mUri)
                                    .thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(findViewById<ImageView>(R.id.material_goods_image));
                                bindingView.materialGoodsPrice.setText(priceUrl + "元");
                                Log.e("点击了颜色22", priceUrl.toString())
                                // adapter 状态改变
                                for (j in 0 until adapter.data.size) {
                                    (adapter.data as List<IdNameModel>)[j].isSelected = false;
                                }
                                (adapter.data[position] as IdNameModel).isSelected = true
                                notifyDataSetChanged()
                                // Stops after the first match, so any later duplicate pairs in
                                // goodsInfoArr are never shown.
                                break
                            }
                        }
                    }

                }
            }
        }
    }
    /**
     * Style chip adapter. It mirrors cAdapter but updates currentStyle and uses the colour that is
     * already selected as the other half of the key.
     */
    private val sAdapter: JianCaiColorStyleAdapter by lazy {
        JianCaiColorStyleAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val goodArr = goodsInfoArr
                Log.e("点击了风格", goodArr?.size.toString())
                val model = adapter.data[position] as IdNameModel
                // As with colours, the style is recorded even when no combination matches. The
                // chip highlight only moves on a match.
                currentStyle = model.name.toString()
                goodArr?.let {
                    if (it.size > 0) {
                        for (l in it) {
                            if (l.color == currentColor && l.style == currentStyle) {
                                val imageUrl = l.image
                                val priceUrl = l.price
                                val mUri = Uri.parse(imageUrl)
                                Glide.with(this@MaterialShopGoodsInfoActivity).load(mUri)
                                    .thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(findViewById<ImageView>(R.id.material_goods_image));
                                bindingView.materialGoodsPrice.setText(priceUrl + "元");
                                Log.e("点击了风格22", priceUrl.toString())
                                // adapter 状态改变
                                for (j in 0 until adapter.data.size) {
                                    (adapter.data as List<IdNameModel>)[j].isSelected = false;
                                }
                                (adapter.data[position] as IdNameModel).isSelected = true
                                notifyDataSetChanged()
                                break
                            }
                        }
                    }

                }
            }
        }
    }
    /**
     * Viewer entries rebuilt from imageArr each time the detail response has images.
     */
    var imags: ArrayList<ImageViewerHelper.ImageInfo> = ArrayList()
    /**
     * URLs behind mAdapter's rows. The click handler indexes it by the row position, so it must be
     * replaced together with the adapter data, as the response handler does.
     */
    var imageArr: List<String> = ArrayList()
    /**
     * Adapter for the vertical list of detail images. Tapping row N opens SeeBigImageActivity with
     * imageArr[N] as the "pic_url" extra.
     */
    private val mAdapter: MaterialGoodsInfoAdapter by lazy {
        MaterialGoodsInfoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                // 这里跳转到大图
                val imageInfo = imageArr[position]
                val intent = Intent()
                intent.setClass(this@MaterialShopGoodsInfoActivity, SeeBigImageActivity::class.java)
                intent.putExtra("pic_url", imageInfo)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide();
        bindingView = ActivityMaterialShopGoodsInfoBinding.inflate(layoutInflater);
        setContentView(bindingView.root);
        // 设置底部导航栏颜色
        this.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        // The spinner is built and shown at once and cannot be cancelled by the user. It is
        // dismissed only in the detail request's callbacks.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        // initView must run before the request so the adapters are attached when the response
        // fills them.
        initView()
        //intent传递的值
        phoneId = intent.getIntExtra("phoneId", 0)
        val id = intent.getIntExtra("id", 0)
        sid = intent.getIntExtra("sid", 0)
        // Only the exact string "1" sets list to 1. Any other value sets it to 0, and a missing
        // extra leaves the starting 0 in place.
        val section = intent.getStringExtra("list")
        section?.let {
            if (it == "1") list = 1 else list = 0
        }
        //获取商家商品详情
        getGoodsInfoRequest(id.toString())
    }

    /**
     * Attaches the lazily built adapters and their layouts, and makes the toolbar back button
     * close the page.
     */
    private fun initView() {
        //标题栏布局
        val toolbarLayout = bindingView.toolbar
        toolbarLayout.ibTitleBack.visibility = View.VISIBLE
        toolbarLayout.ibTitleBack.setOnClickListener {
            finish()
        }
        //商品图片
        val rv = bindingView.materialGoodsInfoRecycleView
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(this)

        //颜色
        bindingView.colorRecycleView.adapter = cAdapter
        // Colours are laid out in two vertical columns and styles in three.
        bindingView.colorRecycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        //款式
        bindingView.styleRecycleView.adapter = sAdapter
        bindingView.styleRecycleView.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }


    //商品详情
    private fun getGoodsInfoRequest(sGoodID: String) {
        // Shows the spinner again, though onCreate has already shown it on the first load.
        hud?.show()
        val server =
            CountrySideRetrofit.create(AppServers::class.java)
        // The item id is sent as the "id" form parameter, for example id 42 becomes "42".
        val addressParams: HashMap<String, String> = HashMap()
        addressParams["id"] = sGoodID
        server.getMaterialShopDetailInfoThenGoodsInfoData(addressParams)
            .enqueue(object : Callback<BaseModel<MaterialShopInfoThenGoodsInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<MaterialShopInfoThenGoodsInfoModel>>,
                    response: Response<BaseModel<MaterialShopInfoThenGoodsInfoModel>>
                ) {
                    // The spinner is dismissed before the destroyed check, so it is closed even
                    // when the page is gone.
                    hud?.dismiss()
                    // Stops here if the activity was destroyed while the request ran, so no views
                    // of a dead activity are touched.
                    if (this@MaterialShopGoodsInfoActivity.isDestroyed) return
                    val model = response.body()
                    model?.run {
                        val detailModel = model.data
                        detailModel?.let {
                            Log.e("商品详情的数据:min_price", it.min_price.toString())
                            Log.e("商品详情的数据:name", it.name.toString())
                            Log.e("商品详情的数据:video_file", it.video_file.toString())
                            Log.e("商品详情的数据:goods_images", it.goods_images.toString())
                            val lists: List<String>? = it.goods_images
                            lists?.let {
                                if (it.size > 0) {   //如果有图片的话，那么直接把图片显示
                                    bindingView.materialGoodsInfoRecycleView.visibility =
                                        View.VISIBLE
                                    // The list is cast to MutableList for the adapter, and the
                                    // same list is also kept in imageArr so click positions line
                                    // up with the rows.
                                    mAdapter.setNewInstance(lists as MutableList<String>)
                                    mAdapter.notifyDataSetChanged()
                                    imageArr = lists
                                    imags = java.util.ArrayList()
                                    for (url in imageArr) {
                                        imags.add(ImageViewerHelper.ImageInfo(url))
                                    }
                                } else {
                                    bindingView.materialGoodsInfoRecycleView.visibility = View.GONE
                                }
                            }
                            //更新颜色
                            val colors: List<String>? = it.colors
                            colors?.let {
                                if (it.size > 0) {   //如果有
                                    bindingView.colorRecycleView.visibility = View.VISIBLE
                                    // Each colour string becomes both the id and the name of an
                                    // IdNameModel, starting unselected.
                                    var colors = ArrayList<IdNameModel>()
                                    for (color in it) {
                                        var a = IdNameModel(color, color, false)
                                        colors.add(a);
                                    }

                                    // Marks the first colour as selected so the highlight matches
                                    // currentColor, which is set to it[0] just below.
                                    if (colors.size > 0) {
                                        colors[0].isSelected = true;
                                    }
                                    cAdapter.setNewInstance(colors)
                                    cAdapter.notifyDataSetChanged()
                                    // This initial key is used by the lookup at the end of this
                                    // handler.
                                    currentColor = it[0]
                                } else {
                                    bindingView.colorRecycleView.visibility = View.GONE
                                }
                            }
                            //更新风格
                            val styles: List<String>? = it.styles
                            styles?.let {
                                if (it.size > 0) {   //如果有
                                    bindingView.styleRecycleView.visibility = View.VISIBLE
                                    var styles = ArrayList<IdNameModel>()
                                    for (style in it) {
                                        var a = IdNameModel(style, style, false)
                                        styles.add(a);
                                    }

                                    if (styles.size > 0) {
                                        styles[0].isSelected = true;
                                    }
                                    sAdapter.setNewInstance(styles)
                                    sAdapter.notifyDataSetChanged()
                                    // Sets the first style as the initial key, in the same way as
                                    // currentColor.
                                    currentStyle = it[0]
                                } else {
                                    bindingView.styleRecycleView.visibility = View.GONE
                                }
                            }

                            //设置新数据
                            val arr = it.colorstyles
                            // goodsInfoArr is replaced only by a non-empty list, so an empty or
                            // missing colorstyles leaves the previous value in place.
                            arr?.let {
                                if (it.size > 0) {
                                    goodsInfoArr = it
                                    Log.e("获得了颜色风格数组：", goodsInfoArr?.size.toString())
                                }
                            }
                            //视频
                            //加载视频
                            val videoUrl: String? = it.video_file
                            videoUrl?.let {
                                // A URL of two or more characters shows the player and hands it
                                // the URL. Otherwise the player is hidden.
                                if (it.length > 1) {
                                    bindingView.jzVideoMaterial.visibility = View.VISIBLE
                                    bindingView.jzVideoMaterial.setUp(it, "")
                                    Log.e("视频地址", it)
                                } else {
                                    bindingView.jzVideoMaterial.visibility = View.GONE
                                }
                            } ?: kotlin.run {
                                // Runs when video_file is null, which also hides the player.
                                bindingView.jzVideoMaterial.visibility = View.GONE
                            }
                            //商品信息
                            bindingView.materialGoodsTitle.setText(it.name)
                            val cover_image_url: String? = it.cover_image
                            val mUri = cover_image_url?.let { url -> Uri.parse(url) }
                            // The cover image goes into material_goods_image first. The
                            // combination lookup at the end loads into the same view, so a
                            // matching entry replaces the cover.
                            Glide.with(this@MaterialShopGoodsInfoActivity).load(mUri)
                                .thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(findViewById<ImageView>(R.id.material_goods_image));
                            bindingView.toolbar.tvTitle.setText(it.name)
                            //返回
                            bindingView.goodsInfoGoToShop.setOnClickListener {
                                // With list 1 the button opens the seller detail page for sid on
                                // top of this one. Otherwise it only closes this page.
                                if (list == 1) {
                                    val intent = Intent()
                                    // sid is passed as a Serializable Integer, so the receiver
                                    // must read it as a serializable extra and not with
                                    // getIntExtra.
                                    intent.putExtra("id", sid as Serializable)
                                    intent.setClass(
                                        this@MaterialShopGoodsInfoActivity,
                                        MaterialShopDetailActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    finish()
                                }
                            }
                            //联系商家
                            bindingView.goodsInfoContactShop.setOnClickListener {
                                //调用接口
                                Log.e("联系商家", "按钮");
                                // Uses phoneId from the intent, not an id from the response.
                                getPhoneInfoRequest(phoneId.toString());
                            }
                            //查找选中的颜色风格模板的图片
                            val ll = goodsInfoArr
                            // Runs after currentColor, currentStyle and goodsInfoArr are all set
                            // above. This sets the starting image and price for the first colour
                            // and style pair, and the price stays unset when no entry matches that
                            // pair.
                            ll?.let {
                                if (it.size > 0) {
                                    for (l in it) {
                                        if (l.color == currentColor && l.style == currentStyle) {
                                            val imageUrl: String? = l.image
                                            val priceUrl: String? = l.price
                                            val mUri = Uri.parse(imageUrl)
                                            Glide.with(this@MaterialShopGoodsInfoActivity)
                                                .load(mUri).thumbnail(1.0f)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .into(findViewById<ImageView>(R.id.material_goods_image));
                                            bindingView.materialGoodsPrice.setText(priceUrl + "元");
                                            break
                                        }
                                    }

                                }

                            }
                        }
                    }
                }

                // Called on network or parsing errors. It dismisses the spinner and shows the
                // error message in a long bottom toast.
                override fun onFailure(
                    call: Call<BaseModel<MaterialShopInfoThenGoodsInfoModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@MaterialShopGoodsInfoActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the JZVD players so a video from this page does not keep playing after it is
        // closed.
        JzvdStd.releaseAllVideos()
    }

    //手机号信息
    private fun getPhoneInfoRequest(id: String) {
        // Shows the spinner through a coroutine on the main dispatcher, so the call is not tied to
        // the calling thread.
        MainScope().launch {
            hud?.show()
        }
        val address: HashMap<String, String> = java.util.HashMap()
        address["id"] = id
        //材料厂商传
        address["from_type"] = "seller";
        // The map becomes a JSON object such as {"id":"7","from_type":"seller"}, and the key order
        // is not fixed.
        val json: String = JSONObject(address as Map<*, *>?).toString()
        Log.e("传入的参数:::::::", json)
        // The JSON is sent as the raw request body with a JSON content type, not as form fields.
        val requestBody: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val server: AppServers =
            CountrySideRetrofit.create(AppServers::class.java)
        server.getPhoneInfoData(requestBody)
            .enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PhoneInfoModel>>,
                    response: Response<BaseModel<PhoneInfoModel>>
                ) {
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    // Unlike the detail callback, this also returns while the activity is
                    // finishing, so no dialog is shown for a page that is closing.
                    if (this@MaterialShopGoodsInfoActivity.isFinishing || this@MaterialShopGoodsInfoActivity.isDestroyed) return
                    val context: Context = this@MaterialShopGoodsInfoActivity
                    val model: BaseModel<PhoneInfoModel>? = response.body()
                    model?.run {
                        val assortmentId: PhoneInfoModel? =
                            model.data
                        assortmentId?.let {
                            // The dialog shows the name as the title, the phone (or an empty
                            // string when it is null) as the body, and msg as the detail.
                            val warnPopupWindow = context?.let {
                                CustomAlertDialog(it)
                            }
                            warnPopupWindow?.findViewById<TextView>(R.id.cs_myTitleTop)
                                ?.setText(it.name)
                            warnPopupWindow?.findViewById<TextView>(R.id.cs_myTitle)?.setText(
                                it.phone
                                    ?: ""
                            )
                            warnPopupWindow?.findViewById<TextView>(R.id.cs_myDetail)
                                ?.setText(it.msg.toString())
                            warnPopupWindow?.findViewById<TextView>(R.id.cs_myOk)
                                ?.setOnClickListener {
                                    // The OK button starts a call to the returned phone, falling
                                    // back to an empty number when it is null.
                                    goToSystemCall(
                                        this@MaterialShopGoodsInfoActivity,
                                        assortmentId.phone ?: ""
                                    )
                                }
                            warnPopupWindow?.show()
                        }

                    }
                }

                // On failure the spinner is dismissed on the main dispatcher and the error text is
                // shown in the same kind of toast the detail request uses.
                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    MotionToast.darkToast(
                        this@MaterialShopGoodsInfoActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }

}
