package o;

import android.content.Context;

import io.reactivex.Single;

/** Saves a card with the card network and keeps the fraud-check data that goes with it. */
public interface CardNetworkManager {
    boolean is3DsEnabled();

    Single<Object> saveCard(Context context);

    void storeKountSessionId(Context context);

    void storeUatpData();
}
