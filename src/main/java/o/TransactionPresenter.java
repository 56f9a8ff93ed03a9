package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fills the transaction details view from bound data; every view call is skipped when getView
 * returns null.
 */
public class TransactionPresenter<T extends ImageRequest> extends BasePresenterImpl<T> implements TransactionDetailsPresenter {
    private final String bpPlusName = "BP Plus";
    private final String promotionKey = "IS_PROMOTION";
    private final String purchaseType = "PURCHASE";

    @Override
    public VariantRangeException bindData(Object obj) {
        Checks.checkParameterIsNotNull(obj, "");
        VariantRangeException bindData = VariantRangeException.from(obj);
        VariantKind variantKind = VariantKind.from(obj);
        if (bindData != null) {
            ImageRequest imageRequest = (ImageRequest) getView();
            if (imageRequest != null) {
                String title = bindData.getTitle();
                Checks.checkNotNull(title, "");
                String subtitle = bindData.subtitle;
                Checks.checkNotNull(subtitle, "");
                String status = bindData.status;
                Checks.checkNotNull(status, "");
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                String lowerStatus = status.toLowerCase(Locale.ROOT);
                Checks.checkNotNull(lowerStatus, "");
                // The note is passed only for non-purchase transactions; purchases pass null.
                imageRequest.showHeader(title, subtitle, MagnesInternalClient.replace(lowerStatus, " ", "", false), !Checks.areEqual(bindData.transactionType, this.purchaseType) ? bindData.note : null);
            }
            if (!Checks.areEqual(bindData.transactionType, this.purchaseType)) {
                ImageRequest imageRequest3 = (ImageRequest) getView();
                if (imageRequest3 != null) {
                    String str2 = bindData.locationName;
                    Checks.checkNotNull(str2, "");
                    String str3 = bindData.locationAddress;
                    Checks.checkNotNull(str3, "");
                    String locationDetails = bindData.locationDetails;
                    Checks.checkNotNull(locationDetails, "");
                    imageRequest3.showLocation(str2, str3, locationDetails);
                }
                // Card details appear only for the BP Plus card program, and only on non-purchase
                // transactions.
                if (Checks.areEqual(bindData.cardProgram, this.bpPlusName)) {
                    ImageRequest imageRequest4 = (ImageRequest) getView();
                    if (imageRequest4 != null) {
                        imageRequest4.showCardDetails(bindData.cardNumber, bindData.cardDetails, bindData.cardName, bindData.cardInfo);
                    }
                }
            } else {
                ImageRequest imageRequest2 = (ImageRequest) getView();
                if (imageRequest2 != null) {
                    imageRequest2.showPurchaseView();
                }
            }
            // Promotion items are gathered here and added after every regular item, so they always
            // follow the item list.
            ArrayList<TransactionItem> arrayList = new ArrayList<>();
            if (Checks.areEqual(bindData.transactionType, this.purchaseType)) {
                List<TransactionItem> list = bindData.items;
                Checks.checkNotNull(list, "");
                for (TransactionItem transactionItem : list) {
                    Map map = new HashMap();
                    Gson gson = new Gson();
                    String otherTransactionTypeDescription = transactionItem.getOtherTransactionTypeDescription();
                    Class mapClass = map.getClass();
                    TypeToken typeToken = TypeToken.get(mapClass);
                    // The description is parsed as JSON into a Map; a null description gives a
                    // null result, and malformed JSON makes Gson throw out of bindData.
                    Object parsed = otherTransactionTypeDescription == null ? null : gson.fromJson(new StringReader(otherTransactionTypeDescription), typeToken);
                    Object attributes = GenericDialogueDetails.wrap(mapClass).cast(parsed);
                    Checks.checkNotNullValue(attributes);
                    // Any item whose attributes contain the IS_PROMOTION key, whatever its value,
                    // is treated as a promotion and not listed as an item.
                    if (((Map) attributes).containsKey(this.promotionKey)) {
                        arrayList.add(transactionItem);
                        continue;
                    }
                    ImageRequest imageRequest5 = (ImageRequest) getView();
                    if (imageRequest5 != null) {
                        String categoryDisplayName = transactionItem.getCategoryDisplayName();
                        String description = transactionItem.getDescription();
                        // The amount goes through String.valueOf, a scale of 2 and the
                        // transaction's currency symbol before display.
                        String amount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(transactionItem.getAmount()), 2), bindData.currencySymbol);
                        Checks.checkNotNull(amount, "");
                        imageRequest5.addItem(categoryDisplayName, description, amount, transactionItem.getItemCount());
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                for (TransactionItem promotionItem : arrayList) {
                    // A zero amount shows the category name with the flag false; any other amount
                    // shows the formatted amount with the flag true.
                    if (promotionItem.getAmount() == 0.0d) {
                        ImageRequest imageRequest6 = (ImageRequest) getView();
                        if (imageRequest6 != null) {
                            imageRequest6.addPromotion(promotionItem.getCategoryDisplayName(), false);
                        }
                        continue;
                    }
                    String str = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(promotionItem.getAmount()), 2), bindData.currencySymbol);
                    ImageRequest imageRequest7 = (ImageRequest) getView();
                    if (imageRequest7 != null) {
                        Checks.checkNotNull(str, "");
                        imageRequest7.addPromotion(str, true);
                    }
                }
            }
            Checks.checkNotNull(variantKind, "");
            ImageRequest imageRequest8 = (ImageRequest) getView();
            if (imageRequest8 != null) {
                String transactionService = bindData.serviceName;
                Checks.checkNotNull(transactionService, "");
                String paymentType = bindData.paymentType;
                Checks.checkNotNull(paymentType, "");
                // Purchases fall back to variantKind.defaultLabel when no performed type is set;
                // other types fall back to an empty string.
                String performTransactionType = Checks.areEqual(bindData.transactionType, this.purchaseType) ? bindData.performedTransactionType != null ? bindData.performedTransactionType : variantKind.defaultLabel : bindData.performedTransactionType != null ? bindData.performedTransactionType : "";
                Checks.checkNotNull(performTransactionType, "");
                int paymentIcon = FieldKt.toResId(bindData.paymentMethod);
                String writeAmountToDisplay = variantKind.amount;
                // A missing amount is shown as "0" in variantKind.currency rather than failing.
                if (writeAmountToDisplay == null) {
                    writeAmountToDisplay = "0";
                }
                String amount3 = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(writeAmountToDisplay, 2), variantKind.currency);
                Checks.checkNotNull(amount3, "");
                String transactedCurrency = bindData.transactedCurrency;
                Checks.checkNotNull(transactedCurrency, "");
                imageRequest8.showPaymentSummary(transactionService, paymentType, performTransactionType, paymentIcon, amount3, transactedCurrency);
            }
        }
        return bindData;
    }

    @Override
    public final void loadExportFlag() {
        boolean z = false;
        try {
            // LDValue.of(false) is the fallback passed to the flag lookup.
            z = LDClient.get().boolVariation("enable-export-and-share-transaction-details", false);
        } catch (LaunchDarklyException unused) {
            // keep the feature disabled when the flag cannot be read
        }
        // The view is updated even after a failed lookup, so export then stays disabled.
        ImageRequest imageRequest = (ImageRequest) getView();
        if (imageRequest != null) {
            imageRequest.setExportEnabled(z);
        }
    }
}
