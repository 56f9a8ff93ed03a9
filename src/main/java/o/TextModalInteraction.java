/*
 * Both terms presenters work through this interface: the shown-terms flag, the consent fetch and
 * save, and the consent-request builders whose syncConsents they subscribe to.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

import io.reactivex.Observable;

/**
 * Data source of the updated-terms screen (TermsRepositoryImpl).
 */
public interface TextModalInteraction {
    boolean isUpdateImageEnabled();

    ConversationTokenRequestData$Companion buildTermsAndPrivacy(Context context);

    boolean isTermsShown();

    /**
     * TermsPresenterImpl.init sets this to true on each call.
     */
    void setTermsShown(boolean shown);

    String getLocale(Context context);

    Observable<BPmeUserConsents> fetchUserConsents(Context context);

    void saveUserConsents(BPmeUserConsents userConsents);

    ConversationTokenRequestData$Companion buildAllConsents(Context context);

    boolean isPrivacyAccepted(Context context);
}
