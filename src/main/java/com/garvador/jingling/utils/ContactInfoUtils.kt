/*
 * Fetches a URL with OkHttp and turns the JSON body into a typed value. The result is wrapped in
 * OptionResult, so callers branch on OptionSuccess or OptionError instead of catching exceptions.
 * getContactInfo only fixes the type parameter of the generic request, and every call shares the
 * one client held in the companion.
 */
package com.garvador.jingling.utils

import com.garvador.jingling.bean.ContactInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class ContactInfoUtils {
    companion object {
        /**
         * Shared by every call. It cannot be private, because the public inline request reads it.
         */
        val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** The app's contact record from the contact backend (selContact). */
    suspend fun getContactInfo(url: String): OptionResult<ContactInfo> = request(url)

    suspend inline fun <reified T> request(url: String): OptionResult<T> {

        val request = Request.Builder()
            .url(url)
            .build()
        try {
            // execute runs synchronously on the calling thread, and use closes the response on
            // every path, including the early returns.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseString = response.body?.string()
                    val data: T
                    try {
                        data = Gson().run {
                            // Because T is reified, the anonymous TypeToken carries the full
                            // generic type, so nested types such as lists decode properly.
                            fromJson<T>(responseString, object : TypeToken<T>() {}.type)
                        }
                    } catch (e: Exception) {
                        return OptionError(message = "解析异常:${e.message}")
                    }

                    return OptionSuccess(data)
                }
            }
            // Reached only when the status is not successful.
            return OptionError(message = "请求错误")
        } catch (e: Exception) {
            return OptionError(message = e.message)
        }
    }
}
