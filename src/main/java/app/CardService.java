package app;

import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard;
import o.PayloadResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;

import io.reactivex.Single;

import java.util.Calendar;

/**
 * Card editing operations. updatePaymentCard emits exactly one Result or one error, as an RxJava
 * Single does.
 */
public interface CardService {
    String getDescription(boolean detailed);

    UpdatePaymentCardRequest createUpdateRequest(String cardId, PayloadResponse payload);

    Single<Result> updatePaymentCard(String cardId, UpdatePaymentCardRequest request);

    Calendar parseDate(String value);

    String getDisplayName(PayloadResponse payload);

    PayloadResponse getPayload(int position);

    boolean isValid(String value);

    boolean matches(String first, String second);

    EditableCard getEditableCard(int position);
}
