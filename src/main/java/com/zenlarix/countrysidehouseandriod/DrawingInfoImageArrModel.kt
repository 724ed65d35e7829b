/*
 * A named group with a description and a nullable list of image strings.
 */
package com.zenlarix.countrysidehouseandriod

class DrawingInfoImageArrModel(
    val name: String?,
    val desc: String?,
    val images: List<String>?
) {
}
