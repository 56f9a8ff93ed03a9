/*
 * Contract for a model that collects vehicle fields from input layouts and saves them. It reads
 * and stores user preferences that decide the pre-authorisation, final-amount and iDEAL dialogs.
 * It also resolves the selected card and checks whether that card's payment network is available.
 * Selections are passed on to registered listeners.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

public interface MessageCenterContract {
    /**
     * Implementations may return null to signal a failed required field, as MessageCenterModel
     * does.
     */
    HashMap<String, String> collectFields(List<TextInputLayout> fields);
    void setUserPreferencesJson(String json);
    String[] getRequiredFieldHints(Context context, int amountType, int flashSuccess);
    String getPaymentNetworkType(PayloadResponse payload);
    void setCardFieldsAlertShown(boolean shown);
    boolean shouldShowPreAuthorisation();
    boolean isCardFieldsAlertShown();
    boolean canShowIdealPaymentDialog();
    boolean isDefaultFlagSet();
    void clearCardFieldsAlert();
    UserPreferencesObject getUserPreferences();
    PayloadResponse getPayloadResponse();
    void saveFields(HashMap<String, String> fields);
    boolean shouldShowFinalTransactionAmountReminder();
    boolean canSkipPreAuthorisation(int mode, boolean enabled);
    boolean isPaymentUnavailable(PayloadResponse payload);
    /**
     * In MessageCenterModel the two-argument form reports a fuel amount and the one-argument form
     * a full tank.
     */
    void notifyListeners(String key, String value);
    void notifyListeners(String key);
    boolean shouldShowIdealPaymentDialog();

    com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime getRewardsSectionDowntime();
}
