/*
 * Shows the building styles for the cost estimate in a two-column grid and opens the sub-style
 * screen for the style that is tapped. onCreate shows a loading overlay that can't be cancelled,
 * sets up the toolbar and list, then fetches the styles. The response callback hides the overlay,
 * then either fills the adapter or shows an error toast. A tap passes the style's id and its
 * sub-style list on to MakePriceSubStyleActivity.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.MakePriceStyleModel
import com.zenlarix.countrysidehouseandriod.MakePriceStyleSubModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.MakePriceStyleAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMakePriceStyleBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class MakePriceStyleActivity : AppCompatActivity() {

    /**
     * Loading overlay, created and shown in onCreate and dismissed by both request callbacks.
     */
    private var hud: KProgressHUD? = null
    private lateinit var bindingView: ActivityMakePriceStyleBinding
    /**
     * Created on first use, in initView, so the click handler is in place before any data arrives.
     */
    private val mAdapter : MakePriceStyleAdapter by lazy {
        MakePriceStyleAdapter().apply {
            setOnItemClickListener { adapterTmp, _, position ->
                val intent = Intent()
                intent.putExtra("fengge", (adapterTmp.data[position] as MakePriceStyleModel).id)
                // The sub-styles go in as a parcelable list, so subs must really be a
                // java.util.ArrayList or the cast throws.
                intent.putParcelableArrayListExtra("subs", (adapterTmp.data[position] as MakePriceStyleModel).subs as java.util.ArrayList<MakePriceStyleSubModel>)
                intent.setClass(this@MakePriceStyleActivity, MakePriceSubStyleActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();
        bindingView = ActivityMakePriceStyleBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The overlay can't be cancelled, so the user waits until the request either succeeds or
        // fails.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f)
            .show()

        initView()
        getMakePriceDataRequest()
    }

    fun initView(){
        bindingView.toolbar.tvTitle.text = "选择您喜欢的风格"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE

        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.makePriceStyleRecycleView.apply {
            adapter = mAdapter
            // Two columns in a staggered grid, so the cells in a column can differ in height.
            layoutManager  = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        }
    }

    private fun getMakePriceDataRequest(){
        // The overlay is already showing from onCreate, so this call leaves it as it is.
        hud?.show()
        CountrySideRetrofit.create(AppServers::class.java).getMaKePriceStyleData().enqueue(object : Callback<BaseListModel<MakePriceStyleModel>>{
            override fun onResponse(
                call: Call<BaseListModel<MakePriceStyleModel>>,
                response: Response<BaseListModel<MakePriceStyleModel>>
            ) {
                hud?.dismiss()
                // Retrofit gives a null body for an unsuccessful HTTP status, and that case goes
                // to the error toast with the status message.
                val responseBack = response.body()
                if (responseBack != null) {
                    // If the body has no data, the overlay is gone but the list stays empty and no
                    // toast appears.
                    responseBack.data?.let { data ->
                        data.forEach {
                            Log.e("造价风格详情：id",it.id.toString())
                            Log.e("造价风格详情：name",it.name.toString())
                            Log.e("造价风格详情：images",it.image.toString())
                        }
                        // setNewInstance replaces the adapter's whole list with the new styles,
                        // not adding to it.
                        mAdapter.setNewInstance(data)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    MotionToast.darkToast(this@MakePriceStyleActivity,
                        "\uFE0F加载失败！",
                        response.message(), MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(this@MakePriceStyleActivity, R.font.intro)
                    )
                }
            }

            // Called on a network error or a failed conversion; the exception text is shown in the
            // toast.
            override fun onFailure(call: Call<BaseListModel<MakePriceStyleModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@MakePriceStyleActivity,
                    "\uFE0F加载失败！",
                    t.message.toString(), MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(this@MakePriceStyleActivity, R.font.intro)
                )
            }
        })
    }
}
