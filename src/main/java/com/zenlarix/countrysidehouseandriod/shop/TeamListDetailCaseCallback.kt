/*
 * Fills the case add/edit screen with one case fetched through Retrofit, writing directly into the
 * activity's public fields, its bindingView widgets and the shared CurrentLocation holder. On a
 * response the progress HUD is closed first. A null body clears the session in CurrentToken and
 * LocalStore and opens LoginActivity. Otherwise the item's text fields, region, status and cover
 * image are bound, and five comma-separated image lists each become a Uri list for their own
 * adapter. A transport failure closes the HUD and shows an error toast; the activity's binding and
 * adapters must already exist when either method runs.
 */
package com.zenlarix.countrysidehouseandriod.shop

import com.zenlarix.countrysidehouseandriod.network.APIManage
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.ShopCaseManageDetailModel
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Holds no state of its own beyond the HUD and the target activity. Every bound value is pushed
 * into that activity, which owns it afterwards and reads it back later, for example the region
 * strings and the image lists.
 */
class TeamListDetailCaseCallback(
    private val hud: KProgressHUD,
    private val activity: ShopCaseManageAddActivity
) : Callback<BaseModel<ShopCaseManageDetailModel>> {
    override fun onResponse(
        call: Call<BaseModel<ShopCaseManageDetailModel>>,
        response: Response<BaseModel<ShopCaseManageDetailModel>>
    ) {
        // Dismissed before any branching, so the HUD closes on the logout path, on the bind path
        // and when data or item is null.
        hud.dismiss()
        // Retrofit returns a null body for any non-2xx status and when the converter yields
        // nothing. Every such case is treated here as a lost login rather than as a load error.
        if (response.body()==null){
            // The in-memory session fields and the copies written through LocalStore are both
            // blanked. Without the stored copies being cleared, the old token would still be found
            // under the same keys.
            CurrentToken.token = ""
            CurrentToken.type = ""
            CurrentToken.phone = ""
            CurrentToken.name = ""
            CurrentToken.avatar = ""
            LocalStore.setStringSF(activity, "token", "")
            LocalStore.setStringSF(activity, "type", "")
            LocalStore.setStringSF(activity, "name", "")
            LocalStore.setStringSF(activity, "phone", "")
            LocalStore.setStringSF(activity, "avatar", "")
            // The current screen is not finished before LoginActivity starts, so it stays on the
            // back stack.
            val intent= Intent()
            intent.setClass(activity,LoginActivity::class.java)
            activity.startActivity(intent)
            // Returns early so nothing below touches the binding with a missing body.
            return
        }
        // If data or item is null, nothing is bound and no message is shown; the form keeps
        // whatever it already held.
        response.body()?.let { model ->
            model.data?.let {
                it.item?.let { item ->
                    activity.bindingView.toolbar.tvTitle.setText("编辑")
                    activity.bindingView.caseAddCaseNameId.setText(item.name)
                    activity.bindingView.caseAddCaseAreaId.setText(item.area)
                    activity.bindingView.caseAddDetailAddressId.setText(item.address)
                    // Kotlin's toString on a nullable value yields the text "null" rather than an
                    // empty string.
                    activity.lng=item.lng.toString()
                    activity.lat=item.lat.toString()
                    activity.province=item.province.toString()
                    activity.city=item.city.toString()
                    activity.district=item.district.toString()
                    activity.project_status=item.project_status.toString()
                    activity.bindingView.caseAddCaseMoneyId.setText(item.cost)
                    // The region is written to the shared CurrentLocation first and then copied
                    // back into the activity, so both hold the same three strings.
                    CurrentLocation.province=item.province.toString()
                    CurrentLocation.city=item.city.toString()
                    CurrentLocation.district=item.district.toString()
                    activity.province = CurrentLocation.province
                    activity.city = CurrentLocation.city
                    activity.district = CurrentLocation.district
                    // With province "Zhejiang", city "Hangzhou" and district "Xihu", the label
                    // shows "Zhejiang/Hangzhou/Xihu". A province of length 0 or 1 clears the label
                    // instead.
                    if (activity.province.length>1){
                        activity.bindingView.caseAddProvinceCityDistrctId.setText(
                            CurrentLocation.province + "/" + CurrentLocation.city + "/" + CurrentLocation.district)
                    }else{
                        activity.bindingView.caseAddProvinceCityDistrctId.setText(
                            "")
                    }
                    // Only the status "1" checks the in-progress button; any other value, empty
                    // included, checks the finished one. Both buttons are set explicitly each
                    // time.
                    if (activity.project_status=="1"){
                        activity.bindingView.caseAddXiangmuStateJinxingId.setChecked(true)
                        activity.bindingView.caseAddXiangmuStateFinishIdid.setChecked(false)
                    }else{
                        activity.bindingView.caseAddXiangmuStateFinishIdid.setChecked(true)
                        activity.bindingView.caseAddXiangmuStateJinxingId.setChecked(false)
                    }
                    // The stored value is the base URL plus the relative path and is used as
                    // Glide's load target. The check below tests the raw path, so an empty path
                    // leaves the cover views' visibility unchanged.
                    activity.cover_image =APIManage.ALI_OSS_HTTP_API + item.cover_image
                    if (item.cover_image.toString().length > 0) {
                        activity.bindingView.caseCoverImageId.setVisibility(View.VISIBLE)
                        activity.bindingView.caseCoverBtnDeleteId.setVisibility(View.VISIBLE)
                        // Crops to fill the view, uses white while loading and on error, skips the
                        // fade-in, and caches the decoded resource on disk.
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(android.R.color.white)
                            .error(android.R.color.white)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        Glide.with(activity.bindingView.caseCoverImageId)
                            .load(activity.cover_image)
                            .apply(options)
                            .into(activity.bindingView.caseCoverImageId)
                        // The address field receives the relative path, not the full URL held in
                        // activity.cover_image.
                        activity.bindingView.caseImageCoverAddressId.setText(
                            item.cover_image.toString()
                        )
                    }
                    if (item.designer_xiaoguo_images != null && item.designer_xiaoguo_images != "") {
                        activity.xiaoguoimages = item.designer_xiaoguo_images.toString().split(",") as MutableList<String>
                        val listxiaoguo: ArrayList<Uri> = ArrayList()
                        for (xiaoguoimgs in activity.xiaoguoimages) {
                            if (xiaoguoimgs.contains("http")) {
                                listxiaoguo.add(Uri.parse(xiaoguoimgs))
                            } else {
                                listxiaoguo.add(Uri.parse(APIManage.ALI_OSS_HTTP_API + xiaoguoimgs))
                            }
                        }
                        // The adapter receives the whole new Uri list, replacing any earlier one,
                        // and is then told to redraw.
                        activity.xiaoguoOssAdapter.setNewInstance(listxiaoguo)
                        activity.xiaoguoOssAdapter.notifyDataSetChanged()
                        if (activity.xiaoguoimages.size > 0){
                            activity.bindingView.xiaoguoOssRecycleView.setVisibility(View.VISIBLE)
                            // Only the first entry goes into the address field. A URL that begins
                            // with the OSS base is reduced to its relative path, while an http URL
                            // on another host passes through replace unchanged.
                            if (activity.xiaoguoimages[0].contains("http")) {
                                activity.bindingView.xiaoguoCaseImagesArrayAddressId.setText(
                                    activity.xiaoguoimages[0].replace(
                                        APIManage.ALI_OSS_HTTP_API,
                                        ""
                                    )
                                )
                            } else {
                                activity.bindingView.xiaoguoCaseImagesArrayAddressId.setText(
                                    activity.xiaoguoimages[0]
                                )
                            }
                        }
                    }
                    // Same split, prefixing and binding as the list above, here for
                    // designer_huxing_images into huxingimages, huxingOssAdapter and the huxing
                    // views.
                    if (item.designer_huxing_images != null && item.designer_huxing_images != "") {
                        activity.huxingimages = item.designer_huxing_images.toString().split(",") as MutableList<String>
                        val listhuxing: ArrayList<Uri> = ArrayList()
                        for (huxingimgs in activity.huxingimages) {
                            if (huxingimgs.contains("http")) {
                                listhuxing.add(Uri.parse(huxingimgs))
                            } else {
                                listhuxing.add(Uri.parse(APIManage.ALI_OSS_HTTP_API + huxingimgs))
                            }
                        }
                        activity.huxingOssAdapter.setNewInstance(listhuxing)
                        activity.huxingOssAdapter.notifyDataSetChanged()
                        if (activity.huxingimages.size > 0){
                            activity.bindingView.huxingOssRecycleView.setVisibility(View.VISIBLE)
                            if (activity.huxingimages[0].contains("http")) {
                                activity.bindingView.huxingCaseImagesArrayAddressId.setText(
                                    activity.huxingimages[0].replace(
                                        APIManage.ALI_OSS_HTTP_API,
                                        ""
                                    )
                                )
                            } else {
                                activity.bindingView.huxingCaseImagesArrayAddressId.setText(
                                    activity.huxingimages[0]
                                )
                            }
                        }
                    }
                    // Same pattern for designer_shigong_images into shigongimages,
                    // shigongOssAdapter and the shigong views.
                    if (item.designer_shigong_images != null&& item.designer_shigong_images != "") {
                        activity.shigongimages = item.designer_shigong_images.toString().split(",") as MutableList<String>
                        val listshigong: ArrayList<Uri> = ArrayList()
                        for (shigongimgs in activity.shigongimages) {
                            if (shigongimgs.contains("http")) {
                                listshigong.add(Uri.parse(shigongimgs))
                            } else {
                                listshigong.add(Uri.parse(APIManage.ALI_OSS_HTTP_API + shigongimgs))
                            }
                        }
                        activity.shigongOssAdapter.setNewInstance(listshigong)
                        activity.shigongOssAdapter.notifyDataSetChanged()
                        if (activity.shigongimages.size > 0){
                            activity.bindingView.shigongOssRecycleView.setVisibility(View.VISIBLE)
                            if (activity.shigongimages[0].contains("http")) {
                                activity.bindingView.shigongCaseImagesArrayAddressId.setText(
                                    activity.shigongimages[0].replace(
                                        APIManage.ALI_OSS_HTTP_API,
                                        ""
                                    )
                                )
                            } else {
                                activity.bindingView.shigongCaseImagesArrayAddressId.setText(
                                    activity.shigongimages[0]
                                )
                            }
                        }
                    }
                    // Same pattern again, but builder_shigong_images lands in guochengimages,
                    // guochengOssAdapter and the guocheng views.
                    if (item.builder_shigong_images != null&& item.builder_shigong_images != "") {
                        activity.guochengimages = item.builder_shigong_images.toString().split(",") as MutableList<String>
                        val listguocheng: ArrayList<Uri> = ArrayList()
                        for (guochengimgs in activity.guochengimages) {
                            if (guochengimgs.contains("http")) {
                                listguocheng.add(Uri.parse(guochengimgs))
                            } else {
                                listguocheng.add(Uri.parse(APIManage.ALI_OSS_HTTP_API + guochengimgs))
                            }
                        }
                        activity.guochengOssAdapter.setNewInstance(listguocheng)
                        activity.guochengOssAdapter.notifyDataSetChanged()
                        if (activity.guochengimages.size > 0){
                            activity.bindingView.guochengOssRecycleView.setVisibility(View.VISIBLE)
                            if (activity.guochengimages[0].contains("http")) {
                                activity.bindingView.guochengCaseImagesArrayAddressId.setText(
                                    activity.guochengimages[0].replace(
                                        APIManage.ALI_OSS_HTTP_API,
                                        ""
                                    )
                                )
                            } else {
                                activity.bindingView.guochengCaseImagesArrayAddressId.setText(
                                    activity.guochengimages[0]
                                )
                            }
                        }
                    }
                    // Same pattern for builder_jungong_images into jungongimages,
                    // jungongOssAdapter and the jungong views.
                    if (item.builder_jungong_images != null && item.builder_jungong_images != "") {
                        activity.jungongimages = item.builder_jungong_images.toString().split(",") as MutableList<String>
                        val listjungong: ArrayList<Uri> = ArrayList()
                        for (jungongimgs in activity.jungongimages) {
                            if (jungongimgs.contains("http")) {
                                listjungong.add(Uri.parse(jungongimgs))
                            } else {
                                listjungong.add(Uri.parse(APIManage.ALI_OSS_HTTP_API + jungongimgs))
                            }
                        }
                        activity.jungongOssAdapter.setNewInstance(listjungong)
                        activity.jungongOssAdapter.notifyDataSetChanged()
                        if (activity.jungongimages.size > 0){
                            activity.bindingView.jungongOssRecycleView.setVisibility(View.VISIBLE)
                            if (activity.jungongimages[0].contains("http")) {
                                activity.bindingView.jungongCaseImagesArrayAddressId.setText(
                                    activity.jungongimages[0].replace(
                                        APIManage.ALI_OSS_HTTP_API,
                                        ""
                                    )
                                )
                            } else {
                                activity.bindingView.jungongCaseImagesArrayAddressId.setText(
                                    activity.jungongimages[0]
                                )
                            }
                        }
                    }
                    activity.bindingView.caseAddDetailIntroduceId.setText(item.description)
                    // The type label comes from activity.getName, given the type id as text.
                    activity.bindingView.caseAddCaseTypeId.setText(activity.getName(item.type_id.toString()))
                    // Shown as longitude then latitude, joined by a comma. For example, "120.15"
                    // and "30.28" give "120.15,30.28".
                    val zuobiaow=item.lng+","+item.lat
                    activity.bindingView.caseAddZuobiaoId.setText(zuobiaow)
                }
            }
        }
    }

    /**
     * Runs on network or conversion errors, where no response exists, so the session is kept and
     * only an error is reported.
     */
    override fun onFailure(call: Call<BaseModel<ShopCaseManageDetailModel>>, t: Throwable) {
        t.printStackTrace()
        hud.dismiss()
        // The throwable's message is the toast body; a throwable without a message shows the text
        // "null".
        MotionToast.darkToast(
            activity,
            "\uFE0F加载失败！",
            t.message.toString(),
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            null
        )
    }
}
