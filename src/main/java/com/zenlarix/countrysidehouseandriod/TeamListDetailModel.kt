/*
 * Detail record for one team entry: profile strings plus nested case summaries and info_images
 * entries, with every field nullable so callers must handle absence.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * tags is one String here, not a list, while cases and info_images hold sibling model types.
 */
class TeamListDetailModel(
    val id: String?,                     //: 店员id
    val name: String?,                   //: 公司名称
    val province: String?,               //: 省份id
    val city: String?,                   //: 市id
    val district: String?,               //: 区id
    val address: String?,                //: 店员地址
    val pledge_money: String?,           //: 保证金
    val score: String?,                  //: 证书分数
    val summary: String?,                //: 简介
    val createtime: String?,             //: 加入时间
    val tags: String?,                   //: 标签
    val cases: List<TeamListDetailCaseModel>?,             //: 案例
    val info_images: List<TeamListDetailQiYeXuanChuanModel>?      //: 企业宣传
)
