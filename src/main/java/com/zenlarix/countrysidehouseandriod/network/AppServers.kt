package com.zenlarix.countrysidehouseandriod.network

import com.zenlarix.countrysidehouseandriod.AIBaseModel
import com.zenlarix.countrysidehouseandriod.AIHuoQuTuZhiModel
import com.zenlarix.countrysidehouseandriod.AIShengChengTuZhiModel
import com.zenlarix.countrysidehouseandriod.AiDownloadModel
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BasePWRequestModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.BuildingHouseModel
import com.zenlarix.countrysidehouseandriod.ChaXunScoreModel
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.DownloadPageModel
import com.zenlarix.countrysidehouseandriod.DrawingListDetailModel
import com.zenlarix.countrysidehouseandriod.DrawingListModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongGongRenDetailModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongJobModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongOptionsModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongWorkDetailModel
import com.zenlarix.countrysidehouseandriod.GouZhaiJiDiModel
import com.zenlarix.countrysidehouseandriod.HomeBannerModel
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiListModel
import com.zenlarix.countrysidehouseandriod.KeHuGroupModel
import com.zenlarix.countrysidehouseandriod.LoginModel
import com.zenlarix.countrysidehouseandriod.MakePriceResultModel
import com.zenlarix.countrysidehouseandriod.MakePriceStyleModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListModel
import com.zenlarix.countrysidehouseandriod.MaterialShopDetailInfoModel
import com.zenlarix.countrysidehouseandriod.MaterialShopInfoThenGoodsInfoModel
import com.zenlarix.countrysidehouseandriod.MaterialShopListModel
import com.zenlarix.countrysidehouseandriod.MyDownloadInfoModel
import com.zenlarix.countrysidehouseandriod.OSSInfoModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.QiYeSetInfoModel
import com.zenlarix.countrysidehouseandriod.RegisterModel
import com.zenlarix.countrysidehouseandriod.ShareChengGuoModel
import com.zenlarix.countrysidehouseandriod.ShareInfoModel
import com.zenlarix.countrysidehouseandriod.ShareQRCodeModel
import com.zenlarix.countrysidehouseandriod.ShareShouYiModel
import com.zenlarix.countrysidehouseandriod.ShareWeChatModel
import com.zenlarix.countrysidehouseandriod.SheJiShiCaseModel
import com.zenlarix.countrysidehouseandriod.SheJiShiDetailModel
import com.zenlarix.countrysidehouseandriod.SheJiShiModel
import com.zenlarix.countrysidehouseandriod.SheJiShiOptionsModel
import com.zenlarix.countrysidehouseandriod.ShengChengJiHuiModel
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.ShopCaseManageDetailModel
import com.zenlarix.countrysidehouseandriod.ShopCaseManageModel
import com.zenlarix.countrysidehouseandriod.ShopKeHuDetailInfoModel
import com.zenlarix.countrysidehouseandriod.ShopPrePayModel
import com.zenlarix.countrysidehouseandriod.ShopScoreInfoModel
import com.zenlarix.countrysidehouseandriod.ShopYunCallRecordListModel
import com.zenlarix.countrysidehouseandriod.TeamListDetailCaseInfoModel
import com.zenlarix.countrysidehouseandriod.TeamListDetailModel
import com.zenlarix.countrysidehouseandriod.TeamListModel
import com.zenlarix.countrysidehouseandriod.TeamRuZhuRequestModel
import com.zenlarix.countrysidehouseandriod.TuZhiYuOrderDetailModel
import com.zenlarix.countrysidehouseandriod.TuZhiYuOrderModel
import com.zenlarix.countrysidehouseandriod.UpdateModel
import com.zenlarix.countrysidehouseandriod.YuSuanInfoListModel
import com.zenlarix.countrysidehouseandriod.ZiYouKeHuListDetailModel
import com.zenlarix.countrysidehouseandriod.ZiYouKeHuListModel

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

// ================= 网络请求接口 ====================
public interface AppServers {


    // 获取手机信息的接口
    @Headers("Accept: application/json", "X-Requested-With: XMLHttpRequest")
    @POST("/data/call_bind")
    fun getPhoneInfoData(@Body parameters: RequestBody): Call<BaseModel<PhoneInfoModel>>

