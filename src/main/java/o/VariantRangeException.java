/*
 * Builds one receipt's display fields as formatted strings from either of two payment-result
 * shapes, and keeps each result in a shared cache keyed by its reference ID. `create` picks the
 * constructor from the runtime type of its argument, or reads the cache when given a reference ID
 * string. Each constructor pulls location, payment instrument, tender network and key/value
 * metadata into fields, and the key-switch helpers overwrite those fields as they go, so a later
 * source replaces an earlier one. `currencyCode` has to be assigned before any amount is
 * formatted, because every currency string is built with whatever it holds at that moment.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.AcceptanceLocation;
import com.bp.mobile.bpme.commonlibrary.api.model.FuelReceiptProperties;
import com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrument;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult;
import com.bp.mobile.bpme.commonlibrary.api.model.ProcessedPreAuthPaymentResults;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAcceptanceLocation;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentAccountNetworkType;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentAccountType;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentInstrument;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentTender;
import com.bp.mobile.bpme.commonlibrary.api.model.TenderType;
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionDetail;
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionMetaData;
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Each field starts as an empty string so that one no source sets still reads as text; values
 * copied from getters are assigned without null checks except where a branch tests for null.
 */
public final class VariantRangeException {
    private String locationName = "";
    private String locationAddress = "";
    public String fuelUnitPrice = "";
    public String terminalId = "";
    public String fuelGradeDescription = "";
    public String subTotal = "";
    public String totalAmount = "";
    public String fuelUnitsPumped = "";
    private String unusedField1 = "";
    public String paymentNetworkName = "";
    public String externalTransactionId = "";
    public String customerPayerEmail = "";
    public String maskedCardNumber = "";
    private String unusedField2 = "";
    public String odometer = "";
    public String vehicleRegistration = "";
    public String additionalInfo = "";
    public String vehicleCode = "";
    private String unusedField3 = "";
    private String unusedField4 = "";
    private String fleetExpiryDate = "";
    private String carWashAmount = "";
    private String unusedField5 = "";
    private String unusedField6 = "";
    private String unusedField7 = "";
    private String unusedField8 = "";
    private String storeCode = "";
    public String paymentAccountKey = "";
    private String unusedField9 = "";
    private String unusedField10 = "";
    private String receiptSummary = "";
    private String fuelAmount = "";
    public String receiptType = "";
    private String unusedField11 = "";
    private String unusedField12 = "";
    private String itemAmount = "";
    private String unusedField13 = "";
    /**
     * Starts as an empty list and is replaced only when the repository supplies a non-empty item
     * list.
     */
    public List<ReceiptItem> itemList = new ArrayList<>();
    private String unusedField14 = "";
    public String transactionTime = "";
    public String transactionDate = "";
    public String currencyCode = "";

