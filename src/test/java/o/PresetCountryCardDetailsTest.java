package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J31 card contact details on the preset-country screen (CachePutPresenter, presented by
 * CacheTask): the country is valid from the start, so a card whose details are all stored can be
 * finished at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetCountryCardDetailsTest {

    @Test
    public void aFullyStoredCardCanBeFinishedAtOnce() {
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
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPaymentCards")) {
                        return Collections.singletonList(card);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        CachePutPresenter screen = new CachePutPresenter();
        Bundle arguments = new Bundle();
        arguments.putString("NICK_NAME", "Home");
        arguments.putInt("INDEX_POSITION", 0);
        screen.setArguments(arguments);

        ConfigurationReader.instance.navigator.navigate(screen, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Leeds", ((EditText) activity.findViewById(R.id.city_edit_text)).getText().toString());
        assertTrue(((Button) activity.findViewById(R.id.finish_button)).isEnabled());
    }
}
