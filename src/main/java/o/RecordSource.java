package o;

/**
 * Where a ByteRecord came from.
 */
interface RecordSource {
}
