package o;

/** Maps an UploadRequest's thumbnail source to its result; UploadRequest only holds it (no member is called). */
public interface ThumbMapper<S, R> {
}
