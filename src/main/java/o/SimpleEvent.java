/*
 * Holds an Event's optional Integer code, required payload and required priority, and compares by
 * value with any Event.
 */
package o;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

public final class SimpleEvent<T> extends Event<T> {
    private final T payload;
    private final Integer code;
    private final Priority priority;

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    /**
     * The code may be null; the payload is checked before the priority, so when both are null the
     * message is "Null payload".
     */
    public SimpleEvent(Integer n, T t, Priority priority) {
        this.code = n;
        if (t != null) {
            this.payload = t;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final String toString() {
        return new StringBuilder("Event{code=").append(this.code).append(", payload=").append(this.payload).append(", priority=").append(this.priority).append("}").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Matches any Event through its getters, not only SimpleEvent; the code is compared
        // null-safely.
        if (object instanceof Event) {
            Event event = (Event) object;
            if ((this.code == null ? event.getCode() == null : this.code.equals(event.getCode())) && this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.code == null) {
            i = 0;
        } else {
            i = this.code.hashCode();
        }
        // Each field is folded in with 1000003; a null code contributes 0, giving (1000003 *
        // 1000003) as the start.
        return (((i ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }
}
