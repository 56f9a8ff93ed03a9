package o;

/**
 * How ImageHelper treats an image's EXIF orientation: ignore it, respect it only for the MIME types
 * it lists, or respect it for every image.
 */
public enum OrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
