/*
 * Process-wide store of up to ten sessions keyed by start time, persisted as a string set in
 * shared preferences. The constructor loads stored sessions, then records a new session with no id
 * for the current launch. addSession saves the whole map after each addition, and findSession maps
 * a timestamp to the session active at that moment.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class SessionStore {
    private static SessionStore INSTANCE;
    public final NavigableMap<Long, Session> sessions = new TreeMap<>();
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor calls addSession; it becomes the appStart of every session added in this
     * process.
     */
    private final long createdAt = System.currentTimeMillis();

    private SessionStore() {
        Set<String> storedSessions = com.microsoft.appcenter.utils.storage.SharedPreferencesManager.getStringSet("sessions");
        if (storedSessions != null) {
            for (String next : storedSessions) {
                // Entries have the form start/id/appStart with an empty id for null. The -1 limit
                // keeps trailing empty fields, so a two-field entry "1000/" still splits into
                // ["1000", ""], and a missing third field falls back to the start time.
                String[] split = next.split("/", -1);
                try {
                    long time = Long.parseLong(split[0]);
                    String str = split[1];
                    UUID sessionId = str.isEmpty() ? null : UUID.fromString(str);
                    long appStart = split.length > 2 ? Long.parseLong(split[2]) : time;
                    NavigableMap<Long, Session> navigableMap = this.sessions;
                    Session session = new Session(time, sessionId, appStart);
                    navigableMap.put(Long.valueOf(time), session);
                } catch (RuntimeException e) {
                    com.microsoft.appcenter.utils.AppCenterLog.warn("AppCenter", "Ignore invalid session in store: " + next, e);
                }
            }
        }
        String tag = "AppCenter";
        com.microsoft.appcenter.utils.AppCenterLog.debug(tag, "Loaded stored sessions: " + this.sessions);
        addSession(null);
    }

    public static SessionStore getInstance() {
        SessionStore instance;
        synchronized (SessionStore.class) {
            if (INSTANCE == null) {
                INSTANCE = new SessionStore();
            }
            instance = INSTANCE;
        }
        return instance;
    }

    public final void addSession(UUID uuid) {
        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            NavigableMap<Long, Session> navigableMap = this.sessions;
            Session session = new Session(currentTimeMillis, uuid, this.createdAt);
            // A second call in the same millisecond replaces the earlier session under that key.
            navigableMap.put(Long.valueOf(currentTimeMillis), session);
            // Once past ten, the earliest session is evicted.
            if (this.sessions.size() > 10) {
                this.sessions.pollFirstEntry();
            }
            // Insertion order keeps the saved set in ascending start time.
            Set<String> linkedHashSet = new LinkedHashSet<>();
            for (Session stored : this.sessions.values()) {
                linkedHashSet.add(stored.toString());
            }
            com.microsoft.appcenter.utils.storage.SharedPreferencesManager.putStringSet("sessions", linkedHashSet);
        }
    }

    public final Session findSession(long time) {
        synchronized (this) {
            // Greatest start time at or below the given time; null when the time precedes every
            // stored session.
            Map.Entry<Long, Session> floorEntry = this.sessions.floorEntry(Long.valueOf(time));
            if (floorEntry == null) {
                return null;
            }
            Session session = floorEntry.getValue();
            return session;
        }
    }

    public static final class Session {
        public final long appStart;
        private final long startTime;
        public final UUID sessionId;

        Session(long startTime, UUID sessionId, long appStart) {
            this.startTime = startTime;
            this.sessionId = sessionId;
            this.appStart = appStart;
        }

        @Override
        public final String toString() {
            // Output round-trips with the constructor's parser, e.g. "1000//900" for a null id.
            String str = this.startTime + "/";
            if (this.sessionId != null) {
                str = str + this.sessionId;
            }
            return str + "/" + this.appStart;
        }
    }
}
