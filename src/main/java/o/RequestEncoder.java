package o;

/** An UploadRequest's encoder (no member is called). */
public interface RequestEncoder {
}
