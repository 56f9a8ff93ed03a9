package o;

/** A thumbnail source as UploadRequest's ThumbMapper takes it (no member is called). */
public interface ThumbSource<T> {
}