    // 一键登录的接口
    @Headers("Accept: application/json")
    @POST("/api/user/login_by_alitoken")
    fun oneKeyLoginData(@Body parameters: RequestBody): Call<BaseModel<LoginModel>>


    /////////////////////////////////////////////// 首页数据

    // app有没有更新
    @GET("/api/common/checkupdate")
    @Headers("Accept: application/json")
    fun getUpdateData(): Call<BaseModel<UpdateModel>>

    // 首页Header滑动
    @GET("/api/common/banner")
    @Headers("Accept: application/json")
    fun getHomeBannerData(): Call<BaseListModel<HomeBannerModel>>

    /**
     * 获取百科列表的数据
     */
    @GET("/api/article/list") @Headers("Accept: application/json")
    fun getBaiKeListData(@QueryMap parameters: Map<String, String>): Call<BuildingHouseModel>

    /**
     * 获取百科列表的数据 - 取得页面的省市区数据
     */
    @GET("/api/common/area") @Headers("Accept: application/json")
    fun getCityInfoData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<CityInfoListModel>>

    /**
     * 获取省市区数据 - 本地模型
     */
    @GET("/api/common/area") @Headers("Accept: application/json")
    fun getCityLocalInfoData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<CityInfoListLocalModel>>

    // 获取设计师首页列表的接口
    @Headers("Accept: application/json")
    @POST("/api/designer/list")
    fun getSheJiShiListData(@Body parameters: RequestBody): Call<SheJiShiModel>

    // 获取设计师Option List接口
    @GET("/api/designer/options") @Headers("Accept: application/json")
    fun getSheJiShiOptions(@QueryMap parameters: Map<String, String>): Call<SheJiShiOptionsModel>

    // 获取设计师详情的接口
    @GET("/api/designer/item/id/{id}") @Headers("Accept: application/json")
    fun getSheJiShiDetailData(@Path("id") id: Int): Call<SheJiShiDetailModel>

    // 获取设计师案例里面的案例 - Detail案例数据接口
    @GET("/api/designer/case/id/{id}") @Headers("Accept: application/json")
    fun getSheJiShiCaseDetailData(@Path("id") id: Int): Call<SheJiShiCaseModel>

    // 图纸详情页面获取数据接口
    @GET("/api/drawing/item/id/{id}") @Headers("Accept: application/json")
    fun getDrawingListDetailData(@Path("id") id: Int): Call<BaseModel<DrawingListDetailModel>>

    // 地图气泡 - 设计师
    @Headers("Accept: application/json")
    @POST("/api/designer/map_bubble")
    fun getSheJiShiMapPopData(@Body parameters: RequestBody): Call<BaseModel<TeamListModel>>

    // 地图详情 - 设计师下面的列表
    @Headers("Accept: application/json")
    @POST("/api/designer/map_house")
    fun getSheJiShiGongDiListData(@Body parameters: RequestBody): Call<BaseModel<TeamListModel>>

    // 图纸预算生成
    @POST("/api/drawing/make")
    @Headers("Accept: application/json")
    fun getGenerateYuSuanListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<YuSuanInfoListModel>>

    // 获取地图首页气泡的数据
    @Headers("Accept: application/json")
    @POST("/api/builder/map_bubble")
    fun getMapBubbleListData(@Body parameters: RequestBody): Call<BaseListModel<MapBubbleListModel>>

    // 获取地图首页 - 工地列表
    @Headers("Accept: application/json")
    @POST("/api/builder/map_house")
    fun getMapBubbleGongDiListData(@Body parameters: RequestBody): Call<BaseListModel<MapBubbleListGongDiModel>>

    // 获取团队首页列表的接口
    @Headers("Accept: application/json")
    @POST("/api/builder/list")
    fun getTeamListData(@Body parameters: RequestBody): Call<BaseModel<TeamListModel>>

    // 获取团队首页列表筛选条件的接口
    @GET("/api/builder/options") @Headers("Accept: application/json")
    fun getTeamOptions(@QueryMap parameters: Map<String, String>): Call<SheJiShiOptionsModel>

    // 获取团队详情的接口
    @GET("/api/builder/item/id/{id}") @Headers("Accept: application/json")
    fun getTeamListDetailData(@Path("id") id: Int): Call<BaseModel<TeamListDetailModel>>

