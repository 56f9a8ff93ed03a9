package o;

import io.reactivex.Observable;

import java.util.List;

/**
 * The wallet's transactions (receipts), as the pre-order screen reads them: refresh asks for a
 * new load, getTransactions emits the loaded list.
 */
public interface TransactionRepository {
    void refresh();

    Observable<InteractionData<List<DefaultConversationRepository>>> getTransactions();
}
