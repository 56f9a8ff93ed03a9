/*
 * Tests FuelAmountPresenterImpl against a FuelAmountView built with java.lang.reflect.Proxy. The
 * proxy records every call as the method name followed by Arrays.toString of its arguments, and
 * returns null. calls therefore holds the presenter's view calls in order. The amount the
 * presenter keeps lives in static chooseMileage, so clearAmount empties it after each test.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.FixedAmount;
import app.FullTank;

/**
 * Amount step rules: a typed amount outside the screen's range is brought to its nearest end,
 * a full tank asks to confirm the hold first while a fixed amount goes straight on, and going on
 * keeps the chosen amount for check details.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelAmountPresenterRulesTest {

    /**
     * Entries look like "setAmount[99]"; a call with no arguments is recorded as its bare name.
     */
    private final List<String> calls = new ArrayList<>();

    private FuelAmountPresenterImpl presenter() {
        FuelAmountView view = (FuelAmountView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FuelAmountView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return null;
                });
        FuelAmountPresenterImpl presenter = new FuelAmountPresenterImpl();
        presenter.initView(view);
        return presenter;
    }

    @After
    public void clearAmount() {
        chooseMileage.setAmount("");
    }

    @Test
    public void anAmountOutsideTheRangeIsBroughtToItsNearestEnd() {
        FuelAmountPresenterImpl presenter = presenter();
        presenter.onAmountSelected("500", 5, 99);
        presenter.onAmountSelected("2", 5, 99);
        // 500 against the range 5 to 99 gives setAmount[99], and 2 gives setAmount[5]. The first
        // selection also makes further view calls, which is why the second setAmount sits at index
        // 3.
        assertEquals("setAmount[99]", calls.get(0));
        assertEquals("setAmount[5]", calls.get(3));
    }

    @Test
    public void aFullTankConfirmsTheHoldFirstAndAFixedAmountGoesOnToCheckDetails() {
        FuelAmountPresenterImpl presenter = presenter();
        List<TextInputLayout> none = Collections.emptyList();
        presenter.reviewOrder(0, new FullTank(), true, "Visa", none);
        presenter.reviewOrder(0, new FixedAmount(20), true, "Visa", none);
        // The exact list proves that a full tank only shows the hold dialog and a fixed amount
        // only goes to payment.
        assertEquals(List.of("showAmountInfoDialog", "proceedToPayment"), calls);

        presenter.proceed(new FixedAmount(20), "Visa", none);
        // proceed stores the choice in chooseMileage: FixedAmount(20) becomes "20" and FullTank
        // becomes "Full tank".
        assertEquals("20", chooseMileage.getAmount());
        presenter.proceed(new FullTank(), "Visa", none);
        assertEquals("Full tank", chooseMileage.getAmount());
    }
}
