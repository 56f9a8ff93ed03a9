/*
 * Callback interface with two methods, each receiving a View.
 */
package o;

import android.view.View;

interface ViewAttachListener {
    void IconCompatParcelizer(View view);

    void RemoteActionCompatParcelizer(View view);
}
