/*
 * Builds one OkHttpClient and one Retrofit instance when the object is first used. create turns a
 * service interface into an implementation whose calls share that client, resolve paths against
 * APIManage.HOST and convert bodies with Gson.
 */
package com.zenlarix.countrysidehouseandriod.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public object CountrySideRetrofit{

        /**
         * Every request through this client passes LoggingIntercepter, and each connect, read or
         * write phase fails after 10 seconds.
         */
        val client =  OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(LoggingIntercepter())
                .build()

        private var retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(APIManage.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        fun <T> create(clazz: Class<T>): T {
            return retrofit.create(clazz)
        }
}
