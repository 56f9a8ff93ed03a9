package o;

import kotlin.jvm.functions.Function0;

public final class DeferredBrowserSwitchResult extends WrappedValueType {
    private final LazyValue<ValueType> result;

    private DeferredBrowserSwitchResult(Function0 function0, byte b) {
        this(BraintreeSharedPreferencesException.DEFAULT_FACTORY, function0);
    }

    public DeferredBrowserSwitchResult(LazyValueFactory factory, Function0<? extends ValueType> function0) {
        this.result = factory.createLazyValue((Function0) new ResultUnwrapper(function0));
    }

    public DeferredBrowserSwitchResult(Function0<? extends ValueType> function0) {
        this(function0, (byte) 0);
    }

    @Override
    protected final ValueType getDelegate() {
        return (ValueType) this.result.invoke();
    }
}
