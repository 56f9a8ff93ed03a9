/*
 * Converts log entries to and from JSON using a registry of LogFactory instances keyed by log
 * type. Serializing wraps each entry's own writeTo output in a JSON object, and a container
 * becomes an object with a "logs" array. Deserializing parses the text and takes the type from the
 * argument, or from the "type" field when the argument is null. It then creates an entry with that
 * type's factory and lets the entry readFrom the parsed object. A type must be registered through
 * addLogFactory before deserializeLog or toSchemaLogs can handle it.
 */
package app;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonLogSerializer implements LogSerializer {
    private final Map<String, LogFactory> factories = new HashMap<>();

    @Override // app.LogSerializer
    public final String serializeLog(LogEntry logEntry) throws JSONException {
        JSONStringer jSONStringer = new JSONStringer();
        jSONStringer.object();
        logEntry.writeTo(jSONStringer);
        jSONStringer.endObject();
        return jSONStringer.toString();
    }

    @Override // app.LogSerializer
    public final void addLogFactory(String type, LogFactory factory) {
        // Registering the same type again replaces the earlier factory.
        this.factories.put(type, factory);
    }

    @Override // app.LogSerializer
    public final LogEntry deserializeLog(String json, String type) throws JSONException {
        JSONObject jSONObject = new JSONObject(json);
        if (type == null) {
            // getString throws JSONException if the parsed object has no "type" field.
            type = jSONObject.getString("type");
        }
        LogFactory factory = this.factories.get(type);
        if (factory != null) {
            LogEntry logEntry = factory.create();
            logEntry.readFrom(jSONObject);
            return logEntry;
        }
        throw new JSONException(new StringBuilder("Unknown log type: ").append(type).toString());
    }

    @Override // app.LogSerializer
    public final Collection<SchemaLog> toSchemaLogs(LogEntry logEntry) {
        // An entry whose type has no registered factory fails here with a NullPointerException,
        // not a JSONException.
        return this.factories.get(logEntry.getType()).toSchemaLogs(logEntry);
    }

    @Override // app.LogSerializer
    public final String serializeContainer(LogContainer container) throws JSONException {
        JSONStringer jSONStringer = new JSONStringer();
        jSONStringer.object();
        jSONStringer.key("logs").array();
        for (LogEntry logEntry : container.logs) {
            jSONStringer.object();
            logEntry.writeTo(jSONStringer);
            jSONStringer.endObject();
        }
        jSONStringer.endArray();
        jSONStringer.endObject();
        return jSONStringer.toString();
    }
}
