/*
 * Interface that produces Intents and Fragments, exposes an Observable of onClick events and
 * handles TransitionType-based calls. Its nested class holds static helpers that apply default
 * arguments from a bit mask before dispatching to the interface methods. A set bit replaces its
 * argument with the default, false, "" or TransitionType.NONE, and a non-null trailing object
 * throws.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public interface fetchConversationToken {
    boolean IconCompatParcelizer();

    Intent IconCompatParcelizer(Context context, String str);

    void MediaBrowserCompat$CustomActionResultReceiver(onClick click);

    int MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$CustomActionResultReceiver(boolean z, TransitionType buildType);

    Fragment read(String str, boolean first, boolean second, String extra);

    boolean write();

    void write(TransitionType buildType);

    final class CustomActionResultReceiver {
        // Fills in default arguments for every bit set in mask.
        public static Fragment MediaBrowserCompat$CustomActionResultReceiver(fetchConversationToken conversationTokenViewModel, String str, boolean first, boolean second, String extra, int mask, Object obj) {
            // A non-null last argument marks a super call with defaults, which this form does not
            // support.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCheckEmailFragment");
            }
            boolean resolvedFirst;
            String resolvedExtra;
            // Bit 2 covers first, bit 4 covers second and bit 8 covers extra, while str has no
            // default. For example, mask 10 gives first false, keeps second, and sets extra to "".
            if ((mask & 2) != 0) {
                resolvedFirst = false;
            } else {
                resolvedFirst = first;
            }
            boolean resolvedSecond;
            if ((mask & 4) != 0) {
                resolvedSecond = false;
            } else {
                resolvedSecond = second;
            }
            if ((mask & 8) != 0) {
                resolvedExtra = "";
            } else {
                resolvedExtra = extra;
            }
            // Dispatches through the interface, so the implementation's read receives the resolved
            // values.
            return conversationTokenViewModel.read(str, resolvedFirst, resolvedSecond, resolvedExtra);
        }

        // Fills in default arguments for every bit set in mask.
        public static void MediaBrowserCompat$CustomActionResultReceiver(fetchConversationToken conversationTokenViewModel, boolean z, TransitionType buildType, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToMoreFragment");
            }
            boolean resolvedFlag;
            TransitionType resolvedBuildType;
            // Bit 1 covers the flag and bit 2 covers buildType; for example, mask 3 calls the
            // interface with false and TransitionType.NONE.
            if ((mask & 1) != 0) {
                resolvedFlag = false;
            } else {
                resolvedFlag = z;
            }
            if ((mask & 2) != 0) {
                resolvedBuildType = TransitionType.NONE;
            } else {
                resolvedBuildType = buildType;
            }
            conversationTokenViewModel.MediaBrowserCompat$CustomActionResultReceiver(resolvedFlag, resolvedBuildType);
        }
    }

    void MediaBrowserCompat$ItemReceiver();

    boolean MediaBrowserCompat$MediaItem();

    Observable<onClick> MediaBrowserCompat$MediaItem$1();

    String read();

    void RemoteActionCompatParcelizer();
}
