package o;

import com.google.gson.TypeAdapter;

/**
 * Base of adapters that only stand in when no specific adapter is registered for a type, so
 * TypeAdapterHelper prefers a declared type's own adapter over them.
 */
public abstract class FallbackAdapter<T> extends TypeAdapter<T> {
}
