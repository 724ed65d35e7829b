/*
 * Shows the user's sharing results. It builds the toolbar, the list and a loading indicator, then
 * requests the data once with the stored token and fills a click count, a new-customer count and a
 * list from the reply. initView must run before getInfoRequest, because the request uses the
 * indicator and adapter that initView sets up. Server errors and network errors both end in a
 * bottom toast, and the indicator is dismissed in every outcome.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.ShareChengGuoModel
import com.zenlarix.countrysidehouseandriod.adapters.ShareChengGuoAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShareMyChengGuoBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShareMyChengGuoActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShareMyChengGuoBinding

    /**
     * Created on first access, which happens when initView attaches it to the RecyclerView; the
     * response handler later reuses this same instance.
     */
    private val mAdapter by lazy {
        ShareChengGuoAdapter()
    }

    /**
     * Stays null until initView builds it, so any null-safe call made before then does nothing.
     */
    private var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();
        bindingView = ActivityShareMyChengGuoBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        getInfoRequest()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "分享的成果"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }
        // The indicator is built, shown and then dismissed right away, so the object already
        // exists when getInfoRequest shows it again.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        bindingView.chengGuoRecycleView.adapter = mAdapter
        bindingView.chengGuoRecycleView.layoutManager = LinearLayoutManager(this)
    }

    fun getInfoRequest() {
        hud?.show()
        // A new service proxy is created on each call. The request runs asynchronously, and
        // Retrofit delivers both callbacks on the main thread, so they can touch views directly.
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        retrofit.shareGetChengGuoInfo(CurrentToken.token)
            .enqueue(object : Callback<BaseModel<ShareChengGuoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShareChengGuoModel>>,
                    response: Response<BaseModel<ShareChengGuoModel>>
                ) {
                    hud?.dismiss()
                    // Code 1 is the only success value. A null body also falls into the else
                    // branch, where the toast text becomes the string "null".
                    if (response.body()?.code == 1) {
                        val data = response.body()?.data
                        // If data is null, the counts keep whatever the layout shows and the list
                        // is not replaced.
                        data?.let {
                            bindingView.clickNumId.text = it.click_num.toString()
                            bindingView.newUserNumId.text = it.customer_num.toString()
                            mAdapter.setNewInstance(it.list?.toMutableList())
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        MotionToast.darkToast(
                            this@ShareMyChengGuoActivity,
                            "\ufe0f错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }

                override fun onFailure(call: Call<BaseModel<ShareChengGuoModel>>, t: Throwable) {
                    // Reached for transport or conversion failures, not for codes other than 1; a
                    // missing message is shown as "null".
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ShareMyChengGuoActivity,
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
