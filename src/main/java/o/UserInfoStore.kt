/*
 * Declares the user profile data contract. It covers network calls that return RxJava types, reads
 * of the locally stored BPmeUserInfo, and is* checks that compare an edited field with the stored
 * value. It also covers date parsing and formatting, and a rating tally that addRating,
 * removeRating and clearRatings maintain and isRatingEligible reads.
 */
package o

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest

import java.util.Calendar
import java.util.Date

interface UserInfoStore {
    /**
     * The Observable emits fetched records, while updateUserInfo below returns a Completable that
     * carries only success or error.
     */
    fun fetchUserInfo(context: Context): Observable<BPmeUserInfo>
    fun getToken(): String?
    fun updateUserInfo(request: BPmeUserInfoUpdateRequest): Completable
    fun isIdpUrl(url: String?): Boolean
    fun isDeviceOsVersion(version: String?): Boolean
    fun loadUserInfo()
    fun clearCache()
    fun getCacheKey(): String?
    fun getUserInfo(): BPmeUserInfo?
    fun isRatingEligible(): Boolean
    fun hasMobileNumber(): Boolean
    /**
     * UserInfoStoreImpl parses with a day/month/year slash pattern but formatDate writes
     * year-month-day, so the two use different text shapes.
     */
    fun parseDate(value: String): Date?
    fun getUpdatedEmail(): String?
    fun clearUpdatedEmail()
    fun isDateOfBirth(dateOfBirth: String?): Boolean
    fun isTitle(title: String?): Boolean
    fun isLastName(lastName: String?): Boolean
    fun hasPlaybackState(): Boolean
    fun isStreetName(streetName: String?): Boolean
    fun isCampaignClassic(): Boolean
    fun isFirstName(firstName: String?): Boolean
    fun isUnsupported(): Boolean
    fun isPostalCode(postalCode: String?): Boolean
    fun isValidPostcode(postcode: String): Boolean
    fun formatDate(calendar: Calendar): String
    fun getPhoneNumberPair(): Pair<String, String>
    fun removeRating(location: String, header: String, rating: AppStoreRating)
    fun isAddressAdditionalDetails(details: String?): Boolean
    fun clearRatings()
    fun addRating(location: String, header: String, rating: AppStoreRating)
    fun isEmail(email: String?): Boolean
    fun isEmailVerified(info: BPmeUserInfo): Boolean
    fun isCity(city: String?): Boolean
}
