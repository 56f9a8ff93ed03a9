/*
 * Reads the magnes.debug.mode system property once at class load; log acts on the throwable only
 * when it is true.
 */
package o;

public final class MagnesLog {
    private static boolean debugMode = Boolean.valueOf(System.getProperty("magnes.debug.mode", Boolean.FALSE.toString())).booleanValue();

    public static void init() {
    }

    public static void log(Throwable th) {
        boolean enabled = debugMode;
        if (enabled && enabled) {
            th.getMessage();
        }
    }
}
