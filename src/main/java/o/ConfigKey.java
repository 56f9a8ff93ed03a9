package o;

/** Typed key of a ConfigEntry; its callers use it only as a type. */
public interface ConfigKey<T> {
}
