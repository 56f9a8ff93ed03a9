/*
 * Builds a fresh Retrofit implementation of PromoCodeService on every call; nothing is cached. The
 * OkHttp client adds the logging interceptor and then the context interceptor to each request.
 * RxJava2 adaptation makes the service methods return Single, and Gson converts the JSON bodies.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode

import android.content.Context

import com.google.gson.Gson

import o.ContextInterceptor
import o.LoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object PromoCodeGenerator {

    @JvmStatic
    fun getPromoCodeService(context: Context): PromoCodeService {
        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(LoggingInterceptor(

            ))
            addInterceptor(ContextInterceptor(context))
        }

        val builder = Retrofit.Builder().apply {
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(httpClient.build())
            // The relative paths in PromoCodeService are appended after the trailing slash here,
            // so "promoCode/validate" resolves under the v1/ segment.
            baseUrl(o.ApiBaseUrl.resolve("https://api.example/promoengine/proxy/v1/"))
        }

        return builder.build().create(PromoCodeService::class.java)
    }

}
