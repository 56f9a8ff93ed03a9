/*
 * Dagger factory that always supplies one constant event name string, with a single shared
 * instance reached through InstanceHolder.
 */
package o;

import java.util.Objects;

public final class setParse implements com.google.android.datatransport.runtime.dagger.internal.Factory<String> {

    public static final class InstanceHolder {
        public static final setParse INSTANCE = new setParse();
    }

    @Override
    public final String get() {
        // The null check runs on a string literal, so it cannot fail, and get() always returns
        // that same literal.
        Objects.requireNonNull("com.google.android.datatransport.events", "Cannot return null from a non-@Nullable @Provides method");
        return "com.google.android.datatransport.events";
    }
}
