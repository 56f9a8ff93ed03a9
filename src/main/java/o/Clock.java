package o;

/**
 * Declares no members of its own; everything comes from the transport runtime's Clock.
 */
public interface Clock extends com.google.android.datatransport.runtime.time.Clock {
}
