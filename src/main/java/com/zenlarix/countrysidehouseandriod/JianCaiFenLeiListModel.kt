/*
 * An entry holding a mutable childlist of JianCaiFenLeiDetailModel and a mutable isSelected flag.
 * The list, the flag and every other value may be null.
 */
package com.zenlarix.countrysidehouseandriod

class JianCaiFenLeiListModel(val id: String?,
                             val pid: String?,
                             val name: String?,
                             val image: String?,
                             val goods_num: Int?,
                             var isSelected: Boolean?,
                             val childlist: MutableList<JianCaiFenLeiDetailModel>?)
