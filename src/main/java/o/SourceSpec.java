package o;

/** What PositionSource.Factory builds a source from; its callers read no member. */
public interface SourceSpec {
}
