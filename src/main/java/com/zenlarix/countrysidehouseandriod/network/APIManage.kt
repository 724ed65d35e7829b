package com.zenlarix.countrysidehouseandriod.network

public class APIManage{
    companion object {
        /**
         * No path and no trailing slash, so the base path is "/". Paths with and without a leading
         * slash then resolve to the same URL. If a path segment is ever added to HOST, the two
         * styles split: a leading "/" drops the base path, while a bare path keeps it.
         * The JVM system property countryside.host points the app at another server (the
         * backend stand-in on this machine).
         */
        val HOST: String = System.getProperty("countryside.host") ?: "https://www.app-host.example"
        const val USER_LOGIN_POST_API = "/api/user/login"//用户登陆
        const val USER_REGISTER_POST_API = "/api/user/register"//用户注册
        const val MY_DOWNLOAD_RECORD_API= "/api/user/drawing_download_record"//个人中心 /下载记录
        /**
         * Same path as GET_PHONE_CODE_POST_API. Each constant must be edited on its own.
         */
        const val YAN_ZHENG_MA_POST_API= "/api/sms/send"//获取验证码

        const val WEI_XIN_GOU_MAI_API = "/api/ai/buy_by_wechat"//微信购买接口
        const val JI_FEN_GOU_MAI_API= "/api/ai/buy_by_score"//积分购买接口
        const val SHENG_CHENG_TU_ZHI_API = "/api/ai/make"//生成图纸
        const val HUO_QU_TU_ZHI_API = "/api/ai/filter" //获取图纸类型/风格 API
        const val AI_SOFT_DOWNLOAD_ADDRESS_API = "/api/common/ai_download"//获取AI软件下载地址API
        /**
         * An absolute URL on another host, not a path under HOST. The trailing "/" lets an object
         * key without a leading slash be appended. ALI_OSS_HTTP_API_YUMING and OSS_HOST hold the
         * same host without the slash. The JVM system property countryside.oss.http points both at
         * another object store's address (the backend stand-in on this machine), as for HOST.
         */
        val ALI_OSS_HTTP_API: String = System.getProperty("countryside.oss.http") ?: "https://oss.app-host.example/"//获取oss直接访问地址
        val ALI_OSS_HTTP_API_YUMING: String = ALI_OSS_HTTP_API.trimEnd('/')//获取oss直接访问地址
        const val SHENG_CHENG_JI_HUI_API = "/api/ai/chance"//获取生成机会数量接口
        /////*************基地首页API****/////
        const val HOME_BANNER_GET_API= "/api/common/banner"//首页banner API
        const val DRAWING_OPTION_GET_API= "/api/drawing/options"//图纸分类API
        const val TEAM_OPTIONS_API= "/api/builder/options"//施工队分类api
        const val MAP_BUBBLE_LIST_POST_API= "/api/builder/map_bubble"//气泡列表查询
        const val MAP_BUBBLE_GONG_DI_POST_API= "/api/builder/map_house"//查询气泡之后查询工地API
        const val DRAWING_LIST_POST_API= "/api/drawing/list"//获取图纸列表api
        const val ALI_OSS_BUCKET= "example-bucket"//阿里oss的bucket
        /**
         * The JVM system property countryside.oss.endpoint points the uploads at another object
         * store (the backend stand-in on this machine), as countryside.host does for HOST.
         */
        val ALI_OSS_End_Point: String = System.getProperty("countryside.oss.endpoint") ?: "https://oss-cn-beijing.aliyuncs.com"//阿里oss的endpoint
        /**
         * Ends in "/" so an id can be appended directly, e.g. this prefix plus 42 gives
         * /api/drawing/item/id/42. The other /id/ paths work the same way and must keep their
         * trailing slash.
         */
        const val DRAWING_LIST_DETAIL_GET_API = "/api/drawing/item/id/"//图纸详情页API
        const val DOWNLOAD_DRAWING_POST_API = "/api/drawing/download"//图纸下载接口
        const val TEAM_LIST_POST_API = "/api/builder/list"//施工队列表接口
        const val TEAM_LIST_DETAIL_GET_API = "/api/builder/item/id/"//施工队详情
        const val TEAM_LIST_DETAIL_CASE_GET_API = "/api/builder/case/id/"//施工队详情案列
        const val MATERIAL_CATEGORY_GET_API = "/api/sales/category"//建材大分类
        const val MATERIAL_GOODS_INFO_GET_API = "/api/sales/goodsitem"//建材商品详情
        const val MATERIAL_SHOP_DETAIL_INFO_GET_API = "/api/sales/selleritem"//建材店铺详情
        const val MATERIAL_SHOP_LIST_POST_API = "/api/sales/sellerlist"//建材店铺列表
        /**
         * Builder and seller variants differ only in the role prefix, /api/builders versus
         * /api/seller. The same pairing applies to the score record paths.
         */
        const val PAY_MONEY_API_Builder = "/api/builders/score/recharge"//充值接口
        const val PAY_MONEY_API_Seller = "/api/seller/score/recharge"//卖家充值接口
        const val GENERATE_YUSUAN_POST_API = "/api/drawing/make"//造价预算接口
        /**
         * No leading slash. This resolves like the others only while HOST has no path.
         */
        const val CHANGE_PASSWORD_API = "api/user/chgpwd"//修改登陆密码
        const val SHARE_GET_WECHAT_PARAM_API = "/api/enterprise/share/wechat_share_config"//获取微信sdk的注册id
        const val SHARE_GET_QRCODE_API = "/api/enterprise/share/qrcode"//获取二维码地址
        const val SHARE_GET_SHOU_YI_API = "/api/enterprise/share/income"//获取我的收益
        const val SHARE_GET_CHENG_GUO_API = "/api/enterprise/share/effect"//获取我的推广效果
        const val SHARE_GET_INFO_API = "/api/enterprise/share/info"//进入我要推广界面时获取编辑的奖励金额和链接
        const val DRAWING_WEI_XIN_GOU_MAI_API = "/api/drawing/buy_by_wechat"//图纸微信购买
        const val DRAWING_JI_FEN_GOU_MAI_API = "/api/drawing/buy_by_score"//图纸积分购买
        const val GET_PHONE_CODE_POST_API = "/api/sms/send"//获取验证码
        const val CHANGE_USERINFO_POST_API = "/api/user/edit"//修改个人信息
        const val Tu_Zhi_Yu_Order_API = "/api/drawing/wechatpay_make"//图纸预算订单
        const val Tu_Zhi_Yu_Order_Detail_API = "/api/drawing/scorepay"//图纸预算积分支付
        const val ZHU_XIAO_API = "/api/user/remove"//注销账户
        const val CHA_XUN_SCORE_API = "/api/user/scorepay"//查询积分
        const val BAI_KE_LIST_API = "/api/article/list"//百科首页
        const val BAI_KE_LIST_DETAIL_API = "/api/article/detail"//百科详情
        const val LOGOUT_POST_API = "/api/user/logout"//退出登陆接口
        const val MY_SCOKE_API = "/api/user/myscore"//我的积分
        const val SHOP_DOWNLOAD_RECORD_API = "/api/builders/drawing/download_record"//图纸商下载记录
        const val SHOP_SCORE_RECORD_API_Builder = "/api/builders/score/record"//积分购买记录
        const val SHOP_SCORE_RECORD_API_Seller = "/api/seller/score/record"//卖家积分购买记录
        const val SHOP_COLLECTION_RECORD_API = "/api/builders/drawing/fa_list"//图纸收藏记录
        const val SHOP_GET_BUY_KE_HU_GET_API = "/api/builders/customer/buy_by_score"//图纸购买的客户
        const val SHOP_GET_KE_HU_DETAIL_GET_API = "/api/builders/customer/detail"//客户详情接口
        const val SHOP_ALREADY_BUY_LIST_DELETE_POST_API = "/api/builders/customer/boughtdel"//删除我买到的商品
        const val SHOP_ALREADY_BUY_LIST_POST_API = "/api/builders/customer/bought"//我买到客户列表
        const val SHOP_CAN_BUY_LIST_POST_API = "/api/builders/customer/canbuy"//我可以购买的商品
        const val SHOP_CASE_MANAGE_COMMIT_API = "/api/builders/cases/post"//案列管理提交
        const val SHOP_CASE_MANAGE_LIST_API = "/api/builders/cases/list"//案列管理列表
        const val SHOP_CASE_MANAGE_LIST_DETLETE_API = "/api/builders/cases/del"//案列管理删除
        const val SHOP_CASE_MANAGE_LIST_DETAIL_API = "/api/builders/cases/item"//案列详情
        const val CITY_INFO_GET_API = "/api/common/area"//区域查询接口
        const val ZAO_JIA_STYLE_GET_API = "/api/zaojia/images"//造价空间风格列表API
        const val ZAO_JIA_MAKE_POST_API = "/api/zaojia/make"//造价空间生成API
        val OSS_HOST: String = ALI_OSS_HTTP_API_YUMING//OSS地址前缀串
        const val SHE_JI_SHI_LIST_API = "/api/designer/list"//设计师列表
        const val SHE_JI_SHI_OPTIONS_API = "/api/designer/options"//设计师分类
        const val SHE_JI_SHI_CASE_DETAIL_API = "/api/designer/case/id/"//设计师详情案列
        const val SHE_JI_SHI_DETAIL_API = "/api/designer/item/id/"//设计师详情接口
        /**
         * The three set-top paths target different resources (enterprise, worker, job) and cannot
         * replace one another.
         */
        const val SET_TOP_POST_QI_YE_API = "/api/enterprise/set/top"//设置或取消置顶
        const val SET_TOP_POST_GONG_REN_API = "/api/workers/worker/set_top"//设置或取消置顶
        const val SET_TOP_POST_GONG_ZUO_API = "/api/workers/job/set_top"//设置或取消置顶
        /**
         * The only path here outside /api.
         */
        const val YUN_CALL_POST_API = "/data/call_bind"//云通话
        const val QI_YE_SET_API= "/api/enterprise/set/edit"//企业端预算设置
        const val ZI_YOU_KE_HU_LIST_API= "/api/enterprise/customer/track"//自由客户列表
        const val ZI_YOU_KE_HU_DELETE_API = "/api/enterprise/customer/del"//自由客户删除
        const val ZI_YOU_KE_HU_ADD_API = "/api/enterprise/customer/add"//自由客户添加
        const val ZI_YOU_KE_HU_EDITOR_API = "/api/enterprise/customer/edit"//自由客户编辑
        const val ZI_YOU_KE_HU_DETAIl_API = "/api/enterprise/customer/trackdetail"//自由客户详情
        const val GET_QI_YE_SET_INFO_API = "/api/enterprise/set/info"//获取企业端预算设置
        const val ALL_ZONG_Tong_Hua_RECORD_LIST_API =  "/api/enterprise/winnerlook/sale_call_record"//全部总通话时长
        const val Seller_YUN_CALL_RECORD_LIST_API = "/api/seller/winnerlook/call_record"//卖家通话列表
        const val User_YUN_CALL_RECORD_LIST_API = "/api/user/call_record"//用户通话列表


        /**
         * The GDZG_ paths have no leading slash. See HOST for when that matters.
         */
        const val GDZG_GONG_REN_LIST_API = "api/worker/workerlist"//工人列表
        const val GDZG_GONG_DI_OPTIONS_API = "api/worker/options"//招工分类
        const val GDZG_GONG_REN_DETAIL_API = "api/worker/workerinfo"//工人详情
        const val GDZG_GONG_ZUO_LIST_API = "api/worker/joblist"//工人工作列表
        const val GDZG_GONG_ZUO_DETAIL_API = "api/worker/jobinfo"//招工详情
        const val GDZG_GONG_DI_RU_ZHU_API = "api/worker/join"//招工入驻
        /**
         * Same path as RU_ZHU_SHE_JI_SHI_POST_API. Changing one leaves the other as it is.
         */
        const val SHE_JI_SHI_RU_ZHU_API = "/api/designer/join"//设计师入驻
        const val SHE_JI_SHI_GONG_DI_LIST_API = "/api/designer/map_house"//设计师工地查询
        const val SHE_JI_SHI_MAP_POP_API = "/api/designer/map_bubble"//设计师冒泡
        const val RU_ZHU_TEAM_POST_API = "/api/builder/join"//施工队入驻
        const val RU_ZHU_SHE_JI_SHI_POST_API = "/api/designer/join"//设计师入驻
        const val RU_ZHU_SHOP_POST_API = "/api/sales/join"//店铺入驻
        const val GOU_ZHAI_JI_DI_API = "/api/homestead/list"//宅基地列表
        const val KE_HU_GROUPS_API = "/api/enterprise/customer/group"//自由客户分组
        const val UPDATE_APK_API = "/api/common/checkupdate"//应用更新
        const val USER_ONE_KEY_LOGIN_API = "/api/user/login_by_alitoken"//一键登陆
        const val GET_OSS_API = "/api/common/oss_config" //获取oss相关参数
    }
}
