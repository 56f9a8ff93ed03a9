/*
 * Declares the operations for fuel transactions: submitting a request as an RxJava Single that
 * yields a Result, looking up, creating and cancelling transactions by id, key or number, updating
 * their status, and reporting version support and whether the service is active.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.MobileFuelTransactionRequest;

import io.reactivex.Single;

/**
 * Service to handle submitting fuel transactions
 */
public interface FuelTransactionService {

    boolean isSupported(int clientVersion);

    Single<Result> submit(MobileFuelTransactionRequest request);

    void clear();

    void cancel(String id);

    String getReceipt(String id);

    MobileFuelTransactionRequest findTransaction(String prepayNumberOrkey);

    MobileFuelTransactionRequest findTransaction(String prepayNumberOrkey, String status);

    MobileFuelTransactionRequest getTransaction(String orderKey);

    MobileFuelTransactionRequest createTransaction(String orderNumber, String pin);

    void updateStatus(String orderNumber, String code, String statusMessage);

    PayloadResponse getPayload();

    boolean isActive();
}
