package com.zenlarix.countrysidehouseandriod

/**
 * One buyable customer lead. The budget is a min_budget to max_budget range held as two strings.
 * An empty lock_totime means not locked, and every field may be null.
 */
class ShopCanBuyListModel(
    val id: String?,//：装修需求id
    val name: String?,//：客户姓名
    val phone: String?,//：用户电话
    val wechat: String?,//：微信
    val province: String?,//：省份
    val city: String?,//：市
    val district: String?,//：区
    val layer: String?,//：层数
    val area: String?,//：面积
    val min_budget: String?,//：预算金额区间（min
    val level_name: String?,//：意向等级 S级意向，A级意向，B级意向，C级意向，D级意向
    val max_budget: String?,//max
    val builddate: String?,//：计划开工日期
    val lock_switch: String?,// 锁单开关 Y开 N关
    val lock_totime: String?,//：锁单截止日期（空为未锁单）
    val description: String?,//：描述
    val price: String?,//：单价
    val updatetime: String?,//：更新时间（用于定时任务排序）
    val createtime: String?,//：创建时间
    val paytime: String?,//：支付时间
    val paymoney: String?,//：支付金额
    val address: String?,//：地址
    val tags: List<MaterialShopListTagModel>?,//：tag
    val needs: List<MaterialShopListTagModel>?,//：服务项目
)
