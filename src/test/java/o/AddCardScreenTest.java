/*
 * Tests the add-card form in a tab host. Tender types are fed through ResultMapper before the form
 * opens, because the form shows the card fields those types require; openAddCard does this with no
 * metadata. One test runs end to end from the More menu against the shared server and reads the
 * wallet's stored request back. The others drive the fields of a locally opened form and check
 * grouping, errors and the Add button. RequiredKeys.instance is cleared before and after every
 * test so that keys from one test do not shape the next form.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.mbasslibrary.model.MetaDataTenderTypes;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;

import app.MainActivityTest;

/**
 * Add a payment card, step 1: payment methods opens the add-card screen with
 * AddCardBaseFragment.newInstance(false); it shows the card fields the tender types require
 * (the postcode field has no card-field key, so it stays hidden), and a nickname without a letter
 * shows its error until the user types one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardScreenTest {

    @Before
    @After
    public void clearRequiredKeys() {
        RequiredKeys.instance = null;
    }

    @Test
    public void addCardScreenShowsTheRequiredFieldsAndRejectsANicknameWithoutALetter() throws Exception {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // The payment methods screen loaded the supported tender types.
        SupportedTenderTypesResponse card = new SupportedTenderTypesResponse("CARD", null, null, "uri", "Card", "", "",
                false, 0, false, false, Collections.singletonList(new MetaDataTenderTypes("POSTAL_CODE", "STRING",
                "POSTAL_CODE", "", 10, 0, 0, false, false, true, false, false, false, false, "", Collections.emptyList())));
        // Mapping the tender types fills the required keys the form reads. The single POSTAL_CODE
        // metadata entry still leaves the zip code field hidden, as checked below.
        new ResultMapper(null).apply(new Payload.GetTenderTypes(Collections.singletonList(card)));

        // As PaymentMethodsBaseFragment.openAddCard opens it.
        ConfigurationReader.instance.navigator.openFragment(
                AddCardBaseFragment.newInstance(false), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment's string form is the failure message, so a wrong screen shows what opened
        // instead.
        assertTrue(String.valueOf(screen), screen instanceof AddCardFragment);

        View view = screen.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_number_edit_text_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.expiry_date_edit_text_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cvv_edit_text_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.nickname_edit_text_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.zip_code_edit_text_layout).getVisibility());

        // The card number is grouped as it is typed.
        EditText number = view.findViewById(R.id.card_number_edit_text);
        number.setText("4111111111111111");
        // The sixteen digits are regrouped into four blocks of four as the text is set.
        assertEquals("4111 1111 1111 1111", number.getText().toString());

        EditText nickname = view.findViewById(R.id.nickname_edit_text);
        TextInputLayout nicknameLayout = view.findViewById(R.id.nickname_edit_text_layout);
        nickname.setText("1234");
        // An all-digit nickname shows the error. A nickname with a letter clears the error and
        // also turns the error slot off.
        assertEquals("Card nick name must contain at least 1 letter.", String.valueOf(nicknameLayout.getError()));
        nickname.setText("Work card 2");
        assertNull(nicknameLayout.getError());
        assertFalse(nicknameLayout.isErrorEnabled());
    }

    /** Opens the add-card screen as payment methods does, after the tender types asked for the card fields. */
    private static AddCardFragment openAddCard() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // Same CARD tender type as the first test, but with an empty metadata list.
        SupportedTenderTypesResponse card = new SupportedTenderTypesResponse("CARD", null, null, "uri", "Card", "", "",
                false, 0, false, false, Collections.emptyList());
        new ResultMapper(null).apply(new Payload.GetTenderTypes(Collections.singletonList(card)));
        ConfigurationReader.instance.navigator.openFragment(
                AddCardBaseFragment.newInstance(false), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        return (AddCardFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /**
     * Wallet path under the base URL: tender types are put here and stored card requests are read
     * back from here.
     */
    private static final String WALLET = "gateway.example/cep-wallet/proxy/v1/v1/wallet/";

    /**
     * From the More menu's payment row, with the wallet API's tender types on the stand-in server: the
     * payment methods screen loads them, its add-card row opens the form with the card fields, Add stays
     * off until the card is valid, and the card's number, expiry and code reach the wallet.
     */
    @Test
    public void aValidCardEnablesAddAndTheAddCardRequestReachesTheWallet() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        try {
            // Sign-in and the PUT of one CARD tender type must happen before the menu opens
            // payment methods, since that screen loads the types.
            SharedStubServer.signIn();
            SharedStubServer.send(baseUrl + WALLET + "tender-types", "PUT", "[{\"paymentAccountTypeName\":\"CARD\","
                    + "\"paymentNetworkTypeUri\":\"uri\",\"networkTypeLabel\":\"Card\",\"imagePath\":\"\",\"messageKey\":\"\","
                    + "\"validateIIN\":false,\"iinLength\":0,\"requireVerification\":false,\"supportsProvisioning\":false,\"metaData\":[]}]");
            LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
            Fragment list = MoreMenuTest.clickRow(activity, R.id.payment_methods);
            // Waits up to 100 rounds of 50 ms for payment methods to load the tender types and
            // fill the required keys; the add-card row is clicked only after that.
            for (int i = 0; i < 100 && (RequiredKeys.instance == null || RequiredKeys.instance.requiredKeys.isEmpty()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list.requireView().findViewById(R.id.primary_action_container).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AddCardFragment screen = (AddCardFragment) activity.getCurrentFragment();
            View view = screen.requireView();
            assertEquals(View.VISIBLE, view.findViewById(R.id.card_number_edit_text_layout).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.cvv_edit_text_layout).getVisibility());
            View add = view.findViewById(R.id.add_card_button);
            // Add is off while the form is empty.
            assertFalse(add.isEnabled());
            TestNetwork.goOnline(view.getContext());
            // The year is the current one plus two, taken mod 100 and zero-padded to two digits,
            // so the expiry lies in the future whenever the test runs.
            String expiry = String.format("12/%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100);

            ((EditText) view.findViewById(R.id.card_number_edit_text)).setText("4111111111111111");
            ((EditText) view.findViewById(R.id.card_expiry_date_edit_text)).setText(expiry);
            // Number and expiry alone leave Add off. It turns on after the code and nickname are
            // also filled.
            assertFalse(add.isEnabled());
            ((EditText) view.findViewById(R.id.cvv_edit_text)).setText("123");
            ((EditText) view.findViewById(R.id.nickname_edit_text)).setText("Work card");
            assertTrue(add.isEnabled());

            add.performClick();
            // the wallet answers on a background thread; the screen marks the card added
            for (int i = 0; i < 100 && !screen.getCardAdded(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Reads back what the wallet stored for verified instruments. It must hold the network
            // type and each entered field as a key/value entry.
            try (InputStream in = new URL(baseUrl + WALLET + "payment-instruments/verified").openStream()) {
                String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(stored, stored.contains("\"networkType\":\"Credit_Visa\""));
                assertTrue(stored, stored.contains("{\"key\":\"CARD_NUMBER\",\"value\":\"4111111111111111\"}"));
                assertTrue(stored, stored.contains("{\"key\":\"EXPIRY_DATE\",\"value\":\"" + expiry + "\"}"));
                assertTrue(stored, stored.contains("{\"key\":\"SECURITY_CODE\",\"value\":\"123\"}"));
                assertTrue(stored, stored.contains("\"key\":\"NICK_NAME\",\"value\":\"Work card\""));
            }
            assertTrue(screen.getCardAdded());
        } finally {
            // The base URL is cleared even when an assertion fails, so later tests do not talk to
            // the shared server.
            System.clearProperty("api.base.url");
        }
    }

    @Test
    public void backOnTheFormFromTheNextScreenItsCardNumberIsStillGrouped() {
        AddCardFragment screen = openAddCard();
        // A plain fragment is pushed over the form and then popped. The number field is looked up
        // again from the form's current view before typing, so grouping is checked after the
        // return.
        ConfigurationReader.instance.navigator.openFragment(new Fragment(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getParentFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        EditText number = screen.requireView().findViewById(R.id.card_number_edit_text);
        number.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", number.getText().toString());
    }

    @Test
    public void aShortCvvShowsItsErrorAndKeepsAddDisabled() {
        View view = openAddCard().requireView();
        ((EditText) view.findViewById(R.id.card_number_edit_text)).setText("4111111111111111");
        ((EditText) view.findViewById(R.id.cvv_edit_text)).setText("12");
        TextInputLayout cvvLayout = view.findViewById(R.id.cvv_edit_text_layout);
        // Two digits are too short for the 3-digit code, so the error shows and Add stays off even
        // with a card number entered.
        assertEquals("Please enter the 3-digit security code.", String.valueOf(cvvLayout.getError()));
        assertFalse(view.findViewById(R.id.add_card_button).isEnabled());
    }
}
