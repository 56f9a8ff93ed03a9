package o;

/**
 * Supplies user info and the checks that decide how the floating button appears.
 */
public interface AssuranceFloatingButtonView extends UserProfileSource {
    boolean isActive(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    boolean isEligible(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo bPmeUserInfo);

    boolean isFloatingButtonEnabled();

    io.reactivex.Observable<com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo> userInfoStream();
}
