package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import com.google.gson.Gson

import o.LoggingInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The CIP identity services; like PromoCodeGenerator, each one is made on a new client when asked
 * for. Each call carries its own Authorization.
 */
object CIPServiceGenerator {

    private fun retrofit(): Retrofit =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build())
            // Guess: no CIP base URL is pinned; the identity host the tree names for sign-up and the Salesforce profile.
            .baseUrl(o.ApiBaseUrl.resolve("https://identity.example/"))
            .build()

    val userContactService: CIPUserContactService
        get() = retrofit().create(CIPUserContactService::class.java)

    val userConsentsService: CIPUserConsentsService
        get() = retrofit().create(CIPUserConsentsService::class.java)

    val customerIdentityService: CIPCustomerIdentityService
        get() = retrofit().create(CIPCustomerIdentityService::class.java)
}
