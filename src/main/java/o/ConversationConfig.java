/*
 * Declares the read side and a fluent builder for a conversation's settings: start, end and
 * timeout times, a label, a payload, raw data and a priority. Implementations supply storage and
 * any validation in build().
 */
package o;

public abstract class ConversationConfig {
    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract long getTimeout();

    public abstract String getLabel();

    public abstract ConversationPayload getPayload();

    public abstract byte[] getData();

    /**
     * Boxed, so it can carry null where a primitive could not.
     */
    public abstract Integer getPriority();

    /**
     * Each setter returns the builder for chaining; build() yields the finished config.
     */
    public abstract static class Builder {
        public abstract Builder setStartTime(long startTime);

        public abstract Builder setEndTime(long endTime);

        public abstract Builder setTimeout(long timeout);

        public abstract Builder setPriority(Integer priority);

        public abstract Builder setLabel(String label);

        public abstract Builder setPayload(ConversationPayload payload);

        public abstract Builder setData(byte[] data);

        public abstract ConversationConfig build();
    }
}
