package o;

/** The result type a PositionSource read delivers; its callers read no member. */
public interface EmptyResult {
}
