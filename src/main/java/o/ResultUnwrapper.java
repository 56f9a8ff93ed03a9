package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ResultUnwrapper extends Lambda implements Function0 {
    private Function0<ValueType> supplier;

    ResultUnwrapper(Function0<? extends ValueType> function0) {
        super(0);
        this.supplier = (Function0) function0;
    }

    @Override
    public final Object invoke() {
        ValueType result = (ValueType) this.supplier.invoke();
        if (result instanceof WrappedValueType) {
            return ((WrappedValueType) result).unwrap();
        }
        return result;
    }
}
