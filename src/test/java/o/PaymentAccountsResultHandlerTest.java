package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

/**
 * The payment accounts load: loaded instruments go to the deliverer and clear the card error
 * flag; an HTTP error is not delivered and sets the flag. Both results pass on unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountsResultHandlerTest {

    @Test
    public void instrumentsAreDeliveredAndAnHttpErrorFlagsTheCards() {
        Context context = RuntimeEnvironment.getApplication();
        List<Result> delivered = new ArrayList<>();
        PaymentAccountsResultHandler handler =
                new PaymentAccountsResultHandler((ctx, result) -> delivered.add(result), context);

        Result error = new ResponseError.HttpError(500, "failed", null);
        Object passed = ((Single<?>) handler.apply(error)).blockingGet();
        assertSame(error, passed);
        assertTrue(delivered.isEmpty());
        assertTrue(PayForFuelCache.INSTANCE.isErrorRetrievingCards());

        Result loaded = new Payload.PaymentInstruments(Collections.emptyList());
        passed = ((Single<?>) handler.apply(loaded)).blockingGet();
        assertSame(loaded, passed);
        assertEquals(Collections.singletonList(loaded), delivered);
        assertFalse(PayForFuelCache.INSTANCE.isErrorRetrievingCards());
    }
}
