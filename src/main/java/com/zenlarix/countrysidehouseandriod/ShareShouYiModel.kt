/*
 * Carries total as a nullable string beside a nullable list of ShareShouYiListModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class ShareShouYiModel(
    val total:String?,
    val list : List<ShareShouYiListModel>?
)
