/*
 * Source of current user data and account state: a user-info stream and a single fetch,
 * verification and email checks, authentication and token state, setting and campaign flags,
 * response states and rewards downtime.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public interface UserInfoProvider {
    boolean shouldRequestAuthentication();

    Observable<BPmeUserInfo> observeUserInfo();

    boolean isSettingEnabled();

    boolean isCampaignActive();

    boolean hasStoredValue();

    boolean isAuthActive();

    boolean hasNoValidToken();

    Single<BPmeUserInfo> fetchUserInfo();

    boolean isEmailVerified(BPmeUserInfo bPmeUserInfo);

    BehaviorSubject<ResponseStates.State> observeResponseState();

    boolean hasIdpEmail(BPmeUserInfo bPmeUserInfo);

    RewardsSectionDowntime getRewardsSectionDowntime();
}
