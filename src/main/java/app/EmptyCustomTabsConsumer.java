/*
 * A shared Consumer for Custom Tabs intent builders that applies no settings, for callers that
 * require a builder callback.
 */
package app;

import androidx.browser.customtabs.CustomTabsIntent;

public final class EmptyCustomTabsConsumer implements androidx.core.util.Consumer {
    public static final EmptyCustomTabsConsumer INSTANCE = new EmptyCustomTabsConsumer();

    private EmptyCustomTabsConsumer() {
    }

    // Leaves the builder unchanged.
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if given anything other than a builder.
        CustomTabsIntent.Builder builder = (CustomTabsIntent.Builder) obj;
    }
}
