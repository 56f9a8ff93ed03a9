/*
 * Answers profile questions from the BPmeUserInfo serialized under the "user_info" preference key,
 * reading it again on every getUserInfo call. Fetch, update, token and playback work goes to the
 * userInfoService of a ConfigurationReader singleton, which is created on first use. A private
 * ratings map, changed through addRating, removeRating and clearRatings, decides isRatingEligible.
 * loadUserInfo and clearCache write into the shared DateOfBirthProvider instead of this object's
 * own state.
 */
package o

import android.content.Context
import android.text.format.DateFormat

import io.reactivex.Completable
import io.reactivex.Observable

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Reads the signed-in user's stored [BPmeUserInfo] and compares it with edited values.
 */
open class UserInfoStoreImpl(private val context: Context, private val cache: DateOfBirthProvider) : UserInfoStore {

    /**
     * Tally per AppStoreRating, written through AudienceSettings.save and remove and emptied by
     * clearRatings; its -1 and 1 values decide isRatingEligible.
     */
    private val ratings = HashMap<AppStoreRating, Int>()

    /**
     * True only when no entry is -1 and at least one is 1: {A=1, B=0} gives true, {A=1, B=-1}
     * gives false, and an empty map gives false.
     */
    final override fun isRatingEligible(): Boolean {
        return !ratings.containsValue(-1) &&
                ratings.containsValue(1)
    }

    final override fun isDeviceOsVersion(version: String?): Boolean {
        return DeviceOsVersion.isValid(version)
    }

    final override fun addRating(location: String, header: String, rating: AppStoreRating) {
        AudienceSettings.save(ratings, location, header, rating)
    }

    final override fun removeRating(location: String, header: String, rating: AppStoreRating) {
        AudienceSettings.remove(ratings, location, header, rating)
    }

    /**
     * Reads with cache.context and stores the result in the shared provider; getUserInfo reads
     * preferences itself with this.context and does not look at cache.userInfo.
     */
    final override fun loadUserInfo() {
        cache.userInfo = PreferenceStore.getObject(
            cache.context,
            "user_info",
            object : TypeToken<BPmeUserInfo>() {}.type
        ) as BPmeUserInfo?
    }

    final override fun getCacheKey(): String? {
        // Guess: the cache (DateOfBirthProvider) has no other key than its valid date of birth.
        return cache.validDateOfBirth()
    }

    final override fun clearRatings() {
        ratings.clear()
    }

    /**
     * Replaces only cache.ratingCounts; cache.userInfo and ratings are left as they are.
     */
    final override fun clearCache() {
        cache.ratingCounts = HashMap()
    }

    /**
     * Creates the ConfigurationReader singleton on first use; the !! on userInfoService throws
     * NullPointerException when no service is set. Uses the passed context, not the constructor
     * one.
     */
    final override fun fetchUserInfo(context: Context): Observable<BPmeUserInfo> {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!
            .userInfoService!!
            .fetchUserInfo(context)
    }

    final override fun isEmailVerified(info: BPmeUserInfo): Boolean {
        return info.isEmailVerified
    }

    /**
     * A plain substring test, so "idp.example" anywhere in the URL matches; null gives false.
     */
    final override fun isIdpUrl(url: String?): Boolean {
        return url != null && url.contains("idp.example")
    }

    /**
     * True only when a stored email exists and differs from the argument; a stored null gives
     * false even for a non-null argument. isFirstName and isLastName follow the same rule, and
     * each call reads preferences twice through getUserInfo.
     */
    final override fun isEmail(email: String?): Boolean {
        return getUserInfo()?.email != null && getUserInfo()!!.email != email
    }

    final override fun isFirstName(firstName: String?): Boolean {
        return getUserInfo()?.firstName != null && getUserInfo()!!.firstName != firstName
    }

    final override fun isLastName(lastName: String?): Boolean {
        return getUserInfo()?.lastName != null && getUserInfo()!!.lastName != lastName
    }

