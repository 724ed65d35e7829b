/*
 * Holds districts as IdNameModel items, a nullable total Int and a nullable list of
 * SheJiShiInfoListModel rows.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiInfoModel (
    val districts:List<IdNameModel>?,
    val total:Int?,
    val list:List<SheJiShiInfoListModel>?
)