    // 团队里面的相关案例接口
    @GET("/api/builder/case/id/{id}") @Headers("Accept: application/json")
    fun getTeamListDetailCaseData(@Path("id") id: Int): Call<BaseModel<TeamListDetailCaseInfoModel>>

    // 购宅基地列表接口
    @Headers("Accept: application/json")
    @POST("/api/homestead/list")
    fun getGouZhaiJiDiData(@Body parameters: RequestBody): Call<GouZhaiJiDiModel>


    /////////////////////////////////////////////// 首页数据 ENDED














    ///////////////////////////////////////////////
    // 设计师入驻数据请求接口
    @Headers("Accept: application/json")
    @POST("/api/designer/join")
    fun commitSheJiShiRuZhuData(@Body parameters: RequestBody): Call<TeamRuZhuRequestModel>

    // 团队入驻数据请求接口
    @Headers("Accept: application/json")
    @POST("/api/builder/join")
    fun commitTeamRuZhuData(@Body parameters: RequestBody): Call<TeamRuZhuRequestModel>

    // 获取图纸列表
    @Headers("Accept: application/json")
    @POST("/api/drawing/list")
    fun getDrawingListData(@Body parameters: RequestBody): Call<BaseListModel<DrawingListModel>>

    // 获取图纸下载页数据接口
    @POST("/api/drawing/download") @Headers("Accept: application/json")
    fun getDownloadDrawingPageData(@QueryMap parameters: Map<String, String>): Call<BaseModel<DownloadPageModel>>

    // 材料商城列表数据接口
    @Headers("Accept: application/json")
    @POST("/api/sales/sellerlist")
    fun getMaterialShopListData(@Body parameters: RequestBody): Call<BaseListModel<MaterialShopListModel>>

    // 获取建材分类数据列表的接口
    @GET("/api/sales/category") @Headers("Accept: application/json")
    fun getCategoryInfoData(): Call<BaseListModel<JianCaiFenLeiListModel>>

    // 材料商城详情页接口
    @GET("/api/sales/selleritem") @Headers("Accept: application/json")
    fun getMaterialShopDetailInfoData(@QueryMap parameters: Map<String, String>): Call<BaseModel<MaterialShopDetailInfoModel>>

    // 材料商城内部商品详情接口
    @GET("/api/sales/goodsitem") @Headers("Accept: application/json")
    fun getMaterialShopDetailInfoThenGoodsInfoData(@QueryMap parameters: Map<String, String>): Call<BaseModel<MaterialShopInfoThenGoodsInfoModel>>

    // 商家云通话记录列表接口
    @Headers("Accept: application/json")
    @POST("/api/seller/winnerlook/call_record")
    fun getSellerYunCallRecordListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<ShopYunCallRecordListModel>>

    // 获取企业设置信息
    @GET("/api/enterprise/set/info") @Headers("Accept: application/json")
    fun getQiYeSetInfo(@Header("token") token: String): Call<BaseModel<QiYeSetInfoModel>>

