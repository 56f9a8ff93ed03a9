package o;

public class LogicalAndClause<T> implements JavascriptPresenterImpl<T> {
    private final String name;

    @Override // o.JavascriptPresenterImpl
    public void read(Throwable error) {
    }

    public LogicalAndClause(String str) {
        this.name = str;
    }

    @Override // o.JavascriptPresenterImpl
    public void IconCompatParcelizer(T t) {
        DebugLog.debug("onNext occurred with: " + t);
    }

    @Override // o.JavascriptPresenterImpl
    public void write($r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo disposable) {
        DebugLog.debug("onSubscribe occurred");
    }
}
