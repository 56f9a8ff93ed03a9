package o;

/** The key of one UploadRequest metadata entry (no member is called). */
public interface MetadataKey {
}
