package o;

/**
 * The session details a browser-switch client element carries; a new element starts with the
 * shared default and gets another one through withInfo or replaceInfo.
 */
public final class SessionInfo {

    public static final class Factory {
        private static final SessionInfo DEFAULT = new SessionInfo();

        private Factory() {
        }

        public static SessionInfo getDefault() {
            return DEFAULT;
        }
    }
}
