package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import auth.UserProfile
import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.CipAccessTokenRepository
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.NoCurrentUser
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.CipUserIdentityRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The account service (ConfigurationReader.userRepository): each call goes to what the app keeps for
 * it: the stored profile ("user_info", auth.UserProfile), the session (encryptionKey), the token
 * source and the stored tokens, the identity provider's profile (userInfoService) and its consents
 * API (CipUserIdentityRepository, with the ForgeRock user's token), the session cache and logout.
 * A registered user is one whose stored profile has an id. It is also the signed-in session (userSession) and the
 * profile screens' account calls (userApi), and the rewards links' gate (descriptionSource: the loyalty number).
 */
class AppUserRepository : UserRepository, UserSessionService, UserDetailsApi, DescriptionSource, SessionHelperService {
    private val reader: ConfigurationReader get() = ConfigurationReader.instance
    private val ctx: Context get() = reader.appInfoProvider.getAppContext()
    private var loyaltyNumber: String? = null
    private var email: String? = null
    private var loggedIn: Boolean? = null
    // Guess: nothing reads the values these setters are given; they are kept here.
    private var callback: tryMigrateLegacyConversation? = null
    private var consents: List<Boolean?>? = null
    private var details: List<Any?>? = null
    private var configuration: getConfigurationSerializer? = null

    private fun token(context: Context): String = reader.userInfoService.getToken(context) ?: throw NoCurrentUser

    // Until the wallet sets one, the stored profile's card number.
    override fun getLoyaltyNumber() = loyaltyNumber ?: UserProfile.userInfo(ctx)?.loyaltyCardNumber ?: ""
    override fun setLoyaltyNumber(loyaltyNumber: String) { this.loyaltyNumber = loyaltyNumber }
    override fun description(): String = getLoyaltyNumber()
    override fun saveLoyaltyCardNumber(context: Context, loyaltyCardNumber: String?) =
        PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER, loyaltyCardNumber)
    override fun getLoyaltyCardNumber(): String = PreferenceStore.getString(ctx, PreferenceStore.KEY_LOYALTY_CARD_NUMBER)
    // Guess: the prefix and the code are the stored profile's app country and country.
    override fun getCountryPrefix(context: Context) = UserProfile.userInfo(context)?.countryOfAppRequest
    override fun getCountryCode(context: Context) = UserProfile.userInfo(context)?.country

    override fun isRegistered(context: Context) = UserProfile.salesforceId(context).isNotEmpty()
    override fun isRegistered() = isRegistered(ctx)
    // Guess: the stored value is the stored user id.
    override fun storedValue(): String = PreferenceStore.getString(ctx, "user_id")
    // Guess: nothing in the tree sets this flag (the check-email screen's "email bounced"); it stays off.
    override fun readFlag(context: Context) = false

    // The identity provider's profile, fetched now (and stored); observeUserInfo gives the stored one.
    override fun observeCurrentUserInfo(context: Context) = reader.userInfoService.fetchUserInfo(context)
    override fun loadUserInfo(context: Context) = reader.userInfoService.fetchUserInfo(context)
    override fun fetchUserInfo(context: Context) = reader.userInfoService.fetchUserInfo(context).firstOrError()
    override fun refreshUserInfo(context: Context) { fetchUserInfo(context).subscribe({}, {}) }
    override fun observeUserInfo(context: Context) = reader.userInfoSource.userInfo(context)
    // Callers may pass no context (no activity in front): the app's is used then.
    override fun getCachedUserInfo(context: Context?) = UserProfile.userInfo(context ?: ctx)
    override fun hasUserInfo(context: Context) = UserProfile.userInfo(context) != null
    override fun updateUserInfo(context: Context, request: BPmeUserInfoUpdateRequest, value: String?) =
        reader.userInfoService.updateUserInfo(context, request, value)
    // The profile screens' update (userApi): an empty value leaves its field as it is (the callers pass "" for those they don't change).
    override fun updateDetails(email: String?, firstName: String?, lastName: String?, phoneNumber: String?) =
        updateUserInfo(ctx, BPmeUserInfoUpdateRequest(firstName = firstName?.ifEmpty { null }, lastName = lastName?.ifEmpty { null },
            email = email?.ifEmpty { null }, mobileNumber = phoneNumber?.ifEmpty { null }), null)
    override fun getEmail(context: Context?) = getCachedUserInfo(context)?.email
    override fun getEmail() = email ?: reader.userInfoSource.email()
    override fun setEmail(email: String?) { this.email = email }
    override fun getFirstName(context: Context) = UserProfile.firstName(context)
    override fun getLastName(context: Context) = UserProfile.lastName(context)
    override fun getPhoneNumber(context: Context) = UserProfile.userInfo(context)?.mobileNumber
    override fun isEmailVerified(context: Context) = UserProfile.userInfo(context)?.isEmailVerified
    override fun getUserId() = reader.userInfoSource.userId()
    // The signed-in session (userSession) is the same user; its profile id and login hint are guesses: the id, the e-mail.
    override fun getIdentifier(): String? = getUserId()
    override fun profileId(): String = getUserId()
    override fun loginHint(): String = getEmail() ?: ""
    // Guess: kept in the preferences under this key, as the loyalty card number is.
    override fun saveRewardCurrency(context: Context, currency: app.RewardCurrency) =
        PreferenceStore.putString(context, "reward_currency", currency.name)
    override fun getUserId(context: Context) = PreferenceStore.getString(context, "user_id")
    override fun setUserId(context: Context, userId: String?) = PreferenceStore.putString(context, "user_id", userId)
    override fun clearUser(context: Context) = reader.sessionCache.clear(context)
    override fun reset() = reader.sessionCache.reset()
    // Guess: the cache is what this repository keeps in memory.
    override fun clearCache() { loyaltyNumber = null; email = null; loggedIn = null }

    override fun isUserLoggedIn(context: Context) = reader.encryptionKey.isLoggedIn(context)
    // Guess: a flag set here answers isLoggedIn until cleared; before that the session does.
    override fun isLoggedIn() = loggedIn ?: isUserLoggedIn(ctx)
    override fun setLoggedIn(loggedIn: Boolean) { this.loggedIn = loggedIn }
    override fun setLoggedIn(context: Context, loggedIn: Boolean) = setLoggedIn(loggedIn)
    override fun isGuest() = !isLoggedIn()
    override fun observeLoggedIn(force: Boolean, context: Context) = Observable.fromCallable { isUserLoggedIn(context) }
    // Guess: no login-state change is made here to emit.
    override fun observeLoginState() = Observable.never<getMessageCenter>()
    override fun logout(context: Context, onComplete: Function0<Void>) = app.LogoutThenRunAction { onComplete() }()

    override fun getAccessToken(context: Context) = reader.tokenProvider.tokenSingle(context)
    override fun requestAccessToken(context: Context) = reader.tokenProvider.tokenSingle(context)
    override fun refreshAccessToken(context: Context) = reader.tokenProvider.tokenSingle(context)
    override fun getAccessTokenBlocking() = CipAccessTokenRepository.getBPmeAccessTokenForRefreshTokenBlocking()
    override fun getAccessTokenValue(context: Context) = TokenUtils.getValidAccessToken(context)?.accessToken
    override fun isAccessTokenExpired(context: Context) = TokenUtils.getValidAccessToken(context) == null
    override fun isTokenValid() = !isAccessTokenExpired(ctx)
    override fun getRefreshToken(): String = PreferenceStore.getString(ctx, "login_bp_me_refresh_token")
    override fun saveRefreshToken(context: Context, refreshToken: String?) =
        PreferenceStore.putString(context, "login_bp_me_refresh_token", refreshToken)
    // The id token CipAccessTokenRepository stores as "jwt_access_token".
    override fun getJwt(): String = PreferenceStore.getString(ctx, "jwt_access_token")

    override fun getUserConsents(context: Context) =
        Observable.defer { CipUserIdentityRepository.getUserConsents(token(context), getUserId()).toObservable() }
    override fun addUserConsent(context: Context, request: AddUserConsentRequest) =
        Completable.defer { CipUserIdentityRepository.createUserConsents(token(context), request) }
    override fun updateUserConsent(context: Context, request: UpdateUserConsentRequest) =
        Completable.defer { CipUserIdentityRepository.updateUserConsents(token(context), request) }
    // Guess: accepted when the cached consents hold an accepted "General Marketing" consent; null with none cached.
    override fun isMarketingAccepted(context: Context) = UserConsentsCache.getInstance().responseGetUserConsents
        ?.userConsentsList?.let { list -> list.any { it.consentType == "General Marketing" && it.isConsentAccepted } }

    override fun createLoginFragment(): Fragment = LoginFragment.newInstance()
    // Guess: sign-up starts on the landing host's start screen (its Get started runs the ForgeRock page).
    override fun createRegistrationFragment(): Fragment = app.LandingActivity.createStartFragment()
    override fun showLogin(context: Context, fragmentManager: FragmentManager, flag: Boolean) {
        fragmentManager.beginTransaction().replace(com.bp.mobile.bpme.uk.R.id.contentFrame, createLoginFragment()).commit()
    }
    // Guess: login opens the login screen in the host in front.
    override fun login(context: Context, flag: Boolean, options: parseCacheControl?, enabled: Boolean?) =
        reader.navigator.navigate(createLoginFragment(), true, false, TransitionType.NONE)
    // The details are kept and sent through the identity server's registration call (as the registration form's
    // presenter sends it, on the shared ApiClient); the register request holds no password field.
    override fun register(email: String?, password: String?, firstName: String?, lastName: String?) =
        Completable.defer {
            setEmail(email); setUserDetails(firstName, lastName, null)
            val client = ApiClient.instance ?: ApiClient("https://identity.example/").also { ApiClient.instance = it }
            val api = client.registrationService ?: client.retrofit.create(RegistrationApi::class.java).also { client.registrationService = it }
            api.getRegisterResponse(com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData(
                com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RegisterRequest(
                    email = email, firstname = firstName.orEmpty(), lastname = lastName.orEmpty()))).ignoreElements()
        }
    override fun setUserDetails(first: String?, second: String?, flag: Boolean?) { details = listOf(first, second, flag) }
    override fun setConsents(first: Boolean?, second: Boolean?, third: Boolean?) { consents = listOf(first, second, third) }
    // The session helper (ConfigurationReader.sessionHelper) is this repository under its callers' names.
    override fun finish() = reset()
    override fun send(context: String, submitLabel: String, logged: Boolean) = setUserDetails(context, submitLabel, logged)
    // The confirm-receipt-email screen's resend: the verification email for the user's address is sent again.
    override fun send(showLoading: Boolean, clearSession: Boolean, logged: Boolean) {
        VerifyEmailRouter().resendVerificationEmail(ctx).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({}, {})
    }
    override fun setCallback(context: Context, callback: tryMigrateLegacyConversation?) { this.callback = callback }
    override fun setConfiguration(configuration: getConfigurationSerializer?) { this.configuration = configuration }
}
