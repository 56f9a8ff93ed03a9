/*
 * Holds an entry with an id, tags, a queue of QueueEntry items and nested condition sources; the
 * constructor rejects null for every argument and stores the lists as given.
 */
package app;

import java.util.List;

public final class TaggedEntry extends DefaultTimeSource {

    public final String id;

    private final List<QueueEntry> queue;
    public final List<DefaultTimeSource> conditions;

    public final List<String> tags;

    /**
     * Fixes id and tags at construction and starts queue and conditions at
     * PaymentResultRTMD.EMPTY, so lists that are never set are still not null.
     */
    public static final class Builder {

        public final String id;
        public List<QueueEntry> queue;
        public List<? extends DefaultTimeSource> conditions;

        public final List<String> tags;

        public Builder(String id, List<String> tags) {
            NullChecks.checkNotNullParameter((Object) id, "");
            NullChecks.checkNotNullParameter(tags, "");
            this.id = id;
            this.tags = tags;
            this.queue = (List) PaymentResultRTMD.EMPTY;
            this.conditions = (List) PaymentResultRTMD.EMPTY;
        }
    }

    public TaggedEntry(String id, List<String> tags, List<QueueEntry> queue, List<? extends DefaultTimeSource> conditions) {
        super(null);
        NullChecks.checkNotNullParameter((Object) id, "");
        NullChecks.checkNotNullParameter(tags, "");
        NullChecks.checkNotNullParameter(queue, "");
        NullChecks.checkNotNullParameter(conditions, "");
        this.id = id;
        this.tags = tags;
        this.queue = queue;
        // The cast only changes the declared element type; the same list object is kept.
        this.conditions = (List<DefaultTimeSource>) conditions;
    }
}
