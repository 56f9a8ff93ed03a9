/*
 * Pairs a View with a ViewPriority. getPriority returns the enum's int value field rather than the
 * enum, and getView returns the stored view.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority;

public final class ConversationSerializationException {
    private final ViewPriority priority;
    private final View view;

    public ConversationSerializationException(ViewPriority priority, View view) {
        this.priority = priority;
        this.view = view;
    }

    public final int getPriority() {
        // A null priority given to the constructor surfaces here as a NullPointerException.
        return this.priority.value;
    }

    public final View getView() {
        return this.view;
    }
}
