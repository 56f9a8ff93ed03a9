package o;

/**
 * One entry of a zip archive being read: its name, size, compression method, whether only part
 * of it was read or it ends the archive, and its header bytes. {@link ZipEntry} holds the values.
 */
abstract class ZipEntryBase {
    abstract String name();

    abstract long size();

    abstract int compressionMethod();

    abstract boolean isPartial();

    abstract boolean isEndOfArchive();

    abstract byte[] headerBytes();
}
