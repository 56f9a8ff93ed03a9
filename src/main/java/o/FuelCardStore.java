package o;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest;

import io.reactivex.Single;

/**
 * updateFuelCard reports its outcome as a Result through a Single, while the checks answer
 * synchronously. The fuel card rules (app.DefaultFuelCardType) as the edit-fuel-card presenter
 * (ExecutorDelivery) uses them.
 */
public interface FuelCardStore {

    void setFlag(boolean notify);

    boolean isFlagSet();

    boolean isValidNumber(String value);

    boolean hasLongLength(String value);

    boolean isValidFormat(String value);

    boolean hasShortLength(String value);

    Single<Result> updateFuelCard(String id, UpdateFuelCardRequest request);

    UpdateFuelCardRequest createUpdateRequest(FuelCard card);

}
