package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import com.google.gson.Gson

import o.LoggingInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The CIP identity services, on one client made on first use; each call carries its own Authorization. */
object CIPServiceGenerator {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build())
            // Guess: no CIP base URL is pinned; the identity host the tree names for sign-up and the Salesforce profile.
            .baseUrl(o.ApiBaseUrl.resolve("https://identity.example/"))
            .build()
    }

    val userContactService: CIPUserContactService by lazy { retrofit.create(CIPUserContactService::class.java) }

    val userConsentsService: CIPUserConsentsService by lazy { retrofit.create(CIPUserConsentsService::class.java) }

    val customerIdentityService: CIPCustomerIdentityService by lazy { retrofit.create(CIPCustomerIdentityService::class.java) }
}
