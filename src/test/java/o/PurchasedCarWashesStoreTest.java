package o;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26: the app registers the purchased-car-wash store when it starts, so the car wash presenter
 * saves the user's unexpired car washes into the app's preference file.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedCarWashesStoreTest {

    @Test
    public void theStartedAppSavesUnexpiredCarWashesInItsPreferences() {
        Context app = RuntimeEnvironment.getApplication();
        long day = 24 * 60 * 60 * 1000L;
        MessageCenterService valid = new MessageCenterService();
        valid.setCarWashCode("W1");
        valid.setSalesforceUserId("u1");
        valid.setCarWashExpirationDate(new Date(System.currentTimeMillis() + 2 * day).toString());
        MessageCenterService expired = new MessageCenterService();
        expired.setCarWashCode("W2");
        expired.setSalesforceUserId("u1");
        expired.setCarWashExpirationDate(new Date(System.currentTimeMillis() - 2 * day).toString());
        AsyncHttpStack$Response presenter = new AsyncHttpStack$Response(new AsyncHttpStack() {
            public String getUserId() { return "u1"; }
            public Observable<List<MessageCenterService>> getMessages() { return Observable.just(Arrays.asList(valid, expired)); }
        }, new BaseSchedulerProvider() {
            public Scheduler ui() { return Schedulers.trampoline(); }
            public Scheduler io() { return Schedulers.trampoline(); }
            public Scheduler computation() { return Schedulers.trampoline(); }
        });
        presenter.initView(new CarWashView() {
            public void showCarWashes(List<MessageCenterService> carWashes) { }
            public void showNoCarWashes() { }
            public void showProgress() { }
            public void showProgressWithBackground() { }
            public void showProgressOnTop() { }
            public void showProgressOnTopWithBackground() { }
            public void hideProgress() { }
            public void hideKeyboard() { }
        });

        presenter.loadCarWashes();

        String saved = app.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString("pref_purchased_car_washes", "");
        assertTrue(saved, saved.contains("W1") && !saved.contains("W2"));
    }
}
