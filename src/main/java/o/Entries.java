/*
 * Holds a list of name and timestamp pairs and moves it to and from JSON text. parse reads an
 * outer group of inner groups through JsonIn and keeps one Entry per inner group that has at least
 * two values. toJson writes the list back through JsonOut as one outer group with one inner group
 * per entry, holding the name and then the timestamp.
 */
package o;

import com.launchdarkly.sdk.json.SerializationException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

final class Entries {
    final List<Entry> entries;

    Entries() {
        this(new ArrayList<>());
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up here.
     */
    Entries(List<Entry> entries) {
        this.entries = entries;
    }

    static final class Entry {
        final String name;
        final long timestamp;

        Entry(String name, long timestamp) {
            this.name = name;
            this.timestamp = timestamp;
        }
    }

    public static Entries parse(String input) throws SerializationException {
        List<Entry> entries = new ArrayList<>();
        JsonIn in = new JsonIn(new StringReader(input));

        try {
            in.begin();
            while (in.hasNext()) {
                // each inner element holds a name followed by a timestamp
                in.begin();
                // An inner group with no values, or with only a name, adds no Entry; for example,
                // one holding "a" and 5 adds Entry("a", 5).
                if (in.hasNext()) {
                    String name = in.nextName();
                    if (in.hasNext()) {
                        long timestamp = in.nextLong();
                        entries.add(new Entry(name, timestamp));
                    }
                }
                // Values after the timestamp are skipped so that end() finds the close of the
                // inner group.
                while (in.hasNext()) {
                    in.skipValue();
                }
                in.end();  // End of inner element
            }
            in.end();  // End of outer element
        } catch (Exception e) {
            throw new SerializationException(e);
        }

        return new Entries(entries);
    }

    public final String toJson() {
        StringWriter w = new StringWriter();
        try {
            JsonOut o = new JsonOut(w);
            o.begin();
            for (Entry entry : entries) {
                o.begin();
                o.name(entry.name);
                o.value(entry.timestamp);
                o.end();
            }
            o.end();
            o.flush();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return w.toString();
    }
}
