package o;

/**
 * A value the ConfigurationReader holds for the app, empty until set.
 */
public final class ConfigurationFlag<T> {
    private T value;

    public static <T> ConfigurationFlag<T> create() {
        return new ConfigurationFlag<>();
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