    /**
     * Reads a repository-style receipt: payment results first (currency, card, network, metadata),
     * then items, location, fuel properties, totals and receipt text, and formats the time last
     * from the date parsed up front. A null repository leaves every field at its default.
     */
    private VariantRangeException(DefaultConversationRepository repository) {
        if (repository != null) {
            String paydiantReferenceId = repository.getPaydiantReferenceId();

            ReceiptAcceptanceLocation location = null;
            if (repository.getAcceptancePartner() != null) {
                location = repository.getAcceptancePartner().getAcceptanceLocation();
            }

            FuelReceiptProperties fuelReceiptProperties = repository.getFuelReceiptProperties();
            List<DefaultConversationSerializer> paymentResults = repository.getPaymentResults();

            // Parsed before the payment loop but used only at the end, where the time and date
            // fields are formatted from it.
            Date date = DateFormatter.parse(repository.getTransactionTime(), "yyyy-MM-dd HH:mm:ss");

            // Every non-null result overwrites the same fields, so with several results the last
            // one wins for currency, card number, network name, account key and metadata fields.
            if (paymentResults != null && paymentResults.size() > 0) {
                for (DefaultConversationSerializer result : paymentResults) {
                    if (result != null) {
                        ReceiptPaymentInstrument paymentInstrument = result.getPaymentInstrument();
                        if (paymentInstrument != null) {
                            ReceiptPaymentTender receiptPaymentTender = paymentInstrument.getPaymentTender();

                            if (receiptPaymentTender != null) {
                                ReceiptPaymentAccountNetworkType receiptPaymentAccountNetworkType = receiptPaymentTender.getPaymentAccountNetworkType();
                                ReceiptPaymentAccountType receiptPaymentAccountType = receiptPaymentTender.getPaymentAccountType();
                                if (receiptPaymentAccountNetworkType != null && receiptPaymentAccountType != null) {
                                    String receiptPaymentAccountTypeUri = receiptPaymentAccountNetworkType.getPaymentAccountNetworkTypeUri();
                                    String paymentAccountNetworkTypeName = receiptPaymentAccountNetworkType.getPaymentAccountNetworkTypeName();
                                    if (paymentAccountNetworkTypeName != null) {
                                        paymentNetworkName = paymentAccountNetworkTypeName;
                                    }

                                    // Called with the network-type URI first and the account-type
                                    // URI second; the key is left unchanged unless both are
                                    // non-null.
                                    setPaymentAccountKey(receiptPaymentAccountTypeUri, receiptPaymentAccountType.getPaymentAccountTypeUri());
                                }
                            }
                        }

                        // Assigned without a null check, and it has to precede the item, total and
                        // subtotal formatting below, which read it.
                        currencyCode = result.getCurrencyCode();
                        if (result.getPaymentInstrument() != null) {
                            maskedCardNumber = result.getPaymentInstrument().getMaskedCardNumber();
                        }

                        // The same metadata list is passed to all three readers, and each reader
                        // looks at a different set of keys.
                        applyTransactionMetaData(result.getMobileReceivedPaymentProcessedMetaData());
                        applyVehicleMetaData(result.getMobileReceivedPaymentProcessedMetaData());
                        readPaymentMetaData(result.getMobileReceivedPaymentProcessedMetaData());
                    }
                }
            }

            List<ReceiptItem> items = repository.getItems();
            if (items != null && items.size() > 0) {
                // Keeps a reference to the repository's own list rather than building a new one.
                itemList = items;
                for (ReceiptItem item : items) {
                    if (item != null) {
                        item.getCategoryDisplayName();
                        item.getDescription();
                        // Overwritten on each non-null item, so after the loop it holds the last
                        // such item's amount, rounded to 2 decimals with the currency symbol.
                        itemAmount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(item.getAmount()), 2), currencyCode);
                        item.getItemCount();
                    }
                }
            }

            if (location != null) {
                locationName = location.getName();
                if (location != null) {
                    locationAddress = AddressFormatter.format(location.getAddress1(),
                            location.getCity(),
                            location.getZipCode()
                    );
                }

                if (location != null) {
                    storeCode = location.getStoreCode();
                }
            }

            // Additional data is read with the flag set to true, so `POS_TRANS_NUMBER` is the key
            // consulted rather than `FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1`.
            if (fuelReceiptProperties != null) {
                readAdditionalData(fuelReceiptProperties.getAdditionalData(), true);
                // Runs after `readAdditionalData`, so this value, rounded to 3 decimals, replaces
                // any `FUEL_UNITS_PUMPED` entry that was read from the additional data.
                fuelUnitsPumped = AmountRounder.roundToScale(String.valueOf(fuelReceiptProperties.getFuelUnitsPumped()), 3);
            }

