package o;

/**
 * The shapes drawn on a map; getCustomAttributes looks a clicked circle's entry up among them.
 */
public final class getActive {
    final java.util.List<Object> shapes = new java.util.ArrayList<>();
}
