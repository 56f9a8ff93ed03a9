package o;

/** A thumbnail result as UploadRequest's ThumbMapper gives it (no member is called). */
public interface ThumbResult<T> {
}
