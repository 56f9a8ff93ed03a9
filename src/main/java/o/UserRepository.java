/*
 * Contract for the user account: login state, access and refresh tokens, profile fields, consents,
 * and fragments for login and registration. Asynchronous operations return RxJava Completable,
 * Single or Observable, while stored values come from plain getters. Several values have both a
 * Context and a Context-free getter, such as the user id and email. Implementations also take on
 * the members of getSdkVersion and getSdkProgrammingLanguage.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public interface UserRepository extends getSdkVersion, getSdkProgrammingLanguage {
    void clearUser(Context context);

    void setUserId(Context context, String userId);

    void setCallback(Context context, tryMigrateLegacyConversation callback);

    void setLoggedIn(Context context, boolean loggedIn);

    /**
     * All three flags are boxed, so a caller can pass null for any of them.
     */
    void setConsents(Boolean first, Boolean second, Boolean third);

    void setUserDetails(String first, String second, Boolean flag);

    Completable register(String email, String password, String firstName, String lastName);

    void showLogin(Context context, FragmentManager fragmentManager, boolean flag);

    void setEmail(String email);

    Fragment createLoginFragment();

    String getUserId(Context context);

    /**
     * One of three methods that return an access token as a Single; the others are
     * refreshAccessToken and requestAccessToken, and this contract does not say how they differ.
     */
    Single<BPmeAccessToken> getAccessToken(Context context);

    boolean isLoggedIn();

    /**
     * Returns a boxed Boolean, so callers must allow for null before unboxing; isMarketingAccepted
     * works the same way.
     */
    Boolean isEmailVerified(Context context);

    String getEmail();

    Fragment createRegistrationFragment();

    String getEmail(Context context);

    Observable<BPmeUserConsents> getUserConsents(Context context);

    Single<BPmeAccessToken> refreshAccessToken(Context context);

    String getUserId();

    String getFirstName(Context context);

    boolean isGuest();

    /**
     * Emits login state as getMessageCenter values, while observeLoggedIn emits plain Booleans.
     */
    Observable<getMessageCenter> observeLoginState();

    String getLastName(Context context);

    void refreshUserInfo(Context context);

    boolean isTokenValid();

    Single<BPmeUserInfo> fetchUserInfo(Context context);

    String getPhoneNumber(Context context);

    void clearCache();

    BPmeUserInfo getCachedUserInfo(Context context);

    Observable<BPmeUserInfo> observeUserInfo(Context context);

    boolean hasUserInfo(Context context);

    boolean isAccessTokenExpired(Context context);

    Observable<BPmeUserInfo> loadUserInfo(Context context);

    boolean isUserLoggedIn(Context context);

    Boolean isMarketingAccepted(Context context);

    Single<BPmeAccessToken> requestAccessToken(Context context);

    String getCountryCode(Context context);

    void reset();

    String getAccessTokenValue(Context context);

    boolean isRegistered();

    /**
     * The request goes with an extra String value, and the call reports only completion or an
     * error through the Completable.
     */
    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String value);

    Completable updateUserConsent(Context context, UpdateUserConsentRequest request);

    String getRefreshToken();

    void saveRefreshToken(Context context, String refreshToken);

    /**
     * onComplete is a Kotlin Function0 of Void, so a Java caller has to return null from invoke.
     */
    void logout(Context context, Function0<Void> onComplete);

    Completable addUserConsent(Context context, AddUserConsentRequest request);

    /**
     * Unlike most methods here, the flag comes before the Context.
     */
    Observable<Boolean> observeLoggedIn(boolean force, Context context);

    void login(Context context, boolean flag, parseCacheControl options, Boolean enabled);

    /**
     * Synchronous counterpart to the Single-returning token methods; failures surface as
     * IOException instead of an error signal in a stream.
     */
    BPmeAccessToken getAccessTokenBlocking() throws IOException;

    void setConfiguration(getConfigurationSerializer configuration);

    /**
     * Context-free overload of setLoggedIn(Context, boolean), which implementations must provide
     * as well.
     */
    void setLoggedIn(boolean loggedIn);

    /** The signed-in user's JWT, as the pre-order page asks for it. */
    String getJwt();

    /** The user's loyalty card number; empty when the user has none. */
    String getLoyaltyCardNumber();
}
