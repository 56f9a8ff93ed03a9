/*
 * Implements MessageCenterContract for one Context. Preferences persist through PreferenceStore,
 * and shared state comes from static AmountDefaults and from the ConfigurationReader and
 * EnjoymentDialogInteraction singletons, each created lazily on first use. User preferences are
 * kept as JSON under "user_preferences" and parsed again with Gson on every query, so each answer
 * reflects the last setUserPreferencesJson call. collectFields builds the same kind of string map
 * that saveFields hands to AmountDefaults. Only the card-fields alert flag lives in the instance
 * itself.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MessageCenterModel implements MessageCenterContract {
    /**
     * Held in memory only. clearCardFieldsAlert writes the separate "update_card_fields_alert"
     * preference and never touches this flag.
     */
    private boolean cardFieldsAlertShown;
    private Context context;

    public MessageCenterModel(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * Prefers the response cached in AmountDefaults. Only when that is null does it ask the shared
     * payment service for the card selected in this context, so the result can still be null if
     * neither has one.
     */
    @Override
    public final PayloadResponse getPayloadResponse() {
        AmountDefaults amountDefaults = AmountDefaults.instance;
        PayloadResponse payloadResponse = AmountDefaults.getPayloadResponse();
        if (payloadResponse == null) {
            // This lazy creation is repeated in each method that needs ConfigurationReader, and
            // every one of them reads fields from that single static instance.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            payloadResponse = ConfigurationReader.instance.paymentService.getSelectedCard(this.context);
        }
        return payloadResponse;
    }

    @Override
    public final boolean isDefaultFlagSet() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.flagStore.isFlagSet(this.context);
    }

    /**
     * Chooses hints by amountType (1 or 2) and flashSuccess (0 to 3); any other value yields an
     * empty array. Type 2 matches type 1 but puts the vehicle code hint first. Bit 0 of
     * flashSuccess adds mileage before registration, and bit 1 adds additional information after
     * it. For example, type 2 with flashSuccess 3 gives vehicle code, mileage, registration,
     * additional information.
     */
    @Override
    public final String[] getRequiredFieldHints(Context context, int amountType, int flashSuccess) {
        NullChecks.checkNotNullParameter(context, "");
        ArrayList arrayList = new ArrayList();
        String registration = "Enter vehicle registration*";
        NullChecks.checkNotNullExpressionValue(registration, "");
        String mileage = "Enter mileage*";
        NullChecks.checkNotNullExpressionValue(mileage, "");
        String vehicleCode = "Enter vehicle code";
        NullChecks.checkNotNullExpressionValue(vehicleCode, "");
        String additionalInfo = "Enter additional information";
        NullChecks.checkNotNullExpressionValue(additionalInfo, "");
        if (amountType == 1) {
            if (flashSuccess == 0) {
                arrayList.add(registration);
            } else if (flashSuccess == 1) {
                arrayList.add(mileage);
                arrayList.add(registration);
            } else if (flashSuccess == 2) {
                arrayList.add(registration);
                arrayList.add(additionalInfo);
            } else if (flashSuccess == 3) {
                arrayList.add(mileage);
                arrayList.add(registration);
                arrayList.add(additionalInfo);
            }
        } else if (amountType == 2) {
            if (flashSuccess == 0) {
                arrayList.add(vehicleCode);
                arrayList.add(registration);
            } else if (flashSuccess == 1) {
                arrayList.add(vehicleCode);
                arrayList.add(mileage);
                arrayList.add(registration);
            } else if (flashSuccess == 2) {
                arrayList.add(vehicleCode);
                arrayList.add(registration);
                arrayList.add(additionalInfo);
            } else if (flashSuccess == 3) {
                arrayList.add(vehicleCode);
                arrayList.add(mileage);
                arrayList.add(registration);
                arrayList.add(additionalInfo);
            }
        }
        // With no hints added, this yields a zero-length array, not null.
        Object[] array = ((Collection) arrayList).toArray(new String[0]);
        NullChecks.checkNotNull(array);
        return (String[]) array;
    }

    // Returns null when a required field (registration or odometer) is empty.
    @Override
    public final HashMap<String, String> collectFields(List<TextInputLayout> list) {
        // The loop keeps going after an error, so every empty required field gets its error mark
        // in one pass, not only the first.
        NullChecks.checkNotNullParameter(list, "");
        HashMap<String, String> hashMap = new HashMap<>();
        Iterator<TextInputLayout> it = list.iterator();
        boolean hasError = false;
        while (it.hasNext()) {
            TextInputLayout next = it.next();
            // Tags are compared by identity with FuelCardField constants. Untagged layouts and any
            // other tag reach the final branch and are skipped.
            Object tag = next.getTag();
            if (tag == FuelCardField.VEHICLE_REGISTRATION) {
                EditText editText = next.getEditText();
                Editable text = editText != null ? editText.getText() : null;
                if (text != null && text.length() != 0) {
                    StringBuilder valueBuilder = new StringBuilder();
                    EditText valueEdit = next.getEditText();
                    valueBuilder.append(valueEdit != null ? valueEdit.getText() : null);
                    String value = valueBuilder.toString();
                    Locale locale = Locale.getDefault();
                    NullChecks.checkNotNullExpressionValue(locale, "");
                    // Stored upper-cased using the device's default locale, so "ab12 cde" becomes
                    // "AB12 CDE".
                    String upperCase = value.toUpperCase(locale);
                    NullChecks.checkNotNullExpressionValue(upperCase, "");
                    hashMap.put(FuelCardField.VEHICLE_REGISTRATION.name(), upperCase);
                    next.setError(null);
                    Context context = this.context;
                    StringBuilder savedBuilder = new StringBuilder();
                    EditText savedEdit = next.getEditText();
                    savedBuilder.append(savedEdit != null ? savedEdit.getText() : null);
                    // Saves the raw text under "vehicle_registration", not the upper-cased copy,
                    // and only when the field is non-empty.
                    PreferenceStore.putString(context, "vehicle_registration", savedBuilder.toString());
                    continue;
                }
                // A single-space error flags the layout with no readable message. Control then
                // leaves the if chain and reaches hasError.
                next.setError(" ");
            } else if (tag == FuelCardField.ODOMETER) {
                EditText editText = next.getEditText();
                Editable text = editText != null ? editText.getText() : null;
                if (text != null && text.length() != 0) {
                    StringBuilder valueBuilder = new StringBuilder();
                    EditText valueEdit = next.getEditText();
                    valueBuilder.append(valueEdit != null ? valueEdit.getText() : null);
                    // Odometer text is kept exactly as typed, with no case change or number check.
                    hashMap.put(FuelCardField.ODOMETER.name(), valueBuilder.toString());
                    next.setError(null);
                    continue;
                }
                next.setError(" ");
            } else if (tag == FuelCardField.VEHICLE_CODE) {
                // Optional field: empty text adds no key and sets no error, so the map may lack
                // VEHICLE_CODE here and ADDITIONAL_INFO below.
                EditText editText = next.getEditText();
                Editable text = editText != null ? editText.getText() : null;
                if (text != null && text.length() != 0) {
                    StringBuilder valueBuilder = new StringBuilder();
                    EditText valueEdit = next.getEditText();
                    valueBuilder.append(valueEdit != null ? valueEdit.getText() : null);
                    hashMap.put(FuelCardField.VEHICLE_CODE.name(), valueBuilder.toString());
                }
                continue;
            } else if (tag == FuelCardField.ADDITIONAL_INFO) {
                EditText editText = next.getEditText();
                Editable text = editText != null ? editText.getText() : null;
                if (text != null && text.length() != 0) {
                    StringBuilder valueBuilder = new StringBuilder();
                    EditText valueEdit = next.getEditText();
                    valueBuilder.append(valueEdit != null ? valueEdit.getText() : null);
                    hashMap.put(FuelCardField.ADDITIONAL_INFO.name(), valueBuilder.toString());
                }
                continue;
            } else {
                continue;
            }
            // Reached only from the registration and odometer branches when their text is empty;
            // every other path continues first.
            hasError = true;
        }
        // Any error discards the whole map. Work already done stays in place, including a
        // registration written to PreferenceStore and errors cleared on valid layouts.
        if (!hasError) {
            return hashMap;
        }
        return null;
    }

    @Override
    public final void saveFields(HashMap<String, String> hashMap) {
        NullChecks.checkNotNullParameter(hashMap, "");
        AmountDefaults amountDefaults = AmountDefaults.instance;
        AmountDefaults.setMediaItemMap(hashMap);
    }

    /**
     * Returns true only when enabled is true, mode is 0, and stored preferences are absent or do
     * not ask to show pre-authorisation. For example, mode 0 with enabled true and no stored JSON
     * gives true. A stored showPreAuthorisation of true gives false whatever the arguments.
     */
    @Override
    public final boolean canSkipPreAuthorisation(int mode, boolean enabled) {
        if (getUserPreferences() != null) {
            UserPreferencesObject userPreferences = getUserPreferences();
            NullChecks.checkNotNull(userPreferences);
            if (userPreferences.getShowPreAuthorisation()) {
                return false;
            }
        }
        if (!enabled || mode != 0) {
            return false;
        }
        return true;
    }

    /**
     * Unlike canSkipPreAuthorisation, missing preferences give false here.
     */
    @Override
    public final boolean shouldShowPreAuthorisation() {
        UserPreferencesObject userPreferences = getUserPreferences();
        if (userPreferences != null) {
            return userPreferences.getShowPreAuthorisation();
        }
        return false;
    }

    @Override
    public final UserPreferencesObject getUserPreferences() {
        // Returns null when nothing is stored under the key. Otherwise Gson parses the JSON on
        // each call, and malformed JSON makes Gson throw rather than return null.
        String string = PreferenceStore.getString(this.context, "user_preferences");
        UserPreferencesObject userPreferencesObject = null;
        if (string != null) {
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(UserPreferencesObject.class);
            Object fromJson = string == null ? null : gson.fromJson(new StringReader(string), typeToken);
            // Primitives.wrap leaves a non-primitive class unchanged, so this is a plain cast that
            // throws ClassCastException on a mismatched type.
            UserPreferencesObject parsed = com.google.gson.internal.Primitives.wrap(UserPreferencesObject.class).cast(fromJson);
            // instanceof Object is false only for null, so this keeps any non-null parse result.
            if (parsed instanceof Object) {
                userPreferencesObject = parsed;
            }
        }
        return userPreferencesObject;
    }

    @Override
    public final boolean shouldShowFinalTransactionAmountReminder() {
        UserPreferencesObject userPreferences = getUserPreferences();
        if (userPreferences != null) {
            return userPreferences.getShowReminderAboutFinalTransactionAmount();
        }
        return false;
    }

    @Override
    public final void setUserPreferencesJson(String json) {
        // The JSON is stored without being parsed, so a bad value only shows up when
        // getUserPreferences next reads it.
        NullChecks.checkNotNullParameter((Object) json, "");
        PreferenceStore.putString(this.context, "user_preferences", json);
    }

    @Override
    public final boolean isCardFieldsAlertShown() {
        return this.cardFieldsAlertShown;
    }

    @Override
    public final void setCardFieldsAlertShown(boolean shown) {
        this.cardFieldsAlertShown = shown;
    }

    @Override
    public final void clearCardFieldsAlert() {
        // Writes false to the persisted alert preference; the in-memory cardFieldsAlertShown flag
        // is left unchanged.
        PreferenceStore.putBoolean(this.context, "update_card_fields_alert", false);
    }

    /**
     * Calls fuelAmountSelected on each registered listener in list order, passing this model's
     * context. The shared EnjoymentDialogInteraction is created first if it is absent. With no
     * listeners, nothing happens.
     */
    @Override
    public final void notifyListeners(String key, String value) {
        NullChecks.checkNotNullParameter((Object) key, "");
        NullChecks.checkNotNullParameter((Object) value, "");
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction enjoymentDialogInteraction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        for (EnjoymentDialogInteractionLauncher launcher : enjoymentDialogInteraction.listeners) {
            launcher.fuelAmountSelected(context, key, value); // guess: the amount screen's two events
        }
    }

    /**
     * Same dispatch as the two-argument overload, except each listener gets fullTankSelected with
     * the key alone.
     */
    @Override
    public final void notifyListeners(String key) {
        NullChecks.checkNotNullParameter((Object) key, "");
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction enjoymentDialogInteraction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        for (EnjoymentDialogInteractionLauncher launcher : enjoymentDialogInteraction.listeners) {
            launcher.fullTankSelected(context, key);
        }
    }

    /**
     * Reads the stored flag with the opposite sense from shouldShowIdealPaymentDialog. With no
     * stored preferences this returns true while shouldShowIdealPaymentDialog returns false.
     */
    @Override
    public final boolean canShowIdealPaymentDialog() {
        if (getUserPreferences() != null) {
            UserPreferencesObject userPreferences = getUserPreferences();
            NullChecks.checkNotNull(userPreferences);
            if (userPreferences.getShowIdealPaymentDialog()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean shouldShowIdealPaymentDialog() {
        UserPreferencesObject userPreferences = getUserPreferences();
        if (userPreferences != null) {
            return userPreferences.getShowIdealPaymentDialog();
        }
        return false;
    }

    @Override
    public final com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime getRewardsSectionDowntime() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime rewardsSectionDowntime = ConfigurationReader.instance.rewardsService.getRewardsSectionDowntime();
        NullChecks.checkNotNullExpressionValue(rewardsSectionDowntime, "");
        return rewardsSectionDowntime;
    }

    /**
     * True when the payment service reports any status other than AVAILABLE for this card's
     * network type and external id. The check uses the unsupported-methods list, passed as null
     * when that response is missing.
     */
    @Override
    public final boolean isPaymentUnavailable(PayloadResponse payloadResponse) {
        NullChecks.checkNotNullParameter(payloadResponse, "");
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConversationService conversationService = ConfigurationReader.instance.paymentService;
        String paymentNetworkType = getPaymentNetworkType(payloadResponse);
        CharSequence charSequence = (CharSequence) PayForFuelCache.INSTANCE.getExternalId();
        String externalId;
        // A null or blank cached external id, such as "   ", falls back to
        // AmountDefaults.getSearchText().
        if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
            AmountDefaults amountDefaults = AmountDefaults.instance;
            externalId = AmountDefaults.getSearchText();
        } else {
            externalId = String.valueOf(PayForFuelCache.INSTANCE.getExternalId());
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        LDUnsupportedPaymentMethodsResponse ldUnsupportedPaymentMethods = ConfigurationReader.instance.paymentService.getUnsupportedPaymentMethods();
        return !conversationService.getPaymentMethodStatus(paymentNetworkType, externalId, ldUnsupportedPaymentMethods != null ? ldUnsupportedPaymentMethods.unsupportedPaymentMethods : null).equals(UnsupportedPaymentStatus.AVAILABLE);
    }

    @Override
    public final String getPaymentNetworkType(PayloadResponse payloadResponse) {
        List<String> split;
        NullChecks.checkNotNullParameter(payloadResponse, "");
        PaymentInstrumentsDetails paymentAccountData = payloadResponse.getPaymentAccountData();
        // Stays empty when the account data or its URI is missing, so callers get "" rather than
        // null.
        String networkType = "";
        if (paymentAccountData != null) {
            String paymentNetworkTypeUri = paymentAccountData.getPaymentNetworkTypeUri();
            // The network type is the part of the URI before the first '#'
            if (paymentNetworkTypeUri != null && (split = kotlin.text.StringsKt.split((CharSequence) paymentNetworkTypeUri, new String[]{"#"}, false, 0)) != null) {
                // With no '#' the whole URI comes back. For example, "abc#x#y" gives "abc" and ""
                // gives "".
                String firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(split);
                if (firstOrNull != null) {
                    networkType = firstOrNull;
                }
            }
        }
        return networkType;
    }
}
