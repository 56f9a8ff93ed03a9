/*
 * Implements the user identity repository against CIP REST services obtained from
 * CIPServiceGenerator, sending each access token as a bearer header. getUserInfo merges the REST
 * profile with the FRUser library's UserInfo and reconciles the loyalty card number with a locally
 * stored "loyalty_card" preference. Consent create and update calls each get a 60-second timeout
 * and one retry. updatePhoneOrEmail and verifyPhone take the token from the current FRUser and
 * write a session id into the shared SessionStore singleton. The ConfigurationReader and
 * SessionStore singletons are created on first use wherever they are needed.
 */
package com.bp.mobile.bpme.registrationlibrary.data.useridentity

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeCreateOrUpdateUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPResponse
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPUserInfoRequest
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPUserInfoUpdateRequest
import com.bp.mobile.bpme.registrationlibrary.retrofit.cip.CIPServiceGenerator
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import o.ConfigurationReader
import common.SessionStore
import common.UserIdentityRepository
import common.UserInfoProvider
import common.isRetryable
import o.PreferenceStore.read
import o.PreferenceStore.remove
import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.UserInfo
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

object CipUserIdentityRepository : UserIdentityRepository {
    /**
     * Filled with String.format, so token "abc" becomes "Bearer abc"; every service call here
     * builds its auth header this way.
     */
    const val HEADER_AUTHORIZATION_FORMAT = "Bearer %s"
    const val DEEPLINK_ACCOUNT = "exampleapp://account"

