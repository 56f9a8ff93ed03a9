/*
 * Guards a rendering option's value. It allows changes while the owning options are unlocked and
 * throws once they are locked.
 */
package o;

public final class RenderOptions$ReadOnlyGuard extends ObservableValue {
    private RenderOptions options;

    public RenderOptions$ReadOnlyGuard(Object obj, RenderOptions options) {
        super(obj);
        this.options = options;
    }

    @Override // app.ObservableValue
    public final boolean canChange(PropertyHandle property) {
        Checks.paramNotNull(property, "");
        // The double negation reduces to locked: a locked options object throws, and otherwise the
        // change is allowed.
        if (!(!this.options.locked)) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        return true;
    }
}
