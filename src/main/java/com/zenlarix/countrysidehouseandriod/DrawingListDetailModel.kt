/*
 * Pairs one nullable DrawingInfoModel with a nullable list of DrawingListModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class DrawingListDetailModel (
    val drawing: DrawingInfoModel?,
    val similars: List<DrawingListModel>?
) {
}
