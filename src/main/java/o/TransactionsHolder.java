package o;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.history.Transaction;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class TransactionsHolder {
    public final AddFuelCardResponse<List<Transaction>> transactions;

    public TransactionsHolder() {
        BehaviorSubject<List<Transaction>> subject = BehaviorSubject.create();
        this.transactions = (AddFuelCardResponse) subject;
        this.transactions.onNext((List) PaymentResultRTMD.EMPTY_LIST);
    }
}
