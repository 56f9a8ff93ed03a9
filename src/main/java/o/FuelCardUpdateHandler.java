/*
 * Success consumer for ExecutorDelivery's fuel card update. It hides progress and shows a success
 * dialog or a failure message. HTTP error codes are passed to the presenter's showUpdateError. A
 * result that is neither FuelCardUpdated nor HttpError does nothing, and the progress indicator
 * stays visible.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails;
import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Payload.FuelCardUpdated;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardResponse;

import java.util.List;

public final class FuelCardUpdateHandler implements ValueConsumer {
    private ExecutorDelivery delivery;

    public FuelCardUpdateHandler(ExecutorDelivery executorDelivery) {
        this.delivery = executorDelivery;
    }

    @Override
    public final void accept(Object value) {
        Result result = (Result) value;
        if (result instanceof FuelCardUpdated) {
            UpdateFuelCardResponse response = ((FuelCardUpdated) result).getResponse();
            this.delivery.view.hideProgress();
            // Only a valid success code gives the success dialog. A FuelCardUpdated response
            // without one still gets the generic failure message.
            if (response.isSuccessCodeValid()) {
                ResponseDeliveryRunnable responseDeliveryRunnable = this.delivery.view;
                Context titleContext = this.delivery.context;
                Context messageContext = this.delivery.context;
                responseDeliveryRunnable.showDialog("Success", "Your fuel card details have been updated.");
                return;
            }
            ResponseDeliveryRunnable responseDeliveryRunnable2 = this.delivery.view;
            Context titleContext = this.delivery.context;
            Context messageContext = this.delivery.context;
            responseDeliveryRunnable2.showMessage("Update Failed", "There was a problem updating your fuel card. Please try again later.");
        } else if (result instanceof HttpError) {
            HttpError httpError = (HttpError) result;
            this.delivery.view.hideProgress();
            if (httpError.getErrorResponse() != null) {
                ErrorResponse errorResponse = httpError.getErrorResponse();
                // A null errors list is counted as empty.
                int size = errorResponse.errors != null ? errorResponse.errors.size() : 0;
                if (size > 0) {
                    List<ErrorDetails> errors = errorResponse.errors;
                    // Only the last error's code is used; with three errors, for example,
                    // errors.get(2) is mapped to a message.
                    this.delivery.showUpdateError(errors.get(size - 1).code);
                    return;
                }
                // An empty error list and a missing error response both reach the generic message
                // through showUpdateError(null).
                this.delivery.showUpdateError(null);
                return;
            }
            this.delivery.showUpdateError(null);
        }
    }
}
