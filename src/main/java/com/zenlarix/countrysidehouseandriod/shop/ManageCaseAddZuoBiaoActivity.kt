/*
 * Lets the user pick a latitude and longitude, either by tapping a Baidu map or by choosing from
 * address suggestions, and hands the pair back to the calling screen. onCreate inflates the
 * binding, then initView wires the toolbar, suggestion list, confirm button and text watcher, and
 * calls initMap, which sets the map's starting view and creates the SuggestionSearch. Map taps,
 * POI taps and suggestion picks all write truncated coordinates into the same two text fields. The
 * confirm button reads those fields as the single source of the result. Typing two or more
 * characters triggers a suggestion search, and onGetSuggestionResult refills the adapter with the
 * results.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.zenlarix.countrysidehouseandriod.MapSelectAddressModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.MapSelectAddressListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityManageCaseAddZuoBiaoBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ManageCaseAddZuoBiaoActivity : AppCompatActivity() ,
    BaiduMap.OnMapClickListener,
    OnGetSuggestionResultListener{

    /**
     * Assigned in onCreate before initView runs; the lazy adapter and every listener read it, so
     * none of them may fire earlier.
     */
    lateinit var bindingView: ActivityManageCaseAddZuoBiaoBinding
    private var mapView: MapView? = null
    private var mCoder: GeoCoder? = null
    /**
     * Created on first access, which is the adapter assignment in initView. An item click copies
     * the picked model's coordinates (null becomes "0") and its address into the three fields.
     */
    private val mAdapter: MapSelectAddressListAdapter by lazy {
        MapSelectAddressListAdapter().apply {
            this.setOnItemClickListener { adapter, _, pos ->
                bindingView.zuobiaoLatId.setText(getNoMoreThanSixDigits((adapter.data[pos] as MapSelectAddressModel).latitude ?: 0.0))
                bindingView.zuobiaoLongId.setText(getNoMoreThanSixDigits((adapter.data[pos] as MapSelectAddressModel).longitude ?: 0.0))
                bindingView.zuobiaoInputTextId.setText((adapter.data[pos] as MapSelectAddressModel).address)
                // hide the suggestion list shortly after a pick
                MainScope().launch {
                    // Setting the address above re-runs afterTextChanged, which shows the list
                    // again for text of two or more characters. This delayed hide runs after that.
                    delay(500)
                    bindingView.cityAddressListRecycleviewId.visibility = View.GONE
                }
            }
        }
    }

    /**
     * On a tap, the two fields are filled and the map is redrawn with a single marker at the
     * tapped point. The fallback coordinates are used only when p0 is null.
     */
    override fun onMapClick(p0: LatLng?) {
        Log.e("纬度", p0?.latitude.toString())
        Log.e("精度", p0?.longitude.toString())
        bindingView.zuobiaoLatId.setText(getNoMoreThanSixDigits(p0?.latitude.toString().toDouble()))
        bindingView.zuobiaoLongId.setText(getNoMoreThanSixDigits(p0?.longitude ?: 0.0))

        // clear removes every overlay, so at most one marker is visible after each tap.
        mapView?.map?.clear()
        val latLng = LatLng(p0?.latitude?:34.12, p0?.longitude?:112.33)

        val option = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei_zuobiao))
        mapView?.map?.addOverlay(option)
    }

    /**
     * Does the same as onMapClick, but for taps on a point of interest, using its position.
     */
    override fun onMapPoiClick(p0: MapPoi?) {
        Log.e("名称",p0?.name.toString())
        Log.e("纬度",p0?.position?.longitude.toString())
        Log.e("精度",p0?.position?.longitude.toString())
        bindingView.zuobiaoLatId.setText(getNoMoreThanSixDigits(p0?.position?.latitude.toString().toDouble()))
        bindingView.zuobiaoLongId.setText(getNoMoreThanSixDigits(p0?.position?.longitude ?: 0.0))

        mapView?.map?.clear()
        val latLng = LatLng(p0?.position?.latitude?:34.12, p0?.position?.longitude?:112.33)

        val option = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei_zuobiao))
        mapView?.map?.addOverlay(option)
    }

    /**
     * The binding must be inflated and set as content before initView, since initView reads its
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        bindingView = ActivityManageCaseAddZuoBiaoBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.setText("拾取坐标")
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.cityAddressListRecycleviewId.layoutManager = LinearLayoutManager(this)
        bindingView.cityAddressListRecycleviewId.adapter = mAdapter

        bindingView.zuobiaoOkId.setOnClickListener {
            val intent = Intent()
            var long = bindingView.zuobiaoLongId.text.trim().toString()
            var lat = bindingView.zuobiaoLatId.text.trim().toString()
            // Both fields are trimmed first, so whitespace-only input counts as empty and the
            // toast blocks the result.
            if(long.length ==0 || lat.length == 0){
                MotionToast.darkToast(this@ManageCaseAddZuoBiaoActivity,
                    "\uFE0F请点击获取坐标！",
                    "",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                return@setOnClickListener

            }
            // Both values are passed through getNoMoreThanSixDigits again, so the extras are
            // strings with at most six decimals.
            intent.putExtra("long",getNoMoreThanSixDigits(long.toDouble()))
            intent.putExtra("lat",getNoMoreThanSixDigits(lat.toDouble()))
            // The caller reads result code 17 together with the "long" and "lat" extras.
            setResult(17,intent)
            finish()
        }

        initMap()
        bindingView.zuobiaoInputTextId.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("文字2",s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("文字1",s.toString())
                // Fewer than two characters hides the list and sends no request.
                if((s?.length ?: 0) >= 2){
                    bindingView.cityAddressListRecycleviewId.visibility = View.VISIBLE
                    // The search city is the last comma-separated part of provinceAndCitySelect.
                    // For example, "A,B,C" gives "C", and a string with no comma is used whole.
                    var districtStr = CurrentLocation.provinceAndCitySelect.split(",").last()
                    var option = SuggestionSearchOption().city(districtStr).keyword(s?.trim().toString())
                    // search is created by initMap, which is called before this watcher is
                    // attached.
                    search?.requestSuggestion(option)
                } else{
                    bindingView.cityAddressListRecycleviewId.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Created in initMap and released in onDestroy.
     */
    private var search: SuggestionSearch? = null
    fun initMap() {
        mapView = bindingView.zuoBiaoMapView
        // The map starts at this default centre at zoom 6. It is replaced by the stored city at
        // zoom 14 when one is set.
        val defaultCenter = LatLng(34.16, 112.12)
        val defaultView: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder().zoom(6.0f)
                .target(defaultCenter).build()
        )
        mapView?.map?.setMapStatus(defaultView)
        mapView?.map?.setOnMapClickListener(this)
        search = SuggestionSearch.newInstance()
        search?.setOnGetSuggestionResultListener(this)
        // A stored longitude of exactly 0.0 is treated as no city chosen, so the default view
        // stays.
        if(CurrentLocation.caseAddSelectCityJingdu == 0.0){
            return
        }
        val cityCenter = LatLng(CurrentLocation.caseAddSelectCityWeidu,
            CurrentLocation.caseAddSelectCityJingdu)
        val cityView: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder().zoom(14.0f)
                .target(cityCenter).build()
        )
        mapView?.map?.setMapStatus(cityView)
    }

    /**
     * The pattern allows at most six fraction digits and drops trailing zeros. FLOOR rounds toward
     * negative infinity. For example, 112.1234567 gives "112.123456", -1.0000005 gives
     * "-1.000001", and 34.5 gives "34.5".
     */
    fun getNoMoreThanSixDigits(number: Double): String {
        val formatter = DecimalFormat("0.######")
        formatter.roundingMode = RoundingMode.FLOOR
        return formatter.format(number)
    }

    override fun onGetSuggestionResult(p0: SuggestionResult?) {
        // A null result or suggestion list returns early and leaves the current list unchanged.
        if (null == p0?.allSuggestions) {
            return
        }
        val realList = ArrayList<MapSelectAddressModel>()
        p0.allSuggestions.forEach {
            Log.e("检索结果", it.address)
            Log.e("检索结果", it.city)
            Log.e("检索结果", it.district)
            Log.e("检索结果", it.pt?.longitude.toString())
            Log.e("检索结果", it.pt?.latitude.toString())
            // Suggestions with an empty address are skipped, so they never appear in the list.
            if(it.address.length>0){
                realList.add(MapSelectAddressModel(it.address,it.city,it.district,it.pt?.longitude,it.pt?.latitude))
            }
        }
        // Replaces the adapter's whole data list with this result set rather than appending to it.
        mAdapter.setNewInstance(realList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, and the suggestion search is released
        // afterwards.
        mapView?.onDestroy()
        super.onDestroy()
        search?.destroy()
    }
}
