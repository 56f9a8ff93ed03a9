/*
 * Validates card input strings by length and expiry, keeps one boolean flag, and builds and sends
 * card-update requests. createUpdateRequest turns a FuelCard into a list of key/value details.
 * updateFuelCard passes such a request, with a string, to PaymentRequests and returns its Single
 * of Result.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.mbasslibrary.model.FuelCardDetail;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest;

import io.reactivex.Single;

import o.CardUtilsKt;
import o.FuelCardStore;
import o.PaymentRequests;

import java.util.ArrayList;
import java.util.List;

public final class DefaultFuelCardType implements FuelCardStore {
    private boolean flag;
    private final int shortLength = 5;
    private final int longLength = 6;

    @Override
    public boolean isValidNumber(String str) {
        boolean r0;
        if (str == null || str.length() == 0) {
            r0 = true;
        } else {
            r0 = false;
        }
        // Null or empty input gives false. Otherwise it is true only for exactly 6 characters, so
        // "12345" gives false and "123456" gives true.
        return r0 ^ true ? str.length() == 6 : false;
    }

    @Override
    public boolean hasLongLength(String str) {
        // Unlike isValidNumber, there is no null check here, so null input throws
        // NullPointerException.
        if (str.length() == 6) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isFlagSet() {
        return this.flag;
    }

    @Override
    public boolean isValidFormat(String str) {
        // The result comes wholly from CardUtilsKt.isNotExpired.
        if (CardUtilsKt.isNotExpired(str)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasShortLength(String str) {
        if (str.length() == 5) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(boolean z) {
        this.flag = z;
    }

    @Override
    public Single<Result> updateFuelCard(String str, UpdateFuelCardRequest updateFuelCardRequest) {
        return PaymentRequests.updateFuelCard(str, updateFuelCardRequest);
    }

    @Override
    public UpdateFuelCardRequest createUpdateRequest(FuelCard fuelCard) {
        UpdateFuelCardRequest updateFuelCardRequest = new UpdateFuelCardRequest();
        List<FuelCardDetail> arrayList = new ArrayList<>();
        FuelCardDetail fuelCardDetail = new FuelCardDetail();
        fuelCardDetail.setKey("NICK_NAME");
        fuelCardDetail.setValue(fuelCard.getNickname());
        arrayList.add(fuelCardDetail);
        fuelCardDetail = new FuelCardDetail();
        fuelCardDetail.setKey("EXPIRY_DATE");
        // "MM/YY" becomes "MM-20YY"
        fuelCardDetail.setValue(fuelCard.getExpiryDate().replace("/", "-20"));
        arrayList.add(fuelCardDetail);
        String tpin = fuelCard.getTpin();
        // NICK_NAME and EXPIRY_DATE are always added, but TPIN is added only when it is non-null
        // and non-empty. The list therefore holds two or three details.
        boolean z = tpin == null || tpin.length() == 0;
        if (true ^ z) {
            fuelCardDetail = new FuelCardDetail();
            fuelCardDetail.setKey("TPIN");
            fuelCardDetail.setValue(fuelCard.getTpin());
            arrayList.add(fuelCardDetail);
        }
        updateFuelCardRequest.cardDetails = arrayList;
        return updateFuelCardRequest;
    }
}
