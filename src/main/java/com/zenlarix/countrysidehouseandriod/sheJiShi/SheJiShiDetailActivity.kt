/*
 * Shows one designer's detail page: onCreate reads the "id" extra into detailId, fetches the
 * detail through CountrySideRetrofit, and fills the text fields, the vertical case list and a
 * horizontal image strip. The strip moves with the previous and next buttons, and it is re-centred
 * whenever scrolling stops, using the attached LinearSnapHelper together with snapToCenter. The
 * phone button posts the id with from_type "designer" and shows a CustomAlertDialog whose OK
 * button dials the number returned. Each request shows the shared hud spinner and dismisses it
 * from its callbacks, and every listener reads detailId when tapped rather than when it was
 * registered.
 */
package com.zenlarix.countrysidehouseandriod.sheJiShi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiDetailModel
import com.zenlarix.countrysidehouseandriod.adapters.SheJiShiListDetailAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailQiYeAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySheJiShiDetailBinding
import com.zenlarix.countrysidehouseandriod.drawing.DrawingListDetailVC
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.nullToString
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class SheJiShiDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs; because it is lateinit, any access before that
     * assignment throws.
     */
    private lateinit var bindingView: ActivitySheJiShiDetailBinding
    /**
     * Created once in initView and reused by both requests, so it stays null until initView has
     * run, which is why every use goes through ?.
     */
    var hud : KProgressHUD? = null
    /**
     * Stays 0 until onCreate reads the extra, and 0 is also the fallback when "id" is missing; it
     * is sent as teamId on case taps and as the id in the phone request.
     */
    private var detailId : Int = 0

    //企业形象
    private val qiYeAdapter: TeamListDetailQiYeAdapter by lazy {
        // Created on first access, when initView assigns it to the horizontal list; taps on the
        // strip's images are registered but do nothing.
        TeamListDetailQiYeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }
    //案例
    private val mAdapter: SheJiShiListDetailAdapter by lazy {
        // The tap handler reads the adapter's current data, so it always follows the latest list
        // passed to setNewInstance.
        SheJiShiListDetailAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // A null source opens the designer's case (caseId) with this designer (teamId) to
                // call. The value "drawing" opens the drawing detail. Any other source is
                // ignored and the tap does nothing.
                val id = data[position].id
                val resource = data[position].source
                if (resource == null){
                    intent.putExtra("caseId",id)
                    intent.putExtra("teamId",detailId)
                    intent.setClass(this@SheJiShiDetailActivity, SheJiShiDetailCaseActivity::class.java)
                    startActivity(intent)
                }else if (resource == "drawing"){
                    val drawingIntent = Intent()
                    drawingIntent.putExtra("drawingId",id)
                    drawingIntent.setClass(this@SheJiShiDetailActivity, DrawingListDetailVC::class.java)
                    startActivity(drawingIntent)
                }
            }
        }
    }

    /**
     * The binding must be inflated and set before initView touches its views, and the request
     * starts only after detailId has been read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView  = ActivitySheJiShiDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        initView()

        // With no "id" extra this yields 0, and the request is still sent with id 0.
        detailId = intent.getIntExtra("id",0)
        getTeamListDetailRequest(detailId)
    }

    private fun initView(){
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }

        // Builds a spinner that cannot be cancelled and hides it straight away, so it starts
        // hidden; later show and dismiss calls reuse this same instance.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()

        // The id is converted to a string at tap time, so it carries the value set in onCreate
        // after initView returned.
        bindingView.shejishiDetailGetPhoneName.setOnClickListener {
            getPhoneInfoRequest("$detailId")
        }

        bindingView.shejishiListDetailRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@SheJiShiDetailActivity)
        }

        bindingView.shejishiListDetailRecycleViewQiYe.apply {
            adapter = qiYeAdapter
            // Horizontal and not reversed, so position 0 sits at the left edge.
            layoutManager = LinearLayoutManager(this@SheJiShiDetailActivity,LinearLayoutManager.HORIZONTAL,false)
        }

        // Makes flings on the strip settle on a single item instead of stopping between two.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(bindingView.shejishiListDetailRecycleViewQiYe)

        bindingView.qiyeNextBtnId.setOnClickListener {
            showNextImage()
        }

        bindingView.qiyePreBtnId.setOnClickListener {
            showPreviousImage()
        }

        // Every time scrolling settles the item nearest the centre is re-centred. Once it is centred
        // the distance works out to 0, so repeated idle events stop moving the list.
        bindingView.shejishiListDetailRecycleViewQiYe.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动结束时，调整到最近的图片
                    snapToCenter()
                }
            }
        })
    }

    /**
     * Uses the first visible item as the current one. With 5 items and first visible 4, nothing
     * happens. When nothing is laid out the position is -1, so an empty list gives -1 < -1, which
     * is false, and there is no scroll.
     */
    private fun showNextImage() {
        val layoutManager = bindingView.shejishiListDetailRecycleViewQiYe.layoutManager as LinearLayoutManager
        val currentPosition = layoutManager.findFirstVisibleItemPosition()

        if (currentPosition < qiYeAdapter.itemCount - 1) {
            bindingView.shejishiListDetailRecycleViewQiYe.smoothScrollToPosition(currentPosition + 1)
        }
    }

    /**
     * Position 0 has no previous item, and -1 for an empty list also fails the test, so neither
     * scrolls.
     */
    private fun showPreviousImage() {
        val layoutManager = bindingView.shejishiListDetailRecycleViewQiYe.layoutManager as LinearLayoutManager
        val currentPosition = layoutManager.findFirstVisibleItemPosition()

        if (currentPosition > 0) {
            bindingView.shejishiListDetailRecycleViewQiYe.smoothScrollToPosition(currentPosition - 1)
        }
    }

    /**
     * A new, unattached LinearSnapHelper is used only for its findSnapView lookup of the view
     * nearest the centre; the scroll itself is a plain smoothScrollBy.
     */
    private fun snapToCenter() {
        val layoutManager = bindingView.shejishiListDetailRecycleViewQiYe.layoutManager as LinearLayoutManager
        val centerItemView = LinearSnapHelper().findSnapView(layoutManager)
        // Integer division, so an odd width of 1001 gives a centre of 500.
        val recyclerViewCenterX = bindingView.shejishiListDetailRecycleViewQiYe.width / 2

        // Centres the item nearest the centre. Example: with a 1000 px wide list the centre is 500; an
        // item at left 100 and width 600 gives 100 - 500 + 300 = -100, so the list scrolls 100 px
        // and the item's centre moves from 400 to 500. If no view is found, left and width both
        // fall back to 0.
        val centerItemWidth = centerItemView?.width ?: 0

        // 计算要滚动的距离，使得当前可见项居中
        val scrollDistance = (centerItemView?.left ?: 0) - recyclerViewCenterX + centerItemWidth / 2

        // 平滑滚动到计算出的位移
        bindingView.shejishiListDetailRecycleViewQiYe.smoothScrollBy(scrollDistance, 0)
    }

    /**
     * The call is enqueued asynchronously, and its callbacks run on the main thread, where they
     * update views directly.
     */
    private fun getTeamListDetailRequest(id: Int){
        hud?.show()
        //创建retrofit实例
        val appServer = CountrySideRetrofit.create(AppServers::class.java)
        appServer.getSheJiShiDetailData(id).enqueue(object : Callback<SheJiShiDetailModel> {
            override fun onResponse(
                call: Call<SheJiShiDetailModel>,
                response: Response<SheJiShiDetailModel>
            ) {
                // The spinner is hidden 3000 ms later in a MainScope coroutine, while the fields
                // below are filled at once.
                MainScope().launch {
                    delay(3000)
                    hud?.dismiss()
                }

                // The body is null for a non-successful response; then nothing is filled and only
                // the delayed dismissal happens.
                val data = response.body()
                if (data != null){
                    val detailData = data.data
                    if (detailData != null){
                        bindingView.shejishiDetailQiYeDaiMa.text = detailData.id.toString()
                        bindingView.shejishiDetailQiYeMingCheng.text = detailData.name
                        bindingView.shejishiDetailSuoZaiDiQu.text = detailData.province + "/" + detailData.city + "/" + detailData.district.nullToString()
                        bindingView.shejishiDetailFuWuNeiRong.text = detailData.tags
                        bindingView.shejishiDetailQiYeJieShao.text  = detailData.summary
                        //企业形象
                        if (detailData.info_images == null || detailData.info_images.size == 0){
                            bindingView.shejishiListDetailRecycleViewQiYeView.visibility = View.GONE
                            bindingView.qiyeGrayViewId.visibility = View.GONE
                            bindingView.qiyeGrayViewIdSecond.visibility = View.GONE
                        }else{
                            bindingView.shejishiListDetailRecycleViewQiYeView.visibility = View.VISIBLE
                            bindingView.qiyeGrayViewId.visibility = View.VISIBLE
                            bindingView.qiyeGrayViewIdSecond.visibility = View.VISIBLE
                        }
                        //案例
                        val caseData = detailData.cases
                        // Replaces the whole case list with a mutable copy of the returned cases.
                        mAdapter.setNewInstance(caseData.toMutableList())
                        mAdapter.notifyDataSetChanged()
                        //企业形象
                        val imageData = detailData.info_images
                        // When images are null the strip keeps whatever list it already had, which
                        // at first is empty.
                        if (imageData != null){
                            qiYeAdapter.setNewInstance(imageData.toMutableList())
                            mAdapter.notifyDataSetChanged()
                        }

                        bindingView.toolbar.tvTitle.text = detailData.name
                    }
                }
            }

            // Hides the spinner at once and shows an error toast; a throwable with no message
            // displays the text "null", because toString is called on a nullable String.
            override fun onFailure(call: Call<SheJiShiDetailModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@SheJiShiDetailActivity, "\uFE0F加载失败！", t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }

        })
    }

    private fun getPhoneInfoRequest(id: String){
        // Shows the spinner from a MainScope coroutine, so it appears on the main thread.
        MainScope().launch {
            hud?.show()
        }

        // For detailId 12 the JSON holds id "12" as a string and from_type "designer".
        val parameters: Map<String, String> = mapOf(
            "id" to id,
            "from_type" to "designer"
        )
        val jsonObject = JSONObject(parameters)
        val jsonString = jsonObject.toString()

        Log.e("传入的参数:::::::",jsonString)

        // Sends the JSON text as the raw request body with a JSON media type, not as form fields.
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)

        // 定义Retrofit实例
        Retrofit.Builder()
            .baseUrl("https://www.host.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val appServer = CountrySideRetrofit.create(AppServers::class.java)

        appServer.getPhoneInfoData(body).enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {
                // The spinner is hidden whether or not a dialog follows.
                MainScope().launch {
                    hud?.dismiss()
                }

                // A null body or null data shows no dialog, so the tap ends with the spinner
                // closing and nothing else.
                var data = response.body()
                if (data != null){
                    var dataModel = data.data
                    if (dataModel != null){
                        val dialog = CustomAlertDialog(this@SheJiShiDetailActivity)
                        dialog.findViewById<TextView>(R.id.cs_myTitleTop).text = dataModel.name
                        // A null phone shows as empty text, and the OK button then dials an empty
                        // string.
                        dialog.findViewById<TextView>(R.id.cs_myTitle).text = dataModel.phone ?: ""
                        // Only the type "self" selects the text for direct contact with msg
                        // appended; any other type, null included, selects the text saying the
                        // platform answers the number.
                        if (dataModel.type == "self"){
                            dialog.findViewById<TextView>(R.id.cs_myDetail).text = "积分高于50分，"+dataModel.msg
                            dialog.findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：拨打电话请说在乡住平台看到的。"
                        }else{
                            dialog.findViewById<TextView>(R.id.cs_myDetail).text = "积分低于50分，此号码由平台方接听。"
                            dialog.findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                        }

                        // Dials through goToSystemCall; this listener does not close the dialog.
                        dialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            this@SheJiShiDetailActivity.goToSystemCall(dataModel.phone ?: "")
                        }

                        dialog.show()

                    }
                }
            }

            // Dismisses the spinner and shows the same error toast as the detail request.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }

                MotionToast.darkToast(this@SheJiShiDetailActivity, "\uFE0F加载失败！", t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }

        })

    }

}
