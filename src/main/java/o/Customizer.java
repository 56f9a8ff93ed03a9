package o;

/**
 * A step that customizes a builder of type T (ClientSettings and ConfigManager keep lists of them
 * for OkHttpClient.Builder); its callers use no member of it.
 */
public interface Customizer<T> {
}
