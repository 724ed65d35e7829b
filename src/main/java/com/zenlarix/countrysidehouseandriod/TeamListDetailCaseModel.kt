/*
 * Summary of one case: id, name, area, cost, province, city and district ids, and cover image, all
 * nullable strings.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * TeamListDetailModel.cases holds a list of these.
 */
class TeamListDetailCaseModel(
    val id: String?,                  //: ID
    val name: String?,                //: 项目名称
    val area: String?,                //: 平米数
    val cost: String?,                //: 造价（万元）
    val province: String?,            //: 省份ID
    val city: String?,                //: 市ID
    val district: String?,            //: 区ID
    val cover_image: String?,         //: 封面
)
