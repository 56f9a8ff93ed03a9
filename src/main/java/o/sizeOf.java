/*
 * A Compose Density extension that declares paired float getters and setters under matching names.
 * A few members take or return long instead. Three members have default bodies that do nothing, so
 * implementations need not override them.
 */
package o;

public interface sizeOf extends androidx.compose.ui.unit.Density {
    float IconCompatParcelizer();

    void IconCompatParcelizer(float value);

    float MediaBrowserCompat$CustomActionResultReceiver();

    /**
     * This overload takes a long, unlike the float setters beside it.
     */
    void MediaBrowserCompat$CustomActionResultReceiver(long value);

    /**
     * The default implementation ignores the view.
     */
    default void MediaBrowserCompat$CustomActionResultReceiver(AndroidComposeView view) {
    }

    float MediaBrowserCompat$ItemReceiver();

    void MediaBrowserCompat$ItemReceiver(float value);

    float MediaBrowserCompat$MediaItem();

    void MediaBrowserCompat$MediaItem(float value);

    float MediaBrowserCompat$MediaItem$1();

    void MediaBrowserCompat$MediaItem$1(float value);

    float MediaBrowserCompat$SearchResultReceiver();

    void MediaBrowserCompat$SearchResultReceiver(float value);

    /**
     * The getter returns a long, while its paired setter below takes a float.
     */
    long MediaDescriptionCompat();

    void MediaDescriptionCompat(float value);

    void MediaMetadataCompat(float value);

    float RatingCompat$1();

    void RatingCompat$1(float value);

    void RemoteActionCompatParcelizer(float value);

    /**
     * The default implementation ignores the value.
     */
    default void RemoteActionCompatParcelizer(long value) {
    }

    /**
     * Receives a setViewCompositionStrategy and has no default body.
     */
    void read(setViewCompositionStrategy viewCompositionStrategy);

    void read(boolean value);

    float write();

    void write(float value);

    /**
     * The default implementation ignores the value.
     */
    default void write(long value) {
    }
}
