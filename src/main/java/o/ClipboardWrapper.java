/*
 * Wraps the system ClipboardManager, looked up from a Context by service name, behind the
 * ClipboardProvider interface.
 */
package o;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardWrapper implements ClipboardProvider {

    final ClipboardManager clipboard;

    private ClipboardWrapper(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public ClipboardWrapper(Context context) {
        this((ClipboardManager) context.getSystemService("clipboard"));
    }
}
