/*
 * Builds a loyalty balance response by hand, with three balances and two expiry forecasts, hands
 * it to PointsBalanceHelper.cachePoints and reads the result back from the PointsCache singleton.
 * The numbers are chosen so that the asserted totals show which balances are summed, which
 * forecast is picked, and when a later response leaves the cached values alone.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPBalanceObject;
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPForecastObject;

import internal.Balance;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Points balance: a loyalty balance response (PointsApi.fetch's answer) reaches the rewards
 * screens through PointsBalanceHelper's cache. (PointsApi's XML call itself goes through the tree's
 * Simple XML copy, which stops in its protection layer, so the test hands the parsed response in.)
 */
public class PointsBalanceCacheTest {

    /**
     * Sets only the points type and amount, the two fields the cache is expected to look at.
     */
    private static Balance balance(String type, double points) {
        Balance balance = new Balance();
        balance.setPointsType(type);
        balance.setBpPoints(points);
        return balance;
    }

    private static PointsExpiry forecast(String type, double points, String date) {
        PointsExpiry forecast = new PointsExpiry();
        forecast.setPointsTypeCode(type);
        forecast.setNumberOfPointsToExpire(points);
        forecast.setExpirationDate(date);
        return forecast;
    }

    /**
     * Every response has two Pounds balances, the given amount and a fixed 50, plus one Miles
     * balance, and two Pounds forecasts: the given amount with the later date and 10 with the
     * earlier one.
     */
    private static LoyaltyBalanceResponse response(double pounds, double otherPoints, double expiring) {
        BPBalanceObject balances = new BPBalanceObject();
        balances.setBalances(Arrays.asList(balance("Pounds", pounds), balance("Miles", otherPoints), balance("Pounds", 50)));
        BPForecastObject forecasts = new BPForecastObject();
        // The forecasts go in a mutable ArrayList, unlike the fixed-size balances list, so sorting
        // or removing in place does not throw.
        forecasts.setForecasts(new ArrayList<>(Arrays.asList(
                forecast("Pounds", expiring, "20270301"), forecast("Pounds", 10, "20270101"))));
        LoyaltyBalanceResponse response = new LoyaltyBalanceResponse();
        response.setBalanceObject(balances);
        response.setForecastObject(forecasts);
        return response;
    }

    @Test
    public void poundsBalanceAndLatestExpiryAreCached() {
        PointsBalanceHelper.cachePoints(response(1200, 999, 300));

        PointsCache cache = PointsCache.instance();
        // 1200 plus the fixed 50 from the two Pounds entries; the 999 Miles points are left out of
        // the total.
        assertEquals(1250.0, cache.getBalance(), 0.0);
        // The later-dated forecast wins, so 300 is cached rather than 10.
        assertEquals(300.0, cache.getPointsToExpire(), 0.0);
        assertEquals("20270301", cache.getExpirationDate());
    }

    @Test
    public void nothingExpiringLeavesTheCachedBalance() {
        PointsBalanceHelper.cachePoints(response(1200, 0, 300));
        // This time the later-dated forecast expires 0 points, and the cache is expected to keep
        // 1250 from the first call instead of taking 4000 plus 50, that is 4050.
        PointsBalanceHelper.cachePoints(response(4000, 0, 0));

        assertEquals(1250.0, PointsCache.instance().getBalance(), 0.0);
    }
}
