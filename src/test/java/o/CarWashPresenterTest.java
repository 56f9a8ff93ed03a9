/*
 * Runs the car wash presenter (AsyncHttpStack$Response) against a fake repository and a recording
 * view, with every scheduler replaced by trampoline so the whole load finishes inside
 * loadCarWashes. The repository offers three car washes, one per case: the current user with a
 * future expiry, the current user with a past expiry, and another user with a future expiry. The
 * view appends each callback to a list, so the test sees exactly which calls ran, and the saved
 * preference string shows what was stored.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The purchased car washes: the car wash presenter shows the signed-in user's car washes that
 * have not expired and saves every unexpired one in the store the app registers.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashPresenterTest {

    @Test
    public void showsTheUsersUnexpiredCarWashesAndSavesTheUnexpiredOnes() {
        // One day in milliseconds; expiries two days either side of now keep each car wash well
        // away from the current instant.
        long day = 24 * 60 * 60 * 1000L;
        MessageCenterService valid = carWash("C1", "u1", new Date(System.currentTimeMillis() + 2 * day));
        MessageCenterService expired = carWash("C2", "u1", new Date(System.currentTimeMillis() - 2 * day));
        MessageCenterService otherUser = carWash("C3", "u2", new Date(System.currentTimeMillis() + 2 * day));
        // The store the started app registers: its own preference file.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.PREF_FILE_NAME, Context.MODE_PRIVATE);
        List<Object> shown = new ArrayList<>();
        // The anonymous repository supplies the user id the presenter filters by and a single
        // emission holding all three car washes.
        AsyncHttpStack$Response presenter = new AsyncHttpStack$Response(new AsyncHttpStack() {
            public String getUserId() { return "u1"; }
            public Observable<List<MessageCenterService>> getMessages() { return Observable.just(Arrays.asList(valid, expired, otherUser)); }
        }, new BaseSchedulerProvider() {
            // Trampoline runs work on the calling thread, so subscription and delivery happen
            // within loadCarWashes and the assertions need no waiting.
            public Scheduler ui() { return Schedulers.trampoline(); }
            public Scheduler io() { return Schedulers.trampoline(); }
            public Scheduler computation() { return Schedulers.trampoline(); }
        });
        presenter.initView(new CarWashView() {
            public void showCarWashes(List<MessageCenterService> carWashes) { shown.add(carWashes); }
            public void showNoCarWashes() { shown.add("none"); }
            public void showProgress() { }
            public void showProgressWithBackground() { }
            public void showProgressOnTop() { }
            public void showProgressOnTopWithBackground() { }
            public void hideProgress() { }
            public void hideKeyboard() { }
        });

        presenter.loadCarWashes();

        // Exactly one view call is expected, showCarWashes with only the valid entry; a
        // showNoCarWashes call or a second list would change the recorded list.
        assertEquals(Collections.singletonList(Collections.singletonList(valid)), shown);
        String saved = prefs.getString("pref_purchased_car_washes", "");
        // Checked by substring: the other user's unexpired code must be kept while the expired one
        // is dropped; the saved text doubles as the failure message.
        assertTrue(saved, saved.contains("C1") && saved.contains("C3") && !saved.contains("C2"));
    }

    private static MessageCenterService carWash(String code, String user, Date expiry) {
        MessageCenterService carWash = new MessageCenterService();
        carWash.setCarWashCode(code);
        carWash.setSalesforceUserId(user);
        // The expiry is stored as Date.toString() text, so that is the format the presenter
        // compares against now.
        carWash.setCarWashExpirationDate(expiry.toString());
        return carWash;
    }
}
