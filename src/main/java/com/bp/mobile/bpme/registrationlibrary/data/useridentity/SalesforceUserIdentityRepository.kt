/*
 * Implements the user identity repository by sending profile, consent and phone requests to a
 * remote identity service and mapping the replies into the app's own model classes. Every method
 * first makes sure a shared SurveyModel instance exists and that the Retrofit proxy it needs is
 * cached on it. Each is created lazily on first use and reused on later calls, so the methods can
 * be called in any order. Access tokens are sent as a bearer header, and the consent write calls
 * add a timeout and one retry. The phone calls reject input they cannot handle by returning an
 * IllegalArgumentException error rather than throwing.
 */
package com.bp.mobile.bpme.registrationlibrary.data.useridentity

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeCreateOrUpdateUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileUpdateRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UpdatePhoneNumberBody
import com.bp.mobile.bpme.commonlibrary.api.model.UpdatePhoneNumberBodyDetails
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.VerifyPhoneNumberBody
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.VerifyPhoneNumberBodyDetails

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import o.UserConsentApi as ConsentApi
import common.PhoneApi
import app.UserProfileApi as ProfileApi
import o.SurveyModel
import o.TokenApi as UserApi
import common.UserIdentityRepository
import app.ShareChannel as VerificationMethod
import common.toFormattedKey

/**
 * Holds no state of its own: the base URL, the Retrofit instance and the four cached API proxies
 * all live on SurveyModel.instance, which this object creates with its fixed base URL only when
 * none has been set.
 */
object SalesforceUserIdentityRepository : UserIdentityRepository {

