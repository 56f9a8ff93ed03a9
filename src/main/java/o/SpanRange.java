/*
 * Value class that pairs a non-null span object with start and end offsets. equals, hashCode and
 * toString cover all three fields.
 */
package o;

public final class SpanRange {
    public final int end;
    public final Object span;
    public final int start;

    public SpanRange(Object span, int start, int end) {
        // Rejecting a null span lets hashCode call span.hashCode() without a check. No relation
        // between start and end is enforced.
        NullChecks.checkNotNull(span, "");
        this.span = span;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanRange)) {
            return false;
        }
        SpanRange spanRange = (SpanRange) obj;
        if (!NullChecks.areEqual(this.span, spanRange.span)) {
            return false;
        }
        if (this.start != spanRange.start) {
            return false;
        }
        return this.end == spanRange.end;
    }

    public final int hashCode() {
        // Example: span hash 1, start 2 and end 3 give (1*31+2)*31+3 = 1026.
        return (((this.span.hashCode() * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.end);
    }

    public final String toString() {
        return "SpanRange(span=" + this.span + ", start=" + this.start + ", end=" + this.end + ')';
    }
}
