package o;

/** An UploadRequest's padding (no member is called). */
public interface RequestPadding {
}
