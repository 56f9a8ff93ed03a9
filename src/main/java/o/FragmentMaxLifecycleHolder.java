/*
 * Holds one AnimatableFloatProperty, set at construction and never reassigned afterwards.
 */
package o;

public final class FragmentMaxLifecycleHolder {
    public final AnimatableFloatProperty value;

    public FragmentMaxLifecycleHolder(AnimatableFloatProperty value) {
        this.value = value;
    }
}
