/*
 * Logs every request's URL, then the elapsed milliseconds. When the LoggingIntercepter tag is
 * loggable at DEBUG, it also logs the request body and the raw response text.
 */
package com.zenlarix.countrysidehouseandriod.network

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

public class LoggingIntercepter:Interceptor{
    public override  fun intercept(chain: Interceptor.Chain):Response{
        val startTime = System.nanoTime()
        val request = chain.request()
        Log.e("请求的接口",request.url().toString())
        val response = chain.proceed(request)
        val logBodies = bodyLoggingEnabled()
        if (logBodies) {
            val buffer = Buffer()
            request.body()?.writeTo(buffer)
            Log.e("请求的参数",buffer.readUtf8())
        }

        val response1 = if (logBodies) {
            // the body can only be read once, so it is rebuilt from the logged content
            val content = response.body()?.string()?:"空数据"
            Log.e("服务器返回的原始json数据：",content)
            val body = ResponseBody.create(response.body()?.contentType(),content)

            response.newBuilder().body(body).build()
        } else {
            response
        }
        // Example: 12,500,000 ns elapsed gives 12.5 毫秒. The span covers the network call and any
        // body logging.
        Log.e("请求消耗的时间为",((System.nanoTime() - startTime)/1e6).toString()+"毫秒")
        return response1
    }

    private fun bodyLoggingEnabled(): Boolean {
        return Log.isLoggable("LoggingIntercepter", Log.DEBUG)
    }
}
