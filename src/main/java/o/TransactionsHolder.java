/*
 * Holds a BehaviorSubject of Transaction lists, exposed as a public Subject so callers can both
 * push and observe lists.
 */
package o;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.history.Transaction;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public final class TransactionsHolder {
    public final Subject<List<Transaction>> transactions;

    public TransactionsHolder() {
        BehaviorSubject<List<Transaction>> subject = BehaviorSubject.create();
        this.transactions = subject;
        // Seeding with PaymentResultRTMD.EMPTY_LIST means each subscriber receives a list at once
        // instead of waiting for the first real update.
        this.transactions.onNext(PaymentResultRTMD.EMPTY_LIST);
    }
}
