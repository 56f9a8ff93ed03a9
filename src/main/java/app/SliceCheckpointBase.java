package app;

/**
 * A checkpoint of a split-install slice extraction: the file, how far it was read and the chunk
 * before it. {@link SliceCheckpointRecord} holds the values.
 */
abstract class SliceCheckpointBase {
    abstract int fileExtractionStatus();

    abstract String filePath();

    abstract long fileOffset();

    abstract long remainingBytes();

    abstract int previousChunk();
}
