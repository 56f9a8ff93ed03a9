/*
 * Checks under Robolectric that the headless Google sign-in fragment, attached with an empty
 * argument bundle, reports exactly one IllegalArgumentException to its callback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Optional Google sign-in: the headless sign-in screen started with arguments that carry no
 * IDP client reports the error to its callback and starts no sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInFragmentTest {

    @Test
    public void missingIdpClientIsReportedToTheCallback() {
        // A real FragmentActivity taken through setup is needed so its fragment manager can attach
        // the fragment and run its lifecycle.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Exception> errors = new ArrayList<>();
        GoogleSignInFragment fragment = new GoogleSignInFragment();
        // An empty Bundle holds no IDP client, which is the case under test, and the arguments
        // must be set before the fragment is added.
        fragment.setArguments(new Bundle());
        // The callback only collects errors, and it is assigned before the transaction so the
        // fragment finds it as it attaches.
        fragment.callback = new org.forgerock.android.auth.FRListener<requestExtraScopes>() {
            @Override public void onSuccess(requestExtraScopes result) { }
            @Override public void onException(Exception e) { errors.add(e); }
        };
        // commitNow runs the add synchronously, so any error reported during attach is already in
        // the list on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "google").commitNow();

        // A count of exactly one also fails the test if the error is reported twice.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalArgumentException);
    }
}
