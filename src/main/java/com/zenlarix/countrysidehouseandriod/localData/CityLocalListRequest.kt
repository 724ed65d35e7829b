package com.zenlarix.countrysidehouseandriod.localData

import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Completes once the first request below has answered (LocalData.cityArr then holds the cities, unless it failed). */
val cityListAnswered = CompletableDeferred<Unit>()

/**
 * Fills LocalData.cityArr with every city (/api/common/area, level 2), so that the location
 * callbacks can match the located city's name to its id.
 */
fun getCityLocalListRequest() {
    val services = CountrySideRetrofit.create(AppServers::class.java)
    services.getCityLocalInfoData(mapOf("level" to "2")).enqueue(object : Callback<BaseListModel<CityInfoListLocalModel>> {
        override fun onResponse(
            call: Call<BaseListModel<CityInfoListLocalModel>>,
            response: Response<BaseListModel<CityInfoListLocalModel>>,
        ) {
            response.body()?.data?.let { LocalData.cityArr = it }
            cityListAnswered.complete(Unit)
        }

        override fun onFailure(call: Call<BaseListModel<CityInfoListLocalModel>>, t: Throwable) {
            t.printStackTrace()
            cityListAnswered.complete(Unit)
        }
    })
}
