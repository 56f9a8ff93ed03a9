/*
 * Handles an enrolment result: the loyalty-added payload records a tracking event and a response,
 * sets the success state and calls the handler back; any other result sets the error state.
 */
package o;

import android.content.Context;

public final class LoyaltyAddedConsumer implements io.reactivex.functions.Consumer {

    private Context context;
    private EnrolmentHandler responseHandler;

    public LoyaltyAddedConsumer(EnrolmentHandler responseHandler, Context context) {
        this.responseHandler = responseHandler;
        this.context = context;
    }

    @Override
    public void accept(Object result) {

        if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.Payload.UnverifiedLoyaltyAdded) {


            shared.EventTracker.track("af_rewardsReg", context);

            InteractionResponse.IdResponse.write("loyaltycard_added");
            // The success state is set before onLoyaltyCardAdded is called.
            responseHandler.enrolmentState.read(EnrolmentStatus.ENROLMENT_SUCCESS);

            responseHandler.onLoyaltyCardAdded(context);

        } else {
            // Any other result ends up here, null included, because instanceof is false for null.
            responseHandler.enrolmentState.read(EnrolmentStatus.ENROLMENT_ERROR);
        }

    }
}
