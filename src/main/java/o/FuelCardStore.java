package o;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest;

import io.reactivex.Single;

/**
 * updateCard reports its outcome as a Result through a Single, while the flag methods answer
 * synchronously.
 */
public interface FuelCardStore {

    void setFlag(boolean notify);

    boolean readFlag();

    boolean readFlag(String id);

    boolean isSet(String id);

    boolean hasKey(String id);

    boolean removeFlag(String id);

    Single<Result> updateCard(String id, UpdateFuelCardRequest request);

    UpdateFuelCardRequest toUpdateRequest(FuelCard card);

}
