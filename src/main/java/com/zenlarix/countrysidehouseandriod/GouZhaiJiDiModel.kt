/*
 * An envelope of code, msg and time around a nullable list of GouZhaiJiDiListModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class GouZhaiJiDiModel(val code: Int?,
                       val msg: String?,
                       val time: String?,
                       val data: List<GouZhaiJiDiListModel>?)
