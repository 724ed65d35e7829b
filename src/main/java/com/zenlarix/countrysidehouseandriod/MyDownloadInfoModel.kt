/*
 * Describes one downloaded item: title, area, cost, cover image, PDF file and creation time, all
 * nullable.
 */
package com.zenlarix.countrysidehouseandriod

class MyDownloadInfoModel (
    val id: String?,
    val title: String?,
    val jianzhu_area: String?,
    val cost_money: String?,
    val cover_image: String?,
    val files_pdf: String?,
    val createtime: String?
)
