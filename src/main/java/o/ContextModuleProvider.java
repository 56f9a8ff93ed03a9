package o;

import android.content.Context;

/**
 * Provides the context its module holds (o.MonetaryValueProvider reads module.context through it).
 */
public final class ContextModuleProvider implements AddCreditCardDetails {
    public final Module module;

    public ContextModuleProvider(Module module) {
        this.module = module;
    }

    // guess: a module's context provider hands on the context its module holds
    @Override
    public final Object get() {
        return this.module.context;
    }

    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
