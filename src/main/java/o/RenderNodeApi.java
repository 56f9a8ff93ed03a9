/*
 * Declares operations on a drawable node: paired getters and setters for float, int and boolean
 * properties, hand-off of a Canvas, Matrix or Outline, and a call that runs a drawing block
 * against a Compose canvas. Many overloads share a name, so the parameter type, not the name,
 * selects the operation.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RenderNodeApi {
    void IconCompatParcelizer();

    /**
     * Overloads sharing a name differ only by parameter type, so an int literal passed where a
     * float is meant selects the int overload.
     */
    void IconCompatParcelizer(float value);

    void IconCompatParcelizer(int value);

    void IconCompatParcelizer(Canvas canvas);

    int MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$CustomActionResultReceiver(float value);

    void MediaBrowserCompat$CustomActionResultReceiver(int value);

    void MediaBrowserCompat$CustomActionResultReceiver(boolean enabled);

    int MediaBrowserCompat$ItemReceiver();

    void MediaBrowserCompat$ItemReceiver(float value);

    int MediaBrowserCompat$MediaItem();

    void MediaBrowserCompat$MediaItem(float value);

    void MediaBrowserCompat$MediaItem$1(float value);

    boolean MediaBrowserCompat$MediaItem$1();

    float MediaBrowserCompat$SearchResultReceiver();

    void MediaBrowserCompat$SearchResultReceiver(float value);

    int MediaDescriptionCompat();

    void MediaDescriptionCompat(float value);

    int MediaDescriptionCompat$1();

    void MediaMetadataCompat$1(float value);

    int RatingCompat();

    void RatingCompat$1(float value);

    void RemoteActionCompatParcelizer(float value);

    void RemoteActionCompatParcelizer(int value);

    void RemoteActionCompatParcelizer(boolean enabled);

    boolean RemoteActionCompatParcelizer();

    /**
     * Takes four int edges, unlike the single-value setters around it, and reports the outcome as
     * a boolean.
     */
    boolean RemoteActionCompatParcelizer(int left, int top, int right, int bottom);

    float read();

    void read(float value);

    void read(int value);

    void write(float value);

    /**
     * write is overloaded for Matrix, Outline, a view and a drawing call, so passing a bare null
     * needs a cast to choose one.
     */
    void write(Matrix matrix);

    void write(Outline outline);

    void write(AndroidComposeView view);

    /**
     * The block receives a Canvas and returns Unit.
     */
    void write(
            androidx.compose.ui.graphics.CanvasHolder holder,
            androidx.compose.ui.graphics.Path container,
            Function1<? super androidx.compose.ui.graphics.Canvas, Unit> block
    );

    boolean write();

    boolean write(boolean enabled);
}
