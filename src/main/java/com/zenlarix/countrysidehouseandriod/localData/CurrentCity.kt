/*
 * Keeps process-wide lists in a companion object, read and replaced without an instance; each
 * starts as an empty ArrayList, so readers get an empty list rather than null until code assigns
 * one.
 */
package com.zenlarix.countrysidehouseandriod.localData

import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.HomeBannerModel
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiListModel

class CurrentCity {
    companion object {
        var streetList: List<CityInfoListModel> = ArrayList()

        var countyList: List<CityInfoListModel> = ArrayList()

        var cityList: List<CityInfoListModel> = ArrayList()


        var jiancaiList : List<JianCaiFenLeiListModel> = ArrayList()

        var jiancaiTitles : List<JianCaiFenLeiListModel> = ArrayList()

        var bannerList : List<HomeBannerModel> = ArrayList()
    }
}
