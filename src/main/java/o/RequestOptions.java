package o;

/** An UploadRequest's options (no member is called). */
public interface RequestOptions {
}
