/*
 * Holds a byte array with its source, an integer code and a flag, all set once; the array is
 * stored as passed.
 */
package o;

final class ByteRecord {
    final RecordSource source;
    final int code;
    final byte[] bytes;
    final boolean flagged;

    ByteRecord(RecordSource source, int code, byte[] bytes, boolean flagged) {
        this.source = source;
        this.code = code;
        this.bytes = bytes;
        this.flagged = flagged;
    }
}
