/*
 * Contract extending UserProfileSource that the floating button presenter queries. It asks whether
 * the user is active or eligible and whether the button is enabled, and it supplies a stream of
 * user info.
 */
package o;

public interface AssuranceFloatingButtonView extends UserProfileSource {
    boolean isActive(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    boolean isEligible(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    boolean isFloatingButtonEnabled();

    /**
     * The presenter applies subscribeOn(io) and observeOn(ui) to this stream itself.
     */
    io.reactivex.Observable<com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo> userInfoStream();

    // What the home linked-card presenter (AssurancePresenter) reads; nothing implements them yet.
    String getRequestInfo();

    boolean isChannelVerified(String channel);

    boolean wasScreenShown(String screen);

    boolean hasAddress(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    boolean hasPhoneNumber(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    int getInactivityDays();

    String formatBalance(double balance);

    boolean isOfferActive(String endDate, String pattern);

    void resetState();

    io.reactivex.Observable<BalanceRepository.Status> observeBalanceStatus();
}
