/*
 * Declares the presenter calls a fuel card linking screen makes: start, submit a PIN or barcode,
 * pick a card, retry, cancel and flag the first submit.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface FuelCardLinkPresenter extends BasePresenter {
    void submitPin(String linkedCardPin);
    void submitBarcode(String linkedCardBarcode);
    void retry();
    void selectFuelCard(FuelCard fuelCard);
    void cancel();
    void start();
    void setFirstSubmit(boolean isFirstSubmit);
}
