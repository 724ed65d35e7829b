/*
 * A child entry whose values are all nullable strings. goods_num here is a String, while
 * JianCaiFenLeiListModel stores it as an Int.
 */
package com.zenlarix.countrysidehouseandriod

class JianCaiFenLeiDetailModel(val id: String?,
                               val name: String?,
                               val pid: String?,
                               val image: String?,
                               val goods_num: String?)