    /**
     * Unlike isEmail, a stored null counts as changed. Stored null with "Mr" gives true, stored
     * null with null gives false, and stored "Mr" with "Dr" gives true. With no stored record the
     * answer is false. The checks below for date of birth, street, additional details, city and
     * postal code use the same logic.
     */
    final override fun isTitle(title: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.title == null && title != null) {
            true
        } else getUserInfo()!!.title != title
    }

    /**
     * Compared as raw strings, so the same day written differently, such as "1990-12-31" against
     * "31/12/1990", counts as changed.
     */
    final override fun isDateOfBirth(dateOfBirth: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.dateOfBirth == null && dateOfBirth != null) {
            true
        } else getUserInfo()!!.dateOfBirth != dateOfBirth
    }

    final override fun isStreetName(streetName: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.streetName == null && streetName != null) {
            true
        } else getUserInfo()!!.streetName != streetName
    }

    final override fun isAddressAdditionalDetails(details: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.addressAdditionalDetails == null && details != null) {
            true
        } else getUserInfo()!!.addressAdditionalDetails != details
    }

    final override fun isCity(city: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.city == null && city != null) {
            true
        } else getUserInfo()!!.city != city
    }

    final override fun isPostalCode(postalCode: String?): Boolean {
        if (getUserInfo() == null) {
            return false
        }
        return if (getUserInfo()!!.postalCode == null && postalCode != null) {
            true
        } else getUserInfo()!!.postalCode != postalCode
    }

    final override fun isValidPostcode(postcode: String): Boolean {
        // Empty input counts as valid, but input made only of spaces is not empty, trims to "" and
        // then fails the pattern.
        if (postcode.isEmpty()) {
            return true
        }
        // Accepts "GIR 0AA", or an outward part followed by one optional whitespace, a digit and
        // two letters. For example, "SW1A 1AA" matches as letter, letter from A-H/J-Y, digit,
        // letter, then space, 1, AA, while two inner spaces fail.
        val streetPattern =
            "^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z]))))\\s?[0-9][A-Za-z]{2})$"
        // Strips leading and trailing characters up to and including space, control characters
        // among them; matches() then requires the whole trimmed string to fit, whatever the
        // anchors cover.
        val trimmed = postcode.trim { it <= ' ' }
        return Pattern.compile(streetPattern).matcher(trimmed).matches()
    }

    final override fun isUnsupported(): Boolean {
        return false
    }

    final override fun hasMobileNumber(): Boolean {
        // An empty string counts as having no number.
        return getUserInfo() != null && getUserInfo()!!.mobileNumber != null && !getUserInfo()!!.mobileNumber!!.isEmpty()
    }

    final override fun isCampaignClassic(): Boolean {
        return CampaignClassicCore.isActive()
    }

    final override fun getPhoneNumberPair(): Pair<String, String> {
        // A missing record or number falls back to "" before CustomDataParser.splitFirst is
        // called.
        val phoneNumer = if (getUserInfo() != null && getUserInfo()!!.mobileNumber != null) {
            getUserInfo()!!.mobileNumber
        } else {
            ""
        }
        return CustomDataParser.splitFirst(phoneNumer!!)
    }

    /**
     * Passes the constructor context and null as the third argument to the service.
     */
    final override fun updateUserInfo(request: BPmeUserInfoUpdateRequest): Completable {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!
            .userInfoService!!
            .updateUserInfo(context, request, null)
    }

    final override fun getToken(): String? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!
            .userInfoService!!
            .getToken(context)
    }

    /**
     * Reads the "updated_email" string preference through the provider's context;
     * clearUpdatedEmail removes the same key through the same context.
     */
    final override fun getUpdatedEmail(): String? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The !! throws if the reader has no provider (guess: the session store's context is the one BaseActivity registers).
        val session = ConfigurationReader.instance!!
            .provider
        return PreferenceStore.getString(session!!.get(), "updated_email")
    }

    final override fun clearUpdatedEmail() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val session = ConfigurationReader.instance!!
            .provider
        PreferenceStore.remove(session!!.get(), "updated_email")
    }

    final override fun parseDate(value: String): Date? {
        // Expects day/month/year with slashes, e.g. "31/12/1990".
        return DateFormatter.parse(value, "dd/MM/yyyy")
    }

    /**
     * Emits year-month-day, e.g. "1990-12-31" for 31 December 1990, which is not the shape
     * parseDate reads.
     */
    final override fun formatDate(calendar: Calendar): String {
        return DateFormat.format("yyyy-MM-dd", calendar).toString()
    }

    final override fun getUserInfo(): BPmeUserInfo? {
        return PreferenceStore.getObject(
            context,
            "user_info",
            UserInfoTypeToken().type
        ) as BPmeUserInfo?
    }

    /**
     * Delegates to the service's isPlaybackEnabled with the constructor context, after the same
     * lazy singleton setup as fetchUserInfo.
     */
    final override fun hasPlaybackState(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!
            .userInfoService!!
            .isPlaybackEnabled(context)
    }

}
