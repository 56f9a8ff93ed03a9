/*
 * Describes a conversation entry through twelve abstract getters, mostly strings, plus a nested
 * builder that sets the same fields. Concrete subclasses decide storage, defaults and whether
 * absent fields come back null.
 */
package o;

public abstract class ConversationModel {
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getBody();

    public abstract String getAuthor();

    public abstract String getSender();

    public abstract String getRecipient();

    public abstract String getTimestamp();

    /**
     * The only non-string field, boxed so it can be absent.
     */
    public abstract Integer getCount();

    public abstract String getStatus();

    public abstract String getType();

    public abstract String getExtra();

    /**
     * Each setter returns the builder so that calls can be chained before build().
     */
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setTitle(String title);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setBody(String body);

        public abstract Builder setAuthor(String author);

        public abstract Builder setSender(String sender);

        public abstract Builder setRecipient(String recipient);

        public abstract Builder setTimestamp(String timestamp);

        public abstract Builder setCount(Integer count);

        public abstract Builder setStatus(String status);

        public abstract Builder setType(String type);

        public abstract Builder setExtra(String extra);

        /**
         * Produces the model from whatever the setters recorded. Any required-field checks belong
         * to the implementing subclass.
         */
        public abstract ConversationModel build();
    }
}
