package o;

/**
 * Marker type. It adds nothing to Source.
 */
public interface Reader<T> extends Source<T>
{
}
