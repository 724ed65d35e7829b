package com.zenlarix.countrysidehouseandriod

/**
 * Full detail of one case. Values such as area, cost, lng and lat arrive as strings and must be
 * parsed before use. project_status uses codes 1, 2, 3 and 6. Image fields are single strings, not
 * lists.
 */
class ShopCaseManageDetailItemModel(
    val id: String?,//	int			ID项目案例库id 设计案例ID
    val name: String?,//	string			项目名称
    val structtype_id: String?,//	string			建筑类型ID
    val type_id: String?,//	string			风格ID
    val area: String?,//	string			平米数
    val cost: String?,//	string			造价
    val province: String?,//	string			省份id
    val city: String?,//	string			城市id
    val district: String?,//	string			区id
    val address: String?,//	string			地址
    val lng: String?,//	string			经度
    val lat: String?,//	string			纬度
    val project_status: String?,//	string			项目阶段 1=施工处理,2=竣工,3=完成   6=设计案例
    val cover_image: String?,//	string			封面
    val video_file: String?,//	string			视频
    val images: String?,//	string			案例图
    val description: String?,//	string			描述
    val designer_xiaoguo_images: String?,//	string			设计师效果图
    val designer_huxing_images: String?,//	string			设计师户型图
    val designer_shigong_images: String?,//	string			设计师施工图
    val builder_shigong_images: String?,//	string			施工 施工中图片
    val builder_jungong_images: String?,//	string			施工 竣工后图片
    val updatetime: String?,//	string			更新时间
    val createtime: String?,//	string			添加时间 添加时间
    val project_status_text: String?,//	string			项目阶段状态文字
    val status_text: String?,//	string			审核状态文字
)