    /**
     * zip subscribes to both sources and fails if either fails; the library source never fails,
     * because a null result becomes an empty UserInfo.
     */
    override fun getUserInfo(accessToken: String): Single<BPmeUserInfo> {
        val userInfo = CIPServiceGenerator
            .userContactService
            .getUserInfo(
                HEADER_AUTHORIZATION_FORMAT.format(accessToken)
            ).map { cipUserInfoResponse ->
                cipUserInfoResponse.convertIdentityProviderResponseToInternalClass()
            }

        val libraryUserInfo = getUserInfoFromLibrary()

        // The callback mutates the converted REST object and returns it, so phone, email-verified
        // and passwordless values always come from the library UserInfo, not from the REST
        // response.
        return Single.zip(userInfo, libraryUserInfo, { bPmeUserInfo, frUserInfo ->
            bPmeUserInfo.phoneVerified = frUserInfo.phoneNumberVerified
            bPmeUserInfo.phoneNumber = frUserInfo.phoneNumber ?: ""

            // A missing "passwordless" key gives false through optBoolean, and a null raw object
            // also falls back to false.
            bPmeUserInfo.hasOTPSet = frUserInfo.raw?.optBoolean("passwordless") ?: false

            bPmeUserInfo.emailVerified = frUserInfo.emailVerified

            // If the server has no card number, the locally stored one fills the gap; if the
            // server has one, the local copy is deleted so only the server value remains.
            if (bPmeUserInfo.loyaltyCardNumber.isNullOrEmpty()) {
                // The singleton is created lazily because its app context is needed to reach
                // preferences; the same guard is repeated below.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val loyaltyNumber = read(
                    ConfigurationReader.instance.appInfoProvider.getAppContext(),
                    "loyalty_card"
                )
                // A null or empty stored value leaves the server's empty card number in place.
                if (!loyaltyNumber.isNullOrEmpty())
                    bPmeUserInfo.loyaltyCardNumber = loyaltyNumber
            } else {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                remove(ConfigurationReader.instance.appInfoProvider.getAppContext(), "loyalty_card")
            }
            bPmeUserInfo
        })
    }

    /**
     * Adapts the callback API to a Single; on null it emits a default-built UserInfo, so the zip
     * in getUserInfo still emits, with default verification flags.
     */
    private fun getUserInfoFromLibrary(): Single<UserInfo> {
        return Single.create { emitter ->
            UserInfoProvider.fetchUserInfo { userInfo ->
                if (userInfo != null) {
                    // The method was successful and returned a UserInfo object.
                    emitter.onSuccess(userInfo)
                } else {
                    // The method failed to retrieve the user info and returned null
                    emitter.onSuccess(UserInfo.builder().build())
                }
            }
        }
    }

    /**
     * userId is not used; the profile comes only from the token.
     */
    override fun getUserProfile(userId: String?, accessToken: String): Single<BPmeUserInfo> {
        return getUserInfo(accessToken)
    }

    override fun updateUserInfo(
        userId: String?,
        accessToken: String,
        updateUserInfoRequest: BPmeUserInfoUpdateRequest
    ): Completable {
        // Only non-null request fields are copied, so a null field leaves that attribute at
        // whatever CIPUserInfoRequest's constructor set.
        val attributes = CIPUserInfoRequest()
        updateUserInfoRequest.title?.let { attributes.title = it }
        updateUserInfoRequest.firstName?.let { attributes.firstName = it }
        updateUserInfoRequest.lastName?.let { attributes.lastName = it }
        updateUserInfoRequest.dateOfBirth?.let { attributes.dateOfBirth = it }
        updateUserInfoRequest.mobileNumber?.let { attributes.phoneNumber = it }
        updateUserInfoRequest.streetName?.let { attributes.streetName = it }
        updateUserInfoRequest.addressAdditionalDetails?.let {
            attributes.addressAdditionalDetails = it
        }
        updateUserInfoRequest.city?.let { attributes.city = it }
        updateUserInfoRequest.postalCode?.let { attributes.postalCode = it }
        updateUserInfoRequest.state?.let { attributes.state = it }
        updateUserInfoRequest.country?.let { attributes.country = it }
        // toLong throws NumberFormatException for a non-numeric value such as "12AB",
        // synchronously, before any Completable is returned.
        updateUserInfoRequest.loyaltyCardNumber?.let { attributes.loyaltyCardNumber = it.toLong() }
        updateUserInfoRequest.isMobileWalletActivated?.let {
            attributes.mobileWalletActivated = it
        }
        updateUserInfoRequest.countryOfAppPrefix?.let { attributes.countryOfAppPrefix = it }
        // Unlike the consent calls, this request gets no timeout or retry here.
        return CIPServiceGenerator
            .userContactService
            .updateUserInfo(
                HEADER_AUTHORIZATION_FORMAT.format(accessToken),
                CIPUserInfoUpdateRequest(attributes)
            )

    }

    /**
     * userId is not used; the token alone identifies the user.
     */
    override fun getUserConsents(accessToken: String, userId: String): Single<BPmeUserConsents> {
        return CIPServiceGenerator.userConsentsService.getUserConsents(
            auth = HEADER_AUTHORIZATION_FORMAT.format(accessToken),
        ).map { r ->
            r.convertConsentsProviderResponseToInternalClass()
        }
    }

    override fun createUserConsents(
        accessToken: String,
        consentRequest: AddUserConsentRequest
    ): Completable {
        // A failure, a timeout included, resubscribes once, so the request can be sent twice, each
        // attempt with its own 60-second window.
        return CIPServiceGenerator.userConsentsService.createUserConsents(
            auth = HEADER_AUTHORIZATION_FORMAT.format(accessToken),
            body = consentRequest
        ).timeout(60, TimeUnit.SECONDS)
            .retry(1)
    }

    override fun createUserConsentsSingle(
        accessToken: String,
        consentRequest: AddUserConsentRequest
    ): Single<BPmeCreateOrUpdateUserConsents> {
        return CIPServiceGenerator.userConsentsService.createUserConsentsSingle(
            auth = HEADER_AUTHORIZATION_FORMAT.format(accessToken),
            body = consentRequest
        ).timeout(60, TimeUnit.SECONDS)
            .retry(1).map {
                // Only the first element of the returned list is converted; an empty list makes
                // first() throw NoSuchElementException and fails the Single.
                cipLis->
                    cipLis.first().convertCreateOrUpdateUserConsentsProviderResponseToInternalClass()
                }
    }

    override fun updateUserConsents(
        accessToken: String,
        consentRequest: UpdateUserConsentRequest
    ): Completable {
        // Same timeout and single retry as createUserConsents.
        return CIPServiceGenerator.userConsentsService.updateUserConsents(
            auth = HEADER_AUTHORIZATION_FORMAT.format(accessToken),
            body = consentRequest
        ).timeout(60, TimeUnit.SECONDS)
            .retry(1)

    }

    override fun updatePhoneOrEmail(data: UpdateEmailOrMobileNumberDataSealed): Completable {
        // Only the CIP variant is handled; any other subtype fails with IllegalArgumentException
        // without a network call.
        return when (data) {
            is UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP -> {
                // The account deep link goes out only when an email is being changed; for null or
                // "" the parameter is null.
                val deepLinkValue = if (!data.email.isNullOrEmpty()) DEEPLINK_ACCOUNT else null
                // Without a signed-in user holding an access token the update is rejected
                val accessToken = FRUser.getCurrentUser()?.accessToken
                    ?: return Completable.error(IllegalArgumentException())
                val token = accessToken.value
                // Only the first element of the response list is inspected; exceptions thrown
                // inside flatMapCompletable become the Completable's error, and an empty list
                // fails with an index error.
                CIPServiceGenerator
                    .customerIdentityService
                    .updatePhoneAndEmail(
                        HEADER_AUTHORIZATION_FORMAT.format(token),
                        deepLinkValue,
                        data
                    ).flatMapCompletable { r ->
                        if (r[0].phoneNumberUpdate != null) {
                            // Any status other than 200 fails with the server message; the phone
                            // result is checked first, so a phone failure stops before the email
                            // result is looked at.
                            if (r[0].phoneNumberUpdate?.statusCode != 200) {
                                throw(Exception(r[0].phoneNumberUpdate?.message))
                            } else {
                                if (SessionStore.instance == null) {
                                    SessionStore.instance = SessionStore()
                                }
                                // Overwrites the shared session id, which verifyPhone also writes.
                                SessionStore.instance.sessionId = r[0].phoneNumberUpdate?.sessionId
                            }
                        }
                        if (r[0].emailUpdate != null) {
                            if (r[0].emailUpdate?.statusCode != 200) {
                                throw(Exception(r[0].emailUpdate?.message))
                            } else {
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = ConfigurationReader()
                                }
                                val context = ConfigurationReader.instance.appInfoProvider.getAppContext()
                                // data is already smart-cast to the CIP variant, so this cast
                                // never yields null; the email is saved locally only after the
                                // server reported 200.
                                val email =
                                    (data as? UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP)?.email
                                email?.let {
                                    UserInfoProvider.saveEmail(context = context, email = it)
                                }
                            }
                        }
                        // When neither update result is present, the call completes without
                        // touching local state.
                        Completable.complete()
                    }


            }

            else -> {
                Completable.error(IllegalArgumentException())
            }
        }
    }

    override fun verifyPhone(data: VerifyOTPRequest): Observable<Unit> {
        // With no current user the token is null, and String.format renders it as "Bearer null".
        val token = FRUser.getCurrentUser()?.accessToken?.value
        return CIPServiceGenerator
            .customerIdentityService
            .verifyPhone(
                HEADER_AUTHORIZATION_FORMAT.format(token),
                data
            )
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException && error.isRetryable()) {
                    val gson = Gson()
                    // A null error body makes Gson return null, so the session id is set to null;
                    // malformed JSON throws inside this handler and reaches the subscriber instead
                    // of "RETRY_REQUEST".
                    val errorResponse =
                        gson.fromJson(
                            error.response()?.errorBody()?.string(),
                            VerifyOTPResponse::class.java
                        )
                    if (SessionStore.instance == null) {
                        SessionStore.instance = SessionStore()
                    }
                    SessionStore.instance.sessionId = errorResponse?.sessionId
                    Observable.error(Exception("RETRY_REQUEST"))
                } else {
                    Observable.error(Exception("GENERAL_ERROR"))
                }
            }
    }
}
