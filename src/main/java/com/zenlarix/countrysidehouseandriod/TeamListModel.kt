/*
 * Groups team entries, district choices and a string total, all nullable.
 */
package com.zenlarix.countrysidehouseandriod

class TeamListModel(val districts:List<IdNameModel>?,
                    val list:List<TeamListItemModel>?,
                    val total:String?)
