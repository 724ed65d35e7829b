/*
 * One info_images entry: an Int name code, 0 or 1 per its comment, and a cover image string.
 */
package com.zenlarix.countrysidehouseandriod

class TeamListDetailQiYeXuanChuanModel(
    val name: Int?,  //: 0建筑,1室内,
    val cover_image: String?,            //: 封面
)
