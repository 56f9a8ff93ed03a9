/*
 * Converts a ReceiptDetailsResponse from the network model into the app's receipt-details object,
 * a DefaultConversationRepository. It copies scalar fields directly and rebuilds each nested part
 * as common-library types. Those parts are the acceptance location, every payment result with its
 * instrument, tender and metadata, the fuel additional data and the line items. Fuel properties
 * and items may be absent, giving null lists and zero fuel units. The acceptance partner, its
 * location, the payment results and each result's payment instrument chain are read without null
 * checks, so all of them must be present.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelReceiptProperties;
import com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAcceptanceLocation;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAcceptancePartner;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentAccountNetworkType;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentAccountType;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentInstrument;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentTender;
import com.bp.mobile.bpme.mbasslibrary.model.FuelReceiptPropertiesAdditionalData;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptDetailsResponse;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptItem;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReceiptDetailsConverter extends ResponseConverter {
    @Override
    public final Object convert(Object obj) {

        // The cast requires obj to be a ReceiptDetailsResponse; any other type ends in a
        // ClassCastException.
        ReceiptDetailsResponse receiptDetailsResponse = (ReceiptDetailsResponse) obj;

        Preconditions.checkNotNullParameter(receiptDetailsResponse, "");

        DefaultConversationRepository receiptDetails = new DefaultConversationRepository();

        ReceiptAcceptanceLocation receiptAcceptanceLocation = new ReceiptAcceptanceLocation();

        // The partner and location getters are called again for each of the five fields, so both
        // must be non-null.
        receiptAcceptanceLocation.setAddress1(receiptDetailsResponse.getAcceptancePartner().getAcceptanceLocation().getAddress1());
        receiptAcceptanceLocation.setCity(receiptDetailsResponse.getAcceptancePartner().getAcceptanceLocation().getCity());
        receiptAcceptanceLocation.setName(receiptDetailsResponse.getAcceptancePartner().getAcceptanceLocation().getName());
        receiptAcceptanceLocation.setStoreCode(receiptDetailsResponse.getAcceptancePartner().getAcceptanceLocation().getStoreCode());
        receiptAcceptanceLocation.setZipCode(receiptDetailsResponse.getAcceptancePartner().getAcceptanceLocation().getZipCode());

        // Only the location is carried over into the new partner. No other partner data from the
        // response is copied.
        ReceiptAcceptancePartner receiptAcceptancePartner = new ReceiptAcceptancePartner();
        receiptAcceptancePartner.setAcceptanceLocation(receiptAcceptanceLocation);

        List<ReceiptPaymentResults> paymentResults = receiptDetailsResponse.getPaymentResults();
        ArrayList arrayList = new ArrayList();
        // Builds one payment-result object per response entry, in the same order. An empty list of
        // payment results gives an empty list, not null.
        for (ReceiptPaymentResults receiptPaymentResults : paymentResults) {
            ReceiptPaymentAccountType receiptPaymentAccountType = new ReceiptPaymentAccountType();
            receiptPaymentAccountType.setPaymentAccountTypeUri(receiptPaymentResults.getPaymentInstrument().getPaymentTender().getPaymentAccountType().getPaymentAccountTypeUri());

            ReceiptPaymentAccountNetworkType receiptPaymentAccountNetworkType = new ReceiptPaymentAccountNetworkType();
            receiptPaymentAccountNetworkType.setPaymentAccountNetworkTypeUri(receiptPaymentResults.getPaymentInstrument().getPaymentTender().getPaymentAccountNetworkType().getPaymentAccountNetworkTypeUri());

            // The network type name is optional. The setter is called only for a non-null name, so
            // a missing name never overwrites the target's own value.
            String paymentAccountNetworkTypeName = receiptPaymentResults.getPaymentInstrument().getPaymentTender().getPaymentAccountNetworkType().getPaymentAccountNetworkTypeName();
            if (paymentAccountNetworkTypeName != null) {
                receiptPaymentAccountNetworkType.setPaymentAccountNetworkTypeName(paymentAccountNetworkTypeName);
            }

            ReceiptPaymentTender receiptPaymentTender = new ReceiptPaymentTender();
            receiptPaymentTender.setPaymentAccountType(receiptPaymentAccountType);
            receiptPaymentTender.setPaymentAccountNetworkType(receiptPaymentAccountNetworkType);

            ReceiptPaymentInstrument receiptPaymentInstrument = new ReceiptPaymentInstrument();
            receiptPaymentInstrument.setMaskedCardNumber(receiptPaymentResults.getPaymentInstrument().getMaskedCardNumber());
            receiptPaymentInstrument.setPaymentTender(receiptPaymentTender);

            DefaultConversationSerializer receiptPaymentResult = new DefaultConversationSerializer();
            receiptPaymentResult.setPaymentInstrument(receiptPaymentInstrument);
            receiptPaymentResult.setCurrencyCode(receiptPaymentResults.getCurrencyCode());
            receiptPaymentResult.setPaidOrRefundAmount(receiptPaymentResults.getPaidOrRefundAmount());
            receiptPaymentResult.setExternalPaymentStatusCode(receiptPaymentResults.getExternalPaymentStatusCode());

            List<com.bp.mobile.bpme.mbasslibrary.model.MobileReceivedPaymentProcessedMetaData> metaDataList = receiptPaymentResults.getMobileReceivedPaymentProcessedMetaData();

            Preconditions.checkNotNullParameter(metaDataList, "");
            Iterable metaDataIterable = (Iterable) metaDataList;
            // The list is presized to the source size. A List is always a Collection, so the
            // fallback capacity of 10 is never used here.
            Collection metaDataCollection = (Collection) new ArrayList(metaDataIterable instanceof Collection ? ((Collection) metaDataIterable).size() : 10);
            for (com.bp.mobile.bpme.mbasslibrary.model.MobileReceivedPaymentProcessedMetaData mobileReceivedPaymentProcessedMetaData : metaDataList) {
                String key = mobileReceivedPaymentProcessedMetaData.getKey();
                String value = mobileReceivedPaymentProcessedMetaData.getValue();
                // Each metadata entry becomes a common-library entry with the same key and value.
                // Order is kept and duplicate keys are not merged.
                metaDataCollection.add(new MobileReceivedPaymentProcessedMetaData(key, value));
            }
            receiptPaymentResult.setMobileReceivedPaymentProcessedMetaData((List) metaDataCollection);

            arrayList.add(receiptPaymentResult);
        }

        FuelReceiptProperties fuelReceiptProperties = new FuelReceiptProperties();

        com.bp.mobile.bpme.mbasslibrary.model.FuelReceiptProperties responseFuelReceiptProperties = receiptDetailsResponse.getFuelReceiptProperties();
        List<FuelReceiptPropertiesAdditionalData> additionalData;
        List additionalDataList;
        // Additional data is converted only when both the fuel properties and their
        // additional-data list exist. If either is missing, the field is set to null instead of an
        // empty list.
        if (responseFuelReceiptProperties != null && (additionalData = responseFuelReceiptProperties.getAdditionalData()) != null) {

            Preconditions.checkNotNullParameter(additionalData, "");
            Iterable additionalDataIterable = (Iterable) additionalData;
            Collection additionalDataCollection = (Collection) new ArrayList(additionalDataIterable instanceof Collection ? ((Collection) additionalDataIterable).size() : 10);
            for (FuelReceiptPropertiesAdditionalData fuelReceiptPropertiesAdditionalData : additionalData) {
                String additionalKey = fuelReceiptPropertiesAdditionalData.getKey();
                String additionalValue = fuelReceiptPropertiesAdditionalData.getValue();
                // Each fuel additional-data entry becomes a ReceiptAdditionalData with the same
                // key and value, in the original order.
                additionalDataCollection.add(new ReceiptAdditionalData(additionalKey, additionalValue));
            }
            additionalDataList = (List) additionalDataCollection;
        } else {
            additionalDataList = null;
        }
        fuelReceiptProperties.setAdditionalData(additionalDataList);
        com.bp.mobile.bpme.mbasslibrary.model.FuelReceiptProperties pumpedFuelProperties = receiptDetailsResponse.getFuelReceiptProperties();
        // Without fuel properties in the response, fuel units pumped default to 0.0. The
        // FuelReceiptProperties object itself is created and attached in every case.
        fuelReceiptProperties.setFuelUnitsPumped(pumpedFuelProperties != null ? pumpedFuelProperties.getFuelUnitsPumped() : 0.0d);
        receiptDetails.setAcceptancePartner(receiptAcceptancePartner);

        // A null item list stays null on the target. Otherwise each item maps one-to-one, in
        // order.
        List<ReceiptItem> itemList = receiptDetailsResponse.getItems();
        List items;
        if (itemList != null) {
            Preconditions.checkNotNullParameter(itemList, "");
            Iterable itemIterable = (Iterable) itemList;
            Collection itemCollection = (Collection) new ArrayList(itemIterable instanceof Collection ? ((Collection) itemIterable).size() : 10);
            for (ReceiptItem receiptItem : itemList) {
                double amount = receiptItem.getAmount();
                String categoryDisplayName = receiptItem.getCategoryDisplayName();
                String otherTransactionTypeDescription = receiptItem.getOtherTransactionTypeDescription();
                String description = receiptItem.getDescription();
                String itemCount = receiptItem.getItemCount();

                // Constructor arguments are amount, category display name, other-transaction
                // description, description and item count, in that order. Amount stays a double
                // and item count stays a string.
                itemCollection.add(new o.ReceiptItem(amount, categoryDisplayName, otherTransactionTypeDescription, description, itemCount));
            }
            items = (List) itemCollection;
        } else {
            items = null;
        }

        receiptDetails.setItems(items);
        // Payment results are set in every case, at worst as an empty list.
        receiptDetails.setPaymentResults((List) arrayList);
        // The remaining scalar fields are copied as they are, with no conversion or defaults
        // applied.
        receiptDetails.setReceiptType(receiptDetailsResponse.getReceiptType());
        receiptDetails.setPaydiantReferenceId(receiptDetailsResponse.getPaydiantReferenceId());
        receiptDetails.setSubTotal(receiptDetailsResponse.getSubTotal());
        receiptDetails.setTerminalId(receiptDetailsResponse.getTerminalId());
        receiptDetails.setTotalAmount(receiptDetailsResponse.getTotalAmount());
        receiptDetails.setOtherTransactionTypeDescription(receiptDetailsResponse.getOtherTransactionTypeDescription());
        receiptDetails.setReceiptText(receiptDetailsResponse.getReceiptText());
        receiptDetails.setFuelReceiptProperties(fuelReceiptProperties);
        receiptDetails.setTransactionTime(receiptDetailsResponse.getTransactionTime());
        receiptDetails.setCashierId(receiptDetailsResponse.getCashierId());

        return receiptDetails;
    }
}