    // 保存企业设置信息
    @Headers("Accept: application/json")
    @POST("/api/enterprise/set/edit")
    fun commitQiYeSetInfo(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseModel<QiYeSetInfoModel>>

    // AI软件下载信息
    @GET("/api/common/ai_download") @Headers("Accept: application/json")
    fun getAISoftDownloadData(@Header("token") token: String, @QueryMap parameters: Map<String, String>): Call<BaseModel<AiDownloadModel>>

    // 客户分组
    @GET("/api/enterprise/customer/group") @Headers("Accept: application/json")
    fun getKeHuFenZuData(@Header("token") token: String, @QueryMap parameters: Map<String, String>): Call<BaseListModel<KeHuGroupModel>>

    // 图纸 - 积分购买
    @POST("/api/drawing/buy_by_score") @FormUrlEncoded @Headers("Accept: application/json")
    fun getDrawingScoreBuyData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShopPrePayModel>>

    // 图纸 - 微信购买
    @POST("/api/drawing/buy_by_wechat") @FormUrlEncoded @Headers("Accept: application/json")
    fun getDrawingWechatBuyData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShopPrePayModel>>

    // 查询积分
    @GET("/api/user/scorepay") @Headers("Accept: application/json")
    fun getScoreData(@Header("token") token: String, @QueryMap parameters: Map<String, String>): Call<BaseModel<ChaXunScoreModel>>

    // 图纸订单 - 积分支付
    @Headers("Accept: application/json")
    @POST("/api/drawing/scorepay")
    fun getTuZhiOrderDetailOKData(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseModel<ShopPrePayModel>>


    // 获取订单详情
    @GET("/api/drawing/scorepay") @Headers("Accept: application/json")
    fun getTuZhiOrderDetailData(@Header("token") token: String, @QueryMap parameters: Map<String, String>): Call<BaseModel<TuZhiYuOrderDetailModel>>

    // 图纸订单 - 微信支付下单
    @Headers("Accept: application/json")
    @POST("/api/drawing/wechatpay_make")
    fun getTuZhiYuOrderData(
        @Header("token") token: String,
        @Body parameters: RequestBody
    ): Call<BaseModel<TuZhiYuOrderModel>>

    /////////////////////////////////////////////////////////  注册 - 登录




    // 注册接口
    @Headers("Accept: application/json")
    @POST("/api/user/register")
    fun registerData(@Body parameters: RequestBody): Call<BaseModel<RegisterModel>>

    // 登录接口
    @Headers("Accept: application/json")
    @POST("/api/user/login")
    fun loginData(@Body parameters: RequestBody): Call<BaseModel<LoginModel>>

    /**
     * 用户通话记录
     */
    @FormUrlEncoded @Headers("Accept: application/json")
    @POST("/api/user/call_record")
    fun getTongHuaJiLuDataUser(@FieldMap parameters: Map<String, String>): Call<BaseListModel<MaterialShopListModel>>


    // 企业业务员通话记录
    @FormUrlEncoded @Headers("Accept: application/json")
    @POST("/api/enterprise/winnerlook/sale_call_record")
    fun getTongHuaJiLuData(@Header("token") token: String, @FieldMap parameters: Map<String, String>): Call<BaseListModel<MaterialShopListModel>>

    // 分享 - 微信分享配置
    @GET("/api/enterprise/share/wechat_share_config") @Headers("Accept: application/json")
    fun shareGetWechatInfo(@Header("token") token: String): Call<BaseModel<ShareWeChatModel>>

    // 分享 - 基本信息
    @GET("/api/enterprise/share/info") @Headers("Accept: application/json")
    fun shareGetInfo(@Header("token") token: String): Call<BaseModel<ShareInfoModel>>

    // 分享 - 收益
    @GET("/api/enterprise/share/income") @Headers("Accept: application/json")
    fun shareGetShouYiInfo(@Header("token") token: String): Call<BaseModel<ShareShouYiModel>>

    // 分享 - 二维码
    @GET("/api/enterprise/share/qrcode") @Headers("Accept: application/json")
    fun shareGetQRCodeInfo(@Header("token") token: String): Call<BaseModel<ShareQRCodeModel>>

    // 分享 - 成果
    @GET("/api/enterprise/share/effect") @Headers("Accept: application/json")
    fun shareGetChengGuoInfo(@Header("token") token: String): Call<BaseModel<ShareChengGuoModel>>

    /**
     * 客户跟进列表
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("/api/enterprise/customer/track")
    fun getZiYouKeHuListData(
        @FieldMap parameters: Map<String, String>
    ): Call<BaseListModel<ZiYouKeHuListModel>>

    /**
     * 客户跟进详情
     */
    @Headers("Accept: application/json")
    @GET("/api/enterprise/customer/trackdetail")
    fun getZiYouKeHuDetailData(
        @Header("token") token: String,
        @QueryMap parameters: Map<String, String>
    ): Call<BaseModel<ZiYouKeHuListDetailModel>>

    /**
     * 已购买客户列表
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/customer/bought")
    fun getAlreadyBuyListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<ShopCanBuyListModel>>

    /**
     * 【店铺入驻申请】提交入驻
     */
    @Headers("Accept: application/json")
    @POST("/api/sales/join")
    fun commitShopRuZhuData(@Body parameters: RequestBody): Call<TeamRuZhuRequestModel>


    /**
     * 删除已购买客户
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/customer/boughtdel")
    fun getAlreadyBuyDeleteData(@QueryMap parameters: Map<String, String>): Call<BaseModel<BaseRequestModel>>

    /**
     * 可购买客户列表
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/customer/canbuy")
    fun getCanBuyListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<ShopCanBuyListModel>>

    /**
     * 积分购买客户 - 返回客户详情
     */
    @GET("/api/builders/customer/buy_by_score")
    @Headers("Accept: application/json")
    fun getShopGouMaiKeHuData(@QueryMap parameters: Map<String, String>): Call<BaseModel<ShopKeHuDetailInfoModel>>

    /**
     * 积分购买客户
     */
    @GET("/api/builders/customer/buy_by_score")
    @Headers("Accept: application/json")
    fun shopBuyData(@QueryMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 客户详情
     */
    @Headers("Accept: application/json")
    @GET("/api/builders/customer/detail")
    fun getShopKeHuDetailInfoData(@QueryMap parameters: Map<String, String>): Call<BaseModel<ShopKeHuDetailInfoModel>>

    /**
     * 施工方积分充值
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/builders/score/recharge")
    fun payMoneyDataBuilder(
        @FieldMap parameters: Map<String, String>
    ): Call<BaseModel<ShopPrePayModel>>

    /**
     * 商家积分充值
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/seller/score/recharge")
    fun payMoneyDataSeller(
        @FieldMap parameters: Map<String, String>
    ): Call<BaseModel<ShopPrePayModel>>

    /**
     * 【个人中心页面数据】获取个人中心积分
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("/api/user/myscore")
    fun getMyScoreData(
        @FieldMap parameters: Map<String, String>
    ): Call<BaseModel<ShopScoreInfoModel>>

    // 商家积分记录
    @POST("/api/seller/score/record") @Headers("Accept: application/json")
    fun getShopScoreListDataSeller(@QueryMap parameters: Map<String, String>): Call<BaseModel<ShopScoreInfoModel>>

    // 施工方积分记录
    @POST("/api/builders/score/record") @Headers("Accept: application/json")
    fun getShopScoreListDataBuilder(@QueryMap parameters: Map<String, String>): Call<BaseModel<ShopScoreInfoModel>>

    /**
     * 【个人中心 》 提交案例】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/builders/cases/post")
    fun caseAddCommitData(@FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【个人中心 》 案例列表】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/builders/cases/list")
    fun getShopCaseManageListData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShopCaseManageModel>>

    /**
     * 【个人中心 》 案例列表】 - 删除案例
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/builders/cases/del")
    fun getShopCaseManageListDeleteData(@FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【个人中心 》 案例详情】
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/cases/item")
    fun getShopCaseManageListDetailData(@QueryMap parameters: Map<String, String>): Call<BaseModel<ShopCaseManageDetailModel>>

    /**
     * 【个人中心 》 下载记录】
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/drawing/download_record")
    fun getShopDownloadListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<MyDownloadInfoModel>>

    /**
     * 【个人中心 》 收藏列表】
     */
    @Headers("Accept: application/json")
    @POST("/api/builders/drawing/fa_list")
    fun getShopCollectionListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<MyDownloadInfoModel>>

    /**
     * 【个人中心 》 用户图纸下载记录】
     */
    @Headers("Accept: application/json")
    @POST("/api/user/drawing_download_record")
    fun getMyDownloadListData(@QueryMap parameters: Map<String, String>): Call<BaseListModel<MyDownloadInfoModel>>

    /**
     * 【验证码请求接口】
     */
    @Headers("Accept: application/json")
    @POST("/api/sms/send")
    fun getCodeData(@Body parameters: RequestBody): Call<BaseModel<CodeModel>>

    /**
     * 【AI 图纸模块 》 获取图纸】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/ai/filter")
    fun getHuoQuTuZhiData(@FieldMap parameters: Map<String, String>): Call<AIBaseModel<AIHuoQuTuZhiModel>>

    /**
     * 【AI 图纸模块 》 生成图纸】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/ai/make")
    fun getShengChengTuZhiData(@FieldMap parameters: Map<String, String>): Call<AIBaseModel<AIShengChengTuZhiModel>>

    /**
     * 【AI 图纸模块 》 积分购买】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/ai/buy_by_score")
    fun getScoreBuyData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShopPrePayModel>>

    /**
     * 【AI 图纸模块 》 微信购买】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/ai/buy_by_wechat")
    fun getWechatBuyData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShopPrePayModel>>

    /**
     * 【AI 图纸模块 》 查询生成机会】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/ai/chance")
    fun getShengChengJiHuiData(@FieldMap parameters: Map<String, String>): Call<BaseModel<ShengChengJiHuiModel>>

    /**
     * 【用户中心主页 - 更改用户信息】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/user/edit")
    fun getChangeUserInfoData(@FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【用户中心主页 - 退出登录】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/user/logout")
    fun getLogoutData(@FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【用户中心主页 - 修改密码】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/user/chgpwd")
    fun getChangePasswordData(@FieldMap parameters: Map<String, String>): Call<BasePWRequestModel>

    /**
     * 【OSS配置】
     */
    @Headers("Accept: application/json")
    @GET("/api/common/oss_config")
    fun getOSSData(): Call<BaseModel<OSSInfoModel>>

    /**
     * 【客户 - 删除】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/enterprise/customer/del")
    fun getZiYouKeHuDeleteData(@Header("token") token: String, @FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【客户 - 编辑】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/enterprise/customer/edit")
    fun getZiYouKeHuEditorData(@Header("token") token: String, @FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【客户 - 添加】
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/api/enterprise/customer/add")
    fun getZiYouKeHuAddData(@Header("token") token: String, @FieldMap parameters: Map<String, String>): Call<BaseRequestModel>

    /**
     * 【设计施工 - MakePrice Building 获取价格】
     */
    @POST("/api/zaojia/make")
    @Headers("Accept: application/json")
    fun makePriceResultData(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseModel<MakePriceResultModel>>

    /**
     * 【设计施工 - MakePrice Building 获取价格】图片数据
     */
    @GET("/api/zaojia/images")
    @Headers("Accept: application/json")
    fun getMaKePriceStyleData(): Call<BaseListModel<MakePriceStyleModel>>

    /**
     * 【工地招工】 工人信息首页列表数据
     */
    @Headers("Accept: application/json")
    @POST("api/worker/workerlist")
    fun getGongDiZhaoGongRenListData(@Body parameters: RequestBody): Call<GongDiZhaoGongModel>

    /**
     * 【工地招工】 工作信息首页列表数据
     */
    @Headers("Accept: application/json")
    @POST("api/worker/joblist")
    fun getGongDiZhaoGongWorkListData(@Body parameters: RequestBody): Call<GongDiZhaoGongJobModel>

    /**
     * 【工地招工】 筛选数据
     */
    @Headers("Accept: application/json")
    @POST("api/worker/options")
    fun getGongDiZhaoGongOptionsData(@Body parameters: RequestBody): Call<GongDiZhaoGongOptionsModel>

    /**
     * 【工地招工】 工人信息详情数据
     */
    @GET("api/worker/workerinfo") @Headers("Accept: application/json")
    fun getGongDiZhaoGongRenDetailData(@QueryMap parameters: Map<String, String>): Call<GongDiZhaoGongGongRenDetailModel>

    /**
     * 【工地招工】 工作信息详情数据
     */
    @GET("api/worker/jobinfo") @Headers("Accept: application/json")
    fun getGongDiZhaoGongWorkDetailData(@QueryMap parameters: Map<String, String>): Call<GongDiZhaoGongWorkDetailModel>

    /**
     * 【工地招工】 工人入驻
     */
    @Headers("Accept: application/json")
    @POST("api/worker/join")
    fun getGongDiZhaoGongRuZhuData(@Body parameters: RequestBody): Call<TeamRuZhuRequestModel>


    // 置顶推广接口

    /**
     * 【推广中心】 企业置顶
     */
    @Headers("Accept: application/json")
    @POST("/api/enterprise/set/top")
    fun getZhiDingTuiGuangQiYeData(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseRequestModel>

    /**
     * 【推广中心】 工作置顶
     */
    @Headers("Accept: application/json")
    @POST("/api/workers/job/set_top")
    fun getZhiDingTuiGuangGongZuoData(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseRequestModel>

    /**
     * 【推广中心】 工人置顶
     */
    @Headers("Accept: application/json")
    @POST("/api/workers/worker/set_top")
    fun getZhiDingTuiGuangGongRenData(@Header("token") token: String, @Body parameters: RequestBody): Call<BaseRequestModel>

    /**
     * 【个人中心 - 注销】
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("/api/user/remove")
    fun getZhuXiaoData(@FieldMap parameters: Map<String, String>): Call<BaseRequestModel>
}
