/*
 * Writes objects as text through per-class writers kept in a shared static WriterRegistry, and
 * escapes strings with an OutputStyle's escaper. writeValue picks a writer once per concrete class
 * and caches it, so later values of that class skip the search. quote uses the global settings,
 * while quoteTo takes the style as an argument.
 */
package o;

import java.io.IOException;
import java.util.Iterator;

public final class Serializer {
    public static OutputStyle settings = OutputStyle.DEFAULT;
    private static WriterRegistry registry = new WriterRegistry();
    public static final SerializerState holder = new SerializerState();

    public static void writeValue(Object obj, Appendable appendable, OutputStyle style) throws IOException {
        if (obj == null) {
            appendable.append("null");
            return;
        }
        Class<?> cls = obj.getClass();
        // Exact-class lookup comes first; only a miss falls through to the array, assignable-type
        // and default choices below.
        SettingsFactory writer = registry.writersByClass.get(cls);
        if (writer == null) {
            if (cls.isArray()) {
                writer = WriterRegistry.ARRAY_WRITER;
            } else {
                // Uses the first registered writer whose type accepts the value's class.
                WriterRegistry writers = registry;
                Class<?> type = obj.getClass();
                Iterator<WriterRegistry.Entry> iterator = writers.typeWriters.iterator();
                writer = null;
                while (iterator.hasNext()) {
                    WriterRegistry.Entry entry = iterator.next();
                    if (entry.type.isAssignableFrom(type)) {
                        writer = entry.writer;
                        break;
                    }
                }
                if (writer == null) {
                    writer = WriterRegistry.DEFAULT_WRITER;
                }
            }
            // Caching under the exact class fixes the choice for that class from now on, even when
            // DEFAULT_WRITER was only the fallback.
            registry.register(writer, cls);
        }
        writer.write(obj, appendable, style);
    }

    public static String quote(String str) {
        // Reads the static settings at call time, so a change to settings affects later quote
        // calls; null input returns null rather than text.
        OutputStyle style = settings;
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        style.escaper.escape(str, sb);
        return sb.toString();
    }

    public static void quoteTo(String str, Appendable appendable, OutputStyle style) {
        // Null writes nothing at all, unlike writeValue, which appends null.
        if (str == null) {
            return;
        }
        style.escaper.escape(str, appendable);
    }
}