    override fun getUserInfo(accessToken: String): Single<BPmeUserInfo> {
        // Repeated at the top of every method so that any of them can be the first call made; an
        // instance set elsewhere beforehand is kept as is, including its base URL.
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.userApi == null) {
            surveyModel.userApi = surveyModel.retrofit.create(UserApi::class.java)
        }
        // The token is wrapped as a bearer header, so a token of abc is sent as Bearer abc. The
        // raw reply is mapped into BPmeUserInfo only when the call succeeds, and errors pass
        // through unmapped.
        return surveyModel.userApi!!.getUserInfo(
                String.format(
                    "Bearer %s",
                    accessToken
                )
            ).map {
                it.convertIdentityProviderResponseToInternalClass()
            }
    }

    override fun getUserProfile(
        subId: String?,
        accessToken: String
    ): Single<BPmeUserInfo> {
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.profileApi == null) {
            surveyModel.profileApi = surveyModel.retrofit.create(ProfileApi::class.java)
        }
        // subId may be null and is handed to the profile API unchanged; the reply is converted to
        // the same BPmeUserInfo type that getUserInfo returns.
        return surveyModel.profileApi!!.getUserProfile(
            subId,
            String.format("Bearer %s", accessToken)
        ).map {
            it.convertIdentityProviderResponseToInternalClass()
        }
    }

    override fun updateUserInfo(
        subId: String?,
        accessToken: String,
        body: BPmeUserInfoUpdateRequest
    ): Completable {
        // Starts from an empty IDP request and copies only the fields the caller set, so a null in
        // body leaves that field at its default instead of sending a value. Several fields are
        // renamed on the way, such as unVerifiedEmail becoming marketingEmail, countryOfAppPrefix
        // becoming countryOfApp and addressAdditionalDetails becoming addressLine.
        val requestBody = IDPUserProfileUpdateRequest()

        body.isMobileWalletActivated?.let{requestBody.mobileWallet = it}
        body.firstName?.let{requestBody.firstName = it}
        body.lastName?.let{requestBody.lastName = it}
        body.email?.let{requestBody.email = it}
        body.title?.let{requestBody.title = it}
        body.dateOfBirth?.let {requestBody.birthdate = it}
        body.mobileNumber?.let { requestBody.phone = it }
        body.streetName?.let{requestBody.street = it}
        body.postalCode?.let{requestBody.postalCode = it}
        body.city?.let{requestBody.city = it}
        body.addressAdditionalDetails?.let{requestBody.addressLine = it}
        body.loyaltyCardNumber?.let{requestBody.loyaltyCard = it}
        body.unVerifiedEmail?.let{requestBody.marketingEmail = it}
        body.countryOfAppPrefix?.let{requestBody.countryOfApp = it}

        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.profileApi == null) {
            surveyModel.profileApi = surveyModel.retrofit.create(ProfileApi::class.java)
        }
        // Returns the profile API's Completable directly, with no timeout or retry, unlike the
        // consent writes below.
        return surveyModel.profileApi!!.updateUserProfile(subId,
            String.format("Bearer %s", accessToken), requestBody)
    }

    override fun getUserConsents(
        accessToken: String,
        subId: String
    ): Single<BPmeUserConsents> {
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.consentApi == null) {
            surveyModel.consentApi = surveyModel.retrofit.create(ConsentApi::class.java)
        }
        // Here the bearer header comes first and subId second, matching this method's own
        // parameter order rather than the profile calls, which take subId first.
        return surveyModel.consentApi!!.getUserConsents(
            String.format("Bearer %s", accessToken),
            subId
        ).map {
            it.convertConsentsProviderResponseToInternalClass()
        }
    }

    override fun createUserConsents(
        accessToken: String,
        request: AddUserConsentRequest
    ) : Completable {
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.consentApi == null) {
            surveyModel.consentApi = surveyModel.retrofit.create(ConsentApi::class.java)
        }
        // Times out after 60 seconds and is retried once
        return Completable.fromObservable(
            surveyModel.consentApi!!.addUserConsent(
                String.format("Bearer %s", accessToken),
                    request
            ).timeout(60L, TimeUnit.SECONDS).toObservable<Any>().retry(1L)
        )
    }

    override fun createUserConsentsSingle(
        accessToken: String,
        request: AddUserConsentRequest
    ) : Single<BPmeCreateOrUpdateUserConsents> {
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.consentApi == null) {
            surveyModel.consentApi = surveyModel.retrofit.create(ConsentApi::class.java)
        }
        // Times out after 60 seconds and is retried once
        return Single.fromObservable(
            surveyModel.consentApi!!.addUserConsentWithResponse(
                String.format("Bearer %s", accessToken),
                request
            ).timeout(60L, TimeUnit.SECONDS).toObservable().retry(1L)
        ).map {
            it.convertCreateOrUpdateUserConsentsProviderResponseToInternalClass()
        }
    }

    override fun updateUserConsents(
        accessToken: String,
        request: UpdateUserConsentRequest
    ) : Completable {
        if (SurveyModel.instance == null) {
            SurveyModel.instance = SurveyModel("https://identity.example/")
        }
        val surveyModel = SurveyModel.instance!!
        if (surveyModel.consentApi == null) {
            surveyModel.consentApi = surveyModel.retrofit.create(ConsentApi::class.java)
        }
        // Times out after 60 seconds and is retried once
        return Completable.fromObservable(
            surveyModel.consentApi!!.updateUserConsent(
                String.format("Bearer %s", accessToken),
                    request
            ).timeout(60L, TimeUnit.SECONDS).toObservable<Any>().retry(1L)
        )
    }

    override fun updatePhoneOrEmail(
        data: UpdateEmailOrMobileNumberDataSealed
    ) : Completable {
        // Only the Salesforce mobile-number variant is sent. Every other variant of the sealed
        // type gets an IllegalArgumentException error, which reaches the caller on subscribe
        // rather than being thrown here.
        when (data) {
            is UpdateEmailOrMobileNumberDataSealed.UpdateMobileNumberRequestSalesforce -> {
                // The number is passed through toFormattedKey before sending, while method and
                // countryCode go in unchanged.
                val phoneNumberDetails = UpdatePhoneNumberBodyDetails(
                        data.method,
                        data.countryCode,
                        data.number.toFormattedKey()
                    )
                val body = UpdatePhoneNumberBody(phoneNumberDetails)
                if (SurveyModel.instance == null) {
                    SurveyModel.instance = SurveyModel("https://identity.example/")
                }
                val surveyModel = SurveyModel.instance!!
                if (surveyModel.phoneApi == null) {
                    surveyModel.phoneApi = surveyModel.retrofit.create(PhoneApi::class.java)
                }
                // The phone API's Observable is wrapped so that its items are dropped and only
                // completion or error is reported.
                return Completable.fromObservable(surveyModel.phoneApi!!.updatePhoneNumber(body))
                }
            else -> return Completable.error(IllegalArgumentException())
        }
    }

    override fun verifyPhone(
        data: VerifyOTPRequest
    ) : Observable<Unit> {
        // The return inside let leaves verifyPhone itself, so the error on the last line is
        // reached only when onetimePassword is null.
        data.onetimePassword?.let {
            // The method sent is always the value of the SMS share channel, paired with the given
            // one-time password.
            val verifyPhoneNumberBodyDetails =
                    VerifyPhoneNumberBodyDetails(VerificationMethod.SMS.value, it)
            val body = VerifyPhoneNumberBody(verifyPhoneNumberBodyDetails)
            if (SurveyModel.instance == null) {
                SurveyModel.instance = SurveyModel("https://identity.example/")
            }
            val surveyModel = SurveyModel.instance!!
            if (surveyModel.phoneApi == null) {
                surveyModel.phoneApi = surveyModel.retrofit.create(PhoneApi::class.java)
            }
            // The phone API's Observable is returned as is, with no timeout, retry or mapping.
            return surveyModel.phoneApi!!.verifyPhoneNumber(body)
        }
        return Observable.error(IllegalArgumentException())
    }
}
