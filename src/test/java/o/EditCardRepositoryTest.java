/*
 * Builds one wallet card record and installs a dynamic proxy as the wallet service on a fresh
 * ConfigurationReader. The proxy answers only getPaymentCards, returning that card, so every read
 * EditCardRepository makes here must go through that one call. The test then checks the editable
 * card, expiry parsing, the account URI, the nickname rule and the update request against that
 * same record.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Edit a card: the card being edited comes from the wallet with its masked number, nickname
 * and expiry; a nickname of digits only is refused, and the update request carries the nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCardRepositoryTest {

    @Test
    public void editedCardComesFromTheWalletAndTheUpdateCarriesTheNickname() {
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri("acc#7");
        // The asserted card number comes from this MASKED_CARD_NUMBER entry, because setCardNumber
        // is never called on the card. The list is wrapped in a mutable ArrayList rather than left
        // as the immutable singletonList.
        data.setAdditionalData(new ArrayList<>(Collections.singletonList(new AdditionalData("MASKED_CARD_NUMBER", "************4242"))));
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setNickname("Everyday");
        // The stored expiry is day/month/year: "01/08/2030" is expected to parse to YEAR 2030 and
        // MONTH Calendar.AUGUST, which is index 7 since Calendar months start at 0.
        card.setExpiryDate("01/08/2030");
        card.setCreditCardUri("acc#7");
        // A new reader replaces the shared singleton, so no wallet or settings left by another
        // test are seen. The test relies on the repository finding the wallet through
        // ConfigurationReader.instance.
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPaymentCards")) {
                        return Collections.singletonList(card);
                    }
                    // Any other wallet call throws with the method's name, so an unexpected
                    // dependency shows up as a failure naming it rather than as a null.
                    throw new UnsupportedOperationException(method.getName());
                });
        EditCardRepository repository = new EditCardRepository(RuntimeEnvironment.getApplication());

        // Index 0 is the proxy's only card.
        EditableCard editable = repository.getCard(0);
        assertEquals("************4242", editable.getCardNumber());
        assertEquals("Everyday", editable.getNickname());
        Calendar expiry = repository.parseExpiry(card.getExpiryDate());
        assertEquals(2030, expiry.get(Calendar.YEAR));
        assertEquals(Calendar.AUGUST, expiry.get(Calendar.MONTH));
        assertEquals("acc#7", repository.getPaymentAccountUri(card));

        // "12 34" is refused even though it contains a space, so the check treats digits with
        // spaces as digits only. "Home" passes.
        assertFalse(repository.isValidNickname("12 34"));
        assertTrue(repository.isValidNickname("Home"));
        UpdatePaymentCardRequest request = repository.buildUpdateRequest("Home", card);
        // Exactly one detail entry is expected here, the nickname, whereas the fuel card update in
        // EditFuelCardTest carries three entries.
        assertEquals(1, request.getCardDetails().size());
        assertEquals("NICK_NAME", request.getCardDetails().get(0).getKey());
        assertEquals("Home", request.getCardDetails().get(0).getValue());
    }
}
