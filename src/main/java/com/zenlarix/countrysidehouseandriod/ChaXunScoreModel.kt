/*
 * Holds four nullable fields; as a plain class, instances compare by reference.
 */
package com.zenlarix.countrysidehouseandriod

class ChaXunScoreModel (
    val admin_id: Int?,
    val id: Int?,
    val utype: Int?,
    val score: String?
) {
}
