/*
 * A SingleObserver that only writes debug lines, on subscribe and on success, with the success
 * line including the value's string form. onError discards errors silently.
 */
package o;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LogicalAndClause<T> implements SingleObserver<T> {
    private final String name;

    @Override // io.reactivex.SingleObserver
    public void onError(Throwable error) {
    }

    public LogicalAndClause(String str) {
        this.name = str;
    }

    @Override // io.reactivex.SingleObserver
    public void onSuccess(T t) {
        DebugLog.debug("onNext occurred with: " + t);
    }

    @Override // io.reactivex.SingleObserver
    public void onSubscribe(Disposable disposable) {
        DebugLog.debug("onSubscribe occurred");
    }
}
