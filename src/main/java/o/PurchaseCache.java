package o;

import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptDetailsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The transaction history's receipts: the process-wide list of those loaded so far (a null entry
 * marks a page still to load) and the stream of pages the wallet receipts API answers
 * (PastPurchasesPresenterImpl, PastTransactionsFragment).
 */
public final class PurchaseCache implements TransactionRepository {
    /** Created on first use by its callers. */
    public static PurchaseCache instance;

    public final List<DefaultConversationRepository> items = new ArrayList<>();

    /** One Page per setPageSize request, after the request has ended. */
    public final PublishSubject<Page> subject = PublishSubject.create();

    /** A page of receipts; items is null when the request failed. */
    public static final class Page {
        public final List<DefaultConversationRepository> items;

        public Page(List<DefaultConversationRepository> items) {
            this.items = items;
        }
    }

    /**
     * Asks the receipts API for pageSize receipts from index page on, in the background. The
     * receipts it answers are added to items, then published on subject, on the main thread: after
     * the caller (on the main thread) has subscribed, and where the list reads items.
     */
    public final void setPageSize(int pageSize, int page) {
        PaymentRequests.fetchPagedList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<DefaultConversationRepository> loaded = null;
                    if (result instanceof Payload.ReceiptsDetails) {
                        loaded = new ArrayList<>();
                        ReceiptDetailsConverter converter = new ReceiptDetailsConverter();
                        for (ReceiptDetailsResponse receipt : ((Payload.ReceiptsDetails) result).getResponse()) {
                            loaded.add((DefaultConversationRepository) converter.convert(receipt));
                        }
                        items.addAll(loaded);
                    }
                    subject.onNext(new Page(loaded));
                }, error -> subject.onNext(new Page(null)));
    }

    /** The pre-order page's transaction look-up: the first page of receipts (size a guess: the history's 10). */
    @Override
    public void refresh() {
        setPageSize(10, 0);
    }

    /** Each page of receipts as it is published (items null when the request failed). */
    @Override
    public Observable<InteractionData<List<DefaultConversationRepository>>> getTransactions() {
        return subject.map(page -> new InteractionData<>(page.items));
    }
}
