/*
 * Shows the user's sharing earnings. It builds the toolbar, the list and a loading indicator, then
 * requests the earnings once with the stored token and fills a total and a list from the reply.
 * initView has to run before getInfoRequest, since the request shows the indicator and feeds the
 * adapter that initView prepares. After a successful reply, the list, the total block and a
 * no-data view are switched according to whether the list has entries; failures end in a bottom
 * toast, and the indicator is dismissed on each path.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.ShareShouYiModel
import com.zenlarix.countrysidehouseandriod.adapters.ShareShouYiAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShareMyShouYiBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShareMyShouYiActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityShareMyShouYiBinding

    /**
     * Created lazily when initView attaches it to the RecyclerView; the same instance receives
     * every later list.
     */
    private val mAdapter by lazy {
        ShareShouYiAdapter()
    }

    private var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();
        bindingView = ActivityShareMyShouYiBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        getInfoRequest()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "分享的收益"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }

        // The indicator is shown and dismissed at once, so hud is non-null by the time
        // getInfoRequest shows it again.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        bindingView.shouYiRecycleView.adapter = mAdapter
        bindingView.shouYiRecycleView.layoutManager = LinearLayoutManager(this)
    }

    fun getInfoRequest() {
        hud?.show()
        // The call is asynchronous, and Retrofit runs these callbacks on the main thread on
        // Android, so views can be updated inside them.
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        retrofit.shareGetShouYiInfo(CurrentToken.token)
            .enqueue(object : Callback<BaseModel<ShareShouYiModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShareShouYiModel>>,
                    response: Response<BaseModel<ShareShouYiModel>>
                ) {
                    hud?.dismiss()
                    // Only code 1 counts as success. A null body fails this check, and the toast
                    // then shows the text "null".
                    if (response.body()?.code == 1) {
                        // If data or total is missing, null is assigned and the label shows no
                        // text.
                        bindingView.shouYiSumId.text = response.body()?.data?.total
                        // A null list skips this block, so the adapter keeps any rows it already
                        // had; the visibility switch below hides them.
                        response.body()?.data?.list?.let {
                            mAdapter.setNewInstance(it.toMutableList())
                            mAdapter.notifyDataSetChanged()
                        }

                        // For example, a list of 3 entries shows the list and the total block,
                        // while a null list or 0 entries hides both and shows only the no-data
                        // view.
                        if (response.body()?.data?.list == null || response.body()?.data?.list?.size == 0){
                            bindingView.shouYiRecycleView.visibility = View.GONE
                            bindingView.noDataId.visibility = View.VISIBLE
                            bindingView.jiFenAllViewId.visibility = View.GONE
                        }else{
                            bindingView.shouYiRecycleView.visibility = View.VISIBLE
                            bindingView.noDataId.visibility = View.GONE
                            bindingView.jiFenAllViewId.visibility = View.VISIBLE
                        }
                    } else {
                        MotionToast.darkToast(
                            this@ShareMyShouYiActivity,
                            "\ufe0f错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }

                // Covers transport or parsing failures rather than codes other than 1; the list
                // and no-data views keep their current visibility.
                override fun onFailure(call: Call<BaseModel<ShareShouYiModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@ShareMyShouYiActivity,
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
