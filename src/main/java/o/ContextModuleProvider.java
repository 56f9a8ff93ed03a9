package o;

import android.content.Context;

/**
 * The context provider MonetaryValueProvider and ReferralProvider read the context from: it holds
 * the module whose context field they read directly. Guess: only those two fields are known.
 */
public class ContextModuleProvider {
    public Module module;

    public static class Module {
        public Context context;
    }
}
