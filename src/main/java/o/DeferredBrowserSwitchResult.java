/*
 * Kotlin reflection type whose real KotlinType is computed on demand. The supplied function is
 * wrapped in a ResultUnwrapper, turned into a lazy value by a StorageManager, and forced when
 * WrappedType asks getDelegate for the type it stands for.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.WrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class DeferredBrowserSwitchResult extends WrappedType {
    private final NotNullLazyValue<KotlinType> result;

    /**
     * The byte parameter only gives this constructor a distinct signature, so the one-argument
     * constructor can reach LockBasedStorageManager.NO_LOCKS.
     */
    private DeferredBrowserSwitchResult(Function0 function0, byte b) {
        this(LockBasedStorageManager.NO_LOCKS, function0);
    }

    public DeferredBrowserSwitchResult(StorageManager factory, Function0<? extends KotlinType> function0) {
        // The lazy value computes the type through ResultUnwrapper on its first invoke and returns
        // the cached result afterwards.
        this.result = factory.createLazyValue((Function0) new ResultUnwrapper(function0));
    }

    public DeferredBrowserSwitchResult(Function0<? extends KotlinType> function0) {
        this(function0, (byte) 0);
    }

    @Override
    protected final KotlinType getDelegate() {
        // Construction does no type computation; the supplier first runs when this is called.
        return (KotlinType) this.result.invoke();
    }

    // Guess: the served WrappedType asks for refine, which this copy lacks; the type is kept as it is.
    @Override
    public final KotlinType refine(KotlinTypeRefiner refiner) {
        return this;
    }
}
