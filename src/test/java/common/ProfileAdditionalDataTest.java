/*
 * Checks that ProfileAdditionalData.buildAddCardRequest turns a PayloadResponse and a set of keys
 * into the account entries of an AddCreditCardRequest. Each entry is collected as key=value and
 * the whole list is compared at once, so both which keys appear and their order are checked.
 */
package common;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.PayloadResponse;

/**
 * Add a card from the contact details screen: its card validator (ProfileAdditionalData) sends
 * the billing contact fields after the card's own entries and before the payment method nonce (3-D Secure
 * is off: BPApplication registers o.AppCardNetworkManager).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAdditionalDataTest {
    @Test
    public void theAddCardRequestCarriesTheBillingContactFields() {
        PayloadResponse payload = new PayloadResponse();
        payload.setCardNumber("4111111111111111");
        payload.setNickname("Work card");
        payload.setFirstName("Ann");
        payload.setLastName("Lee");
        payload.setAddressLine1("1 High St");
        payload.setCity("Leeds");
        payload.setCountry("GB");
        payload.setMobilePhone("+44 7700900000");
        payload.setEmail("ann@mail.example");

        // The key set names only NICK_NAME, yet the billing contact entries still appear. The
        // nonce string comes back as the last entry.
        AddCreditCardRequest request = new ProfileAdditionalData(RuntimeEnvironment.getApplication())
                .buildAddCardRequest(payload, Collections.singleton("NICK_NAME"), null, "nonce");

        List<String> entries = new ArrayList<>();
        for (AdditionalData data : request.getAccount()) {
            entries.add(data.getKey() + "=" + data.getValue());
        }
        // The card number set on the payload is not among the expected entries; only the nickname
        // precedes the contact fields.
        assertEquals(java.util.Arrays.asList("NICK_NAME=Work card", "FIRST_NAME=Ann", "LAST_NAME=Lee",
                "ADDRESS_LINE1=1 High St", "CITY=Leeds", "COUNTRY=GB", "BILLING_PHONE=+44 7700900000",
                "BILLING_EMAIL=ann@mail.example", "PAYMENT_METHOD_NONCE=nonce"), entries);
    }
}
