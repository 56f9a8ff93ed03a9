package o;

/**
 * Marker type. It adds nothing to Source (kotlinx Flow, as PersistentStore names it).
 */
public interface Reader<T> extends kotlinx.coroutines.flow.Flow<T>
{
}
