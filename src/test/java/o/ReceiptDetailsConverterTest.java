/*
 * Builds receipt-details responses with the model constructors and checks what
 * ReceiptDetailsConverter copies into a DefaultConversationRepository: store location, totals,
 * reference, payment instrument and tender, fuel properties and line items. The payment and
 * response builders vary only the network name, amount, items and fuel part. That lets the second
 * test pass null parts and check the defaults the converter falls back to.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bp.mobile.bpme.mbasslibrary.model.FuelReceiptProperties;
import com.bp.mobile.bpme.mbasslibrary.model.FuelReceiptPropertiesAdditionalData;
import com.bp.mobile.bpme.mbasslibrary.model.MobileReceivedPaymentProcessedMetaData;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptAcceptanceLocation;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptAcceptancePartner;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptDetailsResponse;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptItem;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentAccountNetworkType;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentAccountType;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentInstrument;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentResults;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptPaymentTender;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ReceiptDetailsConverterTest {

    /**
     * One approved GBP credit payment with a masked card number and an auth-code metadata entry.
     * networkName may be null to exercise the empty-name default.
     */
    private static ReceiptPaymentResults payment(String networkName, double amount) {
        ReceiptPaymentTender tender = new ReceiptPaymentTender(
                new ReceiptPaymentAccountType("paydiant:payment-account-management.accounttype#Credit"),
                new ReceiptPaymentAccountNetworkType("paydiant:payment-account-management.networktype#Visa", networkName));
        return new ReceiptPaymentResults(new ReceiptPaymentInstrument("xxxxxxxxxxxx1111", tender), "GBP", amount, "APPROVED",
                Collections.singletonList(new MobileReceivedPaymentProcessedMetaData("AUTH_CODE", "123456")));
    }

    /**
     * Wraps the items, payment and fuel part with a fixed location and fixed values. The amounts
     * 41.5 and 45.0 come back as the subtotal and the total.
     */
    private static ReceiptDetailsResponse response(List<ReceiptItem> items, ReceiptPaymentResults payment, FuelReceiptProperties fuel) {
        ReceiptAcceptancePartner partner = new ReceiptAcceptancePartner(
                new ReceiptAcceptanceLocation("1 High Street", "Sunbury", "Sunbury Cross", "S123", "TW16 7BP"));
        return new ReceiptDetailsResponse(partner, items, Collections.singletonList(payment), "FUEL", "ref-42",
                41.5, "T7", 45.0, null, "Thank you", fuel, "2026-12-15T10:00:00Z", "C1");
    }

    @Test
    public void receiptCarriesStorePaymentFuelAndItems() {
        FuelReceiptProperties fuel = new FuelReceiptProperties(
                Collections.singletonList(new FuelReceiptPropertiesAdditionalData("FUEL_GRADE", "Unleaded")), 30.25);
        List<ReceiptItem> items = Arrays.asList(
                new ReceiptItem(41.5, "Fuel", null, "Unleaded", "1"),
                new ReceiptItem(3.5, "Shop", null, "Coffee", "2"));

        // The converter's result is cast to DefaultConversationRepository to reach its getters.
        DefaultConversationRepository receipt = (DefaultConversationRepository) new ReceiptDetailsConverter().convert(response(items, payment("Visa", 45.0), fuel));

        // The location name is the third constructor string and the zip code is the fifth.
        assertEquals("Sunbury Cross", receipt.getAcceptancePartner().getAcceptanceLocation().getName());
        assertEquals("TW16 7BP", receipt.getAcceptancePartner().getAcceptanceLocation().getZipCode());
        assertEquals(45.0, receipt.getTotalAmount(), 0.0);
        assertEquals(41.5, receipt.getSubTotal(), 0.0);
        assertEquals("ref-42", receipt.getPaydiantReferenceId());

        // The single payment keeps its masked number, network name, amount and metadata value.
        DefaultConversationSerializer paid = receipt.getPaymentResults().get(0);
        assertEquals("xxxxxxxxxxxx1111", paid.getPaymentInstrument().getMaskedCardNumber());
        assertEquals("Visa", paid.getPaymentInstrument().getPaymentTender().getPaymentAccountNetworkType().getPaymentAccountNetworkTypeName());
        assertEquals(45.0, paid.getPaidOrRefundAmount(), 0.0);
        assertEquals("123456", paid.getMobileReceivedPaymentProcessedMetaData().get(0).getValue());

        // The pumped units and the grade value pass through unchanged. Items keep their order, so
        // the second item is the coffee line with count "2".
        assertEquals(30.25, receipt.getFuelReceiptProperties().getFuelUnitsPumped(), 0.0);
        assertEquals("Unleaded", receipt.getFuelReceiptProperties().getAdditionalData().get(0).getValue());
        assertEquals(2, receipt.getItems().size());
        assertEquals("Coffee", receipt.getItems().get(1).getDescription());
        assertEquals("2", receipt.getItems().get(1).getItemCount());
    }

    @Test
    public void missingPartsKeepTheirDefaults() {
        // A null network name becomes an empty string, a null fuel part becomes fuel properties
        // with 0.0 units and no additional data, and null items stay null.
        DefaultConversationRepository receipt = (DefaultConversationRepository) new ReceiptDetailsConverter().convert(response(null, payment(null, 10.0), null));

        assertEquals("", receipt.getPaymentResults().get(0).getPaymentInstrument().getPaymentTender()
                .getPaymentAccountNetworkType().getPaymentAccountNetworkTypeName());
        assertEquals(0.0, receipt.getFuelReceiptProperties().getFuelUnitsPumped(), 0.0);
        assertNull(receipt.getFuelReceiptProperties().getAdditionalData());
        assertNull(receipt.getItems());
    }
}
