/*
 * Declares eight void operations with no default bodies. They take fragments with two flags,
 * strings with int values, a click listener, a TransitionType, and sendRequest or
 * createJsonRequest objects.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface fetchEngagementManifest {

    void ParcelableVolumeInfo$1();

    void RatingCompat$1();

    void RemoteActionCompatParcelizer(String str, int first, int second);

    void MediaBrowserCompat$CustomActionResultReceiver(String str, int first, int second, View.OnClickListener onClickListener, int third);

    void read(Fragment fragment, boolean first, boolean second);

    void read(sendRequest request);

    /**
     * This write differs from the Fragment read overload only by the extra TransitionType
     * argument.
     */
    void write(Fragment fragment, boolean first, boolean second, TransitionType buildType);

    void write(createJsonRequest request);
}
