/*
 * Checks that RewardsMapper.INSTANCE turns an offer response into an Observable that completes
 * empty, both when the rewards list is empty and when the response carries no rewards. It also
 * checks that setBalanceAsOfDate.get throws IllegalStateException until its write supplier is set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse;
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.Rewards;

import io.reactivex.Observable;

import java.util.Collections;

import org.junit.Test;

public class RewardsMapperTest {

    @Test
    public void emptyRewardsListCompletesWithNoItems() {
        OfferResponse response = new OfferResponse(new Rewards(null, null, true, Collections.emptyList()));
        Observable<?> rewards = (Observable<?>) RewardsMapper.INSTANCE.apply(response);
        // count() waits for the stream to finish, so a result of 0 shows it completed without
        // error and emitted nothing.
        assertEquals(0L, (long) rewards.count().blockingGet());
    }

    @Test
    public void missingOffersResponseCompletesWithNoItems() {
        // A null rewards object must not throw; it yields the same empty, completing stream.
        Observable<?> rewards = (Observable<?>) RewardsMapper.INSTANCE.apply(new OfferResponse(null));
        assertEquals(0L, (long) rewards.count().blockingGet());
    }

    @Test
    public void delegatingProviderReturnsDelegateValueOnceSet() {
        setBalanceAsOfDate provider = new setBalanceAsOfDate();
        try {
            provider.get();
            fail("no delegate yet");
        } catch (IllegalStateException expected) {
        }
        Object value = new Object();
        // After write is given a lambda returning value, get must return that same object;
        // assertSame checks identity, not equality.
        provider.write = () -> value;
        assertSame(value, provider.get());
    }
}
