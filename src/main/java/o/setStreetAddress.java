package o;

/**
 * A circle drawn on a map and what a click on it runs (getCustomAttributes).
 */
public final class setStreetAddress {
    com.google.android.gms.maps.model.Circle circle;
    kotlin.jvm.functions.Function1 onClick;
}
