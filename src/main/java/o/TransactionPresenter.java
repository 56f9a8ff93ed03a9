/*
 * Renders one transaction receipt onto a TransactionView and sets the share action's visibility
 * from a LaunchDarkly flag. loadData builds a VariantRangeException and a VariantKind from the
 * given object and, when the former is non-null, shows location, then fuel and vehicle data or a
 * hidden fuel card, then order items, promotions and the payment summary, in that order. A
 * receiptType of "PURCHASE" selects the item-list layout; any other value selects the fuel layout.
 * Each view call is skipped when getView returns null, but the built data is still returned.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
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

public class TransactionPresenter<T extends TransactionView> extends BasePresenterImpl<T> implements DetailsPresenter {
    /**
     * Compared for exact equality with paymentNetworkName to decide whether vehicle details are
     * shown.
     */
    private final String bpPlusName = "BP Plus";
    /**
     * Key whose presence in an item's parsed description marks that item as a promotion.
     */
    private final String promotionKey = "IS_PROMOTION";
    /**
     * receiptType value that selects the purchase layout; any other value, including null, selects
     * the fuel layout.
     */
    private final String purchaseType = "PURCHASE";

    @Override
    public VariantRangeException loadData(Object obj) {
        Checks.checkParameterIsNotNull(obj, "");
        VariantRangeException bindData = VariantRangeException.create(obj);
        // Resolved up front but checked for null only just before the payment summary.
        VariantKind variantKind = VariantKind.forObject(obj);
        // When nothing was built, no view method is called and null is returned.
        if (bindData != null) {
            TransactionView imageRequest = (TransactionView) getView();
            if (imageRequest != null) {
                String title = bindData.describeLocation();
                Checks.checkNotNull(title, "");
                String subtitle = bindData.transactionDate;
                Checks.checkNotNull(subtitle, "");
                String status = bindData.transactionTime;
                Checks.checkNotNull(status, "");
                // The transactionTime text is lower-cased with Locale.ROOT and then stripped of
                // spaces, e.g. "Ab Cd" becomes "abcd".
                String lowerStatus = status.toLowerCase(Locale.ROOT);
                Checks.checkNotNull(lowerStatus, "");
                // The pump number is passed only for non-purchase transactions; purchases pass null.
                imageRequest.showLocation(title, subtitle, kotlin.text.StringsKt.replace(lowerStatus, " ", "", false), !Checks.areEqual(bindData.receiptType, this.purchaseType) ? bindData.terminalId : null);
            }
            // Non-purchase receipts show fuel data and possibly vehicle data; purchases hide the
            // fuel card instead.
            if (!Checks.areEqual(bindData.receiptType, this.purchaseType)) {
                TransactionView imageRequest3 = (TransactionView) getView();
                if (imageRequest3 != null) {
                    // Fuel grade, unit price and litres, in TransactionView.showFuel's order.
                    String str2 = bindData.fuelGradeDescription;
                    Checks.checkNotNull(str2, "");
                    String str3 = bindData.fuelUnitPrice;
                    Checks.checkNotNull(str3, "");
                    String locationDetails = bindData.fuelUnitsPumped;
                    Checks.checkNotNull(locationDetails, "");
                    imageRequest3.showFuel(str2, str3, locationDetails);
                }
                // Vehicle details appear only for the BP Plus card program, and only on non-purchase
                // transactions.
                if (Checks.areEqual(bindData.paymentNetworkName, this.bpPlusName)) {
                    TransactionView imageRequest4 = (TransactionView) getView();
                    if (imageRequest4 != null) {
                        // Vehicle code, registration, odometer (mileage) and additional info, in TransactionView.showVehicle's order.
                        imageRequest4.showVehicle(bindData.vehicleCode, bindData.vehicleRegistration, bindData.odometer, bindData.additionalInfo);
                    }
                }
            } else {
                TransactionView imageRequest2 = (TransactionView) getView();
                if (imageRequest2 != null) {
                    imageRequest2.hideFuelCard();
                }
            }
            // Promotion items are collected here so they are rendered after all regular order
            // items.
            ArrayList<ReceiptItem> arrayList = new ArrayList<>();
            if (Checks.areEqual(bindData.receiptType, this.purchaseType)) {
                // Purchase receipts must carry a non-null itemList or this check throws.
                List<ReceiptItem> list = bindData.itemList;
                Checks.checkNotNull(list, "");
                for (ReceiptItem transactionItem : list) {
                    Map map = new HashMap();
                    Gson gson = new Gson();
                    String otherTransactionTypeDescription = transactionItem.getOtherTransactionTypeDescription();
                    // TypeToken of the raw HashMap class, so Gson deserializes the description
                    // into a HashMap.
                    Class mapClass = map.getClass();
                    TypeToken typeToken = TypeToken.get(mapClass);
                    // The description is parsed as JSON into a Map; a null or empty description
                    // counts as an empty Map, and malformed JSON makes Gson throw out of bindData.
                    Object parsed = otherTransactionTypeDescription == null ? null : gson.fromJson(new StringReader(otherTransactionTypeDescription), typeToken);
                    // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked
                    // cast to HashMap.
                    Object attributes = Primitives.wrap(mapClass).cast(parsed != null ? parsed : map);
                    Checks.checkNotNullValue(attributes);
                    // Only the key's presence matters; its value is ignored.
                    if (((Map) attributes).containsKey(this.promotionKey)) {
                        arrayList.add(transactionItem);
                        continue;
                    }
                    TransactionView imageRequest5 = (TransactionView) getView();
                    if (imageRequest5 != null) {
                        String categoryDisplayName = transactionItem.getCategoryDisplayName();
                        String description = transactionItem.getDescription();
                        // The amount double is turned into text with String.valueOf, e.g. 3.5
                        // gives "3.5", then passed to roundToScale with scale 2 and formatted with
                        // bindData.currencyCode.
                        String amount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(transactionItem.getAmount()), 2), bindData.currencyCode);
                        Checks.checkNotNull(amount, "");
                        imageRequest5.addOrderItem(categoryDisplayName, description, amount, transactionItem.getItemCount());
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                for (ReceiptItem promotionItem : arrayList) {
                    // Exact comparison: a zero amount shows the category name with false; any
                    // other amount shows the formatted amount with true.
                    if (promotionItem.getAmount() == 0.0d) {
                        TransactionView imageRequest6 = (TransactionView) getView();
                        if (imageRequest6 != null) {
                            imageRequest6.addOrderPromotion(promotionItem.getCategoryDisplayName(), false);
                        }
                        continue;
                    }
                    String str = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(promotionItem.getAmount()), 2), bindData.currencyCode);
                    TransactionView imageRequest7 = (TransactionView) getView();
                    if (imageRequest7 != null) {
                        Checks.checkNotNull(str, "");
                        imageRequest7.addOrderPromotion(str, true);
                    }
                }
            }
            // Checked only here, so a null variantKind throws after the earlier view calls have
            // already run.
            Checks.checkNotNull(variantKind, "");
            TransactionView imageRequest8 = (TransactionView) getView();
            if (imageRequest8 != null) {
                String transactionService = bindData.subTotal;
                Checks.checkNotNull(transactionService, "");
                String paymentType = bindData.totalAmount;
                Checks.checkNotNull(paymentType, "");
                // Purchases fall back to variantKind.maskedCardNumber when no card number is set;
                // other types fall back to an empty string.
                // Guess: the payment method row is the masked card number (its icon from the account key), the payment id the external transaction id.
                String performTransactionType = Checks.areEqual(bindData.receiptType, this.purchaseType) ? bindData.maskedCardNumber != null ? bindData.maskedCardNumber : variantKind.maskedCardNumber : bindData.maskedCardNumber != null ? bindData.maskedCardNumber : "";
                Checks.checkNotNull(performTransactionType, "");
                int paymentIcon = FieldKt.iconFor(bindData.paymentAccountKey);
                String writeAmountToDisplay = variantKind.paidAmount;
                // A missing amount is shown as "0" in variantKind.currencyCode rather than failing.
                if (writeAmountToDisplay == null) {
                    writeAmountToDisplay = "0";
                }
                // The paid amount uses variantKind's currency, while item and promotion amounts
                // use bindData.currencyCode.
                String amount3 = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(writeAmountToDisplay, 2), variantKind.currencyCode);
                Checks.checkNotNull(amount3, "");
                String transactedCurrency = bindData.externalTransactionId;
                // A null externalTransactionId throws here, before showPaymentSummary is called.
                Checks.checkNotNull(transactedCurrency, "");
                imageRequest8.showPaymentSummary(transactionService, paymentType, performTransactionType, paymentIcon, amount3, transactedCurrency);
            }
        }
        return bindData;
    }

    @Override
    public final void onViewShown() {
        boolean z = false;
        try {
            // The second argument is the value boolVariation returns when the flag has no value
            // for this client.
            z = LDClient.get().boolVariation("enable-export-and-share-transaction-details", false);
        } catch (LaunchDarklyException unused) {
            // keep the feature disabled when the flag cannot be read
        }
        TransactionView imageRequest = (TransactionView) getView();
        if (imageRequest != null) {
            imageRequest.setShareVisible(z);
        }
    }
}
