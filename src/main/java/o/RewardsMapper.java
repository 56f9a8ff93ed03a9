/*
 * Stateless mapper, shared through INSTANCE, that turns an OfferResponse into an Observable
 * emitting each reward held by its nested Rewards object.
 */
package o;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse;
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.Rewards;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;

public final class RewardsMapper implements MapFunction {
    public static final RewardsMapper INSTANCE = new RewardsMapper();

    private RewardsMapper() {
    }

    @Override
    public final Object apply(Object input) {
        OfferResponse response = (OfferResponse) input;
        Rewards offerResponse = response.getOfferResponse();
        // When the nested Rewards is null the Observable is built from an empty list, so it
        // completes without emitting.
        return (ObservableSource) Observable.fromIterable(offerResponse
                != null ? offerResponse.getRewards() : Collections.emptyList());
    }
}
