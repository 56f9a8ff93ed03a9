/*
 * Immutable value record of an extraction checkpoint: its status, file path, byte offset, bytes
 * remaining and previous chunk. equals reads the other side through the SliceCheckpointBase
 * accessors, so it can match any implementation of the base with the same five values. hashCode
 * mixes the same five fields.
 */
package app;

final class SliceCheckpointRecord extends SliceCheckpointBase {
    private final int status;
    private final String path;
    private final long offset;
    private final long remaining;
    private final int previousChunk;

    SliceCheckpointRecord(int status, String path, long offset, long remaining, int previousChunk) {
        this.status = status;
        this.path = path;
        this.offset = offset;
        this.remaining = remaining;
        this.previousChunk = previousChunk;
    }

    final int fileExtractionStatus() {
        return status;
    }

    final String filePath() {
        return path;
    }

    final long fileOffset() {
        return offset;
    }

    final long remainingBytes() {
        return remaining;
    }

    final int previousChunk() {
        return previousChunk;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object is compared through its accessors, not its fields, so a different
        // SliceCheckpointBase subclass with equal values counts as equal. path may be null on both
        // sides.
        if (obj instanceof SliceCheckpointBase) {
            SliceCheckpointBase other = (SliceCheckpointBase) obj;
            if (status == other.fileExtractionStatus()) {
                if (path == null ? other.filePath() == null : path.equals(other.filePath())) {
                    if (offset == other.fileOffset() && remaining == other.remainingBytes() && previousChunk == other.previousChunk()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = status;
        int hashCode = path == null ? 0 : path.hashCode();
        long j = offset;
        long j2 = remaining;
        // Each field is folded in with a xor and a multiply by 1000003. Longs are reduced by
        // xoring their high and low halves: an offset of 4294967297 (2^32 + 1) contributes
        // (int)(4294967297 ^ 1) = 0.
        return ((((i ^ 1000003) * 1000003 ^ hashCode) * 1000003 ^ (int) (j ^ (j >>> 32))) * 1000003 ^ (int) ((j2 >>> 32) ^ j2)) * 1000003 ^ previousChunk;
    }

    public final String toString() {
        int i = status;
        String str = path;
        long j = offset;
        long j2 = remaining;
        int i2 = previousChunk;
        // 157 covers the fixed labels and the numbers. String.valueOf turns a null path into
        // "null", so its four characters are counted instead of the call throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(i);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(j);
        sb.append(", remainingBytes=");
        sb.append(j2);
        sb.append(", previousChunk=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }
}
