package o;

/** Serializes an UploadRequest's payload (no member is called). */
public interface RequestSerializer<T> {
}
