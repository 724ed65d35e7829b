package com.zenlarix.countrysidehouseandriod

/**
 * Full case on a team's detail page. Unlike TeamListDetailCaseModel, it carries an images list
 * plus struct_type, contract_type and builder_name.
 */
class TeamListDetailCaseInfoModel(
    val id: String?,                  //: ID
    val name: String?,                //: 项目名称
    val area: String?,                //: 平米数
    val cost: String?,                //: 造价（万元）
    val cover_image: String?,         //: 封面
    val province: String?,            //: 省份ID
    val city: String?,                //: 市ID
    val district: String?,            //: 区ID
    val video_file: String?,          //: 视频
    val address: String?,             //: 地址
    val description: String?,         //: 描述
    val type_id: String?,             //: 风格
    val project_status: String?,      //: 项目阶段
    val createtime: String?,          //: 添加时间
    val struct_type: String?,         //: 建筑类型
    val contract_type: String?,       //: 项目类型
    val builder_name: String?,        //: 施工队名
    val images: MutableList<String>?,        //: 图片列表
)
