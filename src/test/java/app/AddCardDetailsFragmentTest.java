/*
 * These are Robolectric tests of the add-card contact details form. Both go through
 * openWithAStoredCard, which builds a test host activity, installs a proxy wallet holding one
 * fully filled card and then navigates to the given screen, so the form's fields can be compared
 * with that card. The first test enters an invalid email and then a valid one, reading the
 * layout's error and the Finish button each time. The second gives the same arguments to the
 * preset-country screen and expects Finish to be enabled straight away.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.CachePutPresenter;
import o.ConfigurationReader;
import o.ConversationService;
import o.LocationPermissionFragmentTest;
import o.PayloadResponse;
import o.TransitionType;

/**
 * Card contact details: the screen fills the form from the wallet's card (the stored mobile
 * number split into prefix and number), and an email that is not one shows its error and keeps
 * Finish off until it is corrected.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardDetailsFragmentTest {

    @Test
    public void formShowsTheCardsDetailsAndFlagsABadEmail() {
        LocationPermissionFragmentTest.HostActivity activity =
                openWithAStoredCard(BaseAddCardDetailsFragment.Companion.newInstance("Home", 0));

        assertEquals("Ann", text(activity, R.id.first_name_edit_text));
        assertEquals("Lee", text(activity, R.id.last_name_edit_text));
        // The stored mobile "+44 7700900123" comes back as prefix "+44" and number "7700900123".
        assertEquals("+44", text(activity, R.id.phone_field_prefix_edit_text));
        assertEquals("7700900123", text(activity, R.id.phone_field_number_edit_text));
        assertEquals("Leeds", text(activity, R.id.city_edit_text));
        assertEquals("LS1 1AA", text(activity, R.id.postcode_edit_text));

        EditText email = activity.findViewById(R.id.email_edit_text);
        email.setText("ann-at-mail");
        // Idling the looper lets any updates posted after the text change reach the error and the
        // button before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout emailLayout = activity.findViewById(R.id.email_text_layout);
        assertEquals(activity.getString(R.string.please_enter_a_valid_email), String.valueOf(emailLayout.getError()));
        // Finish stays disabled while the email is invalid, even though every other field holds
        // stored data.
        assertFalse(((Button) activity.findViewById(R.id.finish_button)).isEnabled());

        email.setText("ann@mail.example");
        shadowOf(Looper.getMainLooper()).idle();
        // A valid address both turns error display off and clears the message, so both are
        // checked.
        assertFalse(emailLayout.isErrorEnabled());
        assertNull(emailLayout.getError());
    }

    /**
     * The preset-country screen (o.CachePutPresenter, presented by o.CacheTask) starts with the
     * country valid, so a card whose details are all stored can be finished at once.
     */
    @Test
    public void presetCountryScreenFinishesAFullyStoredCardAtOnce() {
        CachePutPresenter screen = new CachePutPresenter();
        // Only the arguments are taken from the base factory, so the preset-country screen gets
        // the same "Home" and 0 inputs.
        screen.setArguments(BaseAddCardDetailsFragment.Companion.newInstance("Home", 0).getArguments());
        LocationPermissionFragmentTest.HostActivity activity = openWithAStoredCard(screen);

        assertEquals("Leeds", text(activity, R.id.city_edit_text));
        assertTrue(((Button) activity.findViewById(R.id.finish_button)).isEnabled());
    }

    /** Opens the screen over the wallet's one card, whose details are all stored. */
    private static LocationPermissionFragmentTest.HostActivity openWithAStoredCard(androidx.fragment.app.Fragment screen) {
        PayloadResponse card = new PayloadResponse();
        card.setFirstName("Ann");
        card.setLastName("Lee");
        card.setMobilePhone("+44 7700900123");
        card.setEmail("ann@mail.example");
        card.setAddressLine1("1 High Street");
        card.setCity("Leeds");
        card.setPostalCode("LS1 1AA");
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The wallet proxy answers only getPaymentCards; any other call throws
        // UnsupportedOperationException carrying the method name.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPaymentCards")) {
                        return Collections.singletonList(card);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });

        // The wallet is set before navigating, so the card is in place when the screen opens.
        ConfigurationReader.instance.navigator.navigate(
                screen, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads an EditText's current text by id; an id not in the activity gives a
     * NullPointerException, and an id of some other view type gives a ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
