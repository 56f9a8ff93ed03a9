package o;

/**
 * A named connection of a widget; WidgetState keeps its connections keyed by id and copies each
 * one when it copies another state.
 */
public final class Anchor {
    public final String id;

    public Anchor(String id) {
        this.id = id;
    }

    public Anchor(Anchor anchor) {
        this.id = anchor.id;
    }
}
