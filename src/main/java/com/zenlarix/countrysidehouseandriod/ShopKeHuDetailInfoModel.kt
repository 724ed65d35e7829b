package com.zenlarix.countrysidehouseandriod

/**
 * Detailed customer lead. Unlike ShopCanBuyListModel, price is a Float, is_bought and can_buy are
 * Booleans, and chat_images and live_images are lists. have_score stays a String. A null Boolean
 * must be handled apart from false.
 */
class ShopKeHuDetailInfoModel(
    val id: String?,           //: 装修需求id
    val name: String?,         //: 客户姓名
    val phone: String?,        //: 联系方式
    val wechat: String?,       //: 微信
    val province: String?,     //: 省份id
    val city: String?,         //: 市id
    val district: String?,     //: 区id
    val address: String?,      //: 详细地址
    val layer: String?,        //: 楼层
    val area: String?,         //: 平米
    val builddate: String?,    //: 计划开工日期
    val min_budget: String?,   //: 预算金额
    val max_budget: String?,   //:预算金额
    val chat_images: List<String>?,     //: 聊天记录
    val live_images: List<String>?,     //: 房屋实景图
    val lock_switch: String?,           //: 锁单开关 Y开 N关
    val lock_totime: String?,           //: 锁单截止日期（空为未锁单）
    val description: String?,           //: 描述
    val price: Float?,                  //: 单价
    val updatetime: String?,            //: 更新时间（用于定时任务排序）
    val createtime: String?,            //: 创建时间
    val sell_switch: String?,           //: 确认卖单Y是 N否
    val status: String?,                //: Completed已完成Approved已发放Iced退款
    val level_name: String?,            //: 意向等级
    val is_bought: Boolean?,            //: 是否已经购买
    val have_score: String?,            //: 是否标签为'已开通'
    val can_buy: Boolean?,              //: 是否可以购买
    val paytime: String?,               //: 支付时间
    val paymoney: String?,              //: 支付金额
    val tags: List<MaterialShopListTagModel>?,      //: tag
    val needs: List<MaterialShopListTagModel>?,    //: 服务项目

)
