/*
 * Abstract base that leaves lookup, value, bind and clear to subclasses, with reset as an
 * overridable no-op.
 */
package o;

public abstract class SessionBase extends UserCanceledException {
    // Does nothing by default.
    public void reset() {
    }

    public abstract Registry$NoImageHeaderParserException lookup(UserCanceledException.IconCompatParcelizer key);

    public abstract Object value();

    public abstract void bind(pairingId<?> target);

    public abstract void clear();
}
