/*
 * Shows one material shop's details. onCreate reads the shop id from the launching intent, shows a
 * progress HUD and enqueues a detail request. Its callback fills the text views, the two-column
 * goods grid and a map with one marker. Tapping the phone view sends a second request whose result
 * fills a custom dialog, and that dialog's OK button dials the returned number. Tapping a goods
 * card opens the goods screen. The grid click handler and the phone request both reuse the shop id
 * read in onCreate, and the single HUD is shared by both requests.
 */
package com.zenlarix.countrysidehouseandriod.material

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.MaterialShopDetailInfoGoodsModel
import com.zenlarix.countrysidehouseandriod.MaterialShopDetailInfoModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.MaterialDetailShopInfoAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMaterialShopDetailBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.nullToString
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class MaterialShopDetailActivity : AppCompatActivity() {

    /**
     * Built lazily on first access, which happens in initView. The click handler reads the tapped
     * goods model's string id and phoneId at click time, so it forwards the shop id set in
     * onCreate.
     */
    private val mAdapter: MaterialDetailShopInfoAdapter by lazy {
        MaterialDetailShopInfoAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                val goodsId = (adapter.data[position] as MaterialShopDetailInfoGoodsModel).id
                intent.putExtra(
                    "id",
                    goodsId?.let { Integer.parseInt(it) } as Serializable?
                )
                intent.putExtra(
                    "phoneId",
                    phoneId
                )
                intent.setClass(this@MaterialShopDetailActivity,
                    MaterialShopGoodsInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Assigned in onCreate before initView, the requests or onDestroy touch it; every later method
     * reads views through it.
     */
    private lateinit var bindingView: ActivityMaterialShopDetailBinding
    /**
     * One HUD instance is shared by the detail and phone requests; each callback dismisses it
     * whatever the outcome.
     */
    var hud:KProgressHUD? = null
    private var mapView: MapView? = null
    /**
     * Shop id taken from the "id" extra; it stays 0 when the extra is absent, and the request then
     * goes out with id "0".
     */
    private var phoneId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityMaterialShopDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        val window = this.window
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Created and shown before the first request. setCancellable(false) means only a
        // callback's dismiss closes it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // initView must run after setContentView, because it reads views from bindingView.
        initView()
        phoneId = intent.getIntExtra("id", 0)
        // Latitude and longitude are fixed strings here, not read from any location source.
        getMaterialShopInfoDetailRequest(phoneId.toString(), "23.224403", "113.4434434")
    }

    private fun initView() {
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }
        bindingView.materialShopDetailGoodsRecycleView.adapter = mAdapter
        // Two vertical columns; the staggered layout lets cards of different heights pack without
        // gaps.
        bindingView.materialShopDetailGoodsRecycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Sends id, lat and lng as a string map. Each response or failure ends by dismissing the HUD.
     */
    private fun getMaterialShopInfoDetailRequest(id: String, lat: String, lng: String) {

        hud?.show()
        val map: Map<String, String> = mapOf(
            "id" to id,
            "lat" to lat,
            "lng" to lng,
        )
        CountrySideRetrofit.create(AppServers::class.java).getMaterialShopDetailInfoData(map).enqueue(
            object : Callback<BaseModel<MaterialShopDetailInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<MaterialShopDetailInfoModel>>,
                    response: Response<BaseModel<MaterialShopDetailInfoModel>>
                ) {
                    // Dismissed first so the HUD closes on every response, including ones with a
                    // null body, where nothing else happens.
                    hud?.dismiss()
                    val body = response.body()
                    if (body != null) {
                        val data = body.data
                        if (data != null) {
                            Log.e("商家详情：id", data.id.toString())
                            Log.e("商家详情：name", data.name.toString())
                            Log.e("商家详情：address", data.address.toString())
                            bindingView.materialShopDetailInfoShopName.text = data.name
                            bindingView.materialShopDetailGoodNum.text = data.goods_num.toString()
                            // The three region parts are joined with no separator; nullToString is
                            // applied to each part before joining.
                            bindingView.materialShopDetailArea.text =
                                nullToString(data.province) +
                                        nullToString (data.city) +
                                        nullToString (data.district)
                            bindingView.materialShopDetailAddress.text = data.address
                            // A null createtime falls back to the current time in milliseconds;
                            // otherwise the string is parsed with toLong.
                            bindingView.materialShopDetailTime.text = CustomTimeUtil
                                .TimestampToDateTimeStringValue(data?.createtime?.toLong() ?: System.currentTimeMillis()).toString()
                            // Registered only after a successful load, so the phone request cannot
                            // run before details arrive. It reuses the id string sent in this
                            // request.
                            bindingView.materialDetailShopPhone.setOnClickListener {
                                getPhoneInfoRequest(id)
                            }
//                            设置商品adapter
                            data.goods?.let {
                                if (data.goods != null && data.goods!!.isNotEmpty()) {
                                    for (item: MaterialShopDetailInfoGoodsModel in data.goods!!) {
                                        Log.e("商家的商品：id", item.id.toString())
                                        Log.e("商家的商品：name", item.name.toString())
                                        Log.e("商家的商品：min_price", item.min_price.toString())
                                    }
                                }
                                // toMutableList hands the adapter a new list rather than the
                                // model's own list.
                                mAdapter.setNewInstance(it.toMutableList())
                                mAdapter.notifyDataSetChanged()
                            }
                            //            toolbar
                            bindingView.toolbar.tvTitle.text = data.name
                            mapView = bindingView.materialShopMapView
                            val builder = MapStatus.Builder()
                            builder.zoom(18.0f)
                            var mapPoints =
                                MapStatusUpdateFactory.newMapStatus(builder.target(LatLng(data.lat?.toDouble() ?: 23.12320, data.lng?.toDouble() ?: 115.33443)).build())
                            mapView?.map?.setMapStatus(mapPoints)
                            // 清除定位图标
                            mapView?.map?.clear()
                            // clear() above removes earlier overlays, so repeated loads leave
                            // exactly one marker.
                            val options = ArrayList<OverlayOptions>()
                            var point = LatLng(data.lat?.toDouble() ?: 23.12320, data.lng?.toDouble() ?: 115.33443)
                            // The marker is draggable, flat and drawn at 0.8 alpha.
                            var bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location)
                            //构建MarkerOption，用于在地图上添加Marker
                            var option = MarkerOptions()
                                .position(point)
                                .icon(bitmap)
                                .draggable(true)
                                .flat(true)
                                .alpha(0.8f)
                            options.add(option)
                            mapView?.map?.addOverlays(options);
                        }
                    }
                }

                // Covers network and conversion failures. t.message.toString() turns a null
                // message into the text "null".
                override fun onFailure(
                    call: Call<BaseModel<MaterialShopDetailInfoModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@MaterialShopDetailActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION, null
                    )
                }

            }
        )

    }

    override fun onDestroy() {
        // Forwards the destroy to the map view before the activity itself is torn down, so the map
        // can release its resources.
        bindingView.materialShopMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Sends the shop id with from_type "seller" as a JSON body.
     */
    private fun getPhoneInfoRequest(id: String) {
        // MainScope dispatches on the main thread, so the show is posted and runs after this
        // method returns.
        MainScope().launch {
            hud?.show()
        }
        val map: Map<String, String> = mapOf(
            "id" to id,
            "from_type" to "seller",
        )
        // JSONObject serialises the two-entry map, for example {"id":"7","from_type":"seller"}.
        val ss = JSONObject(map)
        val jsonString = ss.toString()
        Log.e("传入的参数:::::::", jsonString)
        // This builds a plain request body carrying the JSON string with a JSON media type; no
        // form encoding is applied.
        val requestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
        val call: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        val service = call.getPhoneInfoData(requestBody)
        service.enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {
                // The dismiss goes through the main dispatcher, as the show did, so HUD calls stay
                // on the main thread.
                MainScope().launch {
                    hud?.dismiss()
                }
                // When the body or its data is null, no dialog appears; the HUD is still dismissed
                // above.
                if (response.body() != null) {
                    if (response.body()!!.data != null) {
                        // The dialog's text views are looked up by id: the name goes to the top
                        // title, the phone number to the title and msg to the detail.
                        val m = CustomAlertDialog(this@MaterialShopDetailActivity)
                        m.findViewById<TextView>(R.id.cs_myTitleTop).text = response.body()?.data?.name
                        m.findViewById<TextView>(R.id.cs_myTitle).text = response.body()?.data?.phone ?: ""
                        // A null msg is rendered as an empty detail.
                        m.findViewById<TextView>(R.id.cs_myDetail).text = response.body()?.data?.msg?.toString() ?: ""
                        m.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            // The phone number is read from the response when OK is tapped; a null
                            // number dials an empty string.
                            goToSystemCall(this@MaterialShopDetailActivity, response.body()?.data?.phone ?: "")
                        }
                        m.show()
                    }
                }
            }

            // The HUD is dismissed through the main dispatcher as well, and the toast sits at the
            // bottom for the long duration.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                // A failure with no message shows an empty toast text.
                MotionToast.darkToast(
                    this@MaterialShopDetailActivity,
                    "\ufe0f加载失败！",
                    t.message ?: "",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION, null
                )
            }
        })
    }
}
