/*
 * Condition backed by the registry's tracker for the given context and config; it applies only
 * when the spec's settings are enabled and holds when the Boolean value is false.
 */
package app;

import android.content.Context;

public final class InverseCondition extends StateCondition {
    public InverseCondition(Context context, TrackerConfig config) {
        super(TrackerRegistry.getInstance(context, config).tracker);
    }

    @Override
    final boolean appliesTo(ConditionSpec spec) {
        return spec.settings.enabled;
    }

    @Override
    final boolean isSatisfied(Object value) {
        return !((Boolean) value).booleanValue();
    }
}