            // Assigned unconditionally, replacing the default even when the repository value is
            // null.
            terminalId = repository.getTerminalId();
            Double totalAmount = repository.getTotalAmount();
            // When the repository has no total, `totalAmount` stays an empty string rather than a
            // formatted zero.
            if (totalAmount != null) {
                this.totalAmount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(totalAmount), 2), currencyCode);
            }

            // Unlike the total, the subtotal is formatted without a null test.
            subTotal = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(repository.getSubTotal()), 2), currencyCode);
            repository.getReceiptText();
            // A text with fewer than six comma-separated entries leaves the summary empty.
            parseReceiptSummary(repository.getReceiptText());
            receiptType = repository.getReceiptType();
            transactionTime = DateFormatter.format(date, "HH:mm");
            transactionDate = DateFormatter.format(date, "dd/MM/yyyy");
        }
    }


    /**
     * Reads a detail/metadata/event-style result: currency from the first pre-auth result, pump
     * number, subtotal and total, time and network from the current payment, location from the
     * metadata, fuel values from external events, and finally the masked card from the selected
     * card.
     */
    private VariantRangeException(Serializers result) {
        if (result != null) {
            TransactionDetail transactionDetail = result.getTransactionDetail();
            TransactionMetaData transactionMetaData = result.getTransactionMetaData();
            List<ReceiptEventData> externalEvents = result.getExternalEvents();

            if (transactionDetail != null) {
                List<ProcessedPreAuthPaymentResults> processedPreAuthPaymentResults = transactionDetail.getProcessedPreAuthPaymentResults();
                // Only the first pre-auth result supplies the currency; it must be read before the
                // subtotal and total below are formatted.
                if (processedPreAuthPaymentResults != null && processedPreAuthPaymentResults.size() > 0) {
                    if (processedPreAuthPaymentResults.get(0) != null) {
                        currencyCode = processedPreAuthPaymentResults.get(0).getCurrencyCode();
                    }
                }

                if (transactionDetail.getTicket() != null && transactionDetail.getTicket().getFuelTicketDetail() != null) {
                    // The terminal ID shown on this path is the pump number turned into text.
                    terminalId = String.valueOf(transactionDetail.getTicket().getFuelTicketDetail().getPumpNumber());
                    subTotal = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(transactionDetail.getTicket().getSubTotal()), 2), currencyCode);
                }

                if (transactionDetail.getTransactionAmountSummary() != null) {
                    Double totalAmountPaid = transactionDetail.getTransactionAmountSummary().getTotalAmountPaid();
                    if (totalAmountPaid != null) {
                        totalAmount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(String.valueOf(totalAmountPaid), 2), currencyCode);
                    }
                }

                PaymentResult currentPaymentResult = transactionDetail.getCurrentPaymentResult();
                if (currentPaymentResult != null) {
                    // `paidOrRefundTime` is taken as epoch milliseconds, the unit of the
                    // `Date(long)` constructor.
                    Date date = new Date(currentPaymentResult.getPaidOrRefundTime());
                    PaymentInstrument paymentInstrument = currentPaymentResult.getPaymentInstrument();

                    if (paymentInstrument != null) {
                        TenderType tenderType = paymentInstrument.getTenderType();
                        if (tenderType != null) {
                            String receiptPaymentAccountTypeUri = tenderType.getNetworkTypeUri();
                            String paymentAccountNetworkTypeName = tenderType.getNetworkTypeName();
                            if (paymentAccountNetworkTypeName != null) {
                                paymentNetworkName = paymentAccountNetworkTypeName;
                            }

                            // Same key rule as the repository path: account-type fragment, an
                            // underscore, then network fragment.
                            setPaymentAccountKey(receiptPaymentAccountTypeUri, tenderType.getAccountTypeUri());
                        }
                    }

                    transactionTime = DateFormatter.format(date, "HH:mm");
                    transactionDate = DateFormatter.format(date, "dd/MM/yyyy");
                    // Metadata is applied after the date fields, so the metadata readers cannot
                    // affect the time or date.
                    applyTransactionMetaData(currentPaymentResult.getMobileReceivedPaymentProcessedMetaData());
                    applyVehicleMetaData(currentPaymentResult.getMobileReceivedPaymentProcessedMetaData());
                    readPaymentMetaData(currentPaymentResult.getMobileReceivedPaymentProcessedMetaData());
                    if (currentPaymentResult.getPaydiantReferenceId() != null) {
                        currentPaymentResult.getPaydiantReferenceId();
                    }
                }
            }

            if (transactionMetaData != null) {
                AcceptanceLocation acceptanceLocation = transactionMetaData.getAcceptanceLocation();
                if (acceptanceLocation != null) {
                    if (acceptanceLocation.getName() != null) {
                        locationName = acceptanceLocation.getName();
                    }
                    if (acceptanceLocation != null) {
                        locationAddress = AddressFormatter.format(acceptanceLocation.getAddress1(),
                                acceptanceLocation.getCity(),
                                acceptanceLocation.getZipCode()
                        );
                    }

                    if (acceptanceLocation != null) {
                        storeCode = acceptanceLocation.getStoreCode();
                    }
                }
            }

            // Only the first event of each type is used; later duplicates of the same type are
            // ignored.
            if (externalEvents != null) {
                ReceiptEventData fuelEndEvent = null;
                for (ReceiptEventData externalEvent : externalEvents) {
                    if (Objects.equals(externalEvent.getExternalEventType(), ExternalEventType.FUEL_END.name())) {
                        fuelEndEvent = externalEvent;
                        break;
                    }
                }

                ReceiptEventData fuelReceiptEvent = null;
                for (ReceiptEventData externalEvent : externalEvents) {
                    if (Objects.equals(externalEvent.getExternalEventType(), ExternalEventType.FUEL_RECEIPT_RECEIVED.name())) {
                        fuelReceiptEvent = externalEvent;
                        break;
                    }
                }

                // Fuel-end data is applied first and fuel-receipt data second, so for a key
                // present in both, the receipt event's value wins. The flag is false here, so
                // `FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1` is the key consulted.
                if (fuelEndEvent != null && fuelEndEvent.getAdditionalData() != null) {
                    readAdditionalData(fuelEndEvent.getAdditionalData(), false);
                }

                if (fuelReceiptEvent != null && fuelReceiptEvent.getAdditionalData() != null) {
                    readAdditionalData(fuelReceiptEvent.getAdditionalData(), false);
                }
            }

            // Card details come from the payload response held by `AmountDefaults` when present.
            // Otherwise they come from the wallet service's selected card, looked up with the
            // configuration's provider, and the singleton is created on demand before each access.
            PayloadResponse cachedResponse = AmountDefaults.getPayloadResponse();
            if (cachedResponse == null) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                ConversationService conversationService = ConfigurationReader.instance.walletService;
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                cachedResponse = conversationService.getSelectedCard(ConfigurationReader.instance.provider.get());
            }

            // Unlike the repository path, the masked card number here comes from the selected card
            // and not from the payment instrument.
            maskedCardNumber = CardUtilsKt.maskedCardNumber(cachedResponse);
        }
    }

    /**
     * A string is treated as a reference ID and looked up in the cache. A repository or result
     * object is turned into a new instance, and any other input yields null. In every case the
     * key/value pair is put back into the cache, so a cache miss for a string stores null under
     * that ID.
     */
    public static VariantRangeException create(Object data) {
        String payDiantReferenceId = null;
        VariantRangeException receiptData = null;
        if (data instanceof String) {
            payDiantReferenceId = (String) data;
            if (ResultCache.instance == null) {
                ResultCache.instance = new ResultCache();
            }
            receiptData = ResultCache.instance.cache.get(payDiantReferenceId);
        } else if (data instanceof DefaultConversationRepository) {
            DefaultConversationRepository response = (DefaultConversationRepository) data;
            payDiantReferenceId = response.getPaydiantReferenceId();
            receiptData = new VariantRangeException(response);
            // When no `EXTERNAL_TRANSACTION_ID` metadata was found, the reference ID fills that
            // field instead; the result path has no such fallback.
            if (receiptData.externalTransactionId.isEmpty()) {
                receiptData.externalTransactionId = payDiantReferenceId;
            }
        } else if (data instanceof Serializers) {
            Serializers receiptResult = (Serializers) data;
            payDiantReferenceId = receiptResult.getPaydiantReferenceId();
            receiptData = new VariantRangeException(receiptResult);
        }
        // Checked again because a non-string input never reached the creation in the first branch.
        if (ResultCache.instance == null) {
            ResultCache.instance = new ResultCache();
        }
        ResultCache.instance.cache.put(payDiantReferenceId, receiptData);
        return receiptData;
    }

    /**
     * Joins the text after the first '#' of each URI, account type first. Example: network
     * "net#VISA" and account "acct#CREDIT" give "CREDIT_VISA". A URI without '#' throws
     * `ArrayIndexOutOfBoundsException` at index 1.
     */
    private void setPaymentAccountKey(String receiptPaymentAccountTypeUri, String paymentAccountType) {
        if (receiptPaymentAccountTypeUri != null && paymentAccountType != null) {
            paymentAccountKey = paymentAccountType.split("#")[1] + "_" + receiptPaymentAccountTypeUri.split("#")[1];
        }
    }

    /**
     * Entries are applied in order, so a repeated key keeps its last value. Entries with null keys
     * are skipped. hasAsteriks only decides which
     * of FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1 and POS_TRANS_NUMBER is read.
     */
    private void readAdditionalData(List<ReceiptAdditionalData> receiptAdditionalDataList, boolean hasAsteriks) {
        if (receiptAdditionalDataList != null) {
            for (ReceiptAdditionalData receiptAdditionalData : receiptAdditionalDataList) {
                // Null keys are skipped here because switching on a null `String` throws
                // `NullPointerException`.
                if (receiptAdditionalData.getKey() == null) {
                    continue;
                }
                switch (receiptAdditionalData.getKey()) {
                    case "CAR_WASH_AMOUNT":
                    case "WASH_SITE_ADDITIONAL_DATA_VALUE_WASH_SITE_ITEM_PRICE":
                        // Car-wash amounts round half-up, while `FUEL_AMOUNT` below rounds
                        // half-down; both use the `currencyCode` set before this call.
                        carWashAmount = CurrencyFormatterKt.withCurrencySymbol(
                                AmountRounder.round(String.valueOf(receiptAdditionalData.getValue()),
                                        RoundingMode.HALF_UP),
                                currencyCode
                        );
                        break;
                    case "FUEL_UNITS_PUMPED":
                        fuelUnitsPumped = AmountRounder.roundToScale(receiptAdditionalData.getValue(), 3);
                        break;

                    case "FUEL_GRADE_DESCRIPTION":
                        fuelGradeDescription = receiptAdditionalData.getValue();
                        break;

                    case "FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1":
                        if (!hasAsteriks) {
                            receiptAdditionalData.getValue();
                        }
                        break;

                    case "POS_TRANS_NUMBER":
                        if (hasAsteriks) {
                            receiptAdditionalData.getValue();
                        }
                        break;
                    case "WASH_SITE_DESCRIPTION":
                        String value = receiptAdditionalData.getValue();
                        break;

                    case "WASH_CODE":
                        String classCode = receiptAdditionalData.getValue();
                        break;

                    case "WASH_CODE_EXPIRATION_DATE":
                        String receiptDate = receiptAdditionalData.getValue();
                        // Converts a `Date.toString`-style value such as "Mon Jan 01 10:00:00 GMT
                        // 2024" into day/month/year form.
                        fleetExpiryDate = DateFormatter.convert(receiptDate, "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
                        break;

                    case "RECEIPT_TEXT":
                        value = receiptAdditionalData.getValue();
                        // Re-parses the summary from this entry, replacing a summary built earlier
                        // from the repository or another event.
                        parseReceiptSummary(receiptAdditionalData.getValue());
                        break;
                    case "FUEL_UNIT_PRICE":
                        String unitPriceStr = receiptAdditionalData.getValue();
                        // Only the unit price is null-checked; it is rounded to 3 decimals instead
                        // of the 2 used for totals.
                        if (unitPriceStr != null
                        ) {
                            fuelUnitPrice = CurrencyFormatterKt.withCurrencySymbol(
                                    AmountRounder.roundToScale(unitPriceStr, 3),
                                    currencyCode
                            );
                        }
                        break;
                    case "FUEL_AMOUNT":
                        fuelAmount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.round(String.valueOf(receiptAdditionalData.getValue()), RoundingMode.HALF_DOWN), currencyCode);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Copies the vehicle-related metadata values into fields; a repeated key keeps its last value,
     * and null keys are skipped.
     */
    private void applyVehicleMetaData(List<MobileReceivedPaymentProcessedMetaData> mobileReceivedPaymentProcessedMetaData) {
        if (mobileReceivedPaymentProcessedMetaData != null) {
            for (MobileReceivedPaymentProcessedMetaData metaData : mobileReceivedPaymentProcessedMetaData) {
                if (metaData.getKey() != null) {
                    switch (metaData.getKey()) {
                        case "FLEET_MASK_CARD_NUMBER":
                            metaData.getValue();
                            break;
                        case "ADDITIONAL_INFO":
                            additionalInfo = metaData.getValue();
                            break;
                        case "ODOMETER":
                            odometer = metaData.getValue();
                            break;
                        case "VEHICLE_CODE":
                            vehicleCode = metaData.getValue();
                            break;
                        case "VEHICLE_REGISTRATION":
                            vehicleRegistration = metaData.getValue();
                            break;
                        default:
                    }
                }
            }
        }
    }
    /**
     * Being static, it reads the four payment-code values without touching any receipt field.
     */
    private static void readPaymentMetaData(List<MobileReceivedPaymentProcessedMetaData> mobileReceivedPaymentProcessedMetaData) {
        if (mobileReceivedPaymentProcessedMetaData != null) {
            for (MobileReceivedPaymentProcessedMetaData metaData : mobileReceivedPaymentProcessedMetaData) {
                if (metaData.getKey() != null) {
                    switch (metaData.getKey()) {
                        case "REF_NUM":
                            metaData.getValue();
                            break;
                        case "AUTH_CODE":
                            metaData.getValue();
                            break;
                        case "RESP_CODE":
                            metaData.getValue();
                            break;
                        case "STAN":
                            metaData.getValue();
                            break;
                        default:
                    }
                }
            }
        }
    }


    /**
     * Sets the external transaction ID and the payer email. When a key repeats, its last value
     * wins, and `create` checks the ID for emptiness afterwards.
     */
    private void applyTransactionMetaData(List<MobileReceivedPaymentProcessedMetaData> mobileReceivedPaymentProcessedMetaData) {
        if (mobileReceivedPaymentProcessedMetaData != null) {
            for (MobileReceivedPaymentProcessedMetaData metaData : mobileReceivedPaymentProcessedMetaData) {
                if (metaData.getKey() != null) {
                    switch (metaData.getKey()) {
                        case "EXTERNAL_TRANSACTION_ID":
                            externalTransactionId = metaData.getValue();
                            break;
                        case "CUSTOMER_PAYER_EMAIL":
                            customerPayerEmail = metaData.getValue();
                            break;
                        default:
                    }
                }
            }
        }
    }

    /**
     * Joins the name and formatted address with a comma; name "A" and address "B" give "A, B", and
     * an unset name gives ", B".
     */
    public final String describeLocation() {
        return locationName + ", " + locationAddress;
    }

    private void parseReceiptSummary(String receiptText) {
        // The literal "[]" is treated like no text. For "a,b,c,d,e,f,g" there are 7 entries, so
        // indexes 1, 2 and 3 give "b\nc\nd"; with 5 or fewer entries the summary is left
        // unchanged.
        if (receiptText != null && !receiptText.equals("[]")) {
            String[] listResult = receiptText.split(",");
            int size = listResult.length;
            // the summary is built from the sixth-, fifth- and fourth-last entries
            if (size > 5) {
                receiptSummary = listResult[size - 6] + "\n" + listResult[size - 5] + "\n" + listResult[size - 4];
            }
        }
    }
}
