/*
 * Holds one team entry whose scalar fields are nullable strings, except residue_time, which is an
 * Int; the entry also carries nested case and need-tag lists, and either list may be null.
 */
package com.zenlarix.countrysidehouseandriod

class TeamListItemModel(val id:String?,
                        val name:String?,
                        val province:String?,
                        val city:String?,
                        val district:String?,
                        val logo:String?,
                        val pledge_money:String?,
                        val score:String?,
                        val createtime:String?,
                        val residue_time:Int?,
                        val is_vip:String?,
                        val cases:List<TeamListItemCaseModel>?,
                        val need_list:List<TeamListTagModel>?)
