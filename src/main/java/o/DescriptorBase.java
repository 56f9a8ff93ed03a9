/*
 * Abstract base whose subclasses supply text, a name object, resolution against a receiver value
 * and copying.
 */
package o;

public abstract class DescriptorBase {

    protected DescriptorBase() {}

    public abstract String text();

    public abstract DescriptorName nameObject();

    public abstract boolean resolve(ReceiverValue other,
                                    TokenSupplier oTypeSystem,
                                    DeclarationOwner oErrorContext,
                                    boolean ideTypeSystem);

    public abstract DescriptorBase copy();

    /**
     * Final, so every subclass prints its name object's string; a null nameObject() makes this
     * throw.
     */
    @Override
    public final String toString() {
        return nameObject().toString();
    }
}
