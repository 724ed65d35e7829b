/*
 * Holds a banner's id, link, image and createtime, all as nullable strings.
 */
package com.zenlarix.countrysidehouseandriod

class HomeBannerModel(val id: String?,
                      val link: String?,
                      val image: String?,
                      val createtime: String?)
