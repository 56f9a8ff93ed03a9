/*
 * Nests a survey answer: Envelope.data holds the Survey list, and each Survey keeps its id, title,
 * details and a Content that wraps its Entry list. The fields of Envelope and Data are mutable and
 * stay null until assigned, while Survey and Content are fixed in their constructors.
 */
package o;

import java.util.List;

/** The survey query's answer as EngagementResult reads it (its parser is not in this build). */
public final class SurveyResponse {
    public static final class Envelope {
        public Data data;
    }

    public static final class Data {
        public List<Survey> surveys;
    }

    public static final class Survey {
        public final String id, title, details;
        public final Content content;

        public Survey(String id, String title, String details, Content content) {
            this.id = id;
            this.title = title;
            this.details = details;
            this.content = content;
        }
    }

    public static final class Content {
        public final List<Entry> entries;

        public Content(List<Entry> entries) {
            this.entries = entries;
        }
    }

    public static final class Entry {
    }
}
