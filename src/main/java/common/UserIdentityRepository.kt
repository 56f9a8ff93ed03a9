/*
 * Declares the reactive contract for user identity work: verifying a phone by OTP, reading and
 * updating user info or profile, changing phone or email, and reading, creating and updating
 * consents. Reads return Single, writes return Completable with no payload, and phone verification
 * emits Unit through an Observable. createUserConsents and createUserConsentsSingle take the same
 * arguments; the second also emits the created or updated consents.
 */
package common

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeCreateOrUpdateUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserIdentityRepository {

   fun verifyPhone(verifyOtpRequest: VerifyOTPRequest): Observable<Unit>

   fun getUserInfo(userId: String): Single<BPmeUserInfo>

   /**
    * Unlike getUserInfo, this takes a nullable user id and also a channel.
    */
   fun getUserProfile(userId: String?, channel: String): Single<BPmeUserInfo>

   fun updateUserInfo(userId: String?,
                      channel: String,
                      request: BPmeUserInfoUpdateRequest
   ): Completable

   fun updatePhoneOrEmail(data: UpdateEmailOrMobileNumberDataSealed): Completable

   fun getUserConsents(userId: String, channel: String): Single<BPmeUserConsents>

   fun updateUserConsents(userId: String, request: UpdateUserConsentRequest): Completable

   fun createUserConsents(userId: String, request: AddUserConsentRequest): Completable

   fun createUserConsentsSingle(userId: String, request: AddUserConsentRequest): Single<BPmeCreateOrUpdateUserConsents>
}
