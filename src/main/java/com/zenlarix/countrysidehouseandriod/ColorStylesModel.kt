/*
 * Five nullable strings; price is kept as text, not a number.
 */
package com.zenlarix.countrysidehouseandriod

class ColorStylesModel (
    val id: String?,
    val color: String?,
    val style: String?,
    val price: String?,
    val image: String?
) {
}
