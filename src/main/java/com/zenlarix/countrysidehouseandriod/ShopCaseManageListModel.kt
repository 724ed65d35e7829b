package com.zenlarix.countrysidehouseandriod

/**
 * Summary row of a case, a subset of ShopCaseManageDetailItemModel fields. cost is in units of ten
 * thousand yuan.
 */
class ShopCaseManageListModel(
    val id: String?, //: 项目案例库id 设计案例ID
    val name: String?,                //: 项目名称
    val structtype_id: String?,       //: 建筑类型
    val type_id: String?,             //: 风格ID
    val area: String?,                //: 平米数
    val cost: String?,                //: 造价（万元）
    val province: String?,            //: 省份id
    val city: String?,                //: 市区id
    val district: String?,            //: 区县id
    val project_status: String?,      //: 项目阶段 1=施工处理,2=竣工,3=完成   6=设计案例
    val cover_image: String?,         //: 封面
    val updatetime: String?,
    val createtime: String?,
)
