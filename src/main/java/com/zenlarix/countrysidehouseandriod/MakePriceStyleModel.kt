/*
 * An id, name and image with a nullable list of MakePriceStyleSubModel entries in subs.
 */
package com.zenlarix.countrysidehouseandriod

class MakePriceStyleModel(val id: String?,
                          val name: String?,
                          val image: String?,
                          val subs: List<MakePriceStyleSubModel>?)
