/*
 * Makes a clickable span that, when tapped, asks an accessibility node to perform an action, with
 * the span's id put in the action arguments so the handler can tell which span fired.
 */
package app;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat callback;
    private final int position;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat callback, int position) {
        this.spanId = spanId;
        this.callback = callback;
        this.position = position;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The stored position is passed as the action id of performAction, and the bundle carries
        // the span id under a fixed key.
        this.callback.performAction(this.position, bundle);
    }
}
