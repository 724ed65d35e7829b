package com.zenlarix.countrysidehouseandriod

/**
 * Case summary in a team list item, with the same fields as TeamListDetailCaseModel.
 */
class TeamListItemCaseModel(
  val id: String?,                  //: 案例ID
  val name: String?,                //: 项目名称
  val cover_image: String?,         //: 封面
  val area: String?,                //: 平米数
  val cost: String?,                //: 造价（万元）
  val province: String?,            //: 省份ID
  val city: String?,                //: 市ID
  val district: String?,            //: 区ID
)
