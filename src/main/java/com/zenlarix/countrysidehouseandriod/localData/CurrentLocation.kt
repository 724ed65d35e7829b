/*
 * Holds shared location numbers and place strings as companion-object fields that any code reads
 * or overwrites without an instance.
 */
package com.zenlarix.countrysidehouseandriod.localData

class CurrentLocation {
    companion object {
        var caseAddSelectCityWeidu : Double = 0.0

        var caseAddSelectCityJingdu : Double = 0.0

        /**
         * Nullable, but starts non-null; only an explicit assignment makes it null.
         */
        var lng : Double? = 112.12

        var lat : Double? = 34.16

        var provinceAndCity: String = ""

        var provinceAndCityMaterial: String = ""

        var provinceAndCityMaterialTwo: String = ""

        var provinceAndCitySelect: String = "广东省,佛山市"

        var makePriceCity: String = ""

        var province: String = ""

        var city: String = ""

        var district: String = ""

        var currentPlace: String = "yes"
    }
}
