/*
 * Defines the state events: an empty marker event and a wrapping event that holds a non-null empty
 * event.
 */
package o;

public interface StateEvent extends Event {

    public static final class Empty implements StateEvent {
    }

    final class Wrapping implements StateEvent {
        public final Empty wrapped;

        public Wrapping(Empty wrapped) {
            Checks.paramNotNull(wrapped, "");
            this.wrapped = wrapped;
        }
    }
}
